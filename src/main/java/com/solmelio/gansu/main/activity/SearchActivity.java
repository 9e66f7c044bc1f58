/*
 * Runs a search screen for one tool type. The screen has an input box, a stored list of past keys,
 * and a body frame that receives a result fragment chosen by that tool type. initData injects the
 * router extras, builds the history list and its listeners, then loads saved history, so the views
 * and adapter exist before data arrives. The keyboard search action, the search/cancel label and
 * history taps all set searchKey and then call search(), which checks the key and the network,
 * places the matching fragment and reports the search. History is kept per toolType under
 * "HISTOTY_" + toolType and rewritten after every add, delete or clear.
 */
package com.solmelio.gansu.main.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.luck.picture.lib.media.utils.AndroidUtil;
import com.solmelio.gansu.common.utils.NetworkUtil;
import com.solmelio.gansu.common.utils.SpUtils;
import com.solmelio.gansu.common.utils.ToastUtils;
import com.solmelio.gansu.common.widget.EmptyLayout;
import com.solmelio.gansu.core.adapter.BaseRecyclerAdapter;
import com.solmelio.gansu.core.base.BaseActivity;
import com.solmelio.gansu.core.base.BaseFragment;
import com.solmelio.gansu.core.utils.BehaviorReporter;
import com.solmelio.gansu.dao.model.response.config.AppTheme;
import com.solmelio.gansu.main.R;
import com.solmelio.gansu.main.R2;
import com.solmelio.gansu.main.adapter.SearchHistoryAdapter;
import com.solmelio.gansu.main.search.SearchMainFragment;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/main/searchActivity")
public class SearchActivity extends BaseActivity {

    @BindView(R2.id.searchkey)
    EditText etSearchkey;
    @BindView(R2.id.iv_clear)
    ImageView ivClear;
    @BindView(R2.id.iv_history_clear)
    ImageView clearHistory;
    @BindView(R2.id.tv_search)
    TextView tvSearch;
    @BindView(R2.id.recyclerview)
    LRecyclerView recyclerview;
    @BindView(R2.id.fl_body_search)
    FrameLayout flBodySearch;
    @BindView(R2.id.empty_view)
    EmptyLayout emptyView;
    @BindView(R2.id.rl_serarch_history)
    RelativeLayout rlSearchHistory;

    private SearchHistoryAdapter historyAdapter;
    /**
     * Newest key at index 0. saveHistory keeps it at no more than 10 entries. loadHistory replaces
     * it with the stored list.
     */
    private List<String> searchHistory = new ArrayList<>();

    /**
     * Picks the history storage key and, in search(), the ToolType branch. It must name a ToolType
     * constant, or valueOf throws once a search runs.
     */
    @Autowired(name = "toolType")
    String toolType;

    @Autowired(name = "channelId")
    String channelId;

    /**
     * Forwarded as "type" only to the politic and rft result fragments.
     */
    @Autowired(name = "type")
    int searchType;

    /**
     * Key of the current search. It is set from the input box or a tapped history row just before
     * search() reads it.
     */
    private String searchKey;

    @Override
    protected String getStatusBarColor() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initData() {
        // Injection must come first, because loadHistory and search() read toolType, channelId and
        // searchType.
        ARouter.getInstance().inject(this);
        // Stays shown until loadHistory switches it to NO_HISTORY or HIDE_LAYOUT.
        emptyView.setErrorType(EmptyLayout.NETWORK_LOADING);
        // initViews must run before loadHistory, which hands the stored list to the historyAdapter
        // created there.
        initViews();
        loadHistory();
    }


    private void saveHistory() {
        // Move the key to the front and keep at most 10 entries
        if (searchHistory.contains(searchKey)) {
            searchHistory.remove(searchKey);
            searchHistory.remove(searchKey);
        }
        // The trim happens before the insert, so a full list drops its oldest entry and the new
        // key brings it back to 10. For example, [a..j] plus k becomes [k, a..i].
        if (searchHistory.size() == 10) {
            searchHistory.remove(9);
        }
        searchHistory.add(0, searchKey);
        // The whole list is written on each save, under the same key that deletion and clear-all
        // write.
        SpUtils.saveList(mContext, "HISTOTY_" + toolType, searchHistory);
    }

    private void loadHistory() {
        // Replaces the in-memory list with the stored list for this toolType.
        searchHistory = SpUtils.getList(mContext, "HISTOTY_" + toolType);
        // The same NO_HISTORY is set whenever the history ends up empty: on load, on deleting
        // the last row and on clearing all.
        if (searchHistory.isEmpty()) {
            emptyView.setErrorType(EmptyLayout.NO_HISTORY);
        } else {
            emptyView.setErrorType(EmptyLayout.HIDE_LAYOUT);
            historyAdapter.setData(true, searchHistory);
        }
    }

    private void initViews() {
        historyAdapter = new SearchHistoryAdapter(mContext);
        // The history adapter is wrapped in an LRecyclerViewAdapter. Pull-to-refresh is off and
        // no-more is set, since the list comes from local storage with no paging.
        recyclerview.setAdapter(new LRecyclerViewAdapter(historyAdapter));
        recyclerview.setNoMore(true);
        recyclerview.setPullRefreshEnabled(false);
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        // Tapping a row reruns that key without calling saveHistory, so the row keeps its place in
        // the list. Setting the text first lets the text watcher flip the label to 搜索, which
        // search() then sets to 取消.
        historyAdapter.setOnItemClickListener((position, item) -> {
            searchKey = item;
            etSearchkey.setText(searchKey);
            search();
        });

        historyAdapter.setOnItemViewClickListener(new BaseRecyclerAdapter.OnItemViewClickListener() {
            @Override
            public void itemViewClick(BaseRecyclerAdapter adapter, View view, int position) {
                // Only the row's delete view acts. The row is removed from both the activity list
                // and the adapter's data, and the shortened list is written back at once.
                if (view.getId() == R.id.del) {
                    searchHistory.remove(position);
                    adapter.getData().remove(position);
                    adapter.notifyDataSetChanged();
                    SpUtils.saveList(mContext, "HISTOTY_" + toolType, searchHistory);
                    if (adapter.getData().size() <= 0) {
                        emptyView.setErrorType(EmptyLayout.NO_HISTORY);
                    }
                }
            }
        });

        etSearchkey.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // The right-hand label doubles as the action. Empty input shows 取消 and hides the clear
            // icon; any text shows 搜索. onViewClicked compares against these exact strings, so a
            // change here needs the same change there.
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s)) {
                    tvSearch.setText("取消");
                    ivClear.setVisibility(View.GONE);
                } else {
                    ivClear.setVisibility(View.VISIBLE);
                    tvSearch.setText("搜索");
                }
            }
        });

        // The keyboard search action runs the same steps as tapping 搜索: disable the label, capture
        // the key, save history, then search.
        etSearchkey.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                tvSearch.setEnabled(false);
                searchKey = etSearchkey.getText().toString();
                saveHistory();
                search();
                return false;
            }
            return true;
        });

        // Focus is forced onto the input, and postDelayed opens the soft keyboard 200 ms later.
        etSearchkey.setFocusable(true);
        etSearchkey.setFocusableInTouchMode(true);
        etSearchkey.requestFocus();

        etSearchkey.postDelayed(() -> AndroidUtil.showSoftInput(this, etSearchkey), 200);
    }

    /**
     * An empty key only shows a toast. With no network, the empty view shows NETWORK_ERROR, the
     * label is re-enabled and the method returns early. Otherwise the keyboard is hidden, the
     * empty layer is hidden, the body frame is shown and the label reads 取消, so another tap closes
     * the screen until the text changes.
     */
    private void search() {
        if (TextUtils.isEmpty(searchKey)) {
            ToastUtils.show("搜索内容不能为空");
        } else {
            if (!NetworkUtil.isNetworkAvailable(this)) {
                emptyView.setErrorType(EmptyLayout.NETWORK_ERROR);
                tvSearch.setEnabled(true);
                return;
            } else {
                toggleSoftInput(false);
                emptyView.setErrorType(EmptyLayout.HIDE_LAYOUT);
                flBodySearch.setVisibility(View.VISIBLE);
                tvSearch.setText("取消");
                BaseFragment baseFragment;
                Fragment fragment;

                // valueOf throws if toolType is null or names no constant. Each branch gets its
                // result fragment from ARouter and passes it to replaceFragment for the body
                // frame. The key travels under different names: searchKey for most branches,
                // keyword for lighthouse and paipai, search_key for community.
                switch (AppTheme.ToolType.valueOf(toolType)) {
                    case news:
                        replaceFragment(R.id.fl_body_search, SearchMainFragment.newInstance(channelId, searchKey));
                        break;
                    case scene:
                        baseFragment = (BaseFragment) ARouter.getInstance().build("/news/liveFragment").withString("searchKey", searchKey).navigation();
                        replaceFragment(R.id.fl_body_search, baseFragment);
                        break;
                    case video:
                        baseFragment = (BaseFragment) ARouter.getInstance().build("/news/videoFragment").withString("searchKey", searchKey).navigation();
                        replaceFragment(R.id.fl_body_search, baseFragment);
                        break;

                    case topic:
                        baseFragment = (BaseFragment) ARouter.getInstance().build("/news/topicFragment").withString("searchKey", searchKey).navigation();
                        replaceFragment(R.id.fl_body_search, baseFragment);
                        break;
                    case wemedia:
                        baseFragment = (BaseFragment) ARouter.getInstance().build("/subscribe/subscribeSearchFragment").withString("searchKey", searchKey).navigation();
                        replaceFragment(R.id.fl_body_search, baseFragment);
                        break;

                    case lighthouse:
                        fragment = (Fragment) ARouter.getInstance().build("/me/videoListFragment").withString("keyword", searchKey).navigation();
                        replaceFragment(R.id.fl_body_search, fragment);
                        break;


                    // Only this branch wraps its arguments in a Bundle, sent as the extra "bundle"
                    // and holding channelId and keyword.
                    case paipai:
                        Bundle args = new Bundle();
                        args.putString("channelId",channelId);
                        args.putString("keyword", searchKey);
                        fragment = (Fragment) ARouter.getInstance().build("/subscribe/PaiFragment").withBundle("bundle",args).navigation();
                        replaceFragment(R.id.fl_body_search, fragment);
                        break;
                    case politic:
                        baseFragment = (BaseFragment) ARouter.getInstance().build("/politics/politicSearchFragment").withString("searchKey", searchKey).withInt("type",searchType).navigation();
                        replaceFragment(R.id.fl_body_search, baseFragment);
                        break;
                    case community:
                        fragment = (Fragment) ARouter.getInstance().build("/community/fragment/CommunitySearchFragment").withString("channelId", channelId).withString("search_key",searchKey).navigation();
                        replaceFragment(R.id.fl_body_search, fragment);
                        break;

                    case rft:
                      baseFragment = (BaseFragment) ARouter.getInstance().build("/rft/rftSerachFragment").withString("searchKey", searchKey).withInt("type",searchType).navigation();
                        replaceFragment(R.id.fl_body_search, baseFragment);
                        break;
                    // An unmatched constant still shows the body frame with no new fragment, and
                    // the search is still reported below.
                    default:
                        break;
                }

                // Reached only for a non-empty key while the network is available.
                BehaviorReporter.reportSearch(1, searchKey);

            }
        }
        // Re-enables the label after a search or after the empty-key toast. The offline path does
        // this itself before returning.
        tvSearch.setEnabled(true);
    }


    /**
     * One handler serves three views, told apart by id.
     */
    @OnClick({R2.id.iv_clear, R2.id.tv_search, R2.id.iv_history_clear})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_clear) {
            etSearchkey.setText("");
            flBodySearch.setVisibility(View.GONE);
            // Clearing the input hides the results and reloads history from storage, not from the
            // in-memory list.
            loadHistory();
        } else if (id == R.id.tv_search) {
            // The label text holds the state: 取消 closes the screen and 搜索 runs a search. The label
            // is disabled before search() to block repeat taps, and search() re-enables it at the
            // end.
            if (tvSearch.getText().toString().equals("取消")) {
                finish();
            } else if (tvSearch.getText().toString().equals("搜索")) {
                tvSearch.setEnabled(false);
                searchKey = etSearchkey.getText().toString();
                saveHistory();
                search();
            }
        } else if (id == R.id.iv_history_clear) {
            // Clear-all empties the list, the adapter and the stored copy, then shows NO_HISTORY.
            searchHistory.clear();
            historyAdapter.clear();
            SpUtils.saveList(mContext, "HISTOTY_" + toolType, searchHistory);
            emptyView.setErrorType(EmptyLayout.NO_HISTORY);
        }
    }
}
