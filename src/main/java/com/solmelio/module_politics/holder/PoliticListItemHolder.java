/*
 * Renders one entry of a question-and-answer thread, which is an original question, a reply or a
 * follow-up question, chosen by the entry's qaType. bindData first hides the optional sections so
 * a recycled row starts clean. It then sets the tag icon, time label and status, decides whether
 * to offer a follow-up button, and fills the optional video player and picture grid. setImgData
 * turns the entry's picture attachments into the shared mImgList for the nine-grid view.
 */
package com.solmelio.module_politics.holder;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.solmelio.gansu.common.base.BaseApplication;
import com.solmelio.gansu.common.utils.ImageLoader;
import com.solmelio.gansu.common.utils.ImageLoader2;
import com.solmelio.gansu.core.adapter.PhotoGridAdapter;
import com.solmelio.gansu.core.holder.CommonViewHolder;
import com.solmelio.gansu.core.holder.BaseItemHolder;
import com.solmelio.gansu.core.utils.NavigationUtils;
import com.solmelio.gansu.core.widget.NineGridView;
import com.solmelio.gansu.core.widget.media.PdmiVideoPlayer;
import com.solmelio.gansu.dao.manager.UserManager;
import com.solmelio.gansu.dao.model.response.politics.AttachBean;
import com.solmelio.gansu.dao.model.response.politics.QaDetailBean;
import com.solmelio.gansu.dao.model.response.shot.ImageInfo;
import com.solmelio.module_politics.R;
import com.solmelio.module_politics.adapter.PoliticListAdapter;

import java.util.ArrayList;
import java.util.List;

public class PoliticListItemHolder extends BaseItemHolder<PoliticListAdapter, CommonViewHolder, QaDetailBean> {
    private PdmiVideoPlayer videoPlayer;
    ImageView ivPoliticTag;
    private NineGridView imgPolitic;
    /**
     * Reused across binds; setImgData clears it before refilling, so images of a previously bound
     * entry never carry over to the next one.
     */
    private List<ImageInfo> mImgList = new ArrayList<>();

    private PoliticListAdapter adapter;

    public PoliticListItemHolder(PoliticListAdapter adapter) {
        super(adapter);
        this.adapter = adapter;
    }

    /**
     * Each attachment's path fills both the full and the small path, and its width and height are
     * copied so a single image can be sized by its own proportions.
     */
    private void setImgData(CommonViewHolder commonViewHolder, List<AttachBean> picList) {
        mImgList.clear();
        for (int i = 0; i < picList.size(); i++) {
            ImageInfo imageInfo = new ImageInfo();
            imageInfo.setPath(picList.get(i).getPath());
            imageInfo.setPath_s(picList.get(i).getPath());
            imageInfo.setImgW(picList.get(i).getWidth());
            imageInfo.setImgH(picList.get(i).getHeight());
            mImgList.add(imageInfo);
        }
        // The loader is installed through a class-level call on every bind; it loads with mode 2
        // when the application reports round images and with mode 0 otherwise.
        NineGridView.setImageLoader(new NineGridView.NineGridImageLoader() {
            @Override
            public void display(Context context, ImageView imageView, String url) {
                if (BaseApplication.instance().isRoundImg()) {
                    ImageLoader2.load(2, context, imageView, url);
                } else {
                    ImageLoader2.load(0, context, imageView, url);
                }
            }

            @Override
            public Bitmap getBitmap(String url) {
                return null;
            }
        });
        PhotoGridAdapter photoAdapter = new PhotoGridAdapter(commonViewHolder.getContext(), mImgList, false);
        // Only a lone image gets a custom ratio: 1200 by 800 gives 1.5, while a width or height of
        // zero or less falls back to a square ratio of 1.
        if (mImgList.size() == 1) {
            ImageInfo imageInfo = mImgList.get(0);
            int imgH = imageInfo.getImgH();
            int imgW = imageInfo.getImgW();
            if (imgW <= 0 || imgH <= 0) {
                imgPolitic.setSingleImageRatio(1f);
            } else {
                imgPolitic.setSingleImageRatio((float) imgW / (float) imgH);
            }
        }
        imgPolitic.setAdapter(photoAdapter);
        imgPolitic.setDetailed(true);
    }

    @Override
    public void bindData(CommonViewHolder commonViewHolder, QaDetailBean qaDetailBean, int position) {
        // Views are looked up again on each bind because each call may receive a different
        // CommonViewHolder.
        ivPoliticTag = commonViewHolder.findImageView(R.id.iv_politic_tag);
        videoPlayer = commonViewHolder.getView(R.id.politic_video);
        imgPolitic = commonViewHolder.getView(R.id.img_politic);
        // Reply status, follow-up button and unit title start hidden so values from a previously
        // bound entry do not remain; the branches below show only what applies.
        commonViewHolder.setVisibility(R.id.ll_reply, View.GONE);
        commonViewHolder.setVisibility(R.id.ll_question, View.GONE);
        commonViewHolder.setVisibility(R.id.tv_title, View.GONE);
        // Type 1 is the original question; its politic type picks the tag icon and the time label
        // for consultation, complaint or letter, and the reply status row is shown.
        if (qaDetailBean.getQaType() == 1) {//问，回，追
            if (qaDetailBean.getPoliticType() == 1) {//咨询
                ivPoliticTag.setBackgroundResource(R.mipmap.politic_icon_consult);
                commonViewHolder.setText(R.id.tv_time, "咨询时间：" + qaDetailBean.getCreatetime());
            } else if (qaDetailBean.getPoliticType() == 2) {//投诉
                ivPoliticTag.setBackgroundResource(R.mipmap.politic_icon_complaint);
                commonViewHolder.setText(R.id.tv_time, "投诉时间：" + qaDetailBean.getCreatetime());
            } else if (qaDetailBean.getPoliticType() == 3) {//来信
                ivPoliticTag.setBackgroundResource(R.mipmap.politic_icon_letter);
                commonViewHolder.setText(R.id.tv_time, "来信时间：" + qaDetailBean.getCreatetime());
            }
            commonViewHolder.setVisibility(R.id.ll_reply, View.VISIBLE);
            // Pending takes precedence over openness: handle state 1 shows red pending even for a
            // public entry, otherwise isOpen 1 shows blue made public, and anything else shows
            // green replied.
            if (qaDetailBean.getHandleState() == 1) {//红色，待处理
                commonViewHolder.getView(R.id.view_circle).setBackgroundResource(R.drawable.red_shape_oval);
                commonViewHolder.setText(R.id.tv_comeback, "待处理");
                commonViewHolder.getTextView(R.id.tv_comeback).setTextColor(commonViewHolder.getContext().getResources().getColor(R.color.color_f54d2));
            } else if (qaDetailBean.getIsOpen() == 1) {
                commonViewHolder.getView(R.id.view_circle).setBackgroundResource(R.drawable.blue_shape_oval);
                commonViewHolder.setText(R.id.tv_comeback, "已公开");
                commonViewHolder.setTextColor(R.id.tv_comeback, ContextCompat.getColor(commonViewHolder.getContext(), R.color.color_01A6EA));
            } else {
                commonViewHolder.getView(R.id.view_circle).setBackgroundResource(R.drawable.green_shape_oval);
                commonViewHolder.setText(R.id.tv_comeback, "已回复");
                commonViewHolder.setTextColor(R.id.tv_comeback, ContextCompat.getColor(commonViewHolder.getContext(), R.color.color_3AB510));
            }
        } else if (qaDetailBean.getQaType() == 2) {//回
            ivPoliticTag.setBackgroundResource(R.mipmap.politic_icon_answer);
            commonViewHolder.setText(R.id.tv_time, "回复时间：" + qaDetailBean.getCreatetime());
            commonViewHolder.setText(R.id.tv_title, qaDetailBean.getHandleUnitName());
            commonViewHolder.setVisibility(R.id.tv_title,View.VISIBLE);
        } else if (qaDetailBean.getQaType() == 3) {//追加问题
            ivPoliticTag.setBackgroundResource(R.mipmap.politic_icon_questioning);
            commonViewHolder.setText(R.id.tv_time, "追问时间：" + qaDetailBean.getCreatetime());
        }
        commonViewHolder.setText(R.id.tv_content, qaDetailBean.getContent());
        // The follow-up button can appear only on the last row when that row is a reply; with
        // three entries, position 2 qualifies because getItemCount is 3. The reply status section
        // is hidden in that case.
        if (adapter.getItemCount() == position + 1 && qaDetailBean.getQaType() == 2) {//最后一条是回复且提问人是自己时显示追问
            // The first entry in the adapter is taken as the asker; TextUtils.equals counts two
            // nulls as equal, so the button shows when that speaker id matches the logged-in
            // user's id.
            String speakUserId = adapter.getItemCount() > 0 ? adapter.getData().get(0).getSpeakUserId() : "";
            commonViewHolder.setVisibility(R.id.ll_question, TextUtils.equals(speakUserId, UserManager.getInstance().getUserId()) ? View.VISIBLE : View.GONE);
            commonViewHolder.setVisibility(R.id.ll_reply, View.GONE);
        } else {
            commonViewHolder.setVisibility(R.id.ll_question, View.GONE);
        }

        // The listener is replaced on every bind and sends this entry's qaType, reply set to true
        // and the first speech id as qa_id to the add-question screen.
        commonViewHolder.getView(R.id.ll_question).setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putInt("type", qaDetailBean.getQaType());
            bundle.putBoolean("reply", true);
            bundle.putString("qa_id", qaDetailBean.getSpeakFirstId());
            NavigationUtils.navigateWithBundle("/politics/PoliticAddQaActivity", bundle);
        });
        //视频
        if (qaDetailBean.getVideoList() != null && qaDetailBean.getVideoList().size() > 0) {
            commonViewHolder.setVisibility(R.id.rl_video, View.VISIBLE);
            videoPlayer.getmCoverImage().setBackgroundResource(R.color.white);
            videoPlayer.setThumbPlay(true);
            // Only the first video attachment is shown.
            AttachBean videoAttachBean = qaDetailBean.getVideoList().get(0);
            // Equal width and height, including both zero, count as landscape and use a 16:9 box;
            // only a strictly taller video switches the player to vertical mode.
            if (videoAttachBean.getWidth() >= videoAttachBean.getHeight()) {
                ImageLoader.getInstance().setViewRatio(commonViewHolder.getContext(), videoPlayer, 1, "16:9", 19.5f);
                ImageLoader.getInstance().setViewRatio(commonViewHolder.getContext(), videoPlayer.getmCoverImage(), 1, "16:9", 0);
            } else if (videoAttachBean.getWidth() < videoAttachBean.getHeight()) {
                videoPlayer.setDetailVerticalVideoPlay(true);
                ImageLoader.getInstance().setVerticalVideoSize(commonViewHolder.getContext(), videoPlayer, 0);
            }
            videoPlayer.setUpLazy(videoAttachBean.getPath(), true, null, null, null);
            videoPlayer.setPlayTag(videoAttachBean.getId());
            videoPlayer.getTitleTextView().setVisibility(View.GONE);
            videoPlayer.getBackButton().setVisibility(View.GONE);
            // The click handler looks the player up through the captured holder instead of the
            // videoPlayer field, which a later bind may reassign.
            videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((PdmiVideoPlayer) commonViewHolder.getView(R.id.politic_video)).startWindowFullscreen(commonViewHolder.getContext(), false, true);
                }
            });
            videoPlayer.setPlayPosition(position);
            videoPlayer.setAutoFullWithSize(true);
            videoPlayer.setReleaseWhenLossAudio(true);
            videoPlayer.setShowFullAnimation(true);
            videoPlayer.setIsTouchWiget(false);
        } else {
            commonViewHolder.setVisibility(R.id.rl_video, View.GONE);
        }
        //图片
        if (qaDetailBean.getPicList() != null && qaDetailBean.getPicList().size() > 0) {
            // The grid is shown and filled only when the entry has at least one picture; a null or
            // empty list hides it.
            imgPolitic.setVisibility(View.VISIBLE);
            setImgData(commonViewHolder, qaDetailBean.getPicList());
        } else {
            imgPolitic.setVisibility(View.GONE);
        }
    }

}
