// Stand-in for XPopup's BasePopupView: a view laid over the host Activity's content.
package com.lxj.xpopup.core

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

abstract class BasePopupView(context: Context) : FrameLayout(context) {
    var dismissOnBackPressed = true
    var dismissOnTouchOutside = true
    var isDestroyOnDismiss = false

    abstract fun getImplLayoutId(): Int

    open fun onCreate() {}

    open fun show(): BasePopupView {
        if (parent != null) return this
        if (childCount == 0) LayoutInflater.from(context).inflate(getImplLayoutId(), this, true)
        (context as Activity).addContentView(this, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        onCreate()
        return this
    }

    open fun dismiss() {
        (parent as? ViewGroup)?.removeView(this)
        if (isDestroyOnDismiss) removeAllViews()
    }
}
