package uni.chatapp

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import uni.UNI27ECD28.chatState

internal object LoadChatInfo : () -> UTSJSONObject {
  override fun invoke(): UTSJSONObject {
    val res = getStorageSync("chatinfo") as String
    if (res != "") {
      val chat = JSON.parse(res) as UTSJSONObject
      chatState.chat = chat
      return chat
    }
    return UTSJSONObject()
  }
}
