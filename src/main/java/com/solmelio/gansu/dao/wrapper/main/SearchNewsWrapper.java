/*
 * Pairs the search results view with its presenter, sending SearchNewsParams and receiving
 * NewsContentResult.
 */
package com.solmelio.gansu.dao.wrapper.main;

import com.solmelio.gansu.dao.model.params.news.SearchNewsParams;
import com.solmelio.gansu.dao.model.response.news.NewsContentResult;
import com.solmelio.gansu.dao.wrapper.IBasePresenter;
import com.solmelio.gansu.dao.wrapper.IBaseView;

/**
 * A page of news search results.
 */
public interface SearchNewsWrapper {
    /**
     * Results arrive as the shared NewsContentResult type, not a search-specific one.
     */
    interface View extends IBaseView<Presenter> {
        void handleSearchResult(NewsContentResult result);
    }

    interface Presenter extends IBasePresenter {
        void searchNews(SearchNewsParams params);
    }
}
