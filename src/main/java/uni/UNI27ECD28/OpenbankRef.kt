/*
 * Wraps GenPagesMineWalletWithdraw.gen_openbank_fn as a no-argument function value; invoke casts
 * the stored receiver to that page and calls the method.
 */
package uni.UNI27ECD28

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to GenPagesMineWalletWithdraw.gen_openbank_fn.
internal class OpenbankRef : FunctionReferenceImpl, () -> Any? {
    override fun invoke(): Any? {
        return (this.receiver as GenPagesMineWalletWithdraw).gen_openbank_fn()
    }

    /**
     * Arity 0 matches the no-argument invoke, and the descriptor string must match
     * gen_openbank_fn's JVM signature.
     */
    constructor(receiver: Any?) : super(0, receiver, GenPagesMineWalletWithdraw::class.java, "gen_openbank_fn", "gen_openbank_fn()V", 0)
}
