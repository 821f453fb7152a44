/*
 * Function object that passes one message's "content" string to the page's showPic.
 */
package uni.UNI27ECD28

import io.dcloud.uts.UTSJSONObject

/**
 * Click handler for one message; a missing or non-string "content" throws when clicked.
 */
open class RenderShowPic (private val ctx: GenPagesChatMessage, private val item: UTSJSONObject): Function0<Unit> {
    override fun invoke(): Unit {
        return ctx.showPic(item.get("content") as String)
    }
}
