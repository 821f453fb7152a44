/*
 * Factory the framework calls to create a GenComponentsUniKeywordUniKeyword for each component
 * instance.
 */
package uni.UNI27ECD28

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent

val GenComponentsUniKeywordUniKeywordClass = CreateVueComponent(fun(__ins: ComponentInternalInstance): GenComponentsUniKeywordUniKeyword {
    return GenComponentsUniKeywordUniKeyword(__ins)
})
