/*
 * Factory the framework calls to create a popup component for each component instance.
 */
package uni.UNI27ECD28

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent

val GenUniModulesLimePopupComponentsLPopupLPopupClass = CreateVueComponent(fun(__ins: ComponentInternalInstance): GenUniModulesLimePopupComponentsLPopupLPopup {
    return GenUniModulesLimePopupComponentsLPopupLPopup(__ins)
})
