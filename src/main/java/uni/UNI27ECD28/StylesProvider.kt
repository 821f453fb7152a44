/*
 * Passes this page's styles0 and the app-wide GenApp.styles to normalizeCssStyles, and returns the
 * nested style map it produces.
 */
package uni.UNI27ECD28

import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uts.Map
import io.dcloud.uts.utsArrayOf

internal object StylesProvider: Function0<Map<String, Map<String, Map<String, Any?>>>> {
    override fun invoke(): Map<String, Map<String, Map<String, Any?>>> {
        return normalizeCssStyles(utsArrayOf(
            GenPagesMineWalletWithdraw.styles0
        ), utsArrayOf(
            GenApp.styles
        ))
    }
}
