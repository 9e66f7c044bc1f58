package com.solmelio.gansu.subscribe.adapter;

import android.content.Context;

import com.solmelio.gansu.core.adapter.BaseNewsAdapter;
import com.solmelio.gansu.core.holder.CommonViewHolder;
import com.solmelio.gansu.dao.model.response.subscribe.QueryQuestionDetailResponse;
import com.solmelio.gansu.subscribe.R;
import com.solmelio.gansu.subscribe.holder.QuestionDetailOnePicHolder;
import com.solmelio.gansu.subscribe.holder.QuestionDetailThreePicHolder;
import com.solmelio.gansu.subscribe.holder.QuestionDetailTwoPicHolder;

/**
 * The later answers and follow-ups of a question, laid out by their number of pictures (none or
 * one, two, three). The view type (e.g. 111 a media page, 211 the letters) decides which edit
 * buttons a row offers; taps on them go to the OnItemViewClickListener.
 */
public class QuestionDetailAdapter extends BaseNewsAdapter<QueryQuestionDetailResponse, CommonViewHolder> {

    private int viewType;

    public QuestionDetailAdapter(Context context) {
        super(context);
        // Row types start at 1, not 0, because getItemType returns a picture count.
        addItemType(1, R.layout.item_question_detail_one_pic, QuestionDetailOnePicHolder.class);
        addItemType(2, R.layout.item_question_detail_two_pic, QuestionDetailTwoPicHolder.class);
        addItemType(3, R.layout.item_question_detail_three_pic, QuestionDetailThreePicHolder.class);
    }

    @Override
    protected int getItemType(QueryQuestionDetailResponse item) {
        // Null files count as no pictures. 0 or 1 picture gives type 1, 2 gives 2 and 3 gives 3.
        // Any other count, e.g. 5, also falls back to the one-picture layout.
        int pictures = item.getFiles() == null ? 0 : item.getFiles().size();
        return pictures == 2 || pictures == 3 ? pictures : 1;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public int getViewType() {
        return viewType;
    }
}
