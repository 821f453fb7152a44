// Stand-in for the uni-app x storage APIs (getStorageSync, setStorageSync, removeStorageSync, getStorage, setStorage), kept in the phone's storage.json.
package io.dcloud.uniapp.extapi

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.alibaba.fastjson.parser.Feature
import com.alibaba.fastjson.serializer.SerializerFeature
import io.dcloud.uniapp.UniError
import io.dcloud.uts.JSON
import java.io.File
import java.math.BigDecimal
import java.math.BigInteger
import uts.sdk.modules.DCloudUniStorage.GetStorageOptions
import uts.sdk.modules.DCloudUniStorage.GetStorageSuccess
import uts.sdk.modules.DCloudUniStorage.SetStorageOptions

private fun storageFile(): File = File(PhoneSettings.dir, "storage.json")

private fun readStore(): JSONObject {
    val file = storageFile()
    if (!file.isFile) return JSONObject(true)
    val text = file.readText()
    if (text.isBlank()) return JSONObject(true)
    return com.alibaba.fastjson.JSON.parseObject(text, Feature.OrderedField)
}

private fun writeStore(store: JSONObject) {
    val file = storageFile()
    val tmp = File(file.path + ".tmp")
    tmp.writeText(com.alibaba.fastjson.JSON.toJSONString(store, SerializerFeature.PrettyFormat, SerializerFeature.WriteMapNullValue))
    if (!tmp.renameTo(file)) {
        file.delete()
        tmp.renameTo(file)
    }
}

// Strings, numbers and booleans are kept as they are; objects and arrays as their JSON.
private fun toStored(value: Any?): Any? = when (value) {
    null, is String, is Boolean, is Number -> value
    else -> com.alibaba.fastjson.JSON.parse(JSON.stringify(value), Feature.OrderedField)
}

private fun fromStored(value: Any?): Any? = when (value) {
    is JSONObject, is JSONArray -> JSON.parse(com.alibaba.fastjson.JSON.toJSONString(value))
    is BigDecimal -> value.toDouble()
    is BigInteger -> value.toDouble()
    else -> value
}

fun getStorageSync(key: String): Any? {
    val store = readStore()
    if (!store.containsKey(key)) return ""
    return fromStored(store[key])
}

fun setStorageSync(key: String, data: Any?) {
    val store = readStore()
    store[key] = toStored(data)
    writeStore(store)
}

fun removeStorageSync(key: String) {
    val store = readStore()
    store.remove(key)
    writeStore(store)
}

fun getStorage(options: GetStorageOptions) {
    val store = readStore()
    if (store.containsKey(options.key)) {
        val res = GetStorageSuccess(data = fromStored(store[options.key]))
        postMain { options.success?.invoke(res) }
    } else {
        val err = UniError("uni-storage", 2001, "getStorage:fail data not found")
        postMain { options.fail?.invoke(err) }
    }
}

/**
 * The write happens at once, and the options' success, fail and complete callbacks are never
 * called, while uni-app x's setStorage writes asynchronously and answers through them.
 */
fun setStorage(options: SetStorageOptions) {
    setStorageSync(options.key, options.data)
}
