/*
 * Handles the end of the image upload. On status 204 it encrypts the final image URL once and
 * writes it into the matching list item and into msg. It then sends msg over the WebSocket and
 * arms a 3000 ms timer in owner.setTimer under mid. Any other status goes to UploadFileFailHandler
 * with the same page, owner and mid.
 */
package uni.UNI27ECD28

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import uts.sdk.modules.DCloudUniNetwork.UploadFileFail
import uts.sdk.modules.DCloudUniNetwork.UploadFileSuccess
import uni.chatapp.EncryptSyncFn as encryptSync

class UploadFileSuccessHandler(
    private val page: GenPagesChatMessage,
    private val imgurl: String,
    private val owner: GenPagesChatMessage,
    private val msg: UTSJSONObject,
    private val mid: String
) : (UploadFileSuccess) -> Unit {
    override operator fun invoke(res: UploadFileSuccess): Unit {

        hideLoading()

        // Only 204 counts as a finished upload. Any other status marks the message failed, as the
        // upload-fail handler does.
        if (numberEquals(res.statusCode, 204)) {

            val msgList = page.msgList.slice()

            // The same encrypted URL goes into the local list and the outgoing message, so both
            // carry identical content.
            val imgHexUrl = encryptSync(imgurl)

            var i: Number = 0
            while(i < msgList.length){
            val item = msgList.get(i)

                val cli_id = item.get("mid")

                if (cli_id == mid) {

                    // 0 means pending until the timer below marks it failed.
                    item.set("is_send", 0)

                    // is_save becomes 1 while is_send stays at 0, so this item differs from a
                    // failed one, which has 2 in both fields.
                    item.set("is_save", 1)

                    item.set("content", imgHexUrl)

                    msgList.set(i, item)
                }

                i++
            }

            page.msgList = msgList

            msg.set("content", imgHexUrl)

            // wsSend drops the frame when the socket is not connected. The message then stays
            // pending until the timer below runs.
            wsSend(ImageChatSocketMessage(msg))

            // The handle is kept under mid in owner.setTimer. After 3000 ms the message fails if
            // it is still pending.
            owner.setTimer.set(mid, setTimeout(ImageSendTimeout(page, owner, mid), 3000))
        } else {
            // The status and data are wrapped in an UploadFileFail, so a bad status and a failed
            // upload share one marking path.
            UploadFileFailHandler(page, owner, mid)(UploadFileFail(res.statusCode, res.data))
        }
    }
}
