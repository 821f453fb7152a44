package uni.chatapp

import uni.UNI27ECD28.chatState
internal object InConverGetter : () -> Boolean {
  override fun invoke(): Boolean {
    return chatState.inconver
  }
}
