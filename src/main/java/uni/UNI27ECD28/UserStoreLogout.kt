package uni.UNI27ECD28

// 退出登录：清除 token 并回到登录页
internal val userStoreLogout: () -> Unit = ReLaunchLogin
