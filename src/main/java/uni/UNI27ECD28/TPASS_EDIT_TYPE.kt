/*
 * Holds two required strings, password and opassword, as a UTSObject payload.
 */
package uni.UNI27ECD28

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class TPASS_EDIT_TYPE(
    @JsonNotNull
    open var password: String,
    @JsonNotNull
    open var opassword: String,
) : UTSObject()
