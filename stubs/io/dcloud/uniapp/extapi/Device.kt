// Stands in for the phone's device hooks (io.dcloud.uniapp.extapi); a temporary copy of the contract's names until ext's Device.kt lands.
package io.dcloud.uniapp.extapi

object PhoneEvents {
    private val lines = ArrayList<String>()

    fun show(line: String) {
        synchronized(lines) { lines.add(line) }
    }

    fun drain(): List<String> = synchronized(lines) { ArrayList(lines).also { lines.clear() } }
}

object PhonePicker {
    @Volatile
    var pending: ((path: String) -> Unit)? = null
}

object PhoneNet {
    val pending: java.util.concurrent.atomic.AtomicInteger = java.util.concurrent.atomic.AtomicInteger(0)
}

object PhoneSettings {
    val dir: java.io.File
        get() = java.io.File(System.getProperty("phone.dir") ?: "target/phone/default").also { it.mkdirs() }
}
