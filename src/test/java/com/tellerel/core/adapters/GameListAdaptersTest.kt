/*
 * Shows game-list adapters in a Robolectric activity sized 400 by 2000 dp and checks the text,
 * visibility and click targets of their rows. game builds a Game with fixed info fields and an
 * adjustable discount and system type, and each test compares rows with the strings those fields
 * produce. The tab test calls pagesData first, then scrolls and waits for a further page of rows,
 * so it depends on that page data.
 */
package com.tellerel.core.adapters

import android.graphics.drawable.ColorDrawable
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.elvonex.core.beans.Game
import com.elvonex.core.dao.MMKVConsts
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer.CURRENT_STATE_PLAYING
import com.tellerel.core.R
import com.tellerel.core.activities.H5Activity
import com.tellerel.core.adapters.v3.GameListBorderAdapter
import com.tellerel.core.adapters.v3.GameListSoildAdapter
import com.tellerel.core.adapters.v3.GameTopTabAdapter
import com.tellerel.core.utils.SampleCoverVideo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Category lists and rankings. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class GameListAdaptersTest {
    /**
     * JUnit creates a new instance of this class for each test, so each test gets its own
     * activity.
     */
    private val act = activity()
    /**
     * Game n gets the ids g<n> and id<n> and the name Game<n>. The discount defaults to 8 and the
     * system type to 1.
     */
    private fun game(n: Int, zhekou: String? = "8", system: Int = 1) = Game("g$n", "id$n", "Game$n", "sum", tuijianzhishu = "4.5",
        zhekou = zhekou, biaoqian = arrayListOf("a", "b"), system_type = system, size = "1G", type = "RPG", point = "9.0", fenlei = "RPG")

    @Test
    fun sortRowsShowTagsDiscountAndPlayTheVideo() {
        val rv = act.show(SortChosenAdapter1().apply {
            setNewInstance(mutableListOf(game(1).copy(video_url = "v.mp4"), game(2, "10折").copy(video_img = "c.png")))
        })
        idle()
        val (r0, r1) = rv.row(0) to rv.row(1)
        // tvInfo joins point, type and size with spaces and a leading pad, so 9.0, RPG and 1G give
        // the exact string below.
        assertEquals("  9.0   RPG   1G", r0.text(R.id.tvInfo))
        // A discount of 8 is shown as 8折, while 10折 hides the discount button on the second row.
        assertEquals("8折", r0.text(R.id.btDiscount))
        assertEquals("b", (r0.findViewById<LinearLayout>(R.id.bq).getChildAt(1) as TextView).text)
        // The row with video_url starts playing, so its player shows and its big image hides. The
        // row with only video_img shows the big image instead.
        assertEquals(CURRENT_STATE_PLAYING, r0.findViewById<SampleCoverVideo>(R.id.videoPlayer).currentState)
        assertTrue(r0.shown(R.id.videoPlayer) && !r0.shown(R.id.bigImg) && r1.shown(R.id.bigImg) && !r1.shown(R.id.btDiscount))
        val untagged = act.show(SortChosenAdapter1().apply { setNewInstance(mutableListOf(game(3).copy(biaoqian = arrayListOf()), game(4))) })
        // After the untagged game 3, a rebind to the tagged game 4 must show the tag bar again.
        assertTrue(untagged.rebind(0, 1).shown(R.id.bq))
    }

    @Test
    fun listRowsShowTheGameAndOpenIt() {
        // The border list writes tvInfo with single spaces, hides the discount for 10, and shows
        // both tags of game 2.
        var rv = act.show(GameListBorderAdapter(R.layout.item_game_list_border, arrayListOf(game(1), game(2, "10"))))
        assertEquals("9.0 RPG 1G", rv.row(0).text(R.id.tvInfo))
        assertTrue(rv.row(0).shown(R.id.btDiscount) && !rv.row(1).shown(R.id.btDiscount) && rv.row(1).tags(R.id.rvBiaoqian) == 2)
        // Clicking a border row opens the game by its first id, g2, while the solid list opens by
        // its second id, id2.
        rv.row(1).performClick()
        act.assertOpened("g2")
        rv = act.show(GameListSoildAdapter(R.layout.item_game_list_soild, arrayListOf(game(1), game(2))))
        assertEquals("Game2", rv.row(1).text(R.id.name))
        rv.row(1).performClick()
        act.assertOpened("id2")
    }

    @Test
    fun gameTabPagesShowTheirListsAndLoadMore() {
        pagesData()
        val tabs = GameTopTabAdapter(Fragment().also { act.supportFragmentManager.beginTransaction().add(it, "h").commitNow() }, arrayListOf("all", "new", "hot", "server"))
        // Tab 0 must show 游戏1 and 游戏2. Scrolling to row 9 loads the next page, and the test waits
        // until twelve rows are present.
        val all = act.open(tabs.createFragment(0), "游戏1", "游戏2")
        all.scrollToPosition(9)
        until { (all.adapter as GameListBorderAdapter).data.size == 12 }
        all.row(1).performClick()
        act.assertOpened("2")
        act.open(tabs.createFragment(1), "游戏1", "游戏2")
        act.open(tabs.createFragment(2), "游戏1", "游戏2")
        // The server tab joins the game name, time and server name with two spaces.
        act.open(tabs.createFragment(3), "星河传说  05-20 10:00  双线1服", "三国群英  05-21 18:00  新区")
    }

    @Test
    fun rankRowsShowCupsThenNumbersAndTheButtonBySystemType() {
        val rv = act.show(RankAdapter2().apply { setNewInstance(mutableListOf(game(1), game(2), game(3, system = 2), game(4))) })
        // The first three rank rows show cups in three distinct colours. Row four hides the cup
        // and shows the number 4.
        val cups = (0..2).map { (rv.row(it).findViewById<ImageView>(R.id.rankCup).drawable as ColorDrawable).color }
        assertEquals(3, cups.distinct().size)
        assertTrue(!rv.row(3).shown(R.id.rankCup) && rv.row(3).text(R.id.rankNum) == "4" && rv.row(3).text(R.id.type) == "1GM | RPG")
        // System type 1 labels the button show and opens the game. System type 2 labels it open
        // and opens H5Activity, but only once a uid is set.
        assertEquals(act.getString(R.string.show), rv.row(0).text(R.id.start))
        assertEquals(act.getString(R.string.open), rv.row(2).text(R.id.start))
        rv.row(0).findViewById<TextView>(R.id.start).performClick()
        act.assertOpened("g1")
        MMKVConsts.uid = ""
        rv.row(2).findViewById<TextView>(R.id.start).performClick()
        // With an empty uid, the click starts no activity.
        assertNull(shadowOf(act).nextStartedActivity)
        MMKVConsts.uid = "u1"
        rv.row(2).findViewById<TextView>(R.id.start).performClick()
        act.assertOpened("g3", H5Activity::class.java)
        rv.row(3).findViewById<android.view.View>(R.id.h6).performClick()
        act.assertOpened("g4")
    }
}
