/*
 * Pages through a fixed array of drawable ids as guide images, one item_guide_adapter view per
 * page, added to and removed from the pager container directly. Only the last page reacts to
 * touch: lifting the finger navigates with ARouter to the "/main/main" route using a fade in and
 * fade out transition.
 */
package com.solmelio.gansu.main.adapter;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solmelio.gansu.core.callback.ArouterNavCallback;
import com.solmelio.gansu.main.R;

public class GuidePagerAdapter extends PagerAdapter {
    Activity activity;
    private int[] imageIds;

    public GuidePagerAdapter(Activity activity, int[] iArr) {
        this.activity = activity;
        this.imageIds = iArr;
    }

    @Override
    public int getCount() {
        return this.imageIds.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        // The page key is the view itself, since instantiateItem returns the inflated view.
        return view == obj;
    }

    @Override
    public void destroyItem(ViewGroup viewGroup, int position, Object obj) {
        viewGroup.removeView((View) obj);
    }

    @Override
    public Object instantiateItem(ViewGroup viewGroup, int position) {
        View inflate = View.inflate(this.activity, R.layout.item_guide_adapter, null);
        ImageView imageView = inflate.findViewById(R.id.image);
        // The array length also sets getCount, so each id gets exactly one page.
        imageView.setImageResource(this.imageIds[position]);
        // Touching the last guide page opens the main screen
        if (position == this.imageIds.length - 1) {
            imageView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    if (motionEvent.getActionMasked() == MotionEvent.ACTION_UP) {
                        ARouter.getInstance().build("/main/main").withTransition(R.anim.fade_in, R.anim.fade_out).navigation(GuidePagerAdapter.this.activity, new ArouterNavCallback(GuidePagerAdapter.this.activity));
                    }
                    // Returning true for every event, including ACTION_DOWN, keeps the gesture
                    // with this view so ACTION_UP arrives here.
                    return true;
                }
            });
        }
        viewGroup.addView(inflate);
        return inflate;
    }
}
