package com.solmelio.gansu.core.adapter;

import android.content.Context;

import com.solmelio.gansu.core.R;
import com.solmelio.gansu.core.holder.CommonViewHolder;
import com.solmelio.gansu.core.holder.NewsReporterLiveHolder;
import com.solmelio.gansu.dao.model.response.news.NewsItemBean;

/**
 * Reporter live cards. On the user's own page (selfPage) a card also shows why a live is stopped.
 */
public class ReporterLiveAdapter extends BaseNewsAdapter<NewsItemBean, CommonViewHolder> {
    private final boolean selfPage;

    /**
     * selfPage is fixed when the adapter is made. A page that shows both its own and another
     * user's cards needs two adapters.
     */
    public ReporterLiveAdapter(Context context, boolean selfPage) {
        super(context);
        this.selfPage = selfPage;
        // Every card is registered under type 0 with the one reporter live holder.
        addItemType(0, R.layout.item_reporter_live, NewsReporterLiveHolder.class);
    }

    public boolean isSelfPage() {
        return selfPage;
    }
}
