/*
 * Supplies the app's config. settings.json is read from the classpath once, on first use, and
 * default builds a new configType on every read. A missing resource, baseURL or msgKey throws
 * through !!, while a missing wsURL becomes empty text.
 */
package uni.UNI27ECD28

import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject

private val settings: UTSJSONObject by lazy {
    JSON.parse(configType::class.java.getResourceAsStream("/settings.json")!!.bufferedReader(Charsets.UTF_8).use { it.readText() }) as UTSJSONObject
}

// 应用配置：随主代码发布的 settings.json；系统属性 chatapp.baseURL（读取时）覆盖 baseURL
val default: configType
    get() {
        return configType(
            baseURL = System.getProperty("chatapp.baseURL") ?: settings.getString("baseURL")!!,
            wsURL = settings.getString("wsURL") ?: "",
            msgKey = settings.getString("msgKey")!!
        )
    }
