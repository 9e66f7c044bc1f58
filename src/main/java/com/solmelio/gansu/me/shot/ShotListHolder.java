/*
 * Binds one report row in a list: the title, highlighted in the theme color when the adapter has a
 * search keyword, the creation time, the view count and the review state. Items in any state other
 * than 1 show a "processed" label colored from config, plus their image grid. Pending items hide
 * both. Two static helpers escape regex metacharacters in a keyword and color every occurrence of
 * it in a title.
 */
package com.solmelio.gansu.me.shot;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.solmelio.gansu.common.utils.DateUtils;
import com.solmelio.gansu.common.utils.AnalyticsHelper;
import com.solmelio.gansu.core.adapter.PhotoGridAdapter;
import com.solmelio.gansu.core.holder.CommonViewHolder;
import com.solmelio.gansu.core.holder.BaseItemHolder;
import com.solmelio.gansu.core.widget.NineGridView;
import com.solmelio.gansu.dao.manager.AppConfig;
import com.solmelio.gansu.dao.model.response.config.BgtListFont;
import com.solmelio.gansu.dao.model.response.shot.ImageInfo;
import com.solmelio.gansu.dao.model.response.shot.ShotBean;
import com.solmelio.gansu.me.R;
import com.solmelio.gansu.me.adapter.ShotListAdapter;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Items arrive as T but bindData casts them to ShotBean, so any other item type throws
 * ClassCastException.
 */
public class ShotListHolder<T> extends BaseItemHolder<ShotListAdapter, CommonViewHolder, T> {
    public ShotListHolder(ShotListAdapter adapter) {
        super(adapter);
    }

    /**
     * Each regex metacharacter gets a backslash in front, so "a.b" becomes "a\.b". A null or empty
     * keyword is returned unchanged.
     */
    public static String escapeExprSpecialWord(String keyword) {
        if (!TextUtils.isEmpty(keyword)) {
            // The backslash comes first, so backslashes added for later symbols are not escaped a
            // second time.
            String[] fbsArr = {"\\", "$", "(", ")", "*", "+", ".", "[", "]", "?", "^", "{", "}", "|"};
            for (String key : fbsArr) {
                if (keyword.contains(key)) {
                    keyword = keyword.replace(key, "\\" + key);
                }
            }
        }
        return keyword;
    }

    /**
     * Spans are built on the original text, while the contains check compares escaped forms. For
     * example, keyword "C++" and title "C++ news" become "C\+\+" and "C\+\+ news", which match,
     * and the literal pattern then colors positions 0 to 3. An empty text or keyword gives no
     * spans.
     */
    public static SpannableString matcherSearchTitle(int color, String text, String keyword) {
        SpannableString spannableString = new SpannableString(text);
        keyword = escapeExprSpecialWord(keyword);
        text = escapeExprSpecialWord(text);
        if (!TextUtils.isEmpty(text) && !TextUtils.isEmpty(keyword)) {
            if (text.contains(keyword)) {
                // If the pattern fails, the catch returns the string without any highlight.
                try {
                    Pattern p = Pattern.compile(keyword);
                    Matcher m = p.matcher(spannableString);
                    while (m.find()) {
                        int start = m.start();
                        int end = m.end();
                        // Each match gets its own span object, because one span instance can only
                        // cover one range.
                        spannableString.setSpan(new ForegroundColorSpan(color), start, end, Spannable
                                .SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                } catch (Exception e) {
                }
            }
        }
        return spannableString;
    }


    /**
     * 显示爆料图片
     */
    private void showFileList(CommonViewHolder holder, ShotBean item) {
        // The first file's type decides the whole row. If it is an image, the grid gets the full
        // list; otherwise the grid and its container are hidden.
        NineGridView nineGridView = holder.getView(R.id.nineGridView);
        List<ImageInfo> fileList = item.getFileList();
        if (fileList != null && fileList.size() > 0) {
            if (fileList.get(0).getFileType() == 1) {
                holder.setVisibility(R.id.item_content_img_layout, View.VISIBLE);
                nineGridView.setVisibility(View.VISIBLE);
                nineGridView.setRounded(true);
                nineGridView.setAdapter(new PhotoGridAdapter(holder.getContext(), fileList, true));
                // Same rule as the detail page: one image uses width/height, and a zero or missing
                // dimension falls back to 1.
                if (fileList.size() == 1) {
                    ImageInfo imageInfo = fileList.get(0);
                    int imgH = imageInfo.getImgH();
                    int imgW = imageInfo.getImgW();
                    if (imgW > 0 && imgH > 0) {
                        float ratio = (float) imgW / imgH;
                        nineGridView.setSingleImageRatio(ratio);
                    } else {
                        nineGridView.setSingleImageRatio(1);
                    }
                }
            } else {
                holder.setVisibility(R.id.item_content_img_layout, View.GONE);
                nineGridView.setVisibility(View.GONE);
            }
        } else {
            holder.setVisibility(R.id.item_content_img_layout, View.GONE);
            nineGridView.setVisibility(View.GONE);
        }
    }

    @Override
    public void bindData(CommonViewHolder holder, T item, int position) {
        ShotBean shotBean = (ShotBean) item;
        // The keyword comes from the adapter. An empty keyword sets the plain title, and otherwise
        // the theme color string is parsed and used for the highlight.
        if (TextUtils.isEmpty(getAdapter().getKeyword())) {
            holder.setText(R.id.tv_title, shotBean.getTitle());
        } else {
            holder.getTextView(R.id.tv_title).setText(matcherSearchTitle(Color.parseColor(AppConfig
                    .getInstance().getThemeColor()), shotBean.getTitle(), getAdapter()
                    .getKeyword()));
        }
        holder.setText(R.id.tv_time, DateUtils.formatDate(shotBean.getCreatetime()));
        // A count of 0 or less hides the count view instead of showing "0".
        if (shotBean.getVisitCount() > 0) {
            holder.setText(R.id.tv_browse_count, String.valueOf(shotBean.getVisitCount()));
        } else {
            holder.setVisibility(R.id.tv_browse_count, View.GONE);
        }
        // Every state except 1 gets the same label. Its color is the list-state font from the
        // config when set, and the theme color otherwise.
        if (shotBean.getState() != 1) {
            holder.getView(R.id.tv_state).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_state, "已处理");
            BgtListFont listFont = AppConfig.getInstance().getConfig().getStyle().getLighthouse();
            if (listFont != null && !TextUtils.isEmpty(listFont.getListStateFont())) {
                holder.getTextView(R.id.tv_state).setTextColor(Color.parseColor(listFont.getListStateFont()));
            } else {
                holder.getTextView(R.id.tv_state).setTextColor(Color.parseColor(AppConfig.getInstance().getThemeColorString()));
            }
            showFileList(holder, shotBean);
        } else {
            AnalyticsHelper.log("此处不显示未处理的数据");
            // INVISIBLE keeps the space the state label takes, and pending items skip
            // showFileList, so their grid is hidden here.
            holder.getView(R.id.tv_state).setVisibility(View.INVISIBLE);
            holder.setVisibility(R.id.item_content_img_layout, View.GONE);
            holder.getView(R.id.nineGridView).setVisibility(View.GONE);
        }
    }
}
