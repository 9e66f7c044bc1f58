/*
 * Shows a two-page ViewPager under a MagicIndicator tab strip, switching between saved-item pages
 * or comment pages according to the boolean intent extra "isComment". initData reads that extra,
 * sets the edit bar or the comment button visible, and then builds the tabs and the pages in that
 * order. One editing flag, with its edit_tv label and edit_iv icon, is shared by both pages. A
 * click on edit_ll flips the edit mode of the current page's fragment, and each page change clears
 * the flag and tells the other page's fragment to leave edit mode. The activity listens to the
 * pager and forwards scroll events to the indicator. It also records the scrolled position, which
 * is sent as selectType when the comment screen opens.
 */
package com.solmelio.gansu.me.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solmelio.gansu.core.base.BaseActivity;
import com.solmelio.gansu.core.utils.NavigationUtils;
import com.solmelio.gansu.dao.manager.AppConfig;
import com.solmelio.gansu.me.R;
import com.solmelio.gansu.me.R2;
import com.solmelio.gansu.me.adapter.CollectionNavigatorAdapter;
import com.solmelio.gansu.me.adapter.CollectionPagerAdapter;
import com.solmelio.gansu.me.fragment.CollectionFragment;
import com.solmelio.gansu.me.fragment.CollectionMediaFragment;

import java.util.Arrays;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

@Route(path = "/me/MyCollectActivity")
public class MyCollectActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    /**
     * Extra key read in initData; if the extra is absent, the field's default of false is kept.
     */
    private static final String isCommentKey = "isComment";
    private boolean isComment = false;
    @BindView(R2.id.magic_title)
    MagicIndicator mIndicatorTitle;
    @BindView(R2.id.viewpager)
    ViewPager mViewPager;
    /**
     * Always holds exactly two fragments: index 0 is the news or collection page and index 1 is
     * the media page. onPageSelected depends on there being exactly two.
     */
    private Fragment[] fragments;

    @BindView(R2.id.edit_ll)
    LinearLayout edit_ll;
    @BindView(R2.id.edit_iv)
    ImageView edit_iv;
    @BindView(R2.id.edit_tv)
    TextView edit_tv;
    @BindView(R2.id.left_back_iv)
    ImageView left_back_iv;
    @BindView(R2.id.ll_child_edit)
    LinearLayout llChildEdit;
    @BindView(R2.id.right_comment)
    ImageView right_comment;
    /**
     * True while the current page is in edit mode; every page selection resets it to false.
     */
    private boolean editing;
    private CollectionPagerAdapter pagerAdapter;
    /**
     * Last position reported by onPageScrolled, forwarded as selectType by the comment button.
     */
    private int currentPage = 0;

    @Override
    protected String getTitleText() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_collection;
    }

    /**
     * GONE rather than INVISIBLE, so the hidden edit bar also gives up its layout space.
     */
    public void changeState(boolean isDelete) {
        edit_ll.setVisibility(isDelete ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initData() {
        ARouter.getInstance().inject(this);
        isComment = getIntent().getBooleanExtra(isCommentKey, isComment);
        // In comment mode the edit container is hidden and the comment button shown; otherwise
        // right_comment keeps whatever visibility the layout gives it.
        if (isComment) {
            llChildEdit.setVisibility(View.GONE);
            right_comment.setVisibility(View.VISIBLE);
        } else {
            llChildEdit.setVisibility(View.VISIBLE);
        }
        // Only the edit container's background follows the theme, chosen fresh from AppConfig each
        // time the data is initialised.
        llChildEdit.setBackgroundResource(AppConfig.getInstance().isBlueTheme() ? R.drawable.shape_edit_bg_blue : R.drawable.shape_edit_bg_red);
        // Tab titles always come from the collection_item_title array, whether or not the screen
        // is in comment mode.
        initTitle();
        initFragments();
    }

    private void initFragments() {
        if (isComment){
            fragments = new Fragment[]{NavigationUtils.fetchFragment("/me/activity/NewsCommentFragment"), NavigationUtils.fetchFragment("/me/activity/MediaCommentFragment")};
        }else {
            fragments = new Fragment[]{NavigationUtils.fetchFragment("/me/activity/CollectionFragment"), NavigationUtils.fetchFragment("/me/activity/CollectionMediaFragment")};
        }
        // Arrays.asList returns a list backed by the array, so later writes into fragments[i] in
        // onPageSelected are seen through the adapter's list.
        pagerAdapter = new CollectionPagerAdapter(getSupportFragmentManager(), Arrays.asList(fragments));
        mViewPager.setAdapter(pagerAdapter);
        // Registers this activity so that every pager event reaches the indicator through the
        // three callbacks below.
        mViewPager.addOnPageChangeListener(this);
    }

    private void initTitle() {
        edit_tv.setText(getString(R.string.m_string_editing));
        edit_iv.setBackgroundResource(R.drawable.ic_edit);
        String[] dataList = getResources().getStringArray(R.array.collection_item_title);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // A tab click only moves the pager; the resulting page change then reaches the indicator
        // through onPageSelected.
        CollectionNavigatorAdapter adapter = new CollectionNavigatorAdapter(Arrays.asList(dataList), index -> mViewPager.setCurrentItem(index), this);
        commonNavigator.setAdapter(adapter);
        mIndicatorTitle.setNavigator(commonNavigator);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        mIndicatorTitle.onPageScrollStateChanged(state);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mIndicatorTitle.onPageScrolled(position, positionOffset, positionOffsetPixels);
        // While a swipe is in progress, position is the leftmost visible page. For example,
        // swiping from page 0 to page 1 keeps reporting 0 until the scroll settles, so currentPage
        // can lag behind the selected page.
        currentPage = position;
    }

    @Override
    public void onPageSelected(int position) {
        mIndicatorTitle.onPageSelected(position);
        // Leaving a page always ends edit mode, so the label and icon go back to the "edit" state.
        editing = false;

        edit_tv.setText(getString(R.string.m_string_editing));
        edit_iv.setBackgroundResource(R.drawable.ic_edit);
        // Index of the page just left: with two pages, position 0 gives 1 and position 1 gives 0.
        int noCurrentPosition = 1 - position;
        // Only collection-type fragments are told to leave edit mode; a fragment of any other type
        // matches neither branch and is left alone.
        if (pagerAdapter.getItem(noCurrentPosition) instanceof CollectionFragment) {
            if (fragments[noCurrentPosition] == null) {
                fragments[noCurrentPosition] = NavigationUtils.fetchFragment("/me/activity/CollectionFragment");
                pagerAdapter.notifyDataSetChanged();
            }
            ((CollectionFragment) fragments[noCurrentPosition]).handleEditState(false);
        } else if (pagerAdapter.getItem(noCurrentPosition) instanceof CollectionMediaFragment) {
            if (fragments[noCurrentPosition] == null) {
                fragments[noCurrentPosition] = NavigationUtils.fetchFragment("/me/activity/CollectionMediaFragment");
                pagerAdapter.notifyDataSetChanged();
            }
            ((CollectionMediaFragment) fragments[noCurrentPosition]).handleEditState(false);
        }
    }

    @OnClick({R2.id.edit_ll, R2.id.left_back_iv, R2.id.right_comment})
    public void onViewClick(View v) {
        // handleEditState receives the negated flag before the flag itself flips. Starting from
        // editing false, the fragment gets true, editing becomes true and the label switches to
        // the edit-complete text.
        if (v.getId() == R.id.edit_ll) {
            // Uses the pager's current item rather than currentPage, so the target is the settled
            // page even if scroll callbacks lag behind.
            if (pagerAdapter.getItem(mViewPager.getCurrentItem()) instanceof CollectionFragment) {
                ((CollectionFragment) fragments[mViewPager.getCurrentItem()]).handleEditState(!editing);
            } else if (pagerAdapter.getItem(mViewPager.getCurrentItem()) instanceof CollectionMediaFragment) {
                ((CollectionMediaFragment) fragments[mViewPager.getCurrentItem()]).handleEditState(!editing);
            }
            editing = !editing;
            if (editing) {
                edit_tv.setText(getString(R.string.m_string_edit_complete));
                edit_iv.setBackgroundResource(R.drawable.ic_complete);
            } else {
                edit_tv.setText(getString(R.string.m_string_editing));
                edit_iv.setBackgroundResource(R.drawable.ic_edit);
            }
        } else if (v.getId() == R.id.left_back_iv) {
            onBackPressed();
        } else if (v.getId() == R.id.right_comment) {
            Bundle bundle = new Bundle();
            // selectType is the last scrolled position, 0 or 1, which the comment screen receives
            // unchanged.
            bundle.putInt("selectType", currentPage);
            NavigationUtils.navigateWithBundle("/me/ReceivedCommentActivity", bundle);
        }

    }
}
