/*
 * Holds the popup's texts, download URL and cancel-button flag, plus the callback that receives an
 * AResult after a successful download.
 */
package uts.sdk.modules.wzAppUpgrade

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class AOptions(
		@JsonNotNull
		var title: String,
		var subTitle: String? = null,
		@JsonNotNull
		var content : String,
		@JsonNotNull
		var downloadUrl : String,
		@JsonNotNull
		var hideCancelBtn: Boolean = false,
		var complete: (result: AResult) -> Unit,
) : UTSObject() {
}
