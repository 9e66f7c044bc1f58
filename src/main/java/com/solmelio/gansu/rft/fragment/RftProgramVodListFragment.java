/*
 * Shows a paged list of on-demand programs for one program id and keeps one of them selected,
 * announcing the selection through EventBus. initData reads the route arguments, registers for
 * events and asks the presenter for page 1; the answer arrives in handleVodProgramList or
 * handleError, and loadNextPage, onRefresh and reFresh issue further requests. pageNum, firstLoad
 * and selectedId are shared across these calls: the first non-empty result marks the stored or
 * first item, and later clicks or VodProgramBeanEvent posts move the mark.
 */
package com.solmelio.gansu.rft.fragment;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solmelio.gansu.common.utils.DensityUtils;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.common.widget.EmptyLayout;
import com.solmelio.gansu.core.adapter.BaseRecyclerAdapter;
import com.solmelio.gansu.core.base.BaseRecyclerViewFragment;
import com.solmelio.gansu.dao.model.events.AddCountEvent;
import com.solmelio.gansu.dao.model.events.ChangeVodProgramEvent;
import com.solmelio.gansu.dao.model.events.VodProgramBeanEvent;
import com.solmelio.gansu.dao.model.params.rft.VodProgramListParams;
import com.solmelio.gansu.dao.model.response.rtf.VodProgramBean;
import com.solmelio.gansu.dao.model.response.rtf.VodProgramListResult;
import com.solmelio.gansu.dao.presenter.rtf.RftProgramVodListPresenter;
import com.solmelio.gansu.dao.wrapper.rtf.RftProgramVodListWrapper;
import com.solmelio.gansu.rft.adapter.RftProgramListAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The route path must match the one newInstance builds, since instances are obtained through
 * ARouter rather than a constructor.
 */
@Route(path = "/rft/RftProgramVodListFragment")
public class RftProgramVodListFragment extends BaseRecyclerViewFragment
        implements RftProgramVodListWrapper.View {
    private String programId;
    private RftProgramVodListWrapper.Presenter presenter;
    private RftProgramListAdapter adapter;
    /**
     * Id of the item to mark on the first load; starts as the "id" argument and is overwritten by
     * every click.
     */
    private String selectedId;
    /**
     * Stays true until a non-empty result has applied the initial selection; onRefresh and reFresh
     * set it again so the next result re-applies it.
     */
    private boolean firstLoad = true;
    private boolean pending  = false;

    private boolean fromNewRft;
    private int rtfType;
    public static final String CHANNELID = "channelId";
    /**
     * Set by reFresh so a later initData keeps the channel and type it was given instead of
     * reading the arguments again.
     */
    private boolean reFreshed;

    public static RftProgramVodListFragment newInstance(String channelId,String id, int rtfType) {
        // Arguments go under "channelId", "id" and "RTFType", the keys initData reads; for a
        // fragment route ARouter's navigation returns the fragment instance, which the cast relies
        // on.
        RftProgramVodListFragment fragment = (RftProgramVodListFragment) ARouter.getInstance()
                .build("/rft/RftProgramVodListFragment")
                .withString(CHANNELID, channelId)
                .withString("id",id)
                .withInt("RTFType",rtfType)
                .navigation();
        return fragment;
    }

    /**
     * 请求视频
     */
    private void requestVodProgramList() {
        VodProgramListParams params = new VodProgramListParams();
        params.setPageNum(pageNum);
        params.setPageSize(pageSize);
        params.setProgramId(programId);
        presenter.requestVodProgramList(params);
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        // Kept in a typed field so initData and reFresh can pass the type flags to it.
        adapter = new RftProgramListAdapter(context);
        return adapter;
    }

    @Override
    public <T extends BaseLogic> void handleError(Class<T> logicClass, int code, String msg) {
        recyclerView.refreshComplete(pageSize);
        // A failed later page is asked again by the next load-more, and the items already shown
        // stay visible.
        if (pageNum > 1) {
            pageNum--;
        }
        if (adapter.getItemCount() == 0) {
            emptyView.setErrorType(EmptyLayout.NETWORK_ERROR);
        }
    }

    @Override
    public void handleVodProgramList(VodProgramListResult vodProgramListResult) {
        recyclerView.refreshComplete(pageSize);
        emptyView.setErrorType(EmptyLayout.HIDE_LAYOUT);
        // The first argument is true only for page 1, the flag that separates a first page from
        // later ones.
        listAdapter.setData(pageNum == 1, vodProgramListResult.getList());
        // For example, with a total of 25 and pageSize 10, the third page brings the count to 25
        // and load-more stops.
        recyclerView.setNoMore(listAdapter.getItemCount() >= vodProgramListResult.getTotal());
        if (listAdapter.getItemCount() == 0) {
            emptyView.setErrorType(EmptyLayout.NODATA);
        } else {
            if (firstLoad) {
                // With no stored id the first row is marked and announced; otherwise every row
                // whose id matches is marked with its own event, and if none matches nothing is
                // marked.
                if (TextUtils.isEmpty(selectedId) ){
                    ((VodProgramBean)listAdapter.getData().get(0)).setSelect(true);
                    EventBus.getDefault().post(new ChangeVodProgramEvent((VodProgramBean)listAdapter.getData().get(0)));
                    listAdapter.notifyItemChanged(0);
                }else{
                    for (int i = 0; i < listAdapter.getItemCount(); i++) {
                        VodProgramBean bean =(VodProgramBean)listAdapter.getData().get(i);
                        if (TextUtils.equals(bean.getId(),selectedId)) {
                            ((VodProgramBean)listAdapter.getData().get(i)).setSelect(true);
                            EventBus.getDefault().post(new ChangeVodProgramEvent(bean));
                            listAdapter.notifyItemChanged(i);
                        }
                    }
                }

                // Only reached when the list is non-empty, so an empty result keeps the initial
                // selection for the next load; an id that matched nothing still clears it.
                firstLoad = false;

            }
        }
    }

    public boolean isFromNewRft() {
        return fromNewRft;
    }

    @Override
    public void itemClick(int position, Object object) {

        // Every row but the clicked one is unmarked and the clicked one toggles; clicking a marked
        // row unmarks it, yet selectedId still takes its id and the ChangeVodProgramEvent is still
        // posted.
        for (int i = 0 ;i < listAdapter.getItemCount(); i++) {
            if(position == i){
                VodProgramBean programBean = (VodProgramBean)listAdapter.getData().get(i);
                selectedId = programBean.getId();
                if(programBean.isSelect()){
                    ((VodProgramBean)listAdapter.getData().get(i)).setSelect(false);
                }else{
                    ((VodProgramBean)listAdapter.getData().get(i)).setSelect(true);
                    // AddCountEvent goes out only when a row becomes marked, carrying 26 when
                    // rtfType is 2 and 27 for any other type.
                    if (2 == rtfType) {
                        EventBus.getDefault().post(new AddCountEvent(programBean.getId(),26,0));
                    }else{
                        EventBus.getDefault().post(new AddCountEvent(programBean.getId(),27,0));
                    }
                }
                EventBus.getDefault().post(new ChangeVodProgramEvent(programBean));
            }else{
                ((VodProgramBean)listAdapter.getData().get(i)).setSelect(false);
            }
        }

        listAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initData() {
        // Guarded because EventBus rejects registering a subscriber that is already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (presenter == null) {
            presenter = new RftProgramVodListPresenter(context, this);
        }
        if (!reFreshed) {
            programId = getArguments().getString(CHANNELID);
            rtfType = getArguments().getInt("RTFType", 1);
            selectedId = getArguments().getString("id");
        }
        emptyView.setErrorType(EmptyLayout.NETWORK_LOADING);
        adapter.setRtfType(rtfType);
        adapter.setFromNewRft(fromNewRft);
        requestVodProgramList();
    }

    @Override
    protected void loadNextPage() {
        // Incremented before the request; handleError steps back on failure so the same page is
        // asked again.
        pageNum++;
        requestVodProgramList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters so no event reaches the destroyed fragment; the presenter is stopped as
        // well.
        EventBus.getDefault().unregister(this);
        if (presenter != null) {
            presenter.stop();
        }
    }

    @Override
    public void onRefresh() {
        // Restarts from page 1 with load-more re-enabled, and firstLoad is reset so the answer
        // re-applies the stored selection.
        pageNum = 1;
        recyclerView.setNoMore(false);
        requestVodProgramList();
        firstLoad = true;
    }

    /**
     * Switches the list to another channel and type from outside; the adapter must already exist.
     * selectedId is kept, so the new first result marks the last clicked id or, with none stored,
     * the first row.
     */
    public void reFresh(String channelId, int rtfType) {

        if (presenter == null) {
            presenter = new RftProgramVodListPresenter(context, this);
        }
        programId = channelId;
        this.rtfType = rtfType;
        adapter.setRtfType(rtfType);
        pageNum = 1;
        firstLoad = true;
        requestVodProgramList();
        reFreshed = true;
    }

    /**
     * 设置空布局及其图片的高度
     * @param isShowbili
     */
    public void setEmptyViewState(boolean isShowbili){
        // The cast requires the empty layout's parent to be a RelativeLayout. true gives a 150dp
        // image in a 200dp box; false lets the image wrap and the layout fill its parent.
        RelativeLayout.LayoutParams emptyViewParams = (RelativeLayout.LayoutParams)emptyView.getLayoutParams();
        ViewGroup.LayoutParams imgParams = emptyView.getImg().getLayoutParams();
        if (isShowbili) {
            imgParams.height = DensityUtils.dp2px(150.0F);
            emptyViewParams.height = DensityUtils.dp2px(200.0F);
        }else {
            imgParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
            emptyViewParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
        }

        emptyView.getImg().setLayoutParams(imgParams);
        emptyView.setLayoutParams(emptyViewParams);
    }

    public void setFromNewRft(boolean fromNewRft) {
        this.fromNewRft = fromNewRft;
    }

    /**
     * 设置节目列表的状态，取消其他已经选中的状态
     * 只保留选中的节目，其他都设置为未选中
     * @param vodProgramBeanEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setListState(VodProgramBeanEvent vodProgramBeanEvent) {
        // Every row is unmarked, then the event's own bean is marked; that bean is not looked up
        // in the list by id.
        if (vodProgramBeanEvent != null) {
            for (int i = 0;i < listAdapter.getItemCount(); i++) {
                ((VodProgramBean)listAdapter.getData().get(i)).setSelect(false);
            }
            vodProgramBeanEvent.getVodProgramBean().setSelect(true);
            listAdapter.notifyDataSetChanged();
        }

    }

    /**
     * 设置视频节目列表状态
     * @param id
     * @param selected
     */
    public void setVideoListStatus(String id,boolean selected) {
        // Unlike itemClick, only rows with a matching id change and the rest keep their state;
        // nothing happens before an adapter exists.
        if (listAdapter != null ) {
            for (int i = 0; i < listAdapter.getItemCount(); i++) {
                VodProgramBean bean = (VodProgramBean)listAdapter.getData().get(i);
                if (TextUtils.equals(bean.getId(),id)) {
                    ((VodProgramBean)listAdapter.getData().get(i)).setSelect(selected);
                    listAdapter.notifyItemChanged(i);
                }
            }
        }
    }

    @Override
    public void setPresenter(RftProgramVodListWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }
}
