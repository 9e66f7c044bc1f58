package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for MagicIndicator's (net.lucode.hackware) CommonNavigator: a row of tabs from the
 * adapter (sharing the width in adjust mode, otherwise scrolling sideways and keeping the current tab
 * in view) with the adapter's indicator drawn over it. Swipes make the tabs enter and leave, and the
 * current page's tab is the selected one.
 */
public class CommonNavigator extends FrameLayout implements IPagerNavigator {

    private CommonNavigatorAdapter adapter;
    private boolean adjustMode;
    private int leftPadding;
    private LinearLayout titleContainer;
    private HorizontalScrollView scrollView;
    private IPagerIndicator indicator;
    private final List<View> titleViews = new ArrayList<>();
    private float[] enterPercents = new float[0];
    private int selectedIndex;
    private int scrollState = ViewPager.SCROLL_STATE_IDLE;
    private float lastScrollPosition;
    private boolean attached;

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            if (attached) {
                init();
            }
        }
    };

    public CommonNavigator(Context context) {
        super(context);
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        if (attached) {
            init();
        }
    }

    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
    }

    public void setLeftPadding(int leftPadding) {
        this.leftPadding = leftPadding;
    }

    public LinearLayout getTitleContainer() {
        return titleContainer;
    }

    @Override
    public void notifyDataSetChanged() {
        if (attached) {
            init();
        }
    }

    @Override
    public void onAttachToMagicIndicator() {
        attached = true;
        init();
    }

    private void init() {
        removeAllViews();
        titleViews.clear();
        FrameLayout content = new FrameLayout(getContext());
        titleContainer = new LinearLayout(getContext());
        titleContainer.setPadding(leftPadding, 0, 0, 0);
        if (adjustMode) {
            scrollView = null;
            addView(content, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            scrollView = new HorizontalScrollView(getContext());
            scrollView.setHorizontalScrollBarEnabled(false);
            scrollView.setFillViewport(true);
            scrollView.addView(content, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            addView(scrollView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        content.addView(titleContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            View title = (View) adapter.getTitleView(getContext(), i);
            LinearLayout.LayoutParams lp = adjustMode
                    ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            titleContainer.addView(title, lp);
            titleViews.add(title);
        }
        indicator = adapter == null ? null : adapter.getIndicator(getContext());
        if (indicator instanceof View) {
            // Added after the tabs, so it is drawn over them. The library's CommonNavigator draws
            // the indicator behind the tabs unless indicatorOnTop is set.
            content.addView((View) indicator, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // The library hands the indicator PositionData computed after layout. This stub passes
            // the title views themselves, before they are laid out.
            indicator.onPositionDataProvide(titleViews);
        }
        if (selectedIndex >= count) {
            selectedIndex = Math.max(0, count - 1);
        }
        enterPercents = new float[count];
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = (IPagerTitleView) titleViews.get(i);
            if (i == selectedIndex) {
                enterPercents[i] = 1f;
                title.onSelected(i, count);
                title.onEnter(i, count, 1f, true);
            } else {
                title.onDeselected(i, count);
                title.onLeave(i, count, 1f, true);
            }
        }
        if (indicator != null && count > 0) {
            indicator.onPageSelected(selectedIndex);
            indicator.onPageScrolled(selectedIndex, 0f, 0);
        }
        if (scrollView != null && count > 0) {
            post(() -> scrollToTitle(selectedIndex, 0f));
        }
    }

    /** Gives each tab its new share of being current, telling those whose share changed. */
    private void applyEnterPercents(float[] next, boolean leftToRight) {
        int count = titleViews.size();
        for (int i = 0; i < count; i++) {
            if (next[i] == enterPercents[i]) {
                continue;
            }
            IPagerTitleView title = (IPagerTitleView) titleViews.get(i);
            if (next[i] > enterPercents[i]) {
                title.onEnter(i, count, next[i], leftToRight);
            } else {
                title.onLeave(i, count, 1f - next[i], leftToRight);
            }
        }
        enterPercents = next;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        int count = titleViews.size();
        if (position < 0 || position >= count) {
            return;
        }
        float[] next = new float[count];
        next[position] = 1f - positionOffset;
        if (position + 1 < count) {
            next[position + 1] = positionOffset;
        }
        float scrollPosition = position + positionOffset;
        applyEnterPercents(next, scrollPosition >= lastScrollPosition);
        lastScrollPosition = scrollPosition;
        if (indicator != null) {
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        if (scrollView != null && scrollState != ViewPager.SCROLL_STATE_IDLE) {
            scrollToTitle(position, positionOffset);
        }
    }

    @Override
    public void onPageSelected(int position) {
        int count = titleViews.size();
        if (position < 0 || position >= count) {
            return;
        }
        int previous = selectedIndex;
        selectedIndex = position;
        if (previous != position && previous < count) {
            ((IPagerTitleView) titleViews.get(previous)).onDeselected(previous, count);
        }
        ((IPagerTitleView) titleViews.get(position)).onSelected(position, count);
        if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
            // Not in a swipe (a tap or a direct call): the tabs settle at once.
            float[] next = new float[count];
            next[position] = 1f;
            applyEnterPercents(next, position >= previous);
            lastScrollPosition = position;
            if (indicator != null) {
                indicator.onPageScrolled(position, 0f, 0);
            }
            if (scrollView != null) {
                scrollToTitle(position, 0f);
            }
        }
        if (indicator != null) {
            indicator.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        scrollState = state;
        if (indicator != null) {
            indicator.onPageScrollStateChanged(state);
        }
    }

    /** Scrolls the tab row so the tab at position (plus offset towards the next) sits in the middle. */
    private void scrollToTitle(int position, float offset) {
        if (position >= titleViews.size()) {
            return;
        }
        View title = titleViews.get(position);
        float center = title.getLeft() + title.getWidth() / 2f;
        if (position + 1 < titleViews.size()) {
            View next = titleViews.get(position + 1);
            center += (next.getLeft() + next.getWidth() / 2f - center) * offset;
        }
        int x = (int) (center - scrollView.getWidth() / 2f);
        if (offset == 0f) {
            scrollView.smoothScrollTo(x, 0);
        } else {
            scrollView.scrollTo(x, 0);
        }
    }
}
