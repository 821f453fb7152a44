/*
 * Pairs two required password strings, passn and passo, in a UTSObject. The constructor takes
 * passn first.
 */
package uni.UNI27ECD28

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class PASS_EDIT_TYPE : UTSObject {
    @JsonNotNull
    open var passn: String
    @JsonNotNull
    open var passo: String
    constructor(passn: String, passo: String) {
        this.passn = passn
        this.passo = passo
    }
}
