package uni.UNI27ECD28

import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.createCommentVNode as _createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode as _createElementVNode
import io.dcloud.uniapp.vue.createVNode as _createVNode
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

open class GenPagesFriendAdd : Page {
	constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
		onPageShow(fun(){
			if (!isLogin) {
				userStoreLogout()
			}
		}
		, __ins)
	}
	open var reault: RESULT_TYPE by `$data`
	open var username: String by `$data`
	open var flag: Boolean by `$data`
	open var userInfo: UTSJSONObject by `$data`
	open var isLogin: Boolean by `$data`
	override fun data(): Map<String, Any?> {
		return utsMapOf("reault" to RESULT_TYPE(id = 0, nickname = "", avatar = ""), "username" to "", "flag" to false, "userInfo" to computed<UTSJSONObject>(fun(): UTSJSONObject {
			return getUserInfo()
		}
		), "isLogin" to computed<Boolean>(fun(): Boolean {
			return checkLogin()
		}
		))
	}
	open var setAvatar = ::gen_setAvatar_fn
	open fun gen_setAvatar_fn(avatar: String): String {
		return userAvatar(avatar)
	}
	open var doSearch = ::gen_doSearch_fn
	open fun gen_doSearch_fn() {
		if (this.username == "") {
			showToast("请输入用户名/手机号码搜索")
			return
		}
		val selfName = this.userInfo.get("username") as String
		if (this.username.trim() == selfName) {
			showToast("您搜索的自己")
			return
		}
		val reg = UTSRegExp("^[1][3,4,5,6,7,8,9][0-9]{9}$", "")
		if (!reg.test(this.username)) {
			showToast("请输入手机号码格式")
		} else {
			uni_showLoading(ShowLoadingOptions(title = "搜索中"))
			apiSearchUser(SEARCH_USER_TYPE(username = this.username)).then(fun(res: Any) {
				uni_hideLoading()
				val e = res as UTSJSONObject
				if (numberEquals(e.getNumber("status"), 200)) {
					this.flag = true
					val data = e.getJSON("data") as UTSJSONObject
					this.reault = RESULT_TYPE(id = data.get("id") as Number, nickname = data.get("nickname") as String, avatar = data.get("avatar") as String)
				} else {
					showToast(e.getString("msg") ?: "未知错误")
				}
			}).`catch`(fun(err: Any?) {
				uni_hideLoading()
			})
		}
	}
	open var handleClick = ::gen_handleClick_fn
	open fun gen_handleClick_fn(id: Number) {
		uni_navigateTo(NavigateToOptions(url = "/pages/friend/detail?uid=" + id.toString(10)))
	}
	override fun `$render`(): Any? {
		with(this) {
			val _component_uni_navbar_lite = resolveEasyComponent("uni-navbar-lite", GenComponentsUniNavbarLiteUniNavbarLiteClass)
			return _createElementVNode("view", utsMapOf("class" to "page"), utsArrayOf(
				_createVNode(_component_uni_navbar_lite, utsMapOf("title" to "搜索好友", "showback" to true, "backurl" to "/pages/friend/index")),
				_createElementVNode("view", utsMapOf("class" to "uni__listview"), utsArrayOf(
					_createElementVNode("view", utsMapOf("class" to "item uni__list uni__material"), utsArrayOf(
						_createElementVNode("input", utsMapOf(
							"modelValue" to this.username,
							"onInput" to fun(`$event`: UniInputEvent){
								this.username = `$event`.detail.value
							}
							,
							"class" to "input",
							"name" to "nickname",
							"placeholder" to "请输入朋友的用户名/手机号码"
						), null, 40, utsArrayOf(
							"modelValue",
							"onInput"
						))
					))
				)),
				_createElementVNode("view", utsMapOf("class" to "username"), utsArrayOf(
					_createElementVNode("text", utsMapOf("class" to "txt"), "我的用户名：" + toDisplayString(this.userInfo.get("username")), 1)
				)),
				_createElementVNode("view", utsMapOf("class" to "uni__list pad15"), utsArrayOf(
					_createElementVNode("button", utsMapOf(
						"class" to "button",
						"type" to "primary",
						"onClick" to this.doSearch
					), "搜索", 8, utsArrayOf(
						"onClick"
					))
				)),
				if (isTrue(this.flag)) {
					_createElementVNode("view", utsMapOf("key" to 0, "class" to "search-main"), utsArrayOf(
						if (numberEquals(this.reault.id, 0)) {
							_createElementVNode("view", utsMapOf("key" to 0, "class" to "txt noborder"), "无搜索结果")
						} else {
							_createElementVNode("view", utsMapOf("key" to 1), utsArrayOf(
								_createElementVNode("view", utsMapOf("class" to "txt"), "搜索结果："),
								_createElementVNode("view", utsMapOf("class" to "uni-list"), utsArrayOf(
									_createElementVNode("view", utsMapOf(
										"class" to "uni-list-cell",
										"hover-class" to "none",
										"onClick" to fun(){
											this.handleClick(this.reault.id)
										}
									), utsArrayOf(
										_createElementVNode("view", utsMapOf("class" to "uni-media-list"), utsArrayOf(
											_createElementVNode("view", utsMapOf("class" to "uni-media-list-logo"), utsArrayOf(
												_createElementVNode("image", utsMapOf(
													"src" to this.setAvatar(this.reault.avatar),
													"class" to "image",
													"lazy-load" to true
												), null, 8, utsArrayOf(
													"src"
												))
											)),
											_createElementVNode("view", utsMapOf("class" to "uni-media-list-body"), utsArrayOf(
												_createElementVNode("view", utsMapOf("class" to "uni-list-cell-navigate"), toDisplayString(this.reault.nickname), 1)
											))
										))
									), 8, utsArrayOf(
										"onClick"
									))
								))
							))
						}
					))
				} else {
					_createCommentVNode("v-if", true)
				}
			))
		}
	}
	companion object {
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
			normalizeCssStyles(utsArrayOf(
				styles0
			), utsArrayOf(
				GenApp.styles
			))
		}
		var inheritAttrs = true
		var inject: Map<String, Map<String, Any?>> = utsMapOf()
		var emits: Map<String, Any?> = utsMapOf()
		var props = normalizePropsOptions(utsMapOf())
		var propsNeedCastKeys: UTSArray<String> = UTSArray()
		var components: Map<String, CreateVueComponent> = utsMapOf()
		val styles0: Map<String, Map<String, Map<String, Any>>>
			get() {
				return utsMapOf("page" to padStyleMapOf(utsMapOf("backgroundColor" to "#f1f1f1")), "uni__list" to padStyleMapOf(utsMapOf("paddingTop" to "20rpx", "paddingRight" to "30rpx", "paddingBottom" to "20rpx", "paddingLeft" to "30rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "input" to utsMapOf(".uni__list " to utsMapOf("width" to "100%", "height" to "60rpx")), "button" to utsMapOf(".uni__list " to utsMapOf("flex" to 1, "height" to "80rpx", "lineHeight" to "80rpx", "color" to "#ffffff", "backgroundImage" to "none", "backgroundColor" to "#c1342d", "borderTopLeftRadius" to "40rpx", "borderTopRightRadius" to "40rpx", "borderBottomRightRadius" to "40rpx", "borderBottomLeftRadius" to "40rpx")), "username" to padStyleMapOf(utsMapOf("display" to "flex", "flexDirection" to "row", "justifyContent" to "center", "paddingTop" to "30rpx", "paddingRight" to 0, "paddingBottom" to "30rpx", "paddingLeft" to 0)), "txt" to utsMapOf(".username " to utsMapOf("color" to "#999999", "fontSize" to "26rpx"), ".search-main " to utsMapOf("color" to "#666666", "textAlign" to "left", "paddingBottom" to "20rpx", "marginTop" to 0, "marginRight" to "30rpx", "marginBottom" to 0, "marginLeft" to "30rpx", "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "#f5f5f5"), ".search-main .noborder" to utsMapOf("textAlign" to "center", "borderTopWidth" to "medium", "borderRightWidth" to "medium", "borderBottomWidth" to "medium", "borderLeftWidth" to "medium", "borderTopStyle" to "none", "borderRightStyle" to "none", "borderBottomStyle" to "none", "borderLeftStyle" to "none", "borderTopColor" to "#000000", "borderRightColor" to "#000000", "borderBottomColor" to "#000000", "borderLeftColor" to "#000000")), "uni__listview" to padStyleMapOf(utsMapOf("backgroundColor" to "#ffffff", "borderTopWidth" to 0.5, "borderTopStyle" to "solid", "borderTopColor" to "#eeeeee", "borderBottomWidth" to 0.5, "borderBottomStyle" to "solid", "borderBottomColor" to "#eeeeee")), "met_20" to padStyleMapOf(utsMapOf("marginTop" to "20rpx")), "search-main" to padStyleMapOf(utsMapOf("marginTop" to "10rpx", "backgroundColor" to "#ffffff", "paddingTop" to "30rpx", "paddingRight" to 0, "paddingBottom" to "10rpx", "paddingLeft" to 0, "textAlign" to "center")), "uni-list-cell" to padStyleMapOf(utsMapOf("marginTop" to 0, "marginRight" to "30rpx", "marginBottom" to 0, "marginLeft" to "30rpx", "left::after" to 0)), "uni-media-list" to utsMapOf(".uni-list-cell " to utsMapOf("paddingTop" to 12, "paddingRight" to 0, "paddingBottom" to 12, "paddingLeft" to 0, "display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "uni-media-list-logo" to utsMapOf(".uni-list-cell .uni-media-list " to utsMapOf("marginTop" to 0, "marginRight" to "30rpx", "marginBottom" to 0, "marginLeft" to 0)), "image" to utsMapOf(".uni-list-cell .uni-media-list .uni-media-list-logo " to utsMapOf("width" to "100rpx", "height" to "100rpx", "borderTopLeftRadius" to "10rpx", "borderTopRightRadius" to "10rpx", "borderBottomRightRadius" to "10rpx", "borderBottomLeftRadius" to "10rpx", "overflow" to "hidden")), "uni-media-list-body" to utsMapOf(".uni-list-cell .uni-media-list " to utsMapOf("justifyContent" to "center")), "uni-list-cell-navigate" to utsMapOf(".uni-list-cell .uni-media-list .uni-media-list-body " to utsMapOf("paddingTop" to 0, "paddingRight" to 0, "paddingBottom" to 0, "paddingLeft" to 0)))
			}
	}
}
