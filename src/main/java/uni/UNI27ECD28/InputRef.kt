/*
 * Wraps a page instance as a one-argument callable that forwards a UniEvent to gen_input_fn, so it
 * can serve as an input event listener.
 */
package uni.UNI27ECD28

import io.dcloud.uniapp.runtime.UniEvent
import kotlin.jvm.internal.FunctionReferenceImpl

internal class InputRef(p: Any?): Function1<UniEvent, Any?>, FunctionReferenceImpl(1, p, GenPagesMineWalletWithdraw::class.java, "gen_input_fn", "gen_input_fn(Lio/dcloud/uniapp/runtime/UniEvent;)V", 0) {
    override fun invoke(p1: UniEvent): Any? {
        return (this.receiver as GenPagesMineWalletWithdraw).gen_input_fn(p1)
    }
}
