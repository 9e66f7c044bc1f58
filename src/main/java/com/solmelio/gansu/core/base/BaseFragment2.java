package com.solmelio.gansu.core.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Page that only names its layout: onCreateView inflates getLayoutId() and hands the root to
 * initView, which binds the views itself.
 */
public abstract class BaseFragment2 extends BaseFragment {

    protected abstract int getLayoutId();

    protected abstract void initView(View root);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View root = inflater.inflate(getLayoutId(), container, false);
        // initView runs before the root is returned, so the views are bound before onViewCreated.
        initView(root);
        return root;
    }
}
