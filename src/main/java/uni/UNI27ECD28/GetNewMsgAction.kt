/*
 * Calls getNewMsg on whichever page the shared reference holds at invocation time.
 */
package uni.UNI27ECD28

import kotlin.jvm.internal.Ref

open class GetNewMsgAction (private val ref: Ref.ObjectRef<GenPagesChatMessage>): Function0<Unit> {
    override fun invoke(): Unit {
        return ref.element.getNewMsg()
    }
}
