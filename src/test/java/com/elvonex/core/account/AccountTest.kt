/*
 * Runs the app and account API calls against Backend, which is started from sample JSON before
 * each test with uid 10001 logged in. Two helpers turn callbacks into values. listen records what
 * a ResultListener receives, and answer captures a plain callback's value; both poll with until.
 * Tests compare beans, toasts, MMKV values and the URLs of built requests. Setting Backend.offline
 * sends later calls down their failure paths.
 */
package com.elvonex.core.account

import android.content.Context
import backend.Backend
import com.elvonex.core.api.AppApi
import com.elvonex.core.api.PhoneRegistration
import com.elvonex.core.api.UsernameRegistration
import com.elvonex.core.api.changeAddressRequest
import com.elvonex.core.api.fetchSmallAccountGames
import com.elvonex.core.api.loadUserCenter
import com.elvonex.core.api.phoneCodeLoginRequest
import com.elvonex.core.api.smallAccountSelectRequest
import com.elvonex.core.api.smallDeleteRequest
import com.elvonex.core.beans.Address
import com.elvonex.core.beans.AppConfig
import com.elvonex.core.beans.Code
import com.elvonex.core.beans.Collection
import com.elvonex.core.beans.SmallAccountGame
import com.elvonex.core.beans.SmsResult
import com.elvonex.core.beans.UpdateAppBean
import com.elvonex.core.beans.UserCenter
import com.elvonex.core.beans.UserInfo
import com.elvonex.core.callback.ResultListener
import com.elvonex.core.dao
import com.elvonex.core.dao.MMKVConsts
import com.tellerel.core.adapters.until
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import java.io.File

/** App start and account through the app's API objects against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    /**
     * Splices two tables in after the sample's opening brace. Small accounts: 20001 is owned by
     * 10001 with game 1, and 20002 is owned by 10009. Addresses: 500 belongs to 10001 and 501 to
     * 10009. This lets tests reach both the user's own records and another user's.
     */
    private val data = File(Backend.SAMPLE).readText().replaceFirst("{",
        """{"app/small_search": [{"uid": "20001", "owner": "10001", "data": [{"gid": "1"}]}, {"uid": "20002", "owner": "10009"}],
        "app/my_address": [{"id": "500", "uid": "10001", "value": "家"}, {"id": "501", "uid": "10009", "value": "他家"}],""")

    @Before
    fun start() {
        Backend.start(data)
        // Every test starts as 10001, the owner of small account 20001 and address 500.
        MMKVConsts.uid = "10001"
    }

    /** What a ResultListener is handed, in order: the bean (or list), "ok" for success(), "error: message". */
    private fun listen(call: (ResultListener) -> Unit): List<Any> = ArrayList<Any>().also { got ->
        call(object : ResultListener {
            override fun success() { got += "ok" }
            override fun success(bean: Any) { got += bean }
            // Paged results keep only the beans; the page numbers are dropped.
            override fun success(beans: Any, p: Int, max: Int) { got += beans }
            override fun error(error: String) { got += "error: $error" }
            override fun error() { got += "error" }
        })
        // Returns as soon as one entry is there, which is why tests read index 0.
        until { got.isNotEmpty() }
    }

    /**
     * Returns the value a plain callback passes, polling while it is still null. Unit marks a
     * callback that carries nothing.
     */
    private fun <T> answer(call: ((T) -> Unit) -> Unit): T? {
        var got: T? = null
        call { got = it }
        until { got != null }
        return got
    }

    @Test
    fun operatorServerAndMemberId() {
        // Waiting on Unit only marks that fetchBaseUrl has finished; the check then reads the
        // BASEURL it stored in the mmkv preferences.
        answer<Unit> { AppApi.fetchBaseUrl { it(Unit) } }
        assertEquals(Backend.host, RuntimeEnvironment.getApplication().getSharedPreferences("mmkv", Context.MODE_PRIVATE).getString("BASEURL", null))
        // fetchMemberId takes no callback, so the test polls until sub becomes "1".
        AppApi.fetchMemberId()
        until { MMKVConsts.sub == "1" }
        assertEquals("1", MMKVConsts.sub)
    }

    @Test
    fun appConfig() {
        // These calls take a success callback, then a failure one. Version 0 yields an
        // UpdateAppBean; version 1 sends the up-to-date message through the failure callback.
        assertEquals("游戏盒子", answer<AppConfig> { AppApi.fetchAppConfig(it) {} }!!.name)
        assertTrue(answer<UpdateAppBean> { AppApi.fetchUpdateApp(0, it) {} } is UpdateAppBean)
        assertEquals("已是最新版本", answer<String> { AppApi.fetchUpdateApp(1, {}, it) })
    }

    @Test
    fun loginByNameAndPassword() {
        assertEquals("error: 用户名或密码错误", listen { AccountApi.login("demo", "bad", it) }[0])
        // Clearing uid first shows that the correct password stores 10001 again.
        MMKVConsts.uid = ""
        assertEquals("ok", listen { AccountApi.login("demo", "123456", it) }[0])
        assertEquals("10001", MMKVConsts.uid)
        // A login request built straight from the dao must not carry the password as a passwd
        // query parameter.
        assertNull(dao().login("/?ct=app&ac=login", "demo", "123456", 0, "", "", "").request().url.queryParameter("passwd"))
        // Offline, the same valid login returns the generic failure message.
        Backend.offline = true
        assertEquals("error: 登录失败,请稍后重试", listen { AccountApi.login("demo", "123456", it) }[0])
    }

    @Test
    fun registerByName() = runBlocking {
        var ok = false
        // register calls back and stores a new uid. Registering the same name again only shows a
        // toast.
        UsernameRegistration("neo", "pw1", "", { ok = true }).register()
        assertTrue(ok && MMKVConsts.uid != "10001")
        UsernameRegistration("neo", "pw1", "", {}).register()
        assertEquals("用户名已存在", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun phoneCodeRegistration() {
        // Two phone codes are expected. Registration then uses the session returned when the code
        // was sent, plus Backend.lastCode, the code that was issued.
        assertEquals(2, answer { AppApi.fetchPhoneCodes(it) }!!.size)
        val session = answer<SmsResult> { runBlocking { phoneCodeLoginRequest("13900000001", "86", it) } }!!.sessionid
        assertNotEquals("", session)
        var ok = false
        runBlocking { PhoneRegistration("13900000001", "86", "pw", session, Backend.lastCode!!, "", { ok = true }).register() }
        assertTrue(ok && MMKVConsts.uid != "10001")
    }

    @Test
    fun oneKeyLoginToken() {
        // The demo token maps to uid 10001 with code 1; any other token gets code 0. The password
        // set here then works for name login.
        assertEquals(Code(1, "", "10001"), answer<Code<String>> { AccountApi.checkToken("demo-token", it) })
        assertEquals(0, answer<Code<String>> { AccountApi.checkToken("other", it) }!!.code)
        assertEquals(1, answer<Code<String>> { AccountApi.setPassword("10001", "888888", "", it) }!!.code)
        assertEquals("ok", listen { AccountApi.login("demo", "888888", it) }[0])
    }

    @Test
    fun thirdPartyLogin() {
        // The known openid returns uid 10001 in data; an unknown one gets code 0.
        assertEquals("10001", answer<Code<String>> { AccountApi.loginByThirdParty("demo-openid", "1", null, null, it) }!!.data)
        assertEquals(0, answer<Code<String>> { AccountApi.loginByThirdParty("other", "1", null, null, it) }!!.code)
    }

    @Test
    fun resetAndChangePassword() {
        // The first thing sendRegisterCode hands back is the session string. The reset needs it
        // together with the issued code. changePassword2 reports its message as a bean.
        val session = listen { AccountApi.sendRegisterCode("13800000000", 2, it) }[0] as String
        assertEquals(listOf("ok"), listen { AccountApi.resetPassword("13800000000", null, Backend.lastCode!!, session, "654321", it) })
        assertEquals("修改成功", listen { AccountApi.changePassword2("654321", "777777", "777777", it) }[0])
        assertEquals("ok", listen { AccountApi.login("demo", "777777", it) }[0])
        // Neither built request may carry passwd or oldpasswd in its URL query.
        listOf(dao().changePassword("/?ct=app&ac=edit_passwd", "10001", "777777", "1", "1", 0, "", "", "").request(),
            dao().retrievePassword("/?ct=app&ac=re_passwd", "13800000000", null, "1", session, "1", "", "").request())
            .forEach { assertEquals(listOf(null, null), listOf(it.url.queryParameter("passwd"), it.url.queryParameter("oldpasswd"))) }
    }

    @Test
    fun bindAndUnbindPhone() {
        // A wrong code (1) is refused and the issued code binds. Unbinding answers only success().
        val session = listen { AccountApi.sendBindPhoneCode("13911111111", it) }[0] as String
        assertEquals("error: 验证码错误", listen { AccountApi.bindPhone2("13911111111", 1, session, it) }[0])
        assertEquals("绑定成功", listen { AccountApi.bindPhone2("13911111111", Backend.lastCode!!.toInt(), session, it) }[0])
        assertEquals(listOf("ok"), listen { AccountApi.unbindPhone2("13911111111", Backend.lastCode!!, session, it) })
    }

    @Test
    fun profileAndUserCenter() {
        assertEquals("试玩玩家", (listen { AccountApi.getUserInfo(it) }[0] as UserInfo).nickname)
        // The nickname change shows up on the next read. Offline, the read and the write each
        // return their own error text.
        assertEquals("修改成功", listen { AccountApi.updateUserInfo("新昵称", it) }[0])
        assertEquals("新昵称", (listen { AccountApi.getUserInfo(it) }[0] as UserInfo).nickname)
        Backend.offline = true
        assertEquals("error: 获取用户信息失败,请稍后重试", listen { AccountApi.getUserInfo(it) }[0])
        assertEquals("error: 修改失败", listen { AccountApi.updateUserInfo("又一个", it) }[0])
        Backend.offline = false
        MMKVConsts.uid = ""
        var center: UserCenter? = UserCenter()
        // With no uid, loadUserCenter passes null to its callback, replacing the non-null starting
        // value.
        runBlocking { loadUserCenter { c: UserCenter? -> center = c } }
        assertEquals(null, center)
    }

    @Test
    fun addresses() {
        var edited = false
        assertEquals("提交成功", listen { AccountApi.addAddress("学校", it) }[0])
        // Editing 10001's own address 500 runs the callback. Editing 10009's address 501 only
        // shows a toast.
        runBlocking { changeAddressRequest("500", "公司") { edited = true } }
        runBlocking { changeAddressRequest("501", "公司") {} }
        assertEquals("记录不存在", ShadowToast.getTextOfLatestToast())
        // The list holds the added address first, then the edited one.
        assertEquals(listOf("学校", "公司"), (listen { AccountApi.getAddressList(it) }[0] as List<*>).map { (it as Address).value })
        // Deleting 500 leaves one row; offline, both delete and list fail with their messages.
        assertEquals("删除成功", listen { AccountApi.deleteAddress2("500", it) }[0])
        assertTrue(edited && (listen { AccountApi.getAddressList(it) }[0] as List<*>).size == 1)
        Backend.offline = true
        assertEquals("error: 删除失败", listen { AccountApi.deleteAddress2("501", it) }[0])
        assertEquals("error: 查询失败,请稍后重试", listen { AccountApi.getAddressList(it) }[0])
    }

    @Test
    fun smallAccounts() {
        // Only 10001's account 20001 is listed, with game 1. Selecting or deleting 10009's 20002
        // shows only an error toast, while deleting 20001 empties the list.
        assertEquals("1", answer<ArrayList<SmallAccountGame>> { runBlocking { fetchSmallAccountGames(it) } }!![0].data[0].gid)
        runBlocking { smallAccountSelectRequest("20002") {} }
        assertEquals("记录不存在", ShadowToast.getTextOfLatestToast())
        assertEquals(Unit, answer<Unit> { cb -> runBlocking { smallAccountSelectRequest("20001") { cb(Unit) } } })
        runBlocking { smallDeleteRequest("20002") {} }
        assertEquals("记录不存在", ShadowToast.getTextOfLatestToast())
        runBlocking { smallDeleteRequest("20001") {} }
        assertTrue((listen { AccountApi.searchSmall(it) }[0] as List<*>).isEmpty())
        Backend.offline = true
        // Offline, searchSmall fails through the error() form that carries no message.
        assertEquals("error", listen { AccountApi.searchSmall(it) }[0])
    }

    @Test
    fun favourites() {
        // addFavorite answers with the new favourite's id, and the list entry carries game 1's
        // name.
        val id = listen { AccountApi.addFavorite("1", 1, it) }[0] as String
        val favourite = (listen { AccountApi.listFavorites(1, 1, it) }[0] as List<*>).single() as Collection
        assertEquals(listOf(id, "1", "星河传说"), listOf(favourite.id, favourite.gid, favourite.name))
        // Adding the same game again and adding unknown game 99 are both refused. Page 2 is empty,
        // and removing by id leaves no favourites.
        assertEquals("error: 不可重复添加", listen { AccountApi.addFavorite("1", 1, it) }[0])
        assertEquals("error: 记录不存在", listen { AccountApi.addFavorite("99", 1, it) }[0])
        assertTrue((listen { AccountApi.listFavorites(2, 1, it) }[0] as List<*>).isEmpty())
        assertEquals("ok", listen { AccountApi.removeFavorite(id, 1, it) }[0])
        assertTrue((listen { AccountApi.listFavorites(1, 1, it) }[0] as List<*>).isEmpty())
    }
}
