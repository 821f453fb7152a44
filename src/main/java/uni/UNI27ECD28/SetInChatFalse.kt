/*
 * Callback that calls setInChat with false each time it is invoked.
 */
package uni.UNI27ECD28

open class SetInChatFalse : Function0<Unit> {
    override fun invoke(): Unit {
        setInChat(false)
    }
}
