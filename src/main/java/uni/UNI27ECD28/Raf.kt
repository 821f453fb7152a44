/*
 * Returns the timer id, so the callback can be cancelled with clearTimeout.
 */
package uni.UNI27ECD28

import io.dcloud.uts.setTimeout

// 下一帧执行：没有渲染帧，交给下一轮主线程消息
internal val raf = fun(callback: () -> Unit): Number {
    return setTimeout(callback, 0)
}
