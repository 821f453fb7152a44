// Stands in for the uni-app x Vue reactivity (io.dcloud.uniapp.vue): refs, computed, reactive objects, effect scopes, app and plugins.
package io.dcloud.uniapp.vue

// The page is rendered afresh after every handler, timer and reply, so reads need no tracking:
// computed values are evaluated on each read.
open class Ref<T>(open var value: T)

open class ComputedRefImpl<T>(private val getter: () -> T) {
    open val value: T
        get() = getter()
}

fun <T> ref(value: T): Ref<T> = Ref(value)

fun <T> computed(getter: () -> T): ComputedRefImpl<T> = ComputedRefImpl(getter)

abstract class UTSReactiveObject {
    abstract fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject
}

interface IUTSReactive<T> {
    var __v_raw: T
    var __v_isReadonly: Boolean
    var __v_isShallow: Boolean
    var __v_skip: Boolean
    fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): IUTSReactive<T>
    // False while the proxy is still being built (its base constructor writing the raw copies): those writes are dropped.
    fun __v_canSet(key: String): Boolean = (__v_raw as Any?) != null && !__v_isReadonly
}

@Suppress("UNCHECKED_CAST")
fun <T> reactive(target: T): T = VueRuntime.toReactive(target) as T

/**
 * Tracking and triggering do nothing here, so a write reruns no effect or watcher, unlike Vue,
 * where a set reruns what read that key.
 */
fun <T> trackReactiveGet(target: Any, key: String, value: T, isReadonly: Boolean, isShallow: Boolean): T = value

fun triggerReactiveSet(target: Any, key: String, oldValue: Any?, newValue: Any?) {
}

open class EffectScope {
    private var active = true

    fun <T> run(fn: () -> T): T? = if (active) fn() else null

    /**
     * Only later run calls are turned into null; unlike Vue's stop, no watcher or computed created
     * in the scope is disposed.
     */
    fun stop() {
        active = false
    }
}

fun effectScope(): EffectScope = EffectScope()

open class VueAppConfig {
    open var globalProperties: MutableMap<String, Any?> = LinkedHashMap()
}

open class VueApp {
    open val config: VueAppConfig = VueAppConfig()
}

open class VuePlugin(open val install: (VueApp) -> Unit)

fun definePlugin(plugin: VuePlugin): VuePlugin = plugin
