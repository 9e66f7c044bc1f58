/*
 * Pairs a Presenter with nine request methods and a View with nine result handlers. Five of the
 * handlers take the same NewsContentResult. For those five, which handler is called, not the
 * payload type, is what separates recommended, top, recommended-data, style-card and banner
 * results. Follow and unfollow results arrive with the FollowMediaParams that were sent. No call
 * order is declared.
 */
package com.solmelio.gansu.dao.wrapper.news;

import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.dao.model.params.main.NewsVersionParams;
import com.solmelio.gansu.dao.model.params.news.CarouseListParams;
import com.solmelio.gansu.dao.model.params.news.GetNewsRecommmentDataParams;
import com.solmelio.gansu.dao.model.params.news.NewsLiveProgramParams;
import com.solmelio.gansu.dao.model.params.news.NewsStyleCardParams;
import com.solmelio.gansu.dao.model.params.news.RecommNewsParams;
import com.solmelio.gansu.dao.model.params.subscribe.FollowMediaParams;
import com.solmelio.gansu.dao.model.response.main.NewsVersionResponse;
import com.solmelio.gansu.dao.model.response.news.NewsContentResult;
import com.solmelio.gansu.dao.model.response.practice.NewsLiveProgramResponse;
import com.solmelio.gansu.dao.wrapper.IBasePresenter;
import com.solmelio.gansu.dao.wrapper.IBaseView;

public interface RecommNewsWrapper {

  interface View extends IBaseView<Presenter> {

    /**
     * This and the next four handlers share NewsContentResult, so code reading the payload cannot
     * tell the five sections apart by type alone.
     */
    void handleRecommNewsResult(NewsContentResult newsContentResult);

    void handleTopDataResult(NewsContentResult newsContentResult);

    void handleRecommDataResult(NewsContentResult newsContentResult);

    void handleStyleCardResult(NewsContentResult newsContentResult);

    void handleBannerResult(NewsContentResult newsContentResult);

    /**
     * The version and live program results use their own response types rather than
     * NewsContentResult.
     */
    void handleNewsVersionResult(NewsVersionResponse newsVersionResponse);

    void handleNewsLiveProgramList(
        NewsLiveProgramResponse newsLiveProgramResponse);

    /**
     * The CommonResponse comes with the FollowMediaParams of the request, so the View can match
     * the outcome to the media it concerns. The cancel handler below does the same.
     */
    void handleAddFollowSubscribe(CommonResponse collectResponse,FollowMediaParams params);

    void handleCancelFollowSubscribe(CommonResponse collectResponse,FollowMediaParams params);
  }

  interface Presenter extends IBasePresenter {

    /**
     * Both this and requestTopNewsResult take RecommNewsParams, so only the method called
     * separates the two requests.
     */
    void requestRecommNewsResult(RecommNewsParams params);

    void requestTopNewsResult(RecommNewsParams params);

    void requestRecommNewsDataResult(GetNewsRecommmentDataParams params);

    void requestStyleCardResult(NewsStyleCardParams params);

    void requestBannerResult(CarouseListParams params);

    void requestNewsVersion(NewsVersionParams params);

    void requestLiveProgram(NewsLiveProgramParams params);

    /**
     * Follow and cancel share FollowMediaParams, the same type GetMediaInfoWarpper uses for add
     * and delete subscribe.
     */
    void addFollowSubscribe(FollowMediaParams params);

    void cancelFollowSubscribe(FollowMediaParams params);
  }
}
