/*
 * Wraps a page instance as a one-argument callable that passes the given JSON object to
 * gen_getPassword_fn, so it can serve as a one-argument handler.
 */
package uni.UNI27ECD28

import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.internal.FunctionReferenceImpl

internal class GetPasswordRef(p: Any?): Function1<UTSJSONObject, Any?>, FunctionReferenceImpl(1, p, GenPagesMineWalletWithdraw::class.java, "gen_getPassword_fn", "gen_getPassword_fn(Lio/dcloud/uts/UTSJSONObject;)V", 0) {
    override fun invoke(p1: UTSJSONObject): Any? {
        return (this.receiver as GenPagesMineWalletWithdraw).gen_getPassword_fn(p1)
    }
}
