/*
 * Runs as a timer callback for one sent message. It scans a shallow copy of the page's msgList for
 * the item whose mid matches, moves that item's is_send from 0 to 2, then puts the copy back on
 * the page and stores it under the chat's conver_id. Reassigning msgList hands the page a new
 * array reference instead of only changing items in place.
 */
package uni.UNI27ECD28

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals

// Marks the message as failed if the server has not confirmed it in time
class ImageSendTimeout(
    private val page: GenPagesChatMessage,
    private val owner: GenPagesChatMessage,
    private val mid: String
) : () -> Unit {
    override operator fun invoke(): Unit {

        // slice() gives a new list but the same item objects, so set() on an item also changes the
        // page's old list.
        val msgList = page.msgList.slice()
        var i: Number = 0
        while(i < msgList.length){
            val item = msgList.get(i)

            // An item whose mid is missing or not a String makes this cast throw, which ends the
            // scan before anything is stored.
            val _id = item.get("mid") as String

            // A missing is_send counts as 0. Only a message still pending (0) becomes failed (2),
            // and any other state is kept.
            var isSend = (item.get("is_send") ?: 0) as Number

            if (numberEquals(isSend, 0) && mid == _id) {

                item.set("is_send", 2)

                msgList.set(i, item)
            }

            i++
        }

        page.msgList = msgList

        val chatKey = page.chatInfo.get("conver_id") as String
        // Storage is rewritten even when no item matched.
        storeChats(chatKey, msgList)
    }
}
