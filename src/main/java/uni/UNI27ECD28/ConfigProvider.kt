/*
 * Supplies the shared appState.config object each time it is called as a function.
 */
package uni.UNI27ECD28

import io.dcloud.uts.UTSJSONObject

internal object ConfigProvider: Function0<UTSJSONObject> {
    override fun invoke(): UTSJSONObject {
        return appState.config
    }
}
