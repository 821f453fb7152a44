/*
 * Renders a six-digit numeric password pad: a message and info line from props, six masked slots,
 * and a grid of twelve keys. Taps go through input, which edits the password held in component
 * data. On the sixth digit the component emits getPassword with {password} and resets itself. The
 * companion holds what the framework reads to register it: name, scoped styles, the declared event
 * and prop defaults.
 */
package uni.UNI27ECD28

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.createElementVNode as _cE
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.toDisplayString as _tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.slice
import io.dcloud.uts.utsArrayOf as _uA
import io.dcloud.uts.utsMapOf as _uM

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class GenComponentsUniKeywordUniKeyword : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var set_info: String by `$props`
    open var set_msg: String by `$props`
    open var set_times: Number by `$props`
    open var password: String by `$data`
    /**
     * Twelve keys are laid out three per row by the 33.3% key width, giving four rows; the empty
     * string is a blank cell to the left of 0.
     */
    open var keys: UTSArray<String> by `$data`
    override fun data(): Map<String, Any?> {
        // Each component instance starts with an empty password, so an earlier entry is not
        // carried over.
        return _uM("password" to "", "keys" to _uA("1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "删除"))
    }
    override fun `$render`(): Any? {
        val _ctx = this
        return _cE("view", _uM("class" to "keyword"), _uA(
            _cE("text", _uM("class" to "msg"), _tD(_ctx.set_msg), 1),
            _cE("text", _uM("class" to "info"), _tD(_ctx.set_info), 1),
            _cE("view", _uM("class" to "pass-box"), _uA(
                _cE(Fragment, null, RenderHelpers.renderList(_uA(0, 1, 2, 3, 4, 5), fun(i, index, _, _): Any {
                    // There is one slot per index 0–5, and slot i shows a dot when more than i
                    // digits are entered, so "123" fills the first three.
                    return _cE("text", _uM("class" to "pass-item", "key" to index), if (_ctx.password.length > i) "●" else "", 1)
                }), 128)
            )),
            _cE("view", _uM("class" to "keys"), _uA(
                _cE(Fragment, null, RenderHelpers.renderList(_ctx.keys, fun(key, index, _, _): Any {
                    // The blank key gets a null handler, so tapping that cell does nothing.
                    return _cE("text", _uM("class" to "key", "key" to index, "onClick" to if (key == "") null else fun() {
                        _ctx.input(key)
                    }), key, 8, _uA(
                        "onClick"
                    ))
                }), 128)
            ))
        ))
    }
    // 输满六位时发出 getPassword({password})，并清空以便下一次输入
    open var input = ::gen_input_fn
    open fun gen_input_fn(key: String) {
        if (key == "删除") {
            // Drops the last character: "123" becomes "12", and an empty password stays empty.
            this.password = this.password.slice(0, -1)
            return
        }
        // Keeps the entry at six digits at most.
        if (this.password.length >= 6) {
            return
        }
        this.password = this.password + key
        if (numberEquals(this.password.length, 6)) {
            val result = UTSJSONObject()
            result["password"] = this.password
            // The password is cleared before $emit. The payload object keeps the digits, while
            // anything reading password during the event sees an empty string.
            this.password = ""
            this.`$emit`("getPassword", result)
        }
    }
    companion object {
        /**
         * The component's registered name, which differs from the class name.
         */
        var name = "pay-keyboard"
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            normalizeCssStyles(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Selectors are keyed by class, then by the ancestor chain they apply under; key,
                // for example, is styled only inside .keyword .keys.
                return _uM("keyword" to padStyleMapOf(_uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center", "paddingTop" to "40rpx", "backgroundColor" to "#f1f1f1")), "msg" to _uM(".keyword " to _uM("fontSize" to "36rpx", "color" to "#333333")), "info" to _uM(".keyword " to _uM("fontSize" to "28rpx", "color" to "#999999", "marginTop" to "20rpx")), "pass-box" to _uM(".keyword " to _uM("display" to "flex", "flexDirection" to "row", "marginTop" to "40rpx", "marginBottom" to "40rpx")), "pass-item" to _uM(".keyword .pass-box " to _uM("width" to "80rpx", "height" to "80rpx", "lineHeight" to "80rpx", "textAlign" to "center", "backgroundColor" to "#ffffff", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#dddddd", "borderRightColor" to "#dddddd", "borderBottomColor" to "#dddddd", "borderLeftColor" to "#dddddd")), "keys" to _uM(".keyword " to _uM("width" to "100%", "display" to "flex", "flexDirection" to "row", "flexWrap" to "wrap", "backgroundColor" to "#ffffff")), "key" to _uM(".keyword .keys " to _uM("width" to "33.3%", "height" to "100rpx", "lineHeight" to "100rpx", "textAlign" to "center", "fontSize" to "40rpx", "borderTopWidth" to 0.5, "borderTopStyle" to "solid", "borderTopColor" to "#eeeeee")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares getPassword as the only event this component emits.
         */
        var emits: Map<String, Any?> = _uM("getPassword" to null)
        /**
         * Missing props default to empty text and a set_times of 1.
         */
        var props = normalizePropsOptions(_uM("set_info" to _uM("type" to "String", "default" to ""), "set_msg" to _uM("type" to "String", "default" to ""), "set_times" to _uM("type" to "Number", "default" to 1)))
        var propsNeedCastKeys = _uA(
            "set_info",
            "set_msg",
            "set_times"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
