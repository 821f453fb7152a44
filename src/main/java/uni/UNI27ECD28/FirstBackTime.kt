package uni.UNI27ECD28

// 首次按返回键的时间，2 秒内再按一次退出
internal var firstBackTime: Number = 0
