// Stands in for the uni-app x runtime's event, page and element types (io.dcloud.uniapp.runtime).
package io.dcloud.uniapp.runtime

/**
 * Only the type is carried: uni-app x's stopPropagation and preventDefault are absent, so code
 * calling them does not compile against this stub.
 */
open class UniEvent(open val type: String = "") {
    override fun toString(): String = "UniEvent($type)"
}

open class UniInputEventDetail(open val value: String)

open class UniInputEvent(type: String, open val detail: UniInputEventDetail) : UniEvent(type)

open class UniInputKeyboardHeightChangeEventDetail(open val height: Number)

open class UniInputKeyboardHeightChangeEvent(type: String, open val detail: UniInputKeyboardHeightChangeEventDetail) : UniEvent(type)

open class UniTextareaFocusEvent(type: String) : UniEvent(type)

open class UniTouchEvent(type: String) : UniEvent(type)

open class UniPage(open val route: String)

open class UniNormalPage(route: String) : UniPage(route)

// What getElementById finds: a node of the current page with that id (there is no layout: offsets are 0).
open class UniElement(open val id: String) {
    open val offsetTop: Number = 0
    open val offsetHeight: Number = 0
}
