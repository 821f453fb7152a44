/*
 * Builds a JSON-style object whose count and n properties both start from the constructor
 * argument, which may be null.
 */
package uni.UNI27ECD28

import io.dcloud.uts.UTSJSONObject

class TcObj(count: Number?) : UTSJSONObject() {
    var count: Number? = count
    var n: Number? = count
}
