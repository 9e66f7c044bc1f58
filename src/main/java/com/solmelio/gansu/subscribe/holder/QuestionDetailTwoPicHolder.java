/*
 * Binds a question-detail row with two pictures side by side. Text fields are set right away. The
 * pictures wait for a one-shot pre-draw listener on their LinearLayout. Once that layout has a
 * width, each ImageView becomes a square of half that width and is then loaded, and tapping a
 * picture opens the photo detail at that picture's index.
 */
package com.solmelio.gansu.subscribe.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solmelio.gansu.common.utils.DateUtils;
import com.solmelio.gansu.common.utils.ImageLoader2;
import com.solmelio.gansu.core.holder.BaseItemHolder;
import com.solmelio.gansu.core.holder.CommonViewHolder;
import com.solmelio.gansu.dao.model.response.subscribe.QueryQuestionDetailResponse;
import com.solmelio.gansu.subscribe.R;

import java.util.List;

/**
 * description：问政详情列表双图holder
 * package:com.solmelio.gansu.subscribe.holder
 */
public class QuestionDetailTwoPicHolder extends BaseItemHolder {

    public QuestionDetailTwoPicHolder(RecyclerView.Adapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(CommonViewHolder viewHolder, Object data, int position) {
        QueryQuestionDetailResponse response = (QueryQuestionDetailResponse) data;
        Group group = viewHolder.itemView.findViewById(R.id.group);
        group.setVisibility(View.VISIBLE);
        viewHolder.setVisibility(R.id.v_top_divider, View.VISIBLE);
        // Type 2 shows the question label; any other type shows the reply label.
        viewHolder.setText(R.id.qa_shape, response.getType() == 2 ? viewHolder.getContext().getString(R.string.string_make_question) :
                viewHolder.getContext().getString(R.string.string_reply));
        viewHolder.setText(R.id.qa_time, DateUtils.formatTime(response.getCreateTime(), false));

        //第一步，取到父容器
        LinearLayout picLayout = viewHolder.getView(R.id.pic_layout);
        //第二步，取到父容器中的两个子容器
        ImageView picOne = viewHolder.findImageView(R.id.qa_list_pic_2);
        ImageView picTwo = viewHolder.findImageView(R.id.qa_list_pic_3);

        /**
         * 该方法在视图绘制的时候被调用
         * 但在布局发生变化的时候，该方法同样也被调用
         * 因此，不要在这里做添加、删除View的操作
         */
        picLayout.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                //记得移除
                picLayout.getViewTreeObserver().removeOnPreDrawListener(this);
                //初始化数据、设置图像

                ViewGroup.LayoutParams layoutParams1 = picOne.getLayoutParams();
                // Each picture becomes a square of half the container width; for example, a 1001
                // px row gives two 500x500 views, because integer division drops the odd pixel.
                layoutParams1.width = picLayout.getWidth() / 2;
                layoutParams1.height = picLayout.getWidth() / 2;
                picOne.setLayoutParams(layoutParams1);

                ViewGroup.LayoutParams layoutParams2 = picTwo.getLayoutParams();
                layoutParams2.width = picLayout.getWidth() / 2;
                layoutParams2.height = picLayout.getWidth() / 2;
                picTwo.setLayoutParams(layoutParams2);
                // Loading happens here rather than in bindData, so it starts only after the sizes
                // are set. Files 0 and 1 must exist.
                loadImg(viewHolder.getContext(), response.getFiles(), 0, picOne);
                loadImg(viewHolder.getContext(), response.getFiles(), 1, picTwo);
                // Returning false cancels this drawing pass, so the row is not drawn with the old
                // picture sizes.
                return false;
            }
        });
        viewHolder.setText(R.id.qa_content, response.getContent());
        viewHolder.setVisibility(R.id.qa_content, View.VISIBLE);

    }


    /**
     * 图片集合转化为字符串
     *
     * @param list
     * @return
     */
    public String list2str(List<String> list) {
        String result = "";
        for (String s : list) {
            result = result + s + ",";
        }
        // Turns [a, b] into "a,b," and then cuts the trailing comma; an empty list leaves nothing
        // to cut.
        return result.substring(0, result.length() - 1);
    }

    /**
     * 加载图片地址
     *
     * @param mContext
     * @param imgList
     * @param position
     */
    public void loadImg(Context context, List<String> imgList, int position, ImageView imageView) {
        // Each picture's click opens the joined list at that picture's own position.
        ImageLoader2.load(0, context, imageView, imgList.get(position),R.drawable.vc_image_loading_1_1, R.drawable.vc_image_loading_1_1);
        imageView.setOnClickListener(view -> {
            ARouter.getInstance().build("/news/photoDetail")
                    .withString("picString", list2str(imgList))
                    .withInt("photo_index", position)
                    .navigation();
        });
    }


}
