/*
 * Runs the politics question search screen, where a keyword typed in the edit text is sent to the
 * presenter by the search button, the keyboard search action, a history tap, or pull-to-refresh
 * and load-more. Results come back through handleQuestionList, which merges pages into
 * questionList and switches between the results list, the history panel and the empty view. Search
 * history is a list of keyword strings, newest first and capped at 10 by addSearchHistory. It is
 * mirrored into historyList beans for the history adapter and saved with SpUtils under one key.
 * initData must create the adapters before setting listeners and build params before any load,
 * because the listeners use the adapters and loadQuestions writes into params.
 */
package com.solmelio.module_politics.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.luck.picture.lib.media.utils.AndroidUtil;
import com.solmelio.gansu.common.utils.SpUtils;
import com.solmelio.gansu.common.utils.ToastUtils;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.common.widget.EmptyLayout;
import com.solmelio.gansu.common.widget.SmartRefreshHeaderView;
import com.solmelio.gansu.core.base.BaseActivity;
import com.solmelio.gansu.dao.model.events.AddCountEvent;
import com.solmelio.gansu.dao.model.others.WebBean;
import com.solmelio.gansu.dao.model.params.politics.GetContentListParams;
import com.solmelio.gansu.dao.model.response.politics.GetContentListResponse;
import com.solmelio.gansu.dao.model.response.politics.PoliticContentBean;
import com.solmelio.gansu.dao.presenter.politics.PoliticCommonQuestionPresenter;
import com.solmelio.gansu.dao.wrapper.politics.PoliticCommonQuestionsWrapper;
import com.solmelio.module_politics.R;
import com.solmelio.module_politics.R2;
import com.solmelio.module_politics.adapter.BaseItemClickAdapter;
import com.solmelio.module_politics.adapter.QuestionAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/politics/PoliticsQuestionSearchActivity")
public class PoliticsQuestionSearchActivity extends BaseActivity<PoliticCommonQuestionPresenter> implements PoliticCommonQuestionsWrapper.View, TextWatcher {

    @BindView(R2.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R2.id.rl_questions)
    RecyclerView rlQuestions;
    @BindView(R2.id.empty_view)
    EmptyLayout emptyLayout;
    @BindView(R2.id.iv_clear)
    ImageView ivClear;
    @BindView(R2.id.rl_search_history)
    RelativeLayout rlSearchHistory;
    @BindView(R2.id.rl_history)
    RecyclerView rlHistory;
    @BindView(R2.id.iv_history_clear)
    ImageView ivHistoryClear;
    @BindView(R2.id.searchkey)
    EditText etSearchKey;
    @BindView(R2.id.tv_search)
    TextView tvSearch;
    /**
     * Newest keyword is at index 0; loadSearchHistory replaces this list object with the saved
     * one, which may be null.
     */
    private List<String> searchHistory = new ArrayList<>();
    private QuestionAdapter questionAdapter;
    private QuestionAdapter historyAdapter;
    /**
     * Results accumulated across pages; cleared only when a response reports page 1.
     */
    private List<PoliticContentBean> questionList = new ArrayList<>();
    /**
     * One bean per history string, wrapped so the history adapter can show it.
     */
    private List<PoliticContentBean> historyList = new ArrayList<>();
    private GetContentListParams params;
    /**
     * Page of the last response received; load more asks for page + 1 without changing this until
     * the reply arrives.
     */
    private int page = 1;
    /**
     * Set trimmed by afterTextChanged on every edit, but untrimmed by the keyboard search action.
     */
    private String keyword = "";

    @Autowired
    int contentType = 1;

    @Override
    protected String getStatusBarColor() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_politics_question_search;
    }

    @OnClick({R2.id.iv_clear, R2.id.tv_search, R2.id.iv_history_clear, R2.id.searchkey})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_clear) {
            etSearchKey.setText("");
            refreshHistoryVisibility();
        } else if (id == R.id.tv_search) {
            // The label 取消 is set by afterTextChanged for empty text and after results arrive, so
            // in that state the button closes the screen.
            if (tvSearch.getText().toString().equals("取消")) {
                finish();
                return;
            }
            // The label 搜索 is set by afterTextChanged only for non-empty text, so this branch
            // searches with the keyword stored from the last edit.
            addSearchHistory();
            page = 1;
            loadQuestions(page);
            tvSearch.setText("取消");
            rlSearchHistory.setVisibility(View.GONE);
        } else if (id == R.id.iv_history_clear) {
            clearSearchHistory();
        }
    }

    /**
     * Moves the keyword to the front. For example, [a, b, c] with keyword b becomes [a, c] and
     * then [b, a, c]. A new keyword on a full list of 10 drops index 9, the oldest, so the size
     * stays 10.
     */
    private void addSearchHistory() {
        if (searchHistory.contains(keyword)) {
            searchHistory.remove(keyword);
        }

        if (searchHistory.size() == 10) {
            searchHistory.remove(9);
        }
        searchHistory.add(0, keyword);
        PoliticContentBean bean = new PoliticContentBean();
        bean.setTitle(keyword);
        // historyList is rebuilt from searchHistory, so both keep the same order and size.
        historyList.clear();
        fillHistoryBeans();
        // Saved on every search, so the history survives leaving the screen.
        SpUtils.saveList(context, "POLITICS_HISTORY_SEARCH", searchHistory);
    }

    /**
     * Wipes the history in memory, in the adapter and in storage, then hides the history panel.
     */
    private void clearSearchHistory() {
        searchHistory.clear();
        historyAdapter.clear();
        SpUtils.saveList(context, "POLITICS_HISTORY_SEARCH", searchHistory);
        rlSearchHistory.setVisibility(View.GONE);
        // With no history left, the empty view shows NO_HISTORY only if there are also no
        // results; otherwise it is hidden.
        emptyLayout.setErrorType(questionList.isEmpty() ? EmptyLayout.NO_HISTORY : EmptyLayout.HIDE_LAYOUT);
        // The results list stays visible only when there are results to show.
        refreshLayout.setVisibility(questionList.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private void finishRefresh() {
        // handleQuestionList sets page from the response before calling this, so page 1 means a
        // refresh just ended and any later page means a load-more ended.
        if (page == 1) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    private void loadSearchHistory() {
        searchHistory = SpUtils.getList(context, "POLITICS_HISTORY_SEARCH");
        // Null or empty saved history hides the history panel and shows the empty view in its
        // no-history state.
        if (searchHistory == null || searchHistory.isEmpty()) {
            rlSearchHistory.setVisibility(View.GONE);
            emptyLayout.setErrorType(EmptyLayout.NO_HISTORY);
            return;
        }
        emptyLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        // historyList is not cleared first; this relies on running once from initData, while
        // historyList is still empty.
        fillHistoryBeans();
        historyAdapter.setData(historyList);
    }

    private void setListeners() {
        setupRefresh();
        etSearchKey.addTextChangedListener(this);
        // Returns true for any action other than search, and false after handling the search
        // action.
        etSearchKey.setOnEditorActionListener((v, actionId, event) -> {
            boolean flag = true;
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                keyword = etSearchKey.getText().toString();
                // An empty keyword only shows a toast; history, paging and the request are left
                // untouched.
                if (TextUtils.isEmpty(keyword)) {
                    ToastUtils.show("搜索内容不能为空");
                } else {
                    addSearchHistory();
                    page = 1;
                    loadQuestions(page);
                    rlSearchHistory.setVisibility(View.GONE);
                }
                flag = false;
            }
            return flag;
        });

        // Removes the string by value and the row by position, then saves, so the stored history
        // matches the screen.
        historyAdapter.setOnHistoryDeleteListener(new QuestionAdapter.OnHistoryDeleteListener() {
            @Override
            public void onDelete(int pos, String history) {
                if (searchHistory != null) {
                    searchHistory.remove(history);
                    historyAdapter.removeItem(pos);
                    SpUtils.saveList(context, "POLITICS_HISTORY_SEARCH", searchHistory);
                }
            }
        });
    }

    private void initParams() {
        params = new GetContentListParams();
        params.setContentType(contentType);
        params.setKeyword("");
        params.setPageNum(page);
        // Page size 20 matches the "fewer than 20 means last page" check in handleQuestionList;
        // the keyword stays empty until loadQuestions sets it.
        params.setPageSize(20);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Empty text gives the button its cancel label and hides the clear icon; otherwise the icon
     * shows and the button reads 搜索.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (TextUtils.isEmpty(s)) {
            tvSearch.setText("取消");
            ivClear.setVisibility(View.GONE);
        } else {
            ivClear.setVisibility(View.VISIBLE);
            tvSearch.setText("搜索");
        }
        // Storing the keyword on every edit lets the search button use the latest text without
        // reading the field again.
        keyword = etSearchKey.getText().toString().trim();
    }

    private void initLists() {
        rlQuestions.setLayoutManager(new LinearLayoutManager(this));
        // 0: question list items, 1: search history items
        questionAdapter = new QuestionAdapter(this, questionList, 0);
        rlQuestions.setAdapter(questionAdapter);

        rlHistory.setLayoutManager(new LinearLayoutManager(this));
        historyAdapter = new QuestionAdapter(this, historyList, 1);
        rlHistory.setAdapter(historyAdapter);

        // Tapping a result puts its title in the search box, which also updates keyword through
        // the watcher. It then opens the "/main/url" route with a WebBean built from the title and
        // share URL, and posts an AddCountEvent for the item id on the EventBus.
        questionAdapter.setOnItemClickListener(new BaseItemClickAdapter.OnItemClickListener<PoliticContentBean>() {
            @Override
            public void onItemClick(int position, PoliticContentBean data) {
                etSearchKey.setText(data.getTitle());
                ARouter
                        .getInstance()
                        .build("/main/url")
                        .withParcelable("web_bean", new WebBean(1, data.getTitle(), data.getShareUrl()))
                        .navigation();
                AddCountEvent event = new AddCountEvent(data.getId(), 49, 0);
                org.greenrobot.eventbus.EventBus.getDefault().post(event);
            }
        });

        // Tapping a history entry searches it from page 1 but does not move it to the front of the
        // history.
        historyAdapter.setOnItemClickListener(new BaseItemClickAdapter.OnItemClickListener<PoliticContentBean>() {
            @Override
            public void onItemClick(int position, PoliticContentBean data) {
                etSearchKey.setText(data.getTitle());
                keyword = etSearchKey.getText().toString().trim();
                rlSearchHistory.setVisibility(View.GONE);
                page = 1;
                loadQuestions(page);
            }
        });
    }

    private void setupRefresh() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refresh) {
                // The field page changes only when the response arrives, so a failed load-more
                // leaves it where it was.
                loadQuestions(page + 1);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refresh) {
                page = 1;
                loadQuestions(page);
            }
        });
    }

    private void showKeyboard() {
        etSearchKey.setFocusable(true);
        etSearchKey.setFocusableInTouchMode(true);
        etSearchKey.requestFocus();
        // The 200 ms post gives the focus request time to settle before the soft keyboard is asked
        // to open.
        etSearchKey.postDelayed(() -> AndroidUtil.showSoftInput(this, etSearchKey), 200);
    }

    /**
     * Runs after the search text is cleared: with history, the history panel replaces the results
     * list; without it, the empty view shows its no-history state and both lists are hidden.
     */
    private void refreshHistoryVisibility() {
        if (null != searchHistory && searchHistory.size() > 0) {
            rlSearchHistory.setVisibility(View.VISIBLE);
            historyAdapter.setData(historyList);
            emptyLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
            refreshLayout.setVisibility(View.GONE);
        } else {
            rlSearchHistory.setVisibility(View.GONE);
            emptyLayout.setErrorType(EmptyLayout.NO_HISTORY);
            refreshLayout.setVisibility(View.GONE);
        }
    }

    private void fillHistoryBeans() {
        // Appends one bean per string in history order; callers must start from an empty
        // historyList.
        for (String s : searchHistory) {
            PoliticContentBean bean = new PoliticContentBean();
            bean.setTitle(s);
            this.historyList.add(bean);
        }
    }

    @Override
    protected void initData() {
        if (getIntent() != null) {
            contentType = getIntent().getIntExtra("type", 1);
        }
        // The screen opens on the no-history state until loadSearchHistory decides otherwise.
        emptyLayout.setErrorType(EmptyLayout.NO_HISTORY);

        refreshLayout.setRefreshFooter((RefreshFooter) new ClassicsFooter(this));
        refreshLayout.setRefreshHeader((RefreshHeader) new SmartRefreshHeaderView(this));

        // The adapters must exist before setListeners, which attaches the history delete listener,
        // and before loadSearchHistory, which fills the history adapter.
        initLists();
        setListeners();
        initParams();

        showKeyboard();

        loadSearchHistory();
    }

    @Override
    public void handleQuestionList(GetContentListResponse data) {
        tvSearch.setText("取消");
        boolean empty = true;
        // Non-empty only when earlier results exist and this reply is not page 1. For example, 20
        // items shown and a page-2 reply with 0 items keeps the list visible, while a page-1 reply
        // with 0 items counts as empty. A null reply also counts as empty.
        if (!questionList.isEmpty() && !(data != null && data.getPageNum() == 1)) {
            empty = false;
        } else {
            if (data != null && data.getList() != null) {
                empty = data.getList().size() == 0;
            }
        }

        refreshLayout.setVisibility(empty ? View.GONE : View.VISIBLE);  // gone列表区域
        emptyLayout.setErrorType(empty ? EmptyLayout.NO_HISTORY : EmptyLayout.HIDE_LAYOUT);
        if (empty) {
            // This overrides the NO_HISTORY set just above, so an empty result always shows NO_SEARCH_RESULT.
            emptyLayout.setErrorType(EmptyLayout.NO_SEARCH_RESULT);
        }

        if (data != null && data.getList() != null) {
            // The page-1 check uses the page of the response, so a refresh clears old
            // results before adding.
            if (data.getPageNum() == 1) {
                questionList.clear();
            }
            page = data.getPageNum();
            // A page shorter than the page size of 20, such as 13 items, is treated as the last
            // page and stops further load-more.
            if (data.getList().size() < 20) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
            questionList.addAll(data.getList());
            questionAdapter.setData(questionList);
        }

        // The keyboard is hidden once results or an empty state are on screen.
        AndroidUtil.hideSoftInput(this, etSearchKey);

        finishRefresh();
    }

    @Override
    public <T extends BaseLogic> void handleError(Class<T> logicClass, int code, String error) {
        // Both calls are made because the error does not say whether a refresh or a load-more
        // failed; page and the list stay unchanged.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        ToastUtils.show(error);
    }

    @Override
    public void setPresenter(PoliticCommonQuestionsWrapper.Presenter presenter) {

    }

    private void loadQuestions(int page) {
        // The argument shadows the field, so the field page is not changed here.
        params.setPageNum(page);
        params.setKeyword(keyword);
        presenter.getQuestionList(params);
    }
}
