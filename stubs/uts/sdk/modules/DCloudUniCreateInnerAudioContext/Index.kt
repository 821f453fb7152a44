// Stand-in for the uni-app x audio module's types (uni.createInnerAudioContext).
package uts.sdk.modules.DCloudUniCreateInnerAudioContext

interface ICreateInnerAudioContextFail {
    val errCode: Number
    val errMsg: String
}

interface InnerAudioContext {
    var src: String
    fun play()
    fun destroy()
    fun onPlay(callback: (result: Any) -> Unit)
    fun onError(callback: (result: ICreateInnerAudioContextFail) -> Unit)
    fun onEnded(callback: (result: Any) -> Unit)
}
