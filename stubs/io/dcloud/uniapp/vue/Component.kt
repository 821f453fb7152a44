// Stands in for the uni-app x Vue component runtime (io.dcloud.uniapp.vue): instances, $data, $props, $watch, $emit, hooks.
package io.dcloud.uniapp.vue

import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsMapOf
import kotlin.reflect.KProperty

open class ComponentInternalInstance {
    open var renderCache: UTSArray<Any?> = UTSArray()
    var proxy: VueComponent? = null
    var type: CreateVueComponent? = null
    var parent: ComponentInternalInstance? = null
    val hooks: MutableMap<String, MutableList<Any>> = LinkedHashMap()
    val data: MutableMap<String, Any?> = LinkedHashMap()
    var props: kotlin.collections.Map<String, Any?> = emptyMap()
    var slots: Map<String, Any?>? = null
    val watchers: MutableList<VueWatcher> = ArrayList()
    val children: MutableMap<String, ComponentInternalInstance> = LinkedHashMap()
    val childSeq: MutableMap<Any, Int> = HashMap()
    val seenChildren: MutableSet<String> = HashSet()
    var subTree: VNode? = null
    var isSetup: Boolean = false
    var isMounted: Boolean = false

    fun addHook(name: String, hook: Any) {
        hooks.getOrPut(name) { ArrayList() }.add(hook)
    }

    // Calls every hook registered under name with args; returns their results.
    fun callHook(name: String, vararg args: Any?): List<Any?> {
        val list = hooks[name]?.toList() ?: return emptyList()
        return list.map { VueRuntime.guard { VueRuntime.invoke(it, *args) } }
    }
}

// A component descriptor: how to make an instance of one component class.
open class CreateVueComponent(open val create: (ComponentInternalInstance) -> VueComponent)

open class WatchOptions(open var deep: Boolean? = null, open var immediate: Boolean? = null)

class VueWatcher(val source: () -> Any?, val callback: Any, val immediate: Boolean) {
    var last: Any? = null
}

// `$data`: property delegate and index access; computed refs and refs are unwrapped on read.
class VueDataAccess(private val ins: ComponentInternalInstance) {
    @Suppress("UNCHECKED_CAST")
    operator fun <T> getValue(thisRef: Any?, property: KProperty<*>): T = get(property.name) as T
    operator fun <T> setValue(thisRef: Any?, property: KProperty<*>, value: T) = set(property.name, value)
    operator fun get(key: String): Any? {
        return when (val v = ins.data[key]) {
            is ComputedRefImpl<*> -> v.value
            is Ref<*> -> v.value
            else -> v
        }
    }
    @Suppress("UNCHECKED_CAST")
    operator fun set(key: String, value: Any?) {
        val old = ins.data[key]
        if (old is Ref<*>) (old as Ref<Any?>).value = value else ins.data[key] = VueRuntime.toReactive(value)
    }
}

// `$props`: what the parent passed, else the default from the companion's props.
class VuePropsAccess(private val ins: ComponentInternalInstance) {
    @Suppress("UNCHECKED_CAST")
    operator fun <T> getValue(thisRef: Any?, property: KProperty<*>): T = get(property.name) as T
    operator fun <T> setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        ins.props = LinkedHashMap(ins.props).also { it[property.name] = value }
    }
    operator fun get(key: String): Any? {
        if (ins.props.containsKey(key)) return ins.props[key]
        val options = (VueRuntime.companionValue(ins.proxy?.javaClass, "props") as? kotlin.collections.Map<*, *>)?.get(key) as? kotlin.collections.Map<*, *>
        if (options?.containsKey("default") != true) return if (options?.get("type") == "Boolean") false else null
        val def = options["default"]
        return if (def is Function0<*>) def() else def
    }
}

open class VueComponent(__ins: ComponentInternalInstance) {
    val __ins: ComponentInternalInstance = __ins
    val `$`: ComponentInternalInstance
        get() = __ins
    val `$data`: VueDataAccess = VueDataAccess(__ins)
    val `$props`: VuePropsAccess = VuePropsAccess(__ins)
    val `$slots`: Map<String, Any?>
        get() = __ins.slots ?: utsMapOf()

    init {
        __ins.proxy = this
    }

    open fun data(): Map<String, Any?> = utsMapOf()

    open fun `$render`(): Any? = null

    // The callback takes (new) or (new, old); immediate runs it once the instance's data is set up.
    fun `$watch`(source: () -> Any?, callback: Function<*>, options: WatchOptions? = null): () -> Unit {
        val w = VueWatcher(source, callback, options?.immediate == true)
        __ins.watchers.add(w)
        if (__ins.isSetup) VueRuntime.startWatcher(w)
        return fun() { __ins.watchers.remove(w) }
    }

    // Calls the on<Event> handler the parent passed, if any.
    fun `$emit`(event: String, vararg args: Any?) {
        val name = "on" + VueRuntime.camelize(event).replaceFirstChar { it.uppercaseChar() }
        val handler = __ins.props[name] ?: return
        VueRuntime.invoke(handler, *args)
    }
}

// A watcher outside `$watch` belongs to the instance being set up (or rendered) and is checked when it renders.
fun watch(source: () -> Any?, callback: Function<*>, options: WatchOptions? = null): () -> Unit {
    val ins = VueRuntime.owner() ?: return fun() {}
    val w = VueWatcher(source, callback, options?.immediate == true)
    ins.watchers.add(w)
    if (ins.isSetup) VueRuntime.startWatcher(w)
    return fun() { ins.watchers.remove(w) }
}

fun onCreated(hook: () -> Unit, target: ComponentInternalInstance?) {
    target?.addHook("onCreated", hook)
}

fun onMounted(hook: () -> Unit, target: ComponentInternalInstance?) {
    target?.addHook("onMounted", hook)
}
