/*
 * Displays a web page in a WebView with JavaScript on, taking its address from a Uri extra stored
 * under URL_PARAMETER. A WebViewClient shows the progress bar while a page loads and hides it when
 * loading ends. The back key walks back through the WebView history before leaving the screen.
 */
package shopping.express.sales.ali.ui

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.MenuItem
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import cam.gadanie.hiromant.R
import kotlinx.android.synthetic.main.activity_urlpreview.*
import util.ViewVisibility

class URLPreviewActivity : AppCompatActivity() {
    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_urlpreview)

        setSupportActionBar(toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val settings = webView.settings
        settings.javaScriptEnabled = true

        val url = intent.getParcelableExtra<Uri>(URL_PARAMETER)

        webView.loadUrl(url.toString())
        
        // Hide the progress bar once a page has loaded, show it while loading
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                progressBar?.let { ViewVisibility.hide(it) }
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                progressBar?.let { ViewVisibility.show(it) }
            }
        }

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                // Back leaves the activity only when there is no earlier page. Otherwise it goes
                // back one page and consumes the key.
                if (webView.canGoBack()) {
                    webView.goBack()
                    return true
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * Callers put the page Uri as a Parcelable under this key, and onCreate reads it back with
         * getParcelableExtra.
         */
        const val URL_PARAMETER = ":url:preview:param"
    }
}
