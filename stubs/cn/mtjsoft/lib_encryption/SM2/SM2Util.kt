// Stand-in for lib_encryption's SM2.SM2Util (SM2 key pairs through BouncyCastle), called members only.
package cn.mtjsoft.lib_encryption.SM2

import org.bouncycastle.asn1.gm.GMNamedCurves
import org.bouncycastle.crypto.generators.ECKeyPairGenerator
import org.bouncycastle.crypto.params.ECDomainParameters
import org.bouncycastle.crypto.params.ECKeyGenerationParameters
import org.bouncycastle.crypto.params.ECPrivateKeyParameters
import org.bouncycastle.crypto.params.ECPublicKeyParameters
import org.bouncycastle.util.BigIntegers
import java.security.SecureRandom

object SM2Util {
    /** [0] the public key as an uncompressed point (65 bytes), [1] the private key (32 bytes). */
    @JvmStatic
    fun generateKeyPair(): Array<ByteArray> {
        val generator = ECKeyPairGenerator()
        generator.init(ECKeyGenerationParameters(ECDomainParameters(GMNamedCurves.getByName("sm2p256v1")), SecureRandom()))
        val pair = generator.generateKeyPair()
        val pub = (pair.public as ECPublicKeyParameters).q.getEncoded(false)
        val priv = BigIntegers.asUnsignedByteArray(32, (pair.private as ECPrivateKeyParameters).d)
        return arrayOf(pub, priv)
    }
}
