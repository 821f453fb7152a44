package uni.chatapp

import io.dcloud.uts.UTSArray
import uni.UNI27ECD28.setTabBarItems

internal class LocaleTabbarSetter : () -> Unit {
  var tabbar: Any?;
  override fun invoke() {
    (tabbar as UTSArray<String>).forEachIndexed { index, text -> setTabBarItems(text, index) };
  }
  constructor(tabbar: Any?) {
    this.tabbar = tabbar;
  }
}
