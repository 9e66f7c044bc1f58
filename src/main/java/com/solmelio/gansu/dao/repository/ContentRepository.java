/*
 * Gives callers one object for news, live, paper, burst, paipai and TxLive requests by forwarding
 * each call to a service class and returning its result. News calls go either to one NewsService
 * cached in newsService and created on first use, or to a new NewsService built for that single
 * call. PaperService, BurstService, PaipaiService and TxLiveService are built fresh on every call.
 * Each service receives the inherited context and this repository. Only fetchNewsDetail changes a
 * result before returning it: it fills collect and praise flags from UserRecordCache and swaps in
 * a cached URL for paid articles.
 */
package com.solmelio.gansu.dao.repository;

import android.content.Context;
import android.text.TextUtils;

import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.common.network.transfer.TransferListeners;
import com.solmelio.gansu.dao.api.BurstService;
import com.solmelio.gansu.dao.api.NewsService;
import com.solmelio.gansu.dao.api.PaipaiService;
import com.solmelio.gansu.dao.api.PaperService;
import com.solmelio.gansu.dao.api.TxLiveService;
import com.solmelio.gansu.dao.cache.ArticleUrlHelper;
import com.solmelio.gansu.dao.model.params.alrecord.CreatALPaipaiParams;
import com.solmelio.gansu.dao.model.params.alrecord.GetALFileInfoParams;
import com.solmelio.gansu.dao.model.params.alrecord.GetMyPaipaiParams;
import com.solmelio.gansu.dao.model.params.alrecord.PublishPaipaiParams;
import com.solmelio.gansu.dao.model.params.alrecord.UploadFileParams;
import com.solmelio.gansu.dao.model.params.burst.BurstDetailParams;
import com.solmelio.gansu.dao.model.params.burst.MyBurstParams;
import com.solmelio.gansu.dao.model.params.burst.UploadBurstInfoParams;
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
import com.solmelio.gansu.dao.model.params.paper.PaperArticleInfoParams;
import com.solmelio.gansu.dao.model.params.paper.PaperPeriodParams;
import com.solmelio.gansu.dao.model.params.subscribe.CommonParams;
import com.solmelio.gansu.dao.model.params.subscribe.GetTopicAudioAroundParams;
import com.solmelio.gansu.dao.model.params.subscribe.SearchLiveTypeParams;
import com.solmelio.gansu.dao.model.params.txlive.GetLiveCommentParams;
import com.solmelio.gansu.dao.model.params.txlive.GetLiveDetailParams;
import com.solmelio.gansu.dao.model.params.txlive.GetLiveListParams;
import com.solmelio.gansu.dao.model.params.txlive.GetUserImInfoParams;
import com.solmelio.gansu.dao.model.response.alrecord.ALImputFileInfoResponse;
import com.solmelio.gansu.dao.model.response.alrecord.CreatPaipaiResponse;
import com.solmelio.gansu.dao.model.response.alrecord.InputFileResponse;
import com.solmelio.gansu.dao.model.response.burst.BurstDetailResult;
import com.solmelio.gansu.dao.model.response.burst.MyBurstResult;
import com.solmelio.gansu.dao.model.response.live.DoAdvanceResult;
import com.solmelio.gansu.dao.model.response.live.GetAdvanceCountResponse;
import com.solmelio.gansu.dao.model.response.live.LiveCommentListResult;
import com.solmelio.gansu.dao.model.response.live.LivePraiseCountResult;
import com.solmelio.gansu.dao.model.response.live.LiveReportListResult;
import com.solmelio.gansu.dao.model.response.live.NewsLiveBean;
import com.solmelio.gansu.dao.model.response.live.NewsLiveListResult;
import com.solmelio.gansu.dao.model.response.main.NewsVersionResponse;
import com.solmelio.gansu.dao.model.response.main.RunTypeJsonResponse;
import com.solmelio.gansu.dao.model.response.news.AddIntegralResponse;
import com.solmelio.gansu.dao.model.response.news.ArticleDetailResult;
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
import com.solmelio.gansu.dao.model.response.paper.PaperArticleResult;
import com.solmelio.gansu.dao.model.response.paper.PaperLastPeriodResult;
import com.solmelio.gansu.dao.model.response.paper.PaperPeriodResult;
import com.solmelio.gansu.dao.model.response.practice.NewsLiveProgramResponse;
import com.solmelio.gansu.dao.model.response.txlive.CommentListResponse;
import com.solmelio.gansu.dao.model.response.txlive.TxLiveListResponse;
import com.solmelio.gansu.dao.model.response.txlive.UserImInfoResponse;
import com.solmelio.gansu.dao.presenter.txlive.LiveDetailResponse;

public class ContentRepository extends BaseApi {

    /**
     * Cached news service, null until getNewsService creates it; methods that build their own
     * NewsService never read or fill this field.
     */
    private NewsService newsService;

    /**
     * Creates the NewsService from the inherited context and this repository on the first call and
     * returns that same instance afterwards, so all methods using this getter share one object.
     */
    private NewsService getNewsService() {
        if (null == newsService) {
            newsService = new NewsService(context, this);
        }
        return newsService;
    }

    public ContentRepository(Context context) {
        super(context);
    }

    public NewsContentResult fetchNewsContentList(NewsContentListParams params) {
        // Uses a new NewsService for this call, so any state the shared instance holds is neither
        // seen nor changed by this list request.
        return new NewsService(context, this).fetchNewsContentList(params);
    }

    /**
     * Calls the shared service's addNewsPraise; sendNewsPraise below takes the same parameter type
     * but calls a different service method.
     */
    public NewsPraiseBean addNewsPraise(NewsAddPraiseParams params) {
        return getNewsService().addNewsPraise(params);
    }

    public NewsContentResult fetchNewsStyleCard(NewsStyleCardParams params) {
        // There are three style-card variants: this one on a fresh NewsService, and
        // fetchNewsStyleCardCached and fetchNewsStyleCardRemote on the shared one, each calling
        // the service method of the same name.
        return new NewsService(context, this).fetchNewsStyleCard(params);
    }


    public TimeStampResult fetchTimeStamp() {
        // Takes no parameters, so the service supplies everything the request needs;
        // fetchSiteTimeStamp and fetchJsonTimeStamp return the same result type through different
        // service methods.
        return getNewsService().fetchTimeStamp();
    }

    public PaperLastPeriodResult fetchPaperLastPeriod() {
        // PaperService is never cached by this class; this method, fetchPaperPeriod and
        // fetchPaperArticle each build their own instance.
        return new PaperService(context, this).fetchPaperLastPeriod();
    }

    public RunTypeJsonResponse fetchRunTypeJson() {
        return getNewsService().fetchRunTypeJson();
    }

    public NewsContentResult fetchNewsContentDefault() {
        return getNewsService().fetchNewsContentDefault();
    }

    public long fetchStickyNewsVersion() {
        // Returns a primitive long straight from the service, so there is no null result for the
        // caller to check.
        return getNewsService().fetchStickyNewsVersion();
    }

    public TimeStampResult fetchSiteTimeStamp() {
        return getNewsService().fetchSiteTimeStamp();
    }

    public TimeStampResult fetchJsonTimeStamp() {
        return getNewsService().fetchJsonTimeStamp();
    }

    public NewsPraiseBean sendLivePraise(LiveAddPraiseParams params) {
        // sendLivePraise and addLivePraise take the same LiveAddPraiseParams but call different
        // service methods, so swapping one for the other changes which request is sent.
        return getNewsService().sendLivePraise(params);
    }

    public NewsPropertiesResult fetchNewsProperties(NewsPropertiesParams params) {
        return new NewsService(context, this).fetchNewsProperties(params);
    }

    public NewsContentResult searchNewsContentList(NewsContentListParams params) {
        return new NewsService(context, this).searchNewsContentList(params);
    }

    public NewsContentResult fetchHomeContent() {
        return getNewsService().fetchHomeContent();
    }

    public NewsContentResult fetchCarouselList(CarouseListParams params) {
        return getNewsService().fetchCarouselList(params);
    }

    public NewsContentResult searchNews(SearchNewsParams params) {
        // Searches through a fresh NewsService, unlike searchLiveType, which uses the shared one.
        return new NewsService(context, this).searchNews(params);
    }

    public NewsContentResult fetchRecommendNews(RecommNewsParams params) {
        return getNewsService().fetchRecommendNews(params);
    }

    public GetAdvanceCountResponse fetchAdvanceCount() {
        return getNewsService().fetchAdvanceCount();
    }

    public NewsContentResult fetchCarouselListDirect(CarouseListParams params) {
        // The carousel list can be requested three ways: fetchCarouselList and
        // fetchCarouselListCached on the shared service, and this method on a fresh one.
        return new NewsService(context, this).fetchCarouselListDirect(params);
    }

    public DoAdvanceResult doAdvance(DoAdvanceParams params) {
        // doAdvance and submitAdvance both take DoAdvanceParams and return DoAdvanceResult, but
        // each calls a different service method.
        return getNewsService().doAdvance(params);
    }

    public NewsContentResult fetchNewsStyleCardCached(NewsStyleCardParams params) {
        return getNewsService().fetchNewsStyleCardCached(params);
    }

    public NewsDetailResult fetchNewsDetail(NewsDetailParams params) {
        // Fetches the detail through the shared service. For a non-null result it then sets
        // per-user flags on the same object it returns, so the caller sees them without another
        // lookup.
        NewsDetailResult newsDetailResult = getNewsService().fetchNewsDetail(params);
        // A null result is returned as is, so callers must still check for null; params is read
        // only inside this branch.
        if (newsDetailResult != null) {
            ArticleDetailResult articleDetailResult = newsDetailResult.getArticleDetailResult();
            NewsLiveBean liveDetailResult = newsDetailResult.getLiveDetailResult();
            // Content type 1 selects the article part. If the type is 1 but the article part is
            // null, the else-if below is also false and the result is returned untouched. Any type
            // other than 1 or 7 is also returned untouched.
            if (params.getContentType() == 1 && articleDetailResult != null) {
                // Both flags come from id lists kept in the shared UserRecordCache instance, not
                // from the server response: an article whose id is in the collected-news list gets
                // isCollect true, and one whose id is in the praised-news list gets isPraise true.
                articleDetailResult.setIsCollect(UserRecordCache.getInstance().containsInList(UserRecordCache.collectedNewsKey, articleDetailResult.getId()));
                articleDetailResult.setIsPraise(UserRecordCache.getInstance().containsInList(UserRecordCache.praisedNewsKey, articleDetailResult.getId()));
                // Only articles with a payAmount above zero have their URL replaced; for example,
                // a payAmount of 0 keeps the URL from the response.
                if (articleDetailResult.getPayAmount() > 0) {
                    // The service first resolves a paid URL from the article's own URL.
                    // ArticleUrlHelper then stores it under the article id and returns the URL to
                    // use.
                    String url = ArticleUrlHelper.cacheArticle(articleDetailResult.getId(), getNewsService().resolvePaidUrl(articleDetailResult.getUrl()));
                    // A null or zero-length string from the helper leaves the response's URL in
                    // place, so a failed cache step never blanks the article URL.
                    if (!TextUtils.isEmpty(url)) {
                        articleDetailResult.setUrl(url);
                    }
                }

            } else if (params.getContentType() == 7 && liveDetailResult != null) {
                // Content type 7 selects the live part. Collect state is read from the same
                // collected-news list used for articles, while praise state comes from the
                // separate praised-live list.
                liveDetailResult.setIsCollect(UserRecordCache.getInstance().containsInList(UserRecordCache.collectedNewsKey, liveDetailResult.getId()));
                liveDetailResult.setIsPraise(UserRecordCache.getInstance().containsInList(UserRecordCache.praisedLiveKey, liveDetailResult.getId()));
            }
        }
        // Returns the object the service produced, now carrying the updated flags and URL when the
        // branches above applied.
        return newsDetailResult;
    }

    public NewsContentResult fetchCarouselListCached(CarouseListParams params) {
        return getNewsService().fetchCarouselListCached(params);
    }

    public VoteDetailResult fetchVoteDetail(VoteDetailParams params) {
        // The vote, entry, survey, entry-list, related-content, comment and video lookups below
        // each build a fresh NewsService, so none of them uses or fills the cached field.
        return new NewsService(context, this).fetchVoteDetail(params);
    }

    public EntryDetailResult fetchEntryDetail(EntryDetailParams params) {
        return new NewsService(context, this).fetchEntryDetail(params);
    }

    public SurveyDetailResult fetchSurveyDetail(SurveyDetailParams params) {
        return new NewsService(context, this).fetchSurveyDetail(params);
    }

    public EntryListResult fetchEntryList(EntryListParams params) {
        return new NewsService(context, this).fetchEntryList(params);
    }

    public NewsContentResult fetchRelatedContent(RelatedContentParams params) {
        return new NewsService(context, this).fetchRelatedContent(params);
    }

    public CommentListResult fetchCommentList(CommentListParams params) {
        return new NewsService(context, this).fetchCommentList(params);
    }

    public NewsVideoListResult fetchVideoNewsList(VideoNewsParams params) {
        return new NewsService(context, this).fetchVideoNewsList(params);
    }

    public CommonResponse uploadBurst(UploadBurstInfoParams params, TransferListeners.UploadListeners.ProgressCallback progressCallback) {
        // The progress callback is passed unchanged to a BurstService created for this call; this
        // class adds no progress handling. fetchMyBurst and fetchBurstDetail also build their own
        // BurstService.
        return new BurstService(context, this).uploadBurst(params, progressCallback);
    }

    public MyBurstResult fetchMyBurst(MyBurstParams params) {
        return new BurstService(context, this).fetchMyBurst(params);
    }

    public BurstDetailResult fetchBurstDetail(BurstDetailParams params) {
        return new BurstService(context, this).fetchBurstDetail(params);
    }

    public CommonResponse addReadCount(AddReadCountParams params) {
        // Read-count, comment and collect updates use the shared service, while addShareCount and
        // addPraiseCount further down each build their own.
        return getNewsService().addReadCount(params);
    }

    public NewsPraiseBean sendNewsPraise(NewsAddPraiseParams params) {
        return getNewsService().sendNewsPraise(params);
    }

    public CommonResponse addComment(AddCommentParams params) {
        return getNewsService().addComment(params);
    }

    public CommonResponse addCollect(AddCollectParams params) {
        return getNewsService().addCollect(params);
    }

    public CommonResponse cancelCollect(CancelCollectParams params) {
        return getNewsService().cancelCollect(params);
    }

    public CollectListResult fetchCollectList(CollectListParams params) {
        return getNewsService().fetchCollectList(params);
    }

    public NewsLiveListResult fetchLiveList(RequestLiveListParams params) {
        // The live list, report and live-comment requests all go through the shared NewsService,
        // not TxLiveService.
        return getNewsService().fetchLiveList(params);
    }

    public LiveReportListResult fetchLiveReport(LiveReportParams params) {
        return getNewsService().fetchLiveReport(params);
    }

    public LiveReportListResult fetchReport(ReportParams params) {
        return getNewsService().fetchReport(params);
    }

    public LiveCommentListResult fetchLiveCommentList(LiveCommentListParams params) {
        return getNewsService().fetchLiveCommentList(params);
    }

    public CommonResponse addLiveComment(AddLiveCommentParams params) {
        return getNewsService().addLiveComment(params);
    }

    // 直播点赞
    public NewsPraiseBean addLivePraise(LiveAddPraiseParams params) {
        return getNewsService().addLivePraise(params);
    }

    public PaperPeriodResult fetchPaperPeriod(PaperPeriodParams params) {
        return new PaperService(context, this).fetchPaperPeriod(params);
    }

    public PaperArticleResult fetchPaperArticle(PaperArticleInfoParams params) {
        return new PaperService(context, this).fetchPaperArticle(params);
    }

    public CommonResponse addShareCount(AddShareCountParams params) {
        // Builds a fresh NewsService for each call, as do addPraiseCount, fetchAudioList,
        // fetchPopNews, fetchArticleTxtInfo and addIntegral below.
        return new NewsService(context, this).addShareCount(params);
    }

    public CommonResponse addPraiseCount(AddPraiseCountParams params) {
        return new NewsService(context, this).addPraiseCount(params);
    }

    public NewsContentResult fetchAudioList(GetAudioListParams params) {
        return new NewsService(context, this).fetchAudioList(params);
    }

    public PopNewsBean fetchPopNews(PopNewsParams params) {
        return new NewsService(context, this).fetchPopNews(params);
    }

    public GetArticlesTxtInfoResponse fetchArticleTxtInfo(GetArticlesTxtInfoParams params) {
        return new NewsService(context, this).fetchArticleTxtInfo(params);
    }

    public AddIntegralResponse addIntegral(AddIntegralParam param) {
        return new NewsService(context, this).addIntegral(param);
    }

    public NewsContentResult fetchChannelContents(GetChannelAllContentsParams params) {
        // fetchChannelContents, searchLiveType and fetchTopicAudioAround all use the shared
        // service.
        return getNewsService().fetchChannelContents(params);
    }

    public NewsContentResult searchLiveType(SearchLiveTypeParams params) {
        return getNewsService().searchLiveType(params);
    }

    public NewsContentResult fetchTopicAudioAround(GetTopicAudioAroundParams params) {
        return getNewsService().fetchTopicAudioAround(params);
    }

    public InputFileResponse uploadFile(UploadFileParams params) {
        // Each paipai method here builds its own PaipaiService. fetchAlFileInfo calls
        // getUploadInfo and fetchMyPaipai calls getMyPaipai, so the repository and service names
        // differ.
        return new PaipaiService(context, this).uploadFile(params);
    }

    public ALImputFileInfoResponse fetchAlFileInfo(GetALFileInfoParams params) {
        return new PaipaiService(context, this).getUploadInfo(params);
    }

    public CreatPaipaiResponse createPaipai(CreatALPaipaiParams params) {
        return new PaipaiService(context, this).createPaipai(params);
    }

    public NewsContentResult fetchMyPaipai(GetMyPaipaiParams params) {
        return new PaipaiService(context, this).getMyPaipai(params);
    }

    public CommonResponse publishPaipai(PublishPaipaiParams params) {
        return new PaipaiService(context, this).publishPaipai(params);
    }

    public NewsContentResult fetchNewsBySiteCode(GetNewsBySiteCodeParams params) {
        return getNewsService().fetchNewsBySiteCode(params);
    }

    public TxLiveListResponse fetchTxLiveList(GetLiveListParams params) {
        // Every TxLive request in this group builds a new TxLiveService, so no TxLive instance is
        // kept between calls.
        return new TxLiveService(context, this).fetchTxLiveList(params);
    }

    public UserImInfoResponse fetchUserImInfo(GetUserImInfoParams params) {
        return new TxLiveService(context, this).fetchUserImInfo(params);
    }

    /**
     * The parameter type is written with its full package because the short name
     * AddLiveCommentParams is already imported from the live package for addLiveComment.
     */
    public CommonResponse addTxLiveComment(com.solmelio.gansu.dao.model.params.txlive.AddLiveCommentParams params) {
        return new TxLiveService(context, this).addTxLiveComment(params);
    }

    public LiveDetailResponse fetchLiveDetail(GetLiveDetailParams params) {
        // The returned LiveDetailResponse comes from the presenter package rather than the
        // response model packages, as its import shows.
        return new TxLiveService(context, this).fetchLiveDetail(params);
    }

    public CommentListResponse fetchTxLiveComments(GetLiveCommentParams params) {
        return new TxLiveService(context, this).fetchTxLiveComments(params);
    }

    public LivePraiseCountResult fetchLivePraiseCount(LivePraiseCountParams params) {
        // Although it sits beside the TxLive calls, the live praise count comes from the shared
        // NewsService.
        return getNewsService().fetchLivePraiseCount(params);
    }

    public DoAdvanceResult submitAdvance(DoAdvanceParams params) {
        return getNewsService().submitAdvance(params);
    }

    public CommonResponse submitFirstInstallation(FirstInstallationParams params) {
        // Sends the first-installation request through the shared NewsService and returns its
        // CommonResponse without inspecting it.
        return getNewsService().submitFirstInstallation(params);
    }

    public NewsContentResult fetchNewsStyleCardRemote(NewsStyleCardParams params) {
        return getNewsService().fetchNewsStyleCardRemote(params);
    }

    public NewsContentResult fetchTopicInfo(TopicInfoParams params) {
        return getNewsService().fetchTopicInfo(params);
    }

    public NewsLiveProgramResponse fetchNewsLiveProgram(NewsLiveProgramParams params) {
        return getNewsService().fetchNewsLiveProgram(params);
    }

    public NewsContentResult fetchStyleCardContents(StyleCardContentsParams params) {
        return getNewsService().fetchStyleCardContents(params);
    }

    public PraisedCollectedResponse fetchPraisedCollected(CommonParams params) {
        // Takes the general CommonParams and passes the PraisedCollectedResponse back unchanged;
        // this method does not write it into UserRecordCache.
        return getNewsService().fetchPraisedCollected(params);
    }

    public NewsVersionResponse fetchNewsVersion(NewsVersionParams params) {
        return getNewsService().fetchNewsVersion(params);
    }

    public NewsContentResult fetchNewsContentRemote(GetNewsRecommmentDataParams params) {
        // The remote news and recommendation fetches call their own service methods, separate from
        // fetchNewsContentDefault and fetchRecommendNews.
        return getNewsService().fetchNewsContentRemote(params);
    }

    public NewsContentResult fetchRecommendNewsRemote(RecommNewsParams params) {
        return getNewsService().fetchRecommendNewsRemote(params);
    }

    public OtherSiteResult fetchOtherSite(OtherSiteParams params){
        // Like the other delegates, it returns whatever the shared service gives back, including
        // null.
        return getNewsService().fetchOtherSite(params);
    }

}
