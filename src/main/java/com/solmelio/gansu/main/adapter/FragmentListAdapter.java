/*
 * FragmentPagerAdapter over a replaceable list of fragments. setFragments removes the old
 * fragments from the FragmentManager at once and then swaps the list contents. Because
 * getItemPosition always returns POSITION_NONE, notifyDataSetChanged makes the pager drop every
 * page and request the new fragments through getItem.
 */
package com.solmelio.gansu.main.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

public class FragmentListAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments = new ArrayList<>();
    private FragmentManager fragmentManager;

    public FragmentListAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
        this.fragmentManager = fragmentManager;
    }

    public void setFragments(List<Fragment> list) {
        // Drop the previously attached fragments before swapping in the new list
        List<Fragment> oldFragments = this.fragments;
        // Removal is only attempted when the manager currently holds any fragments.
        if (oldFragments != null && this.fragmentManager.getFragments().size() > 0) {
            FragmentTransaction transaction = this.fragmentManager.beginTransaction();
            for (Fragment fragment : oldFragments) {
                transaction.remove(fragment);
            }
            transaction.commitAllowingStateLoss();
            // Applies the removals immediately; FragmentPagerAdapter looks up existing fragments
            // by tag, so old ones still in the manager could be reattached instead of the new
            // list's fragments.
            this.fragmentManager.executePendingTransactions();
        }
        this.fragments.clear();
        // The list's contents are copied in, so later changes to the caller's list do not affect
        // the pages.
        this.fragments.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return this.fragments.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        // Marks every page as changed so each refresh rebuilds all pages from the current list.
        return POSITION_NONE;
    }
}
