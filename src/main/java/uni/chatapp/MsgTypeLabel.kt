package uni.chatapp

import io.dcloud.uts.numberEquals

internal object MsgTypeLabel : (Number) -> String {
  override fun invoke(type: Number): String {
    if (numberEquals(type, 1)) {
      return "[图片]";
    }
    return "";
  }
}
