// Stand-in for lib_encryption's RSA.RSAUtil (X.509 public and PKCS#8 private key bytes), called members only.
package cn.mtjsoft.lib_encryption.RSA

import java.security.KeyFactory
import java.security.PrivateKey
import java.security.PublicKey
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.X509EncodedKeySpec

object RSAUtil {
    @JvmStatic
    fun getPublicKey(encoded: ByteArray): PublicKey = KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(encoded))

    @JvmStatic
    fun getPrivateKey(encoded: ByteArray): PrivateKey = KeyFactory.getInstance("RSA").generatePrivate(PKCS8EncodedKeySpec(encoded))
}
