package com.solmelio.gansu.core.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solmelio.gansu.dao.wrapper.IBasePresenter;

import org.greenrobot.eventbus.EventBus;

import butterknife.ButterKnife;

/**
 * Page with a presenter. onCreateView inflates getLayoutId(), binds the views, registers with
 * EventBus when isEventBus(), makes and starts the presenter, then calls initView() and
 * initData(). A subclass declared as {@code BasePresenterFragment<XPresenter>} gets an XPresenter
 * made through its (Context, view) constructor, kept in presenter and mPresenter and stopped in
 * onDestroy; without a type argument there is none.
 */
public abstract class BasePresenterFragment<P extends IBasePresenter> extends BaseFragment {
    protected P presenter;
    protected P mPresenter;
    protected View rootView;

    protected abstract int getLayoutId();

    protected void initView() {
    }

    protected void initData() {
    }

    public boolean isEventBus() {
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, rootView);
        // Registration happens on each view creation and unregistration only in onDestroy. The
        // check keeps a recreated view from registering twice.
        if (isEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The presenter is made once per fragment and survives view recreation, such as a return
        // from the back stack. It is stopped only in onDestroy.
        if (presenter == null) {
            // getContext() is not null here, because onCreateView runs only while the fragment is
            // attached.
            presenter = mPresenter = BaseActivity.newPresenter(this, BasePresenterFragment.class, getContext());
            if (presenter != null) {
                presenter.start();
            }
        }
        // initView and initData run on every view creation, not just the first.
        initView();
        initData();
        return rootView;
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.stop();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
