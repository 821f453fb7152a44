// Stands in for the UTS runtime's UTSPromise and wrapUTSPromise (io.dcloud.uts): a JS Promise settled on the main looper.
package io.dcloud.uts

import android.os.Handler
import android.os.Looper
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine

class UTSPromise<T>(executor: (resolve: (T) -> Unit, reject: (Any?) -> Unit) -> Unit) {
    private var state = 0 // 0 pending, 1 fulfilled, 2 rejected
    private var result: Any? = null
    private var handled = false
    private val reactions = ArrayList<() -> Unit>()

    init {
        try {
            executor({ settle(1, it) }, { settle(2, it) })
        } catch (e: Throwable) {
            settle(2, e)
        }
    }

    private fun settle(newState: Int, value: Any?) {
        if (newState == 1 && value is UTSPromise<*>) {
            // adopt the state of a returned promise
            value.subscribe({ settle(1, it) }, { settle(2, it) })
            return
        }
        val run: List<() -> Unit>
        synchronized(this) {
            if (state != 0) return
            state = newState
            result = value
            run = ArrayList(reactions)
            reactions.clear()
        }
        // JS runs promise reactions as microtasks, before any other task. Here each reaction is a
        // separate main-looper message, queued after those already posted, so it runs only when
        // the looper is idled.
        for (r in run) post(r)
        if (newState == 2) {
            post {
                if (!handled) System.err.println("Uncaught (in promise) " + describe(value))
            }
        }
    }

    private fun subscribe(onOk: (Any?) -> Unit, onErr: (Any?) -> Unit) {
        val reaction = { if (state == 1) onOk(result) else onErr(result) }
        synchronized(this) {
            handled = true
            if (state == 0) {
                reactions.add(reaction)
                return
            }
        }
        post(reaction)
    }

    fun <R> then(onFulfilled: (T) -> R, onRejected: ((Any?) -> Any?)? = null): UTSPromise<R> =
        UTSPromise { resolve, reject ->
            subscribe({ v ->
                try {
                    @Suppress("UNCHECKED_CAST")
                    resolve(onFulfilled(v as T))
                } catch (e: Throwable) {
                    reject(e)
                }
            }, { err ->
                if (onRejected == null) reject(err) else try {
                    @Suppress("UNCHECKED_CAST")
                    resolve(onRejected(err) as R)
                } catch (e: Throwable) {
                    reject(e)
                }
            })
        }

    fun <R> `catch`(onRejected: (Any?) -> R): UTSPromise<R> =
        UTSPromise { resolve, reject ->
            subscribe({ v ->
                @Suppress("UNCHECKED_CAST")
                resolve(v as R)
            }, { err ->
                try {
                    resolve(onRejected(err))
                } catch (e: Throwable) {
                    reject(e)
                }
            })
        }

    companion object {
        fun <T> resolve(value: T): UTSPromise<T> = UTSPromise { ok, _ -> ok(value) }

        fun <T> reject(reason: Any?): UTSPromise<T> = UTSPromise { _, fail -> fail(reason) }

        private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

        internal fun post(block: () -> Unit) {
            mainHandler.post(block)
        }

        private fun describe(v: Any?): String = if (v is Throwable) v.stackTraceToString() else jsString(v)
    }
}

fun <T> wrapUTSPromise(block: suspend () -> T): UTSPromise<T> =
    UTSPromise { resolve, reject ->
        block.startCoroutine(Continuation(EmptyCoroutineContext) { r ->
            r.fold({ resolve(it) }, { reject(it) })
        })
    }
