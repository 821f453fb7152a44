/*
 * Pairs a numeric id with a numeric type in one UTSObject.
 */
package uni.UNI27ECD28

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class FRIEND_DOAPPLY_TYPE (
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var type: Number,
) : UTSObject() {
}
