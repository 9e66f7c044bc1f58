/*
 * Nine-grid image adapter that, on a tap, opens the photo detail route through ARouter with every
 * image path joined into one comma-separated string and the tapped index. At construction it reads
 * the status bar height by reflection into statusHeight.
 */
package com.solmelio.gansu.core.adapter;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solmelio.gansu.core.widget.NineGridAdapter;
import com.solmelio.gansu.core.widget.NineGridView;
import com.solmelio.gansu.dao.model.response.shot.ImageInfo;

import java.lang.reflect.Field;
import java.util.List;

public class PhotoGridAdapter extends NineGridAdapter {

    private int statusHeight;

    public PhotoGridAdapter(Context context, List<ImageInfo> list, boolean isPreview) {
        super(context, list, isPreview);
        statusHeight = getStatusBarHeight(context);
    }

    @Override
    protected void onImageClick(Context context, NineGridView nineGridView, int index, List<ImageInfo> imageList) {
        ARouter.getInstance()
                .build("/news/photoDetail")
                .withString("picString", joinPaths(imageList))
                .withInt("photo_index", index)
                .withBoolean("isBottomNumShow", true)
                .navigation();
    }

    /**
     * Appends each path followed by a comma, then cuts the trailing comma, so paths a and b give
     * "a,b," and then "a,b". The list must be non-empty: an empty list leaves an empty string, and
     * substring(0, -1) throws.
     */
    public static String joinPaths(List<ImageInfo> list) {
        String strings = "";
        for (ImageInfo info : list) {
            strings += info.getPath() + ",";
        }
        return strings.substring(0, strings.length() - 1);
    }

    /**
     * Reads status_bar_height from the platform's internal dimension class as a resource id and
     * converts it to pixels for this context. Any reflective or resource failure is printed and -1
     * is returned.
     */
    public int getStatusBarHeight(Context context) {
        int result = -1;
        try {
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object o = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = Integer.parseInt(field.get(o).toString());
            result = context.getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

}
