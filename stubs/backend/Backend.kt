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
import java.net.InetSocketAddress
import java.net.URLDecoder
import javax.imageio.ImageIO
import kotlin.concurrent.thread
import kotlin.random.Random

object Backend {
    const val PAGE = 10
    const val SAMPLE = "stubs/backend/sample.json"

    private enum class K { READ, MINE, USER, EDIT_USER, CODE, REGISTER, LOGIN, PHONE_LOGIN, BIND, UNBIND, RESET, PASSWD, ADD, CLAIM, EDIT, DEL, TOGGLE, ON, OFF, PAY }

    // need: required params ("a|b": either); its first names the id a write acts on. list: the list (or toggle set) written.
    // by: ADD keeps one list per value of this param; DEL matches this item field (and deletes only the caller's or
    // ownerless items). login: uid must name a user (else code 100). phone: the user must have bound a phone (else code 2).
    private class Rule(val k: K, val need: List<String>, val list: String?, val by: String?, val login: Boolean, val phone: Boolean)

    private fun r(k: K, vararg need: String, list: String? = null, by: String? = null, login: Boolean = true, phone: Boolean = false) =
        Rule(k, need.toList(), list, by, login, phone)

    private val rules = mapOf(
        "app/mobile_code" to r(K.CODE, "phone", login = false),
        "app/email_code" to r(K.CODE, "email", login = false),
        "app/bind_code" to r(K.CODE, "phone"),
        "app/bind_email_code" to r(K.CODE, "email"),
        "app/username_reg" to r(K.REGISTER, "user_name", "passwd", login = false),
        "app/login" to r(K.LOGIN, "user_name", "passwd", login = false),
        "app/phone_login" to r(K.PHONE_LOGIN, "phone", "code", login = false),
        "app/re_passwd" to r(K.RESET, "phone|email", "code", "passwd", login = false),
        "app/bind_phone" to r(K.BIND, "phone", "code"),
        "app/bind_email" to r(K.BIND, "email", "code"),
        "app/remove_mobile" to r(K.UNBIND, "phone", "code"),
        "app/remove_email" to r(K.UNBIND, "email", "code"),
        "app/edit_passwd" to r(K.PASSWD, "oldpasswd", "passwd", "repasswd"),
        "app/account_info" to r(K.USER),
        "app/account" to r(K.USER),
        "app2022/account" to r(K.USER),
        "app/re_info" to r(K.EDIT_USER, "value"),
        "app/setpasswd" to r(K.EDIT_USER, "passwd"),
        "app/my_address" to r(K.MINE),
        "app/address_add" to r(K.ADD, "value", list = "app/my_address"),
        "app/address_edit" to r(K.EDIT, "id", "value", list = "app/my_address"),
        "app/address_del" to r(K.DEL, "id", list = "app/my_address"),
        "app/mycollect" to r(K.MINE),
        "app/shoucang_add" to r(K.ADD, "id", list = "app/mycollect"),
        "app/shoucang_del" to r(K.DEL, "id", list = "app/mycollect"),
        "app/small_del" to r(K.DEL, "small_uid", list = "app/small_search", by = "uid"),
        "app/trade_my" to r(K.MINE),
        "app/trade_add" to r(K.ADD, "name", "gid", "money", list = "app/trade_my", phone = true),
        "app/trade_my_del" to r(K.DEL, "id", list = "app/trade_my"),
        "app/trade_buy" to r(K.PAY, "goods_id"),
        "app/trade_pay" to r(K.PAY, "oid"),
        "app2022/huiyuan_pay" to r(K.PAY, "id"),
        "app2022/shengqianka_buy" to r(K.PAY, "sqk_id"),
        "app/mylb" to r(K.MINE),
        "app/get_lb" to r(K.CLAIM, "id", list = "app/mylb"),
        "app/mylb_del" to r(K.DEL, "id", list = "app/mylb"),
        "app/message_read" to r(K.EDIT, "id", list = "app/message"),
        "app/message_del" to r(K.DEL, "id", list = "app/message"),
        "app2021/gameinfo_pinglun" to r(K.ADD, "id", "content", list = "app2021/gameinfo_pllist", by = "id"),
        "app2021/dell_pinglun" to r(K.DEL, "id", list = "app2021/gameinfo_pllist"),
        "app2021/pinglun_zan" to r(K.TOGGLE, "id"),
        "app/add_pinglun" to r(K.ADD, "id", "content", list = "app/game_pinglun", by = "id"),
        "app/pinglun_zan" to r(K.TOGGLE, "id"),
        "app/mypinglun_del" to r(K.DEL, "id", list = "app/mypinglun"),
        "app/video_pinglun_add" to r(K.ADD, "id", "content", list = "app/video_pinglun", by = "id"),
        "app/video_zan" to r(K.TOGGLE, "id"),
        "app/video_guanzhu" to r(K.TOGGLE, "id"),
        "app/video_pinglun_zan" to r(K.TOGGLE, "id"),
        "app/yuyue_add" to r(K.TOGGLE, "gid"),
        "app/join_qun" to r(K.ON, "id", list = "qun"),
        "app2022/esc_qun" to r(K.OFF, "id", list = "qun"),
        "shequ/guanzhu" to r(K.TOGGLE, "id"),
        "shequ/good" to r(K.TOGGLE, "id"),
        "shequ/pinglun_add" to r(K.ADD, "pid", "content", list = "shequ/pinglun", by = "pid"),
        "shequ/my" to r(K.MINE),
        "shequ/add" to r(K.ADD, "title", "content", list = "shequ/my"),
        "shequ/del" to r(K.DEL, "id", list = "shequ/my"),
        "dongtai/add" to r(K.ADD, "content", list = "dongtai"),
        "dongtai/zan" to r(K.TOGGLE, "id"),
        "dongtai/pinglun_add" to r(K.ADD, "dongtai_id", "content", list = "dongtai/pinglun", by = "dongtai_id"),
        "zhibo/shoucang" to r(K.TOGGLE, "rooms_id"),
    )
    private val STD = setOf("ct", "ac", "uid", "t", "sign", "member_id", "language", "version")

    private var server: HttpServer? = null
    /** The server's address, `http://127.0.0.1:PORT`; also set as the system property `api.host`. */
    var host = ""
        private set
    /** The last SMS/e-mail code issued (also printed). */
    var lastCode: String? = null
        private set
    private var data = JsonObject()
    private val codes = HashMap<String, Pair<String, String>>()
    private val toggles = HashMap<String, MutableSet<String>>()
    private val paid = HashSet<String>()
    private var nextId = 1000

    /** Starts the server once per JVM (on [port], 0 = free) and (re)loads [dataJson], resetting all state. */
    @Synchronized
    fun start(dataJson: String, port: Int = 0): Backend {
        if (server == null) {
            val s = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
            s.createContext("/") { ex ->
                try { handle(ex) } catch (e: Exception) { e.printStackTrace(); send(ex, fail("服务器错误 $e").toString(), "application/json") } finally { ex.close() }
            }
            thread(isDaemon = true) { s.start() }.join() // its dispatcher thread inherits daemon: it never holds the JVM open
            server = s
            host = "http://127.0.0.1:${s.address.port}"
        }
        System.setProperty("api.host", host)
        data = JsonParser.parseString(dataJson.replace("{host}", host)).asJsonObject
        codes.clear(); toggles.clear(); paid.clear(); lastCode = null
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
        when {
            ct == null && "author" in q -> send(ex, host, "text/plain; charset=utf-8") // operator routing: the base URL as text
            type.startsWith("multipart/") -> send(ex, ok(JsonPrimitive("$host/download/up${nextId++}.png"), "上传成功").toString(), "application/json")
            else -> send(ex, act(if (q["ac"].isNullOrEmpty()) ct.orEmpty() else "$ct/${q["ac"]}", q).toString(), "application/json; charset=utf-8")
        }
    }

    private fun act(key: String, q: Map<String, String>): JsonObject {
        val rule = rules[key] ?: r(K.READ, login = false)
        rule.need.firstOrNull { n -> n.split('|').all { q[it].isNullOrBlank() } }?.let { return fail("缺少参数 $it") }
        val uid = q["uid"].orEmpty()
        val user = users().firstOrNull { uid.isNotEmpty() && it.s("uid") == uid }
        if (rule.login && user == null) return fail("请先登录", 100)
        val field = if (q["phone"].isNullOrBlank()) "email" else "phone"
        val target = q[field].orEmpty()
        val id = q[rule.need.firstOrNull() ?: "id"].orEmpty()
        return when (rule.k) {
            K.READ, K.MINE -> read(key, q, if (rule.k == K.MINE) uid else null) ?: fail("未知操作 $key")
            K.USER -> ok(((find(key, q) as? JsonObject)?.deepCopy() ?: JsonObject()).also { o ->
                user!!.entrySet().filter { it.key != "passwd" }.forEach { (k, v) -> o.add(k, v) }
            }, "")
            K.EDIT_USER -> { fields(q).forEach { (k, v) -> user!!.addProperty(k, v) }; ok(null, "修改成功") }
            K.CODE -> {
                val c = Random.nextInt(100000, 1000000).toString()
                val sid = "s${nextId++}"
                codes[target] = c to sid
                lastCode = c
                println("[backend] code for $target: $c")
                ok(if ("phoneCode" in q) JsonObject().apply { addProperty("sessionid", sid) } else JsonPrimitive(sid), "验证码已发送")
            }
            K.REGISTER -> if (users().any { it.s("user_name") == q["user_name"] }) fail("用户名已存在")
                else ok(newUser(q["user_name"]!!, q["passwd"]!!)["uid"], "注册成功")
            K.LOGIN -> users().firstOrNull { (it.s("user_name") == q["user_name"] || it.s("phone") == q["user_name"]) && it.s("passwd") == q["passwd"] }
                ?.let { ok(it["uid"], "登录成功") } ?: fail("用户名或密码错误")
            K.PHONE_LOGIN -> checkCode(target, q) ?: ok((users().firstOrNull { it.s("phone") == target }
                ?: newUser(target, q["passwd"].orEmpty()).apply { addProperty("phone", target) })["uid"], "登录成功")
            K.BIND -> checkCode(target, q) ?: run { user!!.addProperty(field, target); ok(null, "绑定成功") }
            K.UNBIND -> checkCode(target, q) ?: if (user!!.s(field) != target) fail("未绑定该账号") else { user.addProperty(field, ""); ok(null, "解绑成功") }
            K.RESET -> checkCode(target, q) ?: users().firstOrNull { it.s(field) == target }
                ?.let { it.addProperty("passwd", q["passwd"]); ok(null, "密码已重置") } ?: fail("账号不存在")
            K.PASSWD -> when {
                user!!.s("passwd") != q["oldpasswd"] -> fail("原密码错误")
                q["passwd"] != q["repasswd"] -> fail("两次密码不一致")
                else -> { user.addProperty("passwd", q["passwd"]); ok(null, "修改成功") }
            }
            K.ADD, K.CLAIM -> if (rule.phone && user!!.s("phone").isEmpty()) fail("请先绑定手机", 2) else add(rule, q, user!!)
            K.EDIT -> lists(rule.list!!).flatMap { it.asList() }.map { it.asJsonObject }.firstOrNull { it.s("id") == id }
                ?.let { o -> fields(q).forEach { (k, v) -> o.addProperty(k, v) }; ok(null, "修改成功") } ?: fail("记录不存在")
            K.DEL -> {
                val f = rule.by ?: rule.need[0] // a small account's own uid is its id, not its owner
                val mayGo = { o: JsonObject -> o.s(f) == id && (f == "uid" || o.s("uid").let { it.isEmpty() || it == uid }) }
                if (lists(rule.list!!).count { a -> a.asList().removeIf { mayGo(it.asJsonObject) } } > 0) ok(null, "删除成功") else fail("记录不存在")
            }
            K.TOGGLE, K.ON, K.OFF -> {
                val set = toggles.getOrPut("${rule.list ?: key}:$id") { HashSet() }
                val on = if (rule.k == K.TOGGLE) uid !in set else rule.k == K.ON
                if (on) set += uid else set -= uid
                ok(find(key, q) ?: JsonPrimitive(set.size.toString()), if (on) "操作成功" else "已取消")
            }
            K.PAY -> if (id in paid) ok(find(key, q), "支付成功") else fail("未支付")
        }
    }

    // a list answers a page of PAGE items (`p`, `max_p`), filtered by `keyword` and, for MINE, by the item's uid;
    // an object with a `code` field goes out as it is; anything else is the `data` of a code-1 envelope
    private fun read(key: String, q: Map<String, String>, mine: String?): JsonObject? {
        val v = find(key, q) ?: return null
        if (v !is JsonArray) return if (v is JsonObject && v.has("code")) v else ok(v, "")
        var items = v.asList().toList()
        if (mine != null) items = items.filter { it !is JsonObject || it.s("uid").let { u -> u.isEmpty() || u == mine } }
        q["keyword"]?.takeIf { it.isNotBlank() }?.let { k -> items = items.filter { it.toString().contains(k) } }
        val p = q["p"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        val page = JsonArray().apply { items.drop((p - 1) * PAGE).take(PAGE).forEach(::add) }
        return ok(page, "").apply { addProperty("p", p); addProperty("max_p", maxOf(1, (items.size + PAGE - 1) / PAGE)) }
    }

    private fun add(rule: Rule, q: Map<String, String>, user: JsonObject): JsonObject {
        val item = JsonObject()
        fields(q).forEach { (k, v) -> item.addProperty(if (k == "id") "gid" else k, v) } // the id sent is the thing's (game's) id
        val id = (nextId++).toString()
        item.addProperty("id", id)
        item.addProperty("uid", user.s("uid"))
        item.addProperty("user_name", user.s("user_name"))
        val code = if (rule.k == K.CLAIM) "LB$id${Random.nextInt(1000, 10000)}".also { item.addProperty("code", it) } else null
        val key = rule.list + (rule.by?.let { "/" + q[it] } ?: "")
        val list = data.get(key) as? JsonArray ?: ((res(data.get(rule.list)) as? JsonArray)?.deepCopy() ?: JsonArray()).also { data.add(key, it) }
        list.asList().add(0, item)
        // an address add answers the saved address (the app parses it as an object), other adds the new id or gift code
        return ok(if (rule.list == "app/my_address") item else JsonPrimitive(code ?: id), if (code != null) "领取成功" else "提交成功")
    }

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

    // "ct/ac/<id or gid>" first, then "ct/ac"; a string "@other/key" stands for the value under that key
    private fun find(key: String, q: Map<String, String>): JsonElement? =
        ((q["id"] ?: q["gid"])?.takeIf { it.isNotBlank() }?.let { data.get("$key/$it") } ?: data.get(key))
            .let(::res)

    private fun res(e: JsonElement?) = if (e is JsonPrimitive && e.isString && e.asString.startsWith("@")) data.get(e.asString.drop(1)) else e

    private fun lists(key: String) = data.keySet().filter { it == key || it.startsWith("$key/") }.mapNotNull { data.get(it) as? JsonArray }

    private fun fields(q: Map<String, String>) = q.filterKeys { it !in STD }

    private fun JsonObject.s(k: String) = get(k)?.takeIf { it.isJsonPrimitive }?.asString.orEmpty()

    private fun ok(data: JsonElement?, message: String) = JsonObject().apply { addProperty("code", 1); addProperty("message", message); add("data", data) }

    private fun fail(message: String, code: Int = 0) = JsonObject().apply { addProperty("code", code); addProperty("message", message) }

    private fun parse(s: String?): MutableMap<String, String> = s.orEmpty().split('&').filter { it.isNotEmpty() }.associateTo(LinkedHashMap()) {
        val i = it.indexOf('=')
        fun d(x: String) = URLDecoder.decode(x, Charsets.UTF_8)
        if (i < 0) d(it) to "" else d(it.substring(0, i)) to d(it.substring(i + 1))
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
