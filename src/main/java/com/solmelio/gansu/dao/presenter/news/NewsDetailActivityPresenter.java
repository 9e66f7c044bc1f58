/*
 * Drives a news detail screen. It loads the article or topic detail, comments and related content,
 * and sends collect, comment and praise actions, reporting each outcome to a
 * NewsDetailActivityWrapper.View. Request methods pack the parameters and a "request_logic" class
 * name into a Bundle for requestData, and handleReplyData later reads that name and the "ret"
 * parcelable to call the matching view method or handleError. The value from setContentType
 * decides whether a detail reply is judged by its article part or its topic part, and it is read
 * when the reply arrives, not when the request is sent.
 */
package com.solmelio.gansu.dao.presenter.news;

import android.content.Context;
import android.os.Bundle;

import com.solmelio.gansu.common.base.BaseApplication;
import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.dao.logic.news.AddCollectLogic;
import com.solmelio.gansu.dao.logic.news.AddCommentLogic;
import com.solmelio.gansu.dao.logic.news.CancelCollectLogic;
import com.solmelio.gansu.dao.logic.news.NewsAddPraiseLogic;
import com.solmelio.gansu.dao.logic.news.NewsCancelPraiseLogic;
import com.solmelio.gansu.dao.logic.news.RequestCommentListLogic;
import com.solmelio.gansu.dao.logic.news.RequestNewsDetailLogic;
import com.solmelio.gansu.dao.logic.uar.GetRelatedRecomListLogic;
import com.solmelio.gansu.dao.model.params.news.AddCollectParams;
import com.solmelio.gansu.dao.model.params.news.AddCommentParams;
import com.solmelio.gansu.dao.model.params.news.CancelCollectParams;
import com.solmelio.gansu.dao.model.params.news.CommentListParams;
import com.solmelio.gansu.dao.model.params.news.GetRelatedRecomListParams;
import com.solmelio.gansu.dao.model.params.news.NewsAddPraiseParams;
import com.solmelio.gansu.dao.model.params.news.NewsDetailParams;
import com.solmelio.gansu.dao.model.response.news.CommentListResult;
import com.solmelio.gansu.dao.model.response.news.NewsContentResult;
import com.solmelio.gansu.dao.model.response.news.NewsDetailResult;
import com.solmelio.gansu.dao.model.response.news.NewsPraiseBean;
import com.solmelio.gansu.dao.presenter.BasePresenter;
import com.solmelio.gansu.dao.wrapper.news.NewsDetailActivityWrapper;

/**
 * 新闻详情Presenter
 */

public class NewsDetailActivityPresenter extends BasePresenter implements NewsDetailActivityWrapper.Presenter {

    /**
     * Receives all results and errors from this presenter; it is assigned only in the constructor.
     */
    private NewsDetailActivityWrapper.View mView;
    /**
     * Content type from setContentType: values below 6 select the article detail and values of 6
     * or more select the topic detail. It stays 0, which is the article case, until it is set.
     */
    private int mContentType;

    /**
     * Registers itself with the view at once, so the view has a presenter even before start runs.
     */
    public NewsDetailActivityPresenter(Context context, NewsDetailActivityWrapper.View view) {
        super(context);
        mView = view;
        mView.setPresenter(this);
    }

    /**
     * Has no body, so a reply delivered through this hook reaches the view by no path.
     */
    @Override
    protected <T extends BaseResponse> void handleReply(String logic, T response) {

    }

    /**
     * Routes each reply by its "request_logic" name. Apart from the detail and related-content
     * branches, each branch reads "ret" without a null check and uses its _success flag to choose
     * between the specific handle method and handleError. A null bundle, or a name that matches no
     * branch, produces no callback.
     */
    @Override
    protected void handleReplyData(Bundle dataBundle) {
        if (dataBundle != null) {
            // The class loader lets the Bundle rebuild the app-defined Parcelable types stored
            // under "ret".
            dataBundle.setClassLoader(context.getClassLoader());
            String requestLogic = dataBundle.getString("request_logic");
            if (RequestNewsDetailLogic.class.getName().equals(requestLogic)) {
                NewsDetailResult response = (NewsDetailResult) dataBundle.getParcelable("ret");
                // For example, content type 3 makes the article detail's _success choose the
                // callback, and content type 6 makes the topic detail's _success choose it. A null
                // response, or a null chosen part, is reported as error code -1 with a fixed
                // message.
                if (mContentType < 6) {
                    if (response != null && response.getArticleDetailResult() != null) {
                        if (response.getArticleDetailResult()._success) {
                            mView.handleNewsDetailResult(response);
                        } else {
                            mView.handleError(RequestNewsDetailLogic.class, response.getArticleDetailResult()._responseCode, response.getArticleDetailResult()._response);
                        }
                    } else {
                        mView.handleError(RequestNewsDetailLogic.class, -1, "ArticleDetailResult is null");
                    }
                } else {
                    if (response != null && response.getTopicDetailResult() != null) {
                        if (response.getTopicDetailResult()._success) {
                            mView.handleNewsDetailResult(response);
                        } else {
                            mView.handleError(RequestNewsDetailLogic.class, response.getTopicDetailResult()._responseCode, response.getTopicDetailResult()._response);
                        }
                    } else {
                        mView.handleError(RequestNewsDetailLogic.class, -1, "TopicDetailResult is null");
                    }
                }

            } else if (AddCollectLogic.class.getName().equals(requestLogic)) {
                CommonResponse response = dataBundle.getParcelable("ret");
                if (response._success) {
                    mView.handleAddCollect(response);
                } else {
                    mView.handleError(AddCollectLogic.class, response._responseCode, response._response);
                }
            } else if (CancelCollectLogic.class.getName().equals(requestLogic)) {
                CommonResponse response = dataBundle.getParcelable("ret");
                if (response._success) {
                    mView.handleCancelCollect(response);
                } else {
                    mView.handleError(CancelCollectLogic.class, response._responseCode, response._response);
                }
            } else if (RequestCommentListLogic.class.getName().equals(requestLogic)) {
                CommentListResult response = dataBundle.getParcelable("ret");
                if (response._success) {
                    mView.handleCommentListParams(response);
                } else {
                    mView.handleError(RequestCommentListLogic.class, response._responseCode, response._response);
                }
            } else if (GetRelatedRecomListLogic.class.getName().equals(requestLogic)) {
                NewsContentResult response = dataBundle.getParcelable("ret");
                // Only this branch accepts a null response, and a null "ret" yields neither a
                // success nor an error callback.
                if (response != null && response._success) {
                    mView.handleRelatedContent(response);
                } else if (response != null) {
                    mView.handleError(GetRelatedRecomListLogic.class, response._responseCode, response._response);
                }
            } else if (AddCommentLogic.class.getName().equals(requestLogic)) {
                CommonResponse response = dataBundle.getParcelable("ret");
                if (response._success) {
                    mView.handleAddComment(response);
                } else {
                    mView.handleError(RequestCommentListLogic.class, response._responseCode, response._response);
                }
            } else if (NewsAddPraiseLogic.class.getName().equals(requestLogic)) {
                NewsPraiseBean newsPraiseBean = dataBundle.getParcelable("ret");
                if (newsPraiseBean._success) {
                    // A successful add-praise reply with a count of 0 is passed on as 1, so the
                    // view never receives 0 from a successful add; a count of 5 stays 5.
                    newsPraiseBean.setPraiseCount(newsPraiseBean.getPraiseCount() == 0 ? 1 : newsPraiseBean.getPraiseCount());
                    mView.handleAddPraise(newsPraiseBean);
                } else {
                    mView.handleError(NewsAddPraiseLogic.class, newsPraiseBean._responseCode, newsPraiseBean._response);
                }
            } else if (NewsCancelPraiseLogic.class.getName().equals(requestLogic)) {
                NewsPraiseBean newsPraiseBean = dataBundle.getParcelable("ret");
                if (newsPraiseBean._success) {
                    mView.handleCancelPraise(newsPraiseBean);
                } else {
                    mView.handleError(NewsCancelPraiseLogic.class, newsPraiseBean._responseCode, newsPraiseBean._response);
                }
            }
        }
    }

    @Override
    public void requestNewsDetailResult(NewsDetailParams methodParams) {
        // Each request stores its parameters under its own key beside the logic class name, and
        // handleReplyData dispatches on that name.
        Bundle params = new Bundle();
        params.putParcelable("news_detail", methodParams);
        params.putString("request_logic", RequestNewsDetailLogic.class.getName());
        requestData(params);
    }

    @Override
    public void addCollect(AddCollectParams methodParams) {
        Bundle params = new Bundle();
        params.putParcelable("add_collect", methodParams);
        params.putString("request_logic", AddCollectLogic.class.getName());
        requestData(params);
    }

    @Override
    public void cancelCollect(CancelCollectParams methodParams) {
        Bundle params = new Bundle();
        params.putParcelable("cancel_collect", methodParams);
        params.putString("request_logic", CancelCollectLogic.class.getName());
        requestData(params);
    }

    @Override
    public void requestCommentListLogic(CommentListParams methodParams) {
        Bundle params = new Bundle();
        params.putParcelable("comment_list", methodParams);
        params.putString("request_logic", RequestCommentListLogic.class.getName());
        requestData(params);
    }

    @Override
    public void requestRelatedContent(GetRelatedRecomListParams methodParams) {
        // When BaseApplication reports that it contains "TCAudienceActivity", no request is sent,
        // so no related-content callback follows.
        if (!BaseApplication.instance().isContains("TCAudienceActivity")) {
            Bundle params = new Bundle();
            params.putParcelable("logic_param_key", methodParams);
            params.putString("request_logic", GetRelatedRecomListLogic.class.getName());
            requestData(params);
        }
    }

    @Override
    public void addComment(AddCommentParams params) {
        Bundle paramsBundle = new Bundle();
        paramsBundle.putParcelable("add_comment", params);
        paramsBundle.putString("request_logic", AddCommentLogic.class.getName());
        requestData(paramsBundle);
    }

    @Override
    public void addPraise(NewsAddPraiseParams params) {
        // Add-praise parameters go under "news_add_praise".
        Bundle paramsBundle = new Bundle();
        paramsBundle.putParcelable("news_add_praise", params);
        paramsBundle.putString("request_logic", NewsAddPraiseLogic.class.getName());
        requestData(paramsBundle);
    }

    @Override
    public void cancelPraise(NewsAddPraiseParams params) {
        Bundle paramsBundle = new Bundle();
        // Reuses the "news_add_praise" key and NewsAddPraiseParams from addPraise; only the logic
        // name differs, and that name routes the reply to handleCancelPraise.
        paramsBundle.putParcelable("news_add_praise", params);
        paramsBundle.putString("request_logic", NewsCancelPraiseLogic.class.getName());
        requestData(paramsBundle);
    }

    /**
     * Must be set before the detail reply arrives, because handleReplyData reads the field at that
     * moment; changing it between the request and the reply changes which part of the result is
     * checked.
     */
    @Override
    public void setContentType(int contentType) {
        mContentType = contentType;
    }

    @Override
    public void start() {
        // Binds the view again, after the constructor already did, then calls onStart with the
        // stored context.
        mView.setPresenter(this);
        onStart(context);
    }

    @Override
    public void stop() {
        // Calls only onStop and leaves the view bound to this presenter.
        onStop(context);
    }
}
