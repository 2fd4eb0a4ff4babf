/*
 * Binds one ItemDailyRankPersonalRecommend by hand through a GroupieAdapter, creating and binding
 * its view holder the way a RecyclerView would. This runs inside a started MainActivity, so the
 * item gets a real fragment and view model. The test checks the texts built from the product.
 * After a member id is stored, it checks that tapping the heart likes the product and tapping it
 * again unlikes it, each settled by the stub server's reply.
 */
package com.dorritor.ja.catalogue.certona

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.dorritor.ec.app.domain.domain.entities.certona.NewCertonaProductListResponse
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.certona.adapter.ItemDailyRankPersonalRecommend
import com.dorritor.ja.catalogue.certona.viewmodel.DailyRankingViewModel
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.presentation.MainActivity
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.GoodsCodeUtils
import com.dorritor.ja.catalogue.waitFor
import com.dorritor.stubs.StubServer
import com.xwray.groupie.GroupieAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The daily-ranking card, bound through its groupie adapter in the running app. */
@RunWith(RobolectricTestRunner::class)
class ItemDailyRankPersonalRecommendTest {
    private lateinit var stub: StubServer

    @Before
    fun startStub() {
        stub = StubServer.start(0)
        DefaultAppConfig.shared.apiBaseURL = stub.baseUrl()
    }

    @After
    fun stopStub() = stub.stop()

    @Test
    fun theCardShowsTheProductAndItsHeartAddsAndRemoves() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        // The primary navigation fragment of the nav host is the screen on show. It owns the item
        // and scopes the view model.
        val fragment = activity.currentNavHostFragment!!.childFragmentManager.primaryNavigationFragment!!
        val viewModel = ViewModelProvider(fragment)[DailyRankingViewModel::class.java]
        val prop = NewCertonaProductListResponse.PropItem(
            productCode = "R0001", code = "341-R0001", name = "Ranked Tee", sex = "WOMEN",
            minSize = "S", maxSize = "XL", minPrice = 1990f, maxPrice = 2990f
        )
        val item = ItemDailyRankPersonalRecommend(fragment, prop, viewModel, 0, "1")
        val adapter = GroupieAdapter().apply { add(item) }
        // Any FrameLayout can serve as the parent, since it only supplies layout params for
        // inflation.
        val holder = adapter.onCreateViewHolder(FrameLayout(activity), adapter.getItemViewType(0))
        adapter.onBindViewHolder(holder, 0)
        fun text(id: Int) = holder.itemView.findViewById<TextView>(id).text.toString()
        assertEquals("1", text(R.id.personal_recommend_num))
        // The name line joins name and code with a space, and the sex line is sex then the min-max
        // size. The price is two grouped amounts, each with the unit, so 1990f shows as 1,990.
        assertEquals("Ranked Tee 341-R0001", text(R.id.personal_recommend_name))
        assertEquals("WOMEN, S-XL", text(R.id.personal_recommend_sex))
        assertEquals("${AppUtils.priceUnit}1,990-${AppUtils.priceUnit}2,990", text(R.id.personal_recommend_price))

        DefaultAppConfig.shared.saveEcMemberIdSP("M0003")
        val heart = holder.itemView.findViewById<ImageView>(R.id.personal_recommend_collect_icon)
        heart.performClick()
        // The wait runs the looper until the like reply has updated both the shared like state for
        // R0001 and the item's own flag.
        waitFor { GoodsCodeUtils.changeLike("R0001") && item.isLiked }
        heart.performClick()
        waitFor { !item.isLiked }
    }
}
