// Stand-in for lib_encryption's BASE64.Base64Util (standard Base64, no line breaks), called members only.
package cn.mtjsoft.lib_encryption.BASE64

import java.util.Base64

object Base64Util {
    @JvmStatic
    fun encode(data: ByteArray): String = Base64.getEncoder().encodeToString(data)

    @JvmStatic
    fun decode(text: String): ByteArray = Base64.getDecoder().decode(text)
}
