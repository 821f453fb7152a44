// Stand-in for lib_encryption's AES.AESUtil (AES/CBC/PKCS5Padding with a zero IV, raw key bytes), called members only.
package cn.mtjsoft.lib_encryption.AES

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object AESUtil {
    @JvmStatic
    fun encrypt(data: ByteArray, key: ByteArray): ByteArray = run(Cipher.ENCRYPT_MODE, data, key)

    @JvmStatic
    fun decrypt(data: ByteArray, key: ByteArray): ByteArray = run(Cipher.DECRYPT_MODE, data, key)

    private fun run(mode: Int, data: ByteArray, key: ByteArray): ByteArray {
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(mode, SecretKeySpec(key, "AES"), IvParameterSpec(ByteArray(16)))
        return cipher.doFinal(data)
    }
}
