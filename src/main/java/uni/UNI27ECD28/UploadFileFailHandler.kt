/*
 * Serves as the fail callback of an image upload, and the success handler also calls it directly
 * on a non-204 status. It copies page.msgList, sets both state fields to 2 on each item whose mid
 * matches, and assigns the copy back to the page.
 */
package uni.UNI27ECD28

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import uts.sdk.modules.DCloudUniNetwork.UploadFileFail

/**
 * Hides the loader and marks the message with this mid as failed.
 */
class UploadFileFailHandler(
    private val page: GenPagesChatMessage,
    private val owner: GenPagesChatMessage,
    private val mid: String
) : (UploadFileFail) -> Unit {
    override operator fun invoke(err: UploadFileFail): Unit {

        hideLoading()

        val msgList = page.msgList.slice()

        var i: Number = 0
        while(i < msgList.length){
        val item = msgList.get(i)

            val cli_id = item.get("mid")

            // Every match is marked, not just the first. With no match, the list is reassigned
            // unchanged.
            if (cli_id == mid) {

                // 2 in both fields marks the send and the save as failed. This list is not passed
                // to storeChats, unlike the timeout path.
                item.set("is_send", 2)

                item.set("is_save", 2)

                msgList.set(i, item)
            }

            i++
        }

        page.msgList = msgList
    }
}
