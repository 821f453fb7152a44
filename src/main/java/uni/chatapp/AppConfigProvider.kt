package uni.chatapp

import io.dcloud.uts.Map
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

internal object AppConfigProvider : () -> Map<String, Any> {
  override fun invoke(): Map<String, Any> {
    return utsMapOf("color" to "#7A7E83", "selectedColor" to "#c1342d", "borderStyle" to "white", "backgroundColor" to "#fafafa", "list" to utsArrayOf(utsMapOf("pagePath" to "pages/chat/index", "iconPath" to "static/tabBar/1_0.png", "selectedIconPath" to "static/tabBar/1_1.png", "text" to "消息"), utsMapOf("pagePath" to "pages/friend/index", "iconPath" to "static/tabBar/2_0.png", "selectedIconPath" to "static/tabBar/2_1.png", "text" to "通讯录"), utsMapOf("pagePath" to "pages/discover/index", "iconPath" to "static/tabBar/3_0.png", "selectedIconPath" to "static/tabBar/3_1.png", "text" to "发现"), utsMapOf("pagePath" to "pages/mine/index", "iconPath" to "static/tabBar/4_0.png", "selectedIconPath" to "static/tabBar/4_1.png", "text" to "我的")));
  }
}
