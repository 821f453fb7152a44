/*
 * A callable object that hands each textarea focus event to the held chat page's
 * gen_inputFocus_fn, so the method can act as an event handler value.
 */
package uni.UNI27ECD28

import io.dcloud.uniapp.runtime.UniTextareaFocusEvent

class InputFocusRef: ((UniTextareaFocusEvent) -> Unit) {
    var receiver: GenPagesChatMessage
    constructor(receiver: GenPagesChatMessage) {
        this.receiver = receiver
    }
    override fun invoke(e: UniTextareaFocusEvent) {
        return this.receiver.gen_inputFocus_fn(e)
    }
}
