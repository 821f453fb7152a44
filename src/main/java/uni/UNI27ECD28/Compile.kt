/*
 * Turns a token list into output parts in token order. Text tokens pass through as their text, and
 * placeholder tokens become the value they name.
 */
package uni.UNI27ECD28

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

/**
 * Puts values into the tokens: list tokens read an array by index (or an object by the index as
 * key), named tokens read an object by name. A value that is missing is left out with a warning.
 */
fun compile(tokens: UTSArray<Token>, values: Any?): UTSArray<Any> {
    val compiled = UTSArray<Any>()
    for (token in tokens) {
        when (token.type) {
            "text" -> compiled.push(token.value)
            "list", "named" -> {
                var value: Any? = null
                if (values is UTSJSONObject) {
                    value = values[token.value]
                } else if (values is List<*> && token.type == "list") {
                    // toInt throws on a non-numeric list token, and getOrNull turns an
                    // out-of-range index into null: values ["a"] with token "3" gives null.
                    value = values.getOrNull(token.value.toInt())
                }
                // A null value counts as missing, so that token adds nothing and the output has
                // one part fewer.
                if (value != null) {
                    compiled.push(value)
                } else {
                    warn("Type of token '" + token.type + "' and format of value do not match, or the value of '" + token.value + "' is missing.")
                }
            }
            else -> warn("Detect 'unknown' type of token!")
        }
    }
    return compiled
}
