/*
 * Carries a single required username string as a UTSObject payload.
 */
package uni.UNI27ECD28

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class SEARCH_USER_TYPE(
    @JsonNotNull
    open var username: String,
) : UTSObject()
