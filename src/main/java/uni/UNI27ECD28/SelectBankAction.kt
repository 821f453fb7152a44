/*
 * Click handler that calls selectBank on the page with the bank item it captured.
 */
package uni.UNI27ECD28

import io.dcloud.uts.UTSJSONObject

internal class SelectBankAction(private val `$this`: GenPagesMineWalletWithdraw, private val `$item`: UTSJSONObject): Function0<Unit> {
    override fun invoke() {
        `$this`.selectBank(`$item`)
    }
}
