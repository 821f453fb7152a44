/*
 * Second step of sending an image. The reply to the upload-target request arrives here as a
 * UTSJSONObject with status, data and msg. On status 200, data's url and fields drive uploadFile,
 * whose callbacks are UploadFileSuccessHandler and UploadFileFailHandler, and the final image URL
 * is built from url and key. Otherwise the loader is hidden, the matching message is flagged
 * failed in the page list, and the reply's msg is shown.
 */
package uni.UNI27ECD28

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.uploadFile
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniNetwork.UploadFileOptions

/**
 * Receives the upload target. A 200 reply starts the file upload, and any other reply fails the
 * message and shows a toast.
 */
class UploadUrlResponseHandler(
    private val imgFile: String,
    private val page: GenPagesChatMessage,
    private val owner: GenPagesChatMessage,
    private val msg: UTSJSONObject,
    private val mid: String
) : (Any) -> Unit {
    override operator fun invoke(res: Any): Unit {

        // A reply that is not a UTSJSONObject throws ClassCastException here, and the loader is
        // not hidden.
        val result = res as UTSJSONObject

        if (numberEquals(result.getNumber("status"), 200)) {

            val data = result.getJSON("data") as UTSJSONObject
            val url = data.get("url") as String
            // fields is passed whole as the upload's form data, so key travels with the file,
            // which is sent under the part name "file".
            val fields = data.get("fields") as UTSJSONObject
            // A missing url, fields or key throws at its cast.
            val key = fields.get("key") as String

            // For example, url "u" and key "k/1.png" give "u/k/1.png".
            val imgurl: String = url + "/" + key

            // The loader stays visible until the success or fail callback hides it.
            uploadFile(

                UploadFileOptions(
                    url, imgFile, "file", null,

                    null,

                    fields,

                    null,

                    UploadFileSuccessHandler(page, imgurl, owner, msg, mid),

                    UploadFileFailHandler(page, owner, mid)
                )
            )
        } else {

            hideLoading()

            // Same failure marking as the upload-fail handler, not written to storeChats.
            val msgList = page.msgList.slice()

            var i: Number = 0
            while(i < msgList.length){
            val item = msgList.get(i)

                val cli_id = item.get("mid")

                // Every item with this mid is marked, so duplicates fail together.
                if (cli_id == mid) {

                    item.set("is_send", 2)

                    item.set("is_save", 2)

                    msgList.set(i, item)
                }

                i++
            }

            page.msgList = msgList

            // Falls back to a fixed text when the reply has no msg.
            showToast(result.getString("msg") ?: "未知错误")
        }
    }
}
