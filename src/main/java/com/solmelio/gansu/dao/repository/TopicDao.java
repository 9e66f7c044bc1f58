/*
 * Each public method forwards its params to the same-named method on one lazily built
 * TopicRemoteApi and returns the result unchanged. Nothing is cached or rewritten here.
 */
package com.solmelio.gansu.dao.repository;

import android.content.Context;

import com.solmelio.gansu.dao.api.TopicRemoteApi;
import com.solmelio.gansu.dao.model.params.news.TopicChannelArticleParams;
import com.solmelio.gansu.dao.model.params.news.TopicChildrenArticleParams;
import com.solmelio.gansu.dao.model.params.news.TopicListParams;
import com.solmelio.gansu.dao.model.params.topic.TopicArticleParams;
import com.solmelio.gansu.dao.model.response.news.NewsContentResult;
import com.solmelio.gansu.dao.model.response.topic.TopicChannelArticleListResponse;
import com.solmelio.gansu.dao.model.response.topic.TopicDetailJsonResponse;
import com.solmelio.gansu.dao.model.response.topic.TopicListResult;

public class TopicDao extends BaseApi {
    private TopicRemoteApi remoteApi;

    private TopicRemoteApi getRemoteApi() {
        // Built on the first call from this DAO's context and the DAO itself. Later calls reuse
        // that instance.
        if (remoteApi == null) {
            remoteApi = new TopicRemoteApi(context, this);
        }
        return remoteApi;
    }

    public TopicDao(Context context) {
        // Only hands the context to BaseApi; no remote API object exists until the first method
        // call.
        super(context);
    }


    /**
     * 专题列表
     */
    public TopicListResult getTopicList(TopicListParams params) {
        return getRemoteApi().getTopicList(params);
    }


    /**
     * 获取专题内的文档列表
     */
    public NewsContentResult getTopicArticle(TopicArticleParams params) {
        return getRemoteApi().getTopicArticle(params);
    }


    /**
     * 获取专题频道内容
     */
    public TopicChannelArticleListResponse getTopicChannelArticles(TopicChannelArticleParams params) {
        return getRemoteApi().getTopicChannelArticles(params);
    }


    /**
     * 获取专题子类内容(专题)
     * */
    public NewsContentResult getTopicChildrenArticles(TopicChildrenArticleParams params) {
        return getRemoteApi().getTopicChildrenArticles(params);
    }

    /**
     * 获取专题详情
     * */
    public TopicDetailJsonResponse getTopicDetailJson(TopicArticleParams params) {
        // Takes the same TopicArticleParams as getTopicArticle but returns a
        // TopicDetailJsonResponse.
        return getRemoteApi().getTopicDetailJson(params);
    }
}
