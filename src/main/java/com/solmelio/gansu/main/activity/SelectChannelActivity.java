/*
 * Shows the channels passed in the intent as a three-column grid and returns the one the user
 * taps. A tap posts a ChannelListChangeEvent carrying the chosen ChannelBean on the default
 * EventBus, then closes the screen, so the choice reaches subscribers as an event rather than as
 * an activity result. Tapping the toolbar closes the screen without posting anything.
 */
package com.solmelio.gansu.main.activity;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.solmelio.gansu.core.adapter.BaseRecyclerAdapter;
import com.solmelio.gansu.core.base.BaseActivity;
import com.solmelio.gansu.dao.model.events.ChannelListChangeEvent;
import com.solmelio.gansu.dao.model.response.ChannelBean;
import com.solmelio.gansu.main.R;
import com.solmelio.gansu.main.R2;
import com.solmelio.gansu.main.adapter.ChannelAdapter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

@Route(path = "/main/selectChannelActivity")
public class SelectChannelActivity extends BaseActivity {

    @BindView(R2.id.rec_channel)
    LRecyclerView recChannel;

    private ArrayList<ChannelBean> channels;
    private ChannelAdapter channelAdapter;

    @Override
    protected String getStatusBarColor() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_channel;
    }

    @Override
    protected void initData() {
        // The parcelable list under "channel" goes straight to the adapter in initRecyclerView.
        channels = getIntent().getParcelableArrayListExtra("channel");
        initRecyclerView();
    }


    private void initRecyclerView() {
        // Three columns, scrolling vertically.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recChannel.setLayoutManager(gridLayoutManager);
        channelAdapter = new ChannelAdapter(mContext);
        recChannel.setAdapter(new LRecyclerViewAdapter(channelAdapter));
        channelAdapter.setData(true, channels);
        channelAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void itemClick(int position, Object item) {
                ChannelBean channelBean = (ChannelBean) item;
                // Only the third argument carries data from this screen; the first two are fixed.
                // The event is posted before finish().
                EventBus.getDefault().post(new ChannelListChangeEvent(false, null, channelBean));
                finish();
            }
        });
    }

    @OnClick(R2.id.toolbar)
    public void onViewClicked() {
        finish();
    }
}
