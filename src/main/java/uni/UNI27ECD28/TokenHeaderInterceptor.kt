/*
 * Request interceptor that puts a Bearer header built from getToken() on each request's options,
 * logs the options to the console and returns the same object.
 */
package uni.UNI27ECD28

import io.dcloud.uts.console
import uts.sdk.modules.kuxRequest.RequestConfig

val TokenHeaderInterceptor = fun(options: RequestConfig): RequestConfig {
    val token = getToken()
    // Replaces any header already on options with a new one carrying the current token.
    options.header = RequestHeader(
        Authori_zation = "Bearer " + token
    )
    console.log(options);
    return options;
};
