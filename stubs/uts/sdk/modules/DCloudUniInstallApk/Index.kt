// Stand-in for the uni-app x APK install module's option type (uni.installApk).
package uts.sdk.modules.DCloudUniInstallApk

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class InstallApkOptions(
    @JsonNotNull
    open var filePath: String
) : UTSObject()
