/*
 * A UTS object pairing a required numeric gid with numeric type.
 */
package uni.UNI27ECD28

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

class GROUP_MEMBERS_TYPE (
	@JsonNotNull
	var gid: Number,
	@JsonNotNull
	var type: Number,
): UTSObject()
