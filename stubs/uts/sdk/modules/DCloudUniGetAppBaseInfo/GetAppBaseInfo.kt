// Stands in for the uni-app x app base info module's option and result types (uts.sdk.modules.DCloudUniGetAppBaseInfo).
package uts.sdk.modules.DCloudUniGetAppBaseInfo

import io.dcloud.uts.UTSArray

open class GetAppBaseInfoOptions(open var keys: UTSArray<String>? = null)

open class GetAppBaseInfoResult(open var appId: String? = null, open var appName: String? = null, open var appVersion: String? = null)
