/*
 * Loads one vertical video's article detail and sends praise and collect actions, sending each
 * reply to the matching view callback. A reply is matched by comparing its logic name with each
 * logic class's full name. The detail reply is checked against mContentType, which setContentType
 * fills in. If it is never called, the field stays 0, so the article check applies. Each request
 * passes a key string along with its params and logic class.
 */
package com.solmelio.gansu.dao.presenter.subscribe;

import android.content.Context;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.dao.logic.news.AddCollectLogic;
import com.solmelio.gansu.dao.logic.news.CancelCollectLogic;
import com.solmelio.gansu.dao.logic.news.NewsAddPraiseLogic;
import com.solmelio.gansu.dao.logic.news.NewsCancelPraiseLogic;
import com.solmelio.gansu.dao.logic.news.RequestNewsDetailLogic;
import com.solmelio.gansu.dao.model.params.news.AddCollectParams;
import com.solmelio.gansu.dao.model.params.news.CancelCollectParams;
import com.solmelio.gansu.dao.model.params.news.NewsAddPraiseParams;
import com.solmelio.gansu.dao.model.params.news.NewsDetailParams;
import com.solmelio.gansu.dao.model.response.news.NewsDetailResult;
import com.solmelio.gansu.dao.model.response.news.NewsPraiseBean;
import com.solmelio.gansu.dao.presenter.BasePresenter;
import com.solmelio.gansu.dao.wrapper.subscribe.VerticalVideoWrapper;

/**
 * Presenter of the single vertical short video: the article detail, praise and collect.
 */
public class VerticalVideoPresenter extends BasePresenter implements VerticalVideoWrapper.Presenter {

    private VerticalVideoWrapper.View mView;
    /**
     * Types below 6 are articles: their detail must carry the article part the page reads.
     */
    private int mContentType;

    public VerticalVideoPresenter(Context context, VerticalVideoWrapper.View view) {
        super(context, view);
        mView = view;
    }

    @Override
    public void setContentType(int contentType) {
        // Read only when the detail reply is handled, so it must be set before that reply arrives.
        mContentType = contentType;
    }

    @Override
    public void requestNewsDetailResult(NewsDetailParams params) {
        request(params, "news_detail", RequestNewsDetailLogic.class);
    }

    @Override
    public void addPraise(NewsAddPraiseParams params) {
        request(params, "news_add_praise", NewsAddPraiseLogic.class);
    }

    @Override
    public void cancelPraise(NewsAddPraiseParams params) {
        // Cancelling a praise reuses the add-praise params type and key string; only the logic
        // class differs, and that is what handleReply branches on.
        request(params, "news_add_praise", NewsCancelPraiseLogic.class);
    }

    @Override
    public void addCollect(AddCollectParams params) {
        request(params, "add_collect", AddCollectLogic.class);
    }

    @Override
    public void cancelCollect(CancelCollectParams params) {
        request(params, "cancel_collect", CancelCollectLogic.class);
    }

    @Override
    protected <T extends BaseResponse> void handleReply(String logic, T response) {
        // logic carries the full class name of the logic that answered; the first matching branch
        // wins.
        if (RequestNewsDetailLogic.class.getName().equals(logic)) {
            NewsDetailResult result = (NewsDetailResult) response;
            // Example: type 3 with no article part goes to handleError with code -1; type 3 with
            // one, or type 8 with or without one, goes to handleNewsDetailResult.
            if (mContentType < 6 && result.getArticleDetailResult() == null) {
                // The error is reported under RequestNewsDetailLogic, so the view handles it like
                // a failed detail request.
                mView.handleError(RequestNewsDetailLogic.class, -1, "ArticleDetailResult is null");
            } else {
                mView.handleNewsDetailResult(result);
            }
        } else if (NewsAddPraiseLogic.class.getName().equals(logic)) {
            mView.handleAddPraise((NewsPraiseBean) response);
        } else if (NewsCancelPraiseLogic.class.getName().equals(logic)) {
            mView.handleCancelPraise((NewsPraiseBean) response);
        } else if (AddCollectLogic.class.getName().equals(logic)) {
            mView.handleAddCollect((CommonResponse) response);
        } else if (CancelCollectLogic.class.getName().equals(logic)) {
            mView.handleCancelCollect((CommonResponse) response);
        }
    }

    @Override
    public void start() {
        mView.setPresenter(this);
        onStart(context);
    }

    @Override
    public void stop() {
        onStop(context);
    }
}
