/*
 * Wraps GenPagesMineWalletWithdraw.gen_selectBank_fn as a one-argument function value; invoke
 * casts the stored receiver to that page and passes the bank object through, returning the
 * method's result.
 */
package uni.UNI27ECD28

import io.dcloud.uts.UTSJSONObject

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to GenPagesMineWalletWithdraw.gen_selectBank_fn.
internal class SelectBankRef : FunctionReferenceImpl, (UTSJSONObject) -> Any? {
    override operator fun invoke(bank: UTSJSONObject): Any? {
        return (this.receiver as GenPagesMineWalletWithdraw).gen_selectBank_fn(bank)
    }

    /**
     * Arity 1 and the descriptor must match gen_selectBank_fn taking one UTSJSONObject and
     * returning void; a mismatch breaks reflection.
     */
    constructor(receiver: Any?) : super(1, receiver, GenPagesMineWalletWithdraw::class.java, "gen_selectBank_fn", "gen_selectBank_fn(Lio/dcloud/uts/UTSJSONObject;)V", 0)
}
