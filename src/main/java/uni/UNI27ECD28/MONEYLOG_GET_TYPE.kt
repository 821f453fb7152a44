/*
 * Bundles four numeric values (type, daytype, time and mtype) into one UTSObject. The constructor
 * needs all four, in that order.
 */
package uni.UNI27ECD28

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class MONEYLOG_GET_TYPE : UTSObject {
    @JsonNotNull
    open var type: Number
    @JsonNotNull
    open var daytype: Number
    @JsonNotNull
    open var time: Number
    @JsonNotNull
    open var mtype: Number
    constructor(type: Number, daytype: Number, time: Number, mtype: Number) {
        this.type = type
        this.daytype = daytype
        this.time = time
        this.mtype = mtype
    }
}
