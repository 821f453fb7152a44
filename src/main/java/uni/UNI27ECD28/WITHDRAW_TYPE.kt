/*
 * Groups three required fields: amount as a string, a numeric bankid, and password.
 */
package uni.UNI27ECD28

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class WITHDRAW_TYPE(
    @JsonNotNull
    open var amount: String,
    @JsonNotNull
    open var bankid: Number,
    @JsonNotNull
    open var password: String,
) : UTSObject()
