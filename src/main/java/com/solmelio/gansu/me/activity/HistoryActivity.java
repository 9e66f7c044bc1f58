/*
 * Shows the read history saved in ReadHistoryCache as a list and reopens an entry when it is
 * tapped. initData sets up the title bar and a divider-decorated LRecyclerView around
 * HistoryAdapter with pull refresh off, then fills the adapter from the cache or shows the NODATA
 * empty layout. itemClick rebuilds a NewsItemBean from the stored ReadHistoryBean and passes it to
 * NavigationUtils.routeNewsItem. The right button empties both the cache and the adapter. The view
 * fields are filled by HistoryActivity_ViewBinding, which also sends clicks to onViewClicked.
 */
package com.solmelio.gansu.me.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.solmelio.gansu.common.widget.EmptyLayout;
import com.solmelio.gansu.core.adapter.BaseRecyclerAdapter;
import com.solmelio.gansu.core.base.BaseActivity;
import com.solmelio.gansu.core.utils.NavigationUtils;
import com.solmelio.gansu.dao.cache.ReadHistoryCache;
import com.solmelio.gansu.dao.manager.AppConfig;
import com.solmelio.gansu.dao.model.others.ReadHistoryBean;
import com.solmelio.gansu.dao.model.response.news.NewsItemBean;
import com.solmelio.gansu.dao.model.response.news.RadioTelevisionBean;
import com.solmelio.gansu.dao.model.response.subscribe.AudioBean;
import com.solmelio.gansu.me.R;
import com.solmelio.gansu.me.R2;
import com.solmelio.gansu.me.adapter.HistoryAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 历史记录
 *
 */
@Route(path = "/me/HistoryActivity")
public class HistoryActivity extends BaseActivity implements BaseRecyclerAdapter.OnItemClickListener {
    @BindView(R2.id.left_btn)
    ImageButton leftBtn;
    @BindView(R2.id.right_btn)
    ImageButton rightBtn;
    @BindView(R2.id.title_tv)
    TextView titleTv;
    @BindView(R2.id.recycler_view)
    LRecyclerView recyclerView;
    @BindView(R2.id.empty_view)
    EmptyLayout emptyView;
    /**
     * 历史记录适配器
     */
    private HistoryAdapter historyAdapter;

    /**
     * Uses a plain explicit Intent with no extras, so the screen needs nothing passed in.
     */
    public static void startAction(Context context) {
        context.startActivity(new Intent(context, HistoryActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_history;
    }

    @Override
    protected void initData() {
        ARouter.getInstance().inject(this);
        leftBtn.setVisibility(View.VISIBLE);
        leftBtn.setImageResource(R.drawable.icon_close_left);
        titleTv.setText(getString(R.string.me_read_history));
        rightBtn.setVisibility(View.VISIBLE);
        // The clear icon variant is picked once, from the night-mode flag at setup time, and is
        // not set again while the screen is open.
        if (AppConfig.getInstance().isNightMode()) {
            rightBtn.setImageResource(R.drawable.vc_history_clear);
        } else {
            rightBtn.setImageResource(R.drawable.vc_history_clear_red);
        }

        com.github.jdsjlzx.ItemDecoration.DividerDecoration divider;
        divider = new com.github.jdsjlzx.ItemDecoration.DividerDecoration.Builder(context)
                .setHeight(com.solmelio.gansu.core.R.dimen.lrecyclerview_divider_height)
                .setPadding(com.solmelio.gansu.core.R.dimen.lrecyclerview_divider_padding)
                .setColorResource(com.solmelio.gansu.core.R.color.lrecyclerview_color_line)
                .build();
        recyclerView.addItemDecoration(divider);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        historyAdapter = new HistoryAdapter(this);
        // LRecyclerView takes the wrapping LRecyclerViewAdapter, while row clicks still reach this
        // class through the listener set on HistoryAdapter below.
        recyclerView.setAdapter(new LRecyclerViewAdapter(historyAdapter));
        // With pull refresh off and no load-more handling here, the list is a fixed snapshot of
        // the cache taken when the screen is set up.
        recyclerView.setNoMore(false);
        recyclerView.setPullRefreshEnabled(false);

        historyAdapter.setOnItemClickListener(this);

        // The cache entries are copied into a new list, so the adapter never holds the cache's own
        // list object. A null history from the cache leaves this list empty, which leads to
        // NODATA.
        List<ReadHistoryBean> historyData = new ArrayList<>();
        if (ReadHistoryCache.getInstance().getHistory() != null)
            historyData.addAll(ReadHistoryCache.getInstance().getHistory());
        if (!historyData.isEmpty()) {
            // The empty layout is hidden when there are rows and shows NODATA when the list is empty.
            emptyView.setErrorType(EmptyLayout.HIDE_LAYOUT);
            historyAdapter.setData(true, historyData);
        } else
            emptyView.setErrorType(EmptyLayout.NODATA);

    }

    /**
     * 点击事件
     */
    @Override
    public void itemClick(int position, Object object) {
        // The adapter must pass the row's ReadHistoryBean as object, or the cast throws
        // ClassCastException.
        ReadHistoryBean readHistoryBean = (ReadHistoryBean) object;
        NewsItemBean newsItemBean = new NewsItemBean(readHistoryBean.getContentId(),
                readHistoryBean.getContentType());
        newsItemBean.setTitle(readHistoryBean.getTitle());
        newsItemBean.setUrl(readHistoryBean.getUrl());
        newsItemBean.setIsChild(readHistoryBean.getIschild());
        // Content types 22 to 27 inclusive take the RadioTelevisionBean and its list pattern. For
        // example, type 25 with a null bean leaves both unset, while types 21 or 28 use the
        // history bean's own list pattern.
        if (readHistoryBean.getContentType() >= 22 &&
                readHistoryBean.getContentType() <= 27) {
            RadioTelevisionBean bean = readHistoryBean.getRadioTelevisionBean();
            if (bean != null) {
                newsItemBean.setRadioTelevisionBean(bean);
                newsItemBean.setListpattern(bean.getmListpattern());
            }
        } else {
            newsItemBean.setListpattern(readHistoryBean.getmListpattern());
        }
        // Each navigation from this screen carries a new AudioBean whose from type is 1.
        AudioBean audioBean = new AudioBean();
        audioBean.setFromType(1);
        NavigationUtils.routeNewsItem(newsItemBean, audioBean);
    }

    @Override
    protected String getStatusBarColor() {
        return null;
    }

    @OnClick({R2.id.left_btn, R2.id.right_btn, R2.id.empty_view})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.left_btn) {
            finish();
        } else if (i == R.id.empty_view) {
            // 点击空布局不做处理
        } else if (i == R.id.right_btn) {
            // The cache is cleared along with the adapter, so reopening the screen also shows the
            // empty layout.
            ReadHistoryCache.getInstance().clearHistory();
            historyAdapter.clear();
            emptyView.setErrorType(EmptyLayout.NODATA);
        }
    }
}
