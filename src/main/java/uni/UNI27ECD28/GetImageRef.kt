/*
 * A callable object that forwards an image string to the chat page's gen_getImage_fn, so the
 * method can be passed as a function value.
 */
package uni.UNI27ECD28

class GetImageRef: ((String) -> Unit) {
    var receiver: GenPagesChatMessage
    constructor(receiver: GenPagesChatMessage) {
        this.receiver = receiver
    }
    override fun invoke(image: String) {
        return this.receiver.gen_getImage_fn(image)
    }
}
