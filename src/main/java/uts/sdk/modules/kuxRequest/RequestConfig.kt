package uts.sdk.modules.kuxRequest

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

/**
 * One request: baseURL + url, with params as the query string. dataType "json" parses the body,
 * any other value hands it on as text.
 */
open class RequestConfig(
	@JsonNotNull
	open var baseURL: String = "",
	@JsonNotNull
	open var url: String = "",
	@JsonNotNull
	open var method: String = "GET",
	open var params: UTSJSONObject? = null,
	open var data: Any? = null,
	open var header: UTSJSONObject? = null,
	@JsonNotNull
	open var dataType: String = "json"
) : UTSObject() {
}
