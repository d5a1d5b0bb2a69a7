// Stand-in for the portal's backend (the `ct`/`ac` HTTP API the app calls): an in-process server on 127.0.0.1 that
// answers from a JSON data file and does the accounts, writes, toggles and (unpaid) payments through one table.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.math.BigDecimal
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.LocalDate
import javax.imageio.ImageIO
import kotlin.concurrent.thread
import kotlin.random.Random

object Backend {
    const val PAGE = 10
    const val SAMPLE = "stubs/backend/sample.json"

    private enum class Kind {
        READ, MINE, USER, EDIT_USER, LOOKUP, NEWER, CODE, REGISTER, LOGIN, PHONE_LOGIN, BIND, UNBIND, RESET, PASSWD,
        ADD, CLAIM, SPEND, EDIT, DEL, TOGGLE, ON, OFF, UNREAD, PAY
    }

    // need: required params ("a|b": either); its first names the id (the thing) a write acts on. list: the list written
    // (a toggle's: the caller's list the thing shows in while on). by: ADD keeps one list per value of this param (for a
    // selecting param: one list, items marked "?param"); DEL and MINE match this item field; LOOKUP/SPEND: the user's
    // field; EDIT_USER: the user's field the `value` sent goes in; TOGGLE: the param whose "0" turns on, else off; a
    // READ/MINE without need: the field its items (with an id) get, 1 where the caller's `list` shows the item, or
    // without a list, where the caller marked it (ON under `from`). from: where the things are held (an item with that id
    // in the lists under these keys, or a value under "from/<id>"); a thing they lack fails, and toggles on it share one set.
    // SPEND: `list` records the spending.
    // login: uid must name a user (else code 100). phone: the user must have bound a phone (else code 2).
    // Writes, edits and deletes touch only the caller's or ownerless items (owner: an item's "owner", else its "uid").
    private class Rule(val kind: Kind, val need: List<String>, val list: String?, val by: String?, val from: String?, val login: Boolean, val phone: Boolean)

    private fun r(kind: Kind, vararg need: String, list: String? = null, by: String? = null, from: String? = null, login: Boolean = true, phone: Boolean = false) =
        Rule(kind, need.toList(), list, by, from, login, phone)

    private val rules = mapOf(
        "app/mobile_code" to r(Kind.CODE, "phone", login = false),
        "app/email_code" to r(Kind.CODE, "email", login = false),
        "app/bind_code" to r(Kind.CODE, "phone"),
        "app/bind_email_code" to r(Kind.CODE, "email"),
        "app/username_reg" to r(Kind.REGISTER, "user_name", "passwd", login = false),
        "app/login" to r(Kind.LOGIN, "user_name", "passwd", login = false),
        "app/phone_login" to r(Kind.PHONE_LOGIN, "phone", "code", login = false),
        "app/re_passwd" to r(Kind.RESET, "phone|email", "code", "passwd", login = false),
        "app/bind_phone" to r(Kind.BIND, "phone", "code"),
        "app/bind_email" to r(Kind.BIND, "email", "code"),
        "app/remove_mobile" to r(Kind.UNBIND, "phone", "code"),
        "app/remove_email" to r(Kind.UNBIND, "email", "code"),
        "app/edit_passwd" to r(Kind.PASSWD, "oldpasswd", "passwd", "repasswd"),
        "app/account_info" to r(Kind.USER),
        "app/account" to r(Kind.USER),
        "app2022/account" to r(Kind.USER),
        "app/re_info" to r(Kind.EDIT_USER, "value", by = "nickname"),
        "app/myassets" to r(Kind.USER),
        "zuan/zuan" to r(Kind.USER),
        "zuan/wallet" to r(Kind.USER),
        "app/is_reg" to r(Kind.LOOKUP, "str", by = "token", login = false),
        "azwxlogin" to r(Kind.LOOKUP, "openid", by = "openid", login = false),
        "app/isupdate" to r(Kind.NEWER, "versionCode", login = false),
        "app/setpasswd" to r(Kind.EDIT_USER, "passwd"),
        "app/my_address" to r(Kind.MINE),
        "app/address_add" to r(Kind.ADD, "value", list = "app/my_address"),
        "app/address_edit" to r(Kind.EDIT, "id", "value", list = "app/my_address"),
        "app/address_del" to r(Kind.DEL, "id", list = "app/my_address"),
        "app/mycollect" to r(Kind.MINE),
        "app/shoucang_add" to r(Kind.ADD, "id", list = "app/mycollect", by = "type", from = "games"),
        "app/shoucang_del" to r(Kind.DEL, "id", list = "app/mycollect"),
        "app/small_search" to r(Kind.MINE),
        "app/small_login" to r(Kind.MINE, "id", by = "uid", from = "app/small_search"),
        "app/small_del" to r(Kind.DEL, "small_uid", list = "app/small_search", by = "uid"),
        "app/mybind" to r(Kind.MINE),
        "app/trade_my" to r(Kind.MINE),
        "app/trade_add" to r(Kind.ADD, "name", "gid", "money", list = "app/trade_my", phone = true),
        "app/trade_my_del" to r(Kind.DEL, "id", list = "app/trade_my"),
        "app/trade_buy" to r(Kind.PAY, "goods_id"),
        "app/trade_pay" to r(Kind.PAY, "oid"),
        "app2022/huiyuan_pay" to r(Kind.PAY, "id"),
        "app2022/shengqianka_buy" to r(Kind.PAY, "sqk_id"),
        "app/mylb" to r(Kind.MINE),
        "app/get_lb" to r(Kind.CLAIM, "id", list = "app/mylb", from = "app/lb"),
        "app/sign" to r(Kind.CLAIM, list = "signs"),
        "app/bu_sign" to r(Kind.CLAIM, "date", list = "signs"),
        "app/my_sign" to r(Kind.MINE),
        "app/get_coupons" to r(Kind.CLAIM, "id", list = "app/mycoupon", from = "app/coupons"),
        "app2022/lingqu_coupon" to r(Kind.CLAIM, "id", list = "app/mycoupon", from = "app/coupons"),
        "app/mycoupon" to r(Kind.MINE),
        "app/mall_order" to r(Kind.MINE),
        "app/point" to r(Kind.MINE),
        "app/myorder" to r(Kind.MINE),
        "napp/goldlist" to r(Kind.MINE),
        "newapp/goldtask" to r(Kind.USER),
        "app/take_jiangli" to r(Kind.CLAIM, "type", from = "app/xsrenwu app2022/renwu app/dayrenwu app/renwu"), // novice and daily tasks
        "activity/packet_get" to r(Kind.CLAIM),
        "wap/renwu_get" to r(Kind.CLAIM, "id", from = "wap/renwu_list"),
        "wap/renwu_jiangli" to r(Kind.CLAIM, "id", from = "wap/renwu_list"),
        "gift/give" to r(Kind.SPEND, "id", by = "zuan", from = "gift"),
        "app2022/friend_coin_tixian" to r(Kind.SPEND, "money", "down_uid", list = "app2022/friend_coin_fenpei", by = "coin"),
        "app/mylb_del" to r(Kind.DEL, "id", list = "app/mylb"),
        "app/message" to r(Kind.MINE, by = "read", from = "app/message"),
        "app/new_message" to r(Kind.UNREAD, from = "app/message"),
        "app/message_read" to r(Kind.ON, "id", from = "app/message"),
        "app/message_del" to r(Kind.DEL, "id", list = "app/message"),
        "app2021/gameinfo_pinglun" to r(Kind.ADD, "id", "content", list = "app2021/gameinfo_pllist", by = "id"),
        "app2021/dell_pinglun" to r(Kind.DEL, "id", list = "app2021/gameinfo_pllist"),
        "app2021/pinglun_zan" to r(Kind.TOGGLE, "id"),
        "app/add_pinglun" to r(Kind.ADD, "id", "content", list = "app2021/gameinfo_pllist", by = "id"), // one store of game comments
        "app/mypinglun" to r(Kind.MINE),
        "app/pinglun_zan" to r(Kind.TOGGLE, "id"),
        "app/mypinglun_del" to r(Kind.DEL, "id", list = "app/mypinglun"),
        "app/video_pinglun_add" to r(Kind.ADD, "id", "content", list = "app/video_pinglun", by = "id"),
        "app/video_zan" to r(Kind.TOGGLE, "id"),
        "app/video_guanzhu" to r(Kind.TOGGLE, "id", by = "type"),
        "app/video_pinglun_zan" to r(Kind.TOGGLE, "id"),
        "app/yuyue" to r(Kind.MINE),
        "app/yuyue_add" to r(Kind.CLAIM, "gid", list = "app/yuyue", from = "games"),
        "dongtai/qun" to r(Kind.MINE),
        "app/join_qun" to r(Kind.ON, "id", list = "dongtai/qun", from = "app/join_qun"), // a group can be joined where the data holds its link
        "app2022/esc_qun" to r(Kind.OFF, "id", list = "dongtai/qun"),
        "app/qun_tuijian" to r(Kind.READ, by = "join", list = "dongtai/qun", login = false),
        "app2022/qun_tuijian" to r(Kind.READ, by = "join", list = "dongtai/qun", login = false),
        "app2022/game_qun" to r(Kind.READ, by = "join", list = "dongtai/qun", login = false),
        "app/invite" to r(Kind.USER),
        "app2022/friend_info" to r(Kind.USER),
        "app2022/friend" to r(Kind.USER),
        "app2022/friend_coin_fenpei" to r(Kind.MINE),
        "shequ/guanzhu" to r(Kind.TOGGLE, "id", from = "shequ/lists"),
        "shequ/good" to r(Kind.TOGGLE, "pid"),
        "shequ/pinglun_add" to r(Kind.ADD, "pid", "content", list = "shequ/pinglun", by = "pid"),
        "shequ/my" to r(Kind.MINE),
        "shequ/add" to r(Kind.ADD, "title", "content", list = "shequ/my"),
        "shequ/del" to r(Kind.DEL, "id", list = "shequ/my"),
        "dongtai/add" to r(Kind.ADD, "content", list = "dongtai"),
        "dongtai/zan" to r(Kind.TOGGLE, "id"),
        "dongtai/pinglun_add" to r(Kind.ADD, "dongtai_id", "content", list = "dongtai/pinglun", by = "dongtai_id"),
        "zhibo/shoucang" to r(Kind.TOGGLE, "rooms_id", list = "zhibo/myshoucang", from = "zhibo"),
        "zhibo/myshoucang" to r(Kind.MINE),
    )
    private val STD = setOf("ct", "ac", "uid", "t", "sign", "member_id", "language", "version")
    /** The names under which the app sends the id of the thing a request is about. */
    private val IDS = listOf("id", "gid", "room_id", "rooms_id", "pid", "author")
    /** The selecting parameters (a list's kind, period, system). */
    private val SEL = setOf("type", "period", "system")

    private var server: HttpServer? = null
    /** The server's address, `http://127.0.0.1:PORT`; also set as the system property `api.host`. */
    var host = ""
        private set
    /** The last SMS/e-mail code issued (also printed). */
    var lastCode: String? = null
        private set
    /** A test's own setting (cleared by [start]): while true, each connection is closed unanswered, as when the network is down. */
    @Volatile var offline = false
    private var data = JsonObject()
    private val codes = HashMap<String, Pair<String, String>>()
    private val toggles = HashMap<String, MutableSet<String>>()
    private val paid = HashSet<String>()
    private var nextId = 1000
    private var base = "" // the request's base path ("api/app/v3" under the V3 base, "" at the host root)

    /** Starts the server once per JVM (on [port], 0 = free) and (re)loads [dataJson], resetting all state. */
    @Synchronized
    fun start(dataJson: String, port: Int = 0): Backend {
        if (server == null) {
            val s = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
            s.createContext("/") { ex ->
                try { if (!offline) handle(ex) } catch (e: Exception) { e.printStackTrace(); send(ex, fail("服务器错误 $e").toString(), "application/json") } finally { ex.close() }
            }
            thread(isDaemon = true) { s.start() }.join() // its dispatcher thread inherits daemon: it never holds the JVM open
            server = s
            host = "http://127.0.0.1:${s.address.port}"
        }
        System.setProperty("api.host", host)
        data = JsonParser.parseString(dataJson.replace("{host}", host)).asJsonObject
        codes.clear(); toggles.clear(); paid.clear(); lastCode = null; offline = false
        return this
    }

    /** The code last issued to [target] (a phone or e-mail). */
    @Synchronized
    fun codeFor(target: String): String? = codes[target]?.first

    /** A test's own call: the pay action carrying [id] (trade_pay oid, trade_buy goods_id, huiyuan_pay id, shengqianka_buy sqk_id) answers paid. */
    @Synchronized
    fun markPaid(id: String) { paid += id }

    /** The current content of the list or value held under [key] (e.g. "app/mycollect", "app2021/gameinfo_pllist/1"). */
    @Synchronized
    fun get(key: String): JsonElement? = data.get(key)?.deepCopy()

    @Synchronized
    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.path
        if (path.startsWith("/download/")) return send(ex, file(path), if (path.endsWith(".png")) "image/png" else "application/vnd.android.package-archive")
        val type = ex.requestHeaders.getFirst("Content-Type").orEmpty()
        val q = parse(ex.requestURI.rawQuery)
        if (type.startsWith("application/x-www-form-urlencoded")) q += parse(String(ex.requestBody.readBytes()))
        val ct = q["ct"]
        base = if (ct == null) "" else path.trim('/')
        when {
            // operator routing: the author's base URL as text ("api/token.php/<author>"; none for an unknown author)
            ct == null && "author" in q -> send(ex, (find(path.trim('/'), q) as? JsonPrimitive)?.asString.orEmpty(), "text/plain; charset=utf-8")
            type.startsWith("multipart/") -> send(ex, ok(JsonPrimitive("$host/download/up${nextId++}.png"), "上传成功").toString(), "application/json")
            else -> send(ex, act(if (q["ac"].isNullOrEmpty()) ct.orEmpty() else "$ct/${q["ac"]}", q).toString(), "application/json; charset=utf-8")
        }
    }

    private fun act(key: String, q: Map<String, String>): JsonObject {
        val rule = rules[key] ?: r(Kind.READ, login = false)
        rule.need.firstOrNull { n -> n.split('|').all { q[it].isNullOrBlank() } }?.let { return fail("缺少参数 $it") }
        val uid = q["uid"].orEmpty()
        val user = users().firstOrNull { uid.isNotEmpty() && it.string("uid") == uid }
        if (rule.login && user == null) return fail("请先登录", 100)
        val field = if (q["phone"].isNullOrBlank()) "email" else "phone"
        val target = q[field].orEmpty()
        val idName = rule.need.firstOrNull()?.split('|')?.let { ns -> ns.firstOrNull { !q[it].isNullOrBlank() } ?: ns[0] }
        val id = q[idName ?: "id"].orEmpty()
        val match = rule.by?.takeIf { rule.kind == Kind.DEL || rule.kind == Kind.MINE } ?: idName // the item field the id names
        val thing = rule.from?.takeIf { idName != null }?.let { thing(it, match!!, id, uid) ?: return fail("记录不存在") }
        return when (rule.kind) {
            Kind.READ, Kind.MINE -> read(key, q, if (rule.kind == Kind.MINE) uid else null, rule.by?.takeIf { rule.need.isEmpty() }?.let { f ->
                { o: JsonObject -> o.addProperty(f, if (rule.list?.let { shows(it, q, uid, "id", o.string("id")) }
                    ?: (uid in toggles["${rule.from}:${o.string("id")}"].orEmpty())) 1 else 0) }
            }) ?: fail("未知操作 $key")
            // the data's object, its "{field}" texts filled from the caller's fields, and the caller's fields
            Kind.USER -> ok(((find(key, q) as? JsonObject)?.deepCopy() ?: JsonObject()).also { o ->
                o.entrySet().filter { (it.value as? JsonPrimitive)?.isString == true }
                    .forEach { e -> e.setValue(JsonPrimitive(e.value.asString.replace(Regex("\\{(\\w+)}")) { user!!.string(it.groupValues[1]) })) }
                user!!.entrySet().filter { it.key != "passwd" }.forEach { (k, v) -> o.add(k, v) }
            }, "")
            // a profile value comes URL-encoded (the app encodes it before the form does)
            Kind.EDIT_USER -> {
                fields(q).forEach { (k, v) -> user!!.addProperty(if (k == "value") rule.by ?: k else k, if (k == "value") URLDecoder.decode(v, Charsets.UTF_8) else v) }
                ok(null, "修改成功")
            }
            Kind.LOOKUP -> users().firstOrNull { it.string(rule.by!!) == id }?.let { ok(it["uid"], "") } ?: fail("账号不存在")
            // the data's object when its field named as the param sent is greater than the value sent (a newer version)
            Kind.NEWER -> (find(key, q) as? JsonObject)?.takeIf { (it.string(idName!!).toLongOrNull() ?: 0) > (id.toLongOrNull() ?: 0) }
                ?.let { ok(it, "") } ?: fail("已是最新版本")
            Kind.CODE -> {
                val c = Random.nextInt(100000, 1000000).toString()
                val sid = "s${nextId++}"
                codes[target] = c to sid
                lastCode = c
                println("[backend] code for $target: $c")
                ok(if ("phoneCode" in q) JsonObject().apply { addProperty("sessionid", sid) } else JsonPrimitive(sid), "验证码已发送")
            }
            Kind.REGISTER -> if (users().any { it.string("user_name") == q["user_name"] }) fail("用户名已存在")
                else ok(newUser(q["user_name"]!!, q["passwd"]!!)["uid"], "注册成功")
            Kind.LOGIN -> users().firstOrNull { (it.string("user_name") == q["user_name"] || it.string("phone") == q["user_name"]) && it.string("passwd") == q["passwd"] }
                ?.let { ok(it["uid"], "登录成功") } ?: fail("用户名或密码错误")
            Kind.PHONE_LOGIN -> checkCode(target, q) ?: ok((users().firstOrNull { it.string("phone") == target }
                ?: newUser(target, q["passwd"].orEmpty()).apply { addProperty("phone", target) })["uid"], "登录成功")
            Kind.BIND -> checkCode(target, q) ?: run { user!!.addProperty(field, target); ok(null, "绑定成功") }
            Kind.UNBIND -> checkCode(target, q) ?: if (user!!.string(field) != target) fail("未绑定该账号") else { user.addProperty(field, ""); ok(null, "解绑成功") }
            Kind.RESET -> checkCode(target, q) ?: users().firstOrNull { it.string(field) == target }
                ?.let { it.addProperty("passwd", q["passwd"]); ok(null, "密码已重置") } ?: fail("账号不存在")
            Kind.PASSWD -> when {
                user!!.string("passwd") != q["oldpasswd"] -> fail("原密码错误")
                q["passwd"] != q["repasswd"] -> fail("两次密码不一致")
                else -> { user.addProperty("passwd", q["passwd"]); ok(null, "修改成功") }
            }
            // a thing (from `from`) is added only while the caller's list does not show it
            Kind.ADD -> when {
                rule.phone && user!!.string("phone").isEmpty() -> fail("请先绑定手机", 2)
                thing != null && shows(listKey(rule, q), q, uid, "gid", id) -> fail("不可重复添加")
                // an address add answers the saved address (the app parses it as an object), other adds the new id
                else -> add(rule, q, user!!, thing as? JsonObject).let { ok(if (rule.list == "app/my_address") it else it["id"], "提交成功") }
            }
            // once per user and thing (without one: per day; a thing that the caller's own items in the list show counts as
            // claimed), recorded only when the data's answer is not a failure (an object with its own code goes out as it is);
            // a claimed thing gets a code and joins the caller's list unless the list shows it already; the answer is the
            // data's value under the key, else the code
            Kind.CLAIM -> {
                val claimed = toggles.getOrPut("${rule.list ?: key}:${id.ifEmpty { LocalDate.now().toString() }}") { HashSet() }
                val answer = find(key, q)
                val own = answer is JsonObject && answer.has("code")
                if (uid in claimed || thing != null && rule.list?.let { shows(it, q, uid, "gid", id, own = true) } == true) fail("不可重复领取")
                else if (own && answer.string("code") != "1") answer
                else {
                    claimed += uid
                    val code = rule.list?.let { if (thing != null && shows(it, q, uid, "gid", id)) null else add(rule, q, user!!, thing as? JsonObject) }?.get("code")
                    if (own) answer else ok(answer ?: code, "领取成功")
                }
            }
            // spends from the user's `by` field the thing's `by` times num, or the amount sent
            Kind.SPEND -> {
                val have = user!!.string(rule.by!!).toBigDecimalOrNull() ?: BigDecimal.ZERO
                val cost = ((thing as? JsonObject)?.string(rule.by) ?: id).toBigDecimalOrNull()?.times(q["num"]?.toBigDecimalOrNull() ?: BigDecimal.ONE)
                if (cost == null || cost.signum() <= 0 || cost > have) fail("余额不足")
                else { user.addProperty(rule.by, have - cost); rule.list?.let { add(rule, q, user) }; ok(find(key, q), "操作成功") }
            }
            Kind.EDIT -> lists(rule.list!!).flatMap { it.asList() }.map { it.asJsonObject }.firstOrNull { it.string("id") == id && it.mine(uid) }
                ?.let { o -> fields(q).forEach { (k, v) -> o.addProperty(k, v) }; ok(null, "修改成功") } ?: fail("记录不存在")
            Kind.DEL -> {
                val gone = lists(rule.list!!).count { a -> a.asList().removeIf { it.asJsonObject.let { o -> o.string(match!!) == id && o.mine(uid) } } }
                if (gone > 0) ok(null, "删除成功") else fail("记录不存在")
            }
            // on while the caller marked the thing or their list shows it; the list's new item is the thing, else the item with
            // its id in the answers that mark the list (READ rules on it), a thing held as a plain value (a link) as its url
            Kind.TOGGLE, Kind.ON, Kind.OFF -> {
                val set = toggles.getOrPut("${rule.from ?: key}:$id") { HashSet() }
                val was = uid in set || rule.list?.let { shows(it, q, uid, idName!!, id) } == true
                val on = rule.by?.let { q[it] == "0" } ?: if (rule.kind == Kind.TOGGLE) !was else rule.kind == Kind.ON
                if (!on && !was) return fail("记录不存在")
                if (on) set += uid else set -= uid
                rule.list?.let { l ->
                    val mine = own(l)
                    mine.asList().removeIf { (it as? JsonObject)?.let { o -> o.string(idName!!) == id && o.mine(uid) } == true }
                    if (on) mine.asList().add(0, ((thing as? JsonObject ?: rules.filterValues { it.kind == Kind.READ && it.list == l }.keys
                        .flatMap(::items).firstOrNull { it.string(idName!!) == id })?.deepCopy() ?: JsonObject())
                        .apply { if (thing is JsonPrimitive) add("url", thing); addProperty(idName, id); addProperty("uid", uid) })
                }
                ok(find(key, q) ?: JsonPrimitive(set.size.toString()), if (on) "操作成功" else "已取消")
            }
            // code 1 while the caller's list under `from` holds an item they have not marked (ON under the same `from`)
            Kind.UNREAD -> if (lists(rule.from!!).flatMap { pick(it, emptyMap(), uid) }
                    .any { uid !in toggles["${rule.from}:${(it as? JsonObject)?.string("id")}"].orEmpty() }) ok(find(key, q), "") else fail("暂无新消息")
            Kind.PAY -> if (id in paid) ok(find(key, q), "支付成功") else fail("未支付")
        }
    }

    // a list answers a page of PAGE items (`p`, `max_p`) picked by [pick]; an object with a `code` field goes out as it
    // is; in other objects an "@key" member is that key's list, picked; anything else is the `data` of a code-1 envelope.
    // MINE (the caller's [mine] uid) answers an empty list where the data holds none. [mark] sets its field on copies of
    // the answered object and items that have an id.
    private fun read(key: String, q: Map<String, String>, mine: String?, mark: ((JsonObject) -> Unit)? = null): JsonObject? {
        val v = find(key, q) ?: (if (mine != null) JsonArray() else return null)
        fun marked(items: List<JsonElement>) = items.map { o -> if (mark != null && o is JsonObject && o.has("id")) o.deepCopy().also(mark) else o }
        if (v is JsonObject) return if (v.has("code")) v else ok(v.deepCopy().apply {
            if (has("id")) mark?.invoke(this)
            entrySet().filter { it.value.alias() != null || it.value is JsonArray }.toList().forEach { (k, e) ->
                add(k, resolve(e).let { a -> if (a is JsonArray) JsonArray().apply { marked(if (e.alias() != null) pick(a, q, mine) else a.asList()).forEach(::add) } else a })
            }
        }, "")
        if (v !is JsonArray) return ok(v, "")
        val items = marked(pick(v, q, mine))
        val p = q["p"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        val page = JsonArray().apply { items.drop((p - 1) * PAGE).take(PAGE).forEach(::add) }
        return ok(page, "").apply { addProperty("p", p); addProperty("max_p", maxOf(1, (items.size + PAGE - 1) / PAGE)) }
    }

    // the items of a list the request may see: for [mine], the caller's or ownerless ones; those holding the `keyword`;
    // and, where an item is marked "?param": value, only if the request sends that param with that value (or none)
    private fun pick(a: JsonArray, q: Map<String, String>, mine: String?) = a.asList().filter { o ->
        o !is JsonObject || (mine == null || o.mine(mine)) &&
            o.entrySet().all { (k, e) -> !k.startsWith("?") || q[k.drop(1)].let { it.isNullOrBlank() || it == e.asString } }
    }.filter { o -> q["keyword"].let { it.isNullOrBlank() || o.toString().contains(it) } }

    // the list written: an ADD's one per `by` value (a selecting param's: one list)
    private fun listKey(rule: Rule, q: Map<String, String>) = rule.list + (rule.by?.takeIf { rule.kind == Kind.ADD && it !in SEL }?.let { "/" + q[it] } ?: "")

    // whether the lists under [key], as the caller sees them (for the request's selecting params), hold an item whose [field]
    // is [id] ([own]: one of the caller's own, not an ownerless one)
    private fun shows(key: String, q: Map<String, String>, uid: String, field: String, id: String, own: Boolean = false) =
        lists(key).any { a -> pick(a, q, uid).any { it is JsonObject && it.string(field) == id && (!own || it.owner() == uid) } }

    // a new item (the [thing] claimed, without its list's "?param" marks, or the fields sent) in the rule's list, kept per
    // `by` value; the id sent is the thing's (game's)
    private fun add(rule: Rule, q: Map<String, String>, user: JsonObject, thing: JsonObject? = null): JsonObject {
        val item = thing?.deepCopy()?.apply { keySet().filter { it.startsWith("?") }.forEach(::remove) } ?: JsonObject()
        if (rule.kind == Kind.CLAIM && rule.need.isEmpty()) item.addProperty("date", LocalDate.now().toString())
        fields(q).forEach { (k, v) -> item.addProperty(if (k == "id") "gid" else k, v) }
        item.addProperty("id", (nextId++).toString()); item.addProperty("uid", user.string("uid")); item.addProperty("user_name", user.string("user_name"))
        if (thing != null && rule.kind == Kind.CLAIM) item.addProperty("code", "LB${item.string("id")}${Random.nextInt(1000, 10000)}")
        val sel = rule.by in SEL
        if (sel) item.addProperty("?${rule.by}", q[rule.by])
        own(listKey(rule, q), rule.list!!).asList().add(0, item)
        return item
    }

    // the list written under [key]: where the data holds none (or an "@" alias), a copy of the list under [from]
    private fun own(key: String, from: String = key): JsonArray =
        data.get(key) as? JsonArray ?: ((resolve(data.get(from)) as? JsonArray)?.deepCopy() ?: JsonArray()).also { data.add(key, it) }

    // the thing [id] (its "id" or its field [name]) the caller may see under the keys [from], else the value under "<key>/<id>"
    private fun thing(from: String, name: String, id: String, uid: String): JsonElement? = from.split(' ').let { keys ->
        keys.flatMap(::items).firstOrNull { it.mine(uid) && (it.string("id") == id || it.string(name) == id) } ?: keys.firstNotNullOfOrNull { data.get("$it/$id") }
    }

    // the objects held under key (also key/… and key?…, through "@" aliases): the items of a list, and an object with
    // the items of its lists
    private fun items(key: String): List<JsonObject> = data.keySet().filter { it == key || it.startsWith("$key/") || it.startsWith("$key?") }
        .mapNotNull { resolve(data.get(it)) }
        .flatMap { v -> if (v is JsonObject) listOf(v) + v.entrySet().mapNotNull { resolve(it.value) as? JsonArray }.flatMap { it.asList() } else (v as? JsonArray)?.asList().orEmpty() }
        .filterIsInstance<JsonObject>()

    private fun checkCode(target: String, q: Map<String, String>): JsonObject? {
        val c = codes[target]
        return when {
            c == null || c.first != q["code"] -> fail("验证码错误")
            !q["sessionid"].isNullOrEmpty() && q["sessionid"] != c.second -> fail("验证码已失效")
            else -> null
        }
    }

    private fun newUser(name: String, passwd: String) = JsonObject().apply {
        addProperty("uid", (nextId++).toString()); addProperty("user_name", name); addProperty("passwd", passwd)
        addProperty("phone", ""); addProperty("email", "")
        (data.get("users") ?: JsonArray().also { data.add("users", it) }).asJsonArray.add(this)
    }

    private fun users() = data.get("users")?.asJsonArray?.map { it.asJsonObject }.orEmpty()

    // under the base path's "<base>/ct/ac" first, then "ct/ac": each as "…/<id>" (the id under any name in IDS), "…?param=value"
    // or "…?param" (for a param sent), then "…"; a string "@other/key" stands for the value under that key
    private fun find(key: String, q: Map<String, String>): JsonElement? {
        val id = IDS.firstNotNullOfOrNull { q[it]?.takeIf(String::isNotBlank) }
        for (k in listOfNotNull(base.takeIf { it.isNotEmpty() }?.let { "$it/$key" }, key))
            (listOfNotNull(id?.let { "$k/$it" }) + q.flatMap { (p, v) -> listOf("$k?$p=$v", "$k?$p") } + k)
                .firstNotNullOfOrNull { data.get(it) }?.let { return resolve(it) }
        return null
    }

    // "@key" is the value under key; "@key/*" all items of the lists under key/…
    private fun resolve(e: JsonElement?): JsonElement? {
        val a = e.alias() ?: return e
        return if (a.endsWith("/*")) JsonArray().apply { lists(a.dropLast(2)).forEach(::addAll) } else resolve(data.get(a))
    }

    private fun JsonElement?.alias() = (this as? JsonPrimitive)?.takeIf { it.isString && it.asString.startsWith("@") }?.asString?.drop(1)

    // the lists under key (also key/… and key?…), or under the key its "@" alias names
    private fun lists(key: String): List<JsonArray> = data.get(key).alias()?.let { lists(it.removeSuffix("/*")) }
        ?: data.keySet().filter { it == key || it.startsWith("$key/") || it.startsWith("$key?") }.mapNotNull { data.get(it) as? JsonArray }

    private fun JsonObject.owner() = if (has("owner")) string("owner") else string("uid")

    private fun JsonObject.mine(uid: String) = owner().let { it.isEmpty() || it == uid }

    private fun fields(q: Map<String, String>) = q.filterKeys { it !in STD }

    private fun JsonObject.string(k: String) = get(k)?.takeIf { it.isJsonPrimitive }?.asString.orEmpty()

    private fun ok(data: JsonElement?, message: String) = JsonObject().apply { addProperty("code", 1); addProperty("message", message); add("data", data) }

    private fun fail(message: String, code: Int = 0) = JsonObject().apply { addProperty("code", code); addProperty("message", message) }

    private fun parse(s: String?): MutableMap<String, String> = s.orEmpty().split('&').filter { it.isNotEmpty() }.associateTo(LinkedHashMap()) {
        val i = it.indexOf('=')
        fun decode(x: String) = URLDecoder.decode(x, Charsets.UTF_8)
        if (i < 0) decode(it) to "" else decode(it.substring(0, i)) to decode(it.substring(i + 1))
    }

    // a download: a small square PNG for images, else some bytes standing for a package
    private fun file(path: String): ByteArray = if (!path.endsWith(".png")) ByteArray(64 * 1024) { (it * 31 + 7).toByte() }
        else ByteArrayOutputStream().also { out ->
            val img = BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB)
            img.createGraphics().apply { color = Color(path.hashCode() or 0x404040); fillRect(0, 0, 48, 48); dispose() }
            ImageIO.write(img, "png", out)
        }.toByteArray()

    private fun send(ex: HttpExchange, body: String, type: String) = send(ex, body.toByteArray(), type)

    private fun send(ex: HttpExchange, body: ByteArray, type: String) {
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(200, body.size.toLong())
        ex.responseBody.write(body)
    }
}
