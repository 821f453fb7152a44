/*
 * Wraps a payload, read from a shared reference when the object is built, under the fixed type
 * "chat".
 */
package uni.UNI27ECD28

import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.internal.Ref

class ChatSocketMessage: UTSJSONObject {
    var type: String = "chat"
    var data: UTSJSONObject
    constructor(data: Ref.ObjectRef<UTSJSONObject>){
        this.data = data.element
    }
}
