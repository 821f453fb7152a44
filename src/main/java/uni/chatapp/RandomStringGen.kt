package uni.chatapp

import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.charAt
import java.security.SecureRandom

internal object RandomStringGen : (Number) -> String {
  private val random = SecureRandom()
  override fun invoke(length: Number): String {
    val chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
    var result = ""
    var i: Number = 0
    while (i < length) {
      result += chars.charAt(random.nextInt(chars.length))
      i++
    }
    return result
  }
}
