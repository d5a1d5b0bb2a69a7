/*
 * Shows a game's server list in a two-column grid that loads more entries as the user scrolls, and
 * lets the user add a server's opening time to the device calendar. lazyLoad asks the view model
 * for the page held in page. Its callback either replaces the list on the first page or appends to
 * it on later pages, then tells the adapter's load-more module whether more pages remain. The
 * load-more listener raises page before each call, so page names the page being requested. Each
 * row's type label opens a confirm dialog whose accept action builds the calendar event.
 */
package com.tellerel.core.pager.gamedetail.newdetail

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elvonex.core.CoreUtils
import com.elvonex.core.base.BindingLoadSirFragment
import com.elvonex.core.beans.Server
import com.elvonex.core.dao.MMKVConsts
import com.littlejerk.rvdivider.builder.XGridBuilder
import com.tellerel.core.R
import com.tellerel.core.databinding.FragGameServerBinding
import com.tellerel.core.databinding.ItemGameServerBinding
import com.tellerel.core.uis.DialogUtils
import com.tellerel.core.uis.SpaceItemDecoration
import com.tellerel.core.utils.CalendarUtils
import com.tellerel.core.utils.showError

class GameServerFragment2 : BindingLoadSirFragment<GameDetailViewModel, FragGameServerBinding>(R.layout.frag_game_server) {

    companion object {
        fun newInstance(): GameServerFragment2 {
            return GameServerFragment2()
        }
    }


    /**
     * initData attaches it to the grid and lazyLoad fills it; loadMoreModule is available because
     * ServerAdapter implements LoadMoreModule.
     */
    val adapter = ServerAdapter()
    /**
     * One-based page number sent to getGameService; only the load-more listener changes it, so
     * reloadClick resends whatever value it holds.
     */
    var page = 1
    val binding get() = db
    val viewModel get() = vm
    /**
     * Built with requireContext on first use, so it must not be touched before the fragment is
     * attached.
     */
    private val dialog by lazy { Dialog(requireContext()) }
    fun loadingDialog() = dialog

    override fun initData(savedInstanceState: Bundle?) {
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(SpaceItemDecoration(null, 10))

        // 添加自定义的 Item 分隔符
        val divider = XGridBuilder(requireContext()).setSpacing(10f).build()
        binding.recyclerView.addItemDecoration(divider)
        // Raising page first makes the request ask for the next page, and lazyLoad's page == 1
        // test then chooses to append.
        adapter.loadMoreModule.setOnLoadMoreListener { page++; lazyLoad() }
    }

    override fun lazyLoad() {
        viewModel.getGameService(page) {
            // Any code other than 1 shows the message as an error and leaves the adapter's list as
            // it was.
            if (code == 1) {
                loadingDialog().dismiss()
                if (page == 1) {
                    adapter.setNewInstance(data)

                    // max_p is the last page number: with max_p 3, pages 1 and 2 mark loading
                    // complete so scrolling can fetch again, and page 3 ends loading, with true
                    // hiding the end footer.
                    if (max_p > page) {
                        adapter.loadMoreModule.loadMoreComplete()
                    } else {
                        adapter.loadMoreModule.loadMoreEnd(true)
                    }
                } else {
                    adapter.addData(data)
                    if (max_p > page) {
                        adapter.loadMoreModule.loadMoreComplete()
                    } else {
                        adapter.loadMoreModule.loadMoreEnd(true)
                    }
                }

            } else {
                loadingDialog().showError(message)
            }

        }
    }

    fun onReload() {
    }

    /**
     * Retries with the current page, not page 1.
     */
    override fun reloadClick() {
        lazyLoad()
    }

    inner class ServerAdapter : BaseQuickAdapter<Server, BaseDataBindingHolder<ItemGameServerBinding>>(R.layout.item_game_server), LoadMoreModule {
        override fun convert(holder: BaseDataBindingHolder<ItemGameServerBinding>, item: Server) {
            holder.dataBinding?.apply {
                this.server = item
                tvTime.text = "${item.time1} ${item.time2}"
                tvType.text=item.type
                // Status "1" disables the type label, so it no longer fires clicks, and tints the
                // row; any other status re-enables it and restores the background, which matters
                // because holders are reused between rows.
                if (item.status=="1") {
                    tvType.isEnabled=false
                    itemLayout.setBackgroundColor(Color.parseColor("#FFFAF0"))
                }else{
                    tvType.isEnabled=true
                    itemLayout.setBackgroundResource(R.color.bg_f7)
                }

                tvType.setOnClickListener {
                    DialogUtils.showConfirm(
                        context,
                        "温馨提醒",
                        "是否要添加开服提醒到日历",
                        "添加",
                        "取消",
                        {
                            try {
                                // The current year is prefixed, so time1 must be month-day and
                                // time2 hour-minute for the "yyyy-MM-dd HH:mm" parse; the same
                                // instant is passed as both event times.
                                val openTime=TimeUtils.string2Millis(TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy"))+"-${item.time1} ${item.time2}","yyyy-MM-dd HH:mm")
                                CalendarUtils.addCalendarEvent(
                                    context,
                                    MMKVConsts.gameName+"预约游戏${item.time2}上线",
                                    MMKVConsts.gameName+"预约游戏",
                                    openTime,      //日历提醒时间
                                    openTime,      //日历提醒时间
                                    10
                                )
                            }catch (e: Throwable){
                                // A failure in parsing or in the calendar insert ends here as a
                                // toast rather than a crash.
                                CoreUtils.toast("添加失败")
                            }
                        },
                        {
                            //nothing
                        })
                }
            }

        }
    }

}
