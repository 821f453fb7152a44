/*
 * Holds a single numeric gid in a UTSObject, with no methods.
 */
package uni.UNI27ECD28

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class GROUP_GROUPINFO_TYPE (
    @JsonNotNull
    open var gid: Number,
) : UTSObject() {
}
