/*
 * A UTS object holding a required name string and numeric gid.
 */
package uni.UNI27ECD28

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

class GROUP_NICK_TYPE (
	@JsonNotNull
	var name: String,
	@JsonNotNull
	var gid: Number,
): UTSObject()
