// Stand-in for the uni-app x device APIs (image picker, camera, compress, preview, audio, push message, APK install) and the phone's own hooks.
package io.dcloud.uniapp.extapi

import android.os.Handler
import android.os.Looper
import io.dcloud.uniapp.UniError
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import java.io.File
import java.util.concurrent.atomic.AtomicInteger
import uts.sdk.modules.DCloudUniCreateInnerAudioContext.ICreateInnerAudioContextFail
import uts.sdk.modules.DCloudUniCreateInnerAudioContext.InnerAudioContext
import uts.sdk.modules.DCloudUniInstallApk.InstallApkOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess
import uts.sdk.modules.DCloudUniMedia.CompressImageOptions
import uts.sdk.modules.DCloudUniMedia.CompressImageSuccess
import uts.sdk.modules.DCloudUniPreviewImage.PreviewImageOptions
import uts.sdk.modules.DCloudUniPush.CreatePushMessageOptions

/** Lines the console prints under "what appeared". */
object PhoneEvents {
    private val lines = ArrayList<String>()

    fun show(line: String) {
        synchronized(lines) { lines.add(line) }
    }

    fun drain(): List<String> = synchronized(lines) {
        val out = ArrayList(lines)
        lines.clear()
        out
    }
}

/** The image picker or camera waiting for the console's `pick FILE`. */
object PhonePicker {
    @Volatile
    var pending: ((path: String) -> Unit)? = null
}

/** Network operations in flight (request, upload, download, socket connect). */
object PhoneNet {
    val pending: AtomicInteger = AtomicInteger(0)
}

/** The phone's own folder: System property `phone.dir`, default `target/phone/default`. */
object PhoneSettings {
    val dir: File
        get() {
            val d = File(System.getProperty("phone.dir") ?: "target/phone/default")
            d.mkdirs()
            return d
        }
}

internal fun postMain(block: () -> Unit) {
    Handler(Looper.getMainLooper()).post(block)
}

private fun copyInto(folder: String, path: String): File {
    val src = File(path)
    val dir = File(PhoneSettings.dir, folder)
    dir.mkdirs()
    val dst = File(dir, src.name)
    if (src.canonicalPath != dst.canonicalPath) {
        src.copyTo(dst, true)
    }
    return dst
}

fun chooseImage(options: ChooseImageOptions) {
    val source = options.sourceType?.firstOrNull() ?: "album"
    PhoneEvents.show(if (source == "camera") "camera: waiting for a photo (pick FILE)" else "image picker: waiting for an image (pick FILE)")
    PhonePicker.pending = fun(path: String) {
        if (!File(path).isFile) {
            PhoneEvents.show("no such file: " + path)
            return
        }
        val res = ChooseImageSuccess(tempFilePaths = utsArrayOf(copyInto("picks", path).path))
        options.success?.invoke(res)
        options.complete?.invoke(res)
    }
}

fun compressImage(options: CompressImageOptions) {
    val file = copyInto("compressed", options.src)
    postMain {
        options.success?.invoke(CompressImageSuccess(tempFilePath = file.path))
    }
}

fun previewImage(options: PreviewImageOptions) {
    val urls: UTSArray<String> = options.urls
    val current = (options.current as? Number)?.toInt() ?: 0
    PhoneEvents.show("preview: " + (urls.getOrNull(current) ?: "") + " (" + (current + 1) + " of " + urls.size + ")")
}

private class PhoneAudio : InnerAudioContext {
    override var src: String = ""
    private val played = ArrayList<(result: Any) -> Unit>()
    private val ended = ArrayList<(result: Any) -> Unit>()

    override fun play() {
        PhoneEvents.show("sound: " + src)
        postMain {
            for (cb in ArrayList(played)) cb(src)
            for (cb in ArrayList(ended)) cb(src)
        }
    }

    override fun destroy() {
        played.clear()
        ended.clear()
    }

    override fun onPlay(callback: (result: Any) -> Unit) {
        played.add(callback)
    }

    override fun onError(callback: (result: ICreateInnerAudioContextFail) -> Unit) {}

    override fun onEnded(callback: (result: Any) -> Unit) {
        ended.add(callback)
    }
}

fun createInnerAudioContext(): InnerAudioContext = PhoneAudio()

fun createPushMessage(options: CreatePushMessageOptions) {
    PhoneEvents.show("notification: " + (options.title ?: "") + ": " + options.content)
    val complete = options.complete
    if (complete != null) {
        postMain { complete(UniError("uni-push", 0, "createPushMessage:ok")) }
    }
}

fun installApk(options: InstallApkOptions) {
    PhoneEvents.show("install request: " + options.filePath)
}
