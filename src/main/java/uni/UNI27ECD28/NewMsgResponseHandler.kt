/*
 * Handles a reply that carries new messages. On status 200 it merges any returned messages into
 * the page's msgList, removes duplicates, refreshes the image list, stores the merged list under
 * the chat's conver_id and stamps getMsgTime.
 */
package uni.UNI27ECD28

import io.dcloud.uts.Date
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals

class NewMsgResponseHandler(
    private val page: GenPagesChatMessage
) : (Any) -> Unit {
    /**
     * The untyped entry casts to UTSJSONObject, so any other reply type throws here.
     */
    override operator fun invoke(res: Any): Unit = invoke(res as UTSJSONObject)
    operator fun invoke(res: UTSJSONObject): Unit {
        if (numberEquals(res.getNumber("status"), 200)) {

            var msgList = res.getArray("data") as UTSArray<UTSJSONObject>
            if (msgList.length > 0) {

                // Append the new messages and drop duplicates by mid
                msgList = page.msgList.concat(msgList)
// A new batch may repeat messages already in the list, so duplicates are dropped only after
// merging.
msgList = page.uniMid(msgList)
                page.msgList = msgList

                page.setImgList()

                val chatKey = page.chatInfo.get("conver_id") as String
                // The merged list is stored, not just the new batch.
                storeChats(chatKey, msgList)
            }

            // Advances on any 200 reply, even with no new messages. Other replies leave it
            // unchanged.
            page.getMsgTime = Date().getTime()
        }
    }
}
