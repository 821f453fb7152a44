/*
 * A UTS object carrying one required numeric group field, gid.
 */
package uni.UNI27ECD28

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

class GROUP_LEAVE_TYPE (
	@JsonNotNull
	var gid: Number,
): UTSObject()
