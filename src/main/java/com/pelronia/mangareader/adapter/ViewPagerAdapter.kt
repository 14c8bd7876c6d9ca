/*
 * Holds fragments and their titles in two parallel lists that grow only through add, so a page
 * position picks its fragment and its title from the same index.
 */
package com.pelronia.mangareader.adapter

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPagerAdapter : FragmentStateAdapter {


    private val fragmentList: MutableList<Fragment> = ArrayList()
    private val fragmentTitleList: MutableList<String> = ArrayList()


    constructor(activity: AppCompatActivity) : super(activity)


    constructor(fragment: Fragment) : super(fragment)


    /**
     * Both lists are appended together, which keeps index i of each pointing at the same page.
     */
    fun add(fragment: Fragment, titulo: String) {
        fragmentList.add(fragment)
        fragmentTitleList.add(titulo)
    }

    fun getFragmentTitle(position: Int): String {
        return fragmentTitleList[position]
    }

    override fun getItemCount(): Int {
        return fragmentList.size
    }

    /**
     * Returns the stored instance itself rather than building a new fragment.
     */
    override fun createFragment(position: Int): Fragment {
        return fragmentList[position]
    }
}
