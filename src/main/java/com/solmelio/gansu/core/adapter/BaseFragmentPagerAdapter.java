package com.solmelio.gansu.core.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager over a fixed list of fragments, with optional page titles taken from a parallel list.
 */
public class BaseFragmentPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    private List<String> titles;

    /**
     * Without titles, getPageTitle returns null for every page.
     */
    public BaseFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        this(fm, fragments, null);
    }

    public BaseFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        // The old behaviour is kept: pages load lazily in setUserVisibleHint.
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    /**
     * Replaces both lists; pages already created are asked again through getItemPosition.
     */
    public void setData(List<Fragment> fragments, List<String> titles) {
        // The lists are held, not copied. Edits made by the caller show only after a
        // notifyDataSetChanged.
        this.fragments = fragments;
        this.titles = titles;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // When titles are given, the list must be at least as long as the fragment list.
        return titles == null ? null : titles.get(position);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // A fragment no longer in the list is dropped; the others keep their pages.
        int index = fragments.indexOf(object);
        // A fragment that is still present moves to its new index.
        return index < 0 ? POSITION_NONE : index;
    }
}
