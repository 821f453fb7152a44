/*
 * Pairs a url string with a numeric gid in one UTSObject.
 */
package uni.UNI27ECD28

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class GROUP_AVATAR_TYPE (
    @JsonNotNull
    open var url: String,
    @JsonNotNull
    open var gid: Number,
) : UTSObject() {
}
