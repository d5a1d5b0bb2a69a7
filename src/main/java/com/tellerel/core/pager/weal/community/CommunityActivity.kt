/*
 * Shows a game community's name and summary in one padded TextView. start() passes the id as the
 * "id" extra. onCreate sets the bare view at once, then fills its text when
 * CommunityApi.loadCommunityDetail calls back inside an RxLifeScope coroutine.
 */
package com.tellerel.core.pager.weal.community

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.elvonex.core.community.CommunityApi
import com.rxlife.coroutine.RxLifeScope

/** A game's community (extra "id"): its name and introduction. */
class CommunityActivity : AppCompatActivity() {
    companion object {
        fun start(context: Context, shequId: String) =
            context.startActivity(Intent(context, CommunityActivity::class.java).putExtra("id", shequId))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val text = TextView(this).apply { setPadding(40, 40, 40, 40) }
        setContentView(text)
        RxLifeScope().launch {
            // A missing extra is sent as an empty id, not null. The text stays blank until the
            // callback runs.
            CommunityApi.loadCommunityDetail(intent.getStringExtra("id").orEmpty()) { text.text = "${it.name}\n${it.summary}" }
        }
    }
}
