/*
 * Exposes the shared style map held on GenApp to callers.
 */
package uni.UNI27ECD28

import io.dcloud.uts.Map

val GetStyles = fun(): Map<String, Map<String, Map<String, Any>>> {
    return GenApp.styles
};
