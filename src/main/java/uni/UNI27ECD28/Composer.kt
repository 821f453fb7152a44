/*
 * Bundles locale state and function-valued operations into one UTSObject that has no behavior of
 * its own. The locale and messages refs and the computed fallbackLocale hold the shared state.
 * Every operation, from t and tc through getTabBar and setTabBar, is a function value passed in by
 * whoever builds the object, so what these calls do depends entirely on those functions.
 */
package uni.UNI27ECD28

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

/**
 * Every field is open and mutable, so a caller can replace any of these functions after
 * construction.
 */
open class Composer (
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var locale: Ref<String>,
    @JsonNotNull
    open var fallbackLocale: ComputedRefImpl<Any>,
    @JsonNotNull
    open var messages: Ref<Map<String, UTSJSONObject>>,
    open var t: (String, Any?, String?) -> String,
    open var tc: (String, Number?, Any?, String?) -> String,
    open var d: (Any, String?, String?, UTSJSONObject?) -> String,
    open var n: (Number, String?, String?, UTSJSONObject?) -> String,
    open var setLocaleMessage: (String, UTSJSONObject) -> Unit,
    open var getLocaleMessage: (String) -> UTSJSONObject,
    open var mergeLocaleMessage: (String, UTSJSONObject) -> Unit,
    open var setDateTimeFormat: (String, UTSJSONObject) -> Unit,
    open var getDateTimeFormat: (String) -> UTSJSONObject,
    open var mergeDateTimeFormat: (String, UTSJSONObject) -> Unit,
    open var setNumberFormat: (String, UTSJSONObject) -> Unit,
    open var getNumberFormat: (String) -> UTSJSONObject,
    open var mergeNumberFormat: (String, UTSJSONObject) -> Unit,
    open var setTabBar: (String, UTSArray<String>) -> Unit,
    open var getTabBar: (String) -> UTSArray<String>,
    @JsonNotNull
    open var availableLocales: UTSArray<String>,
    @JsonNotNull
    open var availabilities: Availabilities,
) : UTSObject() {
}
