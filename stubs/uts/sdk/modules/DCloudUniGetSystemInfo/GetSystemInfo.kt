// Stands in for the uni-app x system info module's result type (uts.sdk.modules.DCloudUniGetSystemInfo).
package uts.sdk.modules.DCloudUniGetSystemInfo

open class GetSystemInfoResult(open var statusBarHeight: Number, open var windowHeight: Number)
