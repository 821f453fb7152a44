// Stand-in for the app's backend: the server's state in memory and the rules of every /api/<name> call.
package server

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import java.math.BigDecimal
import java.math.RoundingMode
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Calendar
import java.util.Date
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

class ApiError(val msg: String, val status: Int = 400) : Exception(msg)

fun fail(msg: String): Nothing = throw ApiError(msg)

class User(val uid: Int, val username: String, var password: String, var nickname: String, var avatar: String,
           var gender: Int, var money: BigDecimal, var tpass: String, var updated: Long, var ip: String = "")

class Friend(var remark: String, var time: Long)

class Apply(val id: Int, val from: Int, val to: Int, var status: Int, val time: Long)

class Member(var nick: String, var isAdmin: Int)

class Group(val gid: Int, var name: String, var notice: String, var avatar: String, var owner: Int,
            val members: LinkedHashMap<Int, Member> = LinkedHashMap()) {
    val converId get() = "g$gid"
}

class Conver(val converId: String, val chatId: Int, val isGroup: Int, var time: Long,
             var msgType: Int = 0, var lastMsg: String = "", var isTop: Int = 0, var unread: Int = 0)

class Bank(val id: Int, val uid: Int, val bankName: String, val realname: String, val mobile: String, val account: String)

class MoneyLog(val id: Int, val uid: Int, val amount: BigDecimal, val title: String, val money: BigDecimal,
               val addTime: Long, val mtype: Int)

class ChatState(seed: JSONObject) {
    val users = LinkedHashMap<Int, User>()
    val tokens = HashMap<String, Int>()
    val friends = HashMap<Int, LinkedHashMap<Int, Friend>>()
    val applies = ArrayList<Apply>()
    val groups = LinkedHashMap<Int, Group>()
    val convers = HashMap<Int, LinkedHashMap<String, Conver>>()
    val messages = HashMap<String, ArrayList<JSONObject>>()
    val banks = ArrayList<Bank>()
    val moneylogs = ArrayList<MoneyLog>()
    val files = HashMap<String, ByteArray>()
    val links: JSONArray = seed.getJSONArray("links") ?: JSONArray()
    val config: JSONObject = seed.getJSONObject("config") ?: JSONObject()
    val app: JSONObject = seed.getJSONObject("app") ?: JSONObject()
    /** Sends a socket frame to every open socket of a user (set by ChatSocket). */
    var push: (uid: Int, frame: JSONObject) -> Unit = { _, _ -> }
    private var nextUid = 10001
    private var nextGid = 1001
    private var nextApply = 1
    private var nextBank = 1
    private var nextLog = 1
    private var okMsg = ""
    private val random = SecureRandom()
    private val secret = ByteArray(32).also { random.nextBytes(it) }

    init {
        val now = seconds()
        for (o in seed.getJSONArray("users") ?: JSONArray()) {
            val j = o as JSONObject
            val uid = j.getIntValue("uid").takeIf { it > 0 } ?: nextUid
            nextUid = maxOf(nextUid, uid + 1)
            users[uid] = User(uid, j.getString("username"), j.getString("password"), j.getString("nickname") ?: "",
                j.getString("avatar") ?: "", j.getIntValue("gender"), money(j.getString("money") ?: "0"),
                j.getString("tpass") ?: "", now)
        }
        // Money log entries: amount, title, mtype, days_ago; the balance after each is worked back from the user's balance.
        val entries = (seed.getJSONArray("moneylog") ?: JSONArray()).map { it as JSONObject }
            .sortedBy { -it.getDoubleValue("days_ago") }
        for (uid in users.keys) {
            val mine = entries.filter { it.getIntValue("uid") == uid }
            var balance = users[uid]!!.money.subtract(mine.fold(BigDecimal.ZERO) { s, e -> s.add(money(e.getString("amount"))) })
            for (e in mine) {
                val amount = money(e.getString("amount"))
                balance = balance.add(amount)
                moneylogs.add(MoneyLog(nextLog++, uid, amount, e.getString("title") ?: "", balance,
                    now - (e.getDoubleValue("days_ago") * 86400).toLong(), e.getIntValue("mtype")))
            }
        }
    }

    // ---------------------------------------------------------------- envelope and dispatch

    fun api(name: String, token: String, body: JSONObject, host: String): JSONObject {
        val uid = tokens[token]
        if (name !in PUBLIC && uid == null) {
            return envelope(410000, if (token == "") "请先登录" else "登录已失效，请重新登录", null)
        }
        okMsg = "操作成功"
        return try {
            val data = call(name, uid ?: 0, body, host)
            envelope(200, okMsg, data)
        } catch (e: ApiError) {
            envelope(e.status, e.msg, null)
        }
    }

    private fun envelope(status: Int, msg: String, data: Any?) = JSONObject().also {
        it["status"] = status
        it["msg"] = msg
        it["data"] = data ?: JSONObject()
    }

    private fun call(name: String, uid: Int, b: JSONObject, host: String): Any? = when (name) {
        "login" -> login(b)
        "register" -> register(b)
        "updateCheck" -> updateCheck(b, host)
        "config" -> JSONObject().also { it["feewithdraw"] = config["feewithdraw"] ?: 0; it["minwithdraw"] = config["minwithdraw"] ?: 0 }
        "discover" -> links
        "s3Config" -> s3Config(b, host)
        "userInfo" -> userJson(users[uid]!!)
        "avatar" -> avatar(uid, b)
        "nickname" -> nickname(uid, b)
        "gender" -> gender(uid, b)
        "passEdit" -> passEdit(uid, b)
        "searchUser" -> searchUser(b)
        "addFriend" -> addFriend(uid, b)
        "friendApply" -> friendApply(uid)
        "friendDoApply" -> friendDoApply(uid, b)
        "friends" -> friendList(uid, b)
        "friendInfo" -> friendInfo(uid, b)
        "friendRemark" -> friendRemark(uid, b)
        "friendDel" -> friendDel(uid, b)
        "convers" -> converList(uid, b)
        "addConver" -> addConver(uid, b)
        "groupConver" -> groupConver(uid, b)
        "groups" -> groupList(uid)
        "groupCreate" -> groupCreate(uid, b)
        "groupInfo", "groupOnInfo" -> groupInfo(uid, b)
        "groupLeave" -> groupLeave(uid, b)
        "groupMembers" -> groupMembers(uid, b)
        "groupFriends" -> groupFriends(uid, b)
        "groupAddMem" -> groupAddMem(uid, b)
        "groupRemove" -> groupRemove(uid, b)
        "groupName" -> groupName(uid, b)
        "groupNick" -> groupNick(uid, b)
        "groupNotice" -> groupNotice(uid, b)
        "groupAvatar" -> groupAvatar(uid, b)
        "chatHistory" -> chatHistory(uid, b)
        "userBank" -> JSONArray(banks.filter { it.uid == uid }.map { bankJson(it) })
        "bankAdd" -> bankAdd(uid, b)
        "bankDel" -> bankDel(uid, b)
        "tpassAdd" -> tpassAdd(uid, b)
        "tpassCheck" -> tpassCheck(uid, b)
        "tpassEdit" -> tpassEdit(uid, b)
        "withdraw" -> withdraw(uid, b)
        "moneylog" -> moneylog(uid, b)
        else -> throw ApiError("接口不存在", 404)
    }

    // ---------------------------------------------------------------- account

    private fun login(b: JSONObject): Any {
        val username = str(b, "username").trim()
        val password = str(b, "password")
        if (username == "" || password == "") fail("请输入账号和密码")
        val user = users.values.firstOrNull { it.username == username }
        if (user == null || user.password != password) fail("账号或密码错误")
        okMsg = "登录成功"
        return session(user)
    }

    private fun register(b: JSONObject): Any {
        val username = str(b, "username").trim()
        val nickname = str(b, "nickname").trim()
        val password = str(b, "password")
        if (!PHONE.matches(username)) fail("请输入正确的手机号码")
        if (nickname == "") fail("请设置昵称")
        if (nickname.length > 20) fail("昵称不能超过20个字")
        if (!PASS.matches(password)) fail("密码只能包括下划线、数字、字母,长度6-20位")
        if (users.values.any { it.username == username }) fail("该手机号已注册，请直接登录")
        val user = User(nextUid++, username, password, nickname, "", 0, BigDecimal.ZERO.setScale(2), "", seconds())
        users[user.uid] = user
        okMsg = "注册成功"
        return session(user)
    }

    private fun session(user: User) = JSONObject().also {
        val token = hex(16)
        tokens[token] = user.uid
        it["token"] = token
        it["user"] = userJson(user)
    }

    fun userJson(u: User) = JSONObject().also {
        it["uid"] = u.uid
        it["username"] = u.username
        it["nickname"] = u.nickname
        it["avatar"] = u.avatar
        it["gender"] = u.gender
        it["money"] = u.money.toPlainString()
        it["tpass"] = if (u.tpass == "") 0 else 1
    }

    private fun updateCheck(b: JSONObject, host: String): Any {
        val version = str(b, "version")
        if (version == "") fail("版本号错误")
        val newest = app.getString("version") ?: "0"
        if (compareVersions(newest, version) <= 0) fail("当前已是最新版本")
        okMsg = "发现新版本"
        return JSONObject().also {
            it["version"] = newest
            it["android"] = "https://$host/apk/${apkName()}"
        }
    }

    fun apkName() = "chatapp-${app.getString("version") ?: "0"}.apk"

    private fun avatar(uid: Int, b: JSONObject): Any? {
        val url = str(b, "url")
        if (url == "") fail("请上传头像")
        users[uid]!!.apply { avatar = url; updated = seconds() }
        okMsg = "更新成功"
        return null
    }

    private fun nickname(uid: Int, b: JSONObject): Any? {
        val nickname = str(b, "nickname").trim()
        if (nickname == "") fail("请输入昵称")
        if (nickname.length > 20) fail("昵称不能超过20个字")
        users[uid]!!.apply { this.nickname = nickname; updated = seconds() }
        okMsg = "保存成功"
        return null
    }

    private fun gender(uid: Int, b: JSONObject): Any? {
        val gender = int(b, "gender")
        if (gender != 1 && gender != 2) fail("请选择性别")
        users[uid]!!.apply { this.gender = gender; updated = seconds() }
        okMsg = "保存成功"
        return null
    }

    private fun passEdit(uid: Int, b: JSONObject): Any? {
        val user = users[uid]!!
        val passn = str(b, "passn")
        if (str(b, "passo") != user.password) fail("原密码错误")
        if (!PASS.matches(passn)) fail("密码只能包括下划线、数字、字母,长度6-20位")
        if (passn == user.password) fail("新密码不能与原密码相同")
        user.password = passn
        okMsg = "修改成功"
        return null
    }

    // ---------------------------------------------------------------- uploads

    private fun s3Config(b: JSONObject, host: String): Any {
        val type = str(b, "type")
        val ext = str(b, "ext").lowercase()
        if (type !in listOf("avatar", "groupavatar", "chat")) fail("上传类型错误")
        if (ext !in listOf("jpg", "jpeg", "png", "gif", "webp")) fail("不支持的图片格式")
        val key = "$type/${hex(16)}.$ext"
        val policy = Base64.getEncoder().encodeToString(JSONObject().also {
            it["key"] = key
            it["expiration"] = System.currentTimeMillis() + 10 * 60 * 1000
        }.toJSONString().toByteArray())
        return JSONObject().also {
            it["url"] = "https://$host/upload"
            it["fields"] = JSONObject().also { f -> f["key"] = key; f["policy"] = policy; f["signature"] = sign(policy) }
        }
    }

    /** Checks the fields of an upload form; null when they are good, else the reason. */
    fun checkUpload(key: String, policy: String, signature: String): String? {
        if (policy == "" || sign(policy) != signature) return "SignatureDoesNotMatch"
        val p = try { JSON.parseObject(String(Base64.getDecoder().decode(policy))) } catch (e: Exception) { null }
            ?: return "InvalidPolicyDocument"
        if (p.getString("key") != key) return "AccessDenied"
        if (p.getLongValue("expiration") < System.currentTimeMillis()) return "RequestExpired"
        return null
    }

    private fun sign(text: String): String {
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(secret, "HmacSHA256"))
        return mac.doFinal(text.toByteArray()).joinToString("") { "%02x".format(it) }
    }

    // ---------------------------------------------------------------- friends

    private fun searchUser(b: JSONObject): Any {
        val username = str(b, "username").trim()
        if (username == "") fail("请输入用户名/手机号码搜索")
        val user = users.values.firstOrNull { it.username == username }
        return JSONObject().also {
            it["id"] = user?.uid ?: 0
            it["nickname"] = user?.nickname ?: ""
            it["avatar"] = user?.avatar ?: ""
        }
    }

    fun isFriend(a: Int, b: Int) = friends[a]?.containsKey(b) == true

    private fun addFriend(uid: Int, b: JSONObject): Any? {
        val fid = int(b, "fid")
        val target = users[fid] ?: fail("用户不存在")
        if (fid == uid) fail("不能添加自己为好友")
        if (isFriend(uid, fid)) fail("你们已经是好友了")
        if (applies.any { it.from == uid && it.to == fid && it.status == 0 }) fail("您已发送过申请，请等待对方通过")
        applies.add(Apply(nextApply++, uid, fid, 0, System.currentTimeMillis()))
        pushApply(target.uid)
        okMsg = "申请已发送"
        return null
    }

    /** Pushes `apply` with the newest applicant and the number of pending applications, when there are any. */
    fun pushApply(uid: Int) {
        val pending = applies.filter { it.to == uid && it.status == 0 }
        if (pending.isEmpty()) return
        push(uid, frame("apply", JSONObject().also {
            it["from_name"] = users[pending.last().from]!!.nickname
            it["count"] = pending.size
        }))
    }

    private fun friendApply(uid: Int): Any = JSONArray(applies.filter { it.from == uid || it.to == uid }.reversed().map { a ->
        val other = users[if (a.to == uid) a.from else a.to]!!
        JSONObject().also {
            it["id"] = a.id
            it["uid"] = a.from
            it["fid"] = a.to
            it["nickname"] = other.nickname
            it["avatar"] = other.avatar
            it["datetime"] = dateTime(a.time)
            it["status"] = a.status
        }
    })

    private fun friendDoApply(uid: Int, b: JSONObject): Any? {
        val type = int(b, "type")
        val apply = applies.firstOrNull { it.id == int(b, "id") && it.to == uid } ?: fail("申请不存在")
        if (apply.status != 0) fail("该申请已处理")
        when (type) {
            1 -> {
                val now = seconds()
                friends.getOrPut(apply.from) { LinkedHashMap() }.getOrPut(apply.to) { Friend("", now) }.time = now
                friends.getOrPut(apply.to) { LinkedHashMap() }.getOrPut(apply.from) { Friend("", now) }.time = now
                applies.filter { it.status == 0 && it.from == apply.to && it.to == apply.from }.forEach { it.status = 1 }
                apply.status = 1
                okMsg = "已通过"
            }
            2 -> { apply.status = 2; okMsg = "已拒绝" }
            else -> fail("参数错误")
        }
        return null
    }

    private fun friendJson(uid: Int, fid: Int, f: Friend) = JSONObject().also {
        val u = users[fid]!!
        it["fid"] = fid
        it["username"] = u.username
        it["nickname"] = u.nickname
        it["remark"] = f.remark
        it["avatar"] = u.avatar
        it["gender"] = u.gender
        it["checked"] = false
    }

    private fun friendList(uid: Int, b: JSONObject): Any {
        val time = long(b, "time")
        return JSONArray((friends[uid] ?: LinkedHashMap()).filter { (fid, f) -> maxOf(f.time, users[fid]!!.updated) >= time }
            .map { (fid, f) -> friendJson(uid, fid, f) })
    }

    private fun friendInfo(uid: Int, b: JSONObject): Any {
        val fid = int(b, "fid")
        val u = users[fid] ?: fail("用户不存在")
        val f = friends[uid]?.get(fid)
        return JSONObject().also {
            it["uid"] = fid
            it["username"] = u.username
            it["nickname"] = u.nickname
            it["avatar"] = u.avatar
            it["gender"] = u.gender
            it["remark"] = f?.remark ?: ""
            it["isfriend"] = if (f == null) 0 else 1
        }
    }

    private fun friendRemark(uid: Int, b: JSONObject): Any? {
        val remark = str(b, "remark").trim()
        val f = friends[uid]?.get(int(b, "fid")) ?: fail("对方不是您的好友")
        if (remark.length > 20) fail("备注不能超过20个字")
        f.remark = remark
        f.time = seconds()
        okMsg = "保存成功"
        return null
    }

    private fun friendDel(uid: Int, b: JSONObject): Any? {
        val fid = int(b, "fid")
        friends[uid]?.remove(fid) ?: fail("对方不是您的好友")
        friends[fid]?.remove(uid)
        convers[uid]?.remove(privateId(uid, fid))
        okMsg = "删除成功"
        return null
    }

    // ---------------------------------------------------------------- conversations and history

    fun privateId(a: Int, b: Int) = "p${minOf(a, b)}_${maxOf(a, b)}"

    fun conver(uid: Int, chatId: Int, isGroup: Int): Conver {
        val id = if (isGroup == 1) "g$chatId" else privateId(uid, chatId)
        return convers.getOrPut(uid) { LinkedHashMap() }.getOrPut(id) { Conver(id, chatId, isGroup, System.currentTimeMillis()) }
    }

    fun converJson(uid: Int, c: Conver) = JSONObject().also {
        it["conver_id"] = c.converId
        it["uid"] = uid
        it["chat_id"] = c.chatId
        if (c.isGroup == 1) {
            val g = groups[c.chatId]
            it["nickname"] = g?.name ?: ""
            it["avatar"] = g?.avatar ?: ""
            it["remark"] = ""
        } else {
            val peer = users[c.chatId]!!
            it["nickname"] = peer.nickname
            it["avatar"] = peer.avatar
            it["remark"] = friends[uid]?.get(c.chatId)?.remark ?: ""
        }
        it["is_group"] = c.isGroup
        it["msg_type"] = c.msgType
        it["last_msg"] = c.lastMsg
        it["time"] = c.time
        it["is_top"] = c.isTop
        it["unread"] = c.unread
    }

    private fun converList(uid: Int, b: JSONObject): Any {
        val time = long(b, "time").let { if (it in 1 until 100_000_000_000L) it * 1000 else it }
        return JSONArray((convers[uid]?.values ?: emptyList<Conver>()).filter { it.time >= time }
            .sortedWith(compareByDescending<Conver> { it.isTop }.thenByDescending { it.time }).map { converJson(uid, it) })
    }

    private fun addConver(uid: Int, b: JSONObject): Any {
        val fid = int(b, "fid")
        users[fid] ?: fail("用户不存在")
        if (fid == uid) fail("不能和自己聊天")
        if (!isFriend(uid, fid)) fail("对方不是您的好友")
        return converJson(uid, conver(uid, fid, 0))
    }

    private fun groupConver(uid: Int, b: JSONObject): Any = converJson(uid, conver(uid, memberOf(uid, b).gid, 1))

    private fun chatHistory(uid: Int, b: JSONObject): Any {
        val converId = str(b, "conver_id")
        val allowed = when {
            converId.startsWith("p") -> converId.substring(1).split("_").mapNotNull { it.toIntOrNull() }.contains(uid)
            converId.startsWith("g") -> groups[converId.substring(1).toIntOrNull()]?.members?.containsKey(uid) == true
            else -> false
        }
        if (!allowed) fail("会话不存在")
        val time = long(b, "time")
        val moretime = long(b, "moretime")
        val list = messages[converId] ?: emptyList<JSONObject>()
        val page = when {
            time > 0 -> list.filter { it.getLongValue("time") < time }.takeLast(20)
            moretime > 0 -> list.filter { it.getLongValue("time") > moretime }
            else -> list.takeLast(20)
        }
        if (time == 0L) convers[uid]?.get(converId)?.unread = 0
        return JSONArray(page.map { JSONObject(LinkedHashMap(it)) })
    }

    // ---------------------------------------------------------------- groups

    private fun memberOf(uid: Int, b: JSONObject): Group {
        val g = groups[int(b, "gid")] ?: fail("群组不存在")
        if (!g.members.containsKey(uid)) fail("您已不在该群聊")
        return g
    }

    private fun adminOf(uid: Int, b: JSONObject): Group {
        val g = memberOf(uid, b)
        if (g.members[uid]!!.isAdmin != 1) fail("您不是群管理")
        return g
    }

    fun groupAvatars(g: Group) = JSONArray(if (g.avatar != "") listOf(g.avatar) else g.members.keys.take(9).map { users[it]!!.avatar })

    private fun memberJson(g: Group, uid: Int) = JSONObject().also {
        val u = users[uid]!!
        val m = g.members[uid]!!
        it["uid"] = uid
        it["username"] = u.username
        it["nickname"] = u.nickname
        it["avatar"] = u.avatar
        it["nick"] = m.nick
        it["is_admin"] = m.isAdmin
    }

    private fun groupCreate(uid: Int, b: JSONObject): Any {
        val fids = ints(b, "fids").filter { it != uid }.distinct()
        if (fids.isEmpty()) fail("请选择好友")
        if (fids.any { !isFriend(uid, it) }) fail("只能邀请好友加入群聊")
        val members = listOf(uid) + fids
        val g = Group(nextGid++, members.take(3).joinToString("、") { users[it]!!.nickname }.take(20), "", "", uid)
        members.forEach { g.members[it] = Member("", if (it == uid) 1 else 0) }
        groups[g.gid] = g
        members.forEach { conver(it, g.gid, 1) }
        okMsg = "创建成功"
        return JSONObject().also {
            it["conver_id"] = g.converId
            it["group_id"] = g.gid
            it["nickname"] = g.name
            it["avatar"] = g.avatar
        }
    }

    private fun groupInfo(uid: Int, b: JSONObject): Any {
        val g = groups[int(b, "gid")] ?: return JSONObject().also { it["ingroup"] = 1 }
        val m = g.members[uid] ?: return JSONObject().also { it["ingroup"] = 0 }
        return JSONObject().also {
            it["ingroup"] = 2
            it["group"] = JSONObject().also { j ->
                j["gid"] = g.gid
                j["name"] = g.name
                j["notice"] = g.notice
                j["avatar"] = groupAvatars(g)
                j["owner"] = g.owner
                j["is_jin"] = 0
                j["count"] = g.members.size
            }
            it["user"] = JSONObject().also { j ->
                j["uid"] = uid
                j["is_admin"] = m.isAdmin
                j["nickname"] = m.nick.ifEmpty { users[uid]!!.nickname }
                j["nick"] = m.nick
            }
            it["members"] = JSONArray(g.members.keys.map { memberJson(g, it) })
        }
    }

    private fun groupLeave(uid: Int, b: JSONObject): Any? {
        val g = memberOf(uid, b)
        g.members.remove(uid)
        convers[uid]?.remove(g.converId)
        if (g.members.isEmpty()) {
            groups.remove(g.gid)
        } else if (g.owner == uid) {
            g.owner = g.members.entries.firstOrNull { it.value.isAdmin == 1 }?.key ?: g.members.keys.first()
            g.members[g.owner]!!.isAdmin = 1
        }
        okMsg = "退出成功"
        return null
    }

    private fun groupMembers(uid: Int, b: JSONObject): Any {
        val g = memberOf(uid, b)
        val admins = int(b, "type") == 1
        return JSONArray(g.members.filter { !admins || it.value.isAdmin == 1 }.keys.map { memberJson(g, it) })
    }

    private fun groupFriends(uid: Int, b: JSONObject): Any {
        val g = memberOf(uid, b)
        return JSONArray((friends[uid] ?: LinkedHashMap()).map { (fid, f) ->
            friendJson(uid, fid, f).also {
                it["ingroup"] = if (g.members.containsKey(fid)) 1 else 0
                it["checked"] = g.members.containsKey(fid)
            }
        })
    }

    private fun groupAddMem(uid: Int, b: JSONObject): Any? {
        val g = adminOf(uid, b)
        val fids = ints(b, "fids").distinct()
        if (fids.isEmpty()) fail("请选择好友")
        if (fids.any { !isFriend(uid, it) }) fail("只能邀请好友加入群聊")
        val added = fids.filter { !g.members.containsKey(it) }
        if (added.isEmpty()) fail("所选好友已在群聊中")
        added.forEach { g.members[it] = Member("", 0); conver(it, g.gid, 1) }
        okMsg = "添加成功"
        return null
    }

    private fun groupRemove(uid: Int, b: JSONObject): Any? {
        val g = adminOf(uid, b)
        val fids = ints(b, "fids").distinct().filter { g.members.containsKey(it) }
        if (fids.isEmpty()) fail("请选择群成员")
        if (uid in fids) fail("不能移除自己")
        if (g.owner in fids) fail("不能移除群主")
        fids.forEach { g.members.remove(it); convers[it]?.remove(g.converId) }
        okMsg = "移除成功"
        return null
    }

    private fun groupName(uid: Int, b: JSONObject): Any? {
        val g = adminOf(uid, b)
        val name = str(b, "name").trim()
        if (name == "") fail("请输入群名称")
        if (name.length > 20) fail("群名称不能超过20个字")
        g.name = name
        okMsg = "保存成功"
        return null
    }

    private fun groupNick(uid: Int, b: JSONObject): Any? {
        val g = memberOf(uid, b)
        val name = str(b, "name").trim()
        if (name == "") fail("请输入昵称")
        if (name.length > 20) fail("昵称不能超过20个字")
        g.members[uid]!!.nick = name
        okMsg = "保存成功"
        return null
    }

    private fun groupNotice(uid: Int, b: JSONObject): Any? {
        val g = adminOf(uid, b)
        val notice = str(b, "notice").trim()
        if (notice.length > 500) fail("群公告不能超过500个字")
        g.notice = notice
        okMsg = "保存成功"
        return null
    }

    private fun groupAvatar(uid: Int, b: JSONObject): Any? {
        val g = adminOf(uid, b)
        val url = str(b, "url")
        if (url == "") fail("请上传群头像")
        g.avatar = url
        okMsg = "上传成功"
        return null
    }

    private fun groupList(uid: Int): Any = JSONArray(groups.values.filter { it.members.containsKey(uid) }.map { g ->
        JSONObject().also {
            it["gid"] = g.gid
            it["name"] = g.name
            it["avatar"] = groupAvatars(g)
            it["conver_id"] = g.converId
        }
    })

    // ---------------------------------------------------------------- wallet

    private fun bankJson(k: Bank) = JSONObject().also {
        it["id"] = k.id
        it["bank_name"] = k.bankName
        it["realname"] = k.realname
        it["mobile"] = k.mobile
        it["account"] = k.account
    }

    private fun bankAdd(uid: Int, b: JSONObject): Any? {
        val realname = str(b, "realname").trim()
        val mobile = str(b, "mobile").trim()
        val account = str(b, "account").trim()
        if (realname == "") fail("请输入真实姓名")
        if (!PHONE.matches(mobile)) fail("请输入正确的手机号码")
        if (account == "") fail("请输入收款账号")
        val mine = banks.filter { it.uid == uid }
        if (mine.size >= 3) fail("最多只能添加3个提现账户")
        if (mine.any { it.account == account }) fail("该账户已添加")
        banks.add(Bank(nextBank++, uid, if (Regex("^\\d{12,19}$").matches(account)) "银行卡" else "支付宝", realname, mobile, account))
        okMsg = "添加成功"
        return null
    }

    private fun bankDel(uid: Int, b: JSONObject): Any? {
        if (!banks.removeIf { it.id == int(b, "id") && it.uid == uid }) fail("账户不存在")
        okMsg = "删除成功"
        return null
    }

    private fun tpassAdd(uid: Int, b: JSONObject): Any? {
        val user = users[uid]!!
        val password = str(b, "password")
        if (user.tpass != "") fail("您已设置过支付密码")
        if (!TPASS.matches(password)) fail("支付密码为6位数字")
        user.tpass = password
        okMsg = "设置成功"
        return null
    }

    private fun tpassCheck(uid: Int, b: JSONObject): Any? {
        val user = users[uid]!!
        if (user.tpass == "") fail("请先设置支付密码")
        if (str(b, "password") != user.tpass) fail("支付密码错误")
        okMsg = "校验成功"
        return null
    }

    private fun tpassEdit(uid: Int, b: JSONObject): Any? {
        val user = users[uid]!!
        val password = str(b, "password")
        if (user.tpass == "") fail("请先设置支付密码")
        if (str(b, "opassword") != user.tpass) fail("原支付密码错误")
        if (!TPASS.matches(password)) fail("支付密码为6位数字")
        if (password == user.tpass) fail("新密码不能与原密码相同")
        user.tpass = password
        okMsg = "修改成功"
        return null
    }

    private fun withdraw(uid: Int, b: JSONObject): Any {
        val user = users[uid]!!
        val text = str(b, "amount").trim()
        if (!Regex("^[1-9]\\d*$").matches(text)) fail("只能输入正整数")
        val amount = money(text)
        val bank = banks.firstOrNull { it.id == int(b, "bankid") && it.uid == uid } ?: fail("请选择提现方式")
        val min = money(config.getString("minwithdraw") ?: "0")
        if (amount < min) fail("最低提现金额￥${config["minwithdraw"]}")
        if (amount > user.money) fail("您的余额不足")
        if (user.tpass == "") fail("请先设置支付密码")
        if (str(b, "password") != user.tpass) fail("支付密码错误")
        val fee = amount.multiply(money(config.getString("feewithdraw") ?: "0")).divide(BigDecimal(100), 2, RoundingMode.HALF_UP)
        user.money = user.money.subtract(amount)
        val title = "提现到${bank.bankName}(${bank.account.takeLast(4)})" + if (fee.signum() > 0) "，手续费￥$fee" else ""
        moneylogs.add(MoneyLog(nextLog++, uid, amount.negate(), title, user.money, seconds(), 0))
        okMsg = "提现成功，请等待管理员审核"
        return JSONObject().also { it["money"] = user.money.toPlainString(); it["fee"] = fee.toPlainString() }
    }

    private fun moneylog(uid: Int, b: JSONObject): Any {
        val type = int(b, "type")
        val mtype = int(b, "mtype")
        val time = long(b, "time")
        val cal = Calendar.getInstance().apply {
            set(Calendar.DAY_OF_MONTH, 1); set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
        }
        fun monthStart(back: Int) = (cal.clone() as Calendar).apply { add(Calendar.MONTH, -back) }.timeInMillis / 1000
        val (from, to) = when (int(b, "daytype")) {
            1 -> monthStart(0) to Long.MAX_VALUE
            2 -> monthStart(1) to monthStart(0)
            3 -> monthStart(2) to monthStart(1)
            else -> monthStart(2) to Long.MAX_VALUE
        }
        val list = moneylogs.filter {
            it.uid == uid && it.mtype == mtype && it.addTime >= from && it.addTime < to && (time <= 0 || it.addTime < time) &&
                (type != 1 || it.amount.signum() > 0) && (type != 2 || it.amount.signum() < 0)
        }.sortedWith(compareByDescending<MoneyLog> { it.addTime }.thenByDescending { it.id }).take(20)
        return JSONObject().also {
            it["list"] = JSONArray(list.map { m ->
                JSONObject().also { j ->
                    j["id"] = m.id
                    j["amount"] = m.amount
                    j["title"] = m.title
                    j["datetime"] = dateTime(m.addTime * 1000)
                    j["money"] = m.money.toPlainString()
                    j["add_time"] = m.addTime
                }
            })
        }
    }

    // ---------------------------------------------------------------- helpers

    fun frame(type: String, data: JSONObject) = JSONObject().also { it["type"] = type; it["data"] = data }

    private fun hex(bytes: Int) = ByteArray(bytes).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) }

    private fun money(text: String) = (text.toBigDecimalOrNull() ?: BigDecimal.ZERO).setScale(2, RoundingMode.HALF_UP)

    private fun seconds() = System.currentTimeMillis() / 1000

    private fun dateTime(ms: Long) = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(ms))

    companion object {
        val PUBLIC = setOf("login", "register", "updateCheck", "config", "discover")
        val PHONE = Regex("^1[3-9]\\d{9}$")
        val PASS = Regex("^\\w{6,20}$")
        val TPASS = Regex("^\\d{6}$")

        fun str(b: JSONObject, key: String): String = b[key]?.toString() ?: ""

        fun long(b: JSONObject, key: String): Long = when (val v = b[key]) {
            is Number -> v.toLong()
            is String -> v.toDoubleOrNull()?.toLong() ?: 0
            else -> 0
        }

        fun int(b: JSONObject, key: String): Int = long(b, key).toInt()

        fun ints(b: JSONObject, key: String): List<Int> =
            (b[key] as? List<*> ?: emptyList<Any>()).mapNotNull { (it as? Number)?.toInt() ?: it?.toString()?.toDoubleOrNull()?.toInt() }

        fun compareVersions(a: String, b: String): Int {
            val x = a.split(".").map { it.toIntOrNull() ?: 0 }
            val y = b.split(".").map { it.toIntOrNull() ?: 0 }
            for (i in 0 until maxOf(x.size, y.size)) {
                val c = (x.getOrElse(i) { 0 }).compareTo(y.getOrElse(i) { 0 })
                if (c != 0) return c
            }
            return 0
        }
    }
}
