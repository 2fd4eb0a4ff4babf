/*
 * Checks the generated data-binding classes by inflating layouts under a Material Components
 * theme, which Material widgets need in order to inflate. For each layout it checks three things.
 * The concrete class must be the layout's BindingImpl. The root's dataBinding tag must point back
 * to the binding. Every view or nested-binding field of the generated base class must be filled,
 * which is checked by reflection. A second test checks that the mapper refuses a root whose tag
 * names a different layout.
 */
package com.dorritor.ja.catalogue

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.dorritor.ja.catalogue.databinding.FragmentCommodityItemBinding
import com.dorritor.ja.catalogue.databinding.SearchItemBindingImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataBindingTest {
    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(),
        com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar,
    )
    private val inflater = LayoutInflater.from(context)

    @Test
    fun eachLayoutInflatesToItsImplWithItsViewsBound() {
        val layouts = mapOf(
            R.layout.main_activity to "MainActivity", R.layout.home_fragment to "HomeFragment",
            R.layout.message_box_fragment to "MessageBoxFragment", R.layout.fragment_commodity_item to "FragmentCommodityItem",
            R.layout.commodity_list_fragment to "CommodityListFragment", R.layout.fragment_video_or_image to "FragmentVideoOrImage",
            R.layout.collect_fragment to "CollectFragment", R.layout.collect_main_fragment to "CollectMainFragment",
            R.layout.search_fragment to "SearchFragment", R.layout.styling_book_fragment to "StylingBookFragment",
            R.layout.item_sub_category to "ItemSubCategory", R.layout.layout_item_screen_btn to "LayoutItemScreenBtn",
        )
        for ((layout, name) in layouts) {
            // The FrameLayout parent only supplies layout params; attachToParent is false, so the
            // root stays detached.
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, FrameLayout(context), false)
            assertEquals("com.dorritor.ja.catalogue.databinding.${name}BindingImpl", binding.javaClass.name)
            assertTrue(binding.root.getTag(androidx.databinding.library.R.id.dataBinding) === binding)
            // The fields are declared on the abstract generated Binding class that the Impl
            // extends, hence superclass. Only view and binding fields are checked, since binding
            // variables are left unset here.
            for (field in binding.javaClass.superclass.declaredFields.filter { View::class.java.isAssignableFrom(it.type) || ViewDataBinding::class.java.isAssignableFrom(it.type) }) {
                assertNotNull("$name.${field.name}", field.get(binding))
            }
        }
        val commodity = DataBindingUtil.inflate<FragmentCommodityItemBinding>(inflater, R.layout.fragment_commodity_item, null, false)
        // An included layout is exposed as its own binding object, here the generated
        // SearchItemBindingImpl.
        assertTrue(commodity.searchInclude is SearchItemBindingImpl)
    }

    @Test
    fun aRootWithTheWrongTagIsRefused() {
        val searchItem = inflater.inflate(R.layout.search_item, null)
        val wrong = assertThrows(IllegalArgumentException::class.java) {
            DataBinderMapperImpl().getDataBinder(null, searchItem, R.layout.home_fragment)
        }
        assertEquals("The tag for home_fragment is invalid. Received: layout/search_item_0", wrong.message)
        // With the tag cleared the mapper has no tag to compare and still refuses, now with some
        // RuntimeException.
        searchItem.tag = null
        assertThrows(RuntimeException::class.java) { DataBinderMapperImpl().getDataBinder(null, searchItem, R.layout.home_fragment) }
    }
}
