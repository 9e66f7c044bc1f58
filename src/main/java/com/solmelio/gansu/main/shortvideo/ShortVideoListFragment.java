/*
 * Shows a two-column staggered grid of short-video thumbnails under an ARouter path, with videoId
 * and videoSource marked for ARouter injection. onCreateView inflates the layout, binds the
 * annotated views through ButterKnife and then configures the list. The Unbinder kept from that
 * bind is released in onDestroyView. Pull-to-refresh resets pageNum to 1 before it calls loadData,
 * while reaching the end of the list calls loadData with pageNum as it stands.
 */
package com.solmelio.gansu.main.shortvideo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.solmelio.gansu.common.R;
import com.solmelio.gansu.common.widget.EmptyLayout;
import com.solmelio.gansu.core.adapter.BaseRecyclerAdapter;
import com.solmelio.gansu.core.adapter.ShortVideoImgAdapter;
import com.solmelio.gansu.core.base.BaseFragment;

@Route(path = "/main/shortVideoFragment")
public class ShortVideoListFragment extends BaseFragment {
    @BindView(com.solmelio.gansu.main.R.id.recyclerview)
    LRecyclerView recyclerView;
    @BindView(com.solmelio.gansu.main.R.id.empty_view)
    EmptyLayout emptyLayout;
    ShortVideoImgAdapter adapter;

    @Autowired
    String videoId;
    @Autowired
    String videoSource;

    Unbinder unbinder;

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(com.solmelio.gansu.main.R.layout.fragment_base, container, false);
        // Binding must come before initViews, because initRecyclerView dereferences recyclerView
        // and emptyLayout, which stay null until this call fills them.
        unbinder = ButterKnife.bind(this, root);
        initViews();
        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding here rather than in onDestroy drops the view references when the view
        // hierarchy goes away while the fragment instance may live on; unbind throws if it is
        // called twice.
        unbinder.unbind();
    }

    private void initViews() {
        initRecyclerView();
    }

    private void initRecyclerView() {
        StaggeredGridLayoutManager staggeredGridLayoutManager =
                new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // GAP_HANDLING_NONE stops the layout manager from moving items between spans to fill gaps,
        // so each card keeps its column while the user scrolls.
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        recyclerView.setRefreshProgressStyle(23);
        recyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        recyclerView.setLoadingMoreProgressStyle(23);
        recyclerView.setFooterViewHint(getString(R.string.list_footer_loading),
                getString(R.string.list_footer_end), getString(R.string.list_footer_network_error));
        // Registers emptyLayout as the list's empty view, shown while the adapter has no items.
        recyclerView.setEmptyView(emptyLayout);
        adapter = new ShortVideoImgAdapter(getContext());
        // The thumbnail adapter is wrapped in LRecyclerViewAdapter, which supplies the refresh
        // header and the load-more footer; the field keeps the inner adapter for item data and
        // clicks.
        recyclerView.setAdapter(new LRecyclerViewAdapter(adapter));
        recyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                loadData();
            }
        });
        recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadData();
            }
        });
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void itemClick(int position, Object data) {
            }
        });
    }

    private void loadData() {
    }
}
