package com.solmelio.gansu.me.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.solmelio.gansu.core.adapter.BaseFragmentPagerAdapter;

import java.util.List;

/**
 * The two pages of the collections (or comments) screen.
 */
public class CollectionPagerAdapter extends BaseFragmentPagerAdapter {

    public CollectionPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        // Page order follows the order of the fragments list.
        super(fm, fragments);
    }
}
