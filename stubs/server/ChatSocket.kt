// Stand-in for the app's backend: the /ws socket (chat relay, sent/arrived/readed acks, online, apply pushes).
package server

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import io.javalin.websocket.WsConfig
import io.javalin.websocket.WsContext
import java.net.InetSocketAddress

class ChatSocket(private val state: ChatState) {
    /** Open sockets by user, each by its session id. */
    private val sessions = HashMap<Int, LinkedHashMap<String, WsContext>>()

    init {
        state.push = { uid, frame -> send(uid, frame, null) }
    }

    fun configure(ws: WsConfig) {
        ws.onConnect { ctx ->
            synchronized(state) {
                val uid = state.tokens[ctx.queryParam("token") ?: ""]
                if (uid == null) {
                    ctx.closeSession(4001, "登录已失效")
                    return@synchronized
                }
                ctx.attribute("uid", uid)
                sessions.getOrPut(uid) { LinkedHashMap() }[ctx.sessionId()] = ctx
                state.users[uid]!!.ip = (ctx.session.remoteAddress as? InetSocketAddress)?.address?.hostAddress ?: ""
                state.pushApply(uid)
            }
        }
        ws.onClose { ctx -> synchronized(state) { drop(ctx) } }
        ws.onError { ctx -> synchronized(state) { drop(ctx) } }
        ws.onMessage { ctx ->
            synchronized(state) {
                val uid = ctx.attribute<Int>("uid") ?: return@synchronized
                val json = try { JSON.parseObject(ctx.message()) } catch (e: Exception) { null } ?: return@synchronized
                val data = json["data"] as? JSONObject ?: return@synchronized
                when (json.getString("type")) {
                    "chat" -> chat(ctx, uid, data)
                    "arrived" -> arrived(uid, data)
                    "read", "readed" -> read(uid, data)
                    "online" -> online(ctx, data)
                }
            }
        }
    }

    private fun drop(ctx: WsContext) {
        val uid = ctx.attribute<Int>("uid") ?: return
        sessions[uid]?.remove(ctx.sessionId())
    }

    private fun send(uid: Int, frame: JSONObject, except: WsContext?) {
        val text = frame.toJSONString()
        sessions[uid]?.values?.filter { it.sessionId() != except?.sessionId() && it.session.isOpen }?.forEach { sendTo(it, text) }
    }

    private fun sendTo(ctx: WsContext, text: String) {
        try {
            synchronized(ctx.session) { ctx.send(text) }
        } catch (e: Exception) {
            System.err.println("chat server: send failed: $e")
        }
    }

    private fun chat(ctx: WsContext, uid: Int, d: JSONObject) {
        val mid = ChatState.str(d, "mid")
        val toId = ChatState.int(d, "to_id")
        val isGroup = if (ChatState.int(d, "is_group") == 1) 1 else 0
        val content = ChatState.str(d, "content")
        val msgType = ChatState.int(d, "msg_type")
        fun ack(isSend: Int, msg: String, converId: String = "") = sendTo(ctx, state.frame("sent", JSONObject().also {
            it["mid"] = mid
            it["to_id"] = toId
            it["is_group"] = isGroup
            it["is_send"] = isSend
            it["msg"] = msg
            it["conver_id"] = converId
        }).toJSONString())
        if (mid == "" || content == "") return ack(2, "消息内容不能为空")
        if (msgType != 0 && msgType != 1) return ack(2, "不支持的消息类型")
        val me = state.users[uid]!!
        val converId: String
        val receivers: List<Int>
        val fromName: String
        if (isGroup == 1) {
            val g = state.groups[toId] ?: return ack(2, "群组不存在")
            val m = g.members[uid] ?: return ack(2, "您已不在该群聊")
            converId = g.converId
            receivers = g.members.keys.filter { it != uid }
            fromName = m.nick.ifEmpty { me.nickname }
        } else {
            if (state.users[toId] == null) return ack(2, "用户不存在")
            if (!state.isFriend(uid, toId)) return ack(2, "对方已不是您的好友，请先添加好友")
            converId = state.privateId(uid, toId)
            receivers = listOf(toId)
            fromName = me.nickname
        }
        val list = state.messages.getOrPut(converId) { ArrayList() }
        if (list.any { it.getString("mid") == mid }) return ack(1, "", converId)
        val now = System.currentTimeMillis()
        val msg = JSONObject().also {
            it["from_id"] = uid
            it["from_name"] = fromName
            it["from_avatar"] = me.avatar
            it["to_id"] = toId
            it["is_group"] = isGroup
            it["content"] = content
            it["msg_type"] = msgType
            it["mid"] = mid
            it["time"] = now
            it["arrived"] = 0
            it["isread"] = 0
            it["conver_id"] = converId
        }
        list.add(msg)
        for (p in receivers + uid) {
            state.conver(p, if (isGroup == 1) toId else if (p == uid) toId else uid, isGroup).apply {
                this.msgType = msgType
                lastMsg = content
                time = now
                if (p != uid) unread++
            }
        }
        val frame = state.frame("chat", msg)
        receivers.forEach { send(it, frame, null) }
        send(uid, frame, ctx)
        ack(1, "", converId)
    }

    /** The receiver B tells that A's messages arrived: A gets arrived{from_id: A, to_id: B}. */
    private fun arrived(uid: Int, d: JSONObject) {
        val sender = ChatState.int(d, "from_id")
        if (ChatState.int(d, "is_group") == 1 || sender == uid || state.users[sender] == null) return
        state.messages[state.privateId(sender, uid)]?.filter { it.getIntValue("from_id") == sender }?.forEach { it["arrived"] = 1 }
        send(sender, state.frame("arrived", receipt(sender, uid, 0)), null)
    }

    /** The reader has read the conversation: its unread count goes to 0 and the original sender gets readed{to_id: reader}. */
    private fun read(uid: Int, d: JSONObject) {
        val sender = ChatState.int(d, "from_id")
        if (ChatState.int(d, "is_group") == 1) {
            val converId = ChatState.str(d, "conver_id").takeIf { it.startsWith("g") } ?: "g${ChatState.int(d, "to_id")}"
            val g = state.groups[converId.substring(1).toIntOrNull()] ?: return
            if (!g.members.containsKey(uid)) return
            state.convers[uid]?.get(converId)?.unread = 0
            if (sender != uid && g.members.containsKey(sender)) {
                send(sender, state.frame("readed", receipt(sender, uid, 1).also { it["gid"] = g.gid }), null)
            }
            return
        }
        if (sender == uid || state.users[sender] == null) return
        val converId = state.privateId(sender, uid)
        state.messages[converId]?.filter { it.getIntValue("from_id") == sender }?.forEach { it["arrived"] = 1; it["isread"] = 1 }
        state.convers[uid]?.get(converId)?.unread = 0
        send(sender, state.frame("readed", receipt(sender, uid, 0)), null)
    }

    private fun receipt(sender: Int, reader: Int, isGroup: Int) = JSONObject().also {
        it["from_id"] = sender
        it["to_id"] = reader
        it["is_group"] = isGroup
    }

    /** online{uid} (or {chat_id}): the peer's IP locality for the chat page's subtitle; "" for a group or an unknown peer. */
    private fun online(ctx: WsContext, d: JSONObject) {
        val target = ChatState.int(d, if (d.containsKey("uid")) "uid" else "chat_id")
        val user = state.users[target]
        val ip = user?.ip ?: ""
        val local = ip != "" && java.net.InetAddress.getByName(ip).let { it.isLoopbackAddress || it.isSiteLocalAddress || it.isLinkLocalAddress }
        sendTo(ctx, state.frame("online", JSONObject().also {
            it["uid"] = target
            it["ipcity"] = if (ip == "") "" else if (local) "本地" else "未知"
            it["online"] = if (sessions[target].isNullOrEmpty()) 0 else 1
        }).toJSONString())
    }
}
