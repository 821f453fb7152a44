/*
 * Zero-argument callback that forwards to the page's camera handler.
 */
package uni.UNI27ECD28

open class CameraAction (private val target: GenPagesChatMessage): Function0<Unit> {
    override fun invoke(): Unit {
        return target.gen_camera_fn()
    }
}
