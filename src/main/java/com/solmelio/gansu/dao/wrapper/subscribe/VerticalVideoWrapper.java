/*
 * Covers one vertical short video: the presenter loads its detail as a NewsDetailResult and
 * toggles praise and collect, with each toggle direction reported through its own callback. Praise
 * replies carry a NewsPraiseBean; collect replies carry only a CommonResponse.
 */
package com.solmelio.gansu.dao.wrapper.subscribe;

import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.dao.model.params.news.AddCollectParams;
import com.solmelio.gansu.dao.model.params.news.CancelCollectParams;
import com.solmelio.gansu.dao.model.params.news.NewsAddPraiseParams;
import com.solmelio.gansu.dao.model.params.news.NewsDetailParams;
import com.solmelio.gansu.dao.model.response.news.NewsDetailResult;
import com.solmelio.gansu.dao.model.response.news.NewsPraiseBean;
import com.solmelio.gansu.dao.model.response.subscribe.MediaBean;
import com.solmelio.gansu.dao.wrapper.IBasePresenter;
import com.solmelio.gansu.dao.wrapper.IBaseView;

/**
 * The single vertical short video page: its detail, praise and collect.
 */
public interface VerticalVideoWrapper {

    interface View extends IBaseView<Presenter> {
        void handleNewsDetailResult(NewsDetailResult result);

        void handleAddPraise(NewsPraiseBean response);

        void handleCancelPraise(NewsPraiseBean response);

        void handleAddCollect(CommonResponse response);

        void handleCancelCollect(CommonResponse response);

        void handleAddComment(CommonResponse response);

        void handleMediaContentDetail(MediaBean response);

        void handleDeletePai(CommonResponse response);
    }

    interface Presenter extends IBasePresenter {
        /**
         * Takes a bare int rather than a params object, unlike the other presenter calls here.
         */
        void setContentType(int contentType);

        void requestNewsDetailResult(NewsDetailParams params);

        void addPraise(NewsAddPraiseParams params);

        /**
         * Uses the same NewsAddPraiseParams as addPraise, whereas cancelCollect below takes its
         * own CancelCollectParams rather than AddCollectParams.
         */
        void cancelPraise(NewsAddPraiseParams params);

        void addCollect(AddCollectParams params);

        void cancelCollect(CancelCollectParams params);
    }
}
