/*
 * Pairs the live page's view with its presenter. Each of the nine requests has one View handler,
 * listed in the same order.
 */
package com.solmelio.gansu.dao.wrapper.news;

import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.dao.model.params.live.AddLiveCommentParams;
import com.solmelio.gansu.dao.model.params.live.DoAdvanceParams;
import com.solmelio.gansu.dao.model.params.live.LiveActivityParams;
import com.solmelio.gansu.dao.model.params.live.LivePraiseCountParams;
import com.solmelio.gansu.dao.model.params.live.LiveReportParams;
import com.solmelio.gansu.dao.model.params.news.LiveAddPraiseParams;
import com.solmelio.gansu.dao.model.params.news.NewsDetailParams;
import com.solmelio.gansu.dao.model.response.live.DoAdvanceResult;
import com.solmelio.gansu.dao.model.response.live.LiveActivityBaseResult;
import com.solmelio.gansu.dao.model.response.live.LivePraiseCountResult;
import com.solmelio.gansu.dao.model.response.live.LiveReportListResult;
import com.solmelio.gansu.dao.model.response.news.NewsDetailResult;
import com.solmelio.gansu.dao.model.response.news.NewsPraiseBean;
import com.solmelio.gansu.dao.wrapper.IBasePresenter;
import com.solmelio.gansu.dao.wrapper.IBaseView;

/**
 * Contract of a live page: its detail and reports, comments, praise, the reminder before it
 * starts, its activities and its praise count.
 */
public interface LiveActivityWrapper {

    /**
     * handleAddPraise and handleCancelPraise both receive a NewsPraiseBean. handleDoAdvance and
     * handleCancelAdvance both receive a DoAdvanceResult, so only the method tells the two apart.
     * handleLiveComment gets just a CommonResponse, with no comment data.
     */
    interface View extends IBaseView<Presenter> {

        void handleNewsDetailResult(NewsDetailResult result);

        void handleLiveComment(CommonResponse response);

        void handleLiveReportList(LiveReportListResult result);

        void handleAddPraise(NewsPraiseBean bean);

        void handleCancelPraise(NewsPraiseBean bean);

        void handleCancelAdvance(DoAdvanceResult result);

        void handleDoAdvance(DoAdvanceResult result);

        void handleActivityResult(LiveActivityBaseResult result);

        void handlePraiseCountResult(LivePraiseCountResult result);
    }

    /**
     * addPraise and cancelPraise take the same LiveAddPraiseParams, and requestDoAdvance and
     * requestCancelAdvance share DoAdvanceParams. The same values can therefore drive an action
     * and its undo. Praise here uses LiveAddPraiseParams and the praise count has its own params
     * type, LivePraiseCountParams.
     */
    interface Presenter extends IBasePresenter {

        void requestNewsDetailResult(NewsDetailParams params);

        void addLiveComment(AddLiveCommentParams params);

        void requestLiveReportList(LiveReportParams params);

        void addPraise(LiveAddPraiseParams params);

        void cancelPraise(LiveAddPraiseParams params);

        void requestCancelAdvance(DoAdvanceParams params);

        void requestDoAdvance(DoAdvanceParams params);

        void requestActivityResult(LiveActivityParams params);

        void requestPraiseCountResult(LivePraiseCountParams params);
    }
}
