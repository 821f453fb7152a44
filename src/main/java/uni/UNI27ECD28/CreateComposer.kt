/*
 * Builds an i18n composer whose methods are closures over shared locals. Those locals are a locale
 * Ref, a computed fallback locale, a Ref holding a map from locale to message object, and plain
 * maps of date formats, number formats and tab-bar labels. Translation runs t → lookup → resolve →
 * BaseFormatter.interpolate, and tc picks a plural branch of the looked-up string before
 * formatting. Every set and merge function copies the current entries into a new map and then
 * replaces the whole map, rather than editing the old one in place.
 */
package uni.UNI27ECD28

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.ref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.inc

/**
 * Module-wide counter, read and incremented once per composer, so ids run 0, 1, 2 across all
 * composers built.
 */
var composerID: Number = 0

/**
 * options: locale, fallbackLocale (both default to the root's, then "zh_CN"), messages,
 * datetimeFormats and numberFormats (objects keyed by locale).
 */
@Suppress("UNCHECKED_CAST")
fun createComposer(options: UTSJSONObject, root: Composer?): Composer {
    // With a root and no locale of its own, the child reuses the root's Ref object itself, so
    // writing either locale.value switches both.
    val _locale: Ref<String> = if (options["locale"] == null && root != null) root.locale else ref((options["locale"] ?: "zh_CN") as String)
    // Computed so it follows _locale. With no option and no root, the fallback equals the current
    // locale and lookup never tries a second locale.
    val _fallbackLocale = computed<Any>(fun(): Any {
        return options["fallbackLocale"] ?: root?.fallbackLocale?.value ?: _locale.value
    })
    val messages = Map<String, UTSJSONObject>()
    // Each entry must be an object; a string or number under a locale fails the cast and aborts
    // creation.
    for ((key, value) in (options["messages"] as UTSJSONObject?)?.toMap() ?: emptyMap()) {
        SetLocaleMessage(messages)(value as UTSJSONObject, key)
    }
    val _messages: Ref<Map<String, UTSJSONObject>> = ref(messages)
    var _datetimeFormats = Map<String, UTSJSONObject>()
    for ((key, value) in (options["datetimeFormats"] as UTSJSONObject?)?.toMap() ?: emptyMap()) {
        SetDateTimeFormat(_datetimeFormats)(value as UTSJSONObject, key)
    }
    var _numberFormats = Map<String, UTSJSONObject>()
    for ((key, value) in (options["numberFormats"] as UTSJSONObject?)?.toMap() ?: emptyMap()) {
        SetNumberFormat(_numberFormats)(value as UTSJSONObject, key)
    }
    var _tabBars = Map<String, UTSArray<String>>()
    val formatter = BaseFormatter()

    // A dotted key walks the nested message objects of one locale.
    val resolve = fun(locale: String, key: String): String? {
        // Example: messages {zh_CN: {chat: {title: "Chat"}}} with key "chat.title" give "Chat".
        // The key "chat" alone ends on an object and gives null, as does a path that runs through
        // a string.
        var node: Any? = _messages.value[locale]
        for (part in key.split(".")) {
            if (node !is UTSJSONObject) {
                return null
            }
            node = node[part]
        }
        return node as? String
    }
    val lookup = fun(key: String, locale: String?): String {
        val target = locale ?: _locale.value
        var message = resolve(target, key)
        // A fallback that is not a string is ignored here and the target is used, which skips the
        // second lookup.
        val fallback = _fallbackLocale.value as? String ?: target
        if (message == null && fallback != target) {
            warn("Fall back to translate '" + key + "' key with '" + fallback + "' locale.")
            message = resolve(fallback, key)
        }
        if (message == null) {
            warn("Not found '" + key + "' key in '" + target + "' locale messages.")
            // Returning the key itself means an untranslated key shows up as its dotted name, for
            // example "chat.title", rather than as blank text.
            return key
        }
        return message
    }
    val format = fun(message: String, values: Any?): String {
        return formatter.interpolate(message, values).joinToString("")
    }
    val t = fun(key: String, values: Any?, locale: String?): String {
        return format(lookup(key, locale), values)
    }
    // "a | b" picks a for 1 and b otherwise; "a | b | c" picks a for 0, b for 1 and c for more.
    val tc = fun(key: String, choice: Number?, values: Any?, locale: String?): String {
        val count = choice ?: 1
        val choices = lookup(key, locale).split("|").map { it.trim() }
        val n = kotlin.math.abs(count.toInt())
        // Worked: "apple | apples" with choice 5 gives n 5; with two choices the index is 1, so
        // the result is "apples". Three choices with choice 7 give minOf(7, 2) = 2. A single
        // choice is clamped to index 0 on the next line.
        val index = if (choices.size == 2) (if (n == 1) 0 else 1) else minOf(n, 2)
        // Without values, TcObj(count) is passed so the chosen text can still interpolate the
        // count.
        return format(choices[minOf(index, choices.size - 1)], values ?: TcObj(count))
    }
    val d = fun(value: Any, key: String?, locale: String?, options: UTSJSONObject?): String {
        // Without Intl.DateTimeFormat support, warn and fall back to the value's own text.
        if (!availabilities.dateTimeFormat) {
            warn("无法格式化日期值，因为不支持 Intl.DateTimeFormat. key: " + key + ", locale: " + locale + ", options: " + options)
            return value.toString()
        }
        return value.toString()
    }
    // The old entries are copied into a fresh map and the Ref receives the new map, so its value
    // changes identity. An existing entry for locale is replaced whole.
    val setLocaleMessage = fun(locale: String, message: UTSJSONObject) {
        val map = Map<String, UTSJSONObject>()
        val copy = SetLocaleMessage(map)
        for ((key, value) in _messages.value) {
            copy(value, key)
        }
        map.set(locale, message)
        _messages.value = map
    }
    val getLocaleMessage = fun(locale: String): UTSJSONObject {
        return _messages.value[locale] ?: UTSJSONObject()
    }
    val mergeLocaleMessage = fun(locale: String, message: UTSJSONObject) {
        val map = Map<String, UTSJSONObject>()
        val copy = MergeLocaleMessage(locale, map, message)
        for ((key, value) in _messages.value) {
            copy(value, key)
        }
        // If the copy pass left no entry for locale, message becomes that locale's entry as given.
        if (map[locale] == null) {
            map.set(locale, message)
        }
        _messages.value = map
    }
    // Unlike messages, the format and tab-bar maps are plain variables, not Refs, and their
    // replacements are seen only through the matching getters.
    val setDateTimeFormat = fun(locale: String, format: UTSJSONObject) {
        val map = Map<String, UTSJSONObject>()
        val copy = SetDateTimeFormat(map)
        for ((key, value) in _datetimeFormats) {
            copy(value, key)
        }
        map.set(locale, format)
        _datetimeFormats = map
    }
    val getDateTimeFormat = fun(locale: String): UTSJSONObject {
        return _datetimeFormats[locale] ?: UTSJSONObject()
    }
    val mergeDateTimeFormat = fun(locale: String, format: UTSJSONObject) {
        val map = Map<String, UTSJSONObject>()
        val copy = MergeNumberFormat(locale, map, format)
        for ((key, value) in _datetimeFormats) {
            copy(value, key)
        }
        if (map[locale] == null) {
            map.set(locale, format)
        }
        _datetimeFormats = map
    }
    val setNumberFormat = fun(locale: String, format: UTSJSONObject) {
        val map = Map<String, UTSJSONObject>()
        val copy = SetNumberFormat(map)
        for ((key, value) in _numberFormats) {
            copy(value, key)
        }
        map.set(locale, format)
        _numberFormats = map
    }
    val getNumberFormat = fun(locale: String): UTSJSONObject {
        return _numberFormats[locale] ?: UTSJSONObject()
    }
    val mergeNumberFormat = fun(locale: String, format: UTSJSONObject) {
        val map = Map<String, UTSJSONObject>()
        val copy = MergeNumberFormat(locale, map, format)
        for ((key, value) in _numberFormats) {
            copy(value, key)
        }
        if (map[locale] == null) {
            map.set(locale, format)
        }
        _numberFormats = map
    }
    val setTabBar = fun(locale: String, tabbar: UTSArray<String>) {
        val map = Map<String, UTSArray<String>>()
        val copy = SetTabBar(map)
        for ((key, value) in _tabBars) {
            copy(value, key)
        }
        map.set(locale, tabbar)
        _tabBars = map
    }
    val getTabBar = fun(locale: String): UTSArray<String> {
        return _tabBars[locale] ?: UTSArray()
    }
    // availableLocales is taken once here from the messages present at creation and then sorted,
    // so locales added later by setLocaleMessage or mergeLocaleMessage are not listed.
    return Composer(
        id = composerID++,
        locale = _locale,
        fallbackLocale = _fallbackLocale,
        messages = _messages,
        t = t,
        tc = tc,
        d = d,
        n = NumberFormatter(),
        setLocaleMessage = setLocaleMessage,
        getLocaleMessage = getLocaleMessage,
        mergeLocaleMessage = mergeLocaleMessage,
        setDateTimeFormat = setDateTimeFormat,
        getDateTimeFormat = getDateTimeFormat,
        mergeDateTimeFormat = mergeDateTimeFormat,
        setNumberFormat = setNumberFormat,
        getNumberFormat = getNumberFormat,
        mergeNumberFormat = mergeNumberFormat,
        setTabBar = setTabBar,
        getTabBar = getTabBar,
        availableLocales = getAllKeys(_messages.value as Map<String, Any>).sort(),
        availabilities = availabilities,
    )
}
