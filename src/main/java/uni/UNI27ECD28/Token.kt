package uni.UNI27ECD28

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * One piece of a message: type "text" (value as written), "list" ({0}: value is the index), "named"
 * ({name}: value is the name) or "unknown" (any other {…}).
 */
open class Token (
    @JsonNotNull
    open var type: String,
    @JsonNotNull
    open var value: String,
) : UTSObject()
