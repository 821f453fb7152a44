/*
 * Shows a popup panel with an optional overlay, placed at an edge or the center, whose visibility
 * and enter/leave classes come from a transition object built in the constructor. The transition
 * reads the name and visibility through callbacks and reports events back through $emit. The
 * render draws nothing unless transition.display and transition.state are both true, and otherwise
 * adds the overlay, the panel, the default slot and the close mark. Closing only emits events, so
 * the parent must change its prop for the popup to hide.
 */
package uni.UNI27ECD28

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.createCommentVNode as _cC
import io.dcloud.uniapp.vue.createElementVNode as _cE
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.shared.normalizeClass
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.Map
import io.dcloud.uts.toString
import io.dcloud.uts.utsArrayOf as _uA
import io.dcloud.uts.utsMapOf as _uM

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class GenUniModulesLimePopupComponentsLPopupLPopup : VueComponent, PopupProps {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        // name and visible are passed as functions, so the transition can reread them after props
        // change; name is transitionName when set, otherwise "popup-" plus position, as in
        // "popup-bottom".
        this.transition = useTransition(UseTransitionOptions(enterClass = "", enterActiveClass = "", enterToClass = "", leaveClass = "", leaveActiveClass = "", leaveToClass = "", name = fun(): String {
            return if (this.transitionName != "") this.transitionName else "popup-" + this.position
        }, visible = fun(): Boolean {
            // 调用方用 v-model（modelValue），也可直接传 visible
            return this.visible ?: this.modelValue
        }, emits = fun(event: String) {
            // Forwards event names from the transition, matching the leave, after-enter and
            // after-leave entries in emits.
            this.`$emit`(event)
        }, duration = this.duration))
    }
    /**
     * Always assigned in the constructor, so the render can read it.
     */
    open lateinit var transition: UseTransitionReturn
    open var modelValue: Boolean by `$props`
    override var transitionName: String by `$props`
    /**
     * Nullable so that null can mean "not bound", which lets modelValue take over.
     */
    override var visible: Boolean? by `$props`
    override var preventScrollThrough: Boolean by `$props`
    override var LStyle: String by `$props`
    override var closeable: Boolean by `$props`
    override var closeIcon: String by `$props`
    override var iconColor: String by `$props`
    override var closeOnOverlayClick: Boolean by `$props`
    override var duration: Number by `$props`
    override var overlay: Boolean by `$props`
    /**
     * Selects the "l-popup--" class; styles0 has rules only for bottom, top, left, right and
     * center.
     */
    override var position: String by `$props`
    override var safeAreaInsetBottom: Boolean by `$props`
    override var safeAreaInsetTop: Boolean by `$props`
    override var bgColor: String by `$props`
    override var overlayStyle: String by `$props`
    override var zIndex: Number by `$props`
    override var destroyOnClose: Boolean by `$props`
    override fun `$render`(): Any? {
        val _ctx = this
        // 关闭时不等离场过渡结束：这里没有渲染帧，过渡只在下一次渲染时才走完
        if (!_ctx.transition.display.value || !_ctx.transition.state.value) {
            return _cC("v-if", true)
        }
        return _cE("view", _uM("class" to "l-popup-root"), _uA(
            if (_ctx.overlay) {
                // With zIndex 999 the style starts "z-index:999;", and overlayStyle is appended
                // after it; flag 12 marks style and props as dynamic.
                _cE("view", _uM("key" to 0, "class" to "l-overlay", "style" to normalizeStyle("z-index:" + _ctx.zIndex.toString(10) + ";" + _ctx.overlayStyle), "onClick" to _ctx.onClickOverlay), null, 12, _uA(
                    "onClick"
                ))
            } else {
                _cC("v-if", true)
            },
            _cE("view", _uM("class" to normalizeClass(_uA("l-popup", "l-popup--" + _ctx.position, _ctx.transition.classes.value)), "style" to normalizeStyle("z-index:" + _ctx.zIndex.toString(10) + ";background:" + _ctx.bgColor + ";" + _ctx.LStyle)), _uA(
                renderSlot(_ctx.`$slots`, "default"),
                if (_ctx.closeable) {
                    // Shown only when closeable is true; it calls close through the same path as
                    // an overlay click.
                    _cE("text", _uM("key" to 0, "class" to "l-popup__close", "style" to normalizeStyle("color:" + _ctx.iconColor), "onClick" to _ctx.close), "×", 12, _uA(
                        "onClick"
                    ))
                } else {
                    _cC("v-if", true)
                }
            ), 6)
        ))
    }
    /**
     * Bound reference, so by default the render's onClick calls gen_close_fn on this instance.
     */
    open var close = ::gen_close_fn
    open fun gen_close_fn() {
        // Emits update:modelValue false and then close; the popup hides only when a parent feeds
        // the new value back through modelValue or visible.
        this.`$emit`("update:modelValue", false)
        this.`$emit`("close")
    }
    open var onClickOverlay = ::gen_onClickOverlay_fn
    open fun gen_onClickOverlay_fn() {
        // click-overlay is emitted on every overlay click, and closing follows only when
        // closeOnOverlayClick is true, which is the default.
        this.`$emit`("click-overlay")
        if (this.closeOnOverlayClick) {
            this.close()
        }
    }
    companion object {
        var name = "l-popup"
        /**
         * Normalized on first access and cached.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            normalizeCssStyles(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("l-overlay" to padStyleMapOf(_uM("position" to "fixed", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "backgroundColor" to "rgba(0,0,0,0.6)")), "l-popup" to padStyleMapOf(_uM("position" to "fixed", "overflow" to "hidden")), "l-popup--bottom" to padStyleMapOf(_uM("left" to 0, "right" to 0, "bottom" to 0, "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx")), "l-popup--top" to padStyleMapOf(_uM("left" to 0, "right" to 0, "top" to 0)), "l-popup--left" to padStyleMapOf(_uM("left" to 0, "top" to 0, "bottom" to 0)), "l-popup--right" to padStyleMapOf(_uM("right" to 0, "top" to 0, "bottom" to 0)), "l-popup--center" to padStyleMapOf(_uM("left" to "50%", "top" to "50%", "transform" to "translate(-50%, -50%)")), "l-popup__close" to padStyleMapOf(_uM("position" to "absolute", "top" to "20rpx", "right" to "20rpx", "fontSize" to "40rpx")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("update:modelValue" to null, "close" to null, "click-overlay" to null, "leave" to null, "after-enter" to null, "after-leave" to null)
        /**
         * visible defaults to null rather than false, which is what lets the visible callback fall
         * back to modelValue.
         */
        var props = normalizePropsOptions(_uM("modelValue" to _uM("type" to "Boolean", "default" to false), "transitionName" to _uM("type" to "String", "default" to ""), "visible" to _uM("type" to "Boolean", "default" to null), "preventScrollThrough" to _uM("type" to "Boolean", "default" to true), "LStyle" to _uM("type" to "String", "default" to ""), "closeable" to _uM("type" to "Boolean", "default" to false), "closeIcon" to _uM("type" to "String", "default" to "close"), "iconColor" to _uM("type" to "String", "default" to "#999999"), "closeOnOverlayClick" to _uM("type" to "Boolean", "default" to true), "duration" to _uM("type" to "Number", "default" to 300), "overlay" to _uM("type" to "Boolean", "default" to true), "position" to _uM("type" to "String", "default" to "center"), "safeAreaInsetBottom" to _uM("type" to "Boolean", "default" to true), "safeAreaInsetTop" to _uM("type" to "Boolean", "default" to false), "bgColor" to _uM("type" to "String", "default" to "#ffffff"), "overlayStyle" to _uM("type" to "String", "default" to ""), "zIndex" to _uM("type" to "Number", "default" to 999), "destroyOnClose" to _uM("type" to "Boolean", "default" to false)))
        var propsNeedCastKeys = _uA(
            "modelValue",
            "transitionName",
            "preventScrollThrough",
            "LStyle",
            "closeable",
            "closeIcon",
            "iconColor",
            "closeOnOverlayClick",
            "duration",
            "overlay",
            "position",
            "safeAreaInsetBottom",
            "safeAreaInsetTop",
            "bgColor",
            "overlayStyle",
            "zIndex",
            "destroyOnClose"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
