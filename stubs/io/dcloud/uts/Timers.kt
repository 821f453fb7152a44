// Stands in for the UTS runtime's setTimeout/setInterval and their clears (io.dcloud.uts): main looper timers.
package io.dcloud.uts

import android.os.Handler
import android.os.Looper
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

private val timerIds = AtomicInteger(0)
private val timers = ConcurrentHashMap<Int, Runnable>()
private val timerHandler by lazy { Handler(Looper.getMainLooper()) }

private fun delayOf(timeout: Number?): Long = timeout?.toDouble()?.takeIf { !it.isNaN() }?.toLong()?.coerceAtLeast(0) ?: 0L

private fun runCallback(callback: () -> Unit) {
    try {
        callback()
    } catch (e: Throwable) {
        System.err.println("Uncaught error in timer callback: " + e.stackTraceToString())
    }
}

fun setTimeout(callback: () -> Unit, timeout: Number? = null): Number {
    val id = timerIds.incrementAndGet()
    val r = Runnable {
        if (timers.remove(id) != null) runCallback(callback)
    }
    timers[id] = r
    timerHandler.postDelayed(r, delayOf(timeout))
    return id
}

fun setInterval(callback: () -> Unit, timeout: Number): Number {
    val id = timerIds.incrementAndGet()
    val delay = delayOf(timeout)
    val r = object : Runnable {
        override fun run() {
            if (!timers.containsKey(id)) return
            timerHandler.postDelayed(this, delay)
            runCallback(callback)
        }
    }
    timers[id] = r
    timerHandler.postDelayed(r, delay)
    return id
}

fun clearTimeout(id: Number?) {
    if (id == null) return
    timers.remove(id.toInt())?.let { timerHandler.removeCallbacks(it) }
}

fun clearInterval(id: Number?) = clearTimeout(id)
