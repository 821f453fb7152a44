// Stand-in for the uni-app x network APIs (request, uploadFile, downloadFile, connectSocket and its SocketTask), over OkHttp.
package io.dcloud.uniapp.extapi

import com.alibaba.fastjson.parser.Feature
import io.dcloud.uts.JSON
import java.io.File
import java.io.IOException
import java.net.URLConnection
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import uts.sdk.modules.DCloudUniNetwork.DownloadFileFail
import uts.sdk.modules.DCloudUniNetwork.DownloadFileOptions
import uts.sdk.modules.DCloudUniNetwork.DownloadFileSuccess
import uts.sdk.modules.DCloudUniNetwork.DownloadTask
import uts.sdk.modules.DCloudUniNetwork.OnProgressDownloadResult
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniNetwork.UploadFileFail
import uts.sdk.modules.DCloudUniNetwork.UploadFileOptions
import uts.sdk.modules.DCloudUniNetwork.UploadFileSuccess
import uts.sdk.modules.DCloudUniWebsocket.CloseSocketOptions
import uts.sdk.modules.DCloudUniWebsocket.ConnectSocketOptions
import uts.sdk.modules.DCloudUniWebsocket.GeneralCallbackResult
import uts.sdk.modules.DCloudUniWebsocket.OnSocketCloseCallbackResult
import uts.sdk.modules.DCloudUniWebsocket.OnSocketMessageCallbackResult
import uts.sdk.modules.DCloudUniWebsocket.OnSocketOpenCallbackResult
import uts.sdk.modules.DCloudUniWebsocket.SendSocketMessageOptions
import uts.sdk.modules.DCloudUniWebsocket.SocketTask

private val httpClient: OkHttpClient by lazy { OkHttpClient() }
private val socketClient: OkHttpClient by lazy { httpClient.newBuilder().readTimeout(0, TimeUnit.MILLISECONDS).build() }

private const val NETWORK_ERROR = 600003

// Runs block on the main looper, then counts the operation as finished.
private fun finish(block: () -> Unit) {
    postMain {
        try {
            block()
        } finally {
            PhoneNet.pending.decrementAndGet()
        }
    }
}

// The keys and values of a JSON object (declared fields and dynamic keys), as text.
private fun fieldsOf(obj: Any?): List<Pair<String, String>> {
    if (obj == null) return emptyList()
    val parsed = com.alibaba.fastjson.JSON.parseObject(JSON.stringify(obj), Feature.OrderedField) ?: return emptyList()
    val out = ArrayList<Pair<String, String>>()
    for ((k, v) in parsed) {
        if (v == null) continue
        out.add(k to (if (v is String) v else com.alibaba.fastjson.JSON.toJSONString(v)))
    }
    return out
}

private fun withHeaders(builder: Request.Builder, header: Any?): Request.Builder {
    for ((k, v) in fieldsOf(header)) builder.header(k, v)
    return builder
}

fun request(options: RequestOptions) {
    PhoneNet.pending.incrementAndGet()
    val call: Call
    try {
        val method = (options.method ?: "GET").uppercase()
        val builder = withHeaders(Request.Builder().url(options.url), options.header)
        val data = options.data
        val body: RequestBody? = if (method == "GET" || method == "HEAD") null else {
            val text = if (data == null) "" else if (data is String) data else JSON.stringify(data)
            text.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        }
        call = httpClient.newCall(builder.method(method, body).build())
    } catch (e: IllegalArgumentException) {
        finish { requestFailed(options, e.toString()) }
        return
    }
    call.enqueue(object : Callback {
        override fun onFailure(call: Call, e: IOException) {
            finish { requestFailed(options, e.toString()) }
        }

        override fun onResponse(call: Call, response: Response) {
            val code = response.code
            val text = try {
                response.use { it.body?.string() ?: "" }
            } catch (e: IOException) {
                finish { requestFailed(options, e.toString()) }
                return
            }
            finish {
                var data: Any? = text
                if ((options.dataType ?: "json") == "json") {
                    data = try {
                        JSON.parse(text) ?: text
                    } catch (e: Exception) {
                        text
                    }
                }
                val res = RequestSuccess(data = data, statusCode = code)
                options.success?.invoke(res)
                options.complete?.invoke(res)
            }
        }
    })
}

private fun requestFailed(options: RequestOptions, message: String) {
    val err = RequestFail(errCode = NETWORK_ERROR, errMsg = "request:fail " + message)
    options.fail?.invoke(err)
    options.complete?.invoke(err)
}

fun uploadFile(options: UploadFileOptions) {
    PhoneNet.pending.incrementAndGet()
    val call: Call
    try {
        val file = File(options.filePath ?: "")
        if (!file.isFile) throw IllegalArgumentException("no such file " + file.path)
        val form = MultipartBody.Builder().setType(MultipartBody.FORM)
        for ((k, v) in fieldsOf(options.formData)) form.addFormDataPart(k, v)
        val type = URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream"
        form.addFormDataPart(options.name ?: "file", file.name, file.asRequestBody(type.toMediaTypeOrNull()))
        val builder = withHeaders(Request.Builder().url(options.url), options.header)
        call = httpClient.newCall(builder.post(form.build()).build())
    } catch (e: IllegalArgumentException) {
        finish { uploadFailed(options, e.toString()) }
        return
    }
    call.enqueue(object : Callback {
        override fun onFailure(call: Call, e: IOException) {
            finish { uploadFailed(options, e.toString()) }
        }

        override fun onResponse(call: Call, response: Response) {
            val code = response.code
            val text = try {
                response.use { it.body?.string() ?: "" }
            } catch (e: IOException) {
                finish { uploadFailed(options, e.toString()) }
                return
            }
            finish {
                val res = UploadFileSuccess(data = text, statusCode = code)
                options.success?.invoke(res)
                options.complete?.invoke(res)
            }
        }
    })
}

private fun uploadFailed(options: UploadFileOptions, message: String) {
    val err = UploadFileFail(errCode = NETWORK_ERROR, errMsg = "uploadFile:fail " + message)
    options.fail?.invoke(err)
    options.complete?.invoke(err)
}

private class PhoneDownloadTask : DownloadTask {
    val listeners = ArrayList<(result: OnProgressDownloadResult) -> Unit>()

    override fun onProgressUpdate(callback: (result: OnProgressDownloadResult) -> Unit) {
        listeners.add(callback)
    }

    fun progress(res: OnProgressDownloadResult) {
        postMain {
            for (cb in ArrayList(listeners)) cb(res)
        }
    }
}

// The file lands in the phone's folder, downloads/<last path segment of the url>.
fun downloadFile(options: DownloadFileOptions): DownloadTask {
    val task = PhoneDownloadTask()
    PhoneNet.pending.incrementAndGet()
    val call: Call
    try {
        call = httpClient.newCall(withHeaders(Request.Builder().url(options.url), options.header).build())
    } catch (e: IllegalArgumentException) {
        finish { downloadFailed(options, e.toString()) }
        return task
    }
    call.enqueue(object : Callback {
        override fun onFailure(call: Call, e: IOException) {
            finish { downloadFailed(options, e.toString()) }
        }

        override fun onResponse(call: Call, response: Response) {
            val code = response.code
            val file: File
            try {
                response.use {
                    val body = it.body ?: throw IOException("no body")
                    val total = body.contentLength()
                    val dir = File(PhoneSettings.dir, "downloads")
                    dir.mkdirs()
                    file = File(dir, it.request.url.pathSegments.lastOrNull { s -> s.isNotEmpty() } ?: "download")
                    var written = 0L
                    var last = -1
                    body.byteStream().use { input ->
                        file.outputStream().use { out ->
                            val buf = ByteArray(8192)
                            while (true) {
                                val n = input.read(buf)
                                if (n < 0) break
                                out.write(buf, 0, n)
                                written += n
                                val p = if (total > 0) (written * 100 / total).toInt() else 0
                                if (p != last) {
                                    last = p
                                    task.progress(OnProgressDownloadResult(progress = p, totalBytesWritten = written, totalBytesExpectedToWrite = total))
                                }
                            }
                        }
                    }
                    if (last != 100) task.progress(OnProgressDownloadResult(progress = 100, totalBytesWritten = written, totalBytesExpectedToWrite = written))
                }
            } catch (e: IOException) {
                finish { downloadFailed(options, e.toString()) }
                return
            }
            finish {
                val res = DownloadFileSuccess(tempFilePath = file.path, statusCode = code)
                options.success?.invoke(res)
                options.complete?.invoke(res)
            }
        }
    })
    return task
}

private fun downloadFailed(options: DownloadFileOptions, message: String) {
    val err = DownloadFileFail(errCode = NETWORK_ERROR, errMsg = "downloadFile:fail " + message)
    options.fail?.invoke(err)
    options.complete?.invoke(err)
}

private class PhoneSocketTask : SocketTask {
    var ws: WebSocket? = null
    var connecting = true
    val opens = ArrayList<(result: OnSocketOpenCallbackResult) -> Unit>()
    val messages = ArrayList<(result: OnSocketMessageCallbackResult) -> Unit>()
    val closes = ArrayList<(result: OnSocketCloseCallbackResult) -> Unit>()
    val errors = ArrayList<(result: GeneralCallbackResult) -> Unit>()

    override fun send(options: SendSocketMessageOptions) {
        val data = options.data
        ws?.send(if (data is String) data else JSON.stringify(data))
    }

    override fun close(options: CloseSocketOptions) {
        val socket = ws ?: return
        try {
            socket.close(options.code?.toInt() ?: 1000, options.reason)
        } catch (e: IllegalArgumentException) {
            socket.close(1000, options.reason)
        }
    }

    override fun onOpen(callback: (result: OnSocketOpenCallbackResult) -> Unit) {
        opens.add(callback)
    }

    override fun onMessage(callback: (result: OnSocketMessageCallbackResult) -> Unit) {
        messages.add(callback)
    }

    override fun onClose(callback: (result: OnSocketCloseCallbackResult) -> Unit) {
        closes.add(callback)
    }

    override fun onError(callback: (result: GeneralCallbackResult) -> Unit) {
        errors.add(callback)
    }

    // Runs block on the main looper; the first open or error ends the connect in flight.
    fun event(block: () -> Unit) {
        postMain {
            try {
                block()
            } finally {
                if (connecting) {
                    connecting = false
                    PhoneNet.pending.decrementAndGet()
                }
            }
        }
    }
}

fun connectSocket(options: ConnectSocketOptions): SocketTask {
    val task = PhoneSocketTask()
    PhoneNet.pending.incrementAndGet()
    val request: Request
    try {
        request = Request.Builder().url(options.url).build()
    } catch (e: IllegalArgumentException) {
        task.event { for (cb in ArrayList(task.errors)) cb(GeneralCallbackResult(errMsg = "connectSocket:fail " + e)) }
        return task
    }
    task.ws = socketClient.newWebSocket(request, object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            task.event { for (cb in ArrayList(task.opens)) cb(OnSocketOpenCallbackResult()) }
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            postMain { for (cb in ArrayList(task.messages)) cb(OnSocketMessageCallbackResult(data = text)) }
        }

        override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
            onMessage(webSocket, bytes.utf8())
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            webSocket.close(1000, null)
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            postMain { for (cb in ArrayList(task.closes)) cb(OnSocketCloseCallbackResult(code = code, reason = reason)) }
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            task.event { for (cb in ArrayList(task.errors)) cb(GeneralCallbackResult(errMsg = "socket:fail " + t)) }
        }
    })
    return task
}
