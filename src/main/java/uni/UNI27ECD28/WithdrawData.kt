/*
 * JSON-backed data holder for the withdraw page whose money field starts at zero.
 */
package uni.UNI27ECD28

import io.dcloud.uts.UTSJSONObject

class WithdrawData: UTSJSONObject {
    constructor(): super()
    var money: Number = 0.0
}
