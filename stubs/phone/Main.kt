// Stands in for the phone itself: runs the text console on stdin/stdout with the app hosted under Robolectric.
package phone

import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import kotlin.system.exitProcess

object Main {
    @JvmStatic
    fun main(args: Array<String>) {
        val result = JUnitCore().run(PhoneConsole::class.java)
        result.failures.forEach { System.err.println(it.trace) }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PhoneConsole {
    @Test
    fun console() {
        val phone = Phone.start()
        println(phone.screen())
        val input = System.`in`.bufferedReader(Charsets.UTF_8)
        while (!phone.closed) {
            print("> ")
            System.out.flush()
            val line = input.readLine() ?: break
            println(phone.run(line))
        }
    }
}
