/*
 * Maps live report entries to six view types in a BaseNewsAdapter, each tied to a layout and
 * holder class. For report type 3, getLayoutType picks the view type from the image type string.
 * Any other report type is returned unchanged as the view type, so its value must match one of the
 * registered constants. Each entry's id is its item key.
 */
package com.solmelio.gansu.news.adapter;

import android.content.Context;

import com.solmelio.gansu.core.adapter.BaseNewsAdapter;
import com.solmelio.gansu.core.holder.CommonViewHolder;
import com.solmelio.gansu.dao.model.response.live.LiveReportBean;
import com.solmelio.gansu.news.R;
import com.solmelio.gansu.news.holder.LiveBigPicHolder;
import com.solmelio.gansu.news.holder.LiveFourPicHolder;
import com.solmelio.gansu.news.holder.LiveNoPicHolder;
import com.solmelio.gansu.news.holder.LiveTwoPicHolder;
import com.solmelio.gansu.news.holder.LiveVideoHolder;

public class LiveReportAdapter extends BaseNewsAdapter<LiveReportBean, CommonViewHolder> {
    public static final int TYPE_NO_PIC = 1;  //纯文本
    public static final int TYPE_BIG_PIC = 2;  //单大图
    public static final int TYPE_TWO_PIC = 3; //两图
    public static final int TYPE_FOUR_PIC = 6; //四图
    public static final int TYPE_VIDEO = 4; //视频
    public static final int TYPE_VIDEO_ALT = 5;

    public LiveReportAdapter(Context context) {
        super(context);
        addItemType(TYPE_NO_PIC, R.layout.item_live_list_nopic, LiveNoPicHolder.class);
        addItemType(TYPE_BIG_PIC, R.layout.item_live_list_bigonepic, LiveBigPicHolder.class);
        addItemType(TYPE_TWO_PIC, R.layout.item_live_list_two_pic, LiveTwoPicHolder.class);
        addItemType(TYPE_FOUR_PIC, R.layout.item_live_list_four_pic, LiveFourPicHolder.class);
        addItemType(TYPE_VIDEO, R.layout.item_live_video, LiveVideoHolder.class);
        // Both video view types share one layout and holder, so report types 4 and 5 show the same
        // way.
        addItemType(TYPE_VIDEO_ALT, R.layout.item_live_video, LiveVideoHolder.class);
    }

    @Override
    protected String getItemKey(LiveReportBean liveReportBean) {
        return liveReportBean.getId();
    }

    @Override
    protected int getLayoutType(LiveReportBean liveReportBean) {
        // Each check reads as "1".endsWith(imgType), which holds when imgType equals "1". Example:
        // imgType "5" fails the first check and passes the second, giving TYPE_TWO_PIC. A value
        // matching none of the three falls through to TYPE_NO_PIC.
        if (liveReportBean.getReportType() == 3) {//0：纯文本，1：单大图，5: 两图，6: 四图
            if ("1".endsWith(liveReportBean.getImgType())) {
                return TYPE_BIG_PIC;
            }
            if ("5".endsWith(liveReportBean.getImgType())) {
                return TYPE_TWO_PIC;
            }
            if ("6".endsWith(liveReportBean.getImgType())) {
                return TYPE_FOUR_PIC;
            }
            return TYPE_NO_PIC;
        }
        // Report type 3 never reaches this line, and TYPE_FOUR_PIC (6) comes only from the image
        // type check above.
        return liveReportBean.getReportType();
    }
}
