package uni.chatapp

import io.dcloud.uts.UTSArray

internal class LocaleTabbarSetter : () -> Unit {
  var tabbar: Any?;
  override fun invoke() {
    setTabBarItems(tabbar as UTSArray<String>);
  }
  constructor(tabbar: Any?) {
    this.tabbar = tabbar;
  }
}
