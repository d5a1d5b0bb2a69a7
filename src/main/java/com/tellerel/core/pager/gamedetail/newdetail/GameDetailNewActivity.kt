/*
 * Shows one game's detail screen: a tab pager whose tabs come from a server navigation list, a
 * bottom button that opens, launches or downloads the game, and a favorite toggle. The screen
 * reads the gid from its intent and asks the view model for the tab list, which builds the pager.
 * The game record itself arrives later on the "game_gameTopDetail" bus event, which fills gameInfo
 * and refreshes the favorite icon and button label. Download progress comes from the "GAMETASK"
 * bus and is matched to this game by its download URL, so clicks before the detail event arrive
 * see the empty default bean.
 */
package com.tellerel.core.pager.gamedetail.newdetail

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.elvonex.atools.util.AView
import com.elvonex.core.account.AccountApi
import com.elvonex.core.base.activity.BaseVmDbActivity
import com.elvonex.core.beans.DownTaskBean
import com.elvonex.core.beans.GameFragmentNav
import com.elvonex.core.beans.GameNewBean
import com.elvonex.core.callback.ResultListener
import com.elvonex.core.config.ApiConfig
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.showToast
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.tellerel.core.R
import com.tellerel.core.activities.H5Activity
import com.tellerel.core.databinding.GameDetailNewBinding
import com.tellerel.core.download.down.DownTask
import com.tellerel.core.pager.gamedetail.CommentFragment
import com.tellerel.core.pager.weal.community.CommunityActivity
import com.tellerel.core.uis.AnimDownloadProgressButton
import com.tellerel.core.uis.showConfirmDialog
import com.tellerel.core.uis.tablayout.buildIndicator
import com.tellerel.core.uis.tablayout.buildTextStyle
import com.tellerel.core.uis.tablayout.indicator.LineIndicator
import com.tellerel.core.uis.tablayout.text.TabTextStyle
import com.tellerel.core.utils.SizeUtils
import com.tellerel.core.utils.checkLogin
import com.tellerel.core.utils.isRestrictedMode
import com.tellerel.core.utils.prepareDownload
import com.tellerel.core.utils.setViewVisible
import com.tellerel.core.utils.shareGame
import com.tellerel.core.utils.showLoadError
import org.jetbrains.anko.browse
import org.jetbrains.anko.startActivity
import org.litepal.LitePal

class GameDetailNewActivity :
    BaseVmDbActivity<GameDetailViewModel, GameDetailNewBinding>(R.layout.activity_game_detail_new) {

    /**
     * Registered over the root view in initView2 with reloadData as its retry action;
     * fetchGameTitleNav uses it to switch between the error and success states, so it must be set
     * before the first fetch.
     */
    lateinit var loadSir: LoadService<Any>

    // 游戏状态相关
    var isInstalled = false
    /**
     * Mirrors the server favorite flag; onFavoriteClick reads it to choose between adding and
     * removing, and the three callbacks below update it.
     */
    var isFavorite = false

    // 游戏数据
    var gid: String = ""
    /**
     * An empty bean until the first detail event arrives; every click and button update reads its
     * fields.
     */
    var gameInfo: GameNewBean = GameNewBean()
    /**
     * Filled from the navigation response and passed to the community screen on click.
     */
    var shequId: String = ""
    /**
     * Comes from the detail event or from the value an add-favorite call returns; removeFavorite
     * needs it to undo the favorite.
     */
    var favoriteId: String = ""

    companion object {
        @JvmStatic
        fun start(context: Context, gid: String) {
            Intent(context, GameDetailNewActivity::class.java)
                .putExtra("gid", gid)
                .let { context.startActivity(it) }
        }
    }

    /**
     * Set as the binding's c variable, so view events in the layout reach these handlers.
     */
    inner class ClickHandler {
        fun onDownloadClick() {
            // 未找到下载记录时使用空任务
            var task = DownTaskBean()
            // Any exception from the query is swallowed, which also leaves task as the unsaved
            // empty bean.
            runCatching {
                task = LitePal.where("url = ?", gameInfo.aurl)
                    .findFirst(DownTaskBean::class.java)
            }

            // A logged-out user gets nothing further; a logged-in one is also added to favorites
            // before the button acts, with errors from that call ignored.
            if (checkLogin(this@GameDetailNewActivity)) {
                AccountApi.addFavorite(MMKVConsts.gid, 0, FavoriteSuccessCallback(this@GameDetailNewActivity))

                // The first matching branch wins: H5 games open in a web activity, then an empty
                // URL, then a non-APK URL, then an installed game, and otherwise a download
                // starts.
                when {
                    gameInfo.systemType == "2" -> {
                        startActivity<H5Activity>(
                            "gid" to gid, "heng" to gameInfo.isHeng
                        )
                    }

                    gameInfo.aurl.isEmpty() -> {
                        // Only the toast text differs: a configured API host containing any of
                        // these four names gets the first message, any other host gets the second.
                        if (ApiConfig.host.contains("site-one.example") ||
                            ApiConfig.host.contains("site-two.example") ||
                            ApiConfig.host.contains("site-three.example") ||
                            ApiConfig.host.contains("site-four.example")
                        ) {
                            Toast.makeText(this@GameDetailNewActivity, "该游戏禁止下载，请联系400-000-0000", Toast.LENGTH_SHORT).show()
                        } else {
                            Toast.makeText(this@GameDetailNewActivity, "当前游戏不支持下载,请联系客服添加游戏包", Toast.LENGTH_SHORT).show()
                        }
                    }

                    // For example "…/game.apk?v=3" passes because it contains ".apk?", while
                    // "…/game.zip" leads to the dialog that offers to open the URL in a browser.
                    !gameInfo.aurl.endsWith(".apk") && !gameInfo.aurl.contains(".apk?") -> {
                        showConfirmDialog(
                            this@GameDetailNewActivity, "提示", "不支持的下载地址，是否跳转外部浏览器查看？",
                            "确定", "取消",
                            { browse(gameInfo.aurl) },
                            { }
                        )
                    }

                    // Without a package name from the server, the package recorded on the saved
                    // download task is launched instead; if neither exists, the click does
                    // nothing.
                    isInstalled -> {
                        if (gameInfo.androidPackage.isNullOrEmpty()) {
                            if (task.isSaved && task.packageName.isNotEmpty()) {
                                try {
                                    val intent = packageManager.getLaunchIntentForPackage(task.packageName)
                                    if (intent != null) {
                                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                        // The task is saved again before the launch.
                                        task.save()
                                        startActivity(intent)
                                    }
                                } catch (e: Exception) {
                                    showToast("请安装游戏或重新下载")
                                }
                            }
                        } else {
                            // A null launch intent, meaning the package has no launcher activity,
                            // is skipped silently; only a thrown exception shows the reinstall
                            // toast.
                            try {
                                val launchIntent = packageManager
                                    .getLaunchIntentForPackage(gameInfo.androidPackage)
                                if (launchIntent != null) {
                                    launchIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                    gameInfo.save()
                                    startActivity(launchIntent)
                                }
                            } catch (e: Exception) {
                                showToast("请安装游戏或重新下载")
                            }
                        }
                    }

                    else -> {
                        prepareDownload(this@GameDetailNewActivity)
                        // A saved task is resumed with its stored state; otherwise a fresh task is
                        // built from gameInfo with state 0 and zero progress.
                        if (task.isSaved) {
                            DownTask.downLoad(task)
                        } else {
                            DownTask.downLoad(DownTaskBean().apply {
                                gid = this@GameDetailNewActivity.gid
                                url = gameInfo.aurl
                                packageName = this@GameDetailNewActivity.gameInfo.androidPackage
                                state = 0
                                process = 0F
                                icon = this@GameDetailNewActivity.gameInfo.icon
                                name = this@GameDetailNewActivity.gameInfo.name
                                size = this@GameDetailNewActivity.gameInfo.size
                            })
                        }
                    }
                }
            }
        }

        fun onFavoriteClick() {
            // The choice depends on the local flag, so it is only as current as the last detail
            // event or callback.
            if (isFavorite) {
                AccountApi.removeFavorite(favoriteId, 0, UnfavoriteCallback(this@GameDetailNewActivity))
            } else {
                AccountApi.addFavorite(MMKVConsts.gid, 0, FavoriteCallback(this@GameDetailNewActivity))
            }
        }

        fun onShareClick() {
            this@GameDetailNewActivity.shareGame(
                gameInfo.fenxiang,
                gameInfo.name,
                gameInfo.summary,
                gameInfo.icon
            )
        }

        fun onCommunityClick() {
            CommunityActivity.start(this@GameDetailNewActivity, shequId)
        }
    }

    /**
     * Used for the implicit favorite added on download click; its error is ignored, so that click
     * shows no favorite failure.
     */
    private class FavoriteSuccessCallback(private val activity: GameDetailNewActivity) : ResultListener {
        override fun success(t: Any) {
            activity.isFavorite = true
            activity.favoriteId = t.toString()
            activity.updateFavoriteIcon()
        }

        override fun error(error: String) {}
    }

    /**
     * Stores the returned value's string form as favoriteId so a later click can remove the
     * favorite.
     */
    private class FavoriteCallback(private val activity: GameDetailNewActivity) : ResultListener {
        override fun success(t: Any) {
            activity.isFavorite = true
            activity.favoriteId = t.toString()
            activity.updateFavoriteIcon()
        }

        override fun error(error: String) {
            Toast.makeText(activity, error, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Only clears the flag; favoriteId keeps its old value until the next add or detail event.
     */
    private class UnfavoriteCallback(private val activity: GameDetailNewActivity) : ResultListener {
        override fun success() {
            activity.isFavorite = false
            activity.updateFavoriteIcon()
        }

        override fun error(error: String) {
            Toast.makeText(activity, error, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Serves the fragment instances already built in fetchGameTitleNav, one page per filtered nav
     * entry.
     */
    private class TabPagerAdapter(
        private val list: ArrayList<GameFragmentNav>,
        activity: GameDetailNewActivity,
    ) : FragmentStateAdapter(activity) {

        override fun getItemCount(): Int = list.size

        override fun createFragment(position: Int): Fragment = list[position].fragments
    }

    override fun initView2(savedInstanceState: Bundle?) {
        // A missing extra gives a null that toString turns into the text "null", which is then
        // sent as the id.
        gid = intent.getStringExtra("gid").toString()

        loadSir = LoadSir.getDefault().register(binding.root) {
            reloadData()
        }

        binding.c = ClickHandler()

        // The title bar is pushed down by the status bar height so it clears the status bar drawn
        // over the layout.
        AView.setStatusBar(this, true)
        AView.setMargins(binding.conTitle, 0, AView.getStatusBarHeight(this), 0, 0)

        loadGameTitleNav()

        binding.closeImg.setOnClickListener {
            finish()
        }

        observeGameDetail()
        observeDownloadTasks()
    }

    private fun observeGameDetail() {
        // Bound to this activity's lifecycle, so events are delivered only while it is active and
        // stop when it is destroyed.
        LiveEventBus.get<GameNewBean>("game_gameTopDetail").observe(this) {
            onGameDetailChanged(it)
        }
    }

    private fun onGameDetailChanged(game: GameNewBean) {
        gameInfo = game
        // A failure while reading the favorite fields skips only the icon update; the download
        // button is still refreshed.
        runCatching {
            isFavorite = gameInfo.shoucang == 1
            favoriteId = gameInfo.shoucangId
            updateFavoriteIcon()
        }
        updateDownloadButton()
    }

    private fun reloadData() {
        loadGameTitleNav()
    }

    fun loadGameTitleNav() {
        fetchGameTitleNav()
    }

    private fun fetchGameTitleNav() {
        viewModel.getGameTitleNav(gid) {
            // A code of 0 is treated as failure and shows the error page with the server message,
            // leaving the pager empty.
            if (code == 0) {
                showLoadError(loadSir, message)
            } else {
                // A missing community entry yields an empty id.
                shequId = data?.shequ?.id.orEmpty()

                // Restricted mode hides the community button whatever the server says; otherwise
                // it shows only when the community status is true.
                if (isRestrictedMode(this@GameDetailNewActivity)) {
                    binding.shequ.setViewVisible(false)
                } else {
                    binding.shequ.setViewVisible(data?.shequ?.status == true)
                }

                // Any value posted on "gamedetailselect" jumps back to the first tab while this
                // screen lives.
                LiveEventBus.get<Int>("gamedetailselect").observe(this@GameDetailNewActivity) {
                    selectFirstTab()
                }

                loadSir.showSuccess()

                val list = arrayListOf<GameFragmentNav>()

                // Entries with a false status are dropped. Types 0 and 2 appear even in restricted
                // mode, while all other types also need it off, so types [0,1,2] in restricted
                // mode give two tabs: 0 and 2. Unknown types become custom tabs that also carry
                // the entry id.
                data!!.list.forEach {
                    when (it.type) {
                        0 -> if (it.status) list.add(
                            GameFragmentNav(
                                it.name, GameInfoFragment.newInstance(gid), it.type.toString()
                            )
                        )

                        1 -> if (it.status && !isRestrictedMode(this@GameDetailNewActivity)) list.add(
                            GameFragmentNav(it.name, CommentFragment(), it.type.toString())
                        )

                        2 -> if (it.status) list.add(
                            GameFragmentNav(
                                it.name, GameServerFragment2.newInstance(), it.type.toString()
                            )
                        )

                        3 -> if (it.status && !isRestrictedMode(this@GameDetailNewActivity)) list.add(
                            GameFragmentNav(it.name, GamePlainTabFragment.newInstance(), it.type.toString())
                        )

                        4 -> if (it.status && !isRestrictedMode(this@GameDetailNewActivity)) list.add(
                            GameFragmentNav(
                                it.name, GameTabFragment.newInstance(gid), it.type.toString()
                            )
                        )

                        else -> if (it.status && !isRestrictedMode(this@GameDetailNewActivity)) list.add(
                            GameFragmentNav(
                                it.name, GameCustomTabFragment.newInstance(gid), it.type.toString(), it.id.toString()
                            )
                        )
                    }
                }

                // -1 is ViewPager2's default limit, so only RecyclerView's normal caching applies
                // and no extra pages are kept.
                binding.viewPager.offscreenPageLimit = -1
                binding.viewPager.adapter = TabPagerAdapter(list, this@GameDetailNewActivity)

                // Each tab takes its label from the nav name and stores the type string as its
                // tag.
                TabLayoutMediator(binding.tab, binding.viewPager) { tab, position ->
                    tab.text = list[position].name
                    tab.tag = list[position].tag
                }.attach()

                // Posting defers the selection until the tab layout has processed the newly
                // attached tabs.
                binding.tab.post {
                    selectFirstTab()
                }

                binding.tab.buildIndicator<LineIndicator>()
                    .setWidth(SizeUtils.dp2px(31))
                    .setHeight(SizeUtils.dp2px(4))
                    .setColor(Color.parseColor("#FFB444"))
                    .bind()

                binding.tab.buildTextStyle<TabTextStyle>()
                    .setNormalBold(false)
                    .setSelectBold(true)
                    .setNormalTextSize(16F)
                    .setSelectTextSize(18F)
                    .bind()
            }
        }
    }

    /**
     * Does nothing when the tab layout is empty.
     */
    fun selectFirstTab() {
        binding.tab.getTabAt(0)?.select()
    }

    fun selectSecondTab() {
        binding.tab.getTabAt(1)?.select()
    }

    fun observeDownloadTasks() {
        // Restricted mode hides the button, but progress events are still observed.
        if (isRestrictedMode(this)) binding.download.setViewVisible(false)

        LiveEventBus.get<MutableMap<String, DownTaskBean>>("GAMETASK")
            .observe(this) {
                onDownloadTaskChanged(it)
            }
    }

    private fun onDownloadTaskChanged(tasks: MutableMap<String, DownTaskBean>) {
        // The map is keyed by download URL, so only the task for this game's aurl is used; with no
        // match, nothing changes.
        tasks[gameInfo.aurl]?.let { task ->
            "initBottom: 接收到了${task.name} -- ${task.state} -- ${task.process}"
            // States 0 to 3 are shown as download-with-size, percent progress, waiting and
            // install; for example state 1 with process 42 shows 42%. Any other state leaves the
            // button unchanged.
            when (task.state) {
                0 -> binding.download.setProgressText("下载（${gameInfo.size}M）", task.process)

                1 -> {
                    binding.download.setProgressText("下载中${task.process}%", task.process)
                    binding.download.state = AnimDownloadProgressButton.DOWNLOADING
                }

                2 -> binding.download.setProgressText("等待中", task.process)

                3 -> {
                    binding.download.setProgressText("安装", task.process)
                    binding.download.state = AnimDownloadProgressButton.INSTALLING
                }
            }
        }
    }

    fun updateDownloadButton() {
        // Only systemType "1" goes through the install and download checks; any other type is
        // labelled open, and isInstalled is left as it was.
        if (gameInfo.systemType == "1") {
            // An empty URL disables the button and greys it out, then returns before isInstalled
            // is touched.
            if (gameInfo.aurl.isEmpty()) {
                binding.download.currentText = "未上线"
                binding.download.isEnabled = false
                binding.download.setProgressBtnBackgroundColor(Color.GRAY)
                binding.download.backgroundTintList = ColorStateList.valueOf(Color.GRAY)
                return
            }

            // This sets isInstalled, which decides whether the click handler launches or
            // downloads.
            if (isAppInstalled()) {
                binding.download.currentText = "打开"
                isInstalled = true
            } else {
                var task = DownTaskBean()
                runCatching {
                    task = LitePal.where("url = ?", gameInfo.aurl)
                        .findFirst(DownTaskBean::class.java)
                }

                // A saved task in state 3 means the package finished downloading, so the label
                // offers install; in every other case it offers download with the size in MB.
                if (task.isSaved) {
                    if (task.state == 3) {
                        binding.download.currentText = "安装"
                    } else {
                        binding.download.currentText = "下载（${gameInfo.size}M）"
                    }
                } else {
                    binding.download.currentText = "下载（${gameInfo.size}M）"
                }
                isInstalled = false
            }
        } else {
            binding.download.currentText = "打开"
        }
    }

    fun isAppInstalled(): Boolean {
        // Without a server package name, the package recorded on the download task saved for this
        // URL is checked instead; with no saved task, the game counts as not installed.
        return if (gameInfo.androidPackage.isNullOrEmpty()) {
            var task = DownTaskBean()
            runCatching {
                task = LitePal.where(
                    "url = ?",
                    gameInfo.aurl
                ).findFirst(DownTaskBean::class.java)
            }

            if (!task.isSaved) return false

            try {
                // Only an installed package counts, not one removed with its data kept.
                packageManager.getApplicationInfo(task.packageName, 0)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        } else {
            try {
                packageManager.getApplicationInfo(gameInfo.androidPackage, 0)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        }
    }

    fun updateFavoriteIcon() {
        if (isFavorite) {
            binding.favoriteImg.setImageResource(R.drawable.ic_game_sc_y)
        } else {
            binding.favoriteImg.setImageResource(R.drawable.ic_game_sc)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, so the label reflects an install or uninstall done
        // outside the app.
        updateDownloadButton()
    }
}
