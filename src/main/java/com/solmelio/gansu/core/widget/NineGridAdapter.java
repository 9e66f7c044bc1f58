package com.solmelio.gansu.core.widget;

import android.content.Context;

import com.solmelio.gansu.dao.model.response.shot.ImageInfo;

import java.util.List;

/**
 * The pictures of a NineGridView and what a tap on one does; subclasses open their viewer in
 * onImageClick.
 */
public abstract class NineGridAdapter {
    protected Context context;
    private final List<ImageInfo> imageInfo;
    /**
     * Whether a tap opens the picture viewer.
     */
    private final boolean isPreview;

    public NineGridAdapter(Context context, List<ImageInfo> imageInfo, boolean isPreview) {
        this.context = context;
        this.imageInfo = imageInfo;
        this.isPreview = isPreview;
    }

    public List<ImageInfo> getImageInfo() {
        return imageInfo;
    }

    /**
     * Only NineGridView calls it. When isPreview is false the tap is dropped and onImageClick
     * never runs.
     */
    void onClick(NineGridView nineGridView, int index) {
        if (isPreview) {
            onImageClick(context, nineGridView, index, imageInfo);
        }
    }

    /**
     * imageList is the adapter's whole list, even past the nine shown; index counts from its first
     * item.
     */
    protected abstract void onImageClick(Context context, NineGridView nineGridView, int index, List<ImageInfo> imageList);
}
