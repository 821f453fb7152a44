// Stands in for the UTS runtime's console, UTSAndroid and small JS globals (io.dcloud.uts).
package io.dcloud.uts

import android.app.Activity

object console {
    private fun line(args: Array<out Any?>): String = args.joinToString(" ") { a ->
        when (a) {
            is String -> a
            null, is Number, is Boolean -> jsString(a)
            is Throwable -> a.toString()
            is UTSJSONObject, is List<*>, is kotlin.collections.Map<*, *>, is UTSObject -> try { JSON.stringify(a) } catch (e: Throwable) { a.toString() }
            else -> a.toString()
        }
    }

    fun log(vararg args: Any?) = println(line(args))

    fun error(vararg args: Any?) = System.err.println(line(args))
}

object UTSAndroid {
    /** The Activity that hosts the app; the phone sets it. */
    @get:JvmName("uniActivityValue")
    var uniActivity: Activity? = null

    fun getUniActivity(): Activity? = uniActivity

    fun `typeof`(value: Any?): String = when (value) {
        null -> "object"
        is String, is Char -> "string"
        is Number -> "number"
        is Boolean -> "boolean"
        is Function<*> -> "function"
        else -> "object"
    }
}

fun resolveInOperator(obj: Any?, key: String): Boolean = when (obj) {
    null -> false
    is UTSJSONObject -> obj.hasKey(key)
    is kotlin.collections.Map<*, *> -> obj.containsKey(key)
    else -> ownEntries(obj).containsKey(key)
}

/** Iterates a list by index over its live contents, as JS for-of does. */
fun <T> resolveUTSValueIterator(value: Iterable<T>): Iterable<T> {
    if (value !is List<T>) return value
    return Iterable {
        object : Iterator<T> {
            var i = 0
            override fun hasNext() = i < value.size
            override fun next(): T = value[i++]
        }
    }
}

fun encodeURIComponent(str: String): String {
    val sb = StringBuilder()
    // A lone surrogate becomes '?' in toByteArray and comes out as %3F, where JS
    // encodeURIComponent throws a URIError.
    for (b in str.toByteArray(Charsets.UTF_8)) {
        val c = b.toInt() and 0xff
        val ch = c.toChar()
        if (c < 0x80 && (ch.isLetterOrDigit() || "-_.!~*'()".indexOf(ch) >= 0)) sb.append(ch)
        else sb.append('%').append("0123456789ABCDEF"[c shr 4]).append("0123456789ABCDEF"[c and 15])
    }
    return sb.toString()
}
