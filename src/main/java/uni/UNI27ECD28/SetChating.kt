/*
 * Stores the current chat in chat state and also saves it as a JSON string under the chatinfo
 * storage key.
 */
package uni.UNI27ECD28

import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import uts.sdk.modules.DCloudUniStorage.SetStorageOptions
import io.dcloud.uniapp.extapi.setStorage as uni_setStorage

// 设置chat属性
val setChating = fun(data : UTSJSONObject){
   chatState.setChat(data);
   //最新聊天数据放入缓存
   uni_setStorage(SetStorageOptions(
        key = "chatinfo",
        data = JSON.stringify(data)
    ));
};
