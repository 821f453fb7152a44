/*
 * Wraps the UTS toLocaleUpperCase call in a singleton that can be passed wherever a (String) ->
 * String function is expected.
 */
package uni.UNI27ECD28

import io.dcloud.uts.toLocaleUpperCase

internal object ToLocaleUpperCase : (String) -> String {
    override fun invoke(str: String): String {
        return str.toLocaleUpperCase()
    }
}
