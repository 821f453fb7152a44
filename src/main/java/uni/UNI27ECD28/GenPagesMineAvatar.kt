package uni.UNI27ECD28

import io.dcloud.uniapp.extapi.chooseImage
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.uploadFile
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.computed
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
import io.dcloud.uts.lastIndexOf
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.substring
import io.dcloud.uts.toLowerCase
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import uts.sdk.modules.DCloudUniMedia.ChooseImageCropOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess
import uts.sdk.modules.DCloudUniNetwork.UploadFileFail
import uts.sdk.modules.DCloudUniNetwork.UploadFileOptions
import uts.sdk.modules.DCloudUniNetwork.UploadFileSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

open class GenPagesMineAvatar : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onPageShow(fun(){
            if (!isLogin) {
                userStoreLogout()
            }
        }, __ins)
        onReady(fun(){
            this.userInfo = getUserInfo();
            this.avatar = userAvatar(this.userInfo.get("avatar") as String);
        }, __ins)
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val _component_uni_navbar_lite = resolveEasyComponent("uni-navbar-lite", GenComponentsUniNavbarLiteUniNavbarLiteClass)
        return createElementVNode("view", utsMapOf("class" to "spage"), utsArrayOf(
            createVNode(_component_uni_navbar_lite, utsMapOf("title" to "头像", "showback" to true, "backurl" to "/pages/mine/index")),
            createElementVNode("view", utsMapOf("class" to "content"), utsArrayOf(
                createElementVNode("image", utsMapOf("src" to _ctx.avatar, "onClick" to _ctx.choosepic, "class" to "avatar"), null, 8, utsArrayOf(
                    "src",
                    "onClick"
                ))
            ))
        ))
    }
    open var userInfo: UTSJSONObject by `$data`
    open var show: Boolean by `$data`
    open var avatar: String by `$data`
    open var showurl: String by `$data`
    open var isLogin: Boolean by `$data`
    override fun data(): Map<String, Any?> {
        return utsMapOf("userInfo" to UTSJSONObject(), "show" to false, "avatar" to "", "showurl" to "", "isLogin" to computed(fun(): Boolean {
            return checkLogin();
        }))
    }
    open var choosepic = ::gen_choosepic_fn
    open fun gen_choosepic_fn() {
        chooseImage(ChooseImageOptions(count = 1, crop = ChooseImageCropOptions(width = 80, height = 80, resize = false),
            success = fun(res: ChooseImageSuccess){
                if (res.tempFilePaths.length > 0) {
                    this.uploadImg(res.tempFilePaths[0]);
                }
            }
        ));
    }
    open var uploadImg = ::gen_uploadImg_fn
    open fun gen_uploadImg_fn(filepath: String) {
        val ext = filepath.substring(filepath.lastIndexOf(".") + 1).toLowerCase();
        val data = S3CONFIG_FORM_TYPE("avatar", ext);
        showLoading(ShowLoadingOptions(title = "上传中.."));
        apiS3Config(data).then(fun(res: Any){
            var _res = res as UTSJSONObject;
            if (numberEquals(_res.getNumber("status"), 200)) {
                val res_data = _res.getJSON("data")!!;
                val host = res_data.get("url") as String;
                val fields = res_data.get("fields") as UTSJSONObject;
                val imgurl = host + "/" + (fields.get("key") as String);
                uploadFile(UploadFileOptions(url = host, filePath = filepath, name = "file", formData = fields, success = fun(res: UploadFileSuccess){
                    hideLoading();
                    if (numberEquals(res.statusCode, 204)) {
                        apiAvatar(AVATAR_UPDATE_TYPE(url = imgurl)).then(fun(res: Any){
                            val result = res as UTSJSONObject;
                            if (!numberEquals(result.getNumber("status"), 200)) {
                                showToast(result.getString("msg") ?: "未知错误");
                                return;
                            }
                            this.avatar = userAvatar(imgurl);
                            val userInfo = UTSJSONObject.assign<UTSJSONObject>(UTSJSONObject(), this.userInfo);
                            userInfo.set("avatar", imgurl);
                            setUserInfo(userInfo);
                            showToast("上传成功");
                        }
                        ).`catch`(fun(err: Any?){
                            showToast("更新失败");
                        }
                        );
                    }
                }
                , fail = fun(err: UploadFileFail){
                    hideLoading();
                    showToast("上传失败");
                }
                ));
            } else {
                hideLoading();
                showToast(_res.getString("msg") ?: "未知错误");
            }
        }
        ).`catch`(fun(err: Any?){
            hideLoading();
            showToast("上传失败");
        }
        );
    }
    companion object {
        val styles by lazy { normalizeCssStyles(utsArrayOf(
            styles0
        ), utsArrayOf(
            GenApp.styles
        )) }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return utsMapOf("page" to padStyleMapOf(utsMapOf("backgroundColor" to "#ffffff")), "content" to padStyleMapOf(utsMapOf("flex" to 1, "display" to "flex", "flexDirection" to "row", "justifyContent" to "center")), "avatar" to utsMapOf(".content " to utsMapOf("width" to "300rpx", "height" to "300rpx", "marginTop" to "200rpx", "borderTopLeftRadius" to "10rpx", "borderTopRightRadius" to "10rpx", "borderBottomRightRadius" to "10rpx", "borderBottomLeftRadius" to "10rpx", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#eeeeee", "borderRightColor" to "#eeeeee", "borderBottomColor" to "#eeeeee", "borderLeftColor" to "#eeeeee")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        var props: Map<String, Map<String, Any?>> = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf()
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}
