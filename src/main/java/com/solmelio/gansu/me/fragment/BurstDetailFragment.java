/*
 * Loads one burst report by id and shows its title, author, date, text, review state, images and
 * at most one video. newInstance stores the id in the arguments, onCreate reads it back,
 * onCreateView binds the views and registers with EventBus, and onViewCreated sends the request.
 * The presenter answers through handleBurstDetailResult, which fills the text, then the review
 * info, then the attachments. A play-state event of type 2, or leaving the screen while not in
 * fullscreen, releases all video players; EventBus and the view bindings are dropped in
 * onDestroyView, and the presenter is stopped in onDestroy.
 */
package com.solmelio.gansu.me.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solmelio.gansu.common.utils.ImageLoader;
import com.solmelio.gansu.common.utils.ImageLoader2;
import com.solmelio.gansu.common.utils.ToastUtils;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.core.adapter.PhotoGridAdapter;
import com.solmelio.gansu.core.base.BaseFragment;
import com.solmelio.gansu.core.widget.NineGridView;
import com.solmelio.gansu.core.widget.media.PdmiVideoPlayer;
import com.solmelio.gansu.core.widget.media.VideoPlayerManager;
import com.solmelio.gansu.dao.model.events.DetailVerticalPlayStateEvent;
import com.solmelio.gansu.dao.model.params.burst.BurstDetailParams;
import com.solmelio.gansu.dao.model.response.burst.BurstAttachBean;
import com.solmelio.gansu.dao.model.response.burst.BurstDetailResult;
import com.solmelio.gansu.dao.model.response.shot.ImageInfo;
import com.solmelio.gansu.dao.presenter.burst.BurstDetailPresenter;
import com.solmelio.gansu.dao.wrapper.burst.BurstDetailWrapper;
import com.solmelio.gansu.me.R;
import com.solmelio.gansu.me.R2;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/me/activity/BurstDetailFragment")
public class BurstDetailFragment extends BaseFragment implements BurstDetailWrapper.View {

    /**
     * Holds the binding made in onCreateView; onDestroyView unbinds it, which sets the bound view
     * fields back to null.
     */
    Unbinder unbinder;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_user_name)
    TextView tvUserName;
    @BindView(R2.id.tv_date)
    TextView tvDate;
    @BindView(R2.id.tv_status)
    TextView tvStatus;
    @BindView(R2.id.tv_content)
    TextView tvContent;
    @BindView(R2.id.videoplayer)
    PdmiVideoPlayer videoplayer;
    @BindView(R2.id.img_burst)
    NineGridView imgBurst;
    @BindView(R2.id.tv_relay_status)
    TextView tvRelayStatus;
    @BindView(R2.id.tv_check_explain)
    TextView tvCheckExplain;
    @BindView(R2.id.tv_check_time)
    TextView tvCheckTime;
    /**
     * Holds the detail content, which is made visible only once a result with status 200 arrives.
     */
    @BindView(R2.id.constrain_layout)
    RelativeLayout constraintLayout;

    /**
     * Argument key shared by newInstance, which writes the id, and onCreate, which reads it.
     */
    private static final String BURST_ID_KEY = "BURST_ID";

    /**
     * Created lazily by requestDetail unless setPresenter supplied one first.
     */
    private BurstDetailWrapper.Presenter presenter;

    /**
     * Built once, on the first bindAttachments call, around the imageInfos list; later calls reuse
     * it with that same list refilled.
     */
    private PhotoGridAdapter adapter;

    /**
     * Stays null when the fragment has no arguments, and the request is then sent with a null id.
     */
    private String burstId;

    /**
     * Cleared and refilled on every bindAttachments call.
     */
    private List<ImageInfo> imageInfos = new ArrayList<>();

    /**
     * The public no-argument constructor lets the system recreate the fragment; the id travels in
     * the arguments.
     */
    public BurstDetailFragment() {

    }

    /**
     * The three review views are made visible only when the explanation is non-empty, but their
     * texts are set either way. State 1 shows pending in red with the default background, and any
     * other state shows handled in green.
     */
    private void fillCheckInfo(BurstDetailResult bean) {
        if (!TextUtils.isEmpty(bean.getCheckExplain())) {
            tvCheckExplain.setVisibility(View.VISIBLE);
            tvCheckTime.setVisibility(View.VISIBLE);
            tvRelayStatus.setVisibility(View.VISIBLE);
        }
        tvCheckExplain.setText(bean.getCheckExplain());
        tvCheckTime.setText(bean.getCheckTime());
        if (bean.getState() != 1) {
            tvStatus.setText("已处理");
            tvRelayStatus.setText("已处理");
            // getContext() must be non-null here, so this runs only while the fragment is
            // attached.
            tvStatus.setTextColor(getContext().getResources().getColor(R.color.color_52B83A));
            tvStatus.setBackground(getContext().getResources().getDrawable(R.drawable.shape_burst_bean_handled));
        } else {
            tvStatus.setText("待处理");
            tvStatus.setTextColor(getContext().getResources().getColor(R.color.color_E34D4D));
            tvStatus.setBackground(getContext().getResources().getDrawable(R.drawable.shape_burst_bean_default));
            tvRelayStatus.setText("待处理");
        }
    }

    public static BurstDetailFragment newInstance(String burstId) {
        BurstDetailFragment fragment = new BurstDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString(BURST_ID_KEY, burstId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Runs from onViewCreated, so the bound views exist before any result can arrive.
     */
    void requestDetail() {
        if (null == presenter) {
            presenter = new BurstDetailPresenter(getContext(), this);
        }
        BurstDetailParams params = new BurstDetailParams();
        params.setId(burstId);
        presenter.requestBurstDetail(params);
    }

    @Override
    public void handleBurstDetailResult(BurstDetailResult result) {
        // Only status 200 fills the views; any other status toasts msg and leaves the content
        // hidden.
        if (result.status == 200) {
            constraintLayout.setVisibility(View.VISIBLE);
            tvTitle.setText(result.getTitle());
            tvUserName.setText(result.getUserName());
            tvDate.setText(result.getCreatetime());
            tvContent.setText(result.getContent());
            fillCheckInfo(result);
            bindAttachments(result);
        } else {
            ToastUtils.show(result.msg);
        }
    }

    @Override
    public <T extends BaseLogic> void handleError(Class<T> logic, int code, String msg) {
        // Any request error shows its message and finishes the activity held in activity, closing
        // the screen.
        ToastUtils.show(msg);
        activity.finish();
    }

    @Override
    public boolean onBackPressed() {
        // In fullscreen the players are kept; otherwise every player is released. Both paths
        // return false.
        if (VideoPlayerManager.isPlayingFullScreen(getContext())) {
            return false;
        } else {
            VideoPlayerManager.releaseAllVideos();
        }
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            burstId = getArguments().getString(BURST_ID_KEY);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_burst_detail, container, false);
        unbinder = ButterKnife.bind(this, contentView);
        // The guard avoids a second register call, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ARouter.getInstance().inject(this);
        return contentView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != presenter) {
            presenter.stop();
        }
    }

    @Override
    public void onDestroyView() {
        // Mirrors the registration in onCreateView, so each new view registers again.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        unbinder.unbind();
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlaying(DetailVerticalPlayStateEvent event) {
        if (null != event) {
            // Only events of type 2 release the players; other types and null events do nothing.
            if (event.getType() == 2) {
                VideoPlayerManager.releaseAllVideos();
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        requestDetail();
    }

    @Override
    public void setPresenter(BurstDetailWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    private void bindAttachments(BurstDetailResult bean) {
        // Clearing first keeps a repeated result from adding its images twice.
        imageInfos.clear();
        if (null != bean.getBurstFileList() && !bean.getBurstFileList().isEmpty()) {
            for (BurstAttachBean attach : bean.getBurstFileList()) {
                if (null != attach) {
                    // Type 1 entries become grid images and type 2 sets up the video; null entries
                    // and other types are skipped.
                    if (attach.getType() == 1) {
                        ImageInfo info = new ImageInfo();
                        info.setPath(attach.getPath());
                        info.setPath_s(attach.getPath_s());
                        info.setImgW(attach.getWidth());
                        info.setImgH(attach.getHeight());
                        imageInfos.add(info);
                        imgBurst.setVisibility(View.VISIBLE);
                    } else if (attach.getType() == 2) {
                        videoplayer.setVisibility(View.VISIBLE);
                        setupVideoPlayer(attach);
                        // The first video ends the loop, so any image after it is not shown: a
                        // list of image, video, image yields one grid image.
                        break;
                    }
                }
            }
        }
        if (null == adapter) {
            adapter = new PhotoGridAdapter(getContext(), imageInfos, false);
        }
        imgBurst.setAdapter(adapter);

        // A single image keeps its own aspect ratio: 1200 by 800 gives 1.5f, while a missing or
        // zero size falls back to 1.0f. Multiplying by 1.0f forces float division.
        if (imageInfos.size() == 1) {
            ImageInfo imageInfo = imageInfos.get(0);
            int height = imageInfo.getImgH();
            int width = imageInfo.getImgW();
            if (width > 0 && height > 0) {
                imgBurst.setSingleImageRatio((width * 1.0f) / height);
            } else {
                imgBurst.setSingleImageRatio(1.0f);
            }
        }
        imgBurst.setDetailed(true);

    }

    private void setupVideoPlayer(BurstAttachBean attach) {
        // Width equal to height counts as horizontal; only a strictly taller video switches the
        // player to vertical mode.
        if (attach.getWidth() >= attach.getHeight()) {
            ImageLoader.getInstance()
                    .setHorizontalVideo(getContext(), videoplayer, 20);
        } else if (attach.getWidth() < attach.getHeight()) {
            videoplayer.setDetailVerticalVideoPlay(true);
            ImageLoader.getInstance().setVerticalVideo(getContext(), videoplayer, 0);
        }
        // The cover is loaded from the same path as the video, with the loading image as both
        // placeholder and error image.
        ImageLoader2.load(4, getContext(), videoplayer.getmCoverImage(), attach.getPath(), R.mipmap.ic_image_loading, R.mipmap.ic_image_loading);
        videoplayer.setUpLazy(attach.getPath(), true, null, null, "");
        videoplayer.getBackButton().setVisibility(View.GONE);
        // The fullscreen button gets this fragment's own listener, which opens the player in
        // window fullscreen.
        videoplayer.getFullscreenButton().setOnClickListener(v -> videoplayer.startWindowFullscreen(getContext(), false, true));
        videoplayer.setAutoFullWithSize(true);
        videoplayer.setReleaseWhenLossAudio(false);
        videoplayer.setShowFullAnimation(true);
        videoplayer.setIsTouchWiget(false);
    }

}
