/*
 * Carries the three string fields of a login form (username, client_id and password), all required
 * by the constructor.
 */
package uni.UNI27ECD28

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class LOGIN_FORM_TYPE : UTSObject {
    @JsonNotNull
    open var username: String
    @JsonNotNull
    open var client_id: String
    @JsonNotNull
    open var password: String
    constructor(username: String, client_id: String, password: String) {
        this.username = username
        this.client_id = client_id
        this.password = password
    }
}
