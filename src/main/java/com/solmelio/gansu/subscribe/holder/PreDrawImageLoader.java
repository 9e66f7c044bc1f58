/*
 * Defers the Glide bitmap request for a question row's first picture until its container is about
 * to draw. By then the container has a measured width that BitmapTarget can clamp against.
 */
package com.solmelio.gansu.subscribe.holder;

import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.solmelio.gansu.core.holder.CommonViewHolder;
import com.solmelio.gansu.dao.model.response.subscribe.QueryQuestionDetailResponse;

class PreDrawImageLoader implements ViewTreeObserver.OnPreDrawListener {
    final QuestionDetailOnePicHolder holder;
    final FrameLayout layout;
    final CommonViewHolder viewHolder;
    final QueryQuestionDetailResponse response;
    final ImageView imageView;

    PreDrawImageLoader(QuestionDetailOnePicHolder holder, FrameLayout layout, CommonViewHolder viewHolder, QueryQuestionDetailResponse response, ImageView imageView) {
        this.holder = holder;
        this.layout = layout;
        this.viewHolder = viewHolder;
        this.response = response;
        this.imageView = imageView;
    }

    @Override
    public boolean onPreDraw() {
        // Removes itself first, so the request is made once per registration rather than on every
        // frame.
        layout.getViewTreeObserver().removeOnPreDrawListener(this);
        Glide.with(viewHolder.getActivity()).asBitmap()
                .load(response.getFiles().get(0))// 加载文件
                .into(new BitmapTarget(this));
        // Returning false cancels the current drawing pass.
        return false;
    }
}
