package uni.chatapp

import uts.sdk.modules.tqEncrypt.base64EncodeSync
import uts.sdk.modules.tqEncrypt.aesCBCEncryptSync
import uni.UNI27ECD28.default

internal object EncryptSyncFn : (String) -> String {
  // The random IV is prepended to the ciphertext before Base64 encoding
  override fun invoke(data: String): String {
    val msgKey = default.msgKey
    val iv = RandomStringGen.invoke(16)
    val encresult = aesCBCEncryptSync(data, msgKey, iv)
    return base64EncodeSync(iv + encresult)
  }
}
