/*
 * Sizes and fills the single picture of a question row once its bitmap has decoded.
 * PreDrawImageLoader starts a Glide bitmap request and passes itself here. The decoded bitmap is
 * only used to read its width and height. The picture itself is then loaded again into the same
 * ImageView through ImageLoader2, with a placeholder that matches its orientation.
 */
package com.solmelio.gansu.subscribe.holder;

import android.graphics.Bitmap;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.solmelio.gansu.common.utils.ImageLoader2;
import com.solmelio.gansu.subscribe.R;

class BitmapTarget extends SimpleTarget<Bitmap> {
    /**
     * Gives access to the container, ImageView, row holder and bound response that were captured
     * when the load was scheduled.
     */
    final PreDrawImageLoader loader;

    BitmapTarget(PreDrawImageLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        // A bitmap that arrives after the row was bound to another question is dropped.
        if (loader.imageView.getTag(R.id.qa_list_pic) != loader.response) {
            return;
        }
        //获取图片的宽、高，计算比例
        int imageWidth = resource.getWidth();
        int imageHeight = resource.getHeight();
        // Width divided by height as a float; it is below 1 only for portrait bitmaps, which are
        // the only ones resized below.
        float imageScale = (float) imageWidth / (float) imageHeight;

        //竖版图处理
        if (imageHeight > imageWidth) {
            //设置本地图片规定的高度、宽度
            int GIVEN_IMAGE_HEIGHT = (int) (imageHeight * imageScale);
            // For a 600x1200 bitmap the scale is 0.5, giving height 600 and width 300; in a
            // 900-wide layout both pass the limits below unchanged, while a 400x1600 bitmap gives
            // width 100, raised to 300.
            int GIVEN_IMAGE_WIDTH = (int) (imageWidth * imageScale);
            // 如果出来的图片，高，宽大于了给定的
            if (GIVEN_IMAGE_HEIGHT > loader.layout.getWidth()) {
                GIVEN_IMAGE_HEIGHT = loader.layout.getWidth();
            }
            if (GIVEN_IMAGE_WIDTH < loader.layout.getWidth() / 3) {
                GIVEN_IMAGE_WIDTH = loader.layout.getWidth() / 3;
            }
            if (GIVEN_IMAGE_WIDTH > loader.layout.getWidth()) {
                GIVEN_IMAGE_WIDTH = loader.layout.getWidth();
            }
            // The clamped size goes into the ImageView's layout params so the view is laid out at
            // that size.
            ViewGroup.LayoutParams layoutParams = loader.imageView.getLayoutParams();
            layoutParams.width = GIVEN_IMAGE_WIDTH;
            layoutParams.height = GIVEN_IMAGE_HEIGHT;
            loader.imageView.setLayoutParams(layoutParams);
            ImageLoader2.load(0, loader.viewHolder.getActivity(), loader.imageView, loader.response.getFiles().get(0), R.drawable.vc_image_loading_9_16,
                    R.drawable.vc_image_loading_9_16);
            //横版图处理
        } else {
            // Landscape and square bitmaps keep the ImageView's current layout params and use the
            // 1:1 placeholder.
            ImageLoader2.load(0, loader.viewHolder.getActivity(), loader.imageView, loader.response.getFiles().get(0), R.drawable.vc_image_loading_1_1, R.drawable.vc_image_loading_1_1);

        }
    }
}
