/*
 * A deferred action that updates one message in the page's chat list and saves the list. It scans
 * a slice of msgList for entries with the stored mid and a pending status, changes them, assigns
 * the list back to the page, and stores it under the conversation id.
 */
package uni.UNI27ECD28

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import kotlin.jvm.internal.Ref

class MarkSentAction: (() -> Unit) {
    /**
     * The page is read through element only when the action runs, so the page held then is the one
     * updated.
     */
    var target: Ref.ObjectRef<GenPagesChatMessage>
    var message: GenPagesChatMessage
    var mid: String
    constructor(target: Ref.ObjectRef<GenPagesChatMessage>, message: GenPagesChatMessage, mid: String) {
        this.target = target
        this.message = message
        this.mid = mid
    }
    override fun invoke() {
        val chats: UTSArray<UTSJSONObject> = this.target.element.msgList.slice()
        var i: Number = 0
        // set is_send of the pending entry with this mid to 2, then store the list
        while(i < chats.length){
            val item: UTSJSONObject = chats[i]
            // A missing is_send counts as 0, and every matching entry is changed, not just the
            // first. Example: mid "a" with is_send 0 becomes 2, and one with is_send 1 is left
            // alone.
            if (item["mid"] as String == this.mid && numberEquals((item["is_send"] ?: 0) as Number, 0)) {
                item["is_send"] = 2
                chats[i] = item
            }
            i++
        }
        this.target.element.msgList = chats
        // conver_id is cast to String, so a missing id throws here after msgList has already been
        // replaced.
        storeChats(this.target.element.chatInfo["conver_id"] as String, chats)
    }
}
