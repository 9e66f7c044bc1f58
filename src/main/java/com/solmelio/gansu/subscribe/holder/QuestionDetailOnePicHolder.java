/*
 * Binds a question-detail row with one picture: source label, time, content, the edit and delete
 * buttons, and the picture. Which buttons show depends on the adapter view type and on whether the
 * signed-in user's media id matches the row's. The row data is stored as a tag on the ImageView,
 * and a PreDrawImageLoader is attached to the picture container. That loader's BitmapTarget
 * compares the tag with its own data, so a recycled row ignores a bitmap decoded for an earlier
 * binding.
 */
package com.solmelio.gansu.subscribe.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solmelio.gansu.common.utils.DateUtils;
import com.solmelio.gansu.common.utils.ImageLoader2;
import com.solmelio.gansu.core.holder.BaseItemHolder;
import com.solmelio.gansu.core.holder.CommonViewHolder;
import com.solmelio.gansu.dao.manager.UserManager;
import com.solmelio.gansu.dao.model.response.subscribe.QueryQuestionDetailResponse;
import com.solmelio.gansu.subscribe.R;
import com.solmelio.gansu.subscribe.adapter.QuestionDetailAdapter;

import java.util.List;

/**
 * description：问政详情列表单图holder
 * package:com.solmelio.gansu.subscribe.holder
 */
public class QuestionDetailOnePicHolder extends BaseItemHolder<QuestionDetailAdapter, CommonViewHolder, QueryQuestionDetailResponse> {

    public QuestionDetailOnePicHolder(QuestionDetailAdapter adapter) {
        super(adapter);
    }

    /**
     * 图片集合转化为字符串
     *
     * @param list
     * @return
     */
    public String list2str(List<String> list) {
        // Appends each entry followed by a comma; for example [a, b] gives "a,b,", and the
        // substring then cuts this to "a,b". The list must hold at least one entry for that
        // trailing-comma cut to work.
        String result = "";
        for (String s : list) {
            result = result + s + ",";
        }
        return result.substring(0, result.length() - 1);
    }

    /**
     * 加载图片地址
     *
     * @param mContext
     * @param imgList
     * @param position
     * @param imageView
     */
    public void loadImg(Context context, List<String> imgList, int position, ImageView imageView) {
        // Clicking opens the photo detail route with all pictures joined and always starts at
        // index 0, whatever position was loaded.
        ImageLoader2.load(0, context, imageView, imgList.get(position),R.drawable.vc_image_loading_1_1, R.drawable.vc_image_loading_1_1);
        imageView.setOnClickListener(view -> {
            ARouter.getInstance().build("/news/photoDetail")
                    .withString("picString", list2str(imgList))
                    .withInt("photo_index", 0)
                    .navigation();
        });
    }

    @Override
    public void bindData(CommonViewHolder holder, QueryQuestionDetailResponse data, int position) {
        Group group = holder.itemView.findViewById(R.id.group);
        group.setVisibility(View.VISIBLE);
        TextView editTv = holder.getTextView(R.id.tv_service_edit);

        TextView deleteTv = holder.getTextView(R.id.tv_service_delete);
        holder.setText(R.id.qa_shape, data.getMediaName());
        // For view type 211 the edit button appears only when the user has a media id, it equals
        // the row's, and the category is not 2. Delete is hidden in this branch, though click
        // handlers are set on both buttons.
        if (getAdapter().getViewType() == 211) {
            if (TextUtils.isEmpty(UserManager.getInstance().getMediaId())) {
                editTv.setVisibility(View.GONE);
            } else {
                //只有本单位号发布的内容可编辑
                if (!TextUtils.isEmpty(data.getMediaId()) && UserManager.getInstance().getMediaId().equals(data.getMediaId())) {
                    if (data.getCategory() != 2) {
                        editTv.setVisibility(View.VISIBLE);
                    } else {
                        editTv.setVisibility(View.GONE);
                    }

                } else {
                    editTv.setVisibility(View.GONE);
                }
            }
            deleteTv.setVisibility(View.GONE);
            // Both listeners forward the tapped view and row position to the adapter's item click
            // listener, and do nothing when none is set.
            editTv.setOnClickListener(v -> {
                if (null != getAdapter().getItemClickListener()) {
                    getAdapter().getItemClickListener().itemViewClick(getAdapter(), editTv, position);
                }
            });

            deleteTv.setOnClickListener(v -> {
                if (null != getAdapter().getItemClickListener()) {
                    getAdapter().getItemClickListener().itemViewClick(getAdapter(), deleteTv, position);
                }
            });
        } else {
            // In the other view types only type 3 (reply) and type 2 (question) change the
            // buttons. For any other type visibility is left as the recycled view had it; a type 3
            // item that fails the check hides the edit button.
            if (data.getType() == 3) {
                holder.setText(R.id.qa_shape, holder.getContext().getString(R.string.string_reply));
                editTv.setVisibility(View.GONE);
                // Here ownership is decided by isCurrentMedia, instead of the direct id comparison
                // used for view type 211.
                if (UserManager.getInstance().isCurrentMedia(data.getMediaId())) {
                    if (data.getCategory() != 2) {
                        editTv.setVisibility(View.VISIBLE);
                        deleteTv.setVisibility(View.GONE);
                        editTv.setOnClickListener(v -> {
                            if (null != getAdapter().getItemClickListener()) {
                                getAdapter().getItemClickListener().itemViewClick(getAdapter(), editTv, position);
                            }
                        });

                        deleteTv.setOnClickListener(v -> {
                            if (null != getAdapter().getItemClickListener()) {
                                getAdapter().getItemClickListener().itemViewClick(getAdapter(), deleteTv, position);
                            }
                        });
                    }
                }
            } else if (data.getType() == 2) {
                holder.setText(R.id.qa_shape, holder.getContext().getString(R.string.string_make_question));
                editTv.setVisibility(View.GONE);
                deleteTv.setVisibility(View.GONE);
            }
        }
        holder.setText(R.id.qa_time, DateUtils.formatTime(data.getCreateTime(), false));

        FrameLayout frameLayout = holder.getView(R.id.pic_one_layout);
        ImageView imageView = holder.findImageView(R.id.qa_list_pic);
        // BitmapTarget compares against this tag. Rebinding the row overwrites it, so a result
        // from an earlier load is discarded.
        imageView.setTag(R.id.qa_list_pic, data);

        if (null != data.getFiles() && data.getFiles().size() > 0) {
            imageView.setVisibility(View.VISIBLE);
            // Each bind adds a new listener, and each listener removes itself at its first
            // pre-draw. Sizing therefore waits until the container has been measured.
            frameLayout.getViewTreeObserver().addOnPreDrawListener(new PreDrawImageLoader(this, frameLayout, holder, data, imageView));
        } else {
            // A row without files hides the picture and schedules no load.
            imageView.setVisibility(View.GONE);
        }
        holder.setText(R.id.qa_content, data.getContent());
        holder.setVisibility(R.id.qa_content, View.VISIBLE);

    }
}
