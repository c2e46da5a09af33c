/*
 * Shows an organisation address book as a drill-down list of org levels, then the user list of a
 * leaf level, then a detail panel for one chosen user with call and SMS actions. Each resume asks
 * addressRequest for the org tree, and its observer resets navigation to a synthetic root. Org
 * clicks push levels onto the parallel stacks checkedLst and titleLst, and the back button pops
 * them. A leaf click requests users, and a user click fills the panel, loading the avatar through
 * fileViewModel when the bean has none. setMsgCount separately drives the unread badge.
 */
package com.solravex.emergencyworkstation.mobileoffice

import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvenor.base.AppBaseFragment
import com.selvenor.utils.AppUtils
import com.selvenor.utils.ToastUtil
import com.selvenor.utils.ViewAnimationUtils
import com.selvenor.utils.glide.GlideUtils
import com.solravex.emergencyworkstation.FileViewModel
import com.solravex.emergencyworkstation.MyApplication
import com.solravex.emergencyworkstation.R
import com.solravex.emergencyworkstation.databinding.FragmentMobileOfficeBinding
import com.solravex.emergencyworkstation.http.UserUtils
import com.solravex.emergencyworkstation.mobileoffice.adapter.AddressBookAdapter
import com.solravex.emergencyworkstation.mobileoffice.adapter.SysOrgAdaper
import com.solravex.emergencyworkstation.mobileoffice.bean.AddressBookBean
import com.solravex.emergencyworkstation.mobileoffice.bean.AddressBookUserBean

class FragmentMobileOffice : AppBaseFragment() {

    companion object {
        fun newInstance() = FragmentMobileOffice()
    }

    override val bind: FragmentMobileOfficeBinding by lazy(FragmentMobileOfficeSpecialInlinedGetBindClosure(this))

    private lateinit var sysOrgAdaper: SysOrgAdaper
    private lateinit var userAdapter: AddressBookAdapter
    private var title: String = ""
    /**
     * Stack of visited org nodes; the last element is the level on screen and element 0 is the
     * synthetic root whose children are the top-level list.
     */
    private val checkedLst: ArrayList<AddressBookBean> = arrayListOf()
    /**
     * Breadcrumb title for each entry of checkedLst; every push and pop in this class changes both
     * lists together.
     */
    private val titleLst: ArrayList<String> = arrayListOf()
    /**
     * User shown in the detail panel; null until a user item is clicked, and the avatar observer
     * and the call and SMS handlers read it.
     */
    private var checkedData: AddressBookUserBean? = null

    /**
     * Observers are registered on first access, which only happens in setUserData after
     * checkedData is set, so the !! reads in them see a user.
     */
    private val fileViewModel: FileViewModel by lazy(
        FragmentMobileOfficeSpecialInlinedGetViewModelDefaultClosure(this, this, null) { _: LifecycleOwner ->
            fileDatas.observe(this@FragmentMobileOffice) {
                if (!it.isNullOrEmpty()) {
                    // The fetched URL is stored on the bean, so clicking the same user again skips
                    // the file request.
                    checkedData!!.avatar = it[0].fileUrl
                    GlideUtils.showRoundImgForPlaceHolder(
                        requireActivity(),
                        checkedData!!.avatar,
                        bind.userIcon,
                        R.drawable.head
                    )
                } else {
                    GlideUtils.showRoundImgId(requireActivity(), R.drawable.head, bind.userIcon)
                }
            }

            failureData.observe(this@FragmentMobileOffice) {
                GlideUtils.showRoundImgId(requireActivity(), R.drawable.head, bind.userIcon)

            }
        })

    /**
     * First accessed in onResume, which attaches these observers before the first request.
     */
    private val addressRequest: AddressBookViewModel by lazy(
        FragmentMobileOfficeSpecialInlinedGetViewModelDefaultClosure2(this, this, null) { _: LifecycleOwner ->
            addressData.observe(this@FragmentMobileOffice) {
                // Each org list reply restarts navigation, so returning to the fragment always
                // lands on the root level.
                checkedLst.clear()
                titleLst.clear()
                it?.let {
                    // A null or empty reply leaves both stacks empty and the views as they were.
                    if (it.isNotEmpty()) {
                        // Synthetic root pushed as element 0 so the back button has a level to
                        // return to.
                        val addressBookBean = AddressBookBean()
                        addressBookBean.children = it
                        addressBookBean.title = "组织机构"
                        checkedLst.add(addressBookBean)
                        titleLst.add(addressBookBean.title)
                        title = addressBookBean.title
                        bind.tvStruct.text = title
                        bind.mobileBack.visibility = View.GONE
                        sysOrgAdaper.setNewData(it)
                        bind.userLayout.visibility = View.GONE
                        bind.orgRecycler.visibility = View.VISIBLE
                        bind.tvStruct.visibility = View.VISIBLE
                    }
                }
            }

            // The user list does not push onto the stacks, so back only has to restore the last
            // breadcrumb.
            usersData.observe(this@FragmentMobileOffice) {
                bind.userLayout.visibility = View.VISIBLE
                bind.orgRecycler.visibility = View.GONE
                bind.tvStruct.text = "人员信息"
                userAdapter.setNewData(it)
            }

            failureData.observe(this@FragmentMobileOffice) {
                UserUtils.failureType(requireActivity(), it)
            }
        })

    override fun lazyLoad() {

    }

    override fun initView() {
        initRecycler()
        // Read once here; the layout does not follow later changes of the login state.
        if (MyApplication.easeLoginState) {
            bind.mobileAddressLayout.visibility = View.VISIBLE
        } else {
            bind.mobileAddressLayout.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, which also resets navigation through the addressData observer.
        addressRequest.queryByOrgCodeForAddressList()
    }

    override fun setListener() {
        bind.mobileBack.setOnClickListener {
            val homeZcfgLayout = bind.homeZcfgLayout
            // Back always hides the user detail panel first.
            ViewAnimationUtils.goneViewByAlpha(homeZcfgLayout)

            if (bind.userLayout.visibility == View.VISIBLE) {
                // Leave the user list and show the current organisation level again
                bind.userLayout.visibility = View.GONE
                bind.orgRecycler.visibility = View.VISIBLE
                bind.tvStruct.visibility = View.VISIBLE
                if (titleLst.size > 0) {
                    title = titleLst[titleLst.size - 1]
                    bind.tvStruct.text = title
                }
            } else {
                // Example: stacks [root, A, B] with titles [root, root/A, root/A/B]; back pops B,
                // shows A's children and the title root/A. At size 1 nothing is popped and the
                // root children are shown again.
                if (checkedLst.size > 0) {
                    // Step back one level unless already at the root
                    if (checkedLst.size == 1 || titleLst.size == 1) {
                    } else {
                        checkedLst.removeAt(checkedLst.size - 1)
                        titleLst.removeAt(titleLst.size - 1)
                    }

                    val addressBookBean = checkedLst[checkedLst.size - 1]
                    title = titleLst[titleLst.size - 1]
                    sysOrgAdaper.setNewData(addressBookBean.children)
                    bind.tvStruct.text = title
                    // The back button is hidden again once the root title is reached.
                    if (title == "组织机构") {
                        bind.mobileBack.visibility = View.GONE
                    }
                }
            }
        }

        bind.mobileAddress.setOnClickListener {
            startActivity(Intent(requireActivity(), ActivityEaseMob::class.java))
        }

        bind.mobileCallphone.setOnClickListener {
            // With no phone the call button does nothing, unlike the SMS button, which shows a
            // toast.
            if (checkedData != null) {
                if (checkedData!!.phone != null && !TextUtils.isEmpty(checkedData!!.phone)) {
                    AppUtils.callPhone(requireActivity(), checkedData!!.phone)
                }
            }

        }

        bind.mobileSendmsg.setOnClickListener {
            if (checkedData?.phone?.isNotEmpty() == true) {
                // Opens the system SMS screen with an empty message body.
                AppUtils.sendSysMsg(requireActivity(), checkedData!!.phone, "")
            } else {
                ToastUtil.show("该人员未留下联系方式")
            }

        }
    }

    private fun initRecycler() {
        sysOrgAdaper = SysOrgAdaper()
        // Inflated against the parent for layout params but not attached, since the adapter shows
        // it itself.
        sysOrgAdaper.setEmptyView(
            LayoutInflater.from(requireActivity())
                .inflate(R.layout.layout_empty, ((bind.orgRecycler.parent) as ViewGroup), false)
        )
        sysOrgAdaper.setOnItemClickListener { adapter, view, position ->
            val sysOrg = adapter.getItem(position) as AddressBookBean
            // A node with null or empty children counts as a leaf; its users are requested by id
            // and shown once usersData arrives, without pushing a level.
            if (sysOrg.children == null || sysOrg.children.isEmpty()) {
                // Leaf organisation: load its users
                addressRequest.queryUserByDepId(sysOrg.id)
                bind.mobileBack.visibility = View.VISIBLE
            } else {
                // Example: title root/A and a click on B gives root/A/B. An empty node title keeps
                // the breadcrumb unchanged, but the level and title are still pushed.
                if (!TextUtils.isEmpty(sysOrg.title)) {
                    title = "$title/${sysOrg.title}"
                    bind.tvStruct.text = title
                }
                // This adapter is sysOrgAdaper, so the child nodes replace the list in place.
                adapter!!.setNewData(sysOrg.children)
                checkedLst.add(sysOrg)
                titleLst.add(title)
                bind.mobileBack.visibility = View.VISIBLE
            }

        }

        // Only the org list gets dividers; the user list below has none.
        val decoration = DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL)
        bind.orgRecycler.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        bind.orgRecycler.addItemDecoration(decoration)
        bind.orgRecycler.adapter = sysOrgAdaper

        userAdapter = AddressBookAdapter()
        userAdapter.setEmptyView(
            LayoutInflater.from(requireActivity())
                .inflate(R.layout.layout_empty, ((bind.userRecycler.parent) as ViewGroup), false)
        )

        userAdapter.setOnItemClickListener { adapter, view, position ->
            val userBean = adapter.getItem(position) as AddressBookUserBean
            setUserData(userBean)
        }

        bind.userRecycler.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        bind.userRecycler.adapter = userAdapter

    }

    /**
     * Fills the detail panel; the avatar comes straight from the bean's URL, or is fetched by
     * owner id and applied by the fileViewModel observer.
     */
    private fun setUserData(data: AddressBookUserBean) {
        checkedData = data
        ViewAnimationUtils.visibleViewByAlpha(bind.homeZcfgLayout)
        bind.userName.text = checkedData!!.realname
        bind.userOrg.text = checkedData!!.orgCodeTxt
        bind.userPhone.text = checkedData!!.phone
        bind.userBh.text = checkedData!!.id

        // Null and empty avatars both trigger the fetch.
        if (checkedData!!.avatar.isNullOrEmpty()) {
            fileViewModel.getSysFileByOwnerId(data.id)
        } else {
            GlideUtils.showRoundImgForPlaceHolder(
                requireActivity(),
                checkedData!!.avatar,
                bind.userIcon,
                R.drawable.head
            )
        }

    }

    /**
     * Badge rule: 0 or less hides it while keeping its space, 1 to 99 shows the number, and above
     * 99 shows 99+ (for example 150 gives 99+).
     */
    fun setMsgCount(count: Int) {
        // Any exception from the view updates is printed and swallowed, so callers never see it.
        try {
            var countStr = ""
            if (count <= 0) {
                bind.unreadMsgNumber.visibility = View.INVISIBLE
            } else {
                if (count > 99) {
                    bind.unreadMsgNumber.visibility = View.VISIBLE
                    countStr = "99+"
                } else {
                    bind.unreadMsgNumber.visibility = View.VISIBLE
                    countStr = "$count"
                }
            }
            bind.unreadMsgNumber.text = countStr
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
