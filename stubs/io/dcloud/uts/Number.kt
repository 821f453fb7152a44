// Stands in for the UTS runtime's number helpers (io.dcloud.uts): JS number semantics over kotlin.Number.
package io.dcloud.uts

import java.math.BigDecimal

private fun isIntegral(n: Number) = n is Int || n is Long || n is Short || n is Byte

/** An integral result as Int when it fits, else Long. */
private fun integral(v: Long): Number = if (v in Int.MIN_VALUE..Int.MAX_VALUE) v.toInt() else v

/** A double result as Int/Long when it is a whole number that fits, else Double. */
internal fun jsNumber(d: Double): Number =
    if (d == kotlin.math.floor(d) && !d.isInfinite() && kotlin.math.abs(d) < 9.0E15 && !(d == 0.0 && 1.0 / d < 0)) integral(d.toLong()) else d

fun numberEquals(a: Any?, b: Any?): Boolean {
    if (a is Number && b is Number) {
        if (isIntegral(a) && isIntegral(b)) return a.toLong() == b.toLong()
        return a.toDouble() == b.toDouble()
    }
    return a == b
}

operator fun Number.compareTo(other: Number): Int {
    if (isIntegral(this) && isIntegral(other)) return this.toLong().compareTo(other.toLong())
    val a = this.toDouble()
    val b = other.toDouble()
    // JS: every comparison with NaN is false; callers only use <, <=, >, >=
    if (a.isNaN() || b.isNaN()) return if (a.isNaN()) 1 else -1
    return a.compareTo(b)
}

operator fun Number.plus(other: Number): Number {
    if (isIntegral(this) && isIntegral(other)) {
        val a = this.toLong()
        val b = other.toLong()
        val r = a + b
        if (((a xor r) and (b xor r)) >= 0) return integral(r)
    }
    return jsNumber(this.toDouble() + other.toDouble())
}

operator fun Number.plus(other: String): String = jsString(this) + other

operator fun Number.minus(other: Number): Number {
    if (isIntegral(this) && isIntegral(other)) {
        val a = this.toLong()
        val b = other.toLong()
        val r = a - b
        if (((a xor b) and (a xor r)) >= 0) return integral(r)
    }
    return jsNumber(this.toDouble() - other.toDouble())
}

operator fun Number.div(other: Number): Number = jsNumber(this.toDouble() / other.toDouble())

operator fun Number.inc(): Number = this.plus(1)

operator fun Number.dec(): Number = this.minus(1)

/** JS `String(x)` for a number: integral values without `.0`, exponent only below 1e-6 or from 1e21. */
internal fun jsNumberString(d: Double): String {
    if (d.isNaN()) return "NaN"
    if (d.isInfinite()) return if (d > 0) "Infinity" else "-Infinity"
    if (d == 0.0) return "0"
    val abs = kotlin.math.abs(d)
    val bd = BigDecimal(d.toString()).stripTrailingZeros()
    if (abs >= 1e-6 && abs < 1e21) return bd.toPlainString()
    val digits = bd.unscaledValue().abs().toString()
    val exp = digits.length - 1 - bd.scale()
    val mantissa = if (digits.length == 1) digits else digits[0] + "." + digits.substring(1)
    return (if (d < 0) "-" else "") + mantissa + "e" + (if (exp >= 0) "+" else "-") + kotlin.math.abs(exp)
}

/** JS `String(x)` for any value. */
internal fun jsString(v: Any?): String = when (v) {
    null -> "null"
    is String -> v
    is Int, is Long, is Short, is Byte -> v.toString()
    is Float -> jsNumberString(v.toString().toDouble())
    is Number -> jsNumberString(v.toDouble())
    else -> v.toString()
}

fun Any?.toString(radix: Number): String {
    if (this !is Number) return jsString(this)
    val r = radix.toInt()
    if (r == 10) return jsString(this)
    // A radix outside 2 to 36 quietly prints base 10 through Long.toString, where JS throws a
    // RangeError.
    if (isIntegral(this)) return java.lang.Long.toString(this.toLong(), r)
    val d = this.toDouble()
    if (d == kotlin.math.floor(d) && kotlin.math.abs(d) < 9.0E18) return java.lang.Long.toString(d.toLong(), r)
    // A fractional value ignores the radix and prints in base 10, unlike JS, which writes the
    // fraction in that base, so 0.5 in base 2 gives 0.1 there.
    return jsString(d)
}

fun parseInt(string: String, radix: Number? = null): Number {
    var s = string.trim()
    var sign = 1
    if (s.startsWith("-")) { sign = -1; s = s.substring(1) } else if (s.startsWith("+")) s = s.substring(1)
    var r = radix?.toInt() ?: 0
    if ((r == 0 || r == 16) && (s.startsWith("0x") || s.startsWith("0X"))) { s = s.substring(2); r = 16 }
    if (r == 0) r = 10
    if (r < 2 || r > 36) return Double.NaN
    var end = 0
    while (end < s.length && Character.digit(s[end], r) >= 0) end++
    if (end == 0) return Double.NaN
    val digits = s.substring(0, end)
    val big = java.math.BigInteger(digits, r)
    return if (big.bitLength() < 63) integral(sign * big.toLong()) else sign * big.toDouble()
}

private val floatPrefix = Regex("^[+-]?(Infinity|(\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?)")

fun parseFloat(string: String): Number {
    val m = floatPrefix.find(string.trim()) ?: return Double.NaN
    val t = m.value
    val d = when {
        t.endsWith("Infinity") -> if (t.startsWith("-")) Double.NEGATIVE_INFINITY else Double.POSITIVE_INFINITY
        else -> t.toDouble()
    }
    return jsNumber(d)
}

object Math {
    fun floor(x: Number): Number = if (isIntegral(x)) x else jsNumber(kotlin.math.floor(x.toDouble()))
}
