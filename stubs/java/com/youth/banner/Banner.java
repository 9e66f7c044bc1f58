package com.youth.banner;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;
import com.youth.banner.view.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Banner 1.x (com.youth.banner), which no registry serves: an image pager that flips on
 * by itself every few seconds (endlessly, over repeated copies of the images; held while touched),
 * with a bar over its bottom edge showing the current title and an "index/count" number. Styles 1 and
 * 2 show only the number, styles 3 and above the title as well, 0 neither. The images are made by the
 * ImageLoader, and a tap reports the image's index.
 */
public class Banner extends FrameLayout implements ViewPager.OnPageChangeListener {

    private static final int LOOP_COPIES = 1000;
    /**
     * Pages flip every 3000 ms here, while Banner's default delay is 2000 ms.
     */
    private static final long FLIP_DELAY = 3000;

    private final BannerViewPager viewPager;
    private final LinearLayout titleBar;
    private final TextView titleView;
    private final TextView numView;
    private final List<Object> images = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();
    private ImageLoader imageLoader;
    private OnBannerListener listener;

    private final Runnable flip = new Runnable() {
        @Override
        public void run() {
            if (images.size() > 1) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                postDelayed(this, FLIP_DELAY);
            }
        }
    };

    private final PagerAdapter adapter = new PagerAdapter() {
        @Override
        public int getCount() {
            return images.size() > 1 ? images.size() * LOOP_COPIES : images.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            final int index = position % images.size();
            ImageView imageView = imageLoader.createImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageLoader.displayImage(getContext(), images.get(index), imageView);
            imageView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.OnBannerClick(index);
                }
            });
            container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        RelativeLayout box = new RelativeLayout(context);
        viewPager = new BannerViewPager(context);
        int pagerId = getResources().getIdentifier("bannerViewPager", "id", context.getPackageName());
        viewPager.setId(pagerId != 0 ? pagerId : generateViewId());
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(this);
        box.addView(viewPager, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        int padding = (int) (10 * getResources().getDisplayMetrics().density);
        titleBar = new LinearLayout(context);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        titleBar.setPadding(padding, padding / 2, padding, padding / 2);
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setSingleLine();
        titleBar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        numView = new TextView(context);
        numView.setTextColor(Color.WHITE);
        titleBar.addView(numView);
        RelativeLayout.LayoutParams barParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        barParams.addRule(RelativeLayout.ALIGN_BOTTOM, viewPager.getId());
        box.addView(titleBar, barParams);
        addView(box, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setBannerStyle(1);
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public void setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
    }

    public void setBannerStyle(int bannerStyle) {
        // Every nonzero style shows the "index/count" text in this stub, unlike Banner, where the
        // circle styles (1, 4 and 5) draw a row of dots instead of a number.
        titleBar.setVisibility(bannerStyle == 0 ? GONE : VISIBLE);
        titleView.setVisibility(bannerStyle >= 3 ? VISIBLE : INVISIBLE);
    }

    /** 5 left, 6 centre, 7 right. */
    public void setIndicatorGravity(int gravity) {
        int horizontal = gravity == 5 ? Gravity.START : gravity == 7 ? Gravity.END : Gravity.CENTER_HORIZONTAL;
        titleBar.setGravity(Gravity.CENTER_VERTICAL | horizontal);
    }

    public void setTitleBg(int drawableRes) {
        titleBar.setBackgroundResource(drawableRes);
    }

    /** Padding {left, top, right, bottom} around the pages, which peek in from the sides, and the gap between them. */
    public void setViewPagerPadding(int[] padding, int pageMargin) {
        viewPager.setPadding(padding[0], padding[1], padding[2], padding[3]);
        viewPager.setClipToPadding(false);
        viewPager.setPageMargin(pageMargin);
    }

    /** The "index/count" text. */
    public TextView getBannerNum() {
        return numView;
    }

    /** Shows these images (with these titles) from the first one and starts flipping. */
    public void update(List<?> imageUrls, List<String> titles) {
        images.clear();
        images.addAll(imageUrls);
        this.titles.clear();
        if (titles != null) {
            this.titles.addAll(titles);
        }
        adapter.notifyDataSetChanged();
        viewPager.setCurrentItem(images.size() > 1 ? images.size() * (LOOP_COPIES / 2) : 0, false);
        showPage(0);
        startFlip();
    }

    private void showPage(int index) {
        titleView.setText(index < titles.size() ? titles.get(index) : null);
        numView.setText(images.isEmpty() ? null : (index + 1) + "/" + images.size());
    }

    private void startFlip() {
        removeCallbacks(flip);
        if (images.size() > 1) {
            postDelayed(flip, FLIP_DELAY);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            removeCallbacks(flip);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            startFlip();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startFlip();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(flip);
        super.onDetachedFromWindow();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        if (!images.isEmpty()) {
            showPage(position % images.size());
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
