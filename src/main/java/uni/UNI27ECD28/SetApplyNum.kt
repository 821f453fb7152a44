/*
 * Forwards a new apply count into the shared app state.
 */
package uni.UNI27ECD28

// 设置属性
val setApplyNum = fun(data : Number){
   appState.setApplyNum(data);
};
