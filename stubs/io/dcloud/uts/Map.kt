// Stands in for the UTS runtime's Map, Set and utsMapOf (io.dcloud.uts): JS Map/Set, insertion-ordered.
package io.dcloud.uts

open class Map<K, out V> private constructor(
    private val inner: LinkedHashMap<K, @UnsafeVariance V>,
) : kotlin.collections.Map<K, V> by inner {

    constructor() : this(LinkedHashMap())

    constructor(entries: UTSArray<UTSArray<Any?>>?) : this(LinkedHashMap()) {
        if (entries != null) {
            for (pair in entries) {
                @Suppress("UNCHECKED_CAST")
                inner[pair.getOrNull(0) as K] = pair.getOrNull(1) as V
            }
        }
    }

    /**
     * Keys compare by equals, so Int 1 and Double 1.0 are two keys here, but in JS they are one.
     */
    override operator fun get(key: K): V? = inner[key]

    operator fun set(key: K, value: @UnsafeVariance V) {
        inner[key] = value
    }

    override fun toString(): String = inner.toString()
}

fun <K, V> utsMapOf(vararg pairs: Pair<K, V>): Map<K, V> {
    val m = Map<K, V>()
    for ((k, v) in pairs) m[k] = v
    return m
}

open class Set<T>() {
    private val inner = LinkedHashSet<T>()

    fun has(value: T): Boolean = inner.contains(value)

    fun add(value: T): Set<T> {
        inner.add(value)
        return this
    }
}
