/*
 * Plays the bundled chat sound once through a new audio context, and destroys that context
 * afterwards.
 */
package uni.UNI27ECD28

import io.dcloud.uniapp.extapi.createInnerAudioContext as uni_createInnerAudioContext

val playChatVoice = fun(){
    val innerAudioContext = uni_createInnerAudioContext();
    innerAudioContext.src = "/static/voice/chat.mp3";
    innerAudioContext.play();
    // 监听音频即将播放事件
    innerAudioContext.onPlay(fun(res) {
    })
    // 监听音频播放错误事件
    innerAudioContext.onError(fun(res) {
        // Every call creates a new context, so destroying it on error and on end releases each
        // one.
        innerAudioContext.destroy();
    })
    // 监听音频播放完成事件
    innerAudioContext.onEnded(fun(res) {
        innerAudioContext.destroy();
    })
};
