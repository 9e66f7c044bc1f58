/*
 * Builds its list and sends the label request each time the view is created, through a
 * ShieldPresenter it owns until onDestroy stops it. Every tap goes through shield(), which reports
 * the argument item to the listener, if one is set, and then dismisses. The chosen label is not
 * passed on, so every choice reaches the listener the same way.
 */
package com.solmelio.gansu.news.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.model.response.news.NewsItemBean;
import com.solmelio.gansu.dao.model.response.uar.GetLabelListResponse;
import com.solmelio.gansu.dao.presenter.uar.ShieldPresenter;
import com.solmelio.gansu.dao.wrapper.uar.ShieldWrapper;
import com.solmelio.gansu.news.R;
import com.solmelio.gansu.news.adapter.LabelListAdapter;
import com.solmelio.module_statistic.bean.param.GetLabelListParams;

/**
 * Dialog for taking a news item out of the feed: it lists the labels the reader can block news by.
 * Tapping a label or "not interested" hands the item (argument "newsitembean") to the listener and
 * closes the dialog.
 */
@Route(path = "/news/ShieldFragment")
public class ShieldFragment extends DialogFragment implements ShieldWrapper.View {

    public interface OnShieldListener {
        void onShield(NewsItemBean bean);
    }

    /**
     * Optional; without a listener a tap only closes the dialog.
     */
    private OnShieldListener listener;
    private ShieldWrapper.Presenter presenter;
    private LabelListAdapter adapter;

    public void showDialog(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    public void setOnShieldListener(OnShieldListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shield, container, false);
        adapter = new LabelListAdapter(getContext());
        // The tapped label and its position are ignored, so this does the same as the "not
        // interested" button.
        adapter.setOnItemClickListener((position, label) -> shield());
        RecyclerView labels = view.findViewById(R.id.rv_label);
        labels.setLayoutManager(new LinearLayoutManager(getContext()));
        labels.setAdapter(adapter);
        view.findViewById(R.id.tv_shield).setOnClickListener(v -> shield());
        presenter = new ShieldPresenter(getContext(), this);
        // Sent with freshly built default parameters; the list fills when handleLabelListResult
        // arrives.
        presenter.requestLableList(new GetLabelListParams());
        return view;
    }

    private void shield() {
        if (listener != null) {
            // The item is read from the arguments at tap time and is not kept in a field.
            listener.onShield(getArguments().getParcelable("newsitembean"));
        }
        dismiss();
    }

    @Override
    public void handleLabelListResult(GetLabelListResponse response) {
        // true replaces any rows with the labels just received.
        adapter.setData(true, response.getList());
    }

    /**
     * After a failed request the label list stays empty, but the not-interested button still
     * works.
     */
    @Override
    public <T extends BaseLogic> void handleError(Class<T> logic, int code, String msg) {
    }

    @Override
    public void setPresenter(ShieldWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            // Stops either the presenter built in onCreateView or the one given through
            // setPresenter.
            presenter.stop();
        }
    }
}
