/*
 * Holds a single numeric fid in a UTSObject, with no behavior.
 */
package uni.UNI27ECD28

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class FRIEND_INFO_TYPE (
    @JsonNotNull
    open var fid: Number,
) : UTSObject() {
}
