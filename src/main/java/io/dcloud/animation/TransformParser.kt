/*
 * Turns a CSS-style transform string into target values for Android View properties, one regex
 * match per function call. parse walks the matches in order and writes them all into one map, so a
 * later function overwrites an earlier one for the same property. length and degrees handle units;
 * lengths go through AnimationConfig.StyleAnimation.parseLength against the width or height passed
 * in.
 */
package io.dcloud.animation

import android.util.Property
import android.view.View
import io.dcloud.uniapp.util.UniUtil

object TransformParser {
    /**
     * Group 1 is the function name and group 2 is the raw argument text up to the first ')', so
     * nested parentheses are not read.
     */
    private val FUNCTION = Regex("([A-Za-z]+)\\s*\\(([^)]*)\\)")

    /**
     * Reads a CSS transform ("translate(10px, 50%) rotate(45deg) scale(2)") into View properties:
     * lengths through parseLength (percent of width for x, of height for y), angles in degrees,
     * scales unitless. Unknown functions are skipped; null or blank text gives an empty map.
     */
    fun parse(styleText: String?, width: Int, height: Int): Map<Property<View, Float>, Float> {
        val result = mutableMapOf<Property<View, Float>, Float>()
        if (styleText == null || styleText.isBlank()) {
            return result
        }
        for (match in FUNCTION.findAll(styleText)) {
            // Arguments may be split by commas, spaces or both: "10px, 50%" and "10px 50%" both
            // give [10px, 50%].
            val args = match.groupValues[2].trim().split(Regex("[,\\s]+")).filter { it.isNotEmpty() }
            if (args.isEmpty()) {
                continue
            }
            when (match.groupValues[1]) {
                "translate" -> {
                    result[View.TRANSLATION_X] = length(args[0], width)
                    // A one-argument translate still writes Y, as 0, so translate(10px) resets any
                    // earlier translateY.
                    result[View.TRANSLATION_Y] = if (args.size > 1) length(args[1], height) else 0f
                }
                "translateX" -> result[View.TRANSLATION_X] = length(args[0], width)
                "translateY" -> result[View.TRANSLATION_Y] = length(args[0], height)
                "rotate" -> result[View.ROTATION] = degrees(args[0])
                "rotateX" -> result[View.ROTATION_X] = degrees(args[0])
                "rotateY" -> result[View.ROTATION_Y] = degrees(args[0])
                "scale" -> {
                    result[View.SCALE_X] = UniUtil.fastGetFloat(args[0], 1f)
                    result[View.SCALE_Y] = UniUtil.fastGetFloat(if (args.size > 1) args[1] else args[0], 1f)
                }
                "scaleX" -> result[View.SCALE_X] = UniUtil.fastGetFloat(args[0], 1f)
                "scaleY" -> result[View.SCALE_Y] = UniUtil.fastGetFloat(args[0], 1f)
            }
        }
        return result
    }

    private fun length(text: String, size: Int): Float {
        return AnimationConfig.StyleAnimation.parseLength(text, size)
    }

    private fun degrees(text: String): Float {
        return UniUtil.fastGetFloat(text.removeSuffix("deg"), 0f)
    }
}
