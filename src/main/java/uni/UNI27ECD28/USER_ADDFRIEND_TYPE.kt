/*
 * Carries a single required numeric fid as a UTSObject payload.
 */
package uni.UNI27ECD28

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class USER_ADDFRIEND_TYPE(
    @JsonNotNull
    open var fid: Number,
) : UTSObject()
