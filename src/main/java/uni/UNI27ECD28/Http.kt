/*
 * Two request clients over kuxRequest: gethttp returns response bodies as text, while http adds a
 * token header and response checking.
 */
package uni.UNI27ECD28

import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uts.toString
import uts.sdk.modules.kuxRequest.Request
import uts.sdk.modules.kuxRequest.RequestConfig

/**
 * Fetches plain text from the configured base URL; no interceptors, the body comes back as a
 * String.
 */
val gethttp = Request(object : RequestConfig(dataType = "text") {
    // The getter returns default.baseURL and the setter discards writes, so assigning baseURL on
    // this config changes nothing.
    override var baseURL: String
        get() = default.baseURL
        set(value) {}
})

/**
 * The API client: its host is storage "apiurl", read at each request; until the endpoint list has
 * stored it, the settings' base URL. Every request carries the token header, and every reply
 * passes ResponseCheck.
 */
val http = run {
    val client = Request(object : RequestConfig() {
        override var baseURL: String
            get() = uni_getStorageSync("apiurl").toString(10).let { if (it == "") default.baseURL else "https://" + it }
            set(value) {}
    })
    client.useRequestInterceptor(TokenHeaderInterceptor)
    client.useRequestInterceptor(PassThroughInterceptor)
    client.useResponseInterceptor(ResponseCheck)
    client
}
