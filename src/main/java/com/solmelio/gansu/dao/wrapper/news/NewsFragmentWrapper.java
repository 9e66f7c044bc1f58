/*
 * Pairs a channel's news list view with its presenter. The Presenter declares only two requests,
 * while the View declares eleven result handlers.
 */
package com.solmelio.gansu.dao.wrapper.news;

import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.dao.model.params.news.NewsContentListParams;
import com.solmelio.gansu.dao.model.params.news.NewsPropertiesParams;
import com.solmelio.gansu.dao.model.params.subscribe.FollowMediaParams;
import com.solmelio.gansu.dao.model.response.main.ChannelInfoResponse;
import com.solmelio.gansu.dao.model.response.main.NewsVersionResponse;
import com.solmelio.gansu.dao.model.response.news.NewsContentResult;
import com.solmelio.gansu.dao.model.response.news.NewsPropertiesResult;
import com.solmelio.gansu.dao.model.response.practice.MyInstituteResponse;
import com.solmelio.gansu.dao.model.response.practice.NewsLiveProgramResponse;
import com.solmelio.gansu.dao.wrapper.IBasePresenter;
import com.solmelio.gansu.dao.wrapper.IBaseView;

/**
 * 栏目新闻列表的Presenter和View
 */
public interface NewsFragmentWrapper {
    /**
     * Four handlers take the same NewsContentResult type: banner, news list, style card result and
     * style card contents. Only the method called tells the view which part of the page the data
     * belongs to.
     */
    interface View extends IBaseView<Presenter> {
        void handleBannerResult(NewsContentResult result);

        void handleNewsListResult(NewsContentResult result);

        void handleNewsPropertiesResult(NewsPropertiesResult result);

        void handleStyleCardResult(NewsContentResult result);

        void handleStyleCardContents(NewsContentResult result);

        /**
         * The follow handlers receive the FollowMediaParams alongside the CommonResponse. That
         * puts the request's own values next to a reply that carries no media data.
         */
        void handleAddFollowSubscribe(CommonResponse result, FollowMediaParams params);

        void handleCancelFollowSubscribe(CommonResponse result, FollowMediaParams params);

        void handleInstituteList(MyInstituteResponse response);

        void handleChannelInfo(ChannelInfoResponse response);

        void handleNewsLiveProgramList(NewsLiveProgramResponse response);

        void handleNewsVersionResult(NewsVersionResponse result);
    }

    /**
     * Only requestNewsListResult and requestNewsPropertiesResult are offered here, matching
     * handleNewsListResult and handleNewsPropertiesResult.
     */
    interface Presenter extends IBasePresenter {
        void requestNewsListResult(NewsContentListParams params);

        void requestNewsPropertiesResult(NewsPropertiesParams params);
    }
}
