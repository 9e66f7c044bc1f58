/*
 * Lists common questions or selected letters of one content type, loaded page by page. initData
 * fills the shared params and asks the presenter for page 1. Pull-to-refresh asks for page 1
 * again, and load-more asks for pageNum + 1. The presenter answers through handleQuestionList or
 * handleError, which end both refresh gestures and set the empty layout. pageNum is taken from
 * each response, so paging continues from what the server actually returned. Tapping a row opens
 * its share URL in the "/main/url" web page and posts an AddCountEvent.
 */
package com.solmelio.module_politics.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.common.widget.EmptyLayout;
import com.solmelio.gansu.common.widget.SmartRefreshHeaderView;
import com.solmelio.gansu.core.base.BaseActivity;
import com.solmelio.gansu.dao.model.events.AddCountEvent;
import com.solmelio.gansu.dao.model.others.WebBean;
import com.solmelio.gansu.dao.model.params.politics.GetContentListParams;
import com.solmelio.gansu.dao.model.response.politics.GetContentListResponse;
import com.solmelio.gansu.dao.model.response.politics.PoliticContentBean;
import com.solmelio.gansu.dao.wrapper.politics.PoliticCommonQuestionsWrapper;
import com.solmelio.gansu.dao.presenter.politics.PoliticCommonQuestionPresenter;
import com.solmelio.module_politics.R;
import com.solmelio.module_politics.adapter.PoliticContentAdapter;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Common questions (type 1) or selected letters (type 2), 20 a page; a row opens its page, the
 * search box opens the search of the same type.
 */
@Route(path = "/politics/PoliticsCommonQuestionsActivity")
public class PoliticsCommonQuestionsActivity extends BaseActivity<PoliticCommonQuestionPresenter>
        implements PoliticCommonQuestionsWrapper.View {

    SmartRefreshLayout refreshLayout;
    RecyclerView rlQuestions;
    EmptyLayout emptyLayout;
    TextView tvSearch;
    ImageView leftBtn;
    TextView tvTitle;
    ImageView rightBtn;

    private int type;
    private PoliticContentAdapter adapter;
    private final GetContentListParams params = new GetContentListParams();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_politics_common_questions;
    }

    @Override
    protected void initData() {
        // With no "type" extra the screen falls back to type 1.
        type = getIntent().getIntExtra("type", 1);
        String[] titles = getResources().getStringArray(R.array.politic_string_array_content_type);
        // Only type 1 takes the first title; every other type, 2 included, takes the second.
        tvTitle.setText(titles[type == 1 ? 0 : 1]);
        leftBtn.setOnClickListener(v -> finish());
        rightBtn.setVisibility(View.GONE);
        // The search screen gets the same type, so it searches the same kind of content.
        tvSearch.setOnClickListener(v -> ARouter.getInstance().build("/politics/PoliticsQuestionSearchActivity")
                .withInt("type", type).navigation());

        // true sets hideStatus, which the adapter exposes to its row holders.
        adapter = new PoliticContentAdapter(this, true);
        rlQuestions.setLayoutManager(new LinearLayoutManager(this));
        rlQuestions.setAdapter(adapter);
        adapter.setOnItemClickListener((position, data) -> {
            // The cast requires the tapped row to be a PoliticContentBean.
            PoliticContentBean bean = (PoliticContentBean) data;
            ARouter.getInstance().build("/main/url")
                    .withParcelable("web_bean", new WebBean(1, bean.getTitle(), bean.getShareUrl())).navigation();
            // The event is posted on every tap, repeat taps included, with the row's id.
            EventBus.getDefault().post(new AddCountEvent(bean.getId(), 49, 0));
        });

        refreshLayout.setRefreshHeader(new SmartRefreshHeaderView(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // A refresh always restarts at page 1.
        refreshLayout.setOnRefreshListener(layout -> requestPage(1));
        // Load-more builds on pageNum, the last page number the server reported, not on a local
        // counter.
        refreshLayout.setOnLoadMoreListener(layout -> requestPage(pageNum + 1));

        // These fields are set once; requestPage changes only the page number, so every request
        // keeps this type, the empty keyword and 20 rows a page.
        params.setContentType(type);
        params.setKeyword("");
        params.setPageSize(20);
        requestPage(1);
    }

    private void requestPage(int page) {
        params.setPageNum(page);
        presenter.getQuestionList(params);
    }

    @Override
    public void handleQuestionList(GetContentListResponse response) {
        // Both gestures are ended because the response does not say whether a refresh or a
        // load-more asked for it.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (response.getList() != null) {
            // If load-more asks for page 3 and the server answers page 3, the next load-more asks
            // for page 4.
            pageNum = response.getPageNum();
            // The first argument is true only when the server returned page 1.
            adapter.setData(pageNum == 1, (List) response.getList());
            // A short page ends paging: 12 rows stops the footer, while exactly 20 allows one more
            // request, which may come back empty.
            refreshLayout.setNoMoreData(response.getList().size() < 20);
        }
        // This runs even when the list is null, so a first load that returns no list shows the
        // no-data state.
        emptyLayout.setErrorType(adapter.getItemCount() == 0 ? EmptyLayout.NODATA : EmptyLayout.HIDE_LAYOUT);
    }

    @Override
    public <T extends BaseLogic> void handleError(Class<T> logic, int code, String msg) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // The failure state replaces the list only when nothing is shown; a failed load-more keeps
        // the rows already loaded.
        if (adapter.getItemCount() == 0) {
            emptyLayout.setErrorType(EmptyLayout.LOAD_FAILED);
        }
    }

    @Override
    public void setPresenter(PoliticCommonQuestionsWrapper.Presenter presenter) {
    }
}
