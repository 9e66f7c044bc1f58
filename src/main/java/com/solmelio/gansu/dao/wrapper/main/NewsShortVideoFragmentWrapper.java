/*
 * Declares the contract between a short-video news screen and its presenter. It covers requests
 * for banners, the news list, other-site info and news properties. It also covers add and cancel
 * actions for praise and collect on both news and media items. Each request returns void, and its
 * result comes back only through the View callbacks.
 */
package com.solmelio.gansu.dao.wrapper.main;

import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.dao.model.params.news.AddCollectParams;
import com.solmelio.gansu.dao.model.params.news.CancelCollectParams;
import com.solmelio.gansu.dao.model.params.news.CarouseListParams;
import com.solmelio.gansu.dao.model.params.news.NewsAddPraiseParams;
import com.solmelio.gansu.dao.model.params.news.NewsContentListParams;
import com.solmelio.gansu.dao.model.params.news.NewsPropertiesParams;
import com.solmelio.gansu.dao.model.params.news.OtherSiteParams;
import com.solmelio.gansu.dao.model.params.subscribe.AddPraiseParams;
import com.solmelio.gansu.dao.model.params.subscribe.MediaAddCollectParams;
import com.solmelio.gansu.dao.model.response.news.NewsContentResult;
import com.solmelio.gansu.dao.model.response.news.NewsPraiseBean;
import com.solmelio.gansu.dao.model.response.news.NewsPropertiesResult;
import com.solmelio.gansu.dao.model.response.news.OtherSiteResult;
import com.solmelio.gansu.dao.wrapper.IBasePresenter;
import com.solmelio.gansu.dao.wrapper.IBaseView;

public interface NewsShortVideoFragmentWrapper {

    /**
     * Banner and list results share NewsContentResult, so the view tells them apart only by which
     * callback is invoked.
     */
    interface View extends IBaseView<Presenter> {
        void handleBannerResult(NewsContentResult result);

        void handleNewsListResult(NewsContentResult result);

        /**
         * moreType is passed beside the result rather than inside it.
         */
        void handleOtherSiteInfo(OtherSiteResult result, String moreType);

        void handleNewsPropertiesResult(NewsPropertiesResult result);

        void handleAddPraise(NewsPraiseBean newsPraiseBean);

        void handleCancelPraise(NewsPraiseBean newsPraiseBean);

        void handleAddCollect(CommonResponse commonResponse);

        void handleCancelCollect(CommonResponse commonResponse);

        /**
         * Media collect callbacks carry comId beside the response, so the view can match the
         * outcome to one item; the media praise callbacks carry no such id.
         */
        void handleMediaAddCollect(CommonResponse commonResponse,String comId);

        void handleMediaDelCollect(CommonResponse commonResponse, String comId);

        void handleMediaAddPraise(NewsPraiseBean newsPraiseBean);

        void handleMediaDelPraise(NewsPraiseBean newsPraiseBean);
    }

    interface Presenter extends IBasePresenter {

        void requestBannerResult(CarouseListParams carouseListParams);

        void requestNewsListResult(NewsContentListParams listParmas);

        void requestOtherSiteInfo(OtherSiteParams otherSiteParams);

        void requestNewsPropertiesResult(NewsPropertiesParams newsPropertiesParams);

        /**
         * News praise add and cancel share NewsAddPraiseParams, while news collect uses separate
         * add and cancel param types.
         */
        void addPraise(NewsAddPraiseParams newsPraiseParams);

        void addCollect(AddCollectParams addCollectParams);

        void cancelCollect(CancelCollectParams cancelCollectParams);

        void cancelPraise(NewsAddPraiseParams params);

        /**
         * The media collect pair shares MediaAddCollectParams and the media praise pair shares
         * AddPraiseParams, so one object shape serves both adding and removing.
         */
        void mediaAddCollect(MediaAddCollectParams addCollectParams);

        void mediaDelCollect(MediaAddCollectParams addCollectParams);

        void mediaAddPraise(AddPraiseParams addPraiseParams);

        void mediaDelPraise(AddPraiseParams params);
    }

}
