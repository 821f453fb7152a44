// Stands in for the UTS runtime's UTSJSONObject and UTSObject (io.dcloud.uts): declared fields and dynamic keys by name.
package io.dcloud.uts

import java.lang.reflect.Field
import java.lang.reflect.Modifier

open class UTSObject()

open class UTSJSONObject() {
    private val dynamicKeys = LinkedHashMap<String, Any?>()

    constructor(map: Map<String, Any?>) : this() {
        for ((k, v) in map) set(k, v)
    }

    operator fun get(key: String): Any? {
        val f = declaredFields(javaClass, UTSJSONObject::class.java)[key]
        return if (f != null) f.get(this) else dynamicKeys[key]
    }

    operator fun set(key: String, value: Any?) {
        val f = declaredFields(javaClass, UTSJSONObject::class.java)[key]
        if (f != null) setField(f, this, value) else dynamicKeys[key] = value
    }

    fun getNumber(key: String): Number? = get(key) as? Number

    fun getString(key: String): String? = get(key) as? String

    fun getJSON(key: String): UTSJSONObject? = toUTSJSONObject(get(key))

    fun getArray(key: String): UTSArray<Any?>? = toUTSArray(get(key))

    @JvmName("getArrayT")
    fun <T> getArray(key: String): UTSArray<T>? {
        @Suppress("UNCHECKED_CAST")
        return toUTSArray(get(key)) as UTSArray<T>?
    }

    /** Every key, declared fields first, then dynamic keys, in order. */
    fun toMap(): kotlin.collections.Map<String, Any?> {
        val out = LinkedHashMap<String, Any?>()
        for ((name, f) in declaredFields(javaClass, UTSJSONObject::class.java)) out[name] = f.get(this)
        out.putAll(dynamicKeys)
        return out
    }

    internal fun hasKey(key: String): Boolean =
        declaredFields(javaClass, UTSJSONObject::class.java).containsKey(key) || dynamicKeys.containsKey(key)

    override fun toString(): String = try {
        JSON.stringify(this)
    } catch (e: RuntimeException) {
        "[object Object]"
    }

    companion object {
        fun <T> assign(target: Any, vararg sources: Any?): T {
            for (src in sources) {
                for ((k, v) in ownEntries(src)) {
                    when (target) {
                        is UTSJSONObject -> target[k] = v
                        is Map<*, *> -> @Suppress("UNCHECKED_CAST") (target as Map<String, Any?>).set(k, v)
                        is MutableMap<*, *> -> @Suppress("UNCHECKED_CAST") (target as MutableMap<String, Any?>).put(k, v)
                        else -> declaredFields(target.javaClass, Any::class.java)[k]?.let { setField(it, target, v) }
                    }
                }
            }
            @Suppress("UNCHECKED_CAST")
            return target as T
        }
    }
}

private val fieldCache = java.util.concurrent.ConcurrentHashMap<Class<*>, LinkedHashMap<String, Field>>()

/**
 * The instance fields of [cls] and its superclasses below [stop] (exclusive), by name; subclass fields win.
 * Synthetic, captured and inaccessible fields (`this$0`, `$chatId`, `x$delegate`) are skipped.
 */
internal fun declaredFields(cls: Class<*>, stop: Class<*>): kotlin.collections.Map<String, Field> {
    return fieldCache.getOrPut(cls) {
        val chain = ArrayList<Class<*>>()
        var c: Class<*>? = cls
        while (c != null && c != stop && c != Any::class.java && c != UTSJSONObject::class.java && c != UTSObject::class.java) {
            chain.add(0, c)
            c = c.superclass
        }
        val out = LinkedHashMap<String, Field>()
        for (k in chain) {
            for (f in k.declaredFields) {
                if (Modifier.isStatic(f.modifiers) || f.isSynthetic || f.name.contains('$') || f.name.startsWith("__robo")) continue
                if (!f.trySetAccessible()) continue
                out.remove(f.name)
                out[f.name] = f
            }
        }
        out
    }
}

internal fun setField(f: Field, target: Any, value: Any?) {
    val t = f.type
    val v: Any? = if (value is Number) {
        when (t) {
            Int::class.javaPrimitiveType, Int::class.javaObjectType -> value.toInt()
            Long::class.javaPrimitiveType, Long::class.javaObjectType -> value.toLong()
            Double::class.javaPrimitiveType, Double::class.javaObjectType -> value.toDouble()
            Float::class.javaPrimitiveType, Float::class.javaObjectType -> value.toFloat()
            Short::class.javaPrimitiveType, Short::class.javaObjectType -> value.toShort()
            Byte::class.javaPrimitiveType, Byte::class.javaObjectType -> value.toByte()
            else -> value
        }
    } else value
    f.set(target, v)
}

/** Key/value pairs of a JSON-like value: UTSJSONObject keys, map entries or declared fields. */
internal fun ownEntries(src: Any?): kotlin.collections.Map<String, Any?> = when (src) {
    null -> emptyMap()
    is UTSJSONObject -> src.toMap()
    is kotlin.collections.Map<*, *> -> src.entries.associate { it.key.toString() to it.value }
    is List<*>, is String, is Number, is Boolean, is Function<*> -> emptyMap()
    else -> {
        val fields = declaredFields(src.javaClass, Any::class.java)
        val raw = fields["__v_raw"]
        if (raw != null) {
            ownEntries(raw.get(src))
        } else {
            val out = LinkedHashMap<String, Any?>()
            for ((name, f) in fields) if (!name.startsWith("__v_")) out[name] = f.get(src)
            out
        }
    }
}

internal fun toUTSJSONObject(v: Any?): UTSJSONObject? = when (v) {
    null -> null
    is UTSJSONObject -> v
    is kotlin.collections.Map<*, *> -> UTSJSONObject().also { o -> for ((k, x) in v) o[k.toString()] = x }
    else -> null
}

internal fun toUTSArray(v: Any?): UTSArray<Any?>? = when (v) {
    null -> null
    is UTSArray<*> -> @Suppress("UNCHECKED_CAST") (v as UTSArray<Any?>)
    is List<*> -> UTSArray<Any?>().also { it.addAll(v) }
    else -> null
}
