// Stand-in for XPopup's builder (XPopup.Builder ... asCustom(popup).show()).
package com.lxj.xpopup

import android.content.Context
import com.lxj.xpopup.core.BasePopupView

class XPopup {
    class Builder(private val context: Context?) {
        private var dismissOnBackPressed = true
        private var dismissOnTouchOutside = true
        private var isDestroyOnDismiss = false

        fun dismissOnBackPressed(value: Boolean): Builder {
            dismissOnBackPressed = value
            return this
        }

        fun dismissOnTouchOutside(value: Boolean): Builder {
            dismissOnTouchOutside = value
            return this
        }

        fun isDestroyOnDismiss(value: Boolean): Builder {
            isDestroyOnDismiss = value
            return this
        }

        fun asCustom(popup: BasePopupView): BasePopupView {
            popup.dismissOnBackPressed = dismissOnBackPressed
            popup.dismissOnTouchOutside = dismissOnTouchOutside
            popup.isDestroyOnDismiss = isDestroyOnDismiss
            return popup
        }
    }
}
