/*
 * Builds the chat page's normalized style map from its own styles0 sheet, passing the app-wide
 * styles as the second set.
 */
package uni.UNI27ECD28

import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uts.Map
import io.dcloud.uts.utsArrayOf

open class ChatMessageStyles : Function0<Map<String, Map<String, Map<String, Any>>>> {
    override fun invoke(): Map<String, Map<String, Map<String, Any>>> {
        return normalizeCssStyles(utsArrayOf(GenPagesChatMessage.styles0), utsArrayOf(GenApp.styles))
    }
}
