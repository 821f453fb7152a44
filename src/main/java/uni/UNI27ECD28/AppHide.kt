package uni.UNI27ECD28

// 应用是否在后台（onAppShow / onAppHide）
internal var appHide: Boolean = false
