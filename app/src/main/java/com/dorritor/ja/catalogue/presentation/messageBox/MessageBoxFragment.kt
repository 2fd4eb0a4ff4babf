/*
 * Hosts the message box. Each initView call shows a loading dialog, asks MessageBoxViewModel for
 * the member's messages, and observes the result. The observer refills the shared messageList,
 * creates or reuses the adapter, and turns on the bottom tab's red circle if a message from the
 * last three days has no stored read record. initView runs on every onResume, when the fragment is
 * shown again with needRefresh set, and on refresh(). From onCreate to onDestroy the fragment
 * listens on the EventBus, where TopTickerEvent posts shift the scroll view to fit a ticker.
 */
package com.dorritor.ja.catalogue.presentation.messageBox

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorritor.ec.app.domain.data.repositories.messageDeliveryIdRepo.DeliveryIdHelper
import com.dorritor.ec.app.domain.domain.entities.messageBox.HttpMessageBoxBinResponse
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.application.AndroidKotlinCleanMVVMApp
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.common.event.TopTickerEvent
import com.dorritor.ja.catalogue.databinding.MessageBoxFragmentBinding
import com.dorritor.ja.catalogue.helper.FirebaseHelper
import com.dorritor.ja.catalogue.presentation.manFragment.MainBottomTabViewModel
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.view.loadDialog.LoadingDialog
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint(Fragment::class)

class MessageBoxFragment : Hilt_MessageBoxFragment() {

    /**
     * Three days in milliseconds (3 × 86,400,000), compared with each message's age in the
     * observer.
     */
    private val threeDaysTime: Int = 259200000
    /**
     * Delivery ids from the local read store, rebuilt from scratch on every non-empty response
     * before the unread scan.
     */
    private val historyMessageIds: ArrayList<Int> = ArrayList()
    private lateinit var messageBoxAdapter: MessageBoxAdapter
    /**
     * The same instance is handed to the adapter, so it is cleared and refilled in place rather
     * than replaced.
     */
    private val messageList: ArrayList<HttpMessageBoxBinResponse.Message> = ArrayList()

    /**
     * Read and cleared only in onHiddenChanged. When true, the next time the fragment is shown it
     * reloads through initView.
     */
    var needRefresh: Boolean = false
    private lateinit var binding: MessageBoxFragmentBinding
    /**
     * Result of the last unread scan, reset to false before each scan.
     */
    private var isShowMessageNew: Boolean = false
    private val mainBottomTabViewModel: MainBottomTabViewModel by activityViewModels()
    private val viewModel: MessageBoxViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with unregister in onDestroy, so ticker events keep arriving across view
        // recreations until the fragment is destroyed.
        EventBus.getDefault().register(this);
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.message_box_fragment, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        initView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun topTickerChange(topTickerEvent: TopTickerEvent) {
        // Handles a ticker meant for all pages, or a message-page ticker only while the message
        // page is current. Any other event leaves the layout unchanged.
        if (topTickerEvent.type == "A_allPage" || (topTickerEvent.currentPage == "A_message" && topTickerEvent.type == "A_message")) {
            val params = binding.scrollView.layoutParams as ConstraintLayout.LayoutParams
            if (topTickerEvent.showing) {
                // A showing ticker gives a 36 dp top margin and a hidden one gives 68 dp, while
                // left, right and bottom are set to 0.
                params.setMargins(0, AppUtils.dp2px(36), 0, 0)
            } else {
                params.setMargins(0, AppUtils.dp2px(68), 0, 0)
            }
            // Assigning the params back is what makes the view apply the new margins.
            binding.scrollView.layoutParams = params
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Reloads only when flagged, then clears the flag so later shows do not reload again.
        if (!hidden && needRefresh) {
            initView()
            needRefresh = false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this);
    }

    private fun initView() {
        // Null when the fragment has no view. The list is then still filled but not attached to a
        // RecyclerView.
        val itemRecyclerView = view?.findViewById<RecyclerView>(R.id.message_recycler_view)

        // 请求参数
        val appMemberId = DefaultAppConfig.shared.getEcRegisterSP("ecRegisterMsg", "appMemberId", "")
        var messageParams: HashMap<String, Any> = HashMap()
        LoadingDialog.show(activity)
        messageParams["appMemberId"] = appMemberId
        messageParams["clientId"] = "guapp-tw-Android"
        messageParams["channelKey"] = "guapp-tw"
        // Removing the earlier observers first stops repeated initView calls from stacking
        // observers that would each refill the list and dismiss the dialog.
        viewModel.responseListLive.removeObservers(viewLifecycleOwner)
        // The request is sent before observing. LiveData hands any value it already holds to the
        // new observer at once, so an earlier response can be applied before this one arrives.
        viewModel.doRequestMessageData(messageParams)
        viewModel.responseListLive.observe(viewLifecycleOwner) {
            val resp = it?.resp
            // A null or empty response leaves the current list and red circle as they are. Only
            // the dialog is dismissed.
            if (resp != null && resp.isNotEmpty()) {
                messageList.clear()
                messageList.addAll(resp)
                if (::messageBoxAdapter.isInitialized) {
                    messageBoxAdapter.notifyDataSetChanged()
                } else {
                    // Created only once, so it keeps the messageParams from the first call.
                    messageBoxAdapter = MessageBoxAdapter(
                        messageList,
                        viewModel,
                        messageParams,
                        this,
                    )
                }
                // Attached to each new view: the view is made again when the user comes back from a
                // message's link.
                if (itemRecyclerView != null && itemRecyclerView.adapter == null) {
                    itemRecyclerView.layoutManager = LinearLayoutManager(itemRecyclerView.context)
                    itemRecyclerView.adapter = messageBoxAdapter
                }

                // 判断是否需要显示new标签（所有message中是否有未阅读的）
                val messageIdList = DeliveryIdHelper(AndroidKotlinCleanMVVMApp.instance()).dao.getAll()
                historyMessageIds.clear()
                messageIdList?.let { list ->
                    list.forEach {
                        it?.deliveryId?.let { deliveryId -> historyMessageIds.add(deliveryId) }
                    }
                }
                
                val current = Date().time
                
                isShowMessageNew = false
                // Stops at the first message younger than three days whose delivery_id is not
                // among the read ids. For example, a 1-day-old message with no record turns the
                // circle on. If every recent message has a record, the circle is turned off below.
                for (item in resp) {
//                    如果小于3天，并且本地缓存没有，显示new 
                    val time = current.minus("${item.delivery_datetime}000".toLong())
                    if (time < threeDaysTime && !historyMessageIds.contains(item.delivery_id)) {
                        mainBottomTabViewModel.setMessageRedCircle(true)
                        isShowMessageNew = true
                        break
                    }
                }
                if (!isShowMessageNew) {
                    mainBottomTabViewModel.setMessageRedCircle(false)
                }
            }
            // Runs for every emission, including empty ones, so the dialog shown at the start is
            // always closed once a value arrives.
            LoadingDialog.dismiss(activity)
        }
        // Logs a message-box view event on every initView call, whether or not the request returns
        // messages.
        if (context != null) {
            FirebaseHelper(context!!).sendAnEvent(FirebaseHelper(context!!).EVENT_MESSAGEBOX, "message", "")
        }
    }
    
    /**
     * Reloads exactly as a resume does, for callers outside this fragment.
     */
    fun refresh() {
        initView()
    }
}
