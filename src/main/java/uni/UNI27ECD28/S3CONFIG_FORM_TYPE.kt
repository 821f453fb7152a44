/*
 * Holds two required strings, type and ext, as a UTSObject payload.
 */
package uni.UNI27ECD28

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class S3CONFIG_FORM_TYPE(
    @JsonNotNull
    open var type: String,
    @JsonNotNull
    open var ext: String,
) : UTSObject()
