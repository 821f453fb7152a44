/*
 * Holds the receipt payload, copying sender and receiver ids; is_group stays 0.
 */
package uni.UNI27ECD28

import io.dcloud.uts.UTSJSONObject

class ArrivedMessageData : UTSJSONObject {
	var from_id: Any? = null
	var to_id: Any? = null
	var is_group: Number = 0
	constructor(data: UTSJSONObject) : super() {
		this.from_id = data["from_id"]
		this.to_id = data["to_id"]
	}
}
