// Stands in for the uni-app x exit module's option and result types (uts.sdk.modules.DCloudUniExit).
package uts.sdk.modules.DCloudUniExit

open class ExitSuccess(open var errMsg: String = "exit:ok")

interface IExitError {
    val errMsg: String
}

open class ExitOptions(open var success: ((ExitSuccess) -> Unit)? = null, open var fail: ((IExitError) -> Unit)? = null)
