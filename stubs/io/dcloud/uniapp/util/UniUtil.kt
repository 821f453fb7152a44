// Stand-in for the uni-app x runtime's io.dcloud.uniapp.util.UniUtil (length and number parsing), called members only.
package io.dcloud.uniapp.util

import android.content.res.Resources

object UniUtil {
    private fun density(): Float {
        return try {
            Resources.getSystem().displayMetrics.density
        } catch (e: Throwable) {
            // Off a device, lengths are scaled by 1 here, where uni-app x uses the screen's
            // density.
            1.0f
        }
    }

    /** "12px" or "12" to device pixels; 0 for text that is no length. */
    fun value2px(value: String): Float {
        return value2px(fastGetFloat(value.trim().removeSuffix("px"), 0f))
    }

    fun value2px(value: Float): Float {
        return value * density()
    }

    fun fastGetFloat(text: String, defaultValue: Float): Float {
        return text.trim().toFloatOrNull() ?: defaultValue
    }
}
