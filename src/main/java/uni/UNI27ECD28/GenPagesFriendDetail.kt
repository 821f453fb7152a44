/*
 * Shows one user's profile and offers actions that depend on whether that user is already a
 * friend. The load hook only parses the uid option. The show hook runs on every display, including
 * returns from other pages; it checks login and refetches the profile, so an edited remark appears
 * on coming back. The render derives isFriend from info's isfriend field. Friends get a remark
 * link plus send-message and delete buttons, and other users get only an add button. Deletion asks
 * for confirmation first, then sends the delete request, prunes the cached friend list and
 * switches to the friends tab.
 */
package uni.UNI27ECD28

import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.extapi.showModal as uni_showModal
import io.dcloud.uniapp.extapi.switchTab as uni_switchTab
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.createCommentVNode as _cC
import io.dcloud.uniapp.vue.createElementVNode as _cE
import io.dcloud.uniapp.vue.createVNode as _cV
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.toDisplayString as _tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString
import io.dcloud.uts.utsArrayOf as _uA
import io.dcloud.uts.utsMapOf as _uM
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.UniShowModalResult
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

open class GenPagesFriendDetail : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad(fun(option: OnLoadOptions) {
            // A missing or "0" uid leaves through navigateBack rather than a tab switch, and uid
            // is not updated.
            val uid = option["uid"] ?: "0"
            if (uid == "0") {
                uni_navigateBack(null)
                return
            }
            this.uid = parseInt(uid)
        }, __ins)
        onPageShow(fun() {
            // When isLogin is false, userStoreLogout runs and no profile request is made.
            if (!this.isLogin) {
                userStoreLogout()
                return
            }
            this.getInfo()
        }, __ins)
    }
    open var uid: Number by `$data`
    /**
     * info starts as an empty object and is replaced whole by each successful getInfo, which
     * triggers a re-render of the profile and the buttons.
     */
    open var info: UTSJSONObject by `$data`
    open var isLogin: Boolean by `$data`
    override fun data(): Map<String, Any?> {
        // isLogin is stored as a computed value inside the data map, so reading this.isLogin
        // evaluates checkLogin through it rather than reading a fixed Boolean.
        return _uM("uid" to 0, "info" to UTSJSONObject(), "isLogin" to computed(fun(): Boolean {
            return checkLogin()
        }))
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val _component_uni_navbar_lite = resolveEasyComponent("uni-navbar-lite", GenComponentsUniNavbarLiteUniNavbarLiteClass)
        // Only an isfriend value equal to 1 counts as a friend. This one flag decides both whether
        // the remark row shows and which set of buttons appears.
        val isFriend = numberEquals(_ctx.info["isfriend"], 1)
        // The heading shows remark when it is present and non-empty, otherwise nickname. The
        // nickname and username are listed beneath it with fixed labels.
        return _cE("view", _uM("class" to "page"), _uA(
            _cV(_component_uni_navbar_lite, _uM("title" to "详细资料", "showback" to true, "backurl" to "/pages/friend/index")),
            _cE("view", _uM("class" to "user-box"), _uA(
                _cE("image", _uM("src" to userAvatar((_ctx.info["avatar"] ?: "") as String), "class" to "avatar"), null, 8, _uA(
                    "src"
                )),
                _cE("view", _uM("class" to "user-info"), _uA(
                    _cE("text", _uM("class" to "name"), _tD(if (_ctx.info["remark"] != null && _ctx.info["remark"] != "") _ctx.info["remark"] else _ctx.info["nickname"]), 1),
                    _cE("text", _uM("class" to "c_999"), "昵称：" + _tD(_ctx.info["nickname"]), 1),
                    _cE("text", _uM("class" to "c_999"), "账号：" + _tD(_ctx.info["username"]), 1)
                ))
            )),
            if (isFriend) {
                // The remark row is rendered only for friends. The else branch puts a v-if comment
                // node in the same position, so the children that follow keep their places when
                // the row is hidden.
                _cE("view", _uM("key" to 0, "class" to "uni__list", "onClick" to _ctx.goRemark), _uA(
                    _cE("text", _uM("class" to "txt"), "设置备注"),
                    _cE("image", _uM("src" to arrowRightImage, "class" to "list-icon"))
                ), 8, _uA(
                    "onClick"
                ))
            } else {
                _cC("v-if", true)
            },
            _cE("view", _uM("class" to "btns"), if (isFriend) {
                // Friends get two buttons: one opens or creates the conversation, and one starts
                // the confirmed deletion.
                _uA(
                    _cE("button", _uM("class" to "btn", "onClick" to _ctx.sendMsg), "发消息", 8, _uA(
                        "onClick"
                    )),
                    _cE("button", _uM("class" to "btn btn-del", "onClick" to _ctx.delFriend), "删除好友", 8, _uA(
                        "onClick"
                    ))
                )
            } else {
                // Non-friends get a single button that sends a friend request.
                _uA(
                    _cE("button", _uM("class" to "btn", "onClick" to _ctx.addFriend), "添加到通讯录", 8, _uA(
                        "onClick"
                    ))
                )
            })
        ))
    }
    open var getInfo = ::gen_getInfo_fn
    open fun gen_getInfo_fn() {
        uni_showLoading(ShowLoadingOptions(title = "加载中"))
        // The request object is built with fid set to the page's uid. On a status other than 200,
        // info keeps its previous value.
        apiFriendInfo(FRIEND_INFO_TYPE(fid = this.uid)).then(fun(res: Any) {
            uni_hideLoading()
            val result = res as UTSJSONObject
            if (numberEquals(result.getNumber("status"), 200)) {
                this.info = result.getJSON("data") as UTSJSONObject
            } else {
                showToast(result.getString("msg") ?: "未知错误")
            }
        }).`catch`(fun(_: Any?) {
            uni_hideLoading()
        })
    }
    open var goRemark = ::gen_goRemark_fn
    open fun gen_goRemark_fn() {
        // Passes uid to the remark page. When the user comes back, the show hook reloads info, so
        // the new remark is displayed.
        uni_navigateTo(NavigateToOptions(url = "/pages/friend/remark?uid=" + this.uid.toString(10)))
    }
    open var sendMsg = ::gen_sendMsg_fn
    open fun gen_sendMsg_fn() {
        uni_showLoading(ShowLoadingOptions(title = "加载中"))
        // Asks the server for the conversation with this user. On success the returned object is
        // wrapped in ChatConversation and passed to setChating before navigating.
        apiAddConver(ADD_CONVER_TYPE(fid = this.uid)).then(fun(res: Any) {
            uni_hideLoading()
            val result = res as UTSJSONObject
            if (numberEquals(result.getNumber("status"), 200)) {
                val data = result.getJSON("data") as UTSJSONObject
                setChating(ChatConversation(data))
                // The cast requires conver_id to be a string. It becomes the cid query value of
                // the message page URL.
                uni_navigateTo(NavigateToOptions(url = "/pages/chat/message?cid=" + (data["conver_id"] as String)))
            } else {
                showToast(result.getString("msg") ?: "未知错误")
            }
        }).`catch`(fun(_: Any?) {
            uni_hideLoading()
        })
    }
    open var addFriend = ::gen_addFriend_fn
    open fun gen_addFriend_fn() {
        uni_showLoading(ShowLoadingOptions(title = "提交中"))
        // Only the request is sent; info is not refetched, so the add button stays until the page
        // is shown again.
        apiAddFriend(USER_ADDFRIEND_TYPE(fid = this.uid)).then(fun(res: Any) {
            uni_hideLoading()
            val result = res as UTSJSONObject
            if (numberEquals(result.getNumber("status"), 200)) {
                showToast("申请已发送")
            } else {
                showToast(result.getString("msg") ?: "未知错误")
            }
        }).`catch`(fun(_: Any?) {
            uni_hideLoading()
        })
    }
    open var delFriend = ::gen_delFriend_fn
    open fun gen_delFriend_fn() {
        // Nothing is sent unless the user confirms the dialog. Cancelling leaves the friend
        // untouched.
        uni_showModal(ShowModalOptions(title = "删除好友", content = "确定要删除该好友吗?", success = fun(res: UniShowModalResult) {
            if (res.confirm) {
                this.doDelFriend()
            }
        }))
    }
    open var doDelFriend = ::gen_doDelFriend_fn
    /**
     * The handler is reached only through the confirmation in delFriend.
     */
    open fun gen_doDelFriend_fn() {
        uni_showLoading(ShowLoadingOptions(title = "提交中"))
        apiFriendDel(FRIEND_DEL_TYPE(fid = this.uid)).then(fun(res: Any) {
            uni_hideLoading()
            val result = res as UTSJSONObject
            if (numberEquals(result.getNumber("status"), 200)) {
                showToast("删除成功！")
                // 通讯录只按 fid 合并，删除的好友要从缓存里去掉
                getStoreFriends(fun(data: UTSArray<UTSJSONObject>) {
                    storeFriends(data.filter(fun(item: UTSJSONObject): Boolean {
                        return !numberEquals(item["fid"], this.uid)
                    }))
                })
                // switchTab is used because the friends list is a tab page. The one-second delay
                // keeps the success toast visible before leaving.
                setTimeout(fun() {
                    uni_switchTab(SwitchTabOptions(url = "/pages/friend/index"))
                }, 1000)
            } else {
                // On failure the user stays on the page and the cached friend list is not touched.
                showToast(result.getString("msg") ?: "未知错误")
            }
        }).`catch`(fun(_: Any?) {
            uni_hideLoading()
        })
    }
    companion object {
        /**
         * Built once on first access by merging this page's own rules with the app-wide styles.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            normalizeCssStyles(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // btn-del overrides only the background colour, so the delete button keeps every
                // other .btns .btn rule, such as height, rounding and spacing.
                return _uM("page" to padStyleMapOf(_uM("backgroundColor" to "#f1f1f1")), "user-box" to padStyleMapOf(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "paddingTop" to "40rpx", "paddingRight" to "30rpx", "paddingBottom" to "40rpx", "paddingLeft" to "30rpx", "backgroundColor" to "#ffffff", "marginBottom" to "20rpx")), "avatar" to _uM(".user-box " to _uM("width" to "120rpx", "height" to "120rpx", "borderTopLeftRadius" to "10rpx", "borderTopRightRadius" to "10rpx", "borderBottomRightRadius" to "10rpx", "borderBottomLeftRadius" to "10rpx", "marginRight" to "30rpx")), "user-info" to _uM(".user-box " to _uM("flex" to 1)), "name" to _uM(".user-box .user-info " to _uM("fontSize" to "36rpx", "color" to "#333333", "marginBottom" to "10rpx")), "c_999" to _uM(".user-box .user-info " to _uM("fontSize" to "26rpx", "color" to "#999999")), "uni__list" to padStyleMapOf(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "paddingTop" to "30rpx", "paddingRight" to "30rpx", "paddingBottom" to "30rpx", "paddingLeft" to "30rpx", "backgroundColor" to "#ffffff")), "txt" to _uM(".uni__list " to _uM("flex" to 1, "fontSize" to "32rpx")), "list-icon" to _uM(".uni__list " to _uM("width" to "34rpx", "height" to "34rpx")), "btns" to padStyleMapOf(_uM("paddingTop" to "30rpx", "paddingRight" to "30rpx", "paddingBottom" to "30rpx", "paddingLeft" to "30rpx")), "btn" to _uM(".btns " to _uM("backgroundColor" to "#5687d6", "color" to "#ffffff", "height" to "80rpx", "lineHeight" to "80rpx", "marginBottom" to "30rpx", "borderTopLeftRadius" to "40rpx", "borderTopRightRadius" to "40rpx", "borderBottomRightRadius" to "40rpx", "borderBottomLeftRadius" to "40rpx")), "btn-del" to _uM(".btns " to _uM("backgroundColor" to "#c1342d")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = normalizePropsOptions(_uM())
        var propsNeedCastKeys = _uA<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
