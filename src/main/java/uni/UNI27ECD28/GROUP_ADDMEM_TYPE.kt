/*
 * Pairs a numeric gid with a UTSArray of numeric fids; nothing here checks the array's length.
 */
package uni.UNI27ECD28

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class GROUP_ADDMEM_TYPE (
    @JsonNotNull
    open var gid: Number,
    @JsonNotNull
    open var fids: UTSArray<Number>,
) : UTSObject() {
}
