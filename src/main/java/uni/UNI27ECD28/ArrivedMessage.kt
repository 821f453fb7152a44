/*
 * Builds the receipt object sent back to report that a chat message arrived.
 */
package uni.UNI27ECD28

import io.dcloud.uts.UTSJSONObject

// 消息送达回执
class ArrivedMessage : UTSJSONObject {
	var type: String
	var data: ArrivedMessageData
	constructor(data: UTSJSONObject) : super() {
		this.type = "arrived"
		this.data = ArrivedMessageData(data)
	}
}
