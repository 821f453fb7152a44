/*
 * Holds one required nickname string in a UTSObject, set by the constructor.
 */
package uni.UNI27ECD28

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class NICKNAME_UPDATE_TYPE : UTSObject {
    @JsonNotNull
    open var nickname: String
    constructor(nickname: String) {
        this.nickname = nickname
    }
}
