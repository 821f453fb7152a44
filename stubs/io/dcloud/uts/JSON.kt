// Stands in for the UTS runtime's JSON object (io.dcloud.uts): JS JSON over fastjson.
package io.dcloud.uts

import com.alibaba.fastjson.parser.Feature
import com.alibaba.fastjson.serializer.SerializerFeature
import java.math.BigDecimal
import java.math.BigInteger

object JSON {

    fun parse(text: String): Any? =
        fromFastjson(com.alibaba.fastjson.JSON.parse(text, Feature.OrderedField, Feature.DisableSpecialKeyDetect))

    /**
     * A top-level function or null gives the text null here, while JS stringify returns undefined
     * for a function.
     */
    fun stringify(value: Any?): String =
        com.alibaba.fastjson.JSON.toJSONString(
            toFastjson(value, java.util.IdentityHashMap()),
            SerializerFeature.WriteMapNullValue,
            SerializerFeature.DisableCircularReferenceDetect,
        )

    private fun fromFastjson(v: Any?): Any? = when (v) {
        is kotlin.collections.Map<*, *> -> {
            val o = UTSJSONObject()
            for ((k, x) in v) o[k.toString()] = fromFastjson(x)
            o
        }
        is List<*> -> {
            val a = UTSArray<Any?>()
            for (x in v) a.add(fromFastjson(x))
            a
        }
        is BigDecimal -> v.toDouble()
        is BigInteger -> if (v.bitLength() < 64) v.toLong() else v.toDouble()
        else -> v
    }

    // The JS value tree as plain maps, lists and numbers that fastjson writes the way JS does.
    private fun toFastjson(v: Any?, path: java.util.IdentityHashMap<Any, Boolean>): Any? {
        return when (v) {
            null -> null
            is String, is Boolean -> v
            is Char -> v.toString()
            is Number -> jsonNumber(v)
            is UTSEnumInt -> v.value
            is Enum<*> -> v.name
            is Date -> v.toISOString()
            is Function<*> -> null
            else -> {
                if (path.put(v, true) != null) throw IllegalArgumentException("JSON.stringify: cyclic object value")
                val out: Any = when (v) {
                    is List<*> -> com.alibaba.fastjson.JSONArray(v.map { toFastjson(it, path) })
                    is Array<*> -> com.alibaba.fastjson.JSONArray(v.map { toFastjson(it, path) })
                    else -> {
                        val o = com.alibaba.fastjson.JSONObject(true)
                        for ((k, x) in ownEntries(v)) {
                            if (x is Function<*>) continue
                            o[k] = toFastjson(x, path)
                        }
                        o
                    }
                }
                path.remove(v)
                out
            }
        }
    }

    private fun jsonNumber(n: Number): Any? {
        val d = n.toDouble()
        if (d.isNaN() || d.isInfinite()) return null
        if (n is Int || n is Long || n is Short || n is Byte) return n
        if (d == kotlin.math.floor(d) && kotlin.math.abs(d) < 1e21) return BigDecimal(d).toBigInteger()
        return BigDecimal(jsNumberString(d))
    }
}
