/*
 * Acts as the error callback of the request for the upload target. It hides the loader, copies
 * page.msgList, sets is_send and is_save to 2 on each item whose mid equals this mid, and assigns
 * the copy back.
 */
package uni.UNI27ECD28

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc

class UploadUrlErrorHandler(
    private val page: GenPagesChatMessage,
    private val owner: GenPagesChatMessage,
    private val mid: String
) : (Any?) -> Unit {
    /**
     * Error from the upload-target request. The message fails like the non-200 branch of
     * UploadUrlResponseHandler, but without a toast.
     */
    override operator fun invoke(_err: Any?): Unit {

        hideLoading()

        val msgList = page.msgList.slice()

        var i: Number = 0
        while(i < msgList.length){
        val item = msgList.get(i)

            val cli_id = item.get("mid")

            // Items are matched by value. An item without a mid never matches, and every matching
            // item is marked.
            if (cli_id == mid) {

                item.set("is_send", 2)

                item.set("is_save", 2)

                msgList.set(i, item)
            }

            i++
        }

        // Not passed to storeChats, so the failed state is kept only in the page list.
        page.msgList = msgList
    }
}
