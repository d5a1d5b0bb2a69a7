package com.tellerel.core.adapters

import android.os.Looper
import android.view.View
import android.widget.TextView
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tellerel.core.pager.ListPage
import com.tellerel.core.pager.gamedetail.newdetail.GameDetailNewActivity
import backend.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

// Test helpers: an adapter's rows (or a page) laid out in a started activity, what they show and what a tap opens;
// until() (shared by all the tests) lets the main looper run until a condition holds.
fun activity(): AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

fun AppCompatActivity.show(adapter: RecyclerView.Adapter<*>) = RecyclerView(this).also {
    it.layoutManager = LinearLayoutManager(this)
    it.adapter = adapter
    setContentView(it)
    idle()
}

fun RecyclerView.row(i: Int): View = findViewHolderForAdapterPosition(i)!!.itemView

/** Binds row [from]'s holder to the item at [to], as when a recycled row is reused. */
@Suppress("UNCHECKED_CAST")
fun RecyclerView.rebind(from: Int, to: Int): View =
    findViewHolderForAdapterPosition(from)!!.also { (adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).bindViewHolder(it, to) }.itemView

fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

fun View.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

fun View.tags(id: Int) = findViewById<RecyclerView>(id).adapter!!.itemCount

fun AppCompatActivity.assertOpened(gid: String, cls: Class<*> = GameDetailNewActivity::class.java) =
    shadowOf(this).nextStartedActivity.let {
        assertEquals(cls.name, it.component!!.className)
        assertEquals(gid, it.getStringExtra("gid"))
    }

/** Starts the backend stand-in with the pages' data (pages.json). */
fun pagesData() = Backend.start(File("src/test/resources/pages.json").readText())

fun texts(v: View): List<String> = when {
    !v.isShown -> listOf()
    v is TextView -> listOf(v.text.toString())
    v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
    else -> listOf()
}

fun until(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!done() && System.currentTimeMillis() < end) { idle(); Thread.sleep(5) }
    assertTrue("timed out", done())
}

/** Shows [page] as the activity's screen, waits until the screen shows every one of [expected] and gives the page's list. */
fun AppCompatActivity.open(page: Fragment, vararg expected: String): RecyclerView {
    supportFragmentManager.beginTransaction().replace(android.R.id.content, page).commitNow()
    until { texts(window.decorView).containsAll(expected.toList()) }
    return (page as ListPage<*>).list
}
