/*
 * Logs i18n warnings with a fixed prefix, so warn("x") prints "[i18n] warn: x".
 */
package uni.UNI27ECD28

import io.dcloud.uts.console

fun warn(msg: String) {
    console.log("[i18n] warn: " + msg)
}
