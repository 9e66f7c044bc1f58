/*
 * Wraps the content endpoints: news lists, style cards, carousels, search, details, comments,
 * praise, collections, live reports and counters. Every method builds a new HttpRequest from a
 * path and the config kept by BaseApi. Methods returning NewsContentResult fetch the reply as raw
 * text and hand it to ContentResultParser.parseNewsContentResult. The other methods let
 * HttpRequest decode straight into a result class. Several lists can be read either from a JSON
 * file path supplied in the params, with GET, or from an API endpoint, with POST.
 */
package com.solmelio.gansu.dao.api;

import android.content.Context;

import com.google.gson.Gson;
import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.common.http.api.BaseApi;
import com.solmelio.gansu.common.http.request.HttpConfig;
import com.solmelio.gansu.common.http.request.HttpRequest;
import com.solmelio.gansu.dao.cache.ContentResultParser;
import com.solmelio.gansu.dao.model.params.live.AddLiveCommentParams;
import com.solmelio.gansu.dao.model.params.live.DoAdvanceParams;
import com.solmelio.gansu.dao.model.params.live.LiveCommentListParams;
import com.solmelio.gansu.dao.model.params.live.LivePraiseCountParams;
import com.solmelio.gansu.dao.model.params.live.LiveReportParams;
import com.solmelio.gansu.dao.model.params.live.ReportParams;
import com.solmelio.gansu.dao.model.params.live.RequestLiveListParams;
import com.solmelio.gansu.dao.model.params.main.FirstInstallationParams;
import com.solmelio.gansu.dao.model.params.main.NewsVersionParams;
import com.solmelio.gansu.dao.model.params.main.PopNewsParams;
import com.solmelio.gansu.dao.model.params.news.AddCollectParams;
import com.solmelio.gansu.dao.model.params.news.AddCommentParams;
import com.solmelio.gansu.dao.model.params.news.AddIntegralParam;
import com.solmelio.gansu.dao.model.params.news.AddPraiseCountParams;
import com.solmelio.gansu.dao.model.params.news.AddReadCountParams;
import com.solmelio.gansu.dao.model.params.news.AddShareCountParams;
import com.solmelio.gansu.dao.model.params.news.CancelCollectParams;
import com.solmelio.gansu.dao.model.params.news.CarouseListParams;
import com.solmelio.gansu.dao.model.params.news.CollectListParams;
import com.solmelio.gansu.dao.model.params.news.CommentListParams;
import com.solmelio.gansu.dao.model.params.news.EntryDetailParams;
import com.solmelio.gansu.dao.model.params.news.EntryListParams;
import com.solmelio.gansu.dao.model.params.news.GetArticlesTxtInfoParams;
import com.solmelio.gansu.dao.model.params.news.GetAudioListParams;
import com.solmelio.gansu.dao.model.params.news.GetChannelAllContentsParams;
import com.solmelio.gansu.dao.model.params.news.GetNewsBySiteCodeParams;
import com.solmelio.gansu.dao.model.params.news.GetNewsRecommmentDataParams;
import com.solmelio.gansu.dao.model.params.news.LiveAddPraiseParams;
import com.solmelio.gansu.dao.model.params.news.NewsAddPraiseParams;
import com.solmelio.gansu.dao.model.params.news.NewsContentListParams;
import com.solmelio.gansu.dao.model.params.news.NewsDetailParams;
import com.solmelio.gansu.dao.model.params.news.NewsLiveProgramParams;
import com.solmelio.gansu.dao.model.params.news.NewsPropertiesParams;
import com.solmelio.gansu.dao.model.params.news.NewsStyleCardParams;
import com.solmelio.gansu.dao.model.params.news.OtherSiteParams;
import com.solmelio.gansu.dao.model.params.news.RecommNewsParams;
import com.solmelio.gansu.dao.model.params.news.RelatedContentParams;
import com.solmelio.gansu.dao.model.params.news.SearchNewsParams;
import com.solmelio.gansu.dao.model.params.news.StyleCardContentsParams;
import com.solmelio.gansu.dao.model.params.news.SurveyDetailParams;
import com.solmelio.gansu.dao.model.params.news.TopicInfoParams;
import com.solmelio.gansu.dao.model.params.news.VideoNewsParams;
import com.solmelio.gansu.dao.model.params.news.VoteDetailParams;
import com.solmelio.gansu.dao.model.params.subscribe.CommonParams;
import com.solmelio.gansu.dao.model.params.subscribe.GetTopicAudioAroundParams;
import com.solmelio.gansu.dao.model.params.subscribe.SearchLiveTypeParams;
import com.solmelio.gansu.dao.model.response.live.DoAdvanceResult;
import com.solmelio.gansu.dao.model.response.live.GetAdvanceCountResponse;
import com.solmelio.gansu.dao.model.response.live.LiveCommentListResult;
import com.solmelio.gansu.dao.model.response.live.LivePraiseCountResult;
import com.solmelio.gansu.dao.model.response.live.LiveReportListResult;
import com.solmelio.gansu.dao.model.response.live.NewsLiveListResult;
import com.solmelio.gansu.dao.model.response.main.NewsVersionResponse;
import com.solmelio.gansu.dao.model.response.main.RunTypeJsonResponse;
import com.solmelio.gansu.dao.model.response.news.AddIntegralResponse;
import com.solmelio.gansu.dao.model.response.news.CollectListResult;
import com.solmelio.gansu.dao.model.response.news.CommentListResult;
import com.solmelio.gansu.dao.model.response.news.EntryDetailResult;
import com.solmelio.gansu.dao.model.response.news.EntryListResult;
import com.solmelio.gansu.dao.model.response.news.GetArticlesTxtInfoResponse;
import com.solmelio.gansu.dao.model.response.news.NewsContentResult;
import com.solmelio.gansu.dao.model.response.news.NewsDetailResult;
import com.solmelio.gansu.dao.model.response.news.NewsPraiseBean;
import com.solmelio.gansu.dao.model.response.news.NewsPropertiesResult;
import com.solmelio.gansu.dao.model.response.news.NewsVideoListResult;
import com.solmelio.gansu.dao.model.response.news.OtherSiteResult;
import com.solmelio.gansu.dao.model.response.news.PopNewsBean;
import com.solmelio.gansu.dao.model.response.news.PraisedCollectedResponse;
import com.solmelio.gansu.dao.model.response.news.SurveyDetailResult;
import com.solmelio.gansu.dao.model.response.news.TimeStampResult;
import com.solmelio.gansu.dao.model.response.news.VoteDetailResult;
import com.solmelio.gansu.dao.model.response.practice.NewsLiveProgramResponse;

import static com.solmelio.gansu.common.http.request.model.HttpMethod.GET;
import static com.solmelio.gansu.common.http.request.model.HttpMethod.POST;

/**
 * Client for the content endpoints: lists, style cards, carousels, details, comments, praise, collect and live.
 * Content lists come back as raw text and go through ContentResultParser; a list or card with a JSON path
 * given by the site is read from that path.
 */
public class NewsService extends BaseApi {

    /**
     * Holds no state of its own; every request below reads the config kept by BaseApi.
     */
    public NewsService(Context context, HttpConfig config) {
        super(context, config);
    }

    /**
     * isRequestJson decides both values together: true reads params.getJsonPath() with GET, false
     * POSTs to getNewsContentList. The text then goes through ContentResultParser instead of
     * class-based decoding, the route every NewsContentResult method here takes.
     */
    public NewsContentResult fetchNewsContentList(NewsContentListParams params) {
        String path = params.isRequestJson() ? params.getJsonPath() : "contentapi/api/content/getNewsContentList";
        String json = new HttpRequest(path, config)
                .requestString(params.isRequestJson() ? GET : POST, params.getMap());
        return ContentResultParser.parseNewsContentResult(json);
    }

    /**
     * Shares NewsAddPraiseParams with sendNewsPraise but calls addNewsPraise rather than
     * submitPraise, so callers choose the server action by choosing the method.
     */
    public NewsPraiseBean addNewsPraise(NewsAddPraiseParams params) {
        return new HttpRequest("contentapi/api/content/addNewsPraise", config)
                .request(NewsPraiseBean.class, POST, params.getMap());
    }

    /**
     * This is one of three style card sources: this POST to getNewsStyleCard,
     * fetchNewsStyleCardCached reading a JSON path with GET, and fetchNewsStyleCardRemote posting
     * to getStyleCardBySiteCode. All three are parsed the same way.
     */
    public NewsContentResult fetchNewsStyleCard(NewsStyleCardParams params) {
        String json = new HttpRequest("contentapi/api/content/getNewsStyleCard", config)
                .requestString(POST, params.getMap());
        return ContentResultParser.parseNewsContentResult(json);
    }

    /**
     * fetchTimeStamp, fetchSiteTimeStamp and fetchJsonTimeStamp differ only in endpoint; each
     * sends the bare CommonParams map and decodes into TimeStampResult.
     */
    public TimeStampResult fetchTimeStamp() {
        return new HttpRequest("contentapi/api/content/getTimeStamp", config)
                .request(TimeStampResult.class, POST, new CommonParams().getMap());
    }

    public RunTypeJsonResponse fetchRunTypeJson() {
        return new HttpRequest("contentapi/api/content/getRunTypeJson", config)
                .request(RunTypeJsonResponse.class, POST, new CommonParams().getMap());
    }

    /**
     * Takes no caller input; the default content list is requested with only the CommonParams map
     * and parsed like the other lists.
     */
    public NewsContentResult fetchNewsContentDefault() {
        String json = new HttpRequest("contentapi/api/content/getNewsContentDefault", config)
                .requestString(POST, new CommonParams().getMap());
        return ContentResultParser.parseNewsContentResult(json);
    }

    /**
     * Reduces the reply to a long: a null result or one whose _success flag is false gives 0,
     * otherwise getTimestamp(). For example, an unsuccessful reply and a real version of 0 both
     * return 0, so callers cannot tell them apart.
     */
    public long fetchStickyNewsVersion() {
        TimeStampResult result = new HttpRequest("contentapi/api/content/getStickyNewsVersion", config)
                .request(TimeStampResult.class, POST, new CommonParams().getMap());
        return result == null || !result._success ? 0 : result.getTimestamp();
    }

    public TimeStampResult fetchSiteTimeStamp() {
        return new HttpRequest("contentapi/api/content/getSiteTimeStamp", config)
                .request(TimeStampResult.class, POST, new CommonParams().getMap());
    }

    public TimeStampResult fetchJsonTimeStamp() {
        return new HttpRequest("contentapi/api/content/getJsonTimeStamp", config)
                .request(TimeStampResult.class, POST, new CommonParams().getMap());
    }

    /**
     * Calls submitLivePraise, while addLivePraise takes the same LiveAddPraiseParams and calls
     * addLivePraise; both decode into NewsPraiseBean.
     */
    public NewsPraiseBean sendLivePraise(LiveAddPraiseParams params) {
        return new HttpRequest("contentapi/api/content/submitLivePraise", config)
                .request(NewsPraiseBean.class, POST, params.getMap());
    }

    public NewsPropertiesResult fetchNewsProperties(NewsPropertiesParams params) {
        return new HttpRequest("contentapi/api/content/getNewsProperties", config)
                .request(NewsPropertiesResult.class, POST, params.getMap());
    }

    /**
     * Takes the same NewsContentListParams as fetchNewsContentList but ignores isRequestJson and
     * always POSTs to the search endpoint.
     */
    public NewsContentResult searchNewsContentList(NewsContentListParams params) {
        String json = new HttpRequest("contentapi/api/content/searchNewsContentList", config)
                .requestString(POST, params.getMap());
        return ContentResultParser.parseNewsContentResult(json);
    }

    /**
     * Takes no caller input; the home content is fetched with the CommonParams map only.
     */
    public NewsContentResult fetchHomeContent() {
        String json = new HttpRequest("contentapi/api/content/getHomeContent", config)
                .requestString(POST, new CommonParams().getMap());
        return ContentResultParser.parseNewsContentResult(json);
    }

    /**
     * Carousels have three sources: getCarouselList here, getCarouselListBySite in
     * fetchCarouselListDirect, and the JSON path in fetchCarouselListCached. All take
     * CarouseListParams and share one parser.
     */
    public NewsContentResult fetchCarouselList(CarouseListParams params) {
        String json = new HttpRequest("contentapi/api/content/getCarouselList", config)
                .requestString(POST, params.getMap());
        return ContentResultParser.parseNewsContentResult(json);
    }

    public NewsContentResult searchNews(SearchNewsParams params) {
        String json = new HttpRequest("contentapi/api/content/searchNews", config)
                .requestString(POST, params.getMap());
        return ContentResultParser.parseNewsContentResult(json);
    }

    /**
     * fetchRecommendNewsRemote takes the same RecommNewsParams but calls getRecommendNewsList
     * instead of getRecommendNews.
     */
    public NewsContentResult fetchRecommendNews(RecommNewsParams params) {
        String json = new HttpRequest("contentapi/api/content/getRecommendNews", config)
                .requestString(POST, params.getMap());
        return ContentResultParser.parseNewsContentResult(json);
    }

    /**
     * Sends only the CommonParams map, so the count is not tied to any item given by the caller.
     */
    public GetAdvanceCountResponse fetchAdvanceCount() {
        return new HttpRequest("contentapi/api/content/getAdvanceCount", config)
                .request(GetAdvanceCountResponse.class, POST, new CommonParams().getMap());
    }

    public NewsContentResult fetchCarouselListDirect(CarouseListParams params) {
        String json = new HttpRequest("contentapi/api/content/getCarouselListBySite", config)
                .requestString(POST, params.getMap());
        return ContentResultParser.parseNewsContentResult(json);
    }

    /**
     * doAdvance and submitAdvance share DoAdvanceParams and DoAdvanceResult and differ only in
     * endpoint.
     */
    public DoAdvanceResult doAdvance(DoAdvanceParams params) {
        return new HttpRequest("contentapi/api/content/doAdvance", config)
                .request(DoAdvanceResult.class, POST, params.getMap());
    }

    /**
     * Reads the path from getStyleCardJsonPath() with no empty check or fallback endpoint, so
     * callers must give a usable path.
     */
    public NewsContentResult fetchNewsStyleCardCached(NewsStyleCardParams params) {
        String json = new HttpRequest(params.getStyleCardJsonPath(), config)
                .requestString(GET, params.getMap());
        return ContentResultParser.parseNewsContentResult(json);
    }

    /**
     * Uses the same isRequestJson switch as fetchNewsContentList, but decodes straight into
     * NewsDetailResult instead of going through ContentResultParser.
     */
    public NewsDetailResult fetchNewsDetail(NewsDetailParams params) {
        String path = params.isRequestJson() ? params.getJsonPath() : "contentapi/api/content/getNewsDetail";
        return new HttpRequest(path, config)
                .request(NewsDetailResult.class, params.isRequestJson() ? GET : POST, params.getMap());
    }

    /**
     * The url is the whole address rather than an API path. The GET reply is not decoded: the body
     * field of the raw response is returned as text.
     */
    public String resolvePaidUrl(String url) {
        return new HttpRequest(url, config).requestRaw("", GET, new CommonParams().getMap()).body;
    }

    /**
     * Like fetchNewsStyleCardCached, the JSON path is taken from the params without a fallback and
     * read with GET.
     */
    public NewsContentResult fetchCarouselListCached(CarouseListParams params) {
        String json = new HttpRequest(params.getCarouselJsonPath(), config)
                .requestString(GET, params.getMap());
        return ContentResultParser.parseNewsContentResult(json);
    }

    /**
     * Vote, entry and survey details each use their own params and result class over POST, and
     * none of them goes through ContentResultParser.
     */
    public VoteDetailResult fetchVoteDetail(VoteDetailParams params) {
        return new HttpRequest("contentapi/api/content/getVoteDetail", config)
                .request(VoteDetailResult.class, POST, params.getMap());
    }

    public EntryDetailResult fetchEntryDetail(EntryDetailParams params) {
        return new HttpRequest("contentapi/api/content/getEntryDetail", config)
                .request(EntryDetailResult.class, POST, params.getMap());
    }

    public SurveyDetailResult fetchSurveyDetail(SurveyDetailParams params) {
        return new HttpRequest("contentapi/api/content/getSurveyDetail", config)
                .request(SurveyDetailResult.class, POST, params.getMap());
    }

    public EntryListResult fetchEntryList(EntryListParams params) {
        return new HttpRequest("contentapi/api/content/getEntryList", config)
                .request(EntryListResult.class, POST, params.getMap());
    }

    /**
     * Related content comes back in list form and is parsed like the other content lists.
     */
    public NewsContentResult fetchRelatedContent(RelatedContentParams params) {
        String json = new HttpRequest("contentapi/api/content/getRelatedContent", config)
                .requestString(POST, params.getMap());
        return ContentResultParser.parseNewsContentResult(json);
    }

    /**
     * Comments are decoded directly into CommentListResult; this is not the parser route used for
     * content lists.
     */
    public CommentListResult fetchCommentList(CommentListParams params) {
        return new HttpRequest("contentapi/api/content/getCommentList", config)
                .request(CommentListResult.class, POST, params.getMap());
    }

    public NewsVideoListResult fetchVideoNewsList(VideoNewsParams params) {
        return new HttpRequest("contentapi/api/content/getVideoNewsList", config)
                .request(NewsVideoListResult.class, POST, params.getMap());
    }

    /**
     * The counter methods addReadCount, addShareCount and addPraiseCount each return only a
     * CommonResponse and no updated figure.
     */
    public CommonResponse addReadCount(AddReadCountParams params) {
        return new HttpRequest("contentapi/api/content/addReadCount", config)
                .request(CommonResponse.class, POST, params.getMap());
    }

    public NewsPraiseBean sendNewsPraise(NewsAddPraiseParams params) {
        return new HttpRequest("contentapi/api/content/submitPraise", config)
                .request(NewsPraiseBean.class, POST, params.getMap());
    }

    public CommonResponse addComment(AddCommentParams params) {
        return new HttpRequest("contentapi/api/content/addComment", config)
                .request(CommonResponse.class, POST, params.getMap());
    }

    /**
     * addCollect and cancelCollect form a pair with separate params types, and fetchCollectList
     * reads the resulting collection.
     */
    public CommonResponse addCollect(AddCollectParams params) {
        return new HttpRequest("contentapi/api/content/addCollect", config)
                .request(CommonResponse.class, POST, params.getMap());
    }

    public CommonResponse cancelCollect(CancelCollectParams params) {
        return new HttpRequest("contentapi/api/content/cancelCollect", config)
                .request(CommonResponse.class, POST, params.getMap());
    }

    public CollectListResult fetchCollectList(CollectListParams params) {
        return new HttpRequest("contentapi/api/content/getCollectList", config)
                .request(CollectListResult.class, POST, params.getMap());
    }

    public NewsLiveListResult fetchLiveList(RequestLiveListParams params) {
        return new HttpRequest("contentapi/api/content/getLiveList", config)
                .request(NewsLiveListResult.class, POST, params.getMap());
    }

    public LiveReportListResult fetchLiveReport(LiveReportParams params) {
        return new HttpRequest("contentapi/api/content/getLiveReport", config)
                .request(LiveReportListResult.class, POST, params.getMap());
    }

    /**
     * Decodes into the same LiveReportListResult as fetchLiveReport, though it calls getReport
     * with ReportParams.
     */
    public LiveReportListResult fetchReport(ReportParams params) {
        return new HttpRequest("contentapi/api/content/getReport", config)
                .request(LiveReportListResult.class, POST, params.getMap());
    }

    public LiveCommentListResult fetchLiveCommentList(LiveCommentListParams params) {
        return new HttpRequest("contentapi/api/content/getLiveCommentList", config)
                .request(LiveCommentListResult.class, POST, params.getMap());
    }

    /**
     * Live comments use separate endpoints and params from the news comments in addComment.
     */
    public CommonResponse addLiveComment(AddLiveCommentParams params) {
        return new HttpRequest("contentapi/api/content/addLiveComment", config)
                .request(CommonResponse.class, POST, params.getMap());
    }

    public NewsPraiseBean addLivePraise(LiveAddPraiseParams params) {
        return new HttpRequest("contentapi/api/content/addLivePraise", config)
                .request(NewsPraiseBean.class, POST, params.getMap());
    }

    public CommonResponse addShareCount(AddShareCountParams params) {
        return new HttpRequest("contentapi/api/content/addShareCount", config)
                .request(CommonResponse.class, POST, params.getMap());
    }

    public CommonResponse addPraiseCount(AddPraiseCountParams params) {
        return new HttpRequest("contentapi/api/content/addPraiseCount", config)
                .request(CommonResponse.class, POST, params.getMap());
    }

    /**
     * Audio lists share the NewsContentResult shape and parser with the other content lists.
     */
    public NewsContentResult fetchAudioList(GetAudioListParams params) {
        String json = new HttpRequest("contentapi/api/content/getAudioList", config)
                .requestString(POST, params.getMap());
        return ContentResultParser.parseNewsContentResult(json);
    }

    /**
     * Like fetchPopNews's counterpart getVersionUpdate, the address comes whole from
     * params.getJsonUrl() and is read with GET.
     */
    public PopNewsBean fetchPopNews(PopNewsParams params) {
        return new HttpRequest(params.getJsonUrl(), config)
                .request(PopNewsBean.class, GET, params.getMap());
    }

    public GetArticlesTxtInfoResponse fetchArticleTxtInfo(GetArticlesTxtInfoParams params) {
        return new HttpRequest("contentapi/api/content/getArticleTxtInfo", config)
                .request(GetArticlesTxtInfoResponse.class, POST, params.getMap());
    }

    /**
     * This integral call goes to a contentapi path, while the integral reads in the site client
     * call userapi paths.
     */
    public AddIntegralResponse addIntegral(AddIntegralParam params) {
        return new HttpRequest("contentapi/api/content/addIntegral", config)
                .request(AddIntegralResponse.class, POST, params.getMap());
    }

    /**
     * fetchChannelContents, searchLiveType, fetchTopicAudioAround and fetchNewsBySiteCode all
     * follow the same POST, raw text and parse route, differing only in endpoint and params type.
     */
    public NewsContentResult fetchChannelContents(GetChannelAllContentsParams params) {
        String json = new HttpRequest("contentapi/api/content/getChannelContents", config)
                .requestString(POST, params.getMap());
        return ContentResultParser.parseNewsContentResult(json);
    }

    public NewsContentResult searchLiveType(SearchLiveTypeParams params) {
        String json = new HttpRequest("contentapi/api/content/searchLiveType", config)
                .requestString(POST, params.getMap());
        return ContentResultParser.parseNewsContentResult(json);
    }

    public NewsContentResult fetchTopicAudioAround(GetTopicAudioAroundParams params) {
        String json = new HttpRequest("contentapi/api/content/getTopicAudioAround", config)
                .requestString(POST, params.getMap());
        return ContentResultParser.parseNewsContentResult(json);
    }

    public NewsContentResult fetchNewsBySiteCode(GetNewsBySiteCodeParams params) {
        String json = new HttpRequest("contentapi/api/content/getNewsBySiteCode", config)
                .requestString(POST, params.getMap());
        return ContentResultParser.parseNewsContentResult(json);
    }

    /**
     * Returns the praise count as its own result type, separate from the NewsPraiseBean returned
     * by the praise submissions.
     */
    public LivePraiseCountResult fetchLivePraiseCount(LivePraiseCountParams params) {
        return new HttpRequest("contentapi/api/content/getLivePraiseCount", config)
                .request(LivePraiseCountResult.class, POST, params.getMap());
    }

    public DoAdvanceResult submitAdvance(DoAdvanceParams params) {
        return new HttpRequest("contentapi/api/content/submitAdvance", config)
                .request(DoAdvanceResult.class, POST, params.getMap());
    }

    /**
     * Reports an install event and returns only a CommonResponse.
     */
    public CommonResponse submitFirstInstallation(FirstInstallationParams params) {
        return new HttpRequest("contentapi/api/content/submitFirstInstallation", config)
                .request(CommonResponse.class, POST, params.getMap());
    }

    public NewsContentResult fetchNewsStyleCardRemote(NewsStyleCardParams params) {
        String json = new HttpRequest("contentapi/api/content/getStyleCardBySiteCode", config)
                .requestString(POST, params.getMap());
        return ContentResultParser.parseNewsContentResult(json);
    }

    /**
     * Topic info is parsed as a content list, not decoded into a detail class.
     */
    public NewsContentResult fetchTopicInfo(TopicInfoParams params) {
        String json = new HttpRequest("contentapi/api/content/getTopicInfo", config)
                .requestString(POST, params.getMap());
        return ContentResultParser.parseNewsContentResult(json);
    }

    public NewsLiveProgramResponse fetchNewsLiveProgram(NewsLiveProgramParams params) {
        return new HttpRequest("contentapi/api/content/getNewsLiveProgram", config)
                .request(NewsLiveProgramResponse.class, POST, params.getMap());
    }

    public NewsContentResult fetchStyleCardContents(StyleCardContentsParams params) {
        String json = new HttpRequest("contentapi/api/content/getStyleCardContents", config)
                .requestString(POST, params.getMap());
        return ContentResultParser.parseNewsContentResult(json);
    }

    /**
     * Unlike the other no-input calls, the CommonParams is supplied by the caller, so any fields
     * the caller sets on it are sent.
     */
    public PraisedCollectedResponse fetchPraisedCollected(CommonParams params) {
        return new HttpRequest("contentapi/api/content/getPraisedCollected", config)
                .request(PraisedCollectedResponse.class, POST, params.getMap());
    }

    /**
     * Decodes into NewsVersionResponse, a separate type from the TimeStampResult used by the
     * timestamp and sticky-version calls.
     */
    public NewsVersionResponse fetchNewsVersion(NewsVersionParams params) {
        return new HttpRequest("contentapi/api/content/getNewsVersion", config)
                .request(NewsVersionResponse.class, POST, params.getMap());
    }

    /**
     * The only method that sends a JSON body: Gson serializes the whole params object, and
     * executeForString POSTs it instead of a form map. Every field Gson includes is sent, not only
     * what a getMap() would give.
     */
    public NewsContentResult fetchNewsContentRemote(GetNewsRecommmentDataParams params) {
        String json = new HttpRequest("contentapi/api/content/getRecommendData", config)
                .executeForString(new Gson().toJson(params), POST);
        return ContentResultParser.parseNewsContentResult(json);
    }

    public NewsContentResult fetchRecommendNewsRemote(RecommNewsParams params) {
        String json = new HttpRequest("contentapi/api/content/getRecommendNewsList", config)
                .requestString(POST, params.getMap());
        return ContentResultParser.parseNewsContentResult(json);
    }

    /**
     * Returns other-site data decoded straight into OtherSiteResult.
     */
    public OtherSiteResult fetchOtherSite(OtherSiteParams params) {
        return new HttpRequest("contentapi/api/content/getOtherSite", config)
                .request(OtherSiteResult.class, POST, params.getMap());
    }
}
