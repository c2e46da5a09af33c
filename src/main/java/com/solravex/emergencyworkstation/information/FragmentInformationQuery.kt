/*
 * Shows a list of flood warning messages and, when an item is tapped, puts its title, time and
 * HTML body in a detail area with a WebView. initView builds the WebView and then the adapter.
 * setWarningLst should only be called after that, because it dereferences the adapter with !!. A
 * tapped item goes to loadWarningDetails, which sanitizes the HTML with Jsoup, limits image sizes
 * and loads the result into the WebView.
 */
package com.solravex.emergencyworkstation.information

import android.net.http.SslError
import android.os.Build
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvenor.base.AppBaseFragment
import com.selvenor.utils.LogUtils
import com.solravex.emergencyworkstation.comprehensivedisplay.bean.FloodWarningMsgBean
import com.solravex.emergencyworkstation.databinding.FragmentInformationQueryBinding
import com.solravex.emergencyworkstation.home.adapter.WarningAlarmsAdapter
import com.yalantis.ucrop.util.ScreenUtils
import org.jsoup.Jsoup
import org.jsoup.safety.Safelist
import org.jsoup.select.Elements

class FragmentInformationQuery : AppBaseFragment() {

    companion object {
        fun newInstance(): FragmentInformationQuery {
            val fragment = FragmentInformationQuery()
            return fragment
        }
    }

    private var warningAlarmsAdapter: WarningAlarmsAdapter? = null

    override val bind by getBind<FragmentInformationQueryBinding>()

    override fun lazyLoad() {

    }

    override fun initView() {
        initWebView()
        initRecycler()
    }

    override fun setListener() {

    }


    override fun onResume() {
        super.onResume()
    }

    private fun initRecycler() {
        warningAlarmsAdapter = WarningAlarmsAdapter().apply {
            // The tapped item is cast to FloodWarningMsgBean, so the adapter must only ever hold
            // that type.
            setOnItemClickListener { adapter, _, position ->
                val item = adapter.getItem(position) as FloodWarningMsgBean
                loadWarningDetails(item)
            }
        }

        bind.msgRecy.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = warningAlarmsAdapter
        }
    }

    private fun loadWarningDetails(item: FloodWarningMsgBean){
        // The detail area is made visible on tap; nothing in this class hides it again.
        bind.homeZcfgLayout.visibility = View.VISIBLE
        bind.msgTitle.text = item.title
        bind.msgType.text = "发布时间: ${item.createTime}"
        // A null content becomes an empty body, which renders a blank page.
        val body: String = item.content ?: ""

        // Cleaning drops tags and attributes outside the relaxed safelist but keeps style on every
        // element. The cleaned fragment is then reparsed into a full document.
        val doc = Jsoup.parse(Jsoup.clean(body, Safelist.relaxed().addAttributes(":all", "style")))
        val pElements: Elements = doc.select("p:has(img)")
        for (element in pElements) {
            // Paragraphs holding an image get the screen width in pixels as a max-width attribute,
            // for example "1080px" on a 1080-pixel-wide screen.
            element.attr("max-width", "${ScreenUtils.getScreenWidth(requireActivity())}px")
                .attr("height", "auto")
        }

        val imgElements: Elements = doc.select("img")
        for (imgElement in imgElements) {
            imgElement.attr("max-width", "100%")
                .attr("height", "auto")
            // This inline style replaces any style kept by cleaning, so each image shrinks to the
            // WebView's width and keeps its aspect ratio.
            imgElement.attr("style", "max-width:100%;height:auto");
        }

        LogUtils.d("json_html_$doc")
        // The content is loaded as an HTML string rather than from a URL.
        bind.msgContent.loadDataWithBaseURL(null, doc.toString(), "text/html", "UTF-8", null)
    }

    /**
     * 初始化WebView
     */
    private fun initWebView(){
        if(Build.VERSION.SDK_INT<=Build.VERSION_CODES.KITKAT){
            // On KitKat and older, the WebView draws through a software layer.
            bind.msgContent.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        }
        bind.msgContent.isHorizontalScrollBarEnabled=false//水平不显示
        bind.msgContent.isVerticalScrollBarEnabled=false //垂直不显示

        val settings = bind.msgContent.settings
        settings.layoutAlgorithm= WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // Wide viewport with overview mode zooms out pages wider than the view to fit its
            // width. This is only set above API 17.
            settings.useWideViewPort = true
            settings.loadWithOverviewMode = true
        }
        settings.domStorageEnabled = true
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        settings.defaultTextEncodingName = "utf-8"
        settings.blockNetworkImage = false
        // Caching is turned off, so resources are requested again on every load.
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        settings.javaScriptEnabled = true
        bind.msgContent.webViewClient = object : WebViewClient() {
            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?
            ) {
                // Any SSL certificate error cancels the request, so content from such servers is
                // not shown.
                handler!!.cancel()
            }
        }
    }

    fun setWarningLst(list: List<FloodWarningMsgBean>?){
        // A null or empty list returns early and leaves the previous rows and count on screen.
        if (list.isNullOrEmpty()) return
        warningAlarmsAdapter!!.setNewData(list)
        bind.taskNum.text = "共有 ${list.size} 条数据"
    }

}
