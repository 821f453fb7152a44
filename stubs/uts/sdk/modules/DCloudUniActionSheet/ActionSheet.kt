// Stands in for the uni-app x action sheet module's option and result types (uts.sdk.modules.DCloudUniActionSheet).
package uts.sdk.modules.DCloudUniActionSheet

import io.dcloud.uts.UTSArray

open class ShowActionSheetSuccess(open var tapIndex: Number)

open class ShowActionSheetFail(open var errMsg: String)

open class ShowActionSheetOptions(open var itemList: UTSArray<String>, open var success: ((ShowActionSheetSuccess) -> Unit)? = null, open var fail: ((ShowActionSheetFail) -> Unit)? = null)
