/*
 * Builds its layout in code: a vertical LinearLayout with a title TextView above a WebView that
 * loads the LINK extra.
 */
package com.tellerel.core.activities

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.elvonex.core.dao.GlobalKeys

/** Shows the page at extra LINK under the title in extra TITLE. */
class BrowserActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { text = intent.getStringExtra(GlobalKeys.TITLE) })
            addView(WebView(context).apply {
                // With a WebViewClient set, links opened in the page load inside this WebView
                // rather than in another app.
                webViewClient = WebViewClient()
                // A missing LINK extra loads an empty URL instead of failing on null.
                loadUrl(intent.getStringExtra(GlobalKeys.LINK) ?: "")
            })
        })
    }
}
