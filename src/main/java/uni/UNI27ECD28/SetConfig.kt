/*
 * Passes a configuration object through to the shared app state.
 */
package uni.UNI27ECD28

import io.dcloud.uts.UTSJSONObject

// 设置属性
val setConfig = fun(data : UTSJSONObject){
    appState.setConfig(data);
};
