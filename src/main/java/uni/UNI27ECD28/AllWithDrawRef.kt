/*
 * Wraps a page instance as a no-argument callable that runs its gen_allWithDraw_fn method and
 * returns that method's result.
 */
package uni.UNI27ECD28

import kotlin.jvm.internal.FunctionReferenceImpl

internal class AllWithDrawRef(p: Any?): Function0<Any?>, FunctionReferenceImpl(0, p, GenPagesMineWalletWithdraw::class.java, "gen_allWithDraw_fn", "gen_allWithDraw_fn()V", 0) {
    override fun invoke(): Any? {
        return (this.receiver as GenPagesMineWalletWithdraw).gen_allWithDraw_fn()
    }
}
