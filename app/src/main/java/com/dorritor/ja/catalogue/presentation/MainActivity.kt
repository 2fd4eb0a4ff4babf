/*
 * Hosts a non-swipeable bottom-tab pager, one nav_graph host per tab, and routes the title bar,
 * back key, links and top ticker to the selected tab. The selected tab's host is found by the
 * pager's fragment tag, and its NavController drives search, back and link navigation. A weak
 * static reference lets other code reach that host. VIEW intents are handled at launch and on
 * arrival. Pushes received while running set the message tab's badge through
 * MainBottomTabViewModel.
 */
package com.dorritor.ja.catalogue.presentation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dorritor.ec.app.domain.data.datamapping.promotion.TopTickerItemDTO
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.common.event.TopTickerEvent
import com.dorritor.ja.catalogue.databinding.MainActivityBinding
import com.dorritor.ja.catalogue.helper.FirebaseHelper
import com.dorritor.ja.catalogue.presentation.manFragment.MainBottomTabViewModel
import com.dorritor.ja.catalogue.utils.CMSNavUtils
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.lang.ref.WeakReference

/**
 * The app's one activity: its own title bar, the top ticker, and the bottom tabs, each tab a
 * NavHostFragment on nav_graph that starts at the tab's screen.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class MainActivity : Hilt_MainActivity() {

    companion object {
        /** Tab start screens, their titles and the ticker page names, in tab order. */
        private val TAB_START = intArrayOf(R.id.homePage, R.id.collectFragment, R.id.messageBox)
        private val TAB_TITLE = intArrayOf(R.string.tab_home, R.string.tab_wishlist, R.string.tab_message)
        private val TAB_PAGE = arrayOf("A_home", "A_wishlist", "A_message")
        /**
         * The index of messageBox in the arrays above, whose tab carries the unread badge.
         */
        private const val MESSAGE_TAB = 2

        /**
         * Held weakly so a destroyed activity can be collected. It is replaced in each onCreate,
         * and navHostFragment returns null while it is empty.
         */
        private var current = WeakReference<MainActivity>(null)

        /** The NavHostFragment of the selected tab of the running activity. */
        fun navHostFragment(): Fragment? = current.get()?.currentNavHostFragment
    }

    lateinit var binding: MainActivityBinding
        private set

    private val mainBottomTabViewModel: MainBottomTabViewModel by viewModels()

    /** The video tip is shown once while this activity lives. */
    var isShowVideoTips = false

    /**
     * FragmentStateAdapter tags the fragment for position n with "f" plus its item id, which
     * defaults to the position, so "f2" is the message tab's host. The result is null until the
     * pager has added that host.
     */
    val currentNavHostFragment: Fragment?
        get() = supportFragmentManager.findFragmentByTag("f${binding.homeBottomViewPager2.currentItem}")

    private val currentNavController: NavController?
        get() = (currentNavHostFragment as? NavHostFragment)?.navController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set first, so navHostFragment() reaches this instance rather than an earlier one.
        current = WeakReference(this)
        binding = DataBindingUtil.setContentView(this, R.layout.main_activity)

        binding.homeBottomViewPager2.isUserInputEnabled = false
        // A limit as large as the tab count keeps every tab's host, and its back stack, alive
        // while another tab is selected.
        binding.homeBottomViewPager2.offscreenPageLimit = TAB_START.size
        binding.homeBottomViewPager2.adapter = TabAdapter(this)
        TabLayoutMediator(binding.homeBottomTabLayout, binding.homeBottomViewPager2) { tab, position ->
            tab.setText(TAB_TITLE[position])
        }.attach()
        binding.mainSearchIcon.changeColor(false)
        binding.mainCartIcon.changeColor(false)

        mainBottomTabViewModel.messageRedCircle.observe(this) { showMessageRedCircle(it) }

        binding.mainSearchIcon.setOnClickListener { openSearch() }
        binding.searchBtn.setOnClickListener { openSearch() }
        binding.backBtn.setOnClickListener { currentNavController?.popBackStack() }
        binding.topTickerCloseBtn.setOnClickListener { showTopTicker(null) }
        // Back pops the selected tab's own screens; at the tab's start screen it leaves as before
        onBackPressedDispatcher.addCallback(this) {
            val navController = currentNavController
            // A previous entry means the selected tab is above its own start screen.
            if (navController?.previousBackStackEntry != null) {
                navController.popBackStack()
            } else {
                // The callback is switched off for a moment so the dispatcher falls through to the
                // default handling. It is switched back on so later presses come here again.
                isEnabled = false
                onBackPressedDispatcher.onBackPressed()
                isEnabled = true
            }
        }

        // This receives onPushReceived and is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this)
        // the tab pages exist once the pager has laid out
        binding.homeBottomViewPager2.post { intent?.let { handleViewIntent(it) } }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A VIEW intent that arrives while the activity runs is handled at once, because the pager
        // already has its pages.
        handleViewIntent(intent)
    }

    private fun handleViewIntent(intent: Intent) {
        if (intent.action == Intent.ACTION_VIEW) {
            intent.dataString?.let { handlePush(it) }
            // a push's tap: its click is counted with the UTM values of its click_utm (a query or an address)
            intent.getStringExtra("push_id")?.let { pushId ->
                val utm = Uri.parse("?" + intent.getStringExtra("click_utm").orEmpty().substringAfter("?"))
                val (medium, source, campaign, content, term) =
                    listOf("utm_medium", "utm_source", "utm_campaign", "utm_content", "utm_term").map { utm.getQueryParameter(it).orEmpty() }
                FirebaseHelper(this).sendPushEvent(pushId, medium, source, campaign, content, term)
            }
        }
    }

    private fun openSearch() {
        currentNavController?.navigate(R.id.searchFragment)
    }

    /** Shows title in the title bar, with the back button; an empty title shows the logo. */
    fun setLeftTitle(title: String) {
        binding.leftTitle.text = title
        binding.backBtn.visibility = if (title.isEmpty()) View.GONE else View.VISIBLE
        binding.logo.visibility = if (title.isEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * Opens the link of a push or a message in the selected tab through CMSNavUtils: an address in
     * the web screen, the app's own links as they are or after the app's scheme ("gu://inbox");
     * the bare scheme only opens the app.
     */
    fun handlePush(transition: String) {
        val link = if (transition.startsWith("http")) transition else transition.substringAfter("://")
        if (link.isNotEmpty()) currentNavHostFragment?.let { CMSNavUtils.nav(link, it, isFromNotification = true) }
    }

    /** Leaves login and register: the tab that opened them back at its start screen, then the first tab, at its start screen. */
    fun toTop() {
        // This runs twice because currentNavController follows the pager's current item. The first
        // run resets the tab that is selected, and the second, after switching to tab 0 without
        // animation, resets the first tab. Inclusive false keeps each start screen.
        val toStart = { currentNavController?.let { it.popBackStack(it.graph.startDestinationId, false) } }
        toStart()
        binding.homeBottomViewPager2.setCurrentItem(0, false)
        toStart()
    }

    /** Shows again whether the message tab has something unread. */
    fun requestNotificationNoRead() {
        showMessageRedCircle(mainBottomTabViewModel.messageRedCircle.value == true)
    }

    /** A push has come in (the push service posts its id): the message tab has something unread. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPushReceived(pushId: String) {
        // EventBus delivers to this method, on the main thread, any String posted to the default
        // bus, since it matches on the parameter type.
        mainBottomTabViewModel.setMessageRedCircle(true)
    }

    private fun showMessageRedCircle(show: Boolean) {
        // The badge is created on first use, and a missing tab leaves nothing to change.
        binding.homeBottomTabLayout.getTabAt(MESSAGE_TAB)?.orCreateBadge?.isVisible = show
    }

    /**
     * Shows the ticker (null hides it) and tells the screens, which make room for it. Its close
     * button shows when closeButton is "1"; a tap on its text or its arrow button opens its link.
     */
    fun showTopTicker(ticker: TopTickerItemDTO?) {
        // The ticker shows only when it is non-null and its displayFlag is "1". The other views
        // are still updated while hidden, and with a null ticker the taps do nothing.
        val showing = ticker != null && ticker.displayFlag == "1"
        binding.topTickerLayout.visibility = if (showing) View.VISIBLE else View.GONE
        binding.topTickerTx.text = ticker?.text.orEmpty()
        binding.topTickerCloseBtn.visibility = if (ticker?.closeButton == "1") View.VISIBLE else View.GONE
        binding.topTickerClickBtn.visibility = if (ticker?.appLink.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.topTickerTx.setOnClickListener { ticker?.appLink?.let { handlePush(it) } }
        binding.topTickerClickBtn.setOnClickListener { ticker?.appLink?.let { handlePush(it) } }
        // TAB_PAGE must keep one entry per tab in pager order, or this index fails.
        val page = TAB_PAGE[binding.homeBottomViewPager2.currentItem]
        // A null type falls back to "A_allPage". The event carries whether the ticker ended up
        // visible, so the close button sends false.
        EventBus.getDefault().post(TopTickerEvent(ticker?.type ?: "A_allPage", page, showing))
    }

    private class TabAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
        override fun getItemCount() = TAB_START.size

        /**
         * Each page gets its tab's start destination id, which TabNavHostFragment.onCreate reads
         * back.
         */
        override fun createFragment(position: Int): Fragment =
            TabNavHostFragment().apply { arguments = bundleOf("startDestination" to TAB_START[position]) }
    }

    /** A tab's NavHostFragment: nav_graph, started at the tab's screen. */
    class TabNavHostFragment : NavHostFragment() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // The graph is set after super.onCreate, once navController exists, with the argument
            // replacing nav_graph's own start. requireArguments throws if the fragment was made
            // without arguments.
            navController.graph = navController.navInflater.inflate(R.navigation.nav_graph).apply {
                setStartDestination(requireArguments().getInt("startDestination"))
            }
        }
    }
}
