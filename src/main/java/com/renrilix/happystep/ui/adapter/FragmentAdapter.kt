/*
 * Hands a fixed list of fragments to a ViewPager2. Each fragment's hashCode serves as its item id,
 * so containsItem can tell whether a saved fragment still belongs to the list.
 */
package com.renrilix.happystep.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentAdapter(
    val data: List<Fragment>,
    fragmentActivity: FragmentActivity
) : FragmentStateAdapter(fragmentActivity) {
    private var fragments: List<Fragment> = ArrayList()

    init {
        fragments = data
    }

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]

    /**
     * Scans every fragment and returns true when any fragment's hashCode matches itemId.
     */
    override fun containsItem(itemId: Long): Boolean {
        var position = -1
        for (i in fragments.indices) {
            if (fragments[i].hashCode().toLong() == itemId) {
                position = i
            }
        }
        return position >= 0
    }

    /**
     * createFragment returns the instance already in the list, and this id is derived from that
     * same instance.
     */
    override fun getItemId(position: Int): Long = fragments[position].hashCode().toLong()
}
