// Stands in for the uni-app x Vue shared helpers (io.dcloud.uniapp.vue.shared): JS truthiness, class and style normalizing.
package io.dcloud.uniapp.vue.shared

import io.dcloud.uts.utsMapOf

fun isTrue(value: Any?): Boolean {
    return when (value) {
        null -> false
        is Boolean -> value
        is Double -> value != 0.0 && !value.isNaN()
        is Float -> value != 0f && !value.isNaN()
        is Number -> value.toLong() != 0L
        is String -> value != ""
        else -> true
    }
}

fun normalizeClass(value: Any?): String {
    return when (value) {
        null -> ""
        is String -> value.trim()
        is List<*> -> value.map { normalizeClass(it) }.filter { it != "" }.joinToString(" ")
        is Map<*, *> -> value.filter { isTrue(it.value) }.keys.joinToString(" ")
        else -> value.toString()
    }
}

// A string stays a string; maps (and arrays of maps) merge into one map.
fun normalizeStyle(value: Any?): Any? {
    if (value !is List<*>) return value
    val out = utsMapOf<String, Any?>()
    // Strings and nested arrays inside the list are dropped here, whereas Vue parses string items
    // into the merged map.
    for (item in value) {
        if (item is Map<*, *>) item.forEach { (k, v) -> out.set(k.toString(), v) }
    }
    return out
}
