/*
 * Factory the framework calls to build a GenComponentsRichTextImRichTextIm for each component
 * instance.
 */
package uni.UNI27ECD28

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent

val GenComponentsRichTextImRichTextImClass = CreateVueComponent(fun(__ins: ComponentInternalInstance): GenComponentsRichTextImRichTextIm {
    return GenComponentsRichTextImRichTextIm(__ins)
})
