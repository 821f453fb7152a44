// Stands in for the uni-app x modal module's option and result types (uts.sdk.modules.DCloudUniModal).
package uts.sdk.modules.DCloudUniModal

open class UniShowModalResult(open var confirm: Boolean, open var cancel: Boolean)

open class ShowModalOptions(open var title: String? = null, open var content: String? = null, open var success: ((UniShowModalResult) -> Unit)? = null)
