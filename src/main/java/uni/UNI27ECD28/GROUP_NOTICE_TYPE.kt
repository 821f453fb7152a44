/*
 * A UTS object holding a required notice string and numeric gid.
 */
package uni.UNI27ECD28

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

class GROUP_NOTICE_TYPE (
	@JsonNotNull
	var notice: String,
	@JsonNotNull
	var gid: Number,
): UTSObject()
