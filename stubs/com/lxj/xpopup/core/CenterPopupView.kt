// Stand-in for XPopup's CenterPopupView: the popup whose layout getImplLayoutId() names.
package com.lxj.xpopup.core

import android.content.Context

abstract class CenterPopupView(context: Context) : BasePopupView(context)
