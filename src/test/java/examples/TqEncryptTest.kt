/*
 * Drives every public call of tqEncrypt with fixed inputs. Digests are compared with known hex
 * strings, while ciphers and signatures are only checked by round trip, because their output can
 * vary between runs.
 */
package examples

import cn.mtjsoft.lib_encryption.utils.Util
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uts.sdk.modules.tqEncrypt.*

// README example: every public call of tqEncrypt; run with `mvn -q -B test -Dtest=TqEncryptTest`.
@RunWith(RobolectricTestRunner::class)
class TqEncryptTest {
    @Test
    fun roundTripsSignaturesAndDigests() {
        // Mixes Chinese and ASCII so that multi-byte UTF-8 goes through every cipher.
        val text = "你好, chat 1"
        // Sixteen ASCII characters give the 16-byte key and IV that the AES and SM4 calls are
        // given here.
        val key = "1234567890123456"
        val iv = "0123456789ABCDEF"
        // digests (hex of the UTF-8 text)
        assertEquals("900150983cd24fb0d6963f7d28e17f72", md5Sync("abc"))
        assertEquals("a9993e364706816aba3e25717850c26c9cd0d89d", sha1Sync("abc"))
        assertEquals("ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad", sha256Sync("abc"))
        assertEquals("66c7f0f462eeedd9d1f2d46bdc10e4e24167c4875cf2f7a2297da02b8f4ba8e0", sm3EncryptSync("abc"))
        // Unlike the other digests, the HMAC result is compared in upper case, so the case each
        // call returns is part of what is tested.
        assertEquals("DE7C9B85B8B78AA6BC8A7A36F70A90701C9DB4D9", hmacSHA1Sync("The quick brown fox jumps over the lazy dog", "key"))
        // a chat message as EncryptSyncFn stores it (base64(iv + cipher)) and DecryptSync reads it
        val stored = base64EncodeSync(iv + aesCBCEncryptSync(text, key, iv))
        // The IV is ASCII, so its 16 characters are the first 16 of the decoded string and the
        // rest is the cipher text.
        val decoded = base64DecodeSync(stored)
        assertEquals(text, aesCBCDecryptSync(decoded.substring(16), key, decoded.substring(0, 16)))
        assertEquals(text, aesDecryptSync(aesEncryptSync(text, key), key))
        // The same AES round trip, this time with the flag set and a 32-character key, on both
        // sides.
        assertEquals(text, aesDecryptSync(aesEncryptSync(text, "00112233445566778899AABBCCDDEEFF", true), "00112233445566778899AABBCCDDEEFF", true))
        assertEquals(text, sm4CBCDecryptSync(sm4CBCEncryptSync(text, key, iv), key, iv))
        assertEquals(text, sm4ECBDecryptSync(sm4ECBEncryptSync(text, key), key))
        // SM2 with the hex keys sm2KeyPair gives: [public, private]
        val sm2 = sm2KeyPair()
        assertEquals(text, sm2DecryptSync(sm2EncryptSync(text, sm2[0]), sm2[1]))
        val sm2Sign = sm2PubSignSync(text, sm2[1])
        assertTrue(sm2PubSignValSync(text, sm2Sign, sm2[0]))
        // A one-character change to the text must fail verification against the same signature.
        assertFalse(sm2PubSignValSync(text + "!", sm2Sign, sm2[0]))
        // RSA: a key pair, the same pair read back from hex, both key directions, signatures
        val keys = getKeyPair()
        // Rebuilds the pair from the hex of the encoded keys, so the next lines check that
        // hex-loaded and generated keys can stand in for each other.
        val pair = generateKeyPair(Util.byte2HexStr(keys.public.encoded), Util.byte2HexStr(keys.private.encoded))
        // Encrypting with the public key and decrypting with the private key, then the reverse on
        // the next line, each time mixing the generated pair with the rebuilt one.
        assertEquals(text, rsaDecryptSync(rsaEncryptSync(text, keys, KeyType.PUB), pair, KeyType.PRI))
        assertEquals(text, rsaDecryptSync(rsaEncryptSync(text, pair, KeyType.PRI), keys, KeyType.PUB))
        assertTrue(rsaSHA256PubValSync(text, rsaSHA256PrivateSync(text, keys), pair))
        assertTrue(rsaMD5PubValSync(text, rsaMD5PrivateSync(text, pair), keys))
        // A changed text must not verify against the signature made for the original.
        assertFalse(rsaSHA256PubValSync(text + "!", rsaSHA256PrivateSync(text, keys), keys))
    }
}
