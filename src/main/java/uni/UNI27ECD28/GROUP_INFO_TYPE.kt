/*
 * Holds one numeric gid, the same shape as GROUP_GROUPINFO_TYPE.
 */
package uni.UNI27ECD28

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class GROUP_INFO_TYPE (
    @JsonNotNull
    open var gid: Number,
) : UTSObject() {
}
