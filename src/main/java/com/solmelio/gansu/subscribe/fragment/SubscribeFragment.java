/*
 * Hosts a single SubscribeNewsFragment in news_frameLayout, chosen by the tab index that ARouter
 * injects from the "type" parameter. onCreateView binds the views and then runs initData, which
 * injects the index before addNewsFragment builds and commits the child.
 */
package com.solmelio.gansu.subscribe.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solmelio.gansu.core.base.BaseFragment;
import com.solmelio.gansu.core.widget.media.VideoPlayerManager;
import com.solmelio.gansu.subscribe.R;

@Route(path = "/subscribe/subscribeFragment")
public class SubscribeFragment extends BaseFragment {

    @BindView(R.id.news_frameLayout)
    FrameLayout news_frameLayout;
    Unbinder unbinder;
    @Autowired(name = "type")
    int tabIndex;

    private SubscribeNewsFragment newsFragment;

    private void addNewsFragment() {
        String params = "";
        // For tabIndex 0 the child is created with 0, an empty string, 1 and true; the third
        // argument is always the index plus one.
        newsFragment = SubscribeNewsFragment.getNewInstance(tabIndex, params, tabIndex + 1, true);
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // Only indexes 0 and 1 place the child; any other value commits an empty transaction and
        // the frame stays blank.
        switch (tabIndex) {
            case 0:
                transaction.replace(R.id.news_frameLayout, newsFragment);
                break;
            case 1:
                transaction.replace(R.id.news_frameLayout, newsFragment);
                break;
            default:
                break;
        }
        transaction.commit();
    }

    protected void initData() {
        // Injection must come first so tabIndex holds the routed value; without it the field stays
        // at its default of 0.
        ARouter.getInstance().inject(this);
        addNewsFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_subscribe, container, false);
        unbinder = ButterKnife.bind(this, view);
        initData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reads the hint stored by super and releases all videos once the page is hidden.
        if (!getUserVisibleHint()) {
            VideoPlayerManager.releaseAllVideos();
        }
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }
}
