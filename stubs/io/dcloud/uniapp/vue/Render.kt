// Stands in for the uni-app x Vue render helpers (io.dcloud.uniapp.vue): no renderer, a page is its VNode tree.
package io.dcloud.uniapp.vue

import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsMapOf

// type: an element name, Fragment, COMMENT or a component descriptor; text: a text child.
open class VNode(val type: Any, val props: kotlin.collections.Map<String, Any?>?, val children: List<VNode>, val text: String?) {
    var component: ComponentInternalInstance? = null

    companion object {
        const val COMMENT = "#comment"

        // Normalizes what a render function or a slot returns into one node.
        fun of(value: Any?): VNode = value as? VNode ?: VNode(Fragment, null, childrenOf(value), null)

        fun childrenOf(value: Any?): List<VNode> {
            val out = ArrayList<VNode>()
            fun add(v: Any?) {
                when (v) {
                    null -> {}
                    is VNode -> if (v.type != COMMENT) out.add(v)
                    is List<*> -> v.forEach { add(it) }
                    else -> out.add(VNode("#text", null, emptyList(), toDisplayString(v)))
                }
            }
            add(value)
            return out
        }
    }
}

val Fragment: Any = "#fragment"

/**
 * patchFlag and dynamicProps are accepted and ignored, since nodes are built afresh on each render
 * with no patching as in Vue.
 */
fun createElementVNode(type: Any, props: Map<String, Any?>? = null, children: Any? = null, patchFlag: Number = 0, dynamicProps: UTSArray<String>? = null): VNode {
    return when (children) {
        is String -> VNode(type, props, emptyList(), children)
        // a built-in given slots (checkbox, checkbox-group): its default slot is its content
        is kotlin.collections.Map<*, *> -> VNode(type, props, VNode.childrenOf(callSlot(children["default"], utsMapOf())), null)
        else -> VNode(type, props, VNode.childrenOf(children), null)
    }
}

@Suppress("UNCHECKED_CAST")
fun createVNode(type: Any, props: Map<String, Any?>? = null, children: Any? = null, patchFlag: Number = 0, dynamicProps: UTSArray<String>? = null): VNode {
    if (type is CreateVueComponent) {
        val p = LinkedHashMap<String, Any?>()
        props?.forEach { (k, v) -> p[if (k.startsWith("on")) k else VueRuntime.camelize(k)] = v }
        return VueRuntime.renderChild(type, p, children as? Map<String, Any?>)
    }
    return createElementVNode(type, props, children, patchFlag, dynamicProps)
}

/**
 * The text and asBlock are dropped, and childrenOf skips comment nodes, so unlike Vue no comment
 * node stays among a node's children.
 */
fun createCommentVNode(text: String, asBlock: Boolean = false): VNode = VNode(VNode.COMMENT, null, emptyList(), null)

fun resolveEasyComponent(name: String, component: CreateVueComponent? = null): Any = component ?: name

// A name registered in the current component's `components`, else the built-in element of that name.
fun resolveComponent(name: String): Any {
    val components = VueRuntime.companionValue(VueRuntime.current()?.proxy?.javaClass, "components") as? kotlin.collections.Map<*, *>
    if (components != null) {
        val camel = VueRuntime.camelize(name)
        for (key in listOf(name, camel, camel.replaceFirstChar { it.uppercaseChar() })) {
            val c = components[key]
            if (c is CreateVueComponent) return c
        }
    }
    return name
}

fun toDisplayString(value: Any?): String {
    return when (value) {
        null -> ""
        is String -> value
        is Number, is Boolean -> io.dcloud.uts.toString_number_nullable(value, 10)
        is io.dcloud.uts.UTSJSONObject, is List<*> -> io.dcloud.uts.JSON.stringify(value)
        else -> value.toString()
    }
}

class VueSlot(val fn: (Map<String, Any?>) -> Any?)

fun withSlotCtx(fn: () -> Any?): Any = VueSlot { fn() }

fun withScopedSlotCtx(fn: (Map<String, Any?>) -> Any?): Any = VueSlot(fn)

private fun callSlot(slot: Any?, props: Map<String, Any?>): Any? {
    return when (slot) {
        is VueSlot -> slot.fn(props)
        null -> null
        else -> VueRuntime.invoke(slot, props)
    }
}

// A missing slot renders its fallback, if given, else nothing.
fun renderSlot(slots: Map<String, Any?>, name: String, props: Map<String, Any?> = utsMapOf(), fallback: (() -> Any?)? = null): Any {
    val slot = slots[name]
    return VNode(Fragment, null, VNode.childrenOf(if (slot == null) fallback?.invoke() else callSlot(slot, props)), null)
}

@Suppress("UNCHECKED_CAST")
fun createSlots(slots: Map<String, Any?>, dynamicSlots: UTSArray<Any?>): Map<String, Any?> {
    for (entry in dynamicSlots) {
        val e = entry as? kotlin.collections.Map<String, Any?> ?: continue
        slots.set(e["name"] as String, e["fn"])
    }
    return slots
}

fun withModifiers(handler: Any, modifiers: UTSArray<String>): Any = VueModifiedHandler(handler, ArrayList(modifiers))

object RenderHelpers {
    fun <T> renderList(source: UTSArray<T>, renderItem: (T, Number, Number?, Any?) -> Any?): UTSArray<Any?> {
        val out = UTSArray<Any?>()
        for (i in 0 until source.size) out.add(renderItem(source[i], i, i, null))
        return out
    }
}

@Suppress("UNCHECKED_CAST")
fun normalizeCssStyles(styles: UTSArray<Map<String, Map<String, Map<String, Any?>>>>, appStyles: UTSArray<Map<String, Map<String, Map<String, Any?>>>>? = null): Map<String, Map<String, Map<String, Any>>> {
    val out = utsMapOf<String, Any?>()
    for (m in (appStyles ?: UTSArray()) + styles) m.forEach { (k, v) -> out.set(k, v) }
    return out as Map<String, Map<String, Map<String, Any>>>
}

fun padStyleMapOf(style: Map<String, Any>): Map<String, Map<String, Any>> = utsMapOf("" to style)

@Suppress("UNCHECKED_CAST")
fun normalizePropsOptions(props: Map<String, Map<String, Any?>>): Map<String, Map<String, Any>> = props as Map<String, Map<String, Any>>
