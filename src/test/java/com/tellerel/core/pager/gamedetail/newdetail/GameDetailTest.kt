/*
 * Drives GameDetailNewActivity through Robolectric against Backend, which @Before loads with the
 * sample data. Through data(), it adds a tab list for game 1, twelve server entries and a top-info
 * object for game 2. Requests run off the main thread, so each check waits with until() for the
 * state it needs. The tests cover tabs, favourite, restricted mode, load failure and retry,
 * LiveEventBus tab selection, the paged server list with its calendar reminder, offline failures,
 * and download, open, share and community.
 */
package com.tellerel.core.pager.gamedetail.newdetail

import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.os.Looper
import android.provider.CalendarContract
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.elvonex.core.account.GameRepositoryImpl
import com.elvonex.core.beans.DownTaskBean
import com.elvonex.core.callback.ResultListener
import com.elvonex.core.dao.MMKVConsts
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tellerel.core.R
import com.tellerel.core.adapters.texts
import com.tellerel.core.adapters.until
import com.tellerel.core.pager.weal.community.CommunityActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.fakes.RoboCursor
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The game detail screen through GameDetailNewActivity, started with a gid, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class GameDetailTest {
    private val names = listOf("详情", "评论", "开服", "交易", "活动", "攻略")
    private val nav = names.mapIndexed { i, n -> """{"type": $i, "status": true, "name": "$n", "id": $i}""" }
    /**
     * There are twelve servers, on days 11 to 22, and only the first has status 1. Backend's page
     * of 10 splits them into 10 and 2.
     */
    private val servers = (1..12).map { """{"time1": "05-${10 + it}", "time2": "10:00", "type": "${it}服", "status": "${if (it == 1) 1 else 0}"}""" }
    /**
     * Drops the sample's closing brace and appends keys, so extra must begin with a comma. A key
     * ending in /1 is found first when a request sends id 1, so this tab list answers only game 1.
     */
    private fun data(extra: String) = File(Backend.SAMPLE).readText().trimEnd().removeSuffix("}") +
        """, "shequ/game_biaoqian/1": {"shequ": {"id": "5", "status": true}, "list": $nav}, "app/game_info2/1": $servers,
        "app2021/gameinfo_top/2": {"code": 1, "name": "三国群英", "systemType": "1", "aurl": "", "size": "85"}$extra}"""

    /**
     * Backend.start clears codes, toggles, payments and offline, so each test starts from the same
     * data. The uid is the one requests carry.
     */
    @Before
    fun start() {
        Backend.start(data(""))
        MMKVConsts.uid = "10001"
    }

    private fun open(gid: String): ActivityController<GameDetailNewActivity> = Robolectric.buildActivity(GameDetailNewActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), GameDetailNewActivity::class.java).putExtra("gid", gid)).setup()

    private fun tabs(a: GameDetailNewActivity) = (0 until a.binding.tab.tabCount).map { a.binding.tab.getTabAt(it)!!.text.toString() }

    private fun star(a: GameDetailNewActivity) = shadowOf(a.binding.favoriteImg.drawable).createdFromResId

    @Test
    fun gameTabsRestrictedModeLoadErrorAndFavourite() {
        val a = open("1").get()
        until { texts(a.window.decorView).any { it.startsWith("星河传说") } }
        assertEquals(names, tabs(a))
        assertTrue(a.binding.shequ.isShown)

        // The first tap adds game 1 to app/mycollect and fills the star, and the second tap
        // deletes it. Backend.get returns a copy of the list.
        a.binding.favoriteImg.performClick()
        until { star(a) == R.drawable.ic_game_sc_y }
        assertEquals(1, Backend.get("app/mycollect")!!.asJsonArray.size())
        a.binding.favoriteImg.performClick()
        until { star(a) == R.drawable.ic_game_sc }
        assertEquals(0, Backend.get("app/mycollect")!!.asJsonArray.size())

        // With jibenmoshi set, only two tabs remain and both shequ and download are hidden. The
        // flag is reset so later activities load normally.
        MMKVConsts.jibenmoshi = true
        val basic = open("1").get()
        until { basic.binding.tab.tabCount > 0 }
        assertEquals(listOf("详情", "开服"), tabs(basic))
        assertFalse(basic.binding.shequ.isShown || basic.binding.download.isShown)
        MMKVConsts.jibenmoshi = false

        // An object with a code of 0 goes out as it is, so game 9's page shows its message and
        // builds no tabs.
        Backend.start(data(""", "shequ/game_biaoqian/9": {"code": 0, "message": "加载失败"}"""))
        val failed = open("9").get()
        until { "加载失败" in texts(failed.window.decorView) }
        assertEquals(0, failed.binding.tab.tabCount)
        // Restoring the data before tapping the load layout's second child makes the retry
        // succeed. Without game-9 keys, the sample's own answer gives three tabs.
        Backend.start(data(""))
        failed.loadSir.loadLayout.getChildAt(1).performClick()
        until { failed.binding.tab.tabCount == 3 }

        // Game 3 gets all six tabs but a null shequ, which hides the community entry.
        Backend.start(data(""", "shequ/game_biaoqian/3": {"shequ": null, "list": $nav}"""))
        val c = open("3")
        until { c.get().binding.tab.tabCount == 6 }
        assertFalse(c.get().binding.shequ.isShown)
        c.get().binding.tab.getTabAt(2)!!.select()
        // Posting 0 on gamedetailselect moves the live activity back to the first tab.
        LiveEventBus.get<Int>("gamedetailselect").post(0)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, c.get().binding.tab.selectedTabPosition)
        c.get().binding.tab.getTabAt(2)!!.select()
        // After destroy the activity no longer reacts to the event, so the same post leaves tab 2
        // selected.
        c.pause().stop().destroy()
        LiveEventBus.get<Int>("gamedetailselect").post(0)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, c.get().binding.tab.selectedTabPosition)
    }

    @Test
    fun gameRequestsReportAFailedNetwork() {
        Backend.offline = true
        val got = ArrayList<String>()
        val listener = object : ResultListener { override fun error(error: String) { got += error } }
        GameRepositoryImpl.getGameDetail(listener)
        GameRepositoryImpl.getGameTopDetail(listener)
        GameRepositoryImpl.getGameContent(listener)
        // getGameTopInfo takes only a success callback. The exact list check below holds only if
        // that callback has not added an entry.
        GameRepositoryImpl.getGameTopInfo("1") { got += "called" }
        until { got.size == 3 && ShadowToast.getTextOfLatestToast() == "查询失败" }
        assertEquals(listOf("查询失败", "查询失败", "查询失败"), got)
    }

    @Test
    fun serverTabPagesAndReminder() {
        val a = open("1").get()
        until { a.binding.tab.tabCount == 6 }
        // Tab 2 holds the server list, and its first load fills one page of 10.
        a.binding.tab.getTabAt(2)!!.select()
        until { a.supportFragmentManager.fragments.any { it is GameServerFragment2 && it.adapter.data.size == 10 } }
        val f = a.supportFragmentManager.fragments.filterIsInstance<GameServerFragment2>().single()
        // Scrolling to the last row triggers load-more. Page 2 holds the remaining 2, and max_p is
        // (12 + 9) / 10 = 2, so paging ends.
        f.binding.recyclerView.scrollToPosition(f.adapter.itemCount - 1)
        until { f.adapter.data.size == 12 }
        assertEquals(2, (f.binding.recyclerView.layoutManager as GridLayoutManager).spanCount)
        assertEquals(2, f.page)
        assertEquals(LoadMoreStatus.End, f.adapter.loadMoreModule.loadMoreStatus)

        // One calendar row with _ID 1 answers the Calendars query, which gives the reminder a
        // calendar to insert into.
        val calendars = RoboCursor().apply { setColumnNames(listOf(CalendarContract.Calendars._ID)); setResults(arrayOf(arrayOf(1L))) }
        shadowOf(a.contentResolver).setCursor(CalendarContract.Calendars.CONTENT_URI, calendars)
        // Row 11 is the last server. Tapping its type asks for confirmation, and the positive
        // button adds the event.
        f.binding.recyclerView.findViewHolderForAdapterPosition(11)!!.itemView.findViewById<View>(R.id.tvType).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Exactly one insert goes to Events, and its title joins the game name with the server's
        // time2.
        val event = shadowOf(a.contentResolver).insertStatements.single { it.uri == CalendarContract.Events.CONTENT_URI }
        assertEquals("星河传说预约游戏10:00上线", event.contentValues.getAsString(CalendarContract.Events.TITLE))
    }

    @Test
    fun downloadOpenShareAndCommunity() {
        // Game 2's top info, spliced in by data(), has an empty aurl. Its button shows the
        // not-online label and is disabled.
        val off = open("2").get()
        until { off.binding.download.text == "未上线" }
        assertFalse(off.binding.download.isEnabled)

        val c = open("1")
        val a = c.get()
        until { a.binding.download.text == "下载（120M）" }
        val states = mutableListOf<Int>()
        // Collects every task state posted on GAMETASK, and state 1 must appear during the
        // download.
        LiveEventBus.get<MutableMap<String, DownTaskBean>>("GAMETASK").observeForever { m -> m.values.forEach { states += it.state } }
        a.binding.download.performClick()
        until { a.binding.download.text == "安装" }
        assertTrue(1 in states)
        // Backend serves 64 KiB for any non-png path under /download/, and the file lands as
        // game1.apk in the download directory.
        assertEquals(64 * 1024L, File(MMKVConsts.downloadDir, "game1.apk").length())

        val game = ComponentName("com.example.xinghe", "com.example.xinghe.Main")
        shadowOf(a.packageManager).installPackage(PackageInfo().apply { packageName = game.packageName })
        shadowOf(a.packageManager).addActivityIfNotPresent(game)
        shadowOf(a.packageManager).addIntentFilterForActivity(game, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        // Pausing and resuming makes the screen check the installed package again, so the button
        // now opens the game.
        c.pause().resume()
        assertEquals("打开", a.binding.download.text)
        a.binding.download.performClick()
        assertEquals(game, shadowOf(a).nextStartedActivity.component)

        a.binding.shareImg.performClick()
        val panel = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(com.google.android.material.R.id.design_bottom_sheet)
        // The share sheet's list is laid out asynchronously. Position 4 copies the link, which
        // points at Backend.host because start() fills {host} in the data.
        until { (panel.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(4) != null }
        (panel.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(4)!!.itemView.performClick()
        val clip = a.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text
        assertEquals("${Backend.host}/share/1", clip)

        a.binding.shequ.performClick()
        val community = shadowOf(a).nextStartedActivity
        assertEquals(CommunityActivity::class.java.name, community.component!!.className)
        assertEquals("5", community.getStringExtra("id"))
    }
}
