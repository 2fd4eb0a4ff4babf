/*
 * Hands a ViewPager2 its pages by index from a list of ready fragments. The page count follows
 * fragments, while titles only supplies the tab labels.
 */
package com.dorritor.ja.catalogue.presentation.classify.onecode

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/** The pages of a tab strip: one fragment per title. */
class TabViewPagerAdapter(
    fragment: Fragment,
    val titles: List<String>,
    private val fragments: List<Fragment>
) : FragmentStateAdapter(fragment) {
    override fun getItemCount() = fragments.size

    override fun createFragment(position: Int) = fragments[position]
}
