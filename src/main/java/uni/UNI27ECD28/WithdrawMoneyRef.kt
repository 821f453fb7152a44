/*
 * Binds a receiver to GenPagesMineWalletWithdraw.gen_withdrawMoney_fn as a no-argument callable
 * that returns the function's result.
 */
package uni.UNI27ECD28

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to GenPagesMineWalletWithdraw.gen_withdrawMoney_fn.
internal class WithdrawMoneyRef : FunctionReferenceImpl, () -> Any? {
    /**
     * The bound receiver must be a GenPagesMineWalletWithdraw; any other type throws
     * ClassCastException here.
     */
    override fun invoke(): Any? {
        return (this.receiver as GenPagesMineWalletWithdraw).gen_withdrawMoney_fn()
    }

    /**
     * Arity 0, the owner class, the name and the JVM signature describe the target to Kotlin
     * reflection and to equality checks.
     */
    constructor(receiver: Any?) : super(0, receiver, GenPagesMineWalletWithdraw::class.java, "gen_withdrawMoney_fn", "gen_withdrawMoney_fn()V", 0)
}
