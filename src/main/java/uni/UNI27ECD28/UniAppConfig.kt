/*
 * Overrides the framework AppConfig with fixed app name, app id, version name, version code and
 * compiler version strings.
 */
package uni.UNI27ECD28

import io.dcloud.uniapp.appframe.AppConfig

open class UniAppConfig : AppConfig() {
    override var name: String = "艺信通"
    override var appid: String = "__UNI__APPID"
    override var versionName: String = "1.0.3"
    override var versionCode: String = "100"
    override var uniCompilerVersion: String = "4.66"
}
