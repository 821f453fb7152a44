/*
 * Renders a scrollable list grouped by the first character of each item's letterField, with a
 * tappable letter column on the right, a large letter bubble while that column is touched, and a
 * back-to-top button. The deep, immediate watch on list calls init at construction and on every
 * change; init rebuilds letters and sections, and the render reads both. Touch handlers on the
 * letter column write activeLetter and scrollIntoView, and the scroll-view scrolls to the element
 * whose id equals scrollIntoView. handleClick passes an item on to the parent as the "click"
 * event.
 */
package uni.UNI27ECD28

import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.WatchOptions
import io.dcloud.uniapp.vue.createCommentVNode as _cC
import io.dcloud.uniapp.vue.createElementVNode as _cE
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.toDisplayString as _tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts.charAt
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toLocaleUpperCase
import io.dcloud.uts.utsArrayOf as _uA
import io.dcloud.uts.utsMapOf as _uM

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class GenUniModulesLIndexedListComponentsLIndexedListLIndexedList : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        // immediate = true runs init once before the first render, so sections is filled from the
        // initial list; deep = true also reruns it when a field inside an item changes, not only
        // when the array is replaced.
        this.`$watch`(fun(): UTSArray<UTSJSONObject> {
            return this.list
        }, fun(_: UTSArray<UTSJSONObject>) {
            this.init()
        }, WatchOptions(deep = true, immediate = true))
    }
    /**
     * letterField names the item key whose first character picks the section; with the default
     * "letter", an item {letter: "Bob"} lands under B.
     */
    open var list: UTSArray<UTSJSONObject> by `$props`
    open var letterField: String by `$props`
    open var dataSortField: String by `$props`
    open var dataTextStyle: Map<String, Any?> by `$props`
    /**
     * sections holds one object per letter, with "letter" and "data" (that letter's items in list
     * order), and letters holds the same letters for the right-hand column; init replaces both
     * whole.
     */
    open var sections: UTSArray<UTSJSONObject> by `$data`
    open var letters: UTSArray<String> by `$data`
    /**
     * Holds either "top" or "letter-" plus a letter, matching the element ids built in the render.
     */
    open var scrollIntoView: String by `$data`
    /**
     * Empty when no touch is in progress; any other value shows the bubble.
     */
    open var activeLetter: String by `$data`
    open var rightOffsetTop: Number by `$data`
    /**
     * Id of init's pending deferred callback, kept so the next rebuild can cancel it.
     */
    open var timer: Number by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("sections" to _uA<UTSJSONObject>(), "letters" to _uA<String>(), "scrollIntoView" to "", "activeLetter" to "", "rightOffsetTop" to 0, "timer" to 0)
    }
    override fun `$render`(): Any? {
        val _ctx = this
        return _cE("view", _uM("class" to "l-indexed-list"), _uA(
            _cE("scroll-view", _uM("class" to "scroll", "scroll-y" to true, "scroll-into-view" to _ctx.scrollIntoView), _uA(
                _cE("view", _uM("id" to "top")),
                _cE(Fragment, null, RenderHelpers.renderList(_ctx.sections, fun(item, _, _, _): Any {
                    // The id "letter-" + letter is what rightIndexTouchStart targets; the cast
                    // relies on init, which always stores a String letter.
                    return _cE("view", _uM("key" to item["letter"], "id" to ("letter-" + (item["letter"] as String))), _uA(
                        _cE("text", _uM("class" to "letterText"), _tD(item["letter"]), 1),
                        renderSlot(_ctx.`$slots`, "default", _uM("letter" to item["letter"], "data" to item["data"]), GenUniModulesLIndexedListComponentsLIndexedListLIndexedListRenderSection(item, _ctx))
                    ), 8, _uA(
                        "id"
                    ))
                }), 128)
            ), 8, _uA(
                "scroll-into-view"
            )),
            _cE("view", _uM("id" to "rightIndex", "class" to "rightIndex"), _uA(
                _cE(Fragment, null, RenderHelpers.renderList(_ctx.letters, fun(letter, _, _, _): Any {
                    // A separate touchstart and touchmove handler is built for each letter, so
                    // every index entry carries its own letter.
                    return _cE("text", _uM("key" to letter, "class" to "indexText", "onTouchstart" to GenUniModulesLIndexedListComponentsLIndexedListLIndexedListRenderIndexPress(_ctx, letter), "onTouchmove" to GenUniModulesLIndexedListComponentsLIndexedListLIndexedListRenderIndexMove(_ctx, letter), "onTouchend" to _ctx.rightIndexTouchEnd), letter, 40, _uA(
                        "onTouchstart",
                        "onTouchmove",
                        "onTouchend"
                    ))
                }), 128)
            )),
            if (_ctx.activeLetter != "") {
                _cE("text", _uM("key" to 0, "class" to "activeLetter"), _tD(_ctx.activeLetter), 1)
            } else {
                _cC("v-if", true)
            },
            _cE("view", _uM("id" to "toTop", "class" to "toTop", "onClick" to _ctx.toTop), GenUniModulesLIndexedListComponentsLIndexedListLIndexedListRenderTopText(), 8, _uA(
                "onClick"
            ))
        ))
    }
    /**
     * The handlers are function-typed properties holding callables built from this instance, so
     * the render can pass them as event props and a subclass can replace them.
     */
    open var init: () -> Unit = GenUniModulesLIndexedListComponentsLIndexedListLIndexedListInitRef(this)
    open var toTop: () -> Unit = GenUniModulesLIndexedListComponentsLIndexedListLIndexedListToTopRef(this)
    open var handleClick: (UTSJSONObject) -> Unit = GenUniModulesLIndexedListComponentsLIndexedListLIndexedListHandleClickRef(this)
    open var rightIndexTouchStart: (String) -> Unit = GenUniModulesLIndexedListComponentsLIndexedListLIndexedListRightIndexTouchStartRef(this)
    open var rightIndexTouchMove: (UniTouchEvent, String) -> Unit = GenUniModulesLIndexedListComponentsLIndexedListLIndexedListRightIndexTouchMoveRef(this)
    open var rightIndexTouchEnd: () -> Unit = GenUniModulesLIndexedListComponentsLIndexedListLIndexedListRightIndexTouchEndRef(this)
    // 按 letterField 的首字母分组（非 A-Z 归入 #），字母和分组都按 # 在最后排序
    open fun gen_init_fn() {
        // The result is built in local arrays and assigned at the end, so each reactive field
        // changes once per rebuild rather than once per item.
        val letters = _uA<String>()
        val sections = _uA<UTSJSONObject>()
        var i: Number = 0
        // Example: item letters "Bob", "alice", "9z", "Ben" give letters B, A, # and sections
        // B:[Bob, Ben], A:[alice], #:[9z] before sorting.
        while (i < this.list.length) {
            val item = this.list[i]
            val letter = this.getLetter(item[this.letterField])
            // Inside the loop, letters and sections are pushed together, so a letter's position in
            // letters is also its section's position in sections.
            val index = letters.indexOf(letter)
            if (index == -1) {
                val section = UTSJSONObject()
                section["letter"] = letter
                section["data"] = _uA(item)
                letters.push(letter)
                sections.push(section)
            } else {
                (sections[index]["data"] as UTSArray<UTSJSONObject>).push(item)
            }
            i++
        }
        // Sorting waits until after the loop because the index pairing above would break if either
        // array were reordered mid-loop; each array is sorted by its own comparator.
        letters.sortWith(Comparator { a, b -> GenUniModulesLIndexedListComponentsLIndexedListLIndexedListGenInitHashCompare(a, b).toInt() })
        sections.sortWith(Comparator { a, b -> GenUniModulesLIndexedListComponentsLIndexedListLIndexedListGenInitLetterCompare(a, b).toInt() })
        this.letters = letters
        this.sections = sections
        // Cancelling the previous callback first means a burst of list changes leaves only one
        // pending, and delay 0 runs it on a later main-thread turn, after the new sections are
        // assigned.
        clearTimeout(this.timer)
        this.timer = setTimeout(GenUniModulesLIndexedListComponentsLIndexedListLIndexedListGenInitTopOffset(this), 0)
    }
    open fun getLetter(value: Any?): String {
        // Only a non-empty String gives a first character; null, numbers and "" yield "" and so
        // "#". For example, "zoe" gives "Z", and "9z" gives "9", which becomes "#".
        val first = if (value is String && value.length > 0) value.charAt(0).toLocaleUpperCase() else ""
        // The pattern admits exactly one character from A to Z, so an accented or non-Latin first
        // character also goes to "#".
        return if (UTSRegExp("^[A-Z]$", "").test(first)) first else "#"
    }
    open fun gen_toTop_fn() {
        this.scrollIntoView = "top"
    }
    open fun gen_handleClick_fn(item: UTSJSONObject) {
        // The event name matches the "click" entry declared in emits.
        this.`$emit`("click", item)
    }
    open fun gen_rightIndexTouchStart_fn(letter: String) {
        this.activeLetter = letter
        // For letter "B" this gives "letter-B", the id of that section's view.
        this.scrollIntoView = "letter-" + letter
    }
    open fun gen_rightIndexTouchMove_fn(event: UniTouchEvent, letter: String) {
        // Repeats the touchstart effect with the letter bound to the element that received the
        // touch; the event's coordinates are not read.
        this.gen_rightIndexTouchStart_fn(letter)
    }
    open fun gen_rightIndexTouchEnd_fn() {
        // Clearing the letter removes the bubble through the v-if in the render.
        this.activeLetter = ""
    }
    companion object {
        var name = "l-indexed-list"
        /**
         * Built on first access and kept for the life of the process.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            GenUniModulesLIndexedListComponentsLIndexedListLIndexedListStylesProvider()
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Keys are class names; entries such as "scroll" and "indexText" are nested under
                // an ancestor selector, so they apply only inside that ancestor.
                return _uM("l-indexed-list" to padStyleMapOf(_uM("flex" to 1, "position" to "relative")), "scroll" to _uM(".l-indexed-list " to _uM("flex" to 1)), "letterText" to padStyleMapOf(_uM("paddingTop" to "10rpx", "paddingRight" to "30rpx", "paddingBottom" to "10rpx", "paddingLeft" to "30rpx", "fontSize" to "26rpx", "color" to "#999999", "backgroundColor" to "#f1f1f1")), "dataText" to padStyleMapOf(_uM("paddingTop" to "24rpx", "paddingRight" to "30rpx", "paddingBottom" to "24rpx", "paddingLeft" to "30rpx", "fontSize" to "30rpx", "color" to "#333333", "backgroundColor" to "#ffffff")), "borderBottom" to padStyleMapOf(_uM("borderBottomWidth" to 0.5, "borderBottomStyle" to "solid", "borderBottomColor" to "#eeeeee")), "rightIndex" to padStyleMapOf(_uM("position" to "absolute", "right" to "10rpx", "top" to "100rpx", "display" to "flex", "flexDirection" to "column", "alignItems" to "center")), "indexText" to _uM(".rightIndex " to _uM("fontSize" to "22rpx", "color" to "#5687d6", "paddingTop" to "4rpx", "paddingBottom" to "4rpx")), "activeLetter" to padStyleMapOf(_uM("position" to "absolute", "left" to "325rpx", "top" to "400rpx", "width" to "100rpx", "height" to "100rpx", "lineHeight" to "100rpx", "textAlign" to "center", "fontSize" to "50rpx", "color" to "#ffffff", "backgroundColor" to "rgba(0,0,0,0.5)", "borderTopLeftRadius" to "10rpx", "borderTopRightRadius" to "10rpx", "borderBottomRightRadius" to "10rpx", "borderBottomLeftRadius" to "10rpx")), "toTop" to padStyleMapOf(_uM("position" to "absolute", "right" to "30rpx", "bottom" to "60rpx", "width" to "70rpx", "height" to "70rpx", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "35rpx", "borderTopRightRadius" to "35rpx", "borderBottomRightRadius" to "35rpx", "borderBottomLeftRadius" to "35rpx", "display" to "flex", "alignItems" to "center", "justifyContent" to "center")), "topText" to _uM(".toTop " to _uM("fontSize" to "32rpx", "color" to "#5687d6")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("click" to null)
        /**
         * Without props, list is empty and letterField is "letter".
         */
        var props = normalizePropsOptions(_uM("list" to _uM("type" to "Array", "default" to _uA<UTSJSONObject>()), "letterField" to _uM("type" to "String", "default" to "letter"), "dataSortField" to _uM("type" to "String", "default" to "name"), "dataTextStyle" to _uM("type" to "Object", "default" to _uM<String, Any?>())))
        var propsNeedCastKeys = _uA(
            "list",
            "letterField",
            "dataSortField",
            "dataTextStyle"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
