/*
 * Shows one flood warning in full. loadData parses the JSON handed over from the home list, fills
 * in the title and publish time, and renders the HTML body in a WebView. initView calls
 * initWebView once, so the settings and the SSL handler are set before any load. Before loading,
 * the body passes through Jsoup, which limits the allowed tags, fits images to the screen and
 * turns table borders on.
 */
package com.solravex.emergencyworkstation.home.fragment

import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.net.http.SslError
import android.webkit.SslErrorHandler
import com.selvenor.base.AppBaseFragment
import com.selvenor.utils.GsonUtils
import com.solravex.emergencyworkstation.MainActivity
import com.solravex.emergencyworkstation.MyApplication
import com.solravex.emergencyworkstation.comprehensivedisplay.bean.FloodWarningMsgBean
import com.solravex.emergencyworkstation.databinding.FragmentWarningAlarmsBinding
import com.yalantis.ucrop.util.ScreenUtils
import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import org.jsoup.safety.Safelist
import org.jsoup.select.Elements

class FragmentWarningAlarms : AppBaseFragment() {

    // 通过反射调用 inflate 创建视图绑定
    override val bind: FragmentWarningAlarmsBinding by lazy {
        FragmentWarningAlarmsBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as FragmentWarningAlarmsBinding
    }

    companion object {
        fun newInstance(): FragmentWarningAlarms {
            return FragmentWarningAlarms()
        }
    }



    override fun initView() {
        bind.homeZxFinish.setOnClickListener {
            //返回首页
            if (activity is MainActivity) {
                (activity as MainActivity).setCheckedFragment(MyApplication.getHomeCheckedKey(),"")

            }

        }

        initWebView()
    }

    override fun lazyLoad() {

    }

    override fun setListener() {

    }

    fun loadData(content: String) {
        val item = GsonUtils.parseAny(content, FloodWarningMsgBean::class.java)

        // If parsing yields null, the views keep their previous text and page; a null content
        // loads an empty page.
        if (item != null) {
            //标题 时间
            bind.warningTitle.text = item.title
            bind.warningType.text = "发布时间: " + item.createTime
            load(item.content ?: "")
        }
    }
    private fun initWebView() {
        // Up to KitKat, the WebView is drawn with software rendering.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            bind.warningContent.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        }
        bind.warningContent.isHorizontalScrollBarEnabled = false
        bind.warningContent.isVerticalScrollBarEnabled = false
        val webSettings = bind.warningContent.settings
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        // Wide viewport together with overview mode scales the page to the screen width; both are
        // set only above API 17.
        if(Build.VERSION.SDK_INT > 17){ //自适应屏幕
            webSettings.useWideViewPort = true
            webSettings.loadWithOverviewMode = true
        }
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        //设置混合模式
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW

        webSettings.defaultTextEncodingName = "utf-8"

        webSettings.blockNetworkImage = false// 设置有图
        // LOAD_NO_CACHE fetches resources such as images from the network instead of the cache.
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE

        bind.warningContent.webViewClient = object : WebViewClient() {
            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                // On any certificate error the request is cancelled, so content from that host
                // does not appear.
                handler?.cancel()
            }
        }
    }

    private fun load(data: String) {
        // The relaxed list is widened to keep border on tables and style on every tag; clean drops
        // anything else before parsing.
        val safelist = Safelist.relaxed()
            .addAttributes("table", "border")
            .addAttributes(":all", "style")
        val doc: Document = Jsoup.parse(Jsoup.clean(data, safelist))
        var elements: Elements = doc.select("p:has(img)")
        for (element in elements) {
            // Paragraphs holding images get max-width as an HTML attribute in screen pixels, e.g.
            // 1080px on a screen 1080 pixels wide.
            element.attr("max-width", ScreenUtils.getScreenWidth(requireActivity()).toString() + "px").attr("height", "auto");
        }
        //图片宽度自适应
        elements = doc.select("img")
        for (element in elements) {
            element.attr("max-width", "100%").attr("height", "auto")
            // The style attribute is overwritten, replacing any inline style the image had, so CSS
            // caps its width at the WebView's width.
            element.attr("style", "max-width:100%;height:auto")
        }


        // 替换表格border=0的属性
        val htmlContent = doc.toString()
            .replace("border=\"0\"".toRegex(), "border=\"1\"")
        // Before this call every border="0" in the serialized HTML becomes border="1", so
        // borderless tables get lines. The prepended style collapses adjacent borders into one
        // line, and the null base URL leaves relative paths with no base.
        bind.warningContent.loadDataWithBaseURL(
            null,
            "<style>table{border-collapse:collapse}</style>$htmlContent",
            "text/html",
            "UTF-8",
            null
        )
    }
}
