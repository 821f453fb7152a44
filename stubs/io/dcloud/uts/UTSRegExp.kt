// Stands in for the UTS runtime's UTSRegExp (io.dcloud.uts): a JS RegExp over java.util.regex.
package io.dcloud.uts

import java.util.regex.Pattern

class UTSRegExp(source: String, flags: String) {
    internal val global = flags.contains('g')
    internal val pattern: Pattern = Pattern.compile(
        source,
        (if (flags.contains('i')) Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE else 0) or
            (if (flags.contains('m')) Pattern.MULTILINE else 0) or
            (if (flags.contains('s')) Pattern.DOTALL else 0),
    )

    /**
     * The g flag is ignored here: a JS RegExp `test` with g starts at `lastIndex` and advances it,
     * but this one always searches the whole of `str`.
     */
    fun test(str: String): Boolean = pattern.matcher(str).find()
}
