/*
 * A plain record of four required numeric fields, with no defaults, no methods and no reactive
 * wrapper.
 */
package uni.UNI27ECD28

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

internal open class warnMessagesTypes(@JsonNotNull var FALLBACK_TO_ROOT: Number, @JsonNotNull var NOT_FOUND_PARENT_SCOPE: Number, @JsonNotNull var IGNORE_OBJ_FLATTEN: Number, @JsonNotNull var DEPRECATE_TC: Number): UTSObject()
