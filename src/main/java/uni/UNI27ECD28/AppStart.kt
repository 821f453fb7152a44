/*
 * Wires the app entry. GenAppClass is the factory that builds the root GenApp component per
 * instance, and startApp passes it to startUniApp together with the routes and config objects.
 */
package uni.UNI27ECD28

import io.dcloud.uniapp.framework.startUniApp
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import uni.chatapp.AppConfigProvider

val GenAppClass = CreateVueComponent(fun(__ins: ComponentInternalInstance): GenApp {
    return GenApp(__ins)
})

// The phone starts the app here: GenApp through GenUniApp, the routes, the tab bar and UniAppConfig; the first tab opens first.
fun startApp() {
    startUniApp(GenUniApp(), GenAppClass, UniAppConfig(), uniRoutes, AppConfigProvider(), "pages/chat/index")
}
