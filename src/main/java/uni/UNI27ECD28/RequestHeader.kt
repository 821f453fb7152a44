/*
 * Carries request header fields, and only the authorisation value has no default.
 */
package uni.UNI27ECD28

import io.dcloud.uts.UTSJSONObject

class RequestHeader (
    public var Content_Type: String = "application/json; charset=UTF-8",
    var Form_type: String = "APP",
    var Authori_zation: String,
) : UTSJSONObject() {
}
