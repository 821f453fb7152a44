/*
 * Carries a numeric code, a message and optional JSON data to the caller's complete callback.
 */
package uts.sdk.modules.wzAppUpgrade

import com.alibaba.fastjson.JSONObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class AResult(
	@JsonNotNull
	var code: Number,
	@JsonNotNull
	var message: String,
	var data: JSONObject? = null
) : UTSObject() {

}
