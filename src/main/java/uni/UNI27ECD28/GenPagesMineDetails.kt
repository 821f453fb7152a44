package uni.UNI27ECD28

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.showActionSheet
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetOptions
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetSuccess
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetFail
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

open class GenPagesMineDetails : Page {
	constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
		onLoad(fun(_: OnLoadOptions) {
			val info = getUserInfo()
			avatar = userAvatar(info["avatar"] as String)
			val genderIndex = (info["gender"] ?: 0) as Number
			gender = genderArr[genderIndex]// 性别(0未知,1男,2女)
		}, __ins)
		onPageShow(fun() {
			if (!isLogin) {
				// 检测到登录态失效，清除缓存
				userStoreLogout()
			} else {
				avatar = userAvatar(userInfo["avatar"] as String)
			}
		}, __ins)
	}
	override fun `$render`(): Any? {
		val _ctx = this
		val _component_uni_navbar_lite = resolveEasyComponent("uni-navbar-lite", GenComponentsUniNavbarLiteUniNavbarLiteClass)
		return createElementVNode("view", utsMapOf("class" to "page"), utsArrayOf(
			createVNode(_component_uni_navbar_lite, utsMapOf("title" to "个人资料", "showback" to true, "backurl" to "/pages/mine/index")),
			createElementVNode("view", utsMapOf("class" to "uni__listview"), utsArrayOf(
				createElementVNode("view", utsMapOf("class" to "item uni__list uni__list2 uni__material", "onClick" to fun() {
					_ctx.goSet("/pages/mine/avatar")
				}), utsArrayOf(
					createElementVNode("text", utsMapOf("class" to "txt flex1"), "头像"),
					createElementVNode("view", null, utsArrayOf(
						createElementVNode("image", utsMapOf("class" to "qun_img", "src" to _ctx.avatar, "lazy-load" to true, "style" to normalizeStyle(utsMapOf("border-radius" to "10rpx"))), null, 12, utsArrayOf("src"))
					)),
					createElementVNode("image", utsMapOf("src" to arrowRightImage, "class" to "list-icon"))
				), 8, utsArrayOf("onClick"))
			)),
			createElementVNode("view", utsMapOf("class" to "uni__listview mt_10"), utsArrayOf(
				createElementVNode("view", utsMapOf("class" to "item uni__list uni__material", "onClick" to fun() {
					_ctx.goSet("/pages/mine/setnick")
				}), utsArrayOf(
					createElementVNode("text", utsMapOf("class" to "txt flex1"), "昵称"),
					createElementVNode("text", utsMapOf("class" to "c_999 ellipsis maxWidth"), toDisplayString(_ctx.userInfo["nickname"]), 1),
					createElementVNode("image", utsMapOf("src" to arrowRightImage, "class" to "list-icon"))
				), 8, utsArrayOf("onClick")),
				createElementVNode("view", utsMapOf("class" to "item uni__list uni__material"), utsArrayOf(
					createElementVNode("text", utsMapOf("class" to "txt flex1"), "账号"),
					createElementVNode("text", utsMapOf("class" to "c_999"), toDisplayString(_ctx.userInfo["username"]), 1)
				)),
				createElementVNode("view", utsMapOf("class" to "item uni__list uni__material", "onClick" to _ctx.swipeGender), utsArrayOf(
					createElementVNode("text", utsMapOf("class" to "txt flex1"), "性别"),
					createElementVNode("text", utsMapOf("class" to "c_999", "style" to normalizeStyle(utsMapOf("font-size" to "28rpx"))), toDisplayString(_ctx.gender), 5),
					createElementVNode("image", utsMapOf("src" to arrowRightImage, "class" to "list-icon"))
				), 8, utsArrayOf("onClick"))
			))
		))
	}
	open var goSet = ::gen_goSet_fn
	open fun gen_goSet_fn(url: String): Unit {
		navigateTo(NavigateToOptions(
			url = url,
			animationType = "slide-in-bottom"
		))
	}
	open var avatar: String by `$data`
	open var gender: String by `$data`
	open var genderArr: UTSArray<String> by `$data`
	open var isLogin: Boolean by `$data`
	open var userInfo: UTSJSONObject by `$data`
	override fun data(): Map<String, Any?> {
		return utsMapOf("avatar" to "", "gender" to "", "genderArr" to utsArrayOf(
			"未知",
			"男",
			"女"
		), "isLogin" to computed<Boolean>(fun(): Boolean {
			return checkLogin()
		}), "userInfo" to computed<UTSJSONObject>(fun(): UTSJSONObject {
			return userState.userinfo
		}))
	}
	open var swipeGender = ::gen_swipeGender_fn
	open fun gen_swipeGender_fn(): Unit {
		showActionSheet(ShowActionSheetOptions(itemList = utsArrayOf(
			"男",
			"女"
		), success = fun(res: ShowActionSheetSuccess) {
			saveGender(res.tapIndex)
		}
		, fail = fun(res: ShowActionSheetFail) {}
		))
	}
	open var saveGender = ::gen_saveGender_fn
	open fun gen_saveGender_fn(reassignedType: Number): Unit {
		var type = reassignedType
		type = type + 1
		showLoading(ShowLoadingOptions(
			title = "保存中"
		))
		apiGender(GENDER_UPDATE_TYPE(type)).then(fun(res: Any) {
			hideLoading()
			val result = res as UTSJSONObject
			if (numberEquals(result.getNumber("status"), 200)) {
				showToast("保存成功！")
				val newInfo = UTSJSONObject.assign<UTSJSONObject>(UTSJSONObject(), userInfo)
				newInfo.set("gender", type)
				gender = genderArr[type]
				setUserInfo(newInfo)
			} else {
				showToast(result.getString("msg") ?: "未知错误")
			}
		}
		).`catch`(fun(err: Any?) {
			hideLoading()
		}
		)
	}
	companion object {
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
			normalizeCssStyles(utsArrayOf(
				styles0
			), utsArrayOf(
				GenApp.styles
			))
		}
		val styles0: Map<String, Map<String, Map<String, Any>>>
			get() {
				return utsMapOf("page" to padStyleMapOf(utsMapOf("backgroundColor" to "#f1f1f1")), "uni__list" to padStyleMapOf(utsMapOf("paddingTop" to "30rpx", "paddingRight" to "30rpx", "paddingBottom" to "30rpx", "paddingLeft" to "30rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "borderTopWidth" to .5, "borderTopStyle" to "solid", "borderTopColor" to "#eeeeee", "borderBottomWidth" to .5, "borderBottomStyle" to "solid", "borderBottomColor" to "#eeeeee")), "txt" to utsMapOf(".uni__list " to utsMapOf("fontSize" to "30rpx", "lineHeight" to "40rpx", "flex" to 1)), "list-icon" to utsMapOf(".uni__list " to utsMapOf("width" to "34rpx", "height" to "34rpx")), "qun_img" to utsMapOf(".uni__list " to utsMapOf("width" to "100rpx", "height" to "100rpx", "borderTopLeftRadius" to "10rpx", "borderTopRightRadius" to "10rpx", "borderBottomRightRadius" to "10rpx", "borderBottomLeftRadius" to "10rpx")), "iconImg" to utsMapOf(".uni__list " to utsMapOf("width" to "70rpx", "height" to "40rpx")), "image" to utsMapOf(".uni__list .iconImg " to utsMapOf("width" to "40rpx", "height" to "40rpx")), "uni__listview" to padStyleMapOf(utsMapOf("backgroundColor" to "#ffffff", "borderTopWidth" to .5, "borderTopStyle" to "solid", "borderTopColor" to "#eeeeee", "borderBottomWidth" to .5, "borderBottomStyle" to "solid", "borderBottomColor" to "#eeeeee")), "mt_10" to padStyleMapOf(utsMapOf("marginTop" to "10rpx")), "c_999" to padStyleMapOf(utsMapOf("color" to "#999999")))
			}
		var inheritAttrs = true
		var inject: Map<String, Map<String, Any>> = utsMapOf()
		var emits: Map<String, Any> = utsMapOf()
		var props = normalizePropsOptions(utsMapOf())
		var propsNeedCastKeys: UTSArray<String> = utsArrayOf()
		var components: Map<String, CreateVueComponent> = utsMapOf()
	}
}
