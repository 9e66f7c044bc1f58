/*
 * Fragment pager that hands its fragment manager and fragment list to BaseFragmentPagerAdapter and
 * adds no behavior of its own.
 */
package com.solmelio.gansu.main.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.solmelio.gansu.core.adapter.BaseFragmentPagerAdapter;
import com.solmelio.gansu.dao.model.response.config.AppTheme;

import java.util.List;

public class TabFragmentAdapter extends BaseFragmentPagerAdapter {
    public TabFragmentAdapter(FragmentManager fragmentManager, List<Fragment> list, AppTheme appTheme) {
        super(fragmentManager, list);
    }
}
