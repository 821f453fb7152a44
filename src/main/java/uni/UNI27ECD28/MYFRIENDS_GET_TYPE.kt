/*
 * Holds a single required numeric time value in a UTSObject.
 */
package uni.UNI27ECD28

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class MYFRIENDS_GET_TYPE : UTSObject {
    @JsonNotNull
    open var time: Number
    constructor(time: Number) {
        this.time = time
    }
}
