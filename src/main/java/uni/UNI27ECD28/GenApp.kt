/*
 * Registers the app lifecycle handlers and keeps app-wide flags that they share. At launch it
 * subscribes to incoming messages. A private chat message from someone else gets an arrived
 * receipt, and then, depending on appHide and which chat screen is open, nothing more happens,
 * only a sound plays, or a system notification is created. Friend applications always notify,
 * update a count and play a sound. Launch also checks for an APK update and installs the
 * downloaded file. The show and hide handlers keep appHide current, the back handler uses
 * firstBackTime for a press-twice exit, and exit shuts the socket and its callbacks.
 */
package uni.UNI27ECD28

import io.dcloud.uniapp.UniError
import io.dcloud.uniapp.extapi.createPushMessage as uni_createPushMessage
import io.dcloud.uniapp.extapi.exit as uni_exit
import io.dcloud.uniapp.extapi.getAppBaseInfo as uni_getAppBaseInfo
import io.dcloud.uniapp.extapi.installApk as uni_installApk
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.BaseApp
import io.dcloud.uniapp.framework.extapi.OnLaunchOptions
import io.dcloud.uniapp.framework.extapi.OnShowOptions
import io.dcloud.uniapp.framework.onAppHide
import io.dcloud.uniapp.framework.onAppShow
import io.dcloud.uniapp.framework.onExit
import io.dcloud.uniapp.framework.onLastPageBackPress
import io.dcloud.uniapp.framework.onLaunch
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uts.Map
import io.dcloud.uts.Date
import io.dcloud.uts.UTSArray
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import io.dcloud.uts.split
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import io.dcloud.uts.UTSJSONObject
import uts.sdk.modules.DCloudUniGetAppBaseInfo.GetAppBaseInfoOptions
import uts.sdk.modules.DCloudUniGetAppBaseInfo.GetAppBaseInfoResult
import uts.sdk.modules.DCloudUniInstallApk.InstallApkOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniPush.CreatePushMessageOptions
import uts.sdk.modules.wzAppUpgrade.AOptions
import uts.sdk.modules.wzAppUpgrade.AResult
import uts.sdk.modules.wzAppUpgrade.showUpdatePopup
import uni.chatapp.HttpsFetcher as getHttps
import uni.chatapp.InChatGetter as getInChat
import uni.chatapp.InConverGetter as getInConver
import uni.chatapp.LoadChatInfo as getChating
import uni.chatapp.MsgTypeLabel as getMsgType

open class GenApp : BaseApp {
	constructor(__ins: ComponentInternalInstance) : super(__ins) {
		onLaunch(fun(_: OnLaunchOptions) {
			getHttps()
			console.log("App Launch")
			appStoreConfig()
			onMessageCallback(fun(msg: UTSJSONObject) {
				// A message without a string type throws here, before the null-data check.
				val type = msg["type"] as String
				if (msg["data"] == null) {
					return
				}
				val data = msg["data"] as UTSJSONObject
				// Only private chats (is_group 0) take this path. Group chats fall through to the
				// apply check and are otherwise ignored.
				if (type == "chat" && numberEquals(data["is_group"], 0)) {
					// 不是自己发的消息才回执已送达
					if (!numberEquals(userState.userinfo["uid"], data["from_id"])) {
						wsSend(ArrivedMessage(data))
					}
					// The order matters: an open foreground chat with this sender is checked
					// before the getInConver branch, so it stays silent instead of playing a
					// sound.
					if (!appHide && getInChat()) {
						val cha: UTSJSONObject = getChating()
						if (numberEquals(cha["chat_id"], data["from_id"]) && numberEquals(cha["is_group"], 0)) {
							return
						}
					}
					// Hidden, but the sender's chat is still the current page: play only a sound.
					if (appHide && getInChat()) {
						val cha: UTSJSONObject = getChating()
						if (numberEquals(cha["chat_id"], data["from_id"]) && numberEquals(cha["is_group"], 0)) {
							// 当前聊天窗口的消息只播放提示音
							playChatVoice()
							return
						}
					}
					// Any foreground case with getInConver() true ends here with a sound,
					// including chats with other senders.
					if (!appHide && getInConver()) {
						// 只播放提示音，不创建通知
						playChatVoice()
						return
					}
					// These casts throw if from_name, msg_type or time is missing.
					val from_name: String = data["from_name"] as String
					val msg_type: Number = data["msg_type"] as Number
					val time: Number = data["time"] as Number
					var content: String
					// Type 0 holds text and is decrypted. Other types are shown as the label from
					// getMsgType.
					if (numberEquals(msg_type, 0)) {
						content = decryptSync(data["content"] as String)
					}
					else {
						content = getMsgType(msg_type)
					}
					// Only the text before the first "<br>" becomes the notification body, so
					// "hi<br>there" gives "hi".
					val arraystr: UTSArray<String> = content.split("<br>")
					// 如果是自己发送的消息就不做处理
					if (numberEquals(userState.userinfo["uid"], data["from_id"])) {
						return
					}
					val ContentText: String = arraystr[0]
					// time is passed as the notification timestamp, and the completion result is
					// only logged.
					uni_createPushMessage(CreatePushMessageOptions(title = from_name, content = ContentText, `when` = time, complete = fun(res: UniError) {
						console.log(res)
					}))
				}
				if (type == "apply") {
					val from_name: String = data["from_name"] as String
					uni_createPushMessage(CreatePushMessageOptions(title = from_name, content = "申请添加您为好友", complete = fun(res: UniError) {
						console.log(res)
					}))
					// The count comes from the server payload and replaces the stored count
					// through setApplyNum.
					val count: Number = data["count"] as Number
					setApplyNum(count)
					playChatVoice()
				}
			})
			// appName is requested, but only appId and appVersion are used.
			val baseInfo: GetAppBaseInfoResult = uni_getAppBaseInfo(GetAppBaseInfoOptions(keys = utsArrayOf("appId", "appName", "appVersion")))
			// An empty appId skips the update check entirely.
			if ((baseInfo.appId as String) != "") {
				apiUpdateCheck(APK_UPDATE_TYPE(baseInfo.appId as String, baseInfo.appVersion as String)).then(fun(res: Any): Unit {
					// A status of 200 means an update exists, and data.android holds the APK
					// download URL.
					if (numberEquals((res as UTSJSONObject).getNumber("status"), 200)) {
						val data = res.getJSON("data") as UTSJSONObject
						val url: String = data["android"] as String
						showUpdatePopup(AOptions("发现新版本", "请立即更新最新版本", "1、优化用户体验\n2、修复已知错误", url, false, fun(res: AResult){
							// The file is installed only when the popup reports code 200 with a
							// non-empty filePath.
							if(numberEquals(res.code, 200)){
								val filePath = res.data?.getString("filePath")
								if(filePath != ""){
									uni_installApk(InstallApkOptions(filePath = filePath as String))
								}
							}
						}))
					}
				}).`catch`(fun(e: Any?){})
			}
		}, __ins)
		onAppShow(fun(_: OnShowOptions) {
			console.log("App Show")
			appHide = false
		}, __ins)
		onAppHide(fun() {
			appHide = true
			console.log("App Hide")
		}, __ins)
		onLastPageBackPress(fun() {
			console.log("App LastPageBackPress")
			// A firstBackTime of 0 means there was no recent press. The press is recorded, and a
			// timer clears it after 2000 ms.
			if (numberEquals(firstBackTime, 0)) {
				uni_showToast(ShowToastOptions(title = "再按一次退出应用", position = "bottom"))
				firstBackTime = Date.now()
				setTimeout(fun(){
					firstBackTime = 0
				}, 2000)
			} else {
				// A second press within 2000 ms exits. For example, presses at 1000 and 2500 ms
				// give 1500 < 2000.
				if (Date.now() - firstBackTime < 2000) {
					firstBackTime = Date.now()
					uni_exit(null)
				}
			}
		}, __ins)
		onExit(fun() {
			// Closing the socket happens before offAllCallback drops the registered handlers.
			wsClose(true)
			offAllCallback()
			console.log("App Exit")
		}, __ins)
	}
	companion object {
		/**
		 * The style map is normalized once, on first access, from styles0.
		 */
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
			normalizeCssStyles(utsArrayOf(
				styles0
			))
		}
		/**
		 * Builds a new map on every read. page fills the screen as a white flex column with no
		 * margin or padding.
		 */
		val styles0: Map<String, Map<String, Map<String, Any>>>
			get() {
				return utsMapOf("page" to padStyleMapOf(utsMapOf("width" to "100%", "height" to "100%", "marginTop" to 0, "marginRight" to 0, "marginBottom" to 0, "marginLeft" to 0, "paddingTop" to 0, "paddingRight" to 0, "paddingBottom" to 0, "paddingLeft" to 0, "backgroundColor" to "#ffffff", "display" to "flex", "flexDirection" to "column")), "uni-row" to padStyleMapOf(utsMapOf("flexDirection" to "row")), "uni-column" to padStyleMapOf(utsMapOf("flexDirection" to "column")), "boxsizing" to padStyleMapOf(utsMapOf("boxSizing" to "border-box")), "btn" to padStyleMapOf(utsMapOf("display:after" to "none")));
			}
	}
}
