// Stands in for the uni-app x prompt module's option types (uts.sdk.modules.DCloudUniPrompt).
package uts.sdk.modules.DCloudUniPrompt

open class ShowToastOptions(open var title: String, open var icon: String? = null, open var position: String? = null)

open class ShowLoadingOptions(open var title: String)
