/*
 * A watch on visible, run at once on creation, drives each phase. It sets status, refreshes name,
 * calls enter or queues leave through raf, and arms a timer that calls finished. status and
 * transitionEnded are shared with the enter and leave callbacks, and finished is also returned to
 * the caller.
 */
package uni.UNI27ECD28

import io.dcloud.uniapp.vue.WatchOptions
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uts.setTimeout
import kotlin.jvm.internal.Ref as KRef

/**
 * visible 变为 true 时进入（display 立即为 true），变为 false 时离开；duration 毫秒后 finished 收尾，
 * 离开结束时 display 才变为 false。
 */
internal fun useTransition(options: UseTransitionOptions): UseTransitionReturn {
    val status = KRef.ObjectRef<String>()
    status.element = ""
    val transitionEnded = KRef.BooleanRef()
    // finished returns at once while this is true, so a timer has no effect unless a phase has
    // reset it.
    transitionEnded.element = true
    val visible = options.visible ?: UseTransitionVisible
    val state = ref(false)
    val display = ref(false)
    val inited = ref(false)
    val classes = ref("")
    val name = ref(options.name?.invoke() ?: options.defaultName ?: "fade")
    val enter = UseTransitionEnterCallback(status, options, display, inited, classes, name, transitionEnded)
    val leave = UseTransitionLeaveCallback(status, transitionEnded, classes, name, options)
    val finished = fun() {
        if (transitionEnded.element) {
            return
        }
        transitionEnded.element = true
        if (status.element == "leave") {
            display.value = false
            options.emits?.invoke("after-leave")
        } else {
            options.emits?.invoke("after-enter")
        }
    }
    watch(visible, fun(value: Boolean) {
        state.value = value
        name.value = options.name?.invoke() ?: name.value
        if (value) {
            status.element = "enter"
            enter()
        } else {
            if (!display.value) {
                return
            }
            status.element = "leave"
            options.emits?.invoke("leave")
            // With name "fade", the leave classes start "l-fade-leave l-fade-leave-active",
            // followed by any custom leave classes.
            classes.value = "l-${name.value}-leave l-${name.value}-leave-active ${options.leaveClass ?: ""} ${options.leaveActiveClass ?: ""}"
            raf(leave)
        }
        // The default is 300 ms. Every change arms a timer, but finished acts at most once per
        // reset of transitionEnded.
        setTimeout(finished, options.duration ?: 300)
    }, WatchOptions(immediate = true))
    return UseTransitionReturn(state, display, inited, classes, name, finished)
}
