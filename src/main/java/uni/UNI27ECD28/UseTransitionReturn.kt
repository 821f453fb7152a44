/*
 * Bundles five required reactive refs (state, display, inited, classes and name) with a finished
 * callback. The refs let holders observe changes. Unlike the refs, finished carries no
 * @JsonNotNull mark.
 */
package uni.UNI27ECD28

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class UseTransitionReturn(
    @JsonNotNull
    open var state: Ref<Boolean>,
    @JsonNotNull
    open var display: Ref<Boolean>,
    @JsonNotNull
    open var inited: Ref<Boolean>,
    @JsonNotNull
    open var classes: Ref<String>,
    @JsonNotNull
    open var name: Ref<String>,
    open var finished: () -> Unit,
) : UTSObject()
