/*
 * Runs phone.Main in a child JVM with its own data folder and talks to it through stdin and
 * stdout. Each command is written as a line and then output is read up to the next prompt, so
 * screen always holds what the last command printed. Closing sends end of input and waits for the
 * child to exit.
 */
package pages

import java.io.File

// A phone of its own (phone.Main in another JVM, its own folder), driven through its console as a person would.
class ConsolePhone(dir: File, port: Int) : AutoCloseable {
    /**
     * Reuses the test classpath (Surefire's when present) and passes on the trust store settings,
     * so the child can connect to the server's HTTPS port.
     */
    private val proc = ProcessBuilder(
        File(System.getProperty("java.home"), "bin/java").path,
        "-cp", System.getProperty("surefire.test.class.path") ?: System.getProperty("java.class.path"),
        "-Dphone.dir=${dir.path}", "-Dchatapp.baseURL=https://localhost:$port", "-Drobolectric.usePreinstrumentedJars=false",
        *listOf("trustStore", "trustStorePassword", "trustStoreType").map { "-Djavax.net.ssl.$it=${System.getProperty("javax.net.ssl.$it")}" }.toTypedArray(),
        "phone.Main"
    ).redirectErrorStream(true).start()
    /**
     * Read as UTF-8 so that the Chinese text in screens matches the strings the tests look for.
     */
    private val out = proc.inputStream.bufferedReader(Charsets.UTF_8)
    /**
     * Filled in the constructor, so a new instance already holds the launch screen.
     */
    var screen: String = read()
        private set

    // Reads up to the console's next prompt and returns what it printed.
    private fun read(): String {
        val sb = StringBuilder()
        // A prompt is "> " after a newline, or "> " as the whole output when nothing came before
        // it.
        while (!sb.endsWith("\n> ") && !(sb.length == 2 && sb.toString() == "> ")) {
            val c = out.read()
            // End of output stops the read, which returns whatever was collected.
            if (c < 0) break
            sb.append(c.toChar())
        }
        return sb.toString()
    }

    fun run(vararg commands: String): String {
        for (c in commands) {
            // Each command is flushed and its output read before the next one, so outputs never
            // mix.
            proc.outputStream.write((c + "\n").toByteArray(Charsets.UTF_8))
            proc.outputStream.flush()
            screen = read()
        }
        return screen
    }

    // Agrees to the terms and logs in on the login page; the app then opens the chat tab.
    fun login(mobile: String, password: String = "abc123"): String {
        // The agreement dialog only shows on a fresh folder, so it is tapped only when present.
        if (screen.contains("\"同意\"")) run("tap \"同意\"")
        // The 1500 ms wait lets the login request finish and the chat tab open.
        return run("type 1 $mobile", "type 2 $password", "tap 6", "tap 立即登录", "wait 1500")
    }

    override fun close() {
        // Closing stdin ends the console's input; waitFor blocks until the child exits.
        proc.outputStream.close()
        proc.waitFor()
    }
}
