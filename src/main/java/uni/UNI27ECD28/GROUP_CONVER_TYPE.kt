/*
 * Holds a single numeric gid, the same shape as FRIENDS_GID_TYPE.
 */
package uni.UNI27ECD28

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class GROUP_CONVER_TYPE (
    @JsonNotNull
    open var gid: Number,
) : UTSObject() {
}
