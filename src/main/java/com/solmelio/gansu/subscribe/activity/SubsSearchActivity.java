/*
 * Looks up media accounts by a typed keyword and lets the user follow or unfollow each match.
 * initData wires the list, the empty layout and the text box. The keyboard's search key, or a tap
 * on the empty layout, calls search, which asks the presenter for the first 20 matches. The
 * presenter answers through handleMediaList, the follow callbacks or handleError. The adapter
 * holds both the shown results and the highlighted keyword, and follow state changes only once the
 * presenter reports success.
 */
package com.solmelio.gansu.subscribe.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.common.utils.ToastUtils;
import com.solmelio.gansu.common.widget.EmptyLayout;
import com.solmelio.gansu.core.base.BaseActivity;
import com.solmelio.gansu.core.utils.NavigationUtils;
import com.solmelio.gansu.dao.logic.subscribe.SearchMediaItemLogic;
import com.solmelio.gansu.dao.manager.UserManager;
import com.solmelio.gansu.dao.model.params.subscribe.FollowMediaParams;
import com.solmelio.gansu.dao.model.params.subscribe.SearchMediaItemParams;
import com.solmelio.gansu.dao.model.response.news.NewsContentResult;
import com.solmelio.gansu.dao.model.response.subscribe.SubscribeBean;
import com.solmelio.gansu.dao.model.response.subscribe.SubscribeRecommendListResult;
import com.solmelio.gansu.dao.presenter.subscribe.SubscribeSearchKeywordPresenter;
import com.solmelio.gansu.dao.wrapper.subscribe.SubscribeSearchKeywordWrapper;
import com.solmelio.gansu.subscribe.R;
import com.solmelio.gansu.subscribe.adapter.SubscribeMediaAdapter;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Search for media accounts by name: the keyboard's search key looks the keyword up, the matches
 * show the keyword highlighted with a follow button each (signing in first), a tap opens the
 * media's page.
 */
@Route(path = "/subscribe/SubsSearchActivity")
public class SubsSearchActivity extends BaseActivity<SubscribeSearchKeywordPresenter> implements SubscribeSearchKeywordWrapper.View {

    @BindView(R.id.searchkey)
    EditText searchkey;
    @BindView(R.id.iv_clear)
    ImageView delete_key;
    @BindView(R.id.rv_subs)
    LRecyclerView rv_subs;
    @BindView(R.id.empty_view)
    EmptyLayout emptyLayout;

    /**
     * Holds the current results and the keyword they highlight; every presenter callback below
     * reads or rewrites it.
     */
    private SubscribeMediaAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_subs_search;
    }

    @Override
    protected void initData() {
        // The second argument is 2, the value given for search results.
        adapter = new SubscribeMediaAdapter(this, 2);
        rv_subs.setLayoutManager(new LinearLayoutManager(this));
        rv_subs.setAdapter(new LRecyclerViewAdapter(adapter));
        // Both are off because search only ever asks for page 1 with up to 20 items.
        rv_subs.setPullRefreshEnabled(false);
        rv_subs.setLoadMoreEnabled(false);
        adapter.setOnItemClickListener((position, bean) -> NavigationUtils.openMediaDetail(bean));
        // Guests are sent to login with no request. For everyone else, the row's current state
        // picks the call: isSubscribe 1 unfollows, any other value follows. The row is redrawn
        // only when the presenter calls back.
        adapter.setOnItemViewClickListener((itemAdapter, view, position) -> {
            if (!UserManager.getInstance().isLogin()) {
                NavigationUtils.openLoginPage();
                return;
            }
            SubscribeBean bean = adapter.getItem(position);
            FollowMediaParams params = new FollowMediaParams();
            params.setMediaId(bean.getId());
            params.setUserId(UserManager.getInstance().getUserId());
            if (bean.getIsSubscribe() == 1) {
                presenter.requestDelSubscribe(params);
            } else {
                presenter.requestAddSubscribe(params);
            }
        });
        // Tapping the empty layout (for example the network error view) repeats the search with
        // whatever is in the box now.
        emptyLayout.setOnLayoutClickListener(v -> search());
        // Hidden until the first search, so the screen starts blank.
        emptyLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        // Returning true consumes the search key; other editor actions return false and keep their
        // default handling.
        searchkey.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });
        searchkey.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit, including setText("") from delete, so the clear icon is
                // shown only while the box has text.
                delete_key.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void search() {
        // Trimmed, so a box of only spaces counts as empty: a toast is shown, no request is made
        // and earlier results stay.
        String keyword = searchkey.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            ToastUtils.show(R.string.string_input_search_key);
            return;
        }
        toggleSoftInput(false);
        emptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        // Set before the request so the results are drawn with this keyword highlighted.
        adapter.setSearchKeyword(keyword);
        SearchMediaItemParams params = new SearchMediaItemParams();
        params.setKeyword(keyword);
        params.setPageNum(1);
        params.setPageSize(20);
        presenter.requestMediaList(params);
    }

    @OnClick(R.id.iv_clear)
    public void delete() {
        searchkey.setText("");
    }

    @OnClick(R.id.left_btn)
    public void cancel() {
        finish();
    }

    @Override
    public void handleMediaList(SubscribeRecommendListResult result) {
        // true replaces the previous results; if none come back, the no-result view covers the
        // list.
        adapter.setData(true, result.getList());
        emptyLayout.setErrorType(adapter.getItemCount() == 0 ? EmptyLayout.NO_SEARCH_RESULT : EmptyLayout.HIDE_LAYOUT);
    }

    @Override
    public void handleStyleCardMediaResult(NewsContentResult result) {
    }

    @Override
    public void handleAddSubscribe(CommonResponse response, FollowMediaParams params) {
        // 1 marks the media as followed, 0 (below) as not followed.
        updateSubscribeState(params.getMediaId(), 1);
    }

    @Override
    public void handleDelSubscribe(CommonResponse response, FollowMediaParams params) {
        updateSubscribeState(params.getMediaId(), 0);
    }

    /**
     * Scans every row and updates each one whose id matches; for example, following media "42"
     * shown in row 3 sets row 3 to 1 and redraws only that row.
     */
    private void updateSubscribeState(String mediaId, int state) {
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (mediaId.equals(adapter.getItem(i).getId())) {
                adapter.getItem(i).setIsSubscribe(state);
                adapter.notifyItemChanged(i);
            }
        }
    }

    @Override
    public <T extends BaseLogic> void handleError(Class<T> logic, int code, String msg) {
        // A failed search shows the error view, which retries when tapped; a failed follow or
        // unfollow only shows the message and leaves the row as it was.
        if (SearchMediaItemLogic.class.equals(logic)) {
            emptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        } else {
            ToastUtils.show(msg);
        }
    }

    @Override
    public void setPresenter(SubscribeSearchKeywordWrapper.Presenter presenter) {
    }
}
