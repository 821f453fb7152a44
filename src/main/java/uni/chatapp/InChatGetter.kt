package uni.chatapp

internal object InChatGetter : () -> Boolean {
  override fun invoke(): Boolean {
    return chatState.inchat
  }
}
