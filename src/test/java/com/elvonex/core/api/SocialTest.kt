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
import com.elvonex.core.beans.QunBean
import com.elvonex.core.beans.Share
import com.elvonex.core.beans.ShareInfo
import com.elvonex.core.beans.VideoDiscuss
import com.elvonex.core.community.CommunityApi
import com.elvonex.core.dao.MMKVConsts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** J33–J40: notices, community, dynamics, groups, live rooms, short video, share/invite, cloud phone. */
class SocialTest : ApiTest() {
    private fun noticeCount() = got<Int> { cb -> NoticeListLoader(1) { _, _, l -> cb(l.size) }.load() }

    @Test
    fun notices() {
        assertTrue(got { checkNewMessage(it) })
        assertEquals(2, noticeCount())
        got<Unit> { cb -> NoticeReader(51) { cb(Unit) }.read() }
        got<Unit> { cb -> NoticeDeleter(51) { cb(Unit) }.delete() }
        assertEquals(1, noticeCount())
        got<Unit> { cb -> NoticeReader(52) { cb(Unit) }.read() }
        assertFalse(got { checkNewMessage(it) })
    }

    @Test
    fun community() {
        assertEquals(1, got<Code<String>> { CommunityApi.addNews(1, "0", "攻略", "新手攻略", "", it) }.code)
        assertEquals(1, got<FragCommunityBean> { CommunityApi.loadMyNews(1, it) }.code)
        val id = newest("shequ/my")
        got<Unit> { cb -> CommunityApi.deleteNews(id) { cb(Unit) } }
        assertEquals("记录不存在", fails<Unit> { cb -> CommunityApi.deleteNews(id) { cb(Unit) } })
        assertEquals(1, got<CommunityListBean> { CommunityApi.loadCommunityList(1, 0, listener = it) }.code)
        assertEquals(1, got<Int> { CommunityApi.likeComment(0, "41", "10003", it) })
    }

    @Test
    fun dynamics() {
        assertTrue(got { DynamicPublishRequest.publishDynamic("", "", "今天开服", it) })
        assertEquals(1, got<Codes<DynamicBean>?> { DynamicListRequest.loadDynamicList(1, it) }!!.data.size)
        val id = newest("dongtai")
        assertTrue(got { DynamicLikeRequest.sendLike(id, "1", it) })
        assertTrue(got { CommentPublishRequest.publishComment(id, "0", "0", "沙发", it) })
        assertEquals(1, got<Codes<DynamicBean>?> { CommentListRequest.loadComments(id, it) }!!.data.size)
    }

    @Test
    fun groups() {
        assertEquals(2, got<ArrayList<QunBean>?> { GroupListRequest.loadGroupList(it) }!!.size)
        assertEquals("${Backend.host}/qun/7", got<String> { cb -> JoinQunRequest.addGroup("7") { cb(this) } })
        got<Unit> { cb -> leaveQunRequest("7") { cb(Unit) } }
        assertEquals("记录不存在", fails<Unit> { cb -> leaveQunRequest("7") { cb(Unit) } })
        assertEquals("记录不存在", fails<String> { cb -> JoinQunRequest.addGroup("8") { cb(this) } })
    }

    @Test
    fun liveRooms() {
        assertEquals(listOf(10, 2), got<Codes<LiveRoomBean>?> { LiveListRequest.load("", 1, it) }!!.let { listOf(it.data.size, it.max_p) })
        MMKVConsts.imOpen = false
        got<LiveConfigBean?> { LiveConfigRequest.load(it) }
        assertTrue(MMKVConsts.imOpen)
        assertEquals(1, got<Int> { LiveFollowRequest.load("3", it) })
        assertEquals(1, got<ArrayList<LiveRoomBean>?> { LiveCollectListRequest.load(it) }!!.size)
        got<Unit> { cb -> LiveGiftSendRequest.load(1, "", 0, "3", 1) { cb(Unit) } }
        assertEquals("余额不足", fails<Unit> { cb -> LiveGiftSendRequest.load(1, "", 0, "3", 1) { cb(Unit) } })
    }

    @Test
    fun shortVideo() {
        assertEquals(listOf(2, 2, 2), got { cb -> loadVideoRecommend(0, 2) { l, p, m -> cb(listOf(l.size, p, m)) } })
        got<Unit> { cb -> addVideoDiscuss("9", "好看", 5f) { cb(Unit) } }
        assertEquals(1, got<ArrayList<VideoDiscuss>> { loadVideoDiscuss("9", it) }.size)
        got<Unit> { cb -> likeVideo("9") { cb(Unit) } }
        got<Unit> { cb -> followVideo("9", HttpApi.VideoAttention.GUANZHU) { cb(Unit) } }
        got<Unit> { cb -> followVideo("9", HttpApi.VideoAttention.GUANZHU) { cb(Unit) } }
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun shareAndInvite() {
        assertNotNull(got<Share> { GameApi.loadShare(it) })
        assertEquals(listOf(1, 1, 2), got { cb -> GameApi.loadShareHistory(0, 1) { p, m, l -> cb(listOf(p, m, l.size)) } })
        assertNotNull(got<ShareInfo> { GameApi.loadShareInfo(it) })
        assertEquals("余额不足", fails<Unit> { cb -> GameApi.withdrawToMember("10002", "5") { cb(Unit) } })
    }

    @Test
    fun cloudPhone() {
        assertEquals(2, got<ArrayList<CloudGameBean>> { cloudGamesRequest(it) }.size)
        got<Unit> { cb -> cloudStatusRequest("1") { cb(Unit) } }
    }
}
