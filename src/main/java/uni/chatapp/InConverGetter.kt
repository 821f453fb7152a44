package uni.chatapp

internal object InConverGetter : () -> Boolean {
  override fun invoke(): Boolean {
    return chatState.inconver
  }
}
