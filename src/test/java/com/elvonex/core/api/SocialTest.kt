/*
 * Covers notices, community posts, dynamics, groups, live rooms, short video, sharing and cloud
 * games against the Backend. got and fails turn each callback into a value. Several tests read a
 * list, change it and read it again to show the change. Others switch MMKVConsts.uid to show that
 * joins, balances and share records belong to one user. The live-room test restarts the Backend
 * with edited api.json text to check that a reply without data does not call back and leaves the
 * stored live uid as it was.
 */
package com.elvonex.core.api

import backend.Backend
import com.elvonex.core.beans.CloudGameBean
import com.elvonex.core.beans.Code
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.CommunityListBean
import com.elvonex.core.beans.DynamicBean
import com.elvonex.core.beans.FragCommunityBean
import com.elvonex.core.beans.LiveConfigBean
import com.elvonex.core.beans.LiveRoomBean
import com.elvonex.core.beans.LiveRoomInfo
import com.elvonex.core.beans.QunBean
import com.elvonex.core.beans.RoomGiftList
import com.elvonex.core.beans.Share
import com.elvonex.core.beans.ShareInfo
import com.elvonex.core.beans.ShareNewBean
import com.elvonex.core.beans.ShareRecordBean
import com.elvonex.core.beans.VideoDiscuss
import com.elvonex.core.community.CommunityApi
import com.elvonex.core.dao.MMKVConsts
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Notices, community, dynamics, groups, live rooms, short video, share/invite, cloud phone. */
class SocialTest : ApiTest() {
    /**
     * Loads notice page 1 and reduces each notice to its id and read flag, so reads and deletes
     * can be seen.
     */
    private fun noticeIds() = got<List<Pair<Int, Int>>> { cb -> NoticeListLoader(1) { _, _, l -> cb(l.map { it.id to it.read }) }.load() }

    @Test
    fun notices() {
        // checkNewMessage is true at the start. It is false once 51 has been read and deleted and
        // 52 has been read.
        assertTrue(got { checkNewMessage(it) })
        assertEquals(listOf(51 to 0, 52 to 0), noticeIds())
        // Reading 51 sets its flag to 1 without removing it, and deleting it then drops it from
        // the list.
        got<Unit> { cb -> NoticeReader(51) { cb(Unit) }.read() }
        assertEquals(listOf(51 to 1, 52 to 0), noticeIds())
        got<Unit> { cb -> NoticeDeleter(51) { cb(Unit) }.delete() }
        assertEquals(listOf(52 to 0), noticeIds())
        got<Unit> { cb -> NoticeReader(52) { cb(Unit) }.read() }
        assertFalse(got { checkNewMessage(it) })
    }

    @Test
    fun community() {
        // addNews answers code 1, and the post then appears as the user's only news item.
        assertEquals(1, got<Code<String>> { CommunityApi.addNews(1, "0", "攻略", "新手攻略", "", it) }.code)
        val news = got<FragCommunityBean> { CommunityApi.loadMyNews(1, it) }.data.single()
        assertEquals("攻略", news.title)
        val id = news.id
        got<Unit> { cb -> CommunityApi.deleteNews(id) { cb(Unit) } }
        // A second delete of the same id finds no record.
        assertEquals("记录不存在", fails<Unit> { cb -> CommunityApi.deleteNews(id) { cb(Unit) } })
        assertEquals(listOf("a", "b"), got<CommunityListBean> { CommunityApi.loadCommunityList(1, 0, listener = it) }.data.map { it.name })
        // likeComment passes an Int to its callback, which is 1 for these arguments.
        assertEquals(1, got<Int> { CommunityApi.likeComment(0, "41", "10003", it) })
        got<Unit> { cb -> CommunityApi.toggleCommunityFollow("51") { cb(Unit) } }
        // Following the unknown community id 99 fails with the missing-record toast.
        assertEquals("记录不存在", fails<Unit> { cb -> CommunityApi.toggleCommunityFollow("99") { cb(Unit) } })
    }

    @Test
    fun dynamics() {
        // The posted dynamic becomes the only dynamic on page 1, and its id is reused for the like
        // and the comment.
        assertTrue(got { DynamicPublishRequest.publishDynamic("", "", "今天开服", it) })
        val dynamic = got<Codes<DynamicBean>?> { DynamicListRequest.loadDynamicList(1, it) }!!.data.single()
        assertEquals("今天开服", dynamic.content)
        val id = dynamic.id
        assertTrue(got { DynamicLikeRequest.sendLike(id, "1", it) })
        assertTrue(got { CommentPublishRequest.publishComment(id, "0", "0", "沙发", it) })
        // loadComments returns the comment just posted as its single entry.
        assertEquals(1, got<Codes<DynamicBean>?> { CommentListRequest.loadComments(id, it) }!!.data.size)
    }

    /**
     * Reads each recommended group's join flag from page 0 for the current uid. The fourth
     * callback value is ignored.
     */
    private fun joined() = got<List<Int>> { cb -> recommendedQunsRequest(0, 1) { _, _, l, _ -> cb(l.map { it.join }) } }

    @Test
    fun groups() {
        assertEquals(listOf("a", "b"), got<ArrayList<QunBean>?> { GroupListRequest.loadGroupList(it) }!!.map { it.name })
        assertEquals(listOf(0, 1), joined())
        // addGroup calls its lambda with the result as receiver, so this is the link built from
        // Backend.host and group id 7.
        assertEquals("${Backend.host}/qun/7", got<String> { cb -> JoinQunRequest.addGroup("7") { cb(this) } })
        // After the join, group 7 comes first in the user's group list, ahead of 51 and 52.
        assertEquals(listOf("7" to "c", "51" to "a", "52" to "b"), got<ArrayList<QunBean>?> { GroupListRequest.loadGroupList(it) }!!.map { it.id to it.name })
        // Both recommended groups now report joined for 10001, while 10002 still sees 0 and 1.
        assertEquals(listOf(1, 1), joined())
        MMKVConsts.uid = "10002"
        assertEquals(listOf(0, 1), joined())
        MMKVConsts.uid = "10001"
        got<Unit> { cb -> leaveQunRequest("7") { cb(Unit) } }
        got<Unit> { cb -> leaveQunRequest("51") { cb(Unit) } }
        assertEquals(listOf(0, 0), joined())
        // Leaving 7 a second time and joining the unknown group 8 both fail with the
        // missing-record toast.
        assertEquals("记录不存在", fails<Unit> { cb -> leaveQunRequest("7") { cb(Unit) } })
        assertEquals("记录不存在", fails<String> { cb -> JoinQunRequest.addGroup("8") { cb(this) } })
    }

    @Test
    fun liveRooms() {
        // The first live page holds ten rooms, and max_p is 2.
        assertEquals(listOf(10, 2), got<Codes<LiveRoomBean>?> { LiveListRequest.load("", 1, it) }!!.let { listOf(it.data.size, it.max_p) })
        assertEquals("星河开黑", got<LiveRoomInfo?> { LiveRoomInfoRequest.load("8", it) }!!.name)
        // imOpen is cleared first, so the assertion shows that LiveConfigRequest.load sets it.
        MMKVConsts.imOpen = false
        got<LiveConfigBean?> { LiveConfigRequest.load(it) }
        assertTrue(MMKVConsts.imOpen)
        assertEquals(1, got<Int> { LiveFollowRequest.load("3", it) })
        assertEquals(listOf("3"), got<ArrayList<LiveRoomBean>?> { LiveCollectListRequest.load(it) }!!.map { it.rooms_id })
        val gift = got<ArrayList<RoomGiftList>?> { LiveGiftRequest.load("3", it) }!!.single()
        assertEquals("10", gift.zuan)
        // The gift from room 3 costs 10 and can be sent. A later send with id 1 fails with the
        // balance message.
        got<Unit> { cb -> LiveGiftSendRequest.load(gift.id.toInt(), "", 0, "3", 1) { cb(Unit) } }
        assertEquals("余额不足", fails<Unit> { cb -> LiveGiftSendRequest.load(1, "", 0, "3", 1) { cb(Unit) } })
        // The first live login returns u7 as live_uid.
        assertEquals("u7", got<LiveConfigBean?> { LiveLoginRequest.load(it) }!!.live_uid)
        // The Backend is restarted with the live_uid object replaced by code 1, so the next login
        // answers without data. The callback throws if it runs, and liveUid must still hold u7.
        Backend.start(File("src/test/resources/api.json").readText().replace("""{"live_uid": "u7"}""", """{"code": 1}"""))
        runBlocking { LiveLoginRequest.load { throw AssertionError("called without data") } }
        assertEquals("u7", MMKVConsts.liveUid)
    }

    @Test
    fun shortVideo() {
        // Page 0 with size 2 gives a list of 2, followed by 2 and 2.
        assertEquals(listOf(2, 2, 2), got { cb -> loadVideoRecommend(0, 2) { l, p, m -> cb(listOf(l.size, p, m)) } })
        got<Unit> { cb -> addVideoDiscuss("9", "好看", 5f) { cb(Unit) } }
        assertEquals(listOf("好看"), got<ArrayList<VideoDiscuss>> { loadVideoDiscuss("9", it) }.map { it.content })
        got<Unit> { cb -> likeVideo("9") { cb(Unit) } }
        // Following video 9 twice in a row succeeds both times, and the last toast is 操作成功.
        got<Unit> { cb -> followVideo("9", HttpApi.VideoAttention.GUANZHU) { cb(Unit) } }
        got<Unit> { cb -> followVideo("9", HttpApi.VideoAttention.GUANZHU) { cb(Unit) } }
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun shareAndInvite() {
        // For both share calls, the invite code equals the current uid.
        assertEquals("10001", got<Share> { GameApi.loadShare(it) }.invite)
        assertEquals("10001", got<ShareNewBean> { shareFriendRequest(it) }.invite)
        // Share history for 0 and 1 gives 1 and 1, then two rows.
        assertEquals(listOf(1, 1, 2), got { cb -> GameApi.loadShareHistory(0, 1) { p, m, l -> cb(listOf(p, m, l.size)) } })
        assertEquals("8", got<ShareInfo> { GameApi.loadShareInfo(it) }.money)
        // Withdrawing 5 to 10002 lowers the balance from 8 to 3 and adds one record. A second
        // withdrawal of 5 exceeds the 3 left and fails.
        got<Unit> { cb -> GameApi.withdrawToMember("10002", "5") { cb(Unit) } }
        assertEquals("3", got<ShareInfo> { GameApi.loadShareInfo(it) }.money)
        assertEquals(listOf("10002" to "5"), got<ArrayList<ShareRecordBean>> { GameApi.loadShareRecords(it) }.map { it.down_uid to it.money })
        assertEquals("余额不足", fails<Unit> { cb -> GameApi.withdrawToMember("10002", "5") { cb(Unit) } })
        MMKVConsts.uid = "10002"
        // For 10002 the balance field is empty, and only its own record, for 10003 and 2, is
        // listed.
        assertEquals(listOf("10002", ""), got<ShareInfo> { GameApi.loadShareInfo(it) }.let { listOf(it.invite, it.money) })
        assertEquals("10002", got<ShareNewBean> { shareFriendRequest(it) }.invite)
        assertEquals(listOf("10003" to "2"), got<ArrayList<ShareRecordBean>> { GameApi.loadShareRecords(it) }.map { it.down_uid to it.money })
    }

    @Test
    fun cloudPhone() {
        val games = got<ArrayList<CloudGameBean>> { cloudGamesRequest(it) }
        assertEquals(listOf("a", "b"), games.map { it.name })
        // The first cloud game's id is passed to the status call, which only has to call back.
        got<Unit> { cb -> cloudStatusRequest(games[0].id) { cb(Unit) } }
    }
}
