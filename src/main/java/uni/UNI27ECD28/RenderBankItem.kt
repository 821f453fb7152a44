/*
 * Renders one row of the bank-account list as a view keyed by the item's id. The row shows
 * realname and account separated by a space, and a click selects that item.
 */
package uni.UNI27ECD28

import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

internal class RenderBankItem(private val `$this`: GenPagesMineWalletWithdraw): Function4<UTSJSONObject, Number, Number, Any?, Any?> {
    override fun invoke(item: UTSJSONObject, key: Number, index: Number, uniqueKey: Any?): Any? {
        // Each row gets its own SelectBankAction bound to its item, and onClick is named in the
        // trailing array as the dynamic prop.
        return createElementVNode("view", utsMapOf("class" to "view", "key" to item["id"], "onClick" to SelectBankAction(`$this`, item)), toDisplayString(item["realname"]) + " " + toDisplayString(item["account"]), 9, utsArrayOf(
            "onClick"
        ))
    }
}
