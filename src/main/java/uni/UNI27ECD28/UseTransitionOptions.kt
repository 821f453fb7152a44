/*
 * Collects optional transition settings: enter and leave class names, an appear flag, a default
 * name, a duration and three callbacks. Every field defaults to null, so a caller sets only what
 * it needs; name and visible are functions, so their values are read when called rather than fixed
 * here.
 */
package uni.UNI27ECD28

import io.dcloud.uts.UTSObject

open class UseTransitionOptions(
    open var enterClass: String? = null,
    open var enterActiveClass: String? = null,
    open var enterToClass: String? = null,
    open var leaveClass: String? = null,
    open var leaveActiveClass: String? = null,
    open var leaveToClass: String? = null,
    open var appear: Boolean? = null,
    open var defaultName: String? = null,
    open var name: (() -> String)? = null,
    open var visible: (() -> Boolean)? = null,
    open var emits: ((String) -> Unit)? = null,
    open var duration: Number? = null,
) : UTSObject()
