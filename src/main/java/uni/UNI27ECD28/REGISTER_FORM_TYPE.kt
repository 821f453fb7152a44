/*
 * Carries the five string fields of a registration form in one UTSObject. All are required, and
 * since every parameter is a String, call sites must keep the order username, nickname, client_id,
 * invite_code, password.
 */
package uni.UNI27ECD28

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class REGISTER_FORM_TYPE : UTSObject {
    @JsonNotNull
    open var username: String
    @JsonNotNull
    open var nickname: String
    @JsonNotNull
    open var client_id: String
    @JsonNotNull
    open var invite_code: String
    @JsonNotNull
    open var password: String
    constructor(username: String, nickname: String, client_id: String, invite_code: String, password: String) {
        this.username = username
        this.nickname = nickname
        this.client_id = client_id
        this.invite_code = invite_code
        this.password = password
    }
}
