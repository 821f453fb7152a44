/*
 * Conversation list page: it shows the cached conversations, refreshes them from the server, and
 * keeps them current from incoming socket messages. Lifecycle hooks in the constructor register
 * and remove the message listener and toggle the shared in-conversation flag. setList is the
 * single path every list change goes through; it sorts, caches and recounts the unread badge
 * total. messageCallback edits items in place and then calls setList, while rendering reads list
 * and the small set* formatters for each row.
 */
package uni.UNI27ECD28

import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.createCommentVNode as _cC
import io.dcloud.uniapp.vue.createElementVNode as _cE
import io.dcloud.uniapp.vue.createVNode as _cV
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.toDisplayString as _tD
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.split
import io.dcloud.uts.toString
import io.dcloud.uts.utsArrayOf as _uA
import io.dcloud.uts.utsMapOf as _uM
import uni.chatapp.InChatGetter as getInChat
import uni.chatapp.LoadChatInfo as getChating
import uni.chatapp.MsgTypeLabel as getMsgType
import uni.chatapp.StoreConversLoader as getStoreConvers

open class GenPagesChatIndex : Page {
    /**
     * Hooks are registered in the constructor with __ins, so the framework calls them for this
     * page instance.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad(fun(_: OnLoadOptions) {
            // The value stored in messageCallback is passed here and again on unload, so
            // offMessageCallback receives the same function object that was registered.
            onMessageCallback(this.messageCallback)
        }, __ins)
        onPageShow(fun() {
            // Not logged in: log out and stop before any socket connection or list load.
            if (!this.isLogin) {
                userStoreLogout()
                return
            }
            // 已登录但长连接未打开时连接
            if (!wsState.isConnected && !wsState.isConnecting) {
                wsInit()
            }
            // Marks the list page as shown; hide and unload clear the flag again.
            setInConver(true)
            // The cached list is drawn first, and getConvers then replaces it with the server's
            // list; both go through setList.
            getStoreConvers(fun(data: UTSArray<UTSJSONObject>) {
                this.setList(data)
                this.getConvers()
            })
        }, __ins)
        onPageHide(fun() {
            setInConver(false)
        }, __ins)
        onUnload(fun() {
            setInConver(false)
            offMessageCallback(this.messageCallback)
        }, __ins)
    }
    open var list: UTSArray<UTSJSONObject> by `$data`
    open var isLogin: Boolean by `$data`
    override fun data(): Map<String, Any?> {
        // isLogin is a computed value over checkLogin, so it follows userState rather than holding
        // a copy.
        return _uM("list" to _uA<UTSJSONObject>(), "isLogin" to computed(fun(): Boolean {
            return checkLogin()
        }))
    }
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    override fun `$render`(): Any? {
        val _ctx = this
        val _component_uni_navbar_lite = resolveEasyComponent("uni-navbar-lite", GenComponentsUniNavbarLiteUniNavbarLiteClass)
        return _cE("view", _uM("class" to "page"), _uA(
            _cV(_component_uni_navbar_lite, _uM("title" to "消息"), _uM("right" to withSlotCtx(fun(): UTSArray<Any> {
                return _uA(
                    _cE("image", _uM("src" to createGroupImage, "class" to "righticon", "onClick" to _ctx.goCreatgroup), null, 8, _uA(
                        "onClick"
                    ))
                )
            }), "_" to 1)),
            if (_ctx.list.length == 0) {
                _cE("text", _uM("key" to 0, "class" to "empty"), "暂无消息")
            } else {
                _cC("v-if", true)
            },
            _cE("view", _uM("class" to "conver-list"), _uA(
                _cE(Fragment, null, RenderHelpers.renderList(_ctx.list, fun(item, index, _, _): Any {
                    // conver_id keys each row, so rows keep their identity when setList reorders
                    // the list.
                    return _cE("view", _uM("class" to "conver-item", "key" to item["conver_id"], "onClick" to fun() {
                        _ctx.openChat(item)
                    }), _uA(
                        _cE("image", _uM("src" to _ctx.setAvatar(item), "class" to "avatar"), null, 8, _uA(
                            "src"
                        )),
                        _cE("view", _uM("class" to "conver-info"), _uA(
                            _cE("view", _uM("class" to "conver-top"), _uA(
                                _cE("text", _uM("class" to "name"), _tD(_ctx.setName(item)), 1),
                                _cE("text", _uM("class" to "time"), _tD(_ctx.setTime(item)), 1)
                            )),
                            _cE("view", _uM("class" to "conver-top"), _uA(
                                _cE("text", _uM("class" to "last-msg"), _tD(_ctx.setLastMsg(item)), 1),
                                if ((item["unread"] ?: 0) as Number > 0) {
                                    // The badge appears only for an unread count above 0; a
                                    // missing count reads as 0.
                                    _cE("text", _uM("key" to 0, "class" to "uni-badge"), _tD(item["unread"]), 1)
                                } else {
                                    _cC("v-if", true)
                                }
                            ))
                        ))
                    ), 8, _uA(
                        "onClick"
                    ))
                }), 128)
            ))
        ))
    }
    open var setAvatar = ::gen_setAvatar_fn
    open fun gen_setAvatar_fn(item: UTSJSONObject): String {
        val avatar = item["avatar"]
        // A missing or non-string avatar is passed to userAvatar as an empty string.
        return userAvatar(if (avatar is String) avatar else "")
    }
    open var setName = ::gen_setName_fn
    open fun gen_setName_fn(item: UTSJSONObject): String {
        val remark = (item["remark"] ?: "") as String
        // A non-empty remark wins; otherwise the nickname is shown, or empty text when both are
        // missing.
        return if (remark != "") remark else (item["nickname"] ?: "") as String
    }
    open var setTime = ::gen_setTime_fn
    open fun gen_setTime_fn(item: UTSJSONObject): String {
        val time = (item["time"] ?: 0) as Number
        // A missing or zero time shows nothing instead of a formatted timestamp.
        return if (time > 0) timestampFormat(time) else ""
    }
    open var setLastMsg = ::gen_setLastMsg_fn
    open fun gen_setLastMsg_fn(item: UTSJSONObject): String {
        val msgType = (item["msg_type"] ?: 0) as Number
        // Any non-zero msg_type shows getMsgType's label instead of the content.
        if (!numberEquals(msgType, 0)) {
            return getMsgType(msgType)
        }
        // For type 0 the stored last_msg is decrypted and cut at the first <br>: "hi<br>there"
        // shows "hi".
        return decryptSync((item["last_msg"] ?: "") as String).split("<br>")[0]
    }
    // 置顶在前，其余按时间倒序；写入缓存并更新消息角标
    open var setList = ::gen_setList_fn
    open fun gen_setList_fn(data: UTSArray<UTSJSONObject>) {
        // Sorts a shallow copy, so the array passed in keeps its order; the item objects
        // themselves are shared.
        val list = data.slice()
        // Pinned first, then newest first. For a (is_top 1, time 100) against b (is_top 0, time
        // 900), top = -1, so a comes first. With equal is_top, b.time − a.time decides, so time
        // 900 precedes time 100.
        list.sortWith(Comparator { a, b ->
            val top = ((b["is_top"] ?: 0) as Number) - ((a["is_top"] ?: 0) as Number)
            (if (numberEquals(top, 0)) ((b["time"] ?: 0) as Number) - ((a["time"] ?: 0) as Number) else top).toDouble().compareTo(0.0)
        })
        this.list = list
        // The sorted list is written to storage on every change.
        storeConvers(list)
        var num: Number = 0
        var i: Number = 0
        // num counts conversations with unread messages, not the messages themselves: unread
        // counts 3 and 1 give 2.
        while (i < list.length) {
            if ((list[i]["unread"] ?: 0) as Number > 0) {
                num++
            }
            i++
        }
        storeConversNums(num)
    }
    open var getConvers = ::gen_getConvers_fn
    open fun gen_getConvers_fn() {
        // Requests the list with CONVER_GET_TYPE(0). A non-200 reply shows its msg in a toast and
        // leaves the list as it was, and a rejected request is ignored.
        apiConvers(CONVER_GET_TYPE(0)).then(fun(res: Any) {
            val result = res as UTSJSONObject
            if (numberEquals(result.getNumber("status"), 200)) {
                this.setList(result.getArray("data") as UTSArray<UTSJSONObject>)
            } else {
                showToast(result.getString("msg") ?: "未知错误")
            }
        }).`catch`(fun(_: Any?) {})
    }
    open var openChat = ::gen_openChat_fn
    open fun gen_openChat_fn(item: UTSJSONObject) {
        // Zeroes the count on the item itself and reruns setList, so the badge total and the cache
        // update before the page is left.
        item["unread"] = 0
        this.setList(this.list)
        setChating(ChatConversation(item))
        // conver_id must be a String here, or the cast throws before navigation.
        uni_navigateTo(NavigateToOptions(url = "/pages/chat/message?cid=" + (item["conver_id"] as String)))
    }
    open var goCreatgroup = ::gen_goCreatgroup_fn
    open fun gen_goCreatgroup_fn() {
        uni_navigateTo(NavigateToOptions(url = "/pages/friend/creatgroup"))
    }
    // 新消息：更新对应会话的最后一条消息和未读数，找不到会话时从服务器刷新
    open var messageCallback = ::gen_messageCallback_fn
    open fun gen_messageCallback_fn(msg: UTSJSONObject) {
        // Only chat messages that carry data are handled; other socket traffic is ignored by this
        // page.
        if (msg["type"] != "chat" || msg["data"] == null) {
            return
        }
        val data = msg["data"] as UTSJSONObject
        val uid = userState.userinfo["uid"]
        val isGroup = numberEquals(data["is_group"], 1)
        // Picks the conversation partner: a group message, or one sent by this user, uses to_id,
        // and any other uses from_id. With uid 5, messages 5→9 and 9→5 both map to chat 9.
        val chatId = if (isGroup || numberEquals(data["from_id"], uid)) data["to_id"] else data["from_id"]
        val list = this.list
        var i: Number = 0
        while (i < list.length) {
            val item = list[i]
            // Both is_group and chat_id must match, so a friend and a group sharing the same id
            // stay apart.
            if (numberEquals(item["is_group"], data["is_group"]) && numberEquals(item["chat_id"], chatId)) {
                item["last_msg"] = data["content"]
                item["msg_type"] = data["msg_type"]
                item["time"] = data["time"]
                val chating = getChating()
                // True only while the chat page is open on this same conversation.
                val inThisChat = getInChat() && chating["conver_id"] == item["conver_id"]
                // Own messages, and messages arriving while this conversation is open, leave the
                // count unchanged.
                if (!numberEquals(data["from_id"], uid) && !inThisChat) {
                    item["unread"] = ((item["unread"] ?: 0) as Number) + 1
                }
                // setList re-sorts, so the updated conversation moves by its new time; it also
                // recaches the list and recounts the badges.
                this.setList(list)
                return
            }
            i++
        }
        // No matching row means a conversation this list does not have yet, so the whole list is
        // fetched again.
        this.getConvers()
    }
    companion object {
        /**
         * This page's styles are merged with GenApp.styles and built once, on first use.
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
                return _uM("page" to padStyleMapOf(_uM("backgroundColor" to "#f1f1f1")), "righticon" to padStyleMapOf(_uM("width" to "40rpx", "height" to "40rpx")), "empty" to padStyleMapOf(_uM("paddingTop" to "60rpx", "textAlign" to "center", "color" to "#999999")), "conver-list" to padStyleMapOf(_uM("backgroundColor" to "#ffffff")), "conver-item" to _uM(".conver-list " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "paddingTop" to "20rpx", "paddingRight" to "30rpx", "paddingBottom" to "20rpx", "paddingLeft" to "30rpx", "borderBottomWidth" to 0.5, "borderBottomStyle" to "solid", "borderBottomColor" to "#eeeeee")), "avatar" to _uM(".conver-list .conver-item " to _uM("width" to "90rpx", "height" to "90rpx", "borderTopLeftRadius" to "10rpx", "borderTopRightRadius" to "10rpx", "borderBottomRightRadius" to "10rpx", "borderBottomLeftRadius" to "10rpx", "marginRight" to "20rpx")), "conver-info" to _uM(".conver-list .conver-item " to _uM("flex" to 1)), "conver-top" to _uM(".conver-list .conver-item .conver-info " to _uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center")), "name" to _uM(".conver-top " to _uM("fontSize" to "32rpx", "color" to "#333333")), "time" to _uM(".conver-top " to _uM("fontSize" to "24rpx", "color" to "#999999")), "last-msg" to _uM(".conver-top " to _uM("flex" to 1, "fontSize" to "26rpx", "color" to "#999999", "marginTop" to "10rpx", "overflow" to "hidden", "whiteSpace" to "nowrap", "textOverflow" to "ellipsis")), "uni-badge" to _uM(".conver-top " to _uM("backgroundColor" to "#c1342d", "minWidth" to "36rpx", "height" to "36rpx", "lineHeight" to "36rpx", "color" to "#ffffff", "borderTopLeftRadius" to "18rpx", "borderTopRightRadius" to "18rpx", "borderBottomRightRadius" to "18rpx", "borderBottomLeftRadius" to "18rpx", "fontSize" to "22rpx", "textAlign" to "center")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = normalizePropsOptions(_uM())
        var propsNeedCastKeys = _uA<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
