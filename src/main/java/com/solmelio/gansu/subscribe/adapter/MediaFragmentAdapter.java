/*
 * A ViewPager adapter over a list of fragments supplied by the caller; page count and order follow
 * that list.
 */
package com.solmelio.gansu.subscribe.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The service tabs of a media account's page.
 */
public class MediaFragmentAdapter extends FragmentStatePagerAdapter {

    private List<? extends Fragment> fragments = new ArrayList<>();

    public MediaFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Replaces the list and notifies at once, so the pager rebuilds its pages from the new list.
     */
    public void setFragments(List<? extends Fragment> fragments) {
        this.fragments = fragments;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
