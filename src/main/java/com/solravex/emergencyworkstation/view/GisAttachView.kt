/*
 * A RelativeLayout that inflates an attachment panel, reads its title and a visibility flag from
 * XML attributes, and lists FileTable rows in a swipeable recycler. initRecycler must run before
 * any data method, because every setter dereferences mAdapter with !!. Most setters append to the
 * adapter's own data list and push it back with setNewData. The path-based setters skip a path
 * when it already appears in the JSON of the current rows. Swiping a row offers a delete that
 * works only for rows with location_add == 1; it removes the row from the database and the list,
 * then calls RemoveBack, while tapping a row opens ActivityTheAttachment.
 */
package com.solravex.emergencyworkstation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvenor.adapter.FileAdapter
import com.selvenor.utils.BaseDialogUtils
import com.selvenor.utils.FileUtils
import com.selvenor.utils.GsonUtils
import com.selvenor.utils.RegexUtils
import com.selvenor.utils.ResourceUtils
import com.selvenor.utils.ToastUtil
import com.solravex.emergencyworkstation.ActivityTheAttachment
import com.solravex.emergencyworkstation.R
import com.privevio.DaoUtils
import com.privevio.entity.FileTable
import com.luck.picture.lib.entity.LocalMedia
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView
import java.io.File

/**
 * AttributeSet is non-null here, so initView always reaches its attribute branch, and that branch
 * is the only place the inflated layout is added to this view.
 */
class GisAttachView @JvmOverloads constructor(paramContext: Context, paramAttributeSet: AttributeSet) :
    RelativeLayout(paramContext,paramAttributeSet) {
    /**
     * Inflated with no parent, so its root layout params are dropped; initView supplies
     * MATCH_PARENT width and WRAP_CONTENT height when adding it.
     */
    private var viewTitleBar: View? = LayoutInflater.from(paramContext).inflate(R.layout.gist_attach_iew, null)
    private var titleLayout: RelativeLayout? = null
    private var titleTv: TextView? = null
    private var recycler: SwipeMenuRecyclerView? = null
    private var iszd: TextView? = null
    private var attachCheck: TextView? = null
    private var removeBack:RemoveBack?=null
    private var mAdapter: FileAdapter? = null

    /**
     * Property initializers and init blocks run in declaration order, so viewTitleBar is already
     * inflated here, but swipeMenuCreator and swipeMenuItemClickListener further down are still
     * null.
     */
    init {
        initView(paramContext, paramAttributeSet)
    }

    fun setTitleLayout(vis:Int){
        titleLayout!!.visibility = vis
    }
    private fun initView(paramContext: Context, attributeSet: AttributeSet?) {
        viewTitleBar!!.apply {
            findViewById<RelativeLayout>(R.id.title_layout).apply {
                titleLayout = this
            }
            findViewById<TextView>(R.id.attach_title).apply {
                titleTv = this
            }
            findViewById<SwipeMenuRecyclerView>(R.id.attach_recycler).apply {
                recycler = this
            }
            findViewById<TextView>(R.id.attach_iszd).apply {
                iszd = this
            }
            findViewById<TextView>(R.id.attach_check).apply {
                attachCheck = this
            }

        }
        attributeSet?.apply {
            // The typed array must be recycled after reading, which happens before addView.
            val ta = paramContext.obtainStyledAttributes(this,com.selvenor.R.styleable.gis_itemtextview)
            titleTv!!.text = ta.getString(19)
            val bol = ta.getBoolean(2, false)
            // A missing attribute reads as false, so iszd defaults to GONE.
            if (bol) iszd!!.visibility = View.VISIBLE else iszd!!.visibility = View.GONE
            ta.recycle()
            val localLayoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
            addView(viewTitleBar, localLayoutParams)
        }
    }

    fun setAttachCheckListener(listener: OnClickListener){
        attachCheck!!.setOnClickListener(listener)
    }

    /**
     * Becomes true only inside initRecycler, so callers can check it before using the data setters
     * that need mAdapter.
     */
    var recyclerInitState = false
        private set

    fun getTitleLayout():RelativeLayout?{
        return titleLayout
    }

    fun setRemoveBack(removeBack: RemoveBack){
        this.removeBack = removeBack
    }

    /**
     *  初始化recycler
     */
    fun initRecycler(context: Context) {
        recyclerInitState = true
        recycler!!.layoutManager = LinearLayoutManager(context)
        recycler!!.setSwipeMenuCreator(swipeMenuCreator)
        recycler!!.setSwipeMenuItemClickListener(swipeMenuItemClickListener)
        mAdapter = FileAdapter()

        val inflater = LayoutInflater.from(context)
        // The parent is passed only to resolve layout params and is not attached; the adapter
        // shows this view while its data is empty.
        val mReloadView = inflater.inflate(R.layout.layout_empty,recycler!!.parent as ViewGroup ,false)
        mAdapter!!.emptyView = mReloadView
        mAdapter!!.setOnItemClickListener { adapter, view, position ->
            var item =  adapter.getItem(position) as FileTable
            // Names without Chinese characters are converted by utf8ToString, and the converted
            // name is written onto the item before it is handed to the activity.
            if (!RegexUtils.isContainChinese(item.fileName)){
                item.fileName = ResourceUtils.utf8ToString(item.fileName)
            }
            ActivityTheAttachment.luanchActivity(context,item)
        }
        recycler!!.adapter =mAdapter
    }

    /**
     * Marks each new row as local (location_add = 1, upload_status = 1) and owned by owerId, which
     * makes it deletable through the swipe menu.
     */
    fun setLocationDataByPath(dataLst: List<String>,owerId:String) {
        // This is the adapter's own list, so each add is visible to the JSON check in later
        // iterations; for ["/a/x.jpg", "/a/x.jpg"] the second entry is found and skipped.
        val attachLst: MutableList<FileTable> = mAdapter!!.data
        var i = 0
        var j: Int = dataLst.size
        while (i < j) {
            val itemBean = dataLst[i]
            val b = GsonUtils.toJsonString(mAdapter!!.data)
            // Matching is a substring search over the whole JSON text, not a comparison of fileUrl
            // fields.
            if (!b.contains(itemBean)){
                val bean = FileTable()
                bean.fileName = File(itemBean).name
                bean.location_add = 1
                bean.upload_status = 1
                bean.fileType = FileUtils.getFileType(itemBean)
                bean.fileUrl = itemBean
                bean.id = owerId
                attachLst.add(bean)
            }
            i++
        }
        mAdapter!!.setNewData(attachLst)
    }

    /**
     * Sets location_add = 1 on every current row, which makes all of them deletable, then
     * resubmits the same objects in a new list.
     */
    fun setUploadEndData() {
        val attachLst: MutableList<FileTable> = mutableListOf()
        var i = 0
        var j: Int = mAdapter!!.data.size
        while (i < j) {
            mAdapter!!.data[i].location_add = 1
            attachLst.add( mAdapter!!.data[i])
            i++
        }
        mAdapter!!.setNewData(attachLst)
    }

    /**
     * The cast does not accept null, so this throws if the recycler view was not found.
     */
    fun getRecycler():SwipeMenuRecyclerView{
        return recycler as SwipeMenuRecyclerView
    }
    /**
     * 设置数据
     */

    fun setData(itemBean: LocalMedia) {
        val attachLst: MutableList<FileTable> = mAdapter!!.data
        val bean = FileTable()
        val b = GsonUtils.toJsonString(mAdapter!!.data)
        val path = itemBean.path
        // Uses the same JSON substring check; setNewData runs only when a row is added, and
        // location_add is left unset, unlike the path setters.
        if (!b.contains(path)){
                bean.fileName = File(itemBean.path).name
                bean.fileType = itemBean.mimeType
                bean.fileUrl = itemBean.path
                attachLst.add(bean)
                mAdapter!!.setNewData(attachLst)
        }
    }

    /**
     * Appends without any duplicate check and forces location_add = 1.
     */
    fun setData(itemBean: FileTable) {
        itemBean.location_add = 1
        val attachLst: MutableList<FileTable> = mAdapter!!.data
        attachLst.add(itemBean)
        mAdapter!!.setNewData(attachLst)
    }
    /***设置本地所有文件**/
    fun setNewDatas(itemBean: MutableList<FileTable>) {
        val attachLst: MutableList<FileTable> = mAdapter!!.data
        if (!itemBean.isNullOrEmpty()) {
            mAdapter!!.setNewData(itemBean)
        } else mAdapter!!.setNewData(mutableListOf())
    }

    /**
     * Appends every row as given, with no duplicate check and no change to location_add.
     */
    fun setDatas(itemBean: MutableList<FileTable>) {
        val attachLst: MutableList<FileTable> = mAdapter!!.data
        attachLst.addAll(itemBean)
        mAdapter!!.setNewData(attachLst)
    }

    /**
     * Same dedupe loop as setLocationDataByPath, but location_add, upload_status and id are left
     * unset.
     */
    fun setDataByPath(dataLst: MutableList<String>) {
        val attachLst: MutableList<FileTable> = mAdapter!!.data
        var i = 0
        var j: Int = dataLst.size
        while (i < j) {
            val itemBean = dataLst[i]
            val b = GsonUtils.toJsonString(mAdapter!!.data)
            if (!b.contains(itemBean)){
                val bean = FileTable()
                bean.fileName = File(itemBean).name
                bean.fileType = FileUtils.getFileType(itemBean)
                bean.fileUrl = itemBean
                attachLst.add(bean)
            }
            i++
        }
        mAdapter!!.setNewData(attachLst)
    }
    /**
     * Adds a single right-side delete item of dp_60 pixels to every row, whatever the viewType.
     */
    private val swipeMenuCreator = SwipeMenuCreator { swipeLeftMenu,  swipeRightMenu, viewType ->
        val width = resources.getDimensionPixelSize(R.dimen.dp_60)
        // 1. MATCH_PARENT 自适应高度，保持和Item一样高;
        // 2. 指定具体的高，比如80;
        // 3. WRAP_CONTENT，自身高度，不推荐;
        val height = ViewGroup.LayoutParams.MATCH_PARENT

        val closeItem = SwipeMenuItem(this.context)
            .setBackground(R.drawable.selector_purple)
            .setText("删除")
            .setTextColor(ResourceUtils.getColor(R.color.white))
            .setTextSize(ResourceUtils.getDimensionBysp(R.dimen.sp_14).toInt())
            .setWidth(width)
            .setHeight(height)
        swipeRightMenu.addMenuItem(closeItem)
    }


    private val swipeMenuItemClickListener = SwipeMenuItemClickListener {
        if (mAdapter!=null){
            // Stops when the adapter has no item at the swiped position.
            if (mAdapter!!.getItem(it.adapterPosition)==null)return@SwipeMenuItemClickListener
            val item = mAdapter!!.getItem(it.adapterPosition) as FileTable
            // Only rows marked location_add == 1 can be deleted; any other row only shows a toast
            // saying just un-uploaded data can be removed.
            if (item.location_add==1){
                BaseDialogUtils.showMessageDialog(context, "确认删除?", object : BaseDialogUtils.DialogCallBack{
                    override fun positionBtnClick(value: String) {
                        // List removal, menu close, refresh and RemoveBack all run inside the DAO
                        // delete callback, so they happen only after the delete reports back; the
                        // callback's argument is ignored.
                        DaoUtils.getFileTableUtils().delete(item) { _ ->
                            ToastUtil.show("删除成功")
                            mAdapter!!.data.remove(item)
                            recycler!!.smoothCloseMenu()
                            // A full refresh is used because the removed row's position is not
                            // tracked here.
                            mAdapter!!.notifyDataSetChanged()
                            removeBack?.back()
                        }
                    }
                })
            }
            else ToastUtil.show("仅支持删除未上传数据")
        }
    }
    private var count = 5



    fun setTitle(paramCharSequence: CharSequence) {
        titleTv!!.text = paramCharSequence
    }

    /**
     * If titleTv were null, the safe call yields null, and toString turns it into the text "null".
     */
    fun getTitle():String{
        return titleTv?.text.toString()
    }

    fun setFileCount(count:Int){
        this.count = count
    }

    /**
     * Throws if initRecycler has not run, because the cast rejects null.
     */
    fun getAdapter():FileAdapter{
        return mAdapter as FileAdapter
    }
    /**
     * Called after a swipe delete has removed a row from the database and the list.
     */
    interface RemoveBack{
        fun back()
    }
    /**
     * false uses GONE rather than INVISIBLE, so the check view gives up its layout space.
     */
    fun setClickState(clickState:Boolean){
        if (clickState){
            attachCheck!!.visibility = View.VISIBLE
        }else attachCheck!!.visibility = View.GONE
    }

    companion object{
        const val FILE_REQUEST_CODE = 11023
        const val TYPE_PHOTO = "拍照"
        const val TYPE_FILE = "本地文件"
        const val TYPE_VIDEO = "录像"
    }
}
