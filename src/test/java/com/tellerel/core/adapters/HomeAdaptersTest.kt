/*
 * Shows the home-feed adapters in a Robolectric activity and checks what each row prints, hides
 * and opens. Three GameNew values cover a video game with full info, an image game with a 10折
 * discount and a VIP pay text, and a bare game. Three slides cover full, sparse and null-tag data.
 * The tab tests build fragments from tab adapters hosted by a committed Fragment, call pagesData
 * first, and wait for rows or toasts that arrive after loading.
 */
package com.tellerel.core.adapters

import android.widget.ImageView
import android.widget.TextView
import android.view.View
import androidx.fragment.app.Fragment
import com.elvonex.core.beans.Banner
import com.elvonex.core.beans.GameNew
import com.elvonex.core.beans.IndexTop
import com.elvonex.core.beans.Nav
import com.elvonex.core.beans.Slide
import com.elvonex.core.dao.MMKVConsts
import com.google.gson.Gson
import com.tellerel.core.R
import com.tellerel.core.adapters.v3.HomeFindTabAdapter
import com.tellerel.core.adapters.v3.HomeTopTabAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The home feed's banners, chosen/video rows, game rows, shortcuts and tabs. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class HomeAdaptersTest {
    private val act = activity()
    /**
     * video has every info field and a video URL. image has a 10折 discount, a pay text and one
     * tag. plain has only an id and a name.
     */
    private val video = GameNew("7", "Video", type = "RPG", size = "1.2G", number = "12", point = "9.1", zhekou = "8", tuijian = "Hot",
        biaoqian = arrayListOf("a", "b"), video = "v.mp4")
    private val image = GameNew("8", "Image", zhekou = "10折", pay = "VIP", biaoqian = arrayListOf("c"), image = "i.png")
    private val plain = GameNew("9", "Plain")
    /**
     * Slide S3 is parsed with Gson so that its biaoqian list is null, and the banner adapters must
     * show it with no tags.
     */
    private val slides = listOf(Slide("S1", point = "9.0", type = "RPG", biaoqian = arrayListOf("a")), Slide("S2"),
        Gson().fromJson("""{"game_name": "S3", "type": "SLG", "biaoqian": null}""", Slide::class.java))

    @Test
    fun chosenRowsShowVideoOrImageAndOpenTheGame() {
        val rv = act.show(HomeChosenAdapter(mutableListOf(video, image), "tag"))
        val (r0, r1) = rv.row(0) to rv.row(1)
        assertEquals("Video", r0.text(R.id.name))
        // tv_tip joins point with 分, type and size, so 9.1, RPG and 1.2G give the string below.
        assertEquals("  9.1分   RPG  1.2G", r0.text(R.id.tv_tip))
        assertEquals("8折", r0.text(R.id.tvZhekou))
        assertTrue(r0.shown(R.id.videoPlayer) && !r0.shown(R.id.bigImg) && r0.shown(R.id.tvZhekou) && r0.tags(R.id.bq) == 2)
        // A 10折 discount hides both the discount text and its frame, and the image row shows the
        // big image in place of the player.
        assertTrue(r1.shown(R.id.bigImg) && !r1.shown(R.id.videoPlayer) && !r1.shown(R.id.tvZhekou) && !r1.shown(R.id.flZhekou))
        r1.performClick()
        act.assertOpened("8")
        // Row 0 holds plain, which has no tags, so rebinding it with video must show the tag bar
        // again.
        assertTrue(act.show(HomeChosenAdapter(mutableListOf(plain, video), "tag")).rebind(0, 1).shown(R.id.bq))
    }

    @Test
    fun yxAndGameRowsShowInfoDiscountAndPayCard() {
        var rv = act.show(HomeYxAdapter(mutableListOf(video, image), "tag"))
        // HomeYxAdapter's desc joins type and size with two spaces.
        assertEquals("RPG  1.2G", rv.row(0).text(R.id.desc))
        assertTrue(rv.row(0).shown(R.id.youtubePlayerView) && rv.row(0).shown(R.id.videoPlayer) && !rv.row(1).shown(R.id.youtubePlayerView))
        // The image game's pay text VIP is shown as its tag label.
        assertEquals("VIP", rv.row(1).text(R.id.tvTags))
        rv.row(0).performClick()
        act.assertOpened("7")
        rv = act.show(GameHomeAdapter().apply { setNewInstance(mutableListOf(video, image)) })
        assertEquals("Video", rv.row(0).text(R.id.name))
        assertEquals("8折", rv.row(0).text(R.id.tvDiscount))
        assertTrue(rv.row(0).shown(R.id.tvDiscount) && !rv.row(1).shown(R.id.tvDiscount) && rv.row(1).shown(R.id.cardBQ))
        rv.row(1).performClick()
        act.assertOpened("8")
        // For both adapters, going from plain to image shows the tag bar again, and going from
        // image back to plain hides the pay card.
        for (adapter in listOf(HomeYxAdapter(mutableListOf(plain, image), "tag"), GameHomeAdapter().apply { setNewInstance(mutableListOf(plain, image)) })) {
            rv = act.show(adapter)
            assertTrue(rv.rebind(0, 1).shown(R.id.bq))
            assertTrue(!rv.rebind(1, 0).shown(R.id.cardBQ))
        }
    }

    @Test
    fun bannersShowTheSlidesAndTheirTags() {
        var rv = act.show(HomeBannerAdapter(act).apply { setData(slides) })
        assertEquals("S1", rv.row(0).text(R.id.tvGameName))
        assertEquals("下载", rv.row(0).text(R.id.tvDetail))
        // tvGameType pads the point with three spaces, so S2, which has no point, gives only the
        // spaces.
        assertEquals(listOf("9.0   ", "   "), listOf(rv.row(0).text(R.id.tvGameType), rv.row(1).text(R.id.tvGameType)))
        // S1's single tag gives one tag view, and S3's null list gives none.
        assertEquals(listOf(1, 0), listOf(rv.row(0).tags(R.id.bq), rv.row(2).tags(R.id.bq)))
        rv = act.show(HomeNewBannerAdapter(act).apply { setData(slides) })
        // The new banner shows point and type only when present: S2 hides both, and S3 shows its
        // type but not a point.
        assertEquals("RPG", rv.row(0).text(R.id.type))
        assertTrue(rv.row(0).shown(R.id.point) && !rv.row(1).shown(R.id.point) && rv.row(1).text(R.id.tvName) == "S2")
        assertTrue(!rv.row(1).shown(R.id.type) && rv.row(2).shown(R.id.type) && !rv.row(2).shown(R.id.point) && rv.row(2).tags(R.id.bq) == 0)
        rv = act.show(HomeNew1BannerAdapter(act).apply { setData(listOf(video, image)) })
        // The third banner joins type and number, so RPG and 12 give "RPG  12". The discount 8 is
        // shown without 折.
        assertEquals("RPG  12", rv.row(0).text(R.id.tvTypeNumber))
        assertEquals("Hot", rv.row(0).text(R.id.tvTuiJian))
        assertEquals("8", rv.row(0).text(R.id.tvZhekou))
        assertEquals(2, rv.row(0).tags(R.id.rev))
        // The image game has no recommend text, so its second-name and recommend views are hidden.
        assertTrue(!rv.row(1).shown(R.id.name2) && !rv.row(1).shown(R.id.tvTuiJian))
        val page = TextView(act).apply { text = "page" }
        // Binding an empty Banner to a plain TextView must leave the view's text untouched.
        ReViewImageViewHolder(page).bindData(Banner(), 0, 1)
        assertEquals("page", page.text)
    }

    @Test
    fun navShortcutsOpenTheGameOrSayUnavailable() {
        // A nav item with a gid opens that game, and one without a gid shows the unavailable
        // string as a toast.
        val rv = act.show(NavAdapter(R.layout.item_nav, mutableListOf(Nav(name = "Gift", gid = "5"), Nav(name = "Sign"))))
        assertEquals("Sign", rv.row(1).text(R.id.tvTitle))
        rv.row(0).performClick()
        act.assertOpened("5")
        rv.row(1).performClick()
        assertEquals(act.getString(R.string.unavailable), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun topTabPagesShowTheirListsAndALoadersFailure() {
        pagesData()
        val host = Fragment().also { act.supportFragmentManager.beginTransaction().add(it, "h").commitNow() }
        // The expected texts show what each IndexTop code yields. 7 and 1 both show the feed
        // games, with 1 adding a 5折 row. 6 shows the benefit entries, and 4 shows categories
        // followed by games.
        val tabs = HomeTopTabAdapter(host, arrayListOf(IndexTop(7), IndexTop(1), IndexTop(6), IndexTop(4)))
        val rows = act.open(tabs.createFragment(0), "夏日活动", "星河传说", "三国群英")
        // The cover image arrives after binding, so the test waits for it before clicking row 1,
        // which opens game 2.
        until { rows.row(1).findViewById<ImageView>(R.id.bigImg).drawable != null }
        rows.row(1).performClick()
        act.assertOpened("2")
        act.open(tabs.createFragment(1), "夏日活动", "星河传说", "三国群英", "5折")
        act.open(tabs.createFragment(2), "签到", "抽奖")
        act.open(tabs.createFragment(3), "角色", "策略", "游戏1", "游戏2").row(1).performClick()
        act.assertOpened("2")
        // Codes 5 and 9 give the notice and game lists. Code 8 makes the loader fail, and because
        // its toast arrives later, the test waits for it.
        val more = HomeTopTabAdapter(host, arrayListOf(IndexTop(5), IndexTop(9), IndexTop(8)))
        act.open(more.createFragment(0), "开服公告  05-20", "维护公告  05-21")
        act.open(more.createFragment(1), "星河传说", "三国群英")
        act.open(more.createFragment(2))
        until { ShadowToast.getTextOfLatestToast() == "栏目不存在" }
    }

    @Test
    fun findTabPagesShowTheirListsAndReserve() {
        pagesData()
        // Reserving needs a uid, so one is set before the find tabs are built.
        MMKVConsts.uid = "10001"
        val tabs = HomeFindTabAdapter(Fragment().also { act.supportFragmentManager.beginTransaction().add(it, "h").commitNow() })
        act.open(tabs.createFragment(0), "游戏1", "游戏2").row(1).findViewById<View>(R.id.h6).performClick()
        act.assertOpened("2")
        act.open(tabs.createFragment(1), "游戏1", "游戏2")
        act.open(tabs.createFragment(2), "05-20 10:00  双线1服", "05-22 10:00  双线2服")
        // Tab 4 lists the groups, and its first row's name reads 官方推荐群.
        assertEquals("官方推荐群", act.open(tabs.createFragment(4), "星河玩家群", "三国群").row(0).text(R.id.name))
        // Clicking the second row of the reservation tab reserves that game, which the 预约成功 toast
        // confirms once the request has answered.
        act.open(tabs.createFragment(3), "星河传说  06-01", "三国群英  06-08").row(1).performClick()
        until { ShadowToast.getTextOfLatestToast() == "预约成功" }
    }
}
