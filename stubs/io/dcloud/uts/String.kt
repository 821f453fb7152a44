// Stands in for the UTS runtime's string extensions (io.dcloud.uts): JS String methods on kotlin.String.
package io.dcloud.uts

fun Any?.toString_number_nullable(radix: Number? = 10): String =
    if (this is Number && radix != null) this.toString(radix) else jsString(this)

fun String.charAt(index: Number): String {
    val i = index.toInt()
    return if (i in indices) this[i].toString() else ""
}

fun String.charCodeAt(index: Number): Number? {
    val i = index.toInt()
    return if (i in indices) this[i].code else null
}

fun String.substring(start: Number, end: Number? = null): String {
    fun clamp(n: Number): Int {
        val d = n.toDouble()
        return if (d.isNaN()) 0 else d.coerceIn(0.0, length.toDouble()).toInt()
    }
    var a = clamp(start)
    var b = if (end == null) length else clamp(end)
    if (a > b) { val t = a; a = b; b = t }
    return (this as java.lang.String).substring(a, b)
}

fun String.slice(start: Number, end: Number? = null): String {
    val a = relativeIndex(start, length)
    val b = if (end == null) length else relativeIndex(end, length)
    return if (a >= b) "" else (this as java.lang.String).substring(a, b)
}

fun String.split(separator: String): UTSArray<String> {
    val out = UTSArray<String>()
    if (separator.isEmpty()) {
        for (c in this) out.add(c.toString())
        return out
    }
    var from = 0
    while (true) {
        val i = (this as java.lang.String).indexOf(separator, from)
        if (i < 0) break
        out.add((this as java.lang.String).substring(from, i))
        from = i + separator.length
    }
    out.add((this as java.lang.String).substring(from))
    return out
}

fun String.lastIndexOf(searchString: String): Number = (this as java.lang.String).lastIndexOf(searchString)

fun String.padStart(targetLength: Number, padString: String): String {
    val target = targetLength.toInt()
    if (length >= target || padString.isEmpty()) return this
    val sb = StringBuilder()
    while (sb.length < target - length) sb.append(padString)
    sb.setLength(target - length)
    return sb.toString() + this
}

fun String.toLowerCase(): String = (this as java.lang.String).toLowerCase(java.util.Locale.ROOT)

fun String.toLocaleUpperCase(): String = (this as java.lang.String).toUpperCase()

fun String.toLocaleLowerCase(): String = (this as java.lang.String).toLowerCase()

fun String.replace(regex: UTSRegExp, replacement: String): String {
    val m = regex.pattern.matcher(this)
    val r = jsReplacement(replacement)
    return if (regex.global) m.replaceAll(r) else m.replaceFirst(r)
}

// JS replacement patterns ($&, $1, $$) in java.util.regex form.
private fun jsReplacement(s: String): String {
    val sb = StringBuilder()
    var i = 0
    while (i < s.length) {
        val c = s[i]
        if (c == '$' && i + 1 < s.length) {
            val n = s[i + 1]
            when {
                n == '$' -> { sb.append("\\$"); i += 2; continue }
                n == '&' -> { sb.append("$0"); i += 2; continue }
                n.isDigit() -> { sb.append('$').append(n); i += 2; continue }
            }
        }
        if (c == '$' || c == '\\') sb.append('\\')
        sb.append(c)
        i++
    }
    return sb.toString()
}
