package uni.chatapp

import uni.UNI27ECD28.chatState
internal object InChatGetter : () -> Boolean {
  override fun invoke(): Boolean {
    return chatState.inchat
  }
}
