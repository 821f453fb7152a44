/*
 * Carries one required password string as a UTSObject payload.
 */
package uni.UNI27ECD28

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class TPASS_ADD_TYPE(
    @JsonNotNull
    open var password: String,
) : UTSObject()
