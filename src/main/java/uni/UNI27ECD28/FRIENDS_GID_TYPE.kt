/*
 * Holds one numeric gid in a UTSObject and defines no methods.
 */
package uni.UNI27ECD28

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class FRIENDS_GID_TYPE (
    @JsonNotNull
    open var gid: Number,
) : UTSObject() {
}
