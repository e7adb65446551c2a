/*
 * Supplies a fixed list of fragments to a ViewPager, one page per entry in list order. The page
 * count and each page lookup both read the list given to the constructor, so page positions must
 * stay within that list's size.
 */
package com.renrilix.happystep.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class FragmentViewPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> listfragment;
    private FragmentManager fragmetnmanager;

    public FragmentViewPagerAdapter(@NonNull FragmentManager fm, List<Fragment> list) {
        super(fm);
        this.fragmetnmanager = fragmetnmanager;
        this.listfragment = list;
    }


    @Override
    public int getCount() {
        return listfragment.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return listfragment.get(position);
    }
}
