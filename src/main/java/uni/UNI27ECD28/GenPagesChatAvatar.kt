package uni.UNI27ECD28

import io.dcloud.uniapp.extapi.chooseImage as uni_chooseImage
import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.redirectTo as uni_redirectTo
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.extapi.switchTab as uni_switchTab
import io.dcloud.uniapp.extapi.uploadFile as uni_uploadFile
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import uts.sdk.modules.DCloudUniMedia.ChooseImageCropOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess
import uts.sdk.modules.DCloudUniNetwork.UploadFileFail
import uts.sdk.modules.DCloudUniNetwork.UploadFileOptions
import uts.sdk.modules.DCloudUniNetwork.UploadFileSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

open class GenPagesChatAvatar : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
    }
    open var gid: Number by `$data`
    open var show: Boolean by `$data`
    open var avatar: String by `$data`
    open var showurl: String by `$data`
    override fun data(): Map<String, Any?> {
        return utsMapOf("gid" to 0, "show" to false, "avatar" to "", "showurl" to "")
    }
    open var getGroupInfo = ::gen_getGroupInfo_fn
    open fun gen_getGroupInfo_fn() {
        uni_showLoading(ShowLoadingOptions(title = "加载中"))
        apiGroupOnInfo(GROUP_GROUPINFO_TYPE(gid)).then(fun(res: Any): Unit {
            uni_hideLoading()
            val response: UTSJSONObject = res as UTSJSONObject
            if (numberEquals(response.getNumber("status"), 200)) {
                val json: UTSJSONObject = response.getJSON("data")!!
                if (numberEquals(json.get("ingroup"), 0)) {
                    showToast("您已不在该群聊")
                    setTimeout(fun(){
                        uni_switchTab(SwitchTabOptions(url = "/pages/chat/index"))
                    }
                    , 1000)
                } else if (numberEquals(json.get("ingroup"), 1)) {
                    showToast("群组不存在")
                    setTimeout(fun(){
                        uni_switchTab(SwitchTabOptions(url = "/pages/chat/index"))
                    }
                    , 1000)
                } else {
                    val user: UTSJSONObject = json.get("user") as UTSJSONObject
                    if (!numberEquals(user.get("is_admin"), 1)) {
                        showToast("您不是群管理")
                        setTimeout(fun(){
                            uni_redirectTo(RedirectToOptions(url = "/pages/chat/group?gid=" + gid.toString(10)))
                        }
                        , 1000)
                    } else {
                        val group: UTSJSONObject = json.get("group") as UTSJSONObject
                        val array: UTSArray<String> = group.get("avatar") as UTSArray<String>
                        if (numberEquals(array.length, 1)) {
                            avatar = array.get(0)
                        }
                    }
                }
            } else {
                val string: String? = response.getString("msg")
                showToast(string ?: "未知错误")
            }
        }
        , null
        ).`catch`(fun(err: Any?){
            uni_hideLoading()
        }
        )
    }
    open var choosepic = ::gen_choosepic_fn
    open fun gen_choosepic_fn() {
        val options: ChooseImageCropOptions = ChooseImageCropOptions(width = 80, height = 80, resize = false)
        uni_chooseImage(ChooseImageOptions(count = 1, crop = options, success = fun(res: ChooseImageSuccess){
            if (res.tempFilePaths.length > 0) {
                val o = res.tempFilePaths[0]
                this.uploadImg(o)
            }
        }
        ))
    }
    open var uploadImg = ::gen_uploadImg_fn
    open fun gen_uploadImg_fn(filepath: String) {
        val type: S3CONFIG_FORM_TYPE = S3CONFIG_FORM_TYPE("groupavatar", "jpg")
        uni_showLoading(ShowLoadingOptions(title = "上传中.."))
        apiS3Config(type).then(fun(res: Any): Unit {
            val response: UTSJSONObject = res as UTSJSONObject
            if (numberEquals(response.getNumber("status"), 200)) {
                val json: UTSJSONObject = response.getJSON("data")!!
                val url: String = json.get("url") as String
                val fields: UTSJSONObject = json.get("fields") as UTSJSONObject
                val key: String = fields.get("key") as String
                val imgurl: String = url + "/" + key
                uni_uploadFile(UploadFileOptions(url = url, filePath = filepath, name = "file", formData = fields, success = fun(uploadRes: UploadFileSuccess){
                    uni_hideLoading()
                    if (numberEquals(uploadRes.statusCode, 204)) {
                        apiGroupAvatar(GROUP_AVATAR_TYPE(imgurl, gid)).then(fun(avatarRes: Any){
                            val result = avatarRes as UTSJSONObject
                            if (numberEquals(result.getNumber("status"), 200)) {
                                this.avatar = imgurl
                                showToast("上传成功")
                            } else {
                                showToast(result.getString("msg") ?: "未知错误")
                            }
                        }
                        , null
                        ).`catch`(fun(err: Any?){
                            showToast("更新失败")
                        }
                        )
                    }
                }
                , fail = fun(err: UploadFileFail){
                    uni_hideLoading()
                }
                ))
            } else {
                uni_hideLoading()
                val string = response.getString("msg")
                showToast(string ?: "未知错误")
            }
        }
        , null
        ).`catch`(fun(err: Any?){
            uni_hideLoading()
        }
        )
    }
    init {
        onLoad(fun(option: OnLoadOptions){
            val gidDefault = "0"
            val s: String = option.get("gid") ?: gidDefault
            if (s == "0") {
                uni_switchTab(SwitchTabOptions(url = "/pages/chat/index"))
                return
            }
            this.gid = parseInt(s)
            this.getGroupInfo()
        }
        , __ins)
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val _component_uni_navbar_lite = resolveEasyComponent("uni-navbar-lite", GenComponentsUniNavbarLiteUniNavbarLiteClass)
        return createElementVNode("view", utsMapOf("class" to "spage"), utsArrayOf(
            createVNode(_component_uni_navbar_lite, utsMapOf("title" to "群头像", "showback" to true, "backurl" to "/pages/chat/group?gid=" + this.gid.toString(10))),
            createElementVNode("view", utsMapOf("class" to "content"), utsArrayOf(
                if (_ctx.avatar == "") {
                    createElementVNode("image", utsMapOf("key" to 0, "src" to groupAvatarImage, "class" to "avatar"))
                } else {
                    createCommentVNode("v-if", true)
                },
                createElementVNode("image", utsMapOf("src" to _ctx.avatar, "onClick" to _ctx.choosepic, "class" to "avatar"), null, 8, utsArrayOf(
                    "src",
                    "onClick"
                ))
            ))
        ))
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            normalizeCssStyles(utsArrayOf(styles0), utsArrayOf(GenApp.styles))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return utsMapOf("page" to padStyleMapOf(utsMapOf("backgroundColor" to "#ffffff")), "content" to padStyleMapOf(utsMapOf("flex" to 1, "display" to "flex", "flexDirection" to "row", "justifyContent" to "center")), "avatar" to utsMapOf(".content " to utsMapOf("width" to "300rpx", "height" to "300rpx", "marginTop" to "200rpx", "borderTopLeftRadius" to "10rpx", "borderTopRightRadius" to "10rpx", "borderBottomRightRadius" to "10rpx", "borderBottomLeftRadius" to "10rpx", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#eeeeee", "borderRightColor" to "#eeeeee", "borderBottomColor" to "#eeeeee", "borderLeftColor" to "#eeeeee")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        var props = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf()
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}
