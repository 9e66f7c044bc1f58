/*
 * Serves news, live, paper, subscription and user-record data to the app, mostly by passing typed
 * parameter objects to a ContentRepository and returning its result objects. One shared instance,
 * built by getInstance, owns a LocalDataCache that holds channel lists, style cards, carousels and
 * sticky news. Cached entries are reused for five minutes, and a pull refresh also reloads them
 * when versions differ or are 0. Paged lists go through loadPagedContent, which caches the full
 * first response and cuts later pages from it before asking the server again. Successful praise
 * and collect calls also update the shared UserRecordCache lists, and the feature-specific API and
 * DAO helpers are created on first request.
 */
package com.solmelio.gansu.dao.repository;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateUtils;

import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.common.net.request.core.RequestSource;
import com.solmelio.gansu.common.network.transfer.TransferListeners;
import com.solmelio.gansu.dao.api.UserRemoteClient;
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
import com.solmelio.gansu.dao.model.params.subscribe.FollowListParams;
import com.solmelio.gansu.dao.model.params.subscribe.GetTopicAudioAroundParams;
import com.solmelio.gansu.dao.model.params.subscribe.HotListParams;
import com.solmelio.gansu.dao.model.params.subscribe.SearchLiveTypeParams;
import com.solmelio.gansu.dao.model.params.txlive.GetLiveCommentParams;
import com.solmelio.gansu.dao.model.params.txlive.GetLiveDetailParams;
import com.solmelio.gansu.dao.model.params.txlive.GetLiveListParams;
import com.solmelio.gansu.dao.model.params.txlive.GetUserImInfoParams;
import com.solmelio.gansu.dao.model.params.user.MyCommentsParams;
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
import com.solmelio.gansu.dao.model.response.news.NewsItemBean;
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
import com.solmelio.gansu.dao.model.response.subscribe.MediaCommentListResponse;
import com.solmelio.gansu.dao.model.response.topic.TopicDetailResult;
import com.solmelio.gansu.dao.model.response.txlive.CommentListResponse;
import com.solmelio.gansu.dao.model.response.txlive.TxLiveListResponse;
import com.solmelio.gansu.dao.model.response.txlive.UserImInfoResponse;
import com.solmelio.gansu.dao.presenter.txlive.LiveDetailResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Note: 新闻数据源
 */
public final class NewsDataRepository extends BaseApi {

    /**
     * Local store for timestamps and list results, keyed by channel, parameter object or a fixed
     * slot. It is shared with MainApi when that helper is built.
     */
    private LocalDataCache cacheStore;
    /**
     * Backend for nearly every call in this class. Its results are returned to callers and, for
     * the cached list types, saved to cacheStore first.
     */
    private ContentRepository remoteDataSource;
    //是否已成功获取运行类型配置
    private boolean runTypeLoaded;

    private LiveApi liveApi;
    private StatisticsApi statisticsApi;
    private CommunityApi communityApi;
    private MainApi mainApi;
    private PoliticsApi politicsApi;
    private PracticeApi practiceApi;
    private RtfApi rtfApi;
    private SubscribeDao subscribeDao;
    private BoardRepository boardRepository;
    private TopicDao topicDao;
    private UserRepository userRepository;

    /**
     * Built on first call from the context passed to BaseApi and reused afterwards. The other lazy
     * getters below follow the same pattern.
     */
    public LiveApi getLiveApi() {
        if (liveApi == null) {
            liveApi = new LiveApi(context);
        }
        return liveApi;
    }

    public StatisticsApi getStatisticsApi() {
        if (statisticsApi == null) {
            statisticsApi = new StatisticsApi(context);
        }
        return statisticsApi;
    }

    public CommunityApi getCommunityApi() {
        if (communityApi == null) {
            communityApi = new CommunityApi(context);
        }
        return communityApi;
    }

    /**
     * Unlike the other helpers, MainApi is handed this repository's cacheStore, so both read and
     * write the same local cache.
     */
    public MainApi getMainApi() {
        if (mainApi == null) {
            mainApi = new MainApi(context, cacheStore);
        }
        return mainApi;
    }

    public PoliticsApi getPoliticsApi() {
        if (politicsApi == null) {
            politicsApi = new PoliticsApi(context);
        }
        return politicsApi;
    }

    public PracticeApi getPracticeApi() {
        if (practiceApi == null) {
            practiceApi = new PracticeApi(context);
        }
        return practiceApi;
    }

    public RtfApi getRtfApi() {
        if (rtfApi == null) {
            rtfApi = new RtfApi(context);
        }
        return rtfApi;
    }

    /**
     * getHotList and getFollowList reach the subscription backend only through this getter, so the
     * DAO exists before their fetch runs.
     */
    public SubscribeDao getSubscribeDao() {
        if (subscribeDao == null) {
            subscribeDao = new SubscribeDao(context);
        }
        return subscribeDao;
    }

    public BoardRepository getBoardRepository() {
        if (boardRepository == null) {
            boardRepository = new BoardRepository(context);
        }
        return boardRepository;
    }

    public TopicDao getTopicDao() {
        if (topicDao == null) {
            topicDao = new TopicDao(context);
        }
        return topicDao;
    }

    public UserRepository getUserRepository() {
        if (userRepository == null) {
            userRepository = new UserRepository(context);
        }
        return userRepository;
    }

    public GetAdvanceCountResponse getAdvanceCount(){
        return remoteDataSource.fetchAdvanceCount();
    }

    public NewsContentResult getCachedContent() {
        return remoteDataSource.fetchHomeContent();
    }

    public TimeStampResult getTimeStamp() {
        return remoteDataSource.fetchTimeStamp();
    }

    public PaperLastPeriodResult getLastPeriod() {
        return remoteDataSource.fetchPaperLastPeriod();
    }

    /**
     * Sets runTypeLoaded only when the response reports success, and nothing shown resets it.
     * After one success, getNewsProperties stops calling the server for the rest of this
     * instance's life.
     */
    public RunTypeJsonResponse fetchRunType() {
        RunTypeJsonResponse me = remoteDataSource.fetchRunTypeJson();
        if (me._success) {
            //请求成功，已经获取到运行类型
            runTypeLoaded = true;
        }
        return me;
    }

    public TimeStampResult getSiteTimeStamp() {
        return remoteDataSource.fetchSiteTimeStamp();
    }

    public TimeStampResult getJsonTimeStamp() {
        return remoteDataSource.fetchJsonTimeStamp();
    }

    @Override
    public RequestSource getSourceByKey(String sourceKey) {
        return super.getSourceByKey(sourceKey);
    }

    /**
     * Private so that getInstance is the only way to build the repository. The cache and remote
     * source are created once here and live as long as the singleton.
     */
    private NewsDataRepository(Context context) {
        super(context);
        this.cacheStore = new LocalDataCache(context);
        this.remoteDataSource = new ContentRepository(context);
    }

    private static NewsDataRepository instance;

    /**
     * Double-checked creation under the class lock. Only the context passed on the very first call
     * is stored, and later contexts are ignored.
     */
    public static NewsDataRepository getInstance(Context context) {
        if (instance == null) {
            synchronized (NewsDataRepository.class) {
                if (instance == null) {
                    instance = new NewsDataRepository(context);
                }
            }
        }
        return instance;
    }

    /**
     * Picks the backend by what the params carry: a style-card JSON path first, then a site code,
     * otherwise the plain request.
     */
    private NewsContentResult loadStyleCard(NewsStyleCardParams params) {
        NewsContentResult result;
        if (!TextUtils.isEmpty(params.getStyleCardJsonPath())) {
            result = remoteDataSource.fetchNewsStyleCardCached(params);
        } else if (!TextUtils.isEmpty(params.getSiteCode())) {
            result = remoteDataSource.fetchNewsStyleCardRemote(params);
        } else {
            result = remoteDataSource.fetchNewsStyleCard(params);
        }
        // Only successful results are stamped and cached, so a failed load never replaces a good
        // cached copy. A server version of 0 is replaced by the caller's version, so the next pull
        // refresh can compare against it.
        if (result._success) {
            result.setSaveTime(System.currentTimeMillis());
            if (result.getVersion() == 0) {
                result.setVersion(params.getVersion());
            }
            cacheStore.saveStyleCards(params, result);
        }
        return result;
    }

    /**
     * JSON mode is on only while a JSON path is set. The reset hook switches it off once the
     * cached pages run out, so the follow-up fetch in loadPagedContent uses the non-JSON request.
     */
    public NewsContentResult loadNewsContentList(final NewsContentListParams params) {
        params.setRequestJson(!TextUtils.isEmpty(params.getJsonPath()));
        NewsContentResult result = loadPagedContent(params.getPageSize(), new PagedRequest() {

            @Override
            public NewsContentResult fetch() {
                return remoteDataSource.fetchNewsContentList(params);
            }

            @Override
            public void reset() {
                params.setRequestJson(false);
            }

            // The channel id is the cache slot. Page 1 and every later page of one channel must
            // produce the same key so they read the same cached list.
            @Override
            public String getKey() {
                return params.getChannelId();
            }
        }, params.getPageNum(), params.isPullRefresh(), params.getVersion());
        // Sticky items are merged only on page 1, so they appear once at the top and are never
        // repeated on later pages.
        if (params.isRequestStickyNews() && params.getPageNum() == 1) {
            //栏目中，需要添加在默认栏目上设置的置顶新闻
            NewsContentResult stickyNewsResult = loadStickyNews(params.isPullRefresh());
            // If the merge happens, success is forced to true even when the channel fetch failed,
            // so a list holding only sticky items still reaches the caller.
            if (stickyNewsResult._success && stickyNewsResult.getList() != null && !stickyNewsResult.getList().isEmpty()) {
                result._success = true;
                if (result.getList() == null) {
                    result.setList(new ArrayList<NewsItemBean>());
                }
                //这里将置顶新闻直接加到第一位
                result.getList().addAll(0, stickyNewsResult.getList());
                //整体返回的列表，重新计算下长度
                result.setTotal(result.getTotal() + stickyNewsResult.getList().size());
            }
        }
        return result;
    }

    /**
     * Same source priority as loadStyleCard: carousel JSON path first, then site code, otherwise
     * the direct request. Only successful results are stamped, versioned and saved.
     */
    private NewsContentResult loadCarousel(CarouseListParams params) {
        NewsContentResult result;
        if (!TextUtils.isEmpty(params.getCarouselJsonPath())) {
            result = remoteDataSource.fetchCarouselListCached(params);
        } else {
            if (!TextUtils.isEmpty(params.getSiteCode())) {
                result = remoteDataSource.fetchCarouselList(params);
            } else {
                result = remoteDataSource.fetchCarouselListDirect(params);
            }
        }
        if (result._success) {
            result.setSaveTime(System.currentTimeMillis());
            if (result.getVersion() == 0) {
                result.setVersion(params.getVersion());
            }
            cacheStore.saveCarouselList(params, result);
        }
        return result;
    }

    /**
     * The sticky news set on the default column is cached under one slot for all channels. It is
     * refetched after five minutes, or on a pull refresh when its version differs from the value
     * fetchStickyNewsVersion() returns or is 0.
     */
    public NewsContentResult loadStickyNews(boolean refresh) {
        // Every channel shares this one slot, so a refetch triggered by any channel refreshes
        // sticky news for all of them.
        NewsContentResult result = cacheStore.getStickyNews();
        long now = System.currentTimeMillis();
        // Example: a copy saved six minutes ago is refetched even without a pull refresh. A
        // two-minute-old copy is refetched only on a pull refresh, and only when its version
        // differs from the server's sticky version or is 0.
        if (result == null || now - result.getSaveTime() > DateUtils.MINUTE_IN_MILLIS * 5
                || (refresh && (result.getVersion() != remoteDataSource.fetchStickyNewsVersion()
                || result.getVersion() == 0))) {
            // A failed refetch is returned as is, not the older cached copy. Callers such as
            // loadNewsContentList therefore skip the merge on failure.
            result = remoteDataSource.fetchNewsContentDefault();
            if (result._success) {
                result.setSaveTime(System.currentTimeMillis());
                // List type 1 is set on each non-null item before saving, so every later reader of
                // the cache gets items already tagged.
                if (result.getList() != null && !result.getList().isEmpty()) {
                    for (NewsItemBean item : result.getList()) {
                        if (item != null) {
                            item.setListType(1);
                        }
                    }
                }
                cacheStore.saveStickyNews(result);
            }
        }
        return result;
    }

    /**
     * On success the news id is removed from the praised-news list in UserRecordCache.
     * submitNewsPraise is the call that adds ids to that list.
     */
    public NewsPraiseBean addNewsPraise(NewsAddPraiseParams params) {
        NewsPraiseBean result = remoteDataSource.addNewsPraise(params);
        if (result != null && result._success) {
            UserRecordCache.getInstance().removeFromList(UserRecordCache.praisedNewsKey, params.getId());
        }
        return result;
    }

    /**
     * On success the live id is removed from the praised-live list. submitLivePraise is the call
     * that adds it.
     */
    public NewsPraiseBean addLivePraise(LiveAddPraiseParams params) {
        NewsPraiseBean result = remoteDataSource.addLivePraise(params);
        if (result != null && result._success) {
            UserRecordCache.getInstance().removeFromList(UserRecordCache.praisedLiveKey, params.getLiveId());
        }
        return result;
    }

    public NewsContentResult fetchNewsContentList(NewsContentListParams params) {
        return remoteDataSource.searchNewsContentList(params);
    }

    public NewsContentResult fetchRecommNews(RecommNewsParams params) {
        return remoteDataSource.fetchRecommendNews(params);
    }

    /**
     * Cache rule: reload when nothing is cached, the copy is older than five minutes, or a pull
     * refresh finds the cached version differs from the params version or the params version is 0.
     * Otherwise the cached copy is returned without a network call.
     */
    public NewsContentResult getStyleCard(NewsStyleCardParams params) {
        NewsContentResult result = cacheStore.getStyleCards(params);
        long now = System.currentTimeMillis();
        if (result == null || now - result.getSaveTime() > DateUtils.MINUTE_IN_MILLIS * 5
                || (params.isPullRefresh() && (result.getVersion() != params.getVersion()
                || params.getVersion() == 0))) {
            result = loadStyleCard(params);
        }
        return result;
    }

    public DoAdvanceResult fetchDoAdvance(DoAdvanceParams params) {
        return remoteDataSource.doAdvance(params);
    }

    /**
     * A new UserRemoteClient is built on each call and given this repository, not kept as a field.
     */
    public CommentListResult fetchMyComments(MyCommentsParams params) {
        return new UserRemoteClient(context, this)
                .getMyCommentList(params);
    }

    /**
     * Asks the server only while the run type has not loaded. Once fetchRunType has succeeded,
     * each call returns a new result marked unsuccessful without a network call.
     */
    public NewsPropertiesResult getNewsProperties(NewsPropertiesParams params) {
        if (!runTypeLoaded) {
            return remoteDataSource.fetchNewsProperties(params);
        } else {
            NewsPropertiesResult result = new NewsPropertiesResult();
            result.set_success(false);
            return result;
        }
    }

    public NewsContentResult searchNews(SearchNewsParams params) {
        return remoteDataSource.searchNews(params);
    }

    /**
     * Same freshness rule as getStyleCard, applied to the carousel slot chosen by the params.
     * Stale or missing entries go through loadCarousel.
     */
    public NewsContentResult getCarousel(CarouseListParams params) {
        NewsContentResult result = cacheStore.getCarouselList(params);
        long now = System.currentTimeMillis();
        if (result == null || now - result.getSaveTime() > DateUtils.MINUTE_IN_MILLIS * 5
                || (params.isPullRefresh() && (result.getVersion() != params.getVersion()
                || params.getVersion() == 0))) {
            result = loadCarousel(params);
        }
        return result;
    }

    /**
     * The detail comes from the server uncached. The steps below adjust the praise count and make
     * sure the part for the requested content type is never null.
     */
    public NewsDetailResult getNewsDetail(NewsDetailParams params) {
        NewsDetailResult result = remoteDataSource.fetchNewsDetail(params);
        //已点赞但点赞数为0时，点赞数显示为1
        if (result != null && result.getArticleDetailResult() != null) {
            // Example: isPraise 1 with a praise count of 0 becomes 1. isPraise 0 with count 0, or
            // any nonzero count, is left as is.
            result.getArticleDetailResult().setPraiseCount(
                    (result.getArticleDetailResult().getIsPraise() == 1
                            && result.getArticleDetailResult().getPraiseCount() == 0) ?
                            1 : result.getArticleDetailResult().getPraiseCount()
            );
        }
        // Type mapping: 1–5 and 8–10 need an article part, 6 a topic part, 7 a live part. Any
        // other value, including 0, negatives and values above 10, gets a comment list part.
        int type = params.getContentType();
        if ((type > 0 && type < 6)
                || (type >= 8 && type <= 10)) {
            //需要创建articleDetailResult
            if (result.getArticleDetailResult() == null) {
                // Placeholders are built with false, so the screen receives an object rather than
                // null.
                result.setArticleDetailResult(new ArticleDetailResult(false));
            }
        } else if (type == 6) {
            //需要创建topicDetailResult
            if (result.getTopicDetailResult() == null) {
                result.setTopicDetailResult(new TopicDetailResult(false));
            }
        } else if (type == 7) {
            //直播需要创建liveDetailResult
            if (result.getLiveDetailResult() == null) {
                result.setLiveDetailResult(new NewsLiveBean(false));
            }
        } else {
            //其余类型需要创建commentListResult
            if (result.getCommentListResult() == null) {
                result.setCommentListResult(new CommentListResult(false));
            }
        }
        return result;
    }

    public VoteDetailResult getVoteDetail(VoteDetailParams params) {
        return remoteDataSource.fetchVoteDetail(params);
    }

    public EntryDetailResult getEntryDetail(EntryDetailParams params) {
        return remoteDataSource.fetchEntryDetail(params);
    }

    public SurveyDetailResult getSurveyDetail(SurveyDetailParams params) {
        return remoteDataSource.fetchSurveyDetail(params);
    }

    public EntryListResult getEntryList(EntryListParams params) {
        return remoteDataSource.fetchEntryList(params);
    }

    public NewsContentResult getRelatedContent(RelatedContentParams params) {
        return remoteDataSource.fetchRelatedContent(params);
    }

    public CommentListResult getCommentList(CommentListParams params) {
        return remoteDataSource.fetchCommentList(params);
    }

    public NewsVideoListResult getVideoNews(VideoNewsParams params) {
        return remoteDataSource.fetchVideoNewsList(params);
    }

    /**
     * The progress callback is passed straight through to the upload, so the caller sees upload
     * progress from there.
     */
    public CommonResponse uploadBurstInfo(UploadBurstInfoParams params, TransferListeners.UploadListeners.ProgressCallback callback) {
        return remoteDataSource.uploadBurst(params, callback);
    }

    public MyBurstResult fetchMyBurst(MyBurstParams params) {
        return remoteDataSource.fetchMyBurst(params);
    }

    public BurstDetailResult getBurstDetail(BurstDetailParams params) {
        return remoteDataSource.fetchBurstDetail(params);
    }

    public CommonResponse addReadCount(AddReadCountParams params) {
        return remoteDataSource.addReadCount(params);
    }

    /**
     * On success a count of 0 is shown as 1, while other values, negatives included, are kept. The
     * news id is then added to the praised-news list.
     */
    public NewsPraiseBean submitNewsPraise(NewsAddPraiseParams params) {
        NewsPraiseBean result = remoteDataSource.sendNewsPraise(params);
        //点赞数为0时显示为1
        if (result != null && result._success) {
            result.setPraiseCount((result.getPraiseCount() == 0 ? 1 : result.getPraiseCount()));
            UserRecordCache.getInstance().addToList(UserRecordCache.praisedNewsKey, params.getId());
        }
        return result;
    }

    public CommonResponse addComment(AddCommentParams params) {
        return remoteDataSource.addComment(params);
    }

    /**
     * On success the content id is added to the collected-news list, so collect state can be read
     * locally without another request.
     */
    public CommonResponse addCollect(AddCollectParams params) {
        CommonResponse result = remoteDataSource.addCollect(params);
        if (result != null && result._success) {
            UserRecordCache.getInstance().addToList(UserRecordCache.collectedNewsKey, params.getContentId());
        }
        return result;
    }

    public CommonResponse cancelCollect(CancelCollectParams params) {
        CommonResponse result = remoteDataSource.cancelCollect(params);
        if (result != null && result._success) {
            // The ids come as one comma-separated string. Example: "12,34" becomes ["12", "34"],
            // and both are removed from the collected-news list.
            String[] ids = TextUtils.split(params.getContentIds(), ",");
            UserRecordCache.getInstance().removeAllFromList(UserRecordCache.collectedNewsKey, Arrays.asList(ids));
        }
        return result;
    }

    public CollectListResult getCollectList(CollectListParams params) {
        return remoteDataSource.fetchCollectList(params);
    }

    public NewsLiveListResult getLiveList(RequestLiveListParams params) {
        return remoteDataSource.fetchLiveList(params);
    }

    public LiveReportListResult getLiveReport(LiveReportParams params) {
        return remoteDataSource.fetchLiveReport(params);
    }

    public LiveReportListResult getReport(ReportParams params) {
        return remoteDataSource.fetchReport(params);
    }

    public LiveCommentListResult getLiveComments(LiveCommentListParams params) {
        return remoteDataSource.fetchLiveCommentList(params);
    }

    public CommonResponse addLiveComment(AddLiveCommentParams params) {
        return remoteDataSource.addLiveComment(params);
    }

    /**
     * Unlike submitNewsPraise, any count of 0 or less is shown as 1. Example: -1 becomes 1, 5
     * stays 5. The live id is then added to the praised-live list.
     */
    public NewsPraiseBean submitLivePraise(LiveAddPraiseParams params) {
        NewsPraiseBean result = remoteDataSource.sendLivePraise(params);
        //点赞数不大于0时显示为1
        if (result != null && result._success) {
            result.setPraiseCount((result.getPraiseCount() > 0 ? result.getPraiseCount() : 1));
            UserRecordCache.getInstance().addToList(UserRecordCache.praisedLiveKey, params.getLiveId());
        }
        return result;
    }

    public PaperPeriodResult getPaperPeriod(PaperPeriodParams params) {
        return remoteDataSource.fetchPaperPeriod(params);
    }

    public PaperArticleResult getPaperArticle(PaperArticleInfoParams params) {
        return remoteDataSource.fetchPaperArticle(params);
    }

    public CommonResponse addShareCount(AddShareCountParams params) {
        return remoteDataSource.addShareCount(params);
    }

    public CommonResponse addPraiseCount(AddPraiseCountParams params) {
        return remoteDataSource.addPraiseCount(params);
    }

    /**
     * When needCache is false the hot list goes straight to the subscription DAO with no caching
     * or paging. Otherwise all hot-list requests share one cache slot named after the params
     * class.
     */
    public NewsContentResult getHotList(final HotListParams params) {
        final String key = HotListParams.class.getSimpleName();
        if (!params.isNeedCache()) {
            return getSubscribeDao().getHotList(params);
        }
        // Version 0 is passed, so any pull refresh on page 1 refetches regardless of what is
        // cached. The empty reset means later fetches reuse the params unchanged.
        NewsContentResult result = loadPagedContent(params.getPageSize(), new PagedRequest() {

            @Override
            public NewsContentResult fetch() {
                return getSubscribeDao().getHotList(params);
            }

            @Override
            public void reset() {

            }

            @Override
            public String getKey() {
                return key;
            }
        }, params.getPageNum(), params.isPullRefresh(), 0);
        return result;
    }

    /**
     * Always cached, under one slot named after FollowListParams. As with the hot list, version 0
     * makes every pull refresh refetch.
     */
    public NewsContentResult getFollowList(final FollowListParams params) {
        final String key = FollowListParams.class.getSimpleName();
        NewsContentResult result = loadPagedContent(params.getPageSize(), new PagedRequest() {

            @Override
            public NewsContentResult fetch() {
                return getSubscribeDao().getFollowList(params);
            }

            @Override
            public void reset() {

            }

            @Override
            public String getKey() {
                return key;
            }
        }, params.getPageNum(), params.isPullRefresh(), 0);
        return result;
    }

    public NewsContentResult getAudioList(GetAudioListParams params) {
        return remoteDataSource.fetchAudioList(params);
    }

    public PopNewsBean getPopNews(PopNewsParams params) {
        return remoteDataSource.fetchPopNews(params);
    }

    public GetArticlesTxtInfoResponse getArticlesTxtInfo(GetArticlesTxtInfoParams params) {
        return remoteDataSource.fetchArticleTxtInfo(params);
    }

    public AddIntegralResponse addIntegral(AddIntegralParam param) {
        return remoteDataSource.addIntegral(param);
    }

    public NewsContentResult getChannelAllContents(GetChannelAllContentsParams params) {
        return remoteDataSource.fetchChannelContents(params);
    }

    public NewsContentResult searchLiveType(SearchLiveTypeParams params) {
        return remoteDataSource.searchLiveType(params);
    }

    public NewsContentResult getTopicAudioAround(GetTopicAudioAroundParams params) {
        return remoteDataSource.fetchTopicAudioAround(params);
    }

    public InputFileResponse uploadFile(UploadFileParams params) {
        return remoteDataSource.uploadFile(params);
    }

    public ALImputFileInfoResponse getFileInfo(GetALFileInfoParams params) {
        return remoteDataSource.fetchAlFileInfo(params);
    }

    public CreatPaipaiResponse createPaipai(CreatALPaipaiParams params) {
        return remoteDataSource.createPaipai(params);
    }

    public NewsContentResult getMyPaipai(GetMyPaipaiParams params) {
        return remoteDataSource.fetchMyPaipai(params);
    }

    public CommonResponse publishPaipai(PublishPaipaiParams params) {
        return remoteDataSource.publishPaipai(params);
    }

    /**
     * Paged and cached like a channel list. The slot key joins channel code and site code with no
     * separator, for example "news" + "gs" gives "newsgs".
     */
    public NewsContentResult getNewsBySiteCode(final GetNewsBySiteCodeParams params) {
        NewsContentResult result = loadPagedContent(params.getPageSize(), new PagedRequest() {

            @Override
            public NewsContentResult fetch() {
                return remoteDataSource.fetchNewsBySiteCode(params);
            }

            @Override
            public void reset() {

            }

            @Override
            public String getKey() {
                return params.getChannelCode() + params.getSiteCode();
            }
        }, params.getPageNum(), params.isPullRefresh(), 0);
        // Same sticky-news merge as loadNewsContentList: only on page 1, prepended, with the total
        // raised by the sticky count.
        if (params.isRequestStickyNews() && params.getPageNum() == 1) {
            //栏目中，需要添加在默认栏目上设置的置顶新闻
            NewsContentResult stickyNewsResult = loadStickyNews(params.isPullRefresh());
            if (stickyNewsResult._success && stickyNewsResult.getList() != null && !stickyNewsResult.getList().isEmpty()) {
                result._success = true;
                if (result.getList() == null) {
                    result.setList(new ArrayList<NewsItemBean>());
                }
                //这里将置顶新闻直接加到第一位
                result.getList().addAll(0, stickyNewsResult.getList());
                //整体返回的列表，重新计算下长度
                result.setTotal(result.getTotal() + stickyNewsResult.getList().size());
            }
        }
        return result;
    }

    public TxLiveListResponse getTxLiveList(GetLiveListParams params) {
        return remoteDataSource.fetchTxLiveList(params);
    }

    public UserImInfoResponse getUserImInfo(GetUserImInfoParams params) {
        return remoteDataSource.fetchUserImInfo(params);
    }

    /**
     * Overload for the txlive comment parameters. The full class name is needed because the live
     * package's AddLiveCommentParams is imported under the same simple name.
     */
    public CommonResponse addLiveComment(com.solmelio.gansu.dao.model.params.txlive.AddLiveCommentParams params) {
        return remoteDataSource.addTxLiveComment(params);
    }

    public LiveDetailResponse getLiveDetail(GetLiveDetailParams params) {
        return remoteDataSource.fetchLiveDetail(params);
    }

    public CommentListResponse getTxLiveComments(GetLiveCommentParams params) {
        return remoteDataSource.fetchTxLiveComments(params);
    }

    public LivePraiseCountResult fetchLivePraiseCount(LivePraiseCountParams params) {
        return remoteDataSource.fetchLivePraiseCount(params);
    }

    public DoAdvanceResult doAdvance(DoAdvanceParams params) {
        return remoteDataSource.submitAdvance(params);
    }

    public CommonResponse submitFirstInstallation(FirstInstallationParams params) {
        return remoteDataSource.submitFirstInstallation(params);
    }

    public NewsContentResult getTopicInfo(TopicInfoParams params) {
        return remoteDataSource.fetchTopicInfo(params);
    }

    public NewsLiveProgramResponse getNewsLiveProgram(NewsLiveProgramParams params) {
        return remoteDataSource.fetchNewsLiveProgram(params);
    }

    public NewsContentResult getStyleCardContents(StyleCardContentsParams params) {
        return remoteDataSource.fetchStyleCardContents(params);
    }

    /**
     * On success six UserRecordCache lists are replaced with the server's lists: collected and
     * praised news, collected and praised subscription news, praised subscription questions, and
     * praised live. This replaces the local add and remove updates with the server's current
     * state.
     */
    public PraisedCollectedResponse getPraisedCollected(CommonParams params) {
        PraisedCollectedResponse result = remoteDataSource.fetchPraisedCollected(params);
        if (result != null && result._success) {
            UserRecordCache.getInstance().replaceList(UserRecordCache.collectedNewsKey, result.getContentCollectList());
            UserRecordCache.getInstance().replaceList(UserRecordCache.praisedNewsKey, result.getContentPraiseList());
            UserRecordCache.getInstance().replaceList(UserRecordCache.collectedSubNewsKey, result.getMpContentCollectList());
            UserRecordCache.getInstance().replaceList(UserRecordCache.praisedSubNewsKey, result.getMpContentPraiseList());
            UserRecordCache.getInstance().replaceList(UserRecordCache.praisedSubQaKey, result.getMpQuestionPraiseList());
            UserRecordCache.getInstance().replaceList(UserRecordCache.praisedLiveKey, result.getLivePraiseList());
        }
        return result;
    }

    /**
     * Page 1 may use or refill the cache. Later pages are cut from the full cached first response,
     * and only when that list runs out is the requester reset and asked again.
     */
    private NewsContentResult loadPagedContent(int pageSize, PagedRequest requester, int pageNum, boolean isPullRefresh, long version) {
        NewsContentResult result;
        if (pageNum == 1) {
            long now = System.currentTimeMillis();
            // Time and content are read separately under the same key. The freshness check uses
            // the saved time, while the version check uses the cached result.
            long lastSaveTime = cacheStore.getTime(requester.getKey());
            NewsContentResult cachedResult = cacheStore.getNewsContent(requester.getKey());
            result = cachedResult;
            // Refetch when nothing is cached, the saved time is more than five minutes old, or a
            // pull refresh sees a version mismatch or a version of 0.
            if (result == null || now - lastSaveTime > DateUtils.MINUTE_IN_MILLIS * 5
                    || (isPullRefresh && (result.getVersion() != version || version == 0))) {
                result = requester.fetch();
                if (result._success) { //网络请求获取数据成功
                    // The time recorded is the one taken before the fetch. The full untrimmed
                    // result is saved before it is cut to one page, so later pages can be sliced
                    // from it.
                    cacheStore.saveTime(requester.getKey(), now);
                    cacheStore.saveNewsContent(requester.getKey(), result);
                } else if (cachedResult != null) { //网络请求失败时，使用本地缓存
                    // A failed fetch falls back to the older cached copy when one exists, even if
                    // it is stale. Without one, the failed result is returned.
                    result = cachedResult;
                }
            }
            // Reached only when there was no cache and the fetch produced nothing. An empty result
            // is returned so callers do not get null.
            if (result == null) {
                return new NewsContentResult();
            }
            List<NewsItemBean> list = result.getList();
            if (list != null && !list.isEmpty()) {
                int fromIndex = 0;
                // Example: pageSize 10 with 25 cached items returns items 0–9. pageSize 30 with
                // the same list returns all 25.
                int toIndex = pageSize > list.size() ? list.size() : pageSize;
                result.setList(list.subList(fromIndex, toIndex));
            }
        } else {
            // Later pages assume page 1 already filled this cache slot under the same key.
            result = cacheStore.getNewsContent(requester.getKey());
            List<NewsItemBean> remainList = result.getList();
            // Example: pageNum 3 with pageSize 10 starts at index 20. With 25 cached items that
            // gives items 20–24, while with 20 or fewer it falls through to a fresh fetch.
            int currentIndex = (pageNum - 1) * pageSize;
            if (remainList != null && !remainList.isEmpty() && remainList.size() > currentIndex) {
                result.setList(remainList.subList(currentIndex, Math.min(pageSize + currentIndex, remainList.size())));
            } else {
                if (result.getJsonPresetSize() != 0) { //使用了JSON数据
                    //预制的数量，已经使用过的页数
                    int usedPageNum = (result.getJsonPresetSize() - remainList.size()) / pageSize;
                }
                // reset runs before the fetch so the requester can change its request first, as
                // the channel list does by leaving JSON mode. The fetched page is returned as is,
                // without caching or trimming.
                requester.reset();
                result = requester.fetch();
            }
        }
        return result;
    }

    /**
     * Callback used by loadPagedContent. fetch does the network request, reset prepares params for
     * a fetch beyond the cached pages, and getKey names the cache slot, which must stay the same
     * across pages of one list.
     */
    public interface PagedRequest {
        NewsContentResult fetch();

        void reset();

        String getKey();
    }

    public NewsVersionResponse getNewsVersion(NewsVersionParams params) {
        return remoteDataSource.fetchNewsVersion(params);
    }

    public NewsContentResult getRecommData(GetNewsRecommmentDataParams params) {
        return remoteDataSource.fetchNewsContentRemote(params);
    }

    public NewsContentResult getRecommNews(RecommNewsParams params) {
        return remoteDataSource.fetchRecommendNewsRemote(params);
    }

    /**
     * Like fetchMyComments, this builds a new UserRemoteClient for each call and passes this
     * repository to it.
     */
    public MediaCommentListResponse getMediaComments(MyCommentsParams params) {
        return new UserRemoteClient(context, this)
                .getMediaComments(params);
    }

    public OtherSiteResult getOtherSite(OtherSiteParams params){
        return  remoteDataSource.fetchOtherSite(params);
    }
}
