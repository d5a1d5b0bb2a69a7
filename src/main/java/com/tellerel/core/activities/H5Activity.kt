package com.tellerel.core.activities

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.rxlife.coroutine.RxLifeScope
import com.tellerel.core.pager.gamedetail.newdetail.GameTopLoader

/** Plays an H5 game (extra "gid"): the game's link in a WebView, in landscape when "heng" is set. */
class H5Activity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val web = WebView(this).apply {
            settings.javaScriptEnabled = true
            webViewClient = WebViewClient()
        }
        setContentView(web)
        if (intent.extras?.get("heng").toString() == "1") requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        RxLifeScope().launch { GameTopLoader(intent.extras?.get("gid").toString()) { web.loadUrl(it.aurl) }.load() }
    }
}
