/*
 * Splits a message into tokens through parse, caching them per message string so each distinct
 * message is parsed once, then compile combines the tokens with values; null values return the
 * message alone.
 */
package uni.UNI27ECD28

import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf

open class BaseFormatter {
    private var _caches: Map<String, UTSArray<Token>> = Map()

    open fun interpolate(message: String, values: Any?): UTSArray<Any> {
        if (values == null) {
            return utsArrayOf(message);
        }
        var tokens: UTSArray<Token>? = _caches[message]
        if (tokens == null) {
            tokens = parse(message)
            _caches[message] = tokens
        }
        return compile(tokens, values)
    }
}
