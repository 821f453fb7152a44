/*
 * Handles one chat-history reply for a message page. On status 200 it replaces page.msgList, or
 * prepends the batch when ismore, then refreshes the page's image list; on the first load it also
 * scrolls and stores the list under the conversation id. As a function type it can be handed
 * straight to a promise's then, and the Any overload casts and delegates.
 */
package uni.UNI27ECD28

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals

class ChatHistoryResponseHandler(
    private val ismore: Boolean,
    private val page: GenPagesChatMessage
) : (Any) -> Unit {
    override operator fun invoke(res: Any): Unit = invoke(res as UTSJSONObject)
    operator fun invoke(res: UTSJSONObject): Unit {
        if (numberEquals(res.getNumber("status"), 200)) {

            var msgList = res.getArray("data") as UTSArray<UTSJSONObject>

            if (msgList.length > 0) {

                // Loading older messages: prepend them to the current list
                if (ismore) {

                    // The fetched batch goes in front of the current list, and no duplicates are
                    // removed here, unlike the new-message path.
                    msgList = msgList.concat(page.msgList)

                }


                page.msgList = msgList

                page.setImgList()
                // Only the first load scrolls down and stores the list. Prepending a page leaves
                // the scroll position and the stored copy unchanged.
                if (!ismore) {

                    page.scrollToBottom()

                    // chatInfo must hold conver_id as a String, or the cast throws and the read
                    // notice below is not sent.
                    val chatKey = page.chatInfo.get("conver_id") as String
                    storeChats(chatKey, msgList)

                }
            }

            // Runs after every status-200 reply, even an empty one.
            wsSend(HistoryReadedMsg(page))
        }
    }
}
