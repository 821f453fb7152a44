/*
 * Pairs a numeric fid with a remark string in one UTSObject.
 */
package uni.UNI27ECD28

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class FRIEND_REMARK_TYPE (
    @JsonNotNull
    open var fid: Number,
    @JsonNotNull
    open var remark: String,
) : UTSObject() {
}
