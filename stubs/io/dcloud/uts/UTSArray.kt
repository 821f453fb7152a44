// Stands in for the UTS runtime's UTSArray (io.dcloud.uts): a JS array over ArrayList.
package io.dcloud.uts

open class UTSArray<E>() : ArrayList<E>() {

    val length: Number
        get() = size

    fun push(vararg items: E): Number {
        for (item in items) add(item)
        return size
    }

    operator fun get(index: Number): E = super.get(index.toInt())

    operator fun set(index: Number, value: E) {
        val i = index.toInt()
        while (size <= i) add(null as E)
        super.set(i, value)
    }

    override fun indexOf(element: E): Int {
        for (i in 0 until size) {
            if (jsStrictEquals(super.get(i), element)) return i
        }
        return -1
    }

    /**
     * JS includes finds NaN by SameValueZero, but this goes through indexOf's strict equality, so
     * includes(NaN) is false here.
     */
    fun includes(element: E): Boolean = indexOf(element) != -1

    fun splice(start: Number, deleteCount: Number? = null, vararg items: E): UTSArray<E> {
        val from = relativeIndex(start, size)
        val count = if (deleteCount == null) size - from else deleteCount.toInt().coerceIn(0, size - from)
        val removed = UTSArray<E>()
        repeat(count) { removed.add(removeAt(from)) }
        addAll(from, items.asList())
        return removed
    }

    fun slice(start: Number? = null, end: Number? = null): UTSArray<E> {
        val from = if (start == null) 0 else relativeIndex(start, size)
        val to = if (end == null) size else relativeIndex(end, size)
        val out = UTSArray<E>()
        for (i in from until to) out.add(super.get(i))
        return out
    }

    fun concat(vararg arrs: UTSArray<out E>): UTSArray<E> {
        val out = UTSArray<E>()
        out.addAll(this)
        for (a in arrs) out.addAll(a)
        return out
    }

    fun filter(predicate: (E) -> Boolean): UTSArray<E> {
        val out = UTSArray<E>()
        for (i in 0 until size) {
            val e = super.get(i)
            if (predicate(e)) out.add(e)
        }
        return out
    }

    // JS sort without a comparator: by string value, undefined/null last; in place, returns this.
    fun sort(): UTSArray<E> {
        // JS sorts null as the string "null" among the other values and puts only undefined last.
        // Here every null goes last.
        val sorted = this.sortedWith(Comparator { a, b ->
            when {
                a == null && b == null -> 0
                a == null -> 1
                b == null -> -1
                else -> jsString(a).compareTo(jsString(b))
            }
        })
        clear()
        addAll(sorted)
        return this
    }

    override fun toString(): String = joinToString(",") { if (it == null) "" else jsString(it) }

    companion object {
        fun isArray(value: Any?): Boolean = value is List<*>
    }
}

fun <T> utsArrayOf(vararg items: T): UTSArray<T> {
    val out = UTSArray<T>()
    for (item in items) out.add(item)
    return out
}

internal fun relativeIndex(index: Number, size: Int): Int {
    val d = index.toDouble()
    if (d.isNaN()) return 0
    val i = if (d < 0) size + d.toLong() else d.toLong()
    return i.coerceIn(0, size.toLong()).toInt()
}

// JS ===: numbers by value (1 === 1.0), strings by content, everything else by identity.
internal fun jsStrictEquals(a: Any?, b: Any?): Boolean {
    if (a is Number && b is Number) return numberEquals(a, b)
    if (a is String && b is String) return a == b
    if (a is Boolean && b is Boolean) return a == b
    return a === b
}
