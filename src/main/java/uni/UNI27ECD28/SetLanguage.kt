/*
 * Logs the chosen language value and saves it synchronously under the language key.
 */
package uni.UNI27ECD28

import io.dcloud.uts.console
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync

val SetLanguage = fun(value: String) {
    console.log("plugins-locale-index.uts: ", value);
    uni_setStorageSync("language", value);
};
