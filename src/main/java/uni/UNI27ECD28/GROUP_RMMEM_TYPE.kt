/*
 * A UTS object with a required gid and an array of numeric fids.
 */
package uni.UNI27ECD28

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

class GROUP_RMMEM_TYPE (
	@JsonNotNull
	var gid: Number,
	@JsonNotNull
	var fids: UTSArray<Number>,
): UTSObject()
