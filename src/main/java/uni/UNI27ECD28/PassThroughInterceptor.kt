/*
 * Request interceptor that hands back the options untouched, wrapped in a promise.
 */
package uni.UNI27ECD28

import io.dcloud.uts.UTSPromise
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.kuxRequest.RequestConfig

val PassThroughInterceptor = fun(options: RequestConfig): UTSPromise<RequestConfig> {
    // Resolves with the same options object, so whoever awaits it carries on unchanged.
    return wrapUTSPromise(suspend w@{
        return@w options
    }
    )
};
