/*
 * Holds animation timing settings and a nested style object that turns transform, origin and
 * opacity text into PropertyValuesHolder objects for animating a View. parseStyle is the entry
 * point. It first resolves the origin text into a pixel pair, then merges the float targets from
 * TransformParser.parse into values. It then fills in resting values for any translation, scale or
 * rotation left unset, and appends one holder per entry to holders. The companion keeps shared
 * tables of transform names and default values, plus length helpers that scale percentages against
 * a given size and pass other text to UniUtil.value2px. Because holders is only ever appended to,
 * calling parseStyle or buildHolders again on the same instance adds a second set of holders.
 */
package io.dcloud.animation

import android.animation.PropertyValuesHolder
import android.text.TextUtils
import android.util.Pair
import android.util.Property
import android.view.View
import androidx.collection.ArrayMap
import io.dcloud.uniapp.util.UniUtil
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.LinkedList

class AnimationConfig {
    var duration: Long = 0
    var delay: Long = 0
    var style: StyleAnimation? = null
    var easing: String? = null

    companion object

    class StyleAnimation {

        var timingFunction: String? = null
        var transform: String? = null
        var transformOrigin: String? = null
        var opacity: String? = null
        /**
         * Set by parseStyle to the pixel pair for the origin text, or to null when that text has
         * no second part.
         */
        var origin: Pair<Float, Float>? = null

        /**
         * Target value for each View property; putAll in parseStyle overwrites keys already
         * present, while fillDefaults only adds keys that are missing.
         */
        val values = mutableMapOf<Property<View, Float>, Float>()
        companion object {
            const val BACKGROUND_COLOR = "backgroundColor"
            const val WIDTH = "width"
            const val HEIGHT = "height"
            // Maps transform function names to the View properties they drive; "translate" and
            // "scale" each cover both axes.
            private var PROPERTY_GROUPS: MutableMap<String, List<Property<View, Float>>> = ArrayMap()
            // Resting targets: 0 for translation and rotation, 1 for scale; alpha has no entry
            // here.
            private val DEFAULT_VALUES: MutableMap<Property<View, Float>, Float> = ArrayMap()

            init {
                PROPERTY_GROUPS["translate"] =
                    Arrays.asList(View.TRANSLATION_X, View.TRANSLATION_Y)
                PROPERTY_GROUPS["translateX"] = listOf(View.TRANSLATION_X)
                PROPERTY_GROUPS["translateY"] = listOf(View.TRANSLATION_Y)
                PROPERTY_GROUPS["rotate"] = listOf(View.ROTATION)
                PROPERTY_GROUPS["rotateX"] = listOf(View.ROTATION_X)
                PROPERTY_GROUPS["rotateY"] = listOf(View.ROTATION_Y)
                PROPERTY_GROUPS["scale"] =
                    Arrays.asList(View.SCALE_X, View.SCALE_Y)
                PROPERTY_GROUPS["scaleX"] = listOf(View.SCALE_X)
                PROPERTY_GROUPS["scaleY"] = listOf(View.SCALE_Y)
                // Wrapping happens after every entry is in place, so any later put on this map
                // throws UnsupportedOperationException.
                PROPERTY_GROUPS = Collections.unmodifiableMap(PROPERTY_GROUPS)

                DEFAULT_VALUES[View.TRANSLATION_X] = 0f
                DEFAULT_VALUES[View.TRANSLATION_Y] = 0f

                DEFAULT_VALUES[View.SCALE_X] = 1f
                DEFAULT_VALUES[View.SCALE_Y] = 1f

                DEFAULT_VALUES[View.ROTATION] = 0f
                DEFAULT_VALUES[View.ROTATION_X] = 0f
                DEFAULT_VALUES[View.ROTATION_Y] = 0f
            }

            fun getBackgroundColorKey(): String {
                return BACKGROUND_COLOR
            }

            // The named keywords are replaced before delegating, and width serves as the base for
            // percentages.
            fun parseHorizontal(text: String, size: Int): Float {
                var target = text
                when (text) {
                    "left" -> target = ""
                    "right" -> target = ""
                    "center" -> target = ""
                }
                return parseLength(target, size)
            }

            fun parseVertical(text: String, size: Int): Float {
                var target = text
                when (text) {
                    "top" -> target = ""
                    "bottom" -> target = ""
                    "center" -> target = ""
                }
                return parseLength(target, size)
            }
            // Returns null when splitOrigin cannot find two parts; toPair is only reached with a
            // two-item list.
            private fun parseOrigin(
                origin: String?, width: Int, height: Int
            ): Pair<Float, Float>? {
                val items = splitOrigin(origin)
                if (items != null) {
                    return toPair(items, width, height)
                }
                return null
            }

            // items[0] is resolved against width and items[1] against height; a list shorter than
            // two throws IndexOutOfBoundsException.
            fun toPair(items: List<String>, width: Int, height: Int): Pair<Float, Float> {
                return Pair(parseHorizontal(items[0], width), parseVertical(items[1], height))
            }


            // Splits "x y" into its two trimmed parts; null when there is no second part.
            private fun splitOrigin(originString: String?): List<String>? {
                if (originString == null) {
                    return null
                }
                val spaceIndex = originString.indexOf(' ')
                if (spaceIndex != -1) {
                    var i: Int = spaceIndex
                    // Skips the run of spaces so i lands on the first character of the second
                    // part; for "50% 20px", spaceIndex is 3 and i becomes 4, while for "50%   " i
                    // reaches the length and null is returned.
                    while (i < originString.length && originString[i] == ' ') {
                        i++
                    }
                    if (i < originString.length && originString[i] != ' ') {
                        val result = ArrayList<String>(2)
                        var part: CharSequence = originString.substring(0, spaceIndex)
                        var end = part.length - 1
                        var start = 0
                        var startFound = false
                        // Two-pointer trim: start moves forward past characters at or below ' ',
                        // then end moves back the same way, which drops tabs and other control
                        // characters as well as spaces.
                        while (start <= end) {
                            val index = if (!startFound) start else end
                            val isBlank = part[index] <= ' '
                            if (!startFound) {
                                if (!isBlank) {
                                    startFound = true
                                } else {
                                    ++start
                                }
                            } else {
                                if (!isBlank) {
                                    break
                                }
                                --end
                            }
                        }
                        result.add(part.subSequence(start, end + 1).toString())

                        // The second part runs to the end of the string, so "a b c" yields "a" and
                        // "b c"; only its outer blanks are trimmed.
                        part = originString.substring(i, originString.length)
                        end = part.length - 1
                        start = 0
                        startFound = false
                        while (start <= end) {
                            val index = if (!startFound) start else end
                            val isBlank = part[index] <= ' '
                            if (!startFound) {
                                if (!isBlank) {
                                    startFound = true
                                } else {
                                    ++start
                                }
                            } else {
                                if (!isBlank) {
                                    break
                                }
                                --end
                            }
                        }
                        result.add(part.subSequence(start, end + 1).toString())
                        return result
                    }
                }
                return null
            }

            // Text containing '%' uses the number before the last '%' and scales it by size, so
            // "50%" with size 200 gives 50 / 100 * 200 = 100.
            fun parseLength(text: String, size: Int): Float {
                val percentIndex = text.lastIndexOf('%')
                if (percentIndex != -1) {
                    return parsePercent(text.substring(0, percentIndex), size, 1f)
                } else if (text.lastIndexOf("") != -1) {
                    return UniUtil.value2px(text)
                } else if (text.lastIndexOf("") != -1) {
                    return UniUtil.value2px(
                        UniUtil. fastGetFloat(
                            text.substring(
                                0, text.lastIndexOf("")
                            ), 1f
                        )
                    )
                }
                return UniUtil.value2px(UniUtil. fastGetFloat(text, 1f))
            }

            // defaultValue is passed to UniUtil.fastGetFloat with the text; a size of 0 makes the
            // result 0 whatever the text.
            fun parsePercent(text: String, size: Int, defaultValue: Float): Float {
                val width = UniUtil. fastGetFloat(text, defaultValue)
                return width / 100 * size
            }

        }

        /**
         * Adds only the keys that are absent, so values parsed from the style keep priority over
         * the defaults.
         */
        fun fillDefaults() {
            for ((key, value) in DEFAULT_VALUES) {
                if (!values.containsKey(key)) {
                    values[key] = value
                }
            }
        }
        /**
         * Order matters: fillDefaults must run before buildHolders, otherwise transforms missing
         * from styleText get no holder and are not animated back to their resting values.
         */
        fun parseStyle(originText: String?, styleText: String?, width: Int, height: Int
        ) {
            origin = parseOrigin(originText, width, height)
            values.putAll(TransformParser.parse(styleText, width, height))

            fillDefaults()
            buildHolders()
        }

        /**
         * One holder per values entry, plus an optional alpha holder appended last.
         */
        val holders = LinkedList<PropertyValuesHolder>()

        fun buildHolders() {
            for ((key, value) in values) {
                holders.add(PropertyValuesHolder.ofFloat(key, value))
            }
            // TextUtils.isEmpty is true for null, so opacity!! is reached only when opacity holds
            // a non-empty value.
            if (!TextUtils.isEmpty(opacity)) {
                holders.add(PropertyValuesHolder.ofFloat(View.ALPHA, UniUtil. fastGetFloat(opacity!!, 1.0F)))
            }
        }

        var unsetValue: Float = 2.1474836E9f
    }



}
