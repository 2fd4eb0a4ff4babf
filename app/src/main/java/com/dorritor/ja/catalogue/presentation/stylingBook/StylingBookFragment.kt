/*
 * Shows a list built from the view model's mail-type data, but only when a stored login flag is
 * set; otherwise it shows a prompt and a button that opens the login screen. The login check runs
 * on every resume, whenever the fragment is un-hidden, and on refresh(). When it passes, it sends
 * analytics events and starts the load, and the observer swaps the prompt for the list. From
 * onCreate to onDestroy the fragment is also an EventBus subscriber, moving the title's top margin
 * when ticker events arrive.
 */
package com.dorritor.ja.catalogue.presentation.stylingBook

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.common.event.TopTickerEvent
import com.dorritor.ja.catalogue.databinding.StylingBookFragmentBinding
import com.dorritor.ja.catalogue.helper.FirebaseHelper
import com.dorritor.ja.catalogue.presentation.MainActivity
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.FragmentExt
import com.dorritor.ja.catalogue.utils.navigateWithoutCrash
import com.dorritor.ja.catalogue.utils.visibilityOrGone
import com.dorritor.ja.catalogue.view.loadDialog.LoadingDialog
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint(Fragment::class)
class StylingBookFragment : Hilt_StylingBookFragment() {

    /**
     * Assigned in onCreateView, so topTickerChange must not run before a view exists or the
     * lateinit access throws.
     */
    private lateinit var binding: StylingBookFragmentBinding
    private val viewModel: StylingBookViewModel by viewModels()
    /**
     * Refreshed from preferences by each checkLoginState call and false until the first one.
     */
    private var loginState = false
    /**
     * Set true by the adapter's notification listener; nothing in this class clears it.
     */
    var needRefresh = false
    /**
     * Bundle.getBoolean yields false when the key is absent, and it stays false without arguments;
     * passed to every adapter built.
     */
    var isFromNotification = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the unregister in onDestroy, so events are received for the fragment's whole
        // lifetime, not only while its view exists.
        EventBus.getDefault().register(this)

        arguments?.let {
            isFromNotification = it.getBoolean("isFromNotification")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment machinery attaches the returned root itself.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.styling_book_fragment, container, false
        )

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        checkLoginState()
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun topTickerChange(topTickerEvent: TopTickerEvent) {
        // Only type "A_allPage", or currentPage and type both "A_message", move the title; all
        // other events are ignored.
        if(topTickerEvent.type == "A_allPage" || (topTickerEvent.currentPage == "A_message" && topTickerEvent.type == "A_message")){
            val layoutParams = binding.stylingBookTitle.layoutParams as ConstraintLayout.LayoutParams
            // Ticker showing gives a 20dp top margin, hidden gives 48dp, each converted to pixels
            // by AppUtils.dp2px.
            if (topTickerEvent.showing) {
                layoutParams.setMargins(0, AppUtils.dp2px(20), 0, 0)
            } else{
                layoutParams.setMargins(0, AppUtils.dp2px(48), 0, 0)
            }
            // Reassigning layoutParams makes the view pick up the changed margin.
            binding.stylingBookTitle.layoutParams = layoutParams
        }
    }
    private fun checkLoginState() {
        // Missing preference counts as logged out.
        loginState = DefaultAppConfig.shared.getLoginStateSp("loginState", false)
        if (!loginState) {
            // Safe calls make these lookups a no-op when no view exists yet.
            view?.findViewById<TextView>(R.id.no_login_text)?.visibilityOrGone(true)
            view?.findViewById<TextView>(R.id.no_login_btn)?.visibilityOrGone(true)
            view?.findViewById<TextView>(R.id.no_login_btn)?.setOnClickListener {
                // With no nav host or controller found, the click does nothing.
                val navController = MainActivity.navHostFragment()?.let { FragmentExt.findNavController(it) }
                navController?.navigateWithoutCrash(R.id.loginFragment)
            }
            view?.findViewById<RecyclerView>(R.id.styling_book_recycler_view)?.visibilityOrGone(
                false
            )
        } else
            initView()
    }


    //初始化view
    private fun initView(){

        context?.let { FirebaseHelper(it).sendAnEvent(FirebaseHelper(it).EVENT_ACCOUNT_TO_INBOX,"message_box","") }

        view?.findViewById<ImageView>(R.id.scan_code_back_title)?.setOnClickListener {
            FragmentExt.findNavController(this)?.popBackStack()
        }

        getStationData()
        context?.let { FirebaseHelper(it).sendAnEvent(FirebaseHelper(it).EVENT_MESSAGEBOX,"message","") }
    }

    private fun getStationData(){
        // Empty map: the request carries no parameters.
        val map = hashMapOf<String, String>()
        viewModel.doGetMailType(map)
        // requireContext throws if detached; the dialog closes only inside the observer, when data
        // arrives.
        LoadingDialog.show(requireContext())
        // Clearing first keeps one observer, since this runs on every resume, un-hide and refresh.
        viewModel.mailTypeLiveData.removeObservers(viewLifecycleOwner)
        viewModel.mailTypeLiveData.observe(viewLifecycleOwner){
            view?.findViewById<TextView>(R.id.no_login_text)?.visibilityOrGone(
                false
            )
            view?.findViewById<TextView>(R.id.no_login_btn)?.visibilityOrGone(false)
            view?.findViewById<RecyclerView>(R.id.styling_book_recycler_view)?.visibilityOrGone(true)

            LoadingDialog.dismiss(requireContext())
            // Each emission builds a fresh adapter from it.resp.
            val adapter = StylingBookRecylerAdapter(it.resp,isFromNotification)
            view?.findViewById<RecyclerView>(R.id.styling_book_recycler_view)?.apply {
                layoutManager = LinearLayoutManager(this@StylingBookFragment.context)
                this.adapter = adapter
                adapter.setOnNotificationListener { needRefresh = true }
            }
        }
    }
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Show and hide transactions skip onResume, so the login check is repeated here and the
        // activity asked for unread notifications.
        if (!hidden) {
            checkLoginState()
            (activity as? MainActivity)?.requestNotificationNoRead()
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Reruns the login check, which reloads the list when logged in.
     */
    fun refresh() {
        checkLoginState()
    }
}
