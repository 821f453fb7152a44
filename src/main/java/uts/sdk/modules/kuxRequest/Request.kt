/*
 * Wraps uni.request in a promise-based client. get and post build a RequestConfig from the shared
 * config. request hands it to intercept, which walks the request interceptors recursively, and
 * then send builds the URL, makes the call and passes the body through the response interceptors.
 * Both interceptor arrays are read live while each step runs, so they are shared by every call on
 * one instance.
 */
package uts.sdk.modules.kuxRequest

import io.dcloud.uniapp.extapi.request as uni_request
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.Ref
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

/**
 * Request interceptors run in the order they were added; each returns the config or a promise of
 * it. Response interceptors then map the body in turn, and the promise resolves to the last
 * result. A network failure rejects with the RequestFail.
 */
open class Request(
	open var config: RequestConfig
) {
	/**
	 * Each request interceptor must return a RequestConfig or a UTSPromise of one. Anything else
	 * fails a cast in intercept.
	 */
	open var requestInterceptors: UTSArray<(config: RequestConfig) -> Any> = UTSArray()
	open var responseInterceptors: UTSArray<(res: Any) -> Any> = UTSArray()

	open fun useRequestInterceptor(interceptor: (config: RequestConfig) -> Any) {
		this.requestInterceptors.push(interceptor)
	}

	open fun useResponseInterceptor(interceptor: (res: Any) -> Any) {
		this.responseInterceptors.push(interceptor)
	}

	open fun get(url: String, params: UTSJSONObject? = null): UTSPromise<Any> {
		// Only baseURL, header and dataType are copied from config. The per-call params or data is
		// the only payload sent.
		return this.request(RequestConfig(baseURL = this.config.baseURL, url = url, method = "GET", params = params, header = this.config.header, dataType = this.config.dataType))
	}

	open fun post(url: String, data: Any? = null): UTSPromise<Any> {
		return this.request(RequestConfig(baseURL = this.config.baseURL, url = url, method = "POST", data = data, header = this.config.header, dataType = this.config.dataType))
	}

	open fun request(options: RequestConfig): UTSPromise<Any> {
		return UTSPromise(fun(resolve: (Any) -> Unit, reject: (Any?) -> Unit) {
			this.intercept(options, 0, fun(config: RequestConfig) {
				this.send(config, resolve, reject)
			}, reject)
		})
	}

	open fun intercept(config: RequestConfig, index: Number, next: (config: RequestConfig) -> Unit, reject: (Any?) -> Unit) {
		// index counts the interceptors already applied. With none registered, next receives the
		// original config at once.
		if (index.toInt() >= this.requestInterceptors.size) {
			next(config)
			return
		}
		val result = this.requestInterceptors[index](config)
		// A promise result is awaited before the next interceptor runs. If it rejects, the whole
		// request rejects and nothing is sent.
		if (result is UTSPromise<*>) {
			(result as UTSPromise<Any?>).then(fun(c: Any?) {
				try {
					this.intercept(c as RequestConfig, index.toInt() + 1, next, reject)
				} catch (e: Throwable) {
					reject(e)
				}
			}, fun(err: Any?): Any? {
				reject(err)
				return null
			})
		} else {
			this.intercept(result as RequestConfig, index.toInt() + 1, next, reject)
		}
	}

	open fun send(config: RequestConfig, resolve: (Any) -> Unit, reject: (Any?) -> Unit) {
		// baseURL and url are joined with no separator, so "h" and "/a" give "h/a".
		var url = config.baseURL + config.url
		val params = config.params
		if (params != null) {
			val query = Ref.ObjectRef<UTSArray<String>>()
			query.element = UTSArray()
			val appender = QueryParamAppender(query)
			for ((key, value) in params.toMap()) {
				// QueryParamAppender receives the value first and the key second, and adds its
				// entries to query.
				appender(value, key)
			}
			if (query.element.size > 0) {
				// For example, url "/a?x=1" with entries ["b=2"] gives "/a?x=1&b=2", and url "/a"
				// gives "/a?b=2".
				url = url + (if (url.contains("?")) "&" else "?") + query.element.joinToString("&")
			}
		}
		uni_request(RequestOptions(url = url, data = config.data, header = config.header, method = config.method, dataType = config.dataType, success = fun(res: RequestSuccess) {
			// A null body becomes "", so response interceptors always receive a non-null value.
			var body: Any = res.data ?: ""
			try {
				// An interceptor that throws rejects the request with that throwable, and the
				// later interceptors are skipped.
				for (interceptor in this.responseInterceptors) {
					body = interceptor(body)
				}
			} catch (e: Throwable) {
				reject(e)
				return
			}
			resolve(body)
		}, fail = fun(err: RequestFail) {
			// Only transport failures land here. uni.request reports HTTP error statuses through
			// success, so those resolve.
			reject(err)
		}))
	}
}
