/*
 * Holds one reactive app-wide state object, plus setters that overwrite its inlogin, applyNum or
 * config field on that shared instance.
 */
package uni.UNI27ECD28

import io.dcloud.uts.UTSJSONObject

// 应用状态：config 由 appStoreConfig 从服务端取回
internal val appState: appStateType = appStateTypeReactiveObject(appStateType(config = UTSJSONObject(), inlogin = false, applyNum = 0), false, false, false)

internal fun appStateType.setInlogin(inlogin: Boolean) { this.inlogin = inlogin }
internal fun appStateType.setApplyNum(applyNum: Number) { this.applyNum = applyNum }
internal fun appStateType.setConfig(config: UTSJSONObject) { this.config = config }
