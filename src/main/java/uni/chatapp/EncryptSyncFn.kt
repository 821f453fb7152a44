package uni.chatapp

import uts.sdk.modules.tqEncrypt.base64EncodeSync
import uts.sdk.modules.tqEncrypt.aesCBCEncryptSync

internal object EncryptSyncFn : (String) -> String {
  // The random IV is prepended to the ciphertext before Base64 encoding
  override fun invoke(data: String): String {
    val msgKey = default.msgKey as String
    val iv = generateRandomString.invoke(16)
    val encresult = aesCBCEncryptSync(data, msgKey, iv)
    return base64EncodeSync(iv + encresult)
  }
}
