/*
 * Gives a two-page ViewPager2 a new CollectFragment for each page and passes the position, so each
 * page knows which of the two lists it shows.
 */
package com.dorritor.ja.catalogue.presentation.collect

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dorritor.ja.catalogue.presentation.collect.fragment.CollectFragment

/** The wishlist's two pages: the products (0) and the saved stylings (1). */
class CollectMainPagerAdapter(fragment: CollectMainFragment) : FragmentStateAdapter(fragment) {
    override fun getItemCount() = 2

    override fun createFragment(position: Int): Fragment = CollectFragment(position)
}
