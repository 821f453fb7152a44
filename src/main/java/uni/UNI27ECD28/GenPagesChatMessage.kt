package uni.UNI27ECD28

import io.dcloud.uniapp.extapi.chooseImage as uni_chooseImage
import io.dcloud.uniapp.extapi.getSystemInfoSync as uni_getSystemInfoSync
import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.previewImage as uni_previewImage
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.extapi.switchTab as uni_switchTab
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.runtime.UniInputKeyboardHeightChangeEvent
import io.dcloud.uniapp.runtime.UniInputKeyboardHeightChangeEventDetail
import io.dcloud.uniapp.runtime.UniTextareaFocusEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.Set
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess
import uts.sdk.modules.DCloudUniPreviewImage.PreviewImageOptions
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uni.chatapp.EncryptSyncFn as encryptSync
import uni.chatapp.InChatGetter as getInChat
import uni.chatapp.LoadChatInfo as getChating
import uni.chatapp.StoreChatsLoader as getStoreChats

@Suppress("USELESS_CAST", "UNUSED_VARIABLE", "UNUSED_PARAMETER", "UNCHECKED_CAST", "DEPRECATION")
open class GenPagesChatMessage : Page {

    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad(fun(_: OnLoadOptions) {
            this.userInfo = getUserInfo() as UTSJSONObject
            this.chatInfo = getChating() as UTSJSONObject
            if (!resolveInOperator(this.chatInfo, "conver_id")) {
                uni_switchTab(SwitchTabOptions(url = "/pages/chat/index"))
                return
            }
            var remark = if (this.chatInfo["remark"] != null && this.chatInfo["remark"] != "") {
                this.chatInfo["remark"]
            } else {
                ""
            }
            val nickname = this.chatInfo["nickname"] as String
            if (remark == "") {
                remark = nickname
            }
            this.name = remark as String
            getStoreChats(this.chatInfo["conver_id"] as String, fun(msgChat: UTSArray<UTSJSONObject>) {
                this.msgList = msgChat
            }
            )
            if (!numberEquals(this.msgTimer, 0)) {
                clearInterval(this.msgTimer)
            }
            this.msgTimer = setInterval(fun() {
                this.getNewMsg()
            }
            , 10000)
        }
        , __ins)
        onReady(fun() {
            this.getLocalChat(false)
            if (resolveInOperator(this.chatInfo, "chat_id")) {
                val chatId = this.chatInfo["chat_id"] as Number
                wsSend(object : UTSJSONObject() {
                    var type = "online"
                    var data: UTSJSONObject = object : UTSJSONObject() {
                        var uid = chatId
                    }
                })
            }
            onMessageCallback(this.messageCallback)
            this.setListHeight()
        }
        , __ins)
        onPageShow(fun() {
            setInChat(true)
            if (resolveInOperator(this.chatInfo, "chat_id")) {
                val chatId = this.chatInfo["chat_id"] as Number
                wsSend(object : UTSJSONObject() {
                    var type = "online"
                    var data: UTSJSONObject = object : UTSJSONObject() {
                        var uid = chatId
                    }
                })
            }
        }
        , __ins)
        onPageHide(fun() {
            setInChat(false)
        }
        , __ins)
        onUnload(fun() {
            setInChat(false)
            // 销毁定时器
            if (!numberEquals(this.msgTimer, 0)) {
                clearInterval(this.msgTimer)
            }
            offMessageCallback(this.messageCallback)
        }
        , __ins)
    }

    override fun `$render`(): Any? {
        val _ctx = this
        val _component_uni_navbar_lite = resolveEasyComponent("uni-navbar-lite", GenComponentsUniNavbarLiteUniNavbarLiteClass)
        val _component_rich_text_im = resolveEasyComponent("rich-text-im", GenComponentsRichTextImRichTextImClass)
        return createElementVNode("view", utsMapOf("class" to "page", "style" to normalizeStyle("height:" + _ctx.listHeight.toString(10) + "px")), utsArrayOf(
            createVNode(_component_uni_navbar_lite, utsMapOf("title" to _ctx.name, "subtitle" to _ctx.ipcity, "showback" to true, "backurl" to "/pages/chat/index"), createSlots(utsMapOf("_" to 2), utsArrayOf(
                if (numberEquals(_ctx.chatInfo["is_group"], 1)) {
                    utsMapOf("name" to "right", "fn" to withSlotCtx(fun(): UTSArray<Any> {
                        return utsArrayOf(
                            createElementVNode("view", utsMapOf("class" to "rightbtn", "onClick" to _ctx.goGroupInfo), utsArrayOf(
                                createElementVNode("image", utsMapOf("src" to groupInfoImage, "class" to "righticon", "onClick" to withModifiers(_ctx.goGroupInfo, utsArrayOf(
                                    "stop"
                                ))), null, 8, utsArrayOf(
                                    "onClick"
                                ))
                            ), 8, utsArrayOf(
                                "onClick"
                            ))
                        )
                    }), "key" to "0")
                } else {
                    null
                }
            )), 1032, utsArrayOf(
                "title",
                "subtitle"
            )),
            createElementVNode("list-view", utsMapOf("class" to "msg-list", "scroll-top" to _ctx.scrollTop, "bounces" to false, "show-scrollbar" to false, "scroll-into-view" to _ctx.scrollView), utsArrayOf(
                createElementVNode(Fragment, null, RenderHelpers.renderList(_ctx.msgList, fun(item, index, __index, _cached): Any {
                    return createElementVNode(Fragment, utsMapOf("key" to index), utsArrayOf(
                        if (isTrue(numberEquals(index, 0) || index > 0 && _ctx.diffTime(item, index))) {
                            createElementVNode("list-item", utsMapOf("key" to 0, "class" to "msg-item"), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "notice"), toDisplayString(_ctx.timestampFormatUtil(item["time"] as Number)), 1)
                            ))
                        } else {
                            createCommentVNode("v-if", true)
                        },
                        createElementVNode("list-item", utsMapOf("class" to "msg-item", "id" to "msg" + item["mid"].toString_number_nullable(10)), utsArrayOf(
                            if (numberEquals(item["from_id"], _ctx.userInfo["uid"])) {
                                createElementVNode("view", utsMapOf("key" to 0, "class" to "mine"), utsArrayOf(
                                    createElementVNode("view", utsMapOf("class" to "cont"), utsArrayOf(
                                        if (numberEquals(_ctx.chatInfo["is_group"], 1)) {
                                            createElementVNode("text", utsMapOf("key" to 0, "class" to "username"), toDisplayString(_ctx.timeToDateTimeUtil(item["time"] as Number)) + " " + toDisplayString(_ctx.userInfo["nickname"]), 1)
                                        } else {
                                            createElementVNode("text", utsMapOf("key" to 1, "class" to "username"), toDisplayString(_ctx.timeToDateTimeUtil(item["time"] as Number)), 1)
                                        },
                                        createElementVNode("view", utsMapOf("class" to "msg-content"), utsArrayOf(
                                            if (isTrue(numberEquals(item["isread"], 0) && numberEquals(item["arrived"], 1))) {
                                                createElementVNode("view", utsMapOf("key" to 0, "class" to "iconbox"), utsArrayOf(
                                                    createElementVNode("image", utsMapOf("src" to arrivedImage, "class" to "imagearrive"))
                                                ))
                                            } else {
                                                createCommentVNode("v-if", true)
                                            },
                                            if (numberEquals(item["isread"], 1)) {
                                                createElementVNode("view", utsMapOf("key" to 1, "class" to "iconbox"), utsArrayOf(
                                                    createElementVNode("image", utsMapOf("src" to readImage, "class" to "imageread"))
                                                ))
                                            } else {
                                                createCommentVNode("v-if", true)
                                            },
                                            if (numberEquals(item["isread"], 2)) {
                                                createElementVNode("view", utsMapOf("key" to 2, "class" to "iconbox"), utsArrayOf(
                                                    createElementVNode("image", utsMapOf("src" to retryImage, "class" to "reimageretry"))
                                                ))
                                            } else {
                                                createCommentVNode("v-if", true)
                                            },
                                            if (numberEquals(item["isread"], 3) || numberEquals(item["is_send"], 2)) {
                                                createElementVNode("view", utsMapOf("key" to 3, "class" to "iconbox"), utsArrayOf(
                                                    createElementVNode("image", utsMapOf("src" to errorImage, "class" to "reimageerror"))
                                                ))
                                            } else {
                                                createCommentVNode("v-if", true)
                                            },
                                            createElementVNode("view", utsMapOf("class" to "msg"), utsArrayOf(
                                                if (numberEquals(item["msg_type"], 0)) {
                                                    createVNode(_component_rich_text_im, utsMapOf("key" to 0, "content" to _ctx.decryptSyncUtil(item["content"] as String), "color" to "#fff"), null, 8, utsArrayOf(
                                                        "content"
                                                    ))
                                                } else {
                                                    createCommentVNode("v-if", true)
                                                },
                                                if (numberEquals(item["msg_type"], 1)) {
                                                    createElementVNode("image", utsMapOf("key" to 1, "src" to _ctx.decryptSyncUtil(item["content"] as String), "onClick" to fun() { _ctx.showPic(item["content"] as String) }, "onLoad" to fun() { _ctx.gotoImgBottom(index) }, "class" to "image", "mode" to "widthFix", "lazy-load" to true), null, 40, utsArrayOf(
                                                        "src",
                                                        "onClick",
                                                        "onLoad"
                                                    ))
                                                } else {
                                                    createCommentVNode("v-if", true)
                                                }
                                            )),
                                            createElementVNode("view", utsMapOf("class" to "msg-right"))
                                        ))
                                    )),
                                    createElementVNode("view", utsMapOf("class" to "avatar"), utsArrayOf(
                                        createElementVNode("image", utsMapOf("src" to _ctx.setAvatar(_ctx.userInfo["avatar"] as String), "class" to "imageavatar", "lazy-load" to true), null, 8, utsArrayOf(
                                            "src"
                                        ))
                                    ))
                                ))
                            } else {
                                createElementVNode("view", utsMapOf("key" to 1, "class" to "other"), utsArrayOf(
                                    createElementVNode("view", utsMapOf("class" to "avatar"), utsArrayOf(
                                        if (numberEquals(_ctx.chatInfo["is_group"], 1)) {
                                            createElementVNode("image", utsMapOf("key" to 0, "src" to _ctx.setAvatar(item["from_avatar"] as String), "class" to "imageavatar", "lazy-load" to true), null, 8, utsArrayOf(
                                                "src"
                                            ))
                                        } else {
                                            createElementVNode("image", utsMapOf("key" to 1, "src" to _ctx.setAvatar(_ctx.chatInfo["avatar"] as String), "class" to "imageavatar", "lazy-load" to true), null, 8, utsArrayOf(
                                                "src"
                                            ))
                                        }
                                    )),
                                    createElementVNode("view", utsMapOf("class" to "cont"), utsArrayOf(
                                        if (numberEquals(_ctx.chatInfo["is_group"], 1)) {
                                            createElementVNode("text", utsMapOf("key" to 0, "class" to "username"), toDisplayString(item["from_name"]) + " " + toDisplayString(_ctx.timeToDateTimeUtil(item["time"] as Number)), 1)
                                        } else {
                                            createElementVNode("text", utsMapOf("key" to 1, "class" to "username"), toDisplayString(_ctx.timeToDateTimeUtil(item["time"] as Number)), 1)
                                        },
                                        createElementVNode("view", utsMapOf("class" to "msg-content"), utsArrayOf(
                                            createElementVNode("view", utsMapOf("class" to "msg-left")),
                                            createElementVNode("view", utsMapOf("class" to "msg"), utsArrayOf(
                                                if (numberEquals(item["msg_type"], 0)) {
                                                    createVNode(_component_rich_text_im, utsMapOf("key" to 0, "content" to _ctx.decryptSyncUtil(item["content"] as String)), null, 8, utsArrayOf(
                                                        "content"
                                                    ))
                                                } else {
                                                    createCommentVNode("v-if", true)
                                                },
                                                if (numberEquals(item["msg_type"], 1)) {
                                                    createElementVNode("image", utsMapOf("key" to 1, "src" to _ctx.decryptSyncUtil(item["content"] as String), "onClick" to fun() { _ctx.showPic(item["content"] as String) }, "onLoad" to fun() { _ctx.gotoImgBottom(index) }, "class" to "image", "mode" to "widthFix", "lazy-load" to true), null, 40, utsArrayOf(
                                                        "src",
                                                        "onClick",
                                                        "onLoad"
                                                    ))
                                                } else {
                                                    createCommentVNode("v-if", true)
                                                }
                                            ))
                                        ))
                                    ))
                                ))
                            }
                        ), 8, utsArrayOf(
                            "id"
                        ))
                    ), 64)
                }), 128),
                createElementVNode(Fragment, null, RenderHelpers.renderList(_ctx.msgNotice, fun(item, index, __index, _cached): Any {
                    return createElementVNode("list-item", utsMapOf("key" to index, "class" to "msg-item"), utsArrayOf(
                        createElementVNode("text", utsMapOf("class" to "notice"), toDisplayString(item), 1)
                    ))
                }), 128),
                createElementVNode("list-item", utsMapOf("id" to "bottom"))
            ), 8, utsArrayOf(
                "scroll-top",
                "scroll-into-view"
            )),
            createElementVNode("view", utsMapOf("class" to "send-box"), utsArrayOf(
                createElementVNode("view", utsMapOf("class" to "send-top"), utsArrayOf(
                    createElementVNode("view", utsMapOf("class" to "imgbtn-box", "onClick" to _ctx.showChooseFun), utsArrayOf(
                        createElementVNode("image", utsMapOf("src" to "/static/images/icon_more.png", "class" to "imgbtn"))
                    ), 8, utsArrayOf(
                        "onClick"
                    )),
                    createElementVNode("view", utsMapOf("class" to "input-box"), utsArrayOf(
                        createElementVNode("textarea", utsMapOf("class" to "input", "modelValue" to _ctx.inputMsg, "onInput" to fun(`$event`: UniInputEvent) { _ctx.inputMsg = `$event`.detail.value }, "onConfirm" to _ctx.socketSend, "auto-height" to true, "hold-keyboard" to true, "adjust-position" to false, "maxlength" to 250, "onKeyboardheightchange" to _ctx.keyboardheightchangeFun), null, 40, utsArrayOf(
                            "modelValue",
                            "onInput",
                            "onConfirm",
                            "onKeyboardheightchange"
                        ))
                    )),
                    createElementVNode("view", utsMapOf("class" to "imgbtn-sendbox", "onClick" to withModifiers(_ctx.socketSend, utsArrayOf(
                        "stop"
                    ))), utsArrayOf(
                        createElementVNode("image", utsMapOf("src" to "/static/images/send.png", "class" to "imgbtn"))
                    ), 8, utsArrayOf(
                        "onClick"
                    ))
                )),
                if (isTrue(_ctx.showChoose)) {
                    createElementVNode("view", utsMapOf("key" to 0, "class" to "wrap_choose"), utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to "choose__cells"), utsArrayOf(
                            createElementVNode("view", utsMapOf("class" to "item", "onClick" to _ctx.chooseImage), utsArrayOf(
                                createElementVNode("view", utsMapOf("class" to "rect"), utsArrayOf(
                                    createElementVNode("image", utsMapOf("src" to albumImage, "class" to "icon-choose"))
                                )),
                                createElementVNode("text", utsMapOf("class" to "lbl"), "相册")
                            ), 8, utsArrayOf(
                                "onClick"
                            )),
                            createElementVNode("view", utsMapOf("class" to "item", "onClick" to _ctx.camera), utsArrayOf(
                                createElementVNode("view", utsMapOf("class" to "rect"), utsArrayOf(
                                    createElementVNode("image", utsMapOf("src" to cameraImage, "class" to "icon-choose"))
                                )),
                                createElementVNode("text", utsMapOf("class" to "lbl"), "拍摄")
                            ), 8, utsArrayOf(
                                "onClick"
                            ))
                        ))
                    ))
                } else {
                    createCommentVNode("v-if", true)
                }
            ))
        ), 4)
    }
    open var name: String by `$data`
    open var chatInfo: UTSJSONObject by `$data`
    open var userInfo: UTSJSONObject by `$data`
    open var ipcity: String by `$data`
    open var group: UTSJSONObject by `$data`
    open var listHeight: Number by `$data`
    open var screenHeight: Number by `$data`
    open var scrollView: String by `$data`
    open var scrollTop: Number by `$data`
    open var msgList: UTSArray<UTSJSONObject> by `$data`
    open var msgImgList: UTSArray<String> by `$data`
    open var inputMsg: String by `$data`
    open var sending: Boolean by `$data`
    open var msgNotice: UTSArray<String> by `$data`
    open var setTimer: UTSJSONObject by `$data`
    open var showChoose: Boolean by `$data`
    open var chooseing: Boolean by `$data`
    open var getMsgTime: Number by `$data`
    open var msgTimer: Number by `$data`
    override fun `data`(): Map<String, Any?> {
        return utsMapOf("name" to "", "chatInfo" to UTSJSONObject(), "userInfo" to UTSJSONObject(), "ipcity" to "", "group" to object : UTSJSONObject() {
            var gid = ""
            var uid = ""
            var conver_id = ""
            var groupname = ""
            var avatar = ""
            var gem = ""
            var intro = ""
            var is_jin = ""
            var create_time = ""
            var is_delete = ""
            var is_top = ""
            var update_time = ""
            var is_notice = ""
            var gmember = 0
        }, "listHeight" to 0, "screenHeight" to 0, "scrollView" to "bottom", "scrollTop" to 0, "msgList" to UTSArray<UTSJSONObject>(), "msgImgList" to UTSArray<String>(), "inputMsg" to "", "sending" to false, "msgNotice" to UTSArray<String>(), "setTimer" to UTSJSONObject(), "showChoose" to false, "chooseing" to false, "getMsgTime" to 0, "msgTimer" to 0)
    }
    open var setAvatar = ::gen_setAvatar_fn
    open fun gen_setAvatar_fn(avatar: String): String {
        return userAvatar(avatar) as String
    }
    open var setListHeight = ::gen_setListHeight_fn
    open fun gen_setListHeight_fn() {
        val res = uni_getSystemInfoSync()
        this.screenHeight = res.windowHeight
        this.listHeight = res.windowHeight
    }
    open var keyboardheightchangeFun = ::gen_keyboardheightchangeFun_fn
    open fun gen_keyboardheightchangeFun_fn(event: UniInputKeyboardHeightChangeEvent) {
        val keyboardHeight = (event.detail as UniInputKeyboardHeightChangeEventDetail).height as Number
        if (keyboardHeight > 0) {
            this.listHeight = this.screenHeight - keyboardHeight
        } else {
            this.listHeight = this.screenHeight
        }
        this.scrollToBottom()
    }
    open var scrollToBottom = ::gen_scrollToBottom_fn
    open fun gen_scrollToBottom_fn() {
        setTimeout(fun() {
            this.scrollView = ""
            setTimeout(fun() {
                this.scrollView = "bottom"
            }
            , 10)
        }
        , 100)
    }
    open var scrollToView = ::gen_scrollToView_fn
    open fun gen_scrollToView_fn(str: String) {
        this.scrollView = ""
        setTimeout(fun() {
            this.scrollView = str
        }
        , 100)
    }
    open var timestampFormatUtil = ::gen_timestampFormatUtil_fn
    open fun gen_timestampFormatUtil_fn(time: Number): String {
        return timestampFormat(time) as String
    }
    open var timeToDateTimeUtil = ::gen_timeToDateTimeUtil_fn
    open fun gen_timeToDateTimeUtil_fn(time: Number): String {
        return timeToDateTime(time) as String
    }
    open var decryptSyncUtil = ::gen_decryptSyncUtil_fn
    open fun gen_decryptSyncUtil_fn(str: String): String {
        return decryptSync(str) as String
    }
    open var diffTime = ::gen_diffTime_fn
    // 与上一条消息间隔超过5分钟时显示时间
    open fun gen_diffTime_fn(item: UTSJSONObject, index: Number): Boolean {
        val now_time = item["time"] as Number
        val diff_time = now_time - ((this.msgList[index - 1] as UTSJSONObject)["time"] as Number)
        return diff_time > 300000
    }
    open var setImgList = ::gen_setImgList_fn
    open fun gen_setImgList_fn() {
        val list = this.msgList
        val img_list = UTSArray<String>()
        var index: Number = 0
        while (index < list.length) {
            if (numberEquals(list[index]["msg_type"], 1)) {
                img_list.push(decryptSync(list[index]["content"] as String))
            }
            index++
        }
        this.msgImgList = img_list
    }
    open var showPic = ::gen_showPic_fn
    open fun gen_showPic_fn(content: String) {
        var position: Number = 0
        val img_url = decryptSync(content)
        val img_list = this.msgImgList
        var item: Number = 0
        while (item < img_list.length) {
            if (img_list[item] == img_url) {
                position = item
            }
            item++
        }
        uni_previewImage(PreviewImageOptions(current = position, urls = this.msgImgList, indicator = "none"))
    }
    open var gotoImgBottom = ::gen_gotoImgBottom_fn
    open fun gen_gotoImgBottom_fn(index: Number) {
        if (numberEquals(this.msgList.length - 1, index)) {
            this.scrollToBottom()
        }
    }
    open var getUploadUrl = ::gen_getUploadUrl_fn
    open fun gen_getUploadUrl_fn(imgFile: String) {
        if (numberEquals(this.group["is_jin"], 1)) {
            showToast("当前群禁言中")
            return
        }
        val msgContent = encryptSync(imgFile) as String
        val msgTime = Date().getTime()
        val uid = this.userInfo["uid"] as Number
        val avatar = this.userInfo["avatar"] as String
        val nickname = this.userInfo["nickname"] as String
        val msgMid = uid.toString(10) + "U" + msgTime.toString(10)
        val now_msgList = this.msgList.slice() as UTSArray<UTSJSONObject>
        val now_msgImgList = this.msgImgList.slice() as UTSArray<String>
        val imgMsg: UTSJSONObject = object : UTSJSONObject() {
            var from_id = uid
            var from_name = nickname
            var from_avatar = avatar
            var to_id = chatInfo["chat_id"]
            var is_group = chatInfo["is_group"]
            var content = msgContent
            var msg_type = 1
            var mid = msgMid
            var time = msgTime
            var arrived = 0
            var isread = 0
        }
        now_msgList.push(imgMsg)
        now_msgImgList.push(imgFile)
        this.msgList = now_msgList
        this.msgImgList = now_msgImgList
        this.scrollToBottom()
        val param = S3CONFIG_FORM_TYPE("chat", "jpg")
        uni_showLoading(ShowLoadingOptions(title = "上传中.."))
        apiS3Config(param).then(UploadUrlResponseHandler(imgFile, this, this, imgMsg, msgMid)).`catch`(UploadUrlErrorHandler(this, this, msgMid))
    }
    open var getImage = ::gen_getImage_fn
    open fun gen_getImage_fn(type: String) {
        if (numberEquals(this.group["is_jin"], 1)) {
            showToast("当前群禁言中")
            return
        }
        this.chooseing = true
        val ref = kotlin.jvm.internal.Ref.ObjectRef<GenPagesChatMessage>()
        ref.element = this
        uni_chooseImage(ChooseImageOptions(count = 1, sizeType = utsArrayOf(
            "original",
            "compressed"
        ), sourceType = utsArrayOf(
            type
        ), success = ChooseImageHandler(ref), complete = ChooseFinishedHandler(ref)))
    }
    open var chooseImage = ::gen_chooseImage_fn
    open fun gen_chooseImage_fn() {
        this.getImage("album")
    }
    open var camera = ::gen_camera_fn
    open fun gen_camera_fn() {
        this.getImage("camera")
    }
    open var inputFocus = ::gen_inputFocus_fn
    open fun gen_inputFocus_fn(event: UniTextareaFocusEvent) {
        this.showChoose = false
    }
    open var showChooseFun = ::gen_showChooseFun_fn
    open fun gen_showChooseFun_fn() {
        this.showChoose = !this.showChoose
        if (this.showChoose) {
            this.scrollToBottom()
        }
    }
    open var uniMid = ::gen_uniMid_fn
    open fun gen_uniMid_fn(list: UTSArray<UTSJSONObject>): UTSArray<UTSJSONObject> {
        val res = UTSArray<UTSJSONObject>()
        val mids = Set<String>()
        for (item in resolveUTSValueIterator(list)) {
            val mid = item["mid"] as String
            if (!mids.has(mid)) {
                mids.add(mid)
                res.push(item)
            }
        }
        return res
    }
    open var getLocalChat = ::gen_getLocalChat_fn
    open fun gen_getLocalChat_fn(ismore: Boolean) {
        var time: Number = 0
        if (ismore && this.msgList.length > 0) {
            time = (this.msgList[0] as UTSJSONObject)["time"] as Number
        }
        val param = CHAT_GET_TYPE(time, 0, this.chatInfo["conver_id"] as String)
        apiChatHistory(param).then(ChatHistoryResponseHandler(ismore, this)).`catch`(IgnoreChatHistoryError)
    }
    open var getNewMsg = ::gen_getNewMsg_fn
    open fun gen_getNewMsg_fn() {
        val param = CHAT_GET_TYPE(0, this.getMsgTime, this.chatInfo["conver_id"] as String)
        apiChatHistory(param).then(NewMsgResponseHandler(this)).`catch`(IgnoreChatHistoryError)
    }
    open var socketSend = ::gen_socketSend_fn
    open fun gen_socketSend_fn() {
        if (this.sending) {
            return
        }
        if (numberEquals(this.group["is_jin"], 1)) {
            return
        }
        var msgContent: String = this.inputMsg
        if (msgContent.trim() == "") {
            return
        }
        msgContent = msgContent.replace(UTSRegExp("\\n", "g"), "<br>")
        msgContent = encryptSync(msgContent) as String
        val msgTime = Date().getTime()
        val uid = this.userInfo["uid"] as Number
        val avatar = this.userInfo["avatar"] as String
        val nickname = this.userInfo["nickname"] as String
        val msgMid = uid.toString(10) + "U" + msgTime.toString(10)
        val msgList: UTSArray<UTSJSONObject> = this.msgList as UTSArray<UTSJSONObject>
        val now_msgList = if (!UTSArray.isArray(msgList)) UTSArray<UTSJSONObject>() else msgList
        val _msg: UTSJSONObject = object : UTSJSONObject() {
            var from_id = uid
            var from_name = nickname
            var from_avatar = avatar
            var to_id = chatInfo["chat_id"]
            var is_group = chatInfo["is_group"]
            var content = msgContent
            var msg_type = 0
            var mid = msgMid
            var time = msgTime
            var arrived = 0
            var isread = 0
        }
        now_msgList.push(_msg)
        this.msgList = now_msgList
        this.inputMsg = ""
        this.scrollToBottom()
        wsSend(object : UTSJSONObject() {
            var type = "chat"
            var data = _msg
        })
        // 3秒未回调，消息发送失败
        this.setTimer.set(msgMid, setTimeout(fun() {
            val msgList = this.msgList
            var sendIndex: Number = 0
            while (sendIndex < msgList.length) {
                if (msgList[sendIndex]["mid"] == msgMid) {
                    msgList[sendIndex]["is_send"] = 2
                }
                sendIndex++
            }
            this.msgList = msgList
            storeChats(this.chatInfo["conver_id"] as String, msgList)
        }
        , 3000))
    }
    open var messageCallback = ::gen_messageCallback_fn
    open fun gen_messageCallback_fn(message: UTSJSONObject) {
        val type = message["type"] as String
        if (message["data"] == null) {
            return
        }
        val data = message["data"] as UTSJSONObject
        if (type == "online") {
            this.ipcity = data["ipcity"] as String
        }
        if (type == "chat" && ((numberEquals(data["to_id"], this.chatInfo["chat_id"]) || numberEquals(data["from_id"], this.chatInfo["chat_id"])) && numberEquals(data["is_group"], 0) && numberEquals(this.chatInfo["is_group"], 0) || numberEquals(data["to_id"], this.chatInfo["chat_id"]) && numberEquals(data["is_group"], 1) && numberEquals(this.chatInfo["is_group"], 1))) {
            val msgList = this.msgList.slice() as UTSArray<UTSJSONObject>
            var index: Number = 0
            while (index < msgList.length) {
                if ((msgList[index] as UTSJSONObject)["mid"] as String == data["mid"]) {
                    return
                }
                index++
            }
            // 更新消息
            msgList.push(data)
            // 图片列表更新
            if (numberEquals(data["msg_type"] as Number, 1)) {
                val imgList = this.msgImgList.slice() as UTSArray<String>
                imgList.push(decryptSync(data["content"] as String))
                this.msgImgList = imgList
            }
            this.msgList = msgList
            // 存储消息
            storeChats(this.chatInfo["conver_id"] as String, msgList)
            // 更新滚动条位置
            this.scrollToBottom()
            // 是否在当前会话发送已读信息
            if (getInChat() as Boolean) {
                if (numberEquals(data["is_group"], 0) && numberEquals(data["from_id"], this.userInfo["uid"])) {
                    return
                }
                val isGroup = data["is_group"] as Number
                val readData: UTSJSONObject = object : UTSJSONObject() {
                    var is_group = isGroup
                    var conver_id = chatInfo["conver_id"]
                    var from_id = data["from_id"]
                    var mid = data["mid"]
                }
                wsSend(object : UTSJSONObject() {
                    var type = "read"
                    var data = readData
                })
            }
        }
        if (type == "arrived") {
            console.log(data)
            if (numberEquals(data["to_id"], this.chatInfo["chat_id"]) && numberEquals(data["is_group"], 0)) {
                val msgList = this.msgList.slice() as UTSArray<UTSJSONObject>
                var isNext = false
                var nextIndex: Number = 0
                var msgY: Number = 0
                while (msgY < msgList.length) {
                    val msgItem = msgList[msgY] as UTSJSONObject
                    if (numberEquals(msgItem["arrived"] as Number, 0)) {
                        msgItem["arrived"] = 1
                        msgList[msgY] = msgItem
                        isNext = true
                        nextIndex = msgY
                    }
                    msgY++
                }
                if (isNext) {
                    this.msgList = msgList
                    // 变更位于最后20条消息内时才入库
                    if (nextIndex >= (msgList.length - 20)) {
                        storeChats(this.chatInfo["conver_id"] as String, msgList)
                    }
                }
            }
        }
        if (type == "readed") {
            console.log(data)
            if (numberEquals(data["to_id"], this.chatInfo["chat_id"]) && numberEquals(data["is_group"], 0)) {
                val msgList = this.msgList.slice() as UTSArray<UTSJSONObject>
                var isNext = false
                var nextIndex: Number = 0
                var msgY: Number = 0
                while (msgY < msgList.length) {
                    val msgItem = msgList[msgY] as UTSJSONObject
                    if (numberEquals(msgItem["isread"] as Number, 0)) {
                        msgItem["arrived"] = 1
                        msgItem["isread"] = 1
                        msgList[msgY] = msgItem
                        isNext = true
                        nextIndex = msgY
                    }
                    msgY++
                }
                if (isNext) {
                    this.msgList = msgList
                    // 变更位于最后20条消息内时才入库
                    if (nextIndex >= (msgList.length - 20)) {
                        storeChats(this.chatInfo["conver_id"] as String, msgList)
                    }
                }
            }
        }
        if (type == "sent") {
            val mid = data["mid"] as String
            if (this.setTimer.get(mid) != null) {
                clearTimeout(this.setTimer.get(mid) as Number)
            }
            if (numberEquals(data["to_id"], this.chatInfo["chat_id"]) && numberEquals(data["is_group"], this.chatInfo["is_group"])) {
                val msgList = this.msgList.slice() as UTSArray<UTSJSONObject>
                var isNext = false
                var nextIndex: Number = 0
                var msgZ: Number = 0
                while (msgZ < msgList.length) {
                    val msgItem = msgList[msgZ] as UTSJSONObject
                    val itemMid = msgItem["mid"] as String
                    if (numberEquals((msgItem["is_send"] ?: 0) as Number, 0) && itemMid == mid) {
                        msgItem["is_send"] = data["is_send"]
                        msgList[msgZ] = msgItem
                        // msgNotice合并
                        val notice = data["msg"] as String
                        if (notice != "") {
                            this.msgNotice.push(notice)
                        }
                        isNext = true
                        nextIndex = msgZ
                    }
                    msgZ++
                }
                if (isNext) {
                    this.msgList = msgList
                    // 变更位于最后20条消息内时才入库
                    if (nextIndex >= (msgList.length - 20)) {
                        storeChats(this.chatInfo["conver_id"] as String, msgList)
                    }
                }
            }
        }
    }
    open var goGroupInfo = ::gen_goGroupInfo_fn
    open fun gen_goGroupInfo_fn() {
        uni_navigateTo(NavigateToOptions(url = "/pages/chat/group?gid=" + this.chatInfo["chat_id"].toString_number_nullable(10)))
    }

    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            normalizeCssStyles(utsArrayOf(styles0), utsArrayOf(GenApp.styles))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return utsMapOf("page" to padStyleMapOf(utsMapOf("backgroundColor" to "#f1f1f1")), "rightbtn" to padStyleMapOf(utsMapOf("width" to "60rpx", "height" to "40rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "righticon" to padStyleMapOf(utsMapOf("width" to "40rpx", "height" to "40rpx")), "scrollView" to padStyleMapOf(utsMapOf("width" to "100%", "flex" to 1, "display" to "flex", "flexDirection" to "column")), "msg-list" to padStyleMapOf(utsMapOf("width" to "100%", "flex" to 1, "backgroundColor" to "#ededed")), "send-box" to padStyleMapOf(utsMapOf("display" to "flex", "flexDirection" to "column", "backgroundColor" to "#f7f7f7")), "send-top" to utsMapOf(".send-box " to utsMapOf("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "paddingTop" to "20rpx", "paddingRight" to 0, "paddingBottom" to "20rpx", "paddingLeft" to "20rpx")), "input-box" to utsMapOf(".send-box .send-top " to utsMapOf("flex" to 1, "marginLeft" to "20rpx", "display" to "flex", "flexDirection" to "row")), "input" to utsMapOf(".send-box .send-top .input-box " to utsMapOf("flex" to 1, "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "10rpx", "borderTopRightRadius" to "10rpx", "borderBottomRightRadius" to "10rpx", "borderBottomLeftRadius" to "10rpx", "minHeight" to "40rpx", "maxHeight" to "200rpx", "paddingTop" to "10rpx", "paddingRight" to "10rpx", "paddingBottom" to "10rpx", "paddingLeft" to "10rpx")), "imgbtn-box" to utsMapOf(".send-box .send-top " to utsMapOf("width" to "58rpx", "height" to "58rpx", "overflow" to "hidden", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "imgbtn" to utsMapOf(".send-box .send-top .imgbtn-box " to utsMapOf("width" to "58rpx", "height" to "58rpx"), ".send-box .send-top .imgbtn-sendbox " to utsMapOf("width" to "58rpx", "height" to "58rpx")), "imgbtn-sendbox" to utsMapOf(".send-box .send-top " to utsMapOf("width" to "98rpx", "height" to "58rpx", "paddingTop" to 0, "paddingRight" to "20rpx", "paddingBottom" to 0, "paddingLeft" to "20rpx", "overflow" to "hidden", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "choose__cells" to utsMapOf(".send-box " to utsMapOf("display" to "flex", "flexDirection" to "row", "flexWrap" to "wrap", "paddingTop" to "20rpx", "paddingRight" to 0, "paddingBottom" to "20rpx", "paddingLeft" to 0, "boxSizing" to "border-box", "width" to "100%", "height" to "200rpx")), "item" to utsMapOf(".send-box .choose__cells " to utsMapOf("width" to "20%", "marginLeft" to "5%", "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "borderTopLeftRadius" to "10rpx", "borderTopRightRadius" to "10rpx", "borderBottomRightRadius" to "10rpx", "borderBottomLeftRadius" to "10rpx", "paddingTop" to "30rpx", "paddingRight" to 0, "paddingBottom" to "30rpx", "paddingLeft" to 0, "backgroundColor" to "#eeeeee", "boxSizing" to "border-box", "height" to "145rpx")), "lbl" to utsMapOf(".send-box .choose__cells .item " to utsMapOf("fontSize" to "30rpx", "color" to "#999999", "marginTop" to "10rpx")), "icon-choose" to utsMapOf(".send-box .choose__cells " to utsMapOf("width" to "48rpx", "height" to "39rpx")), "msg-item" to padStyleMapOf(utsMapOf("display" to "flex", "flexDirection" to "row", "paddingTop" to 0, "paddingRight" to "30rpx", "paddingBottom" to "20rpx", "paddingLeft" to "30rpx")), "other" to utsMapOf(".msg-list " to utsMapOf("width" to "100%", "display" to "flex", "flexDirection" to "row", "marginBottom" to "20rpx", "marginRight" to "100rpx", "flex" to 1)), "mine" to utsMapOf(".msg-list " to utsMapOf("width" to "100%", "display" to "flex", "flexDirection" to "row", "marginBottom" to "20rpx", "marginLeft" to "100rpx", "flex" to 1)), "avatar" to utsMapOf(".msg-list " to utsMapOf("width" to "100rpx", "height" to "100rpx", "marginRight" to "10rpx"), ".msg-list .mine " to utsMapOf("marginRight" to 0, "marginLeft" to "10rpx")), "imageavatar" to padStyleMapOf(utsMapOf("width" to "99%", "height" to "99%", "borderTopLeftRadius" to "50rpx", "borderTopRightRadius" to "50rpx", "borderBottomRightRadius" to "50rpx", "borderBottomLeftRadius" to "50rpx")), "cont" to utsMapOf(".msg-list " to utsMapOf("flex" to 1, "position" to "relative")), "username" to utsMapOf(".msg-list .cont " to utsMapOf("paddingTop" to 0, "paddingRight" to "20rpx", "paddingBottom" to "5rpx", "paddingLeft" to "20rpx", "color" to "#666666", "fontSize" to "24rpx", "textAlign" to "left"), ".msg-list .mine .cont " to utsMapOf("textAlign" to "right")), "msg-content" to utsMapOf(".msg-list .cont " to utsMapOf("width" to "100%", "display" to "flex", "flexDirection" to "row"), ".msg-list .other .cont " to utsMapOf("justifyContent" to "flex-start"), ".msg-list .mine .cont " to utsMapOf("justifyContent" to "flex-end")), "msg" to utsMapOf(".msg-list .cont .msg-content " to utsMapOf("width" to "auto", "maxWidth" to "450rpx", "backgroundColor" to "#ffffff", "paddingTop" to "20rpx", "paddingRight" to "20rpx", "paddingBottom" to "20rpx", "paddingLeft" to "20rpx", "borderTopLeftRadius" to "10rpx", "borderTopRightRadius" to "10rpx", "borderBottomRightRadius" to "10rpx", "borderBottomLeftRadius" to "10rpx", "position" to "relative", "boxSizing" to "border-box"), ".msg-list .mine .cont .msg-content " to utsMapOf("backgroundColor" to "#5687d6")), "text" to utsMapOf(".msg-list .cont .msg-content .msg " to utsMapOf("lineHeight" to "40rpx", "fontSize" to "32rpx"), ".msg-list .mine .cont .msg-content .msg " to utsMapOf("fontSize" to "32rpx", "color" to "#ffffff")), "iconbox" to utsMapOf(".msg-list .cont .msg-content " to utsMapOf("display" to "flex", "flexDirection" to "row", "justifyContent" to "flex-end", "alignItems" to "flex-end", "marginRight" to "10rpx", "flex" to 1)), "imageread" to padStyleMapOf(utsMapOf("width" to "26rpx", "height" to "26rpx")), "imagearrive" to padStyleMapOf(utsMapOf("width" to "26rpx", "height" to "26rpx")), "reimageretry" to padStyleMapOf(utsMapOf("width" to "32rpx", "height" to "32rpx")), "reimageerror" to padStyleMapOf(utsMapOf("width" to "32rpx", "height" to "32rpx")), "msg-right" to utsMapOf(".msg-list .mine .cont .msg-content " to utsMapOf("width" to 0, "height" to 0, "borderTopWidth" to "10rpx", "borderTopStyle" to "solid", "borderTopColor" to "rgba(0,0,0,0)", "borderLeftWidth" to "13rpx", "borderLeftStyle" to "solid", "borderLeftColor" to "#5687d6", "borderBottomWidth" to "10rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "rgba(0,0,0,0)", "marginTop" to "10rpx")), "msg-left" to utsMapOf(".msg-list .other .cont .msg-content " to utsMapOf("width" to 0, "height" to 0, "borderTopWidth" to "10rpx", "borderTopStyle" to "solid", "borderTopColor" to "rgba(0,0,0,0)", "borderLeftWidth" to "13rpx", "borderLeftStyle" to "solid", "borderLeftColor" to "#ffffff", "borderBottomWidth" to "10rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "rgba(0,0,0,0)", "marginTop" to "10rpx", "transform" to "rotate(180deg)")), "image" to utsMapOf(".msg-list .cont .msg-content .msg " to utsMapOf("maxWidth" to "380rpx", "borderTopLeftRadius" to "5rpx", "borderTopRightRadius" to "5rpx", "borderBottomRightRadius" to "5rpx", "borderBottomLeftRadius" to "5rpx")), "notice" to utsMapOf(".msg-list " to utsMapOf("width" to "auto", "backgroundColor" to "#dddddd", "color" to "#999999", "paddingTop" to "5rpx", "paddingRight" to "20rpx", "paddingBottom" to "5rpx", "paddingLeft" to "20rpx", "borderTopLeftRadius" to "30rpx", "borderTopRightRadius" to "30rpx", "borderBottomRightRadius" to "30rpx", "borderBottomLeftRadius" to "30rpx", "fontSize" to "20rpx", "marginTop" to "30rpx", "marginRight" to "auto", "marginBottom" to "30rpx", "marginLeft" to "auto")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        var props = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys: UTSArray<String> = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = utsMapOf("richTextIm" to GenComponentsRichTextImRichTextImClass)
    }
}
