package com.solmelio.gansu.main.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.f_2;
import androidx.fragment.app.i_2;
import androidx.fragment.app.k_2;

import java.util.ArrayList;
import java.util.List;

public class FragmentListAdapter extends i_2 {
    private List<Fragment> fragments = new ArrayList<>();
    private f_2 fragmentManager;

    public FragmentListAdapter(f_2 fragmentManager) {
        super(fragmentManager);
        this.fragmentManager = fragmentManager;
    }

    public void setFragments(List<Fragment> list) {
        // Drop the previously attached fragments before swapping in the new list
        List<Fragment> list2 = this.fragments;
        // Old fragments are removed only when the manager already holds fragments, and the removal
        // is executed at once before the list is replaced.
        if (list2 != null && this.fragmentManager.d().size() > 0) {
            k_2 transaction = this.fragmentManager.a();
            for (Fragment fragment : list2) {
                transaction.d(fragment);
            }
            transaction.f();
            this.fragmentManager.b();
        }
        // The list is cleared and refilled in place, so the caller's list is copied rather than
        // kept.
        this.fragments.clear();
        this.fragments.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @Override
    public Fragment a(int position) {
        return this.fragments.get(position);
    }
}
