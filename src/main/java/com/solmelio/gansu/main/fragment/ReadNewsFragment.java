package com.solmelio.gansu.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.solmelio.gansu.common.widget.EmptyLayout;
import com.solmelio.gansu.core.base.BaseFragment;
import com.solmelio.gansu.core.utils.NavigationUtils;
import com.solmelio.gansu.main.R;

/**
 * The page of an epaper bottom tab (MainFragment builds it by route; MainActivity asks it first on
 * back). Its head offers back and the past issues; no request for the content exists, so
 * the page shows the no-data state.
 */
@Route(path = "/main/paperFragment")
public class ReadNewsFragment extends BaseFragment {
    RelativeLayout rlHead;
    ImageView ivBack;
    TextView tvName;
    ImageView ivReadPic;
    LinearLayout llChange;
    ImageView ivShare;
    LRecyclerView rec_read;
    EmptyLayout emptyView;
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_read_news, container, false);
        unbinder = ButterKnife.bind(this, view);
        emptyView.setErrorType(EmptyLayout.NODATA);
        return view;
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            activity.onBackPressed();
        } else if (id == R.id.ll_change) {
            NavigationUtils.openEpaper();
        }
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
