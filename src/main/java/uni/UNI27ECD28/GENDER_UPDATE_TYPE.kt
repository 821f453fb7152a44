/*
 * Holds a single numeric gender field in a UTSObject, nothing more.
 */
package uni.UNI27ECD28

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class GENDER_UPDATE_TYPE (
    @JsonNotNull
    open var gender: Number,
) : UTSObject() {
}
