/*
 * Builds a one-element vnode array: a keyboard-view wrapper around the given pay keyboard
 * component. The component gets prompt texts that ask for the payment password, and the page's
 * getPassword as its onGetPassword callback.
 */
package uni.UNI27ECD28

import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

internal class RenderKeyboard(private val payKeyboardComponent: Any, private val `$this`: GenPagesMineWalletWithdraw): Function0<UTSArray<Any?>> {
    override fun invoke(): UTSArray<Any?> {
        return utsArrayOf(
            createElementVNode("view", utsMapOf("class" to "keyboard-view"), utsArrayOf(
                createVNode(payKeyboardComponent, utsMapOf("set_info" to "请输入支付密码验证身份", "set_msg" to "输入支付密码", "onGetPassword" to `$this`.getPassword), null, 8 /* PROPS */, utsArrayOf(
                    "onGetPassword"
                ))
            ))
        )
    }
}
