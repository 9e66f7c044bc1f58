package com.solmelio.gansu.core.adapter;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Channel pages. The caller keeps the list and may clear and refill it, then calls setFragments
 * again; every page is rebuilt then, since a channel list change can reorder all of them.
 */
public class ChannelPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * The list is held by reference. A caller's clear and refill changes the pages only at the
     * next setFragments or notify.
     */
    private List<Fragment> fragments = new ArrayList<>();

    public ChannelPagerAdapter(FragmentManager fm) {
        // The old behaviour is kept: pages load lazily in setUserVisibleHint.
        super(fm);
    }

    public void setFragments(List<Fragment> fragments) {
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
        // A null list gives no pages.
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Every page reports as gone, so a notify destroys them all and builds them again in the
        // new order.
        return POSITION_NONE;
    }

    /**
     * Saved page states are not restored: the pages are rebuilt from the channel list.
     */
    @Override
    public Parcelable saveState() {
        // No fragment state is saved, so after a restore each page starts fresh.
        return null;
    }
}
