/*
 * Image view that desaturates its image with a color matrix filter. It is grayscale (saturation 0)
 * when the app config's dark mode is 1, and full color (saturation 1) otherwise. setImgeColorMode
 * replaces that filter with an explicit saturation value.
 */
package com.solmelio.gansu.core.widget;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.solmelio.gansu.dao.manager.AppConfig;

public class PImageView extends AppCompatImageView {

    /**
     * The argument is used directly as the saturation, so 0 gives gray and 1 leaves colors
     * unchanged.
     */
    public void setImgeColorMode(int darkMode) {

        setColorFilter(createSaturationFilter(darkMode));
    }

    public PImageView(Context context) {
        this(context, null);
    }

    public PImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setColorFilter(createSaturationFilter(AppConfig.getInstance().getConfig().getDarkMode() == 1 ? 0 : 1));

    }

    /**
     * 设置饱和度滤镜
     *
     * @param saturation 饱和度的值
     * @return 处理后的colorFilter滤镜
     */
    private ColorMatrixColorFilter createSaturationFilter(int saturation) {
        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(saturation);
        return new ColorMatrixColorFilter(cm);
    }
}
