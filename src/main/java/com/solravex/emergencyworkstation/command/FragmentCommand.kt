/*
 * Shows a paged list of command graphics and lets the user capture the companion map fragment as a
 * PNG to start a new command. The Previous and Next buttons change `page` and ask CommandViewModel
 * for that page. Its observer stores the total page count, updates the page label and replaces the
 * adapter data. Tapping an item opens its picture URL, or fetches its files through FileViewModel,
 * whose observer opens the first one. Build instances with newInstance so `mapFragment` is set.
 */
package com.solravex.emergencyworkstation.command

import android.os.AsyncTask
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvenor.UserInfoDb
import com.selvenor.base.AppBaseFragment
import com.selvenor.bean.DepartBean
import com.selvenor.conf.Constants
import com.selvenor.utils.PictureSelectorUtils
import com.selvenor.utils.ToastUtil
import com.selvenor.widget.LoadingDialog
import com.zalnovo.util.ScreenShot
import com.solravex.emergencyworkstation.FileViewModel
import com.solravex.emergencyworkstation.R
import com.solravex.emergencyworkstation.command.adapter.CommandAdapter
import com.solravex.emergencyworkstation.command.bean.FloodCommandGraphicBean
import com.solravex.emergencyworkstation.comprehensivedisplay.FragmentComprehensivDisplay
import com.solravex.emergencyworkstation.databinding.FragmentCommandBinding
import com.solravex.emergencyworkstation.utils.AppDialogUtils
import java.io.File

class FragmentCommand : AppBaseFragment() {
    override val bind: FragmentCommandBinding by lazy { FragmentCommandBinding.inflate(layoutInflater) }
    /**
     * `page` is 1-based. `pages` holds the total from the last response; it starts at 1, so Next
     * is blocked until the first page arrives.
     */
    private var page: Int = 1
    private var pages = 1
    private var commandAdapter: CommandAdapter? = null
    /**
     * Lazy, so the observer is registered on the first getCommandLst call, not at creation.
     */
    private val commandViewModel by lazy {
        getViewModelFast(this, this, CommandViewModel::class.java, null) {
            commandDatas.observe(this@FragmentCommand, {
                pages = it.pages
                bind.commCurrent.text = "$page / ${it.pages}"
                // The `!!` requires initRecycler (via initView) to have run before any data is
                // delivered.
                commandAdapter!!.setNewData(it.records)
            })
        }
    }

    override fun initView() {
        initRecycler()
    }

    override fun lazyLoad() {}

    override fun setListener() {
        bind.commTop.setOnClickListener {
            // On page 1 a tap only shows a toast and sends no request.
            if (page == 1) {
                ToastUtil.show("已是最上一页")
                return@setOnClickListener
            }
            page--
            getCommandLst()
        }
        bind.commNext.setOnClickListener {
            // With `pages` = 3 and `page` = 3 a tap stops here. On page 2 it moves to 3 and
            // refetches.
            if (page >= pages) {
                ToastUtil.show("已是最后一页")
                return@setOnClickListener
            }
            page++
            getCommandLst()
        }
        bind.commAdd.setOnClickListener {
            // A user with one department uses its orgCode directly. With several, the dialog's
            // chosen department supplies it.
            UserInfoDb.getUserBean().departBeans?.let { it1 ->
                if (it1.isNullOrEmpty()) return@let

                if (it1.size == 1) {
                    screenImage(it1[0].orgCode!!)
                }else{

                    AppDialogUtils.showAreaLstDialog(requireActivity(), bind.commAdd,object : AppDialogUtils.DepartBeanBack {
                        override fun back(bean: DepartBean) {
                            if (bean != null) {
                                screenImage(bean.orgCode!!)
                            }
                        }

                    })

                }

            }

        }
        bind.commDelete.setOnClickListener {  }
    }

    /**
     * The only non-private way to trigger a fetch of the current page.
     */
    fun loadData() {
        getCommandLst()
    }

    private fun getCommandLst() {
        commandViewModel.getFloodCommandGraphicByPage(page)
    }

    private fun initRecycler() {
        commandAdapter = CommandAdapter()
        commandAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as FloodCommandGraphicBean.FloodCommandGraphic
            when (view.id) {
                R.id.item_command_ck -> {

                    // The inline URL is preferred. Otherwise the item's id is used as the owner
                    // id, and the result is shown by the fileViewModel observer.
                    if (item.pictureUrl == null || TextUtils.isEmpty(item.pictureUrl)) {
                        fileViewModel.getSysFileByOwnerId(item.id)
                    } else {
                        PictureSelectorUtils.openImageBrowse(this, item.pictureUrl)
                    }
                }
            }
        }
        bind.problemRecycler.run {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = commandAdapter
        }
    }

    /**
     * Set by newInstance. screenImage acts only when this is a FragmentComprehensivDisplay.
     */
    internal var mapFragment: Fragment? = null

    private val fileViewModel by lazy {
        getViewModelFast(this, this, FileViewModel::class.java, null) {
            fileDatas.observe(this@FragmentCommand, {
                // Only the first returned file is opened.
                if (it.isNullOrEmpty()) return@observe
                PictureSelectorUtils.openImageBrowse(this@FragmentCommand, it[0].fileUrl)
            })
        }
    }


    // Saves a screenshot of the map as a PNG, then opens the add-command form with it
    internal fun screenImage(orgCode: String) {
        if (mapFragment is FragmentComprehensivDisplay) {
            val mapview = (mapFragment as FragmentComprehensivDisplay).getMapView()
            val loadingDialog = LoadingDialog(requireActivity(), "图片生成中...")
            loadingDialog.show()
            // A millisecond-timestamp name gives each capture its own file in the cache directory.
            val fileName = Constants.APP_SDCARD_CACHE_FILE + "/" + System.currentTimeMillis() + ".png"
            val fileDir = File(Constants.APP_SDCARD_CACHE_FILE)
            // The directory is created on the calling thread before the background save writes
            // into it.
            if (!fileDir.exists()) {
                fileDir.mkdirs()
            }
            object : AsyncTask<Void, Void, Boolean>() {
                override fun doInBackground(vararg params: Void?): Boolean {
                    // The capture and the write happen off the main thread. The returned Boolean
                    // selects the branch in onPostExecute.
                    return ScreenShot.savePic(ScreenShot.takeScreenShot(mapview), fileName)
                }

                override fun onPostExecute(aBoolean: Boolean) {
                    super.onPostExecute(aBoolean)
                    // The dialog is dismissed on both success and failure.
                    loadingDialog.dismiss()
                    if (aBoolean) {
                        (mapFragment as FragmentComprehensivDisplay).showAddCommand(fileName,orgCode)
                    } else {
                        ToastUtil.show("图片生成失败!!")
                    }
                }
            }.execute()
        }
    }

    companion object {
        /**
         * Stores the map fragment whose view gets captured and whose showAddCommand receives the
         * PNG path and orgCode.
         */
        fun newInstance(mapFragment: Fragment): FragmentCommand {
            val fragment = FragmentCommand()
            fragment.mapFragment = mapFragment
            return fragment
        }
    }

}
