// Stand-in for the uni-app x network module's option, result and task types (uni.request, uploadFile, downloadFile).
package uts.sdk.modules.DCloudUniNetwork

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

open class RequestOptions(
    @JsonNotNull
    open var url: String,
    open var data: Any? = null,
    open var header: UTSJSONObject? = null,
    open var method: String? = null,
    open var dataType: String? = null,
    open var success: ((res: RequestSuccess) -> Unit)? = null,
    open var fail: ((res: RequestFail) -> Unit)? = null,
    open var complete: ((res: Any) -> Unit)? = null
) : UTSObject()

open class RequestSuccess(
    open var data: Any?,
    @JsonNotNull
    open var statusCode: Number
) : UTSObject()

open class RequestFail(
    @JsonNotNull
    open var errCode: Number,
    @JsonNotNull
    open var errMsg: String
) : UTSObject() {
    override fun toString(): String = errMsg
}

open class UploadFileOptions(
    @JsonNotNull
    open var url: String,
    open var filePath: String? = null,
    open var name: String? = null,
    open var files: Any? = null,
    open var header: UTSJSONObject? = null,
    open var formData: UTSJSONObject? = null,
    open var timeout: Number? = null,
    open var success: ((res: UploadFileSuccess) -> Unit)? = null,
    open var fail: ((res: UploadFileFail) -> Unit)? = null,
    open var complete: ((res: Any) -> Unit)? = null
) : UTSObject()

open class UploadFileSuccess(
    @JsonNotNull
    open var data: String,
    @JsonNotNull
    open var statusCode: Number
) : UTSObject()

open class UploadFileFail(
    @JsonNotNull
    open var errCode: Number,
    @JsonNotNull
    open var errMsg: String
) : UTSObject() {
    override fun toString(): String = errMsg
}

open class DownloadFileOptions(
    @JsonNotNull
    open var url: String,
    open var header: UTSJSONObject? = null,
    open var success: ((res: DownloadFileSuccess) -> Unit)? = null,
    open var fail: ((res: DownloadFileFail) -> Unit)? = null,
    open var complete: ((res: Any) -> Unit)? = null
) : UTSObject()

open class DownloadFileSuccess(
    @JsonNotNull
    open var tempFilePath: String,
    @JsonNotNull
    open var statusCode: Number
) : UTSObject()

open class DownloadFileFail(
    @JsonNotNull
    open var errCode: Number,
    @JsonNotNull
    open var errMsg: String
) : UTSObject() {
    override fun toString(): String = errMsg
}

open class OnProgressDownloadResult(
    @JsonNotNull
    open var progress: Number,
    @JsonNotNull
    open var totalBytesWritten: Number,
    @JsonNotNull
    open var totalBytesExpectedToWrite: Number
) : UTSObject()

interface DownloadTask {
    fun onProgressUpdate(callback: (result: OnProgressDownloadResult) -> Unit)
}
