// Stands in for the phone's screen and touch: prints the current page as text and acts on console commands.
package phone

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import io.dcloud.uniapp.extapi.PhoneEvents
import io.dcloud.uniapp.extapi.PhoneNet
import io.dcloud.uniapp.extapi.PhonePicker
import io.dcloud.uniapp.extapi.UniPrompts
import io.dcloud.uniapp.framework.UniRuntime
import io.dcloud.uniapp.runtime.UniEvent
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.runtime.UniInputEventDetail
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.VueRuntime
import io.dcloud.uniapp.vue.shared.isTrue
import java.io.File
import java.lang.reflect.InvocationTargetException
import java.time.Duration
import java.util.concurrent.locks.LockSupport
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The phone: an Activity hosting the app under Robolectric, and the console that shows and drives it.
 * Use from a Robolectric test: `val phone = Phone.start(dir)`, then `phone.run("tap 3")` returns the screen.
 */
class Phone private constructor(val activity: PhoneActivity) {
    // A numbered thing on the screen: a page node (with its ancestors, for bubbling) or an Android view.
    private class Target(val node: VNode?, val path: List<VNode>, val view: View?)

    private val targets = ArrayList<Target>()
    private val errors = ArrayList<String>()
    // A native checkbox keeps the state a tap gave it, by page and value, while its `checked` prop stays what it was then.
    private val tapped = HashMap<Pair<Any?, Any?>, Pair<Any?, Boolean>>()
    var closed: Boolean = false
        private set

    companion object {
        const val APP_ENTRY = "uni.UNI27ECD28.AppStartKt"
        private val USER_EVENTS = listOf("onClick", "onTap", "onLongpress", "onInput", "onConfirm", "onChange", "onUpdate:modelValue")

        // Opens the app on a new phone; dir (else System property phone.dir) is the phone's own folder.
        fun start(dir: File? = null): Phone {
            if (dir != null) System.setProperty("phone.dir", dir.path)
            UniRuntime.reset()
            UniPrompts.reset()
            PhoneEvents.drain()
            PhonePicker.pending = null
            val activity = Robolectric.buildActivity(PhoneActivity::class.java).setup().get()
            val phone = Phone(activity)
            VueRuntime.errorHandler = { phone.error(it) }
            phone.guard { Class.forName(System.getProperty("phone.app", APP_ENTRY)).getMethod("startApp").invoke(null) }
            phone.settle()
            phone.pass(PAUSE_MS)
            return phone
        }

        // Phone time that passes after every command, as a person pauses between two taps (transitions, short timers).
        const val PAUSE_MS = 500L
        const val HELP = "commands: tap N | tap TEXT | tap \"TEXT\" | type N TEXT | send N | back | tab N | modal ok|cancel | sheet N|cancel | pick FILE | wait MS | hide | show | quit"
    }

    private fun error(e: Throwable) {
        var t = e
        while ((t is InvocationTargetException || t is RuntimeException && t.cause != null && t.message == t.cause.toString()) && t.cause != null) t = t.cause!!
        errors.add("ERROR: $t")
        t.printStackTrace()
    }

    private fun guard(block: () -> Unit) {
        try {
            block()
        } catch (e: Throwable) {
            error(e)
        }
    }

    // Runs one command, lets timers due now and network replies settle, and returns the screen.
    fun run(command: String): String {
        val out = act(command.trim())
        settle()
        pass(PAUSE_MS)
        return if (out != null) out + "\n" + screen() else screen()
    }

    private fun act(cmd: String): String? {
        if (closed) return "(the app is closed)"
        val parts = cmd.split(Regex("\\s+"), limit = 3)
        val arg = parts.getOrNull(1)
        when (parts[0]) {
            "" -> {}
            "tap" -> {
                val target = find(cmd.substringAfter("tap").trim()) ?: return "nothing to tap: ${cmd.substringAfter("tap").trim()}"
                guard { tap(target) }
            }
            "type", "send" -> {
                val t = arg?.toIntOrNull()?.let { targets.getOrNull(it - 1) }?.node
                if (t?.props?.keys?.any { it == "onInput" || it == "onConfirm" || it == "onUpdate:modelValue" } != true) return "no field $arg"
                val text = if (parts[0] == "type") cmd.split(Regex("\\s+"), limit = 3).getOrElse(2) { "" } else (t.props?.get("modelValue") ?: t.props?.get("value"))?.toString() ?: ""
                val event = UniInputEvent(if (parts[0] == "type") "input" else "confirm", UniInputEventDetail(text))
                guard {
                    if (parts[0] == "type") {
                        VueRuntime.invoke(t.props?.get("onInput"), event)
                        VueRuntime.invoke(t.props?.get("onUpdate:modelValue"), text)
                    } else {
                        VueRuntime.invoke(t.props?.get("onConfirm"), event)
                    }
                }
            }
            "back" -> guard { UniRuntime.backPress() }
            "tab" -> {
                if (UniRuntime.top()?.let { UniRuntime.isTab(it.route) } != true) return "no tab bar on this page"
                val item = arg?.toIntOrNull()?.let { UniRuntime.tabBar.getOrNull(it) } ?: return "no tab $arg"
                guard { UniRuntime.switchTab(item.pagePath) }
            }
            "modal" -> if (!UniPrompts.answerModal(arg == "ok")) return "no modal"
            "sheet" -> if (!UniPrompts.answerActionSheet(arg?.toIntOrNull())) return "no action sheet"
            "pick" -> {
                val p = PhonePicker.pending ?: return "no picker is waiting"
                PhonePicker.pending = null
                guard { p(File(cmd.substringAfter("pick").trim()).absolutePath) }
            }
            "wait" -> pass(arg?.toLongOrNull() ?: return "wait MS")
            "hide" -> guard { UniRuntime.hide() }
            "show" -> guard { UniRuntime.show() }
            "quit" -> {
                closed = true
                return "bye"
            }
            else -> return HELP
        }
        return null
    }

    // `tap N` by number; `tap TEXT` by exact text, else the shortest text containing it; `tap "TEXT"` by exact text only.
    private fun find(what: String): Target? {
        if (targets.isEmpty()) screen()
        val quoted = what.length > 1 && what.startsWith("\"") && what.endsWith("\"")
        if (!quoted) what.toIntOrNull()?.let { return targets.getOrNull(it - 1) }
        val text = if (quoted) what.substring(1, what.length - 1) else what
        fun textOf(t: Target): String = t.node?.let { allText(it) } ?: (t.view as? TextView)?.text?.toString() ?: ""
        val exact = targets.firstOrNull { textOf(it) == text }
        if (exact != null || quoted) return exact
        return targets.filter { textOf(it).contains(text) }.minByOrNull { textOf(it).length }
    }

    private fun allText(n: VNode): String = (n.text ?: "") + n.children.joinToString("") { allText(it) }

    // A tap fires the node's onClick (onChange for a checkbox group, which first toggles its checkbox unless that is
    // disabled) and bubbles up until a handler stops it.
    private fun tap(t: Target) {
        if (t.view != null) {
            // `performClick` only calls the view's click listener. No touch events are dispatched,
            // so the touch listeners and pressed states that a finger on a real screen would
            // trigger never run.
            t.view.performClick()
            return
        }
        if (t.node!!.type == "checkbox-group") {
            val box = firstOf(t.node, "checkbox")?.props ?: emptyMap<String, Any?>()
            if (isTrue(box["disabled"])) return
            tapped[UniRuntime.top() to box["value"]] = box["checked"] to !drawnChecked(box)
        }
        VueRuntime.propagationStopped = false
        val chain = listOf(t.node!!) + t.path.reversed()
        for ((i, n) in chain.withIndex()) {
            if (n.type is CreateVueComponent) continue
            val p = n.props ?: continue
            if (n.type == "button" && isTrue(p["disabled"])) break
            val h = p["onClick"] ?: p["onTap"] ?: (if (i == 0) p["onChange"] else null)
            if (h != null) VueRuntime.invoke(h, if (p["onClick"] ?: p["onTap"] != null) UniTouchEvent("click") else UniEvent("change"))
            if (VueRuntime.propagationStopped) break
        }
    }

    private fun firstOf(n: VNode, type: String): VNode? = if (n.type == type) n else n.children.firstNotNullOfOrNull { firstOf(it, type) }

    private fun drawnChecked(p: kotlin.collections.Map<String, Any?>): Boolean =
        tapped[UniRuntime.top() to p["value"]]?.takeIf { it.first == p["checked"] }?.second ?: isTrue(p["checked"])

    private fun idle(block: () -> Unit) {
        for (i in 0 until 100) {
            try {
                block()
                return
            } catch (e: Throwable) {
                error(e)
            }
        }
    }

    // Lets ms of phone time pass in small steps, settling after each, so timers and replies interleave as on a phone.
    private fun pass(ms: Long) {
        var left = ms
        while (left > 0 && !closed) {
            val step = minOf(left, 50L)
            // Under Robolectric's paused main looper, the clock moves only here, by `step`, and
            // runs just the messages due by then. On a phone, timers fire as real time passes.
            idle { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step)) }
            settle()
            left -= step
        }
    }

    // Runs what is due on the main looper and waits (real time, at most 30 s) for network replies.
    fun settle() {
        val looper = shadowOf(Looper.getMainLooper())
        var rounds = 0
        while (true) {
            idle { looper.idle() }
            if (PhoneNet.pending.get() <= 0) break
            if (++rounds > 6000) {
                errors.add("network: no reply after 30 s")
                break
            }
            LockSupport.parkNanos(5_000_000)
        }
        if (UniRuntime.exited) closed = true
    }

    // The screen: route and title, one line per node worth showing, then what appeared, the tab bar, Android views.
    fun screen(): String {
        targets.clear()
        val sb = StringBuilder()
        val page = UniRuntime.top()
        var tree: VNode? = null
        if (!UniRuntime.exited) guard { tree = UniRuntime.render() }
        if (page == null) {
            sb.append("== (no page) ==\n")
        } else {
            sb.append("== ").append(page.route)
            tree?.let { title(it) }?.let { sb.append(" · ").append(it) }
            sb.append(" ==\n")
            tree?.let { print(it, 0, ArrayList(), sb) }
        }
        val appeared = ArrayList<String>()
        appeared.addAll(UniRuntime.notices)
        UniRuntime.notices.clear()
        UniPrompts.loading?.let { appeared.add("loading: $it") }
        UniPrompts.modals.firstOrNull()?.let { appeared.add("modal: ${it.title ?: ""} — ${it.content ?: ""}  [modal ok | modal cancel]") }
        UniPrompts.actionSheets.firstOrNull()?.let { s ->
            appeared.add("action sheet: " + s.itemList.withIndex().joinToString(" | ") { "${it.index} ${it.value}" } + "  [sheet N | sheet cancel]")
        }
        appeared.addAll(PhoneEvents.drain())
        if (PhonePicker.pending != null) appeared.add("picker waiting  [pick FILE]")
        appeared.addAll(errors)
        errors.clear()
        if (UniRuntime.exited) appeared.add("app exited")
        if (appeared.isNotEmpty()) sb.append("-- appeared --\n").append(appeared.joinToString("\n")).append("\n")
        if (page != null && UniRuntime.isTab(page.route) && !UniRuntime.exited) {
            sb.append("-- tab bar --\n").append(UniRuntime.tabBar.withIndex().joinToString(" | ") { (i, t) ->
                (if (t.pagePath == page.route) "*" else "") + "[tab $i] ${t.text}" + (t.badge?.let { " ($it)" } ?: "")
            }).append("\n")
        }
        val views = StringBuilder()
        printViews(activity.findViewById(android.R.id.content), views)
        if (views.isNotEmpty()) sb.append("-- views --\n").append(views)
        return sb.toString().trimEnd()
    }

    private fun title(n: VNode): String? {
        val t = n.props?.get("title")
        if (n.type is CreateVueComponent && t is String) return t
        for (c in n.children) title(c)?.let { return it }
        return null
    }

    private fun print(n: VNode, depth: Int, path: ArrayList<VNode>, sb: StringBuilder) {
        val type = n.type
        if (type == Fragment || type is CreateVueComponent || type == "#text") {
            if (type == "#text" && n.text != "") sb.append("  ".repeat(depth)).append('"').append(n.text).append("\"\n")
            path.add(n)
            n.children.forEach { print(it, depth, path, sb) }
            path.removeAt(path.size - 1)
            return
        }
        val p = n.props ?: emptyMap<String, Any?>()
        val attrs = ArrayList<String>()
        if (n.text != null && n.text != "") attrs.add("\"${n.text}\"")
        when (type) {
            "input", "textarea" -> {
                attrs.add("value=\"${p["modelValue"] ?: p["value"] ?: ""}\"")
                p["placeholder"]?.let { attrs.add("placeholder=\"$it\"") }
                if (isTrue(p["password"]) || p["type"] == "password") attrs.add("(password)")
            }
            "image", "web-view" -> attrs.add("src=${p["src"] ?: ""}")
            "checkbox" -> attrs.add(if (drawnChecked(p)) "[x]" else "[ ]")
        }
        if (type == "button" && isTrue(p["disabled"])) attrs.add("(disabled)")
        val numbered = USER_EVENTS.any { p[it] != null }
        var d = depth
        if (numbered || attrs.isNotEmpty()) {
            sb.append("  ".repeat(depth))
            if (numbered) {
                targets.add(Target(n, ArrayList(path), null))
                sb.append("[${targets.size}] ")
            }
            sb.append((if (type == "text" && attrs.isNotEmpty()) attrs else listOf(type) + attrs).joinToString(" ")).append("\n")
            d++
        }
        path.add(n)
        n.children.forEach { print(it, d, path, sb) }
        path.removeAt(path.size - 1)
    }

    private fun printViews(v: View, sb: StringBuilder) {
        if (!v.isShown) return
        val clickable = v.hasOnClickListeners()
        val line = StringBuilder()
        if (v is TextView && v.text.isNotEmpty()) line.append("\"").append(v.text).append("\"")
        runCatching { v.javaClass.getMethod("getProgress").invoke(v) }.getOrNull()?.let { line.append("progress ").append(it) }
        if (clickable || line.isNotEmpty()) {
            if (clickable) {
                targets.add(Target(null, emptyList(), v))
                sb.append("[${targets.size}] ")
            }
            sb.append(v.javaClass.simpleName).append(' ').append(line).append("\n")
        }
        if (v is ViewGroup) for (i in 0 until v.childCount) printViews(v.getChildAt(i), sb)
    }
}
