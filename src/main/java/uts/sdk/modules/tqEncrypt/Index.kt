/*
 * Exposes synchronous cryptographic helpers as top-level values and functions: hashes, Base64,
 * SM2/SM3/SM4, RSA, AES and HMAC-SHA1. Most entries bind a public name and fixed function type to
 * an implementation value, so callers see one stable signature. The inline ones call the
 * lib_encryption utilities or the JCA classes directly, passing keys and binary results as hex or
 * Base64 strings. RSA work needs a KeyPair first, made fresh by getKeyPair or rebuilt from hex key
 * strings by generateKeyPair, which is then passed to each rsa function.
 */
package uts.sdk.modules.tqEncrypt

import cn.mtjsoft.lib_encryption.AES.AESUtil
import cn.mtjsoft.lib_encryption.BASE64.Base64Util
import cn.mtjsoft.lib_encryption.RSA.RSAUtil
import cn.mtjsoft.lib_encryption.SM2.SM2Util
import cn.mtjsoft.lib_encryption.utils.Util
import io.dcloud.uts.UTSArray
import java.security.KeyPair
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

val md5Sync: (String)-> String = md5SyncImpl

val base64EncodeSync: (String)-> String = base64EncodeSyncImpl

val base64DecodeSync: (String)-> String = base64DecodeSyncImpl

val sha1Sync: (String)-> String = sha1SyncImpl

val sha256Sync: (String)-> String = sha256SyncImpl

/**
 * Each call makes a new SM2 key pair and returns both byte arrays hex-encoded, in the same order
 * as SM2Util.generateKeyPair returns them, so index 0 and index 1 must be kept apart by the
 * caller.
 */
val sm2KeyPair = fun():UTSArray<String> {
    val array = UTSArray<String>()
	val bs : Array<ByteArray> = SM2Util.generateKeyPair()
	array.push(Util.byte2HexStr(bs[0]))
	array.push(Util.byte2HexStr(bs[1]))
	return array
}

val sm2EncryptSync: (String, String)-> String = sm2EncryptSyncImpl

val sm2DecryptSync: (String, String)-> String = sm2DecryptSyncImpl

val sm2PubSignSync: (String, String)-> String = sm2PubSignSyncImpl

val sm2PubSignValSync: (String, String, String)-> Boolean = sm2PubSignValSyncImpl

val sm3EncryptSync: (String)-> String = sm3EncryptSyncImpl

val sm4CBCEncryptSync: (String, String, String)-> String = sm4CBCEncryptSyncImpl

val sm4ECBEncryptSync: (String, String)-> String = sm4ECBEncryptSyncImpl

val sm4CBCDecryptSync: (String, String, String)-> String = sm4CBCDecryptSyncImpl

val sm4ECBDecryptSync: (String, String)-> String = sm4ECBDecryptSyncImpl

val getKeyPair: ()-> KeyPair = getKeyPairImpl

val rsaEncryptSync: (String, KeyPair, KeyType)-> String = rsaEncryptSyncImpl

val rsaDecryptSync: (String, KeyPair, KeyType)-> String = rsaDecryptSyncImpl

val rsaSHA256PrivateSync: (String, KeyPair)-> String = rsaSHA256PrivateSyncImpl

val rsaMD5PrivateSync: (String, KeyPair)-> String = rsaMD5PrivateSyncImpl

val rsaSHA256PubValSync: (String, String, KeyPair)-> Boolean = rsaSHA256PubValSyncImpl

val rsaMD5PubValSync: (String, String, KeyPair)-> Boolean = rsaMD5PubValSyncImpl

val aesCBCEncryptSync: (String, String, String)-> String = aesCBCEncryptSyncImpl

val aesCBCDecryptSync: (String, String, String)-> String = aesCBCDecryptSyncImpl

val hmacSHA1Sync = fun(plaintext: String, key: String): String {
    val inputData = plaintext.toByteArray(kotlin.text.Charsets.UTF_8)
	// The key string's UTF-8 bytes are used directly as the MAC key with no hashing or length
	// check, and the 20-byte HMAC-SHA1 result is hex-encoded on return.
	val spec = SecretKeySpec(key.toByteArray(kotlin.text.Charsets.UTF_8), "HmacSHA1")
	val mac = Mac.getInstance("HmacSHA1")
	mac.init(spec)
	return Util.byte2HexStr(mac.doFinal(inputData))
}

fun aesEncryptSync(dataString: String, keyAES: String, isHex: Boolean = false): String {
	// Hex key with hex output via AESUtil; otherwise a UTF-8 key with Base64 output
	if (isHex) {
		return Util.byte2HexStr(AESUtil.encrypt(dataString.toByteArray(kotlin.text.Charsets.UTF_8), Util.hexStr2Bytes(keyAES)))
	}
	val raw: ByteArray = dataString.toByteArray(kotlin.text.Charsets.UTF_8)
	val skeySpec = SecretKeySpec(keyAES.toByteArray(kotlin.text.Charsets.UTF_8), "AES")
	// ECB mode takes no IV, so the same plaintext and key always give the same Base64 output; the
	// UTF-8 key must be 16, 24 or 32 bytes or init throws.
	val cipher: Cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
	cipher.init(Cipher.ENCRYPT_MODE, skeySpec)
	val encrypted: ByteArray = cipher.doFinal(raw)
	return Base64Util.encode(encrypted)
}

fun aesDecryptSync(dataString: String, keyAES: String, isHex: Boolean = false): String {
	// Hex key with hex input via AESUtil; otherwise a UTF-8 key with Base64 input
	if (isHex) {
		return String(AESUtil.decrypt(Util.hexStr2Bytes(dataString), Util.hexStr2Bytes(keyAES)), kotlin.text.Charsets.UTF_8)
	}
	// Expects Base64 text from the non-hex branch of aesEncryptSync; a wrong key or damaged input
	// makes doFinal throw when the padding check fails.
	val raw: ByteArray = Base64Util.decode(dataString)
	val skeySpec = SecretKeySpec(keyAES.toByteArray(kotlin.text.Charsets.UTF_8), "AES")
	val cipher: Cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
	cipher.init(Cipher.DECRYPT_MODE, skeySpec)
	val encrypted: ByteArray = cipher.doFinal(raw)
	return String(encrypted, kotlin.text.Charsets.UTF_8)
}

/**
 * Both arguments are hex-encoded key bytes that RSAUtil parses; malformed hex or key data fails
 * here, before any rsa function runs.
 */
fun generateKeyPair(pubStr:String,privateStr: String): KeyPair{
    return KeyPair(RSAUtil.getPublicKey(Util.hexStr2Bytes(pubStr)), RSAUtil.getPrivateKey(Util.hexStr2Bytes(privateStr)))
}
