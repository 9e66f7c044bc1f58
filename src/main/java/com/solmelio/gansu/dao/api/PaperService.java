/*
 * Reads newspaper issues. fetchPaperLastPeriod asks for the latest period with only the
 * CommonParams map, fetchPaperPeriod loads the period described by its params, and
 * fetchPaperArticle loads one article. Each builds a new HttpRequest on the config kept by BaseApi
 * and POSTs to a paper endpoint, decoding into its own result class.
 */
package com.solmelio.gansu.dao.api;

import android.content.Context;

import com.solmelio.gansu.common.http.api.BaseApi;
import com.solmelio.gansu.common.http.request.HttpConfig;
import com.solmelio.gansu.common.http.request.HttpRequest;
import com.solmelio.gansu.dao.model.params.paper.PaperArticleInfoParams;
import com.solmelio.gansu.dao.model.params.paper.PaperPeriodParams;
import com.solmelio.gansu.dao.model.params.subscribe.CommonParams;
import com.solmelio.gansu.dao.model.response.paper.PaperArticleResult;
import com.solmelio.gansu.dao.model.response.paper.PaperLastPeriodResult;
import com.solmelio.gansu.dao.model.response.paper.PaperPeriodResult;

import static com.solmelio.gansu.common.http.request.model.HttpMethod.POST;

/**
 * Client for the newspaper period and article endpoints.
 */
public class PaperService extends BaseApi {

    public PaperService(Context context, HttpConfig config) {
        super(context, config);
    }

    /**
     * Takes no caller input, so the latest period is found by the server rather than chosen by the
     * caller.
     */
    public PaperLastPeriodResult fetchPaperLastPeriod() {
        return new HttpRequest("contentapi/api/paper/getPaperLastPeriod", config)
                .request(PaperLastPeriodResult.class, POST, new CommonParams().getMap());
    }

    public PaperPeriodResult fetchPaperPeriod(PaperPeriodParams params) {
        return new HttpRequest("contentapi/api/paper/getPaperPeriod", config)
                .request(PaperPeriodResult.class, POST, params.getMap());
    }

    public PaperArticleResult fetchPaperArticle(PaperArticleInfoParams params) {
        return new HttpRequest("contentapi/api/paper/getPaperArticle", config)
                .request(PaperArticleResult.class, POST, params.getMap());
    }
}
