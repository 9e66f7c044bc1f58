package com.solmelio.gansu.common.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Dialog whose content is the layout getLayoutId(). onCreateView inflates it into rootView, then
 * calls initViews() and bindClickListeners(); a subclass that builds its content otherwise
 * overrides onCreateView and sets rootView itself.
 */
public class BaseDialogFragment extends DialogFragment {
    protected View rootView;

    protected int getLayoutId() {
        // 0 is no layout, and inflating it throws. A subclass overrides either this or
        // onCreateView.
        return 0;
    }

    protected void initViews() {
    }

    protected void bindClickListeners() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the dialog attaches the view itself.
        rootView = inflater.inflate(getLayoutId(), container, false);
        // initViews runs first, so views found there can be wired in bindClickListeners.
        initViews();
        bindClickListeners();
        return rootView;
    }

    public View findView(int id) {
        // Works only after onCreateView. Before that, rootView is null.
        return rootView.findViewById(id);
    }

    /**
     * Shows the dialog under its class name as the tag.
     */
    public void show(FragmentManager manager) {
        // Two dialogs of one class share the same tag.
        show(manager, getClass().getSimpleName());
    }
}
