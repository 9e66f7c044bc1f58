/*
 * Binds a question-detail row with three pictures: label, time and content, plus three thumbnails
 * that each open the photo detail at their own index. Unlike the one-picture holder, it takes the
 * adapter and the data untyped and casts the data to the response type.
 */
package com.solmelio.gansu.subscribe.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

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
 * description：问政详情列表三图holder
 * package:com.solmelio.gansu.subscribe.holder
 */
public class QuestionDetailThreePicHolder extends BaseItemHolder {


    public QuestionDetailThreePicHolder(RecyclerView.Adapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(CommonViewHolder holder, Object data, int position) {
        QueryQuestionDetailResponse response = (QueryQuestionDetailResponse) data;
        Group group = holder.itemView.findViewById(R.id.group);
        holder.setVisibility(R.id.v_top_divider, View.VISIBLE);
        group.setVisibility(View.VISIBLE);
        // Type 2 shows the question label; every other type shows the reply label.
        holder.setText(R.id.qa_shape, response.getType() == 2 ? holder.getContext().getString(R.string.string_make_question) : holder.getContext().getString(R.string.string_reply));
        holder.setText(R.id.qa_time, DateUtils.formatTime(response.getCreateTime(), false));

        // Files 0 to 2 are read directly, so the response must carry at least three files.
        loadImg(holder.getContext(), response.getFiles(), 0, holder.findImageView(R.id.qa_list_pic_4));
        loadImg(holder.getContext(), response.getFiles(), 1, holder.findImageView(R.id.qa_list_pic_5));
        loadImg(holder.getContext(), response.getFiles(), 2, holder.findImageView(R.id.qa_list_pic_6));

        holder.setText(R.id.qa_content, response.getContent());
        holder.setVisibility(R.id.qa_content, View.VISIBLE);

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
        // For example [a, b, c] becomes "a,b,c," and is then cut to "a,b,c"; the list must hold at
        // least one entry.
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
        // Uses ImageLoader2 mode 2 with a 3.0F argument, and passes no placeholder drawables,
        // unlike the other question holders.
        ImageLoader2.load(2, context, imageView, imgList.get(position), 3.0F);
        imageView.setOnClickListener(view -> {
            ARouter.getInstance().build("/news/photoDetail")
                    .withString("picString", list2str(imgList))
                    .withInt("photo_index", position)
                    .navigation();
        });

    }


}
