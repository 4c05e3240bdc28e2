/*
 * Gives a ViewPager2 its pages from a caller's list, so the page count is the list size and page n
 * is element n. No fragment is built here.
 */
package com.zenrinix.chongfan.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * ViewPager2 adapter over a fixed list of fragments; the pages are the list's own instances.
 */
public class FragmentAdapter extends FragmentStateAdapter {
    private final List<Fragment> mFragmentList;

    public FragmentAdapter(@NonNull FragmentActivity fragmentActivity, List<Fragment> fragmentList) {
        super(fragmentActivity);
        // Only the reference to the caller's list is stored, not a copy.
        mFragmentList = fragmentList;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Position is used as the list index as it is; a position outside the list makes List.get
        // throw.
        return mFragmentList.get(position);
    }

    @Override
    public int getItemCount() {
        return mFragmentList.size();
    }
}
