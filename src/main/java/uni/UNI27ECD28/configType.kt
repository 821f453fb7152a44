/*
 * Holds three required strings. Unlike the state types, it extends UTSObject rather than
 * UTSReactiveObject.
 */
package uni.UNI27ECD28

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

class configType(
    @JsonNotNull
    var baseURL: String,
    @JsonNotNull
    var wsURL: String,
    @JsonNotNull
    var msgKey: String
) : UTSObject()
