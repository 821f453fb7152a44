/*
 * A callable object that routes each input keyboard-height-change event to the chat page's
 * gen_keyboardheightchangeFun_fn, so the method can serve as an event handler value.
 */
package uni.UNI27ECD28

import io.dcloud.uniapp.runtime.UniInputKeyboardHeightChangeEvent

class KeyboardHeightChangeRef: ((UniInputKeyboardHeightChangeEvent) -> Unit) {
    var receiver: GenPagesChatMessage
    constructor(receiver: GenPagesChatMessage) {
        this.receiver = receiver
    }
    override fun invoke(e: UniInputKeyboardHeightChangeEvent) {
        return this.receiver.gen_keyboardheightchangeFun_fn(e)
    }
}
