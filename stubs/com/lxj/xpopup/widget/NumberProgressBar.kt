// Stand-in for the NumberProgressBar view of the update popup's layout (setMax, progress).
package com.lxj.xpopup.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

open class NumberProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private var maxProgress = 100

    var progress: Int = 0
        set(value) {
            field = value.coerceIn(0, maxProgress)
            invalidate()
        }

    fun setMax(max: Int) {
        if (max > 0) maxProgress = max
    }
}
