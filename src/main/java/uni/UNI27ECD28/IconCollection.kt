/*
 * Wraps an icon map keyed by String together with a has flag, which is false when omitted.
 */
package uni.UNI27ECD28

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.Map
import io.dcloud.uts.UTSObject

open class IconCollection : UTSObject {
    @JsonNotNull
    open var has: Boolean
    @JsonNotNull
    open var icons: Map<String, Any>
    constructor(has: Boolean = false, icons: Map<String, Any>) {
        this.has = has
        this.icons = icons
    }
}
