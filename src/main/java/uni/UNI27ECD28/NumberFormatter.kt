/*
 * Turns a number into its base-10 string on both paths, so key, locale and options never change
 * the result. They appear only in the warning logged when availabilities.numberFormat is false.
 */
package uni.UNI27ECD28

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.toString

class NumberFormatter : Function4<Number, String?, String?, UTSJSONObject?, String> {
    override fun invoke(number: Number, key: String?, locale: String?, options: UTSJSONObject?): String {
        if (!availabilities.numberFormat) {
            warn("无法格式化数字值，因为不支持 Intl.NumberFormat. key: " + key + ", locale: " + locale + ", options: " + options)
            return number.toString(10)
        }
        return number.toString(10)
    }
}
