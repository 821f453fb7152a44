/*
 * Splits a message format into tokens: runs of text, plus each {…} placeholder typed as list
 * (digits only), named (word characters only) or unknown. Example: "Hi {name}, {0}!" gives text
 * "Hi ", named "name", text ", ", list "0", text "!".
 */
package uni.UNI27ECD28

import io.dcloud.uts.UTSArray

val RE_TOKEN_LIST_VALUE = Regex("^(?:\\d)+$")
val RE_TOKEN_NAMED_VALUE = Regex("^(?:\\w)+$")

fun parse(format: String): UTSArray<Token> {
    val tokens = UTSArray<Token>()
    var position = 0
    var text = ""
    while (position < format.length) {
        val char = format[position++]
        if (char == '{') {
            val close = format.indexOf('}', position)
            if (close == -1) {
                // An unclosed brace stays text.
                text += char
                continue
            }
            if (text != "") {
                tokens.push(Token(type = "text", value = text))
            }
            text = ""
            // Spaces inside the braces are trimmed, so "{ 1 }" becomes list "1"; "{}" leaves "",
            // which matches neither regex and becomes unknown.
            val sub = format.substring(position, close).trim()
            val type = if (RE_TOKEN_LIST_VALUE.matches(sub)) "list" else if (RE_TOKEN_NAMED_VALUE.matches(sub)) "named" else "unknown"
            tokens.push(Token(type = type, value = sub))
            position = close + 1
        } else {
            text += char
        }
    }
    if (text != "") {
        tokens.push(Token(type = "text", value = text))
    }
    return tokens
}
