/*
 * Runs each download on a fixed thread pool and writes the bytes to a file named after the URL. On
 * each state change it saves the task's row and posts a copy of all tasks. downLoad() marks a task
 * waiting. The pool thread then marks it downloading at each new whole percent, then ready at the
 * end, or idle on any failure. A ready task whose file still exists goes to the package installer
 * instead of being fetched again.
 */
package com.tellerel.core.download.down

import android.content.Intent
import androidx.core.content.FileProvider
import com.elvonex.core.CoreApplication
import com.elvonex.core.beans.DownTaskBean
import com.elvonex.core.dao.MMKVConsts
import com.jeremyliao.liveeventbus.LiveEventBus
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.util.concurrent.Executors

/**
 * Game downloads: each task is fetched over HTTP into MMKVConsts.downloadDir, kept as a LitePal row and posted,
 * with all tasks keyed by URL, on "GAMETASK". States: 0 idle, 1 downloading, 2 waiting, 3 ready to install.
 */
object DownTask {
    private val tasks = mutableMapOf<String, DownTaskBean>()
    /**
     * The pool size is read once, when the object is first used; changing the setting later does
     * not resize the pool.
     */
    private val pool = Executors.newFixedThreadPool(MMKVConsts.selectDownloadNumber)
    private val client = OkHttpClient()

    /**
     * Drops the path and the query: ".../files/game.apk?v=2" gives "game.apk".
     */
    private fun file(task: DownTaskBean) = File(MMKVConsts.downloadDir, task.url.substringAfterLast('/').substringBefore('?'))

    private fun update(task: DownTaskBean, state: Int, process: Float) {
        task.state = state
        task.process = process
        task.save()
        // Stores a fresh copy rather than the caller's bean, and the posted map is a HashMap copy,
        // so listeners get a snapshot that later updates do not change.
        tasks[task.url] = task.run { DownTaskBean(gid, url, packageName, state, process, icon, name, size) }
        LiveEventBus.get<MutableMap<String, DownTaskBean>>("GAMETASK").post(HashMap(tasks))
    }

    fun downLoad(task: DownTaskBean) {
        when (task.state) {
            1, 2 -> return
            // A ready task whose file is gone falls through and downloads again, as states 0 and
            // any other value do.
            3 -> if (file(task).exists()) return install(task)
        }
        update(task, 2, 0F)
        pool.execute {
            runCatching {
                client.newCall(Request.Builder().url(task.url).build()).execute().use { response ->
                    val body = response.body!!
                    // contentLength() is -1 when unknown and may be 0; coercing it to at least 1
                    // keeps the division below from dividing by zero.
                    val total = body.contentLength().coerceAtLeast(1)
                    var done = 0L
                    var last = -1
                    body.byteStream().use { input ->
                        file(task).outputStream().use { out ->
                            val buffer = ByteArray(8192)
                            while (true) {
                                val n = input.read(buffer)
                                if (n < 0) break
                                out.write(buffer, 0, n)
                                done += n
                                val percent = (done * 100 / total).toInt()
                                // Saves and posts only when the whole percent changes. For
                                // example, 10,000,000 bytes read 8192 at a time take about 1221
                                // reads but give at most 101 updates.
                                if (percent != last) update(task, 1, percent.also { last = it }.toFloat())
                            }
                        }
                    }
                }
                if (task.packageName.isEmpty()) task.packageName = CoreApplication.appContext().packageManager
                    .getPackageArchiveInfo(file(task).path, 0)?.packageName.orEmpty()
                update(task, 3, 100F)
            }.onFailure { update(task, 0, 0F) }
        }
    }

    private fun install(task: DownTaskBean) {
        val ctx = CoreApplication.appContext()
        val uri = FileProvider.getUriForFile(ctx, ctx.packageName + ".fileprovider", file(task))
        // NEW_TASK is needed to start an activity from the application context, and the read grant
        // lets the installer open the content URI.
        ctx.startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/vnd.android.package-archive")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION))
    }
}
