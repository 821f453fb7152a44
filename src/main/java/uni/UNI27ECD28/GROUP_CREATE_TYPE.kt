/*
 * Holds a UTSArray of numeric fids and no other field.
 */
package uni.UNI27ECD28

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class GROUP_CREATE_TYPE (
    @JsonNotNull
    open var fids: UTSArray<Number>,
) : UTSObject() {
}
