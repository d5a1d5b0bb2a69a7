package com.tellerel.core.adapters

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tellerel.core.pager.gamedetail.newdetail.GameDetailNewActivity
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

// Test helper: an adapter's rows laid out in a started activity, what they show and what a tap opens.
fun activity(): AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

fun AppCompatActivity.show(adapter: RecyclerView.Adapter<*>) = RecyclerView(this).also {
    it.layoutManager = LinearLayoutManager(this)
    it.adapter = adapter
    setContentView(it)
    idle()
}

fun RecyclerView.row(i: Int): View = findViewHolderForAdapterPosition(i)!!.itemView

fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

fun View.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

fun View.tags(id: Int) = findViewById<RecyclerView>(id).adapter!!.itemCount

fun AppCompatActivity.assertOpened(gid: String, cls: Class<*> = GameDetailNewActivity::class.java) =
    shadowOf(this).nextStartedActivity.let {
        assertEquals(cls.name, it.component!!.className)
        assertEquals(gid, it.getStringExtra("gid"))
    }
