/*
 * Factory the framework calls to build a GenComponentsUniNavbarLiteUniNavbarLite per instance; the
 * conversation page resolves uni-navbar-lite through it.
 */
package uni.UNI27ECD28

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent

val GenComponentsUniNavbarLiteUniNavbarLiteClass = CreateVueComponent(fun(__ins: ComponentInternalInstance): GenComponentsUniNavbarLiteUniNavbarLite {
    return GenComponentsUniNavbarLiteUniNavbarLite(__ins)
})
