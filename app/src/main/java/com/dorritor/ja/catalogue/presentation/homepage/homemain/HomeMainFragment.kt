package com.dorritor.ja.catalogue.presentation.homepage.homemain

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.presentation.homepage.HomeFragment
import com.dorritor.ja.catalogue.presentation.homepage.HomeViewModel
import com.dorritor.ja.catalogue.utils.BigPromotionUtils
import com.dorritor.ja.catalogue.utils.CMSNavUtils
import com.dorritor.ja.catalogue.utils.loadImage
import dagger.hilt.android.AndroidEntryPoint

/**
 * The home tab: loads the home CMS page, the popup, the CMS config, the promotion and, for a
 * signed-in member, the registration info and the encrypted member id, and shows the CMS page
 * (HomeFragment, which shares this fragment's HomeViewModel).
 */
@AndroidEntryPoint(Fragment::class)
class HomeMainFragment : Hilt_HomeMainFragment() {
    private val viewModel by viewModels<HomeViewModel>()
    private val homeMainViewModel by viewModels<HomeMainViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.home_main_fragment, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.homeDataResponseLive.observe(viewLifecycleOwner) {
            CMSNavUtils.homeData = it
            childFragmentManager.beginTransaction().replace(R.id.home_main_container, HomeFragment()).commit()
        }
        viewModel.failure.observe(viewLifecycleOwner) { DefaultAppConfig.shared.showNetTErrorToast() }
        viewModel.cmsConfigData.observe(viewLifecycleOwner) { CMSNavUtils.cmsConfigBean = it }
        viewModel.popupData.observe(viewLifecycleOwner) { popup -> popup.resp?.takeIf { it.displayFlag == "1" }?.let { showPopup(it.imageUrl, it.link) } }
        homeMainViewModel.bigPromotion.observe(viewLifecycleOwner) { BigPromotionUtils.setPromotion(it) }
        homeMainViewModel.resumeBigPromotion.observe(viewLifecycleOwner) { BigPromotionUtils.setPromotion(it) }
        homeMainViewModel.responseListLiveData.observe(viewLifecycleOwner) { register ->
            register.resp?.forEach { (key, value) ->
                if (key == "appMemberId" || key == "appId") DefaultAppConfig.shared.setEcRegisterSP("ecRegisterMsg", key, "$value")
            }
        }
        homeMainViewModel.memberIdResultBean.observe(viewLifecycleOwner) {
            DefaultAppConfig.shared.setEcRegisterSP("ecRegisterMsg", "encryptMemberId", it.resp ?: "")
        }
        if (savedInstanceState == null) {
            viewModel.doRequestHomeData(HOME_PATH)
            viewModel.getPopupData_2()
            viewModel.getCmsConfig(System.currentTimeMillis())
            homeMainViewModel.doPromotion()
            val memberId = DefaultAppConfig.shared.getEcMemberIdSP("")
            if (memberId.isNotEmpty()) {
                homeMainViewModel.getEcRegister(mapOf("memberId" to memberId))
                homeMainViewModel.encryptMemberId()
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        (childFragmentManager.findFragmentById(R.id.home_main_container) as? HomeFragment)?.setHiddenChanged(hidden)
        if (!hidden) homeMainViewModel.doResumePromotion()
    }

    /** The popup's image; a tap on it opens its link. */
    private fun showPopup(imageUrl: String?, link: String?) {
        val image = ImageView(requireContext())
        loadImage(image, imageUrl)
        val dialog = AlertDialog.Builder(requireContext()).setView(image).create()
        image.setOnClickListener {
            dialog.dismiss()
            CMSNavUtils.nav(link ?: "", this)
        }
        dialog.show()
    }

    companion object {
        /** The path of the home CMS page. */
        const val HOME_PATH = "home"
    }
}
