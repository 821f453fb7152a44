/*
 * Completion callback that ignores its result and clears the page's chooseing flag.
 */
package uni.UNI27ECD28

import kotlin.jvm.internal.Ref

open class ChooseFinishedHandler (private val ref: Ref.ObjectRef<GenPagesChatMessage>): Function1<Any, Unit> {
    override fun invoke(res: Any): Unit {
        ref.element.chooseing = false
    }
}
