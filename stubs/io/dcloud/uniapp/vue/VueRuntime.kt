// Stands in for the uni-app x Vue runtime's internals: setup, rendering to a VNode tree, handler calls by arity.
package io.dcloud.uniapp.vue

import kotlin.jvm.internal.FunctionBase

object VueRuntime {
    private val rendering = ArrayList<ComponentInternalInstance>()
    private val settingUp = ArrayList<ComponentInternalInstance>()
    private val mountedQueue = ArrayList<ComponentInternalInstance>()
    private val companions = HashMap<Pair<Class<*>, String>, Any?>()
    // Set by a handler wrapped with the "stop" modifier; the phone stops bubbling when it is set.
    var propagationStopped: Boolean = false

    // Where errors thrown by hooks go (the phone shows them); the hook's caller carries on, as in JS.
    var errorHandler: (Throwable) -> Unit = { it.printStackTrace() }

    fun current(): ComponentInternalInstance? = rendering.lastOrNull()

    // The instance being constructed, else the one being rendered.
    fun owner(): ComponentInternalInstance? = settingUp.lastOrNull() ?: current()

    fun guard(block: () -> Any?): Any? {
        return try {
            block()
        } catch (e: Exception) {
            errorHandler(e)
            null
        }
    }

    fun reset() {
        rendering.clear()
        settingUp.clear()
        mountedQueue.clear()
        propagationStopped = false
    }

    // Makes an instance from its descriptor and sets it up: data(), watchers, created hooks.
    fun mount(type: CreateVueComponent, props: kotlin.collections.Map<String, Any?>, slots: io.dcloud.uts.Map<String, Any?>?, parent: ComponentInternalInstance?): ComponentInternalInstance {
        val ins = ComponentInternalInstance()
        ins.type = type
        ins.parent = parent
        ins.props = props
        ins.slots = slots
        settingUp.add(ins)
        try {
            type.create(ins)
            setup(ins)
        } finally {
            settingUp.removeAt(settingUp.size - 1)
        }
        return ins
    }

    fun setup(ins: ComponentInternalInstance) {
        val proxy = ins.proxy ?: return
        for ((k, v) in proxy.data()) ins.data[k] = toReactive(v)
        ins.isSetup = true
        for (w in ins.watchers.toList()) startWatcher(w)
        ins.callHook("onCreated")
    }

    fun startWatcher(w: VueWatcher) {
        w.last = w.source()
        // Vue calls an immediate watcher with an undefined old value, but this stub passes the
        // current value as both the new and the old one.
        if (w.immediate) invoke(w.callback, w.last, w.last)
    }

    private fun flushWatchers(ins: ComponentInternalInstance) {
        for (w in ins.watchers.toList()) {
            val v = w.source()
            if (v != w.last) {
                val old = w.last
                w.last = v
                invoke(w.callback, v, old)
            }
        }
    }

    // Renders a page (or the app) and everything below it, then runs the mounted hooks of new instances.
    fun renderRoot(ins: ComponentInternalInstance): VNode {
        val tree = render(ins)
        while (mountedQueue.isNotEmpty()) mountedQueue.removeAt(0).callHook("onMounted")
        return tree
    }

    fun render(ins: ComponentInternalInstance): VNode {
        // Watchers are checked only when their component renders here, whereas Vue runs a watcher
        // whenever its source changes, re-render or not.
        flushWatchers(ins)
        rendering.add(ins)
        ins.childSeq.clear()
        ins.seenChildren.clear()
        val tree: VNode
        try {
            tree = VNode.of(ins.proxy?.`$render`())
        } finally {
            rendering.removeAt(rendering.size - 1)
        }
        ins.children.keys.retainAll(ins.seenChildren)
        ins.subTree = tree
        if (!ins.isMounted) {
            ins.isMounted = true
            mountedQueue.add(ins)
        }
        return tree
    }

    // A child component keeps its instance across renders: keyed by its key prop, else by its place among its kind.
    fun renderChild(type: CreateVueComponent, props: kotlin.collections.Map<String, Any?>, slots: io.dcloud.uts.Map<String, Any?>?): VNode {
        val parent = current()
        val ins: ComponentInternalInstance
        if (parent == null) {
            ins = mount(type, props, slots, null)
        } else {
            val key = if (props["key"] != null) {
                "${System.identityHashCode(type)}@${props["key"]}"
            } else {
                val n = parent.childSeq.getOrDefault(type, 0)
                parent.childSeq[type] = n + 1
                "${System.identityHashCode(type)}#$n"
            }
            parent.seenChildren.add(key)
            val old = parent.children[key]
            if (old != null) {
                ins = old
                ins.props = props
                ins.slots = slots
            } else {
                ins = mount(type, props, slots, parent)
                parent.children[key] = ins
            }
        }
        val node = VNode(type, props, listOf(render(ins)), null)
        node.component = ins
        return node
    }

    fun toReactive(value: Any?): Any? {
        if (value is UTSReactiveObject && value !is IUTSReactive<*>) return value.__v_create(false, false, false)
        return value
    }

    // A static of a component class's companion (props, components, name ...), or null.
    fun companionValue(cls: Class<*>?, name: String): Any? {
        if (cls == null) return null
        return companions.getOrPut(cls to name) {
            var c: Class<*>? = cls
            var found: Any? = null
            while (c != null && found == null) {
                found = try {
                    val companion = c.getDeclaredField("Companion").also { it.isAccessible = true }.get(null)
                    companion.javaClass.getMethod("get" + name.replaceFirstChar { it.uppercaseChar() }).invoke(companion)
                } catch (e: ReflectiveOperationException) {
                    null
                }
                c = c.superclass
            }
            found
        }
    }

    fun camelize(s: String): String = Regex("-(\\w)").replace(s) { it.groupValues[1].uppercase() }

    // Calls a handler of any shape (function, function reference, list of handlers, modified handler)
    // with as many of args as it takes.
    @Suppress("UNCHECKED_CAST")
    fun invoke(handler: Any?, vararg args: Any?): Any? {
        val a = { i: Int -> if (i < args.size) args[i] else null }
        return when {
            handler == null -> null
            handler is VueModifiedHandler -> {
                // Only stop has an effect here, and other modifiers such as once are ignored,
                // whereas in Vue a once handler runs a single time.
                if (handler.modifiers.contains("stop")) propagationStopped = true
                invoke(handler.handler, *args)
            }
            handler is List<*> -> {
                var r: Any? = null
                for (h in handler) r = invoke(h, *args)
                r
            }
            handler is FunctionBase<*> && handler.arity == 0 && handler is Function0<*> -> handler()
            handler is FunctionBase<*> && handler.arity == 1 && handler is Function1<*, *> -> (handler as Function1<Any?, Any?>)(a(0))
            handler is FunctionBase<*> && handler.arity == 2 && handler is Function2<*, *, *> -> (handler as Function2<Any?, Any?, Any?>)(a(0), a(1))
            handler is Function2<*, *, *> && args.size >= 2 -> (handler as Function2<Any?, Any?, Any?>)(a(0), a(1))
            handler is Function1<*, *> && (args.isNotEmpty() || handler !is Function0<*>) -> (handler as Function1<Any?, Any?>)(a(0))
            handler is Function0<*> -> handler()
            handler is Function2<*, *, *> -> (handler as Function2<Any?, Any?, Any?>)(a(0), a(1))
            else -> null
        }
    }
}

class VueModifiedHandler(val handler: Any, val modifiers: List<String>)
