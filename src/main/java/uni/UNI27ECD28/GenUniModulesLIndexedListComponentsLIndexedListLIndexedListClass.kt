/*
 * Factory the framework calls to create an indexed-list component for each component instance.
 */
package uni.UNI27ECD28

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent

val GenUniModulesLIndexedListComponentsLIndexedListLIndexedListClass = CreateVueComponent(fun(__ins: ComponentInternalInstance): GenUniModulesLIndexedListComponentsLIndexedListLIndexedList {
    return GenUniModulesLIndexedListComponentsLIndexedListLIndexedList(__ins)
})
