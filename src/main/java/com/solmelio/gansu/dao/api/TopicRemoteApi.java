/*
 * Wraps the topic endpoints under "contentapi/api/topic/", posting params.getMap() on each call.
 * getTopicArticle and getTopicChildrenArticles read the reply as text and turn it into a
 * NewsContentResult through ContentResultParser. The other methods let HttpRequest convert the
 * reply into the class they name. Calls share only the inherited config and keep no state of their
 * own.
 */
package com.solmelio.gansu.dao.api;

import android.content.Context;

import com.solmelio.gansu.common.http.api.BaseApi;
import com.solmelio.gansu.common.http.request.HttpConfig;
import com.solmelio.gansu.common.http.request.HttpRequest;
import com.solmelio.gansu.dao.cache.ContentResultParser;
import com.solmelio.gansu.dao.model.params.news.TopicChannelArticleParams;
import com.solmelio.gansu.dao.model.params.news.TopicChildrenArticleParams;
import com.solmelio.gansu.dao.model.params.news.TopicListParams;
import com.solmelio.gansu.dao.model.params.topic.TopicArticleParams;
import com.solmelio.gansu.dao.model.response.news.NewsContentResult;
import com.solmelio.gansu.dao.model.response.topic.TopicChannelArticleListResponse;
import com.solmelio.gansu.dao.model.response.topic.TopicDetailJsonResponse;
import com.solmelio.gansu.dao.model.response.topic.TopicListResult;

import static com.solmelio.gansu.common.http.request.model.HttpMethod.POST;

/**
 * Client for the topic endpoints.
 */
public class TopicRemoteApi extends BaseApi {

    /**
     * Passes context and config up to BaseApi, which supplies the config used by each request
     * below.
     */
    public TopicRemoteApi(Context context, HttpConfig config) {
        super(context, config);
    }

    /**
     * TopicListParams feeds the map, and HttpRequest converts the reply directly into
     * TopicListResult.
     */
    public TopicListResult getTopicList(TopicListParams params) {
        return new HttpRequest("contentapi/api/topic/getTopicList", config)
                .request(TopicListResult.class, POST, params.getMap());
    }

    public NewsContentResult getTopicArticle(TopicArticleParams params) {
        // Fetches raw text so that ContentResultParser, not HttpRequest, builds the article
        // result. A change in the reply's shape has to be handled in that parser.
        String json = new HttpRequest("contentapi/api/topic/getTopicArticle", config)
                .requestString(POST, params.getMap());
        return ContentResultParser.parseNewsContentResult(json);
    }

    /**
     * Returns a typed TopicChannelArticleListResponse, unlike the two article methods that go
     * through the parser.
     */
    public TopicChannelArticleListResponse getTopicChannelArticles(TopicChannelArticleParams params) {
        return new HttpRequest("contentapi/api/topic/getTopicChannelArticles", config)
                .request(TopicChannelArticleListResponse.class, POST, params.getMap());
    }

    public NewsContentResult getTopicChildrenArticles(TopicChildrenArticleParams params) {
        // Same text-then-parse sequence as getTopicArticle, but posted to the children endpoint
        // with TopicChildrenArticleParams.
        String json = new HttpRequest("contentapi/api/topic/getTopicChildrenArticles", config)
                .requestString(POST, params.getMap());
        return ContentResultParser.parseNewsContentResult(json);
    }

    /**
     * Takes the same TopicArticleParams as getTopicArticle, but returns the detail as a typed
     * response instead of parsed article content.
     */
    public TopicDetailJsonResponse getTopicDetailJson(TopicArticleParams params) {
        return new HttpRequest("contentapi/api/topic/getTopicDetailJson", config)
                .request(TopicDetailJsonResponse.class, POST, params.getMap());
    }
}
