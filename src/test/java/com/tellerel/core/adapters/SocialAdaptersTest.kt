/*
 * Lays each adapter out in one started activity on a 400dp by 2000dp screen through the shared
 * show() helper and reads rows by adapter position. The tests cover PhoneCodeAdapter's closed and
 * dropdown views, the video row and image sizes of DynamicAdapter and Dynamic1Adapter,
 * HomeGroupChatListAdapter's login check before a join, and ShareAdapter's copy and share targets.
 * Login state is the MMKVConsts.uid value, which a test sets directly.
 */
package com.tellerel.core.adapters

import android.content.ClipboardManager
import android.content.pm.PackageInfo
import android.widget.FrameLayout
import com.elvonex.core.beans.GameShareBean
import com.elvonex.core.beans.GroupChatItem
import com.elvonex.core.beans.PhoneCodeBean
import com.elvonex.core.dao.GlobalKeys
import com.elvonex.core.dao.MMKVConsts
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer.CURRENT_STATE_PAUSE
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer.CURRENT_STATE_PLAYING
import com.tellerel.core.R
import com.tellerel.core.activities.BrowserActivity
import com.tellerel.core.adapters.v3.HomeGroupChatListAdapter
import com.tellerel.core.utils.DensityUtils
import com.tellerel.core.utils.SampleCoverVideo
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Phone codes, dynamics' media, groups and share targets. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class SocialAdaptersTest {
    /**
     * JUnit builds a new instance per test method, so each test gets its own activity and its own
     * queue of started intents.
     */
    private val act = activity()
    private fun dp(v: Int) = DensityUtils.dpToPx(act, v)

    @Test
    fun phoneCodesShowNameAndCodeInTheListAndTheCodeWhenClosed() {
        val adapter = PhoneCodeAdapter(act, R.layout.item_phone_code, arrayListOf(PhoneCodeBean("中国", "+86"), PhoneCodeBean("美国", "+1")))
        // Position 1 picks the second bean, and its dropdown row shows the name in tv_left and the
        // code in tv_right.
        val row = adapter.getDropDownView(1, null, FrameLayout(act))
        assertEquals("美国 +1", row.text(R.id.tv_left) + " " + row.text(R.id.tv_right))
        assertEquals(dp(40), row.findViewById<android.widget.TextView>(R.id.tv_left).minHeight)
        assertEquals("+86", adapter.getView(0, null, FrameLayout(act)).text(R.id.tv_left))
    }

    @Test
    fun dynamicsShowTheVideoFirstAndSizeImagesByCount() {
        // With three images and a video url, row 0 is the video, so the images start at row 1.
        var rv = act.show(DynamicAdapter(R.layout.item_dynamic_image, arrayListOf("a.png", "b.png", "c.png"), "v.mp4"))
        val player = rv.row(0).findViewById<SampleCoverVideo>(R.id.videoPlayer)
        assertTrue(player.visibility == android.view.View.VISIBLE && !rv.row(0).shown(R.id.image) && rv.row(1).shown(R.id.image))
        // With three images each cell is 95dp wide, while the single image below gets 306dp.
        assertEquals(dp(95), rv.row(1).findViewById<android.view.View>(R.id.image).layoutParams.width)
        player.startButton.performClick()
        assertEquals(CURRENT_STATE_PLAYING, player.currentState)
        player.startButton.performClick()
        assertEquals(CURRENT_STATE_PAUSE, player.currentState)
        rv = act.show(Dynamic1Adapter(R.layout.item_dynamic_image, arrayListOf("a.png"), null))
        assertEquals(dp(306), rv.row(0).findViewById<android.view.View>(R.id.image).layoutParams.width)
        // With no video, row 1 is the second image, whose height is 95dp.
        rv = act.show(Dynamic1Adapter(R.layout.item_dynamic_image, arrayListOf("a.png", "b.png"), null))
        assertEquals(dp(95), rv.row(1).findViewById<android.view.View>(R.id.image).layoutParams.height)
    }

    @Test
    fun groupsJoinNeedsLoginThenOpensTheGroupLink() {
        // Only the second item carries the extra 1 and a link, and its join button shows a
        // different label from row 0's.
        val rv = act.show(HomeGroupChatListAdapter(R.layout.item_home_group_chat, arrayListOf(GroupChatItem("1", "G1"), GroupChatItem("2", "G2", 1, "http://g2"))))
        assertEquals("G1 加入 已加入", rv.row(0).text(R.id.name) + " " + rv.row(0).text(R.id.btJoin) + " " + rv.row(1).text(R.id.btJoin))
        // Tapping a row that is not joined gives the pleaseJoinGroup toast, and the check at the
        // next null assertion shows it starts no activity.
        rv.row(0).performClick()
        assertEquals(act.getString(R.string.pleaseJoinGroup), ShadowToast.getTextOfLatestToast())
        // An empty uid counts as logged out, so the join tap starts nothing.
        MMKVConsts.uid = ""
        rv.row(1).findViewById<android.view.View>(R.id.btJoin).performClick()
        assertNull(shadowOf(act).nextStartedActivity)
        // With a uid, the same tap opens BrowserActivity and passes the item's link and name as
        // LINK and TITLE.
        MMKVConsts.uid = "u1"
        rv.row(1).findViewById<android.view.View>(R.id.btJoin).performClick()
        val opened = shadowOf(act).nextStartedActivity
        assertEquals(BrowserActivity::class.java.name, opened.component!!.className)
        assertEquals("http://g2 G2", opened.getStringExtra(GlobalKeys.LINK) + " " + opened.getStringExtra(GlobalKeys.TITLE))
    }

    @Test
    fun shareTargetsCopyTheLinkOrShareWhenTheAppIsThere() {
        // The first bean, with 4 as its second argument, copies its url. The second, with 0,
        // shares to WeChat.
        val rv = act.show(ShareAdapter().apply {
            setNewInstance(mutableListOf(GameShareBean(0, 4, "Copy", url = "http://x"), GameShareBean(0, 0, "WeChat", "d", "http://i", "http://x")))
        })
        assertEquals("Copy", rv.row(0).text(R.id.name))
        rv.row(0).performClick()
        assertEquals("http://x", act.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast())
        // Before the WeChat package is installed, a tap only shows the install prompt toast.
        rv.row(1).performClick()
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast())
        shadowOf(act.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        rv.row(1).performClick()
        // ShareAction.shared records each share, so the last entry's platform shows where the
        // share went.
        assertEquals(SHARE_MEDIA.WEIXIN, ShareAction.shared.last().platform)
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast())
    }
}
