/*
 * Callback forwarding to the page's image-choosing handler without arguments.
 */
package uni.UNI27ECD28

open class ChooseImageAction (private val target: GenPagesChatMessage): Function0<Unit> {
    override fun invoke(): Unit {
        return target.gen_chooseImage_fn()
    }
}
