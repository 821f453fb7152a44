/*
 * Synchronous crypto helpers over the JDK, BouncyCastle and a small encoding utility. They cover
 * MD5, SHA-1, SHA-256 and SM3 digests, Base64, AES-CBC, SM4 in CBC and ECB, SM2 encryption and
 * signatures on curve sm2p256v1, and RSA with a generated 2048-bit pair. Private helpers hold the
 * shared steps, and each exported value only converts its input and output. On bad input,
 * base64DecodeSyncImpl, aesCBCDecryptSyncImpl and the verifiers return "" or false, while the
 * other functions throw.
 */
package uts.sdk.modules.tqEncrypt

import cn.mtjsoft.lib_encryption.BASE64.Base64Util
import cn.mtjsoft.lib_encryption.utils.Util
import org.bouncycastle.asn1.gm.GMNamedCurves
import org.bouncycastle.crypto.BufferedBlockCipher
import org.bouncycastle.crypto.digests.SM3Digest
import org.bouncycastle.crypto.engines.SM2Engine
import org.bouncycastle.crypto.engines.SM4Engine
import org.bouncycastle.crypto.modes.CBCBlockCipher
import org.bouncycastle.crypto.paddings.PKCS7Padding
import org.bouncycastle.crypto.paddings.PaddedBufferedBlockCipher
import org.bouncycastle.crypto.params.ECDomainParameters
import org.bouncycastle.crypto.params.ECPrivateKeyParameters
import org.bouncycastle.crypto.params.ECPublicKeyParameters
import org.bouncycastle.crypto.params.KeyParameter
import org.bouncycastle.crypto.params.ParametersWithIV
import org.bouncycastle.crypto.params.ParametersWithRandom
import org.bouncycastle.crypto.signers.SM2Signer
import java.math.BigInteger
import java.security.Key
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.MessageDigest
import java.security.SecureRandom
import java.security.Signature
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

// Digests give lower-case hex of the UTF-8 text; ciphers take UTF-8 text and keys/IVs as UTF-8 strings
// (SM2 keys as the hex sm2KeyPair gives), and give Base64 (AES, SM4, RSA) or hex (SM2) text.

private val digestHex = fun(algorithm: String, text: String): String {
	// MessageDigest hashes the UTF-8 bytes into 16 bytes for MD5, 20 for SHA-1 or 32 for SHA-256.
	// byte2HexStr turns them into hex, which is then lower-cased.
	return Util.byte2HexStr(MessageDigest.getInstance(algorithm).digest(text.toByteArray(kotlin.text.Charsets.UTF_8))).lowercase()
}

val md5SyncImpl: (String)-> String = fun(text: String): String {
	return digestHex("MD5", text)
}

val sha1SyncImpl: (String)-> String = fun(text: String): String {
	return digestHex("SHA-1", text)
}

val sha256SyncImpl: (String)-> String = fun(text: String): String {
	return digestHex("SHA-256", text)
}

val base64EncodeSyncImpl: (String)-> String = fun(text: String): String {
	// Uses the UTF-8 bytes, so non-ASCII text round-trips through base64DecodeSyncImpl.
	return Base64Util.encode(text.toByteArray(kotlin.text.Charsets.UTF_8))
}

val base64DecodeSyncImpl: (String)-> String = fun(text: String): String {
	// Text that is no Base64 decodes to "", which callers read as "nothing".
	return try {
		// Decoded bytes are read as UTF-8. Bytes that are not valid UTF-8 become replacement
		// characters rather than an error.
		String(Base64Util.decode(text), kotlin.text.Charsets.UTF_8)
	} catch (e: IllegalArgumentException) {
		""
	}
}

private val aesCBC = fun(mode: Int, data: ByteArray, key: String, iv: String): ByteArray {
	// The key's UTF-8 length selects the AES variant: 16, 24 or 32 bytes give AES-128, AES-192 or
	// AES-256, and any other length throws in init. The IV must encode to exactly 16 bytes.
	val cipher: Cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
	cipher.init(mode, SecretKeySpec(key.toByteArray(kotlin.text.Charsets.UTF_8), "AES"), IvParameterSpec(iv.toByteArray(kotlin.text.Charsets.UTF_8)))
	return cipher.doFinal(data)
}

val aesCBCEncryptSyncImpl: (String, String, String)-> String = fun(data: String, key: String, iv: String): String {
	// Encryption errors, such as a bad key length, are not caught here and reach the caller.
	return Base64Util.encode(aesCBC(Cipher.ENCRYPT_MODE, data.toByteArray(kotlin.text.Charsets.UTF_8), key, iv))
}

val aesCBCDecryptSyncImpl: (String, String, String)-> String = fun(data: String, key: String, iv: String): String {
	// Text that does not decrypt gives "", which callers read as "nothing".
	return try {
		// The input is trimmed before decoding, so surrounding spaces and newlines are accepted.
		// Any exception, including a wrong key or bad padding, gives "".
		String(aesCBC(Cipher.DECRYPT_MODE, Base64Util.decode(data.trim()), key, iv), kotlin.text.Charsets.UTF_8)
	} catch (e: Exception) {
		""
	}
}

val sm3EncryptSyncImpl: (String)-> String = fun(text: String): String {
	val input = text.toByteArray(kotlin.text.Charsets.UTF_8)
	val digest = SM3Digest()
	digest.update(input, 0, input.size)
	val out = ByteArray(digest.digestSize)
	digest.doFinal(out, 0)
	// SM3 yields 32 bytes, encoded the same way as the other digests.
	return Util.byte2HexStr(out).lowercase()
}

private val sm4 = fun(encrypt: Boolean, data: ByteArray, key: String, iv: String?): ByteArray {
	// A null IV selects ECB, using the bare SM4Engine; otherwise CBC is used. PKCS7 padding
	// applies in both modes.
	val engine = if (iv == null) SM4Engine() else CBCBlockCipher.newInstance(SM4Engine())
	val cipher: BufferedBlockCipher = PaddedBufferedBlockCipher(engine, PKCS7Padding())
	// SM4 needs a 16-byte key and, in CBC, a 16-byte IV, so both strings must encode to 16 UTF-8
	// bytes. Other sizes throw.
	val keyParam = KeyParameter(key.toByteArray(kotlin.text.Charsets.UTF_8))
	cipher.init(encrypt, if (iv == null) keyParam else ParametersWithIV(keyParam, iv.toByteArray(kotlin.text.Charsets.UTF_8)))
	// getOutputSize gives only an upper bound. The real length is what processBytes and doFinal
	// write, and copyOf trims the buffer to it. For example, encrypting 20 bytes gives 32 (two
	// blocks), and decrypting those strips the padding back to 20.
	val out = ByteArray(cipher.getOutputSize(data.size))
	val len = cipher.processBytes(data, 0, data.size, out, 0)
	return out.copyOf(len + cipher.doFinal(out, len))
}

val sm4CBCEncryptSyncImpl: (String, String, String)-> String = fun(data: String, key: String, iv: String): String {
	return Base64Util.encode(sm4(true, data.toByteArray(kotlin.text.Charsets.UTF_8), key, iv))
}

val sm4CBCDecryptSyncImpl: (String, String, String)-> String = fun(data: String, key: String, iv: String): String {
	// A bad key, bad input or bad padding is not caught here. The error reaches the caller, unlike
	// in the AES decryptor.
	return String(sm4(false, Base64Util.decode(data), key, iv), kotlin.text.Charsets.UTF_8)
}

val sm4ECBEncryptSyncImpl: (String, String)-> String = fun(data: String, key: String): String {
	return Base64Util.encode(sm4(true, data.toByteArray(kotlin.text.Charsets.UTF_8), key, null))
}

val sm4ECBDecryptSyncImpl: (String, String)-> String = fun(data: String, key: String): String {
	return String(sm4(false, Base64Util.decode(data), key, null), kotlin.text.Charsets.UTF_8)
}

private val sm2Domain = fun(): ECDomainParameters {
	// The curve parameters are rebuilt from the named curve on every key conversion.
	return ECDomainParameters(GMNamedCurves.getByName("sm2p256v1"))
}

private val sm2PublicKey = fun(publicKey: String): ECPublicKeyParameters {
	val domain = sm2Domain()
	// publicKey is the hex of an encoded curve point. decodePoint takes the uncompressed form (65
	// bytes, leading 04) or the compressed form (33 bytes).
	return ECPublicKeyParameters(domain.curve.decodePoint(Util.hexStr2Bytes(publicKey)), domain)
}

private val sm2PrivateKey = fun(privateKey: String): ECPrivateKeyParameters {
	// Signum 1 reads the bytes as an unsigned big-endian number, so a leading byte of 0x80 or more
	// is not taken as negative.
	return ECPrivateKeyParameters(BigInteger(1, Util.hexStr2Bytes(privateKey)), sm2Domain())
}

// data, public key (hex) -> hex of C1C3C2
val sm2EncryptSyncImpl: (String, String)-> String = fun(data: String, publicKey: String): String {
	// In the C1C3C2 layout the point C1 comes first, then the hash C3, then the encrypted text C2.
	// sm2DecryptSyncImpl uses the same layout.
	val engine = SM2Engine(SM2Engine.Mode.C1C3C2)
	// A fresh SecureRandom makes every ciphertext different, even for the same text and key.
	engine.init(true, ParametersWithRandom(sm2PublicKey(publicKey), SecureRandom()))
	val input = data.toByteArray(kotlin.text.Charsets.UTF_8)
	return Util.byte2HexStr(engine.processBlock(input, 0, input.size))
}

// hex of C1C3C2, private key (hex) -> text
val sm2DecryptSyncImpl: (String, String)-> String = fun(data: String, privateKey: String): String {
	val engine = SM2Engine(SM2Engine.Mode.C1C3C2)
	engine.init(false, sm2PrivateKey(privateKey))
	val input = Util.hexStr2Bytes(data)
	// A wrong key or changed data makes processBlock throw, and that is not caught here.
	return String(engine.processBlock(input, 0, input.size), kotlin.text.Charsets.UTF_8)
}

// data, private key (hex) -> hex of the DER signature
val sm2PubSignSyncImpl: (String, String)-> String = fun(data: String, privateKey: String): String {
	val signer = SM2Signer()
	// No user ID is given, so the signer uses BouncyCastle's default. The verifier below uses the
	// same default, so the two match.
	signer.init(true, ParametersWithRandom(sm2PrivateKey(privateKey), SecureRandom()))
	val input = data.toByteArray(kotlin.text.Charsets.UTF_8)
	signer.update(input, 0, input.size)
	return Util.byte2HexStr(signer.generateSignature())
}

// data, signature (hex), public key (hex) -> whether the signature holds
val sm2PubSignValSyncImpl: (String, String, String)-> Boolean = fun(data: String, sign: String, publicKey: String): Boolean {
	val signer = SM2Signer()
	signer.init(false, sm2PublicKey(publicKey))
	val input = data.toByteArray(kotlin.text.Charsets.UTF_8)
	signer.update(input, 0, input.size)
	return try {
		// A malformed or wrong signature becomes false through the catch. A bad public key still
		// throws earlier, in sm2PublicKey.
		signer.verifySignature(Util.hexStr2Bytes(sign))
	} catch (e: Exception) {
		false
	}
}

val getKeyPairImpl: ()-> KeyPair = fun(): KeyPair {
	val generator = KeyPairGenerator.getInstance("RSA")
	// Every call creates a new pair. The caller must keep the KeyPair to decrypt or verify later.
	generator.initialize(2048)
	return generator.generateKeyPair()
}

private val rsaKey = fun(keyPair: KeyPair, keyType: KeyType): Key {
	// Any keyType other than KeyType.PUB selects the private key.
	return if (keyType == KeyType.PUB) keyPair.public else keyPair.private
}

// encrypts with the key keyType names
val rsaEncryptSyncImpl: (String, KeyPair, KeyType)-> String = fun(data: String, keyPair: KeyPair, keyType: KeyType): String {
	// PKCS#1 v1.5 padding with a 2048-bit key allows at most 256 − 11 = 245 bytes of UTF-8 input.
	// Longer input throws in doFinal.
	val cipher: Cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
	cipher.init(Cipher.ENCRYPT_MODE, rsaKey(keyPair, keyType))
	return Base64Util.encode(cipher.doFinal(data.toByteArray(kotlin.text.Charsets.UTF_8)))
}

// decrypts with the key keyType names
val rsaDecryptSyncImpl: (String, KeyPair, KeyType)-> String = fun(data: String, keyPair: KeyPair, keyType: KeyType): String {
	val cipher: Cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
	cipher.init(Cipher.DECRYPT_MODE, rsaKey(keyPair, keyType))
	// The data must have been encrypted with the other key of the same pair. Failures are not
	// caught.
	return String(cipher.doFinal(Base64Util.decode(data)), kotlin.text.Charsets.UTF_8)
}

private val rsaSign = fun(algorithm: String, data: String, keyPair: KeyPair): String {
	val signature = Signature.getInstance(algorithm)
	// Signing always uses the private key, and verifying always uses the public key of the same
	// pair; KeyType plays no part.
	signature.initSign(keyPair.private)
	signature.update(data.toByteArray(kotlin.text.Charsets.UTF_8))
	return Base64Util.encode(signature.sign())
}

private val rsaVerify = fun(algorithm: String, data: String, sign: String, keyPair: KeyPair): Boolean {
	val signature = Signature.getInstance(algorithm)
	signature.initVerify(keyPair.public)
	signature.update(data.toByteArray(kotlin.text.Charsets.UTF_8))
	return try {
		// Base64 decoding is inside the try, so an undecodable signature also gives false.
		signature.verify(Base64Util.decode(sign))
	} catch (e: Exception) {
		false
	}
}

val rsaSHA256PrivateSyncImpl: (String, KeyPair)-> String = fun(data: String, keyPair: KeyPair): String {
	// The algorithm name fixes the digest, SHA-256 here and MD5 below. The signature is PKCS#1
	// v1.5 RSA, Base64-encoded.
	return rsaSign("SHA256withRSA", data, keyPair)
}

val rsaMD5PrivateSyncImpl: (String, KeyPair)-> String = fun(data: String, keyPair: KeyPair): String {
	return rsaSign("MD5withRSA", data, keyPair)
}

val rsaSHA256PubValSyncImpl: (String, String, KeyPair)-> Boolean = fun(data: String, sign: String, keyPair: KeyPair): Boolean {
	return rsaVerify("SHA256withRSA", data, sign, keyPair)
}

val rsaMD5PubValSyncImpl: (String, String, KeyPair)-> Boolean = fun(data: String, sign: String, keyPair: KeyPair): Boolean {
	return rsaVerify("MD5withRSA", data, sign, keyPair)
}
