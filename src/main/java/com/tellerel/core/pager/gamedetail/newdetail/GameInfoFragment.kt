package com.tellerel.core.pager.gamedetail.newdetail

import androidx.core.os.bundleOf
import com.rxlife.coroutine.RxLifeScope

/** Tab 0: the game's name and summary, then the games "you may like". */
class GameInfoFragment : TextTabFragment() {
    companion object {
        fun newInstance(gid: String) = GameInfoFragment().apply { arguments = bundleOf("gid" to gid) }
    }

    override fun load() {
        RxLifeScope().launch {
            var top = listOf<String?>()
            GameTopLoader(gid) { top = listOf(it.name, it.summary) }.load()
            GameLikeLoader { show(top + "猜你喜欢" + it.data.map { like -> like.name }) }.load()
        }
    }
}
