/*
 * A callable object that passes each received response object to the chat page's
 * gen_messageCallback_fn, bound to one page instance.
 */
package uni.UNI27ECD28

import io.dcloud.uts.UTSJSONObject

class MessageCallbackRef: ((UTSJSONObject) -> Unit) {
    var receiver: GenPagesChatMessage
    constructor(receiver: GenPagesChatMessage) {
        this.receiver = receiver
    }
    override fun invoke(res: UTSJSONObject) {
        return this.receiver.gen_messageCallback_fn(res)
    }
}
