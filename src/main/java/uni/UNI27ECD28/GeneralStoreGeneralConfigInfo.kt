package uni.UNI27ECD28

import io.dcloud.uniapp.vue.computed

// 应用配置（appState.config）
internal val generalStoreGeneralConfigInfo = fun() = computed(ConfigProvider)
