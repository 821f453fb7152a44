/*
 * Function object that calls gotoImgBottom on one page with one fixed image index.
 */
package uni.UNI27ECD28

/**
 * Captures the index at render time, so each handler scrolls to its own image.
 */
open class RenderGotoImg (private val ctx: GenPagesChatMessage, private val index: Number): Function0<Unit> {
    override fun invoke(): Unit {
        return ctx.gotoImgBottom(index)
    }
}
