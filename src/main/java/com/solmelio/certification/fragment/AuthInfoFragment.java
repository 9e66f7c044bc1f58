/*
 * Shows a paged list of submitted certification records fetched through a presenter. initData
 * builds and starts the presenter once, creates one params object and asks for the first page.
 * loadMore and onRefresh then change pageNum on that same object and ask again. Each page arrives
 * in handleReviewList, which turns every item's audit reason into display text by status before
 * passing the page to the adapter, and failures arrive in handleError. Tapping an item opens a
 * detail screen for a result, and the returned id marks matching rows as read.
 */
package com.solmelio.certification.fragment;

import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.common.widget.EmptyLayout;
import com.solmelio.gansu.core.adapter.BaseRecyclerAdapter;
import com.solmelio.gansu.core.base.BaseRecyclerViewFragment;
import com.solmelio.gansu.dao.logic.subscribe.AuthInfoListLogic;
import com.solmelio.gansu.dao.model.params.subscribe.AuthInfoParams;
import com.solmelio.gansu.dao.model.response.subscribe.AuthInfoResponse;
import com.solmelio.gansu.dao.presenter.subscribe.AuthInfoPresenter;
import com.solmelio.gansu.dao.wrapper.subscribe.AuthInfoWrapper;
import com.solmelio.modle_media_certification.R;

import media.certification.ui.adapter.AuthInfoAdapter;

/**
 * 认证信息提交列表页
 */
@Route(path = "/mc/activity/AuthInfoFragment")
public class AuthInfoFragment extends BaseRecyclerViewFragment implements AuthInfoWrapper.View {

    private AuthInfoPresenter presenter;
    private AuthInfoParams params;

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        return new AuthInfoAdapter(activity);
    }

    @Override
    protected void initData() {
        ARouter.getInstance().inject(this);
        // pageSize is what the refreshComplete calls below are given.
        pageSize = 20;
        // The null check makes a second initData reuse the running presenter; onDestroyView clears
        // it, so a rebuilt view starts a new one.
        if (presenter == null) {
            presenter = new AuthInfoPresenter(activity, this);
            presenter.start();
        }
        params = new AuthInfoParams();
        // No page number is set before this first request.
        presenter.requestReviewList(params);
        emptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
    }

    @Override
    protected void loadMore() {
        pageNum++;
        params.setPageNum(pageNum);
        presenter.requestReviewList(params);
    }

    @Override
    public void itemClick(int position, Object model) {
        AuthInfoResponse item = (AuthInfoResponse) model;
        ARouter.getInstance().build("/mc/activity/AuthInfoDetailActivity")
                .withParcelable("AuthInfoResponse", item)
                .navigation(activity, 1000);
    }

    @Override
    public <T extends BaseLogic> void handleError(Class<T> logicClass, int code, String msg) {
        if (TextUtils.equals(logicClass.getName(), AuthInfoListLogic.class.getName())) {
            // A failed later page is asked again by the next load-more.
            if (pageNum > 1) {
                pageNum--;
            }
            // When rows are already on screen they stay visible and only the loading state ends;
            // the network error view shows only when the list is empty.
            if (adapter.getItemCount() > 0) {
                emptyLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
                recyclerView.refreshComplete(pageSize);
            } else {
                emptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
            }
        }
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onRefresh() {
        pageNum = 1;
        params.setPageNum(pageNum);
        presenter.requestReviewList(params);
    }

    @Override
    public void setPresenter(AuthInfoWrapper.Presenter presenter) {

    }

    @Override
    public void handleReviewList(AuthInfoResponse response) {
        // Ends the refresh or load-more indicator before the rows are changed.
        recyclerView.refreshComplete(pageSize);
        // Reasons are rewritten in place before the adapter sees them, e.g. status "0" with reason
        // "X" becomes the checking text, then ",", then "X". Status "2" works the same with the
        // failure text. Status "1" always gets the success text with the media-link string, and
        // any other status keeps its reason.
        for (int i = 0; i < response.getList().size(); i++) {
            AuthInfoResponse item = response.getList().get(i);
            switch (item.getAuditStatus()) {
                case "0":
                    if (TextUtils.isEmpty(item.getAuditReason())) {
                        item.setAuditReason(getString(R.string.mc_checking));
                    } else {
                        item.setAuditReason(String.format("%s%s%s", getString(R.string.mc_checking), ",", item.getAuditReason()));
                    }
                    break;
                case "1":
                    item.setAuditReason(getString(R.string.check_success, getString(R.string.mc_media_link)));
                    break;
                case "2":
                    if (TextUtils.isEmpty(item.getAuditReason())) {
                        item.setAuditReason(getString(R.string.check_failuer));
                    } else {
                        item.setAuditReason(String.format("%s%s%s", getString(R.string.check_failuer), ",", item.getAuditReason()));
                    }
                    break;
                default:
                    break;
            }
        }
        // The flag is true only when pageNum is 1, which lets the adapter tell a new first page
        // from a further page.
        adapter.setData(pageNum == 1, response.getList());
        if (adapter.getItemCount() > 0) {
            emptyLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        } else {
            emptyLayout.setErrorType(EmptyLayout.NODATA);
        }
        // For example, pageNum 3 with 3 pages ends load-more, while pageNum 2 of 3 keeps it on.
        recyclerView.setNoMore(pageNum >= response.getPages());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, and it matches the request code passed in itemClick.
        if (resultCode == 1000) {
            String read_TAG = data.getStringExtra("read_TAG");
            if (!TextUtils.isEmpty(read_TAG)) {
                // The loop does not stop at the first match, so every row with this id is marked,
                // and each one is redrawn on its own.
                for (int i = 0; i < adapter.getData().size(); i++) {
                    AuthInfoResponse bean = (AuthInfoResponse) adapter.getData().get(i);
                    if (TextUtils.equals(bean.getId(), read_TAG)) {
                        bean.setReadStatus(AuthInfoResponse.STATUS_READ);
                        adapter.notifyItemChanged(i);
                    }
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) {
            presenter.stop();
            presenter = null;
        }
    }
}
