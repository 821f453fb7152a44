/*
 * Groups the Chinese and English message tables under locale keys.
 */
package uni.UNI27ECD28

import io.dcloud.uts.UTSJSONObject

class I18nMessages : UTSJSONObject() {
    var zh_CN: UTSJSONObject = zhCNMessages;
    var en_US: UTSJSONObject = enUSMessages;
}
