package com.solmelio.gansu.core.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Base of every page fragment. Subclasses inflate and bind their own views in onCreateView;
 * the host asks each page through onBackPressed whether it used the back key (true) or not.
 */
public abstract class BaseFragment extends Fragment {
    protected final String TAG = getClass().getSimpleName();
    protected Activity activity;
    protected Activity mActivity;
    protected Activity context;
    protected int pageNum = 1;
    protected int pageSize = 10;
    /**
     * True while the page has its view, for pages that load only once visible.
     */
    protected boolean isCreated;

    /**
     * Return true when the page used the back key, so the host does not act on it as well.
     */
    public abstract boolean onBackPressed();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // All three aliases refer to the host activity from attach onward. Before attach they are
        // null.
        this.context = activity = mActivity = getActivity();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // isCreated is set after the subclass's onCreateView, so it marks a page whose views
        // already exist.
        isCreated = true;
    }

    @Override
    public void onDestroyView() {
        // isCreated is cleared before super, so nothing after this point treats the page as having
        // views.
        isCreated = false;
        super.onDestroyView();
    }
}
