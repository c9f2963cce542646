/*
 * Feeds a ViewPager2 with a fixed list of fragments that are already built, giving one page for
 * each list entry, in list order.
 */
package ui.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentListAdapter(activity: FragmentActivity, private val fragments: List<Fragment>) :
    FragmentStateAdapter(activity) {
    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        // Hands back the existing instance at that index instead of building a new fragment.
        return fragments[position]
    }

}
