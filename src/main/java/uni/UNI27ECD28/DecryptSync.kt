/*
 * Decrypts a base64 payload whose decoded text begins with a 16-character IV, using AES-CBC with
 * the key read from default.msgKey. Both an empty input and an empty decode result yield an empty
 * string.
 */
package uni.UNI27ECD28

import io.dcloud.uts.slice
import uts.sdk.modules.tqEncrypt.aesCBCDecryptSync
import uts.sdk.modules.tqEncrypt.base64DecodeSync

class DecryptSync : Function1<String, String> {
    override fun invoke(data: String): String {
        if (data == "") {
            return ""
        }
        val keySlice: String = default.msgKey
        val dataUint8Array = base64DecodeSync(data)
        // Returning early here keeps slice from producing an empty IV for the decrypt call.
        if (dataUint8Array == "") {
            return ""
        }
        // the first 16 characters carry the IV, the rest is the cipher text
        val iv: String = dataUint8Array.slice(0, 16)
        val realData: String = dataUint8Array.slice(16)
        return aesCBCDecryptSync(realData, keySlice, iv)
    }
}
/**
 * Shared instance, callable directly as decryptSync(data).
 */
val decryptSync = DecryptSync()
