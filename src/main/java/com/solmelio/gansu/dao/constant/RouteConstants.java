/*
 * Holds the in-app navigation route paths as string constants for other code to reference by name
 * instead of repeating the literal. Every value starts with a slash and has two or three
 * slash-separated segments, such as "/news/webDetail" or "/me/activity/SettingActivity". The first
 * segment names a group, for example me, news, subscribe, allive, civilization, politics,
 * sxpolitics, mc, txrecord, rft, main, community or al. Constants from one group are spread across
 * the file rather than kept together, and the order of declaration has no effect on any value.
 */
package com.solmelio.gansu.dao.constant;

/**
 * @description 路由路径常量
 */
public class RouteConstants {

    /**
     * Names are built by prefixing "route" and upper-casing the first letter of each path segment,
     * leaving the rest as it stands: "/me/MyCommentActivity" gives routeMeMyCommentActivity. Each
     * field is a public static final String set from a literal, so it is a compile-time constant
     * that the compiler copies into every class that reads it; after changing a value, every
     * module using it must be rebuilt, or it keeps the old string.
     */
    public static final String routeMeMyCommentActivity = "/me/MyCommentActivity";
    public static final String routeSubscribePaiSearchSearchActivity = "/subscribe/PaiSearchSearchActivity"; //通用搜索页面（派搜索）
    /**
     * "/main/UrlFragment" and "/main/url" further down are different strings, so code using
     * routeMainUrlFragment and code using routeMainUrl reach different destinations even though
     * both names mention Url.
     */
    public static final String routeMainUrlFragment = "/main/UrlFragment";
    /**
     * Segment text after the group is kept exactly as written, so "/allive/ALLiveChatFragment"
     * produces the doubled-looking name routeAlliveALLiveChatFragment, with the group part
     * capitalised as Allive and the rest copied verbatim.
     */
    public static final String routeAlliveALLiveChatFragment = "/allive/ALLiveChatFragment";
    public static final String routeNewsShieldFragment = "/news/ShieldFragment";
    public static final String routeMeMyEntryActivity = "/me/MyEntryActivity";
    /**
     * This is the only constant whose first segment is "reporter";
     * routeMeReporterLiveDetailActivity further down belongs to the "me" group because its path
     * starts with "/me/".
     */
    public static final String routeReporterLivePushActivity = "/reporter/LivePushActivity";
    public static final String routeMainVerticalShortVideoFragment = "/main/VerticalShortVideoFragment";
    public static final String routeAlliveALLiveDetailControlFragment = "/allive/ALLiveDetailControlFragment";
    public static final String routeNewsSurveyDetailFragment = "/news/SurveyDetailFragment";
    public static final String routeMePromotionActivity = "/me/PromotionActivity";

    public static final String routeTxRecordAudioActivity = "/tx/RecordAudioActivity";  //录音页面

    /**
     * Path segments keep their original case and Java string comparison is case-sensitive, so the
     * path here is "/civilization/treeListActivity" with a lower-case t even though the name shows
     * TreeList; routeCivilizationTreeListFragment, by contrast, uses
     * "/civilization/TreeListFragment" with an upper-case T.
     */
    public static final String routeCivilizationTreeListActivity = "/civilization/treeListActivity";
    public static final String routeAlliveALLiveDetailFragment = "/allive/ALLiveDetailFragment";

    public static final String routeNewsVoteDetailFragment = "/news/VoteDetailFragment";
    public static final String routeMeReceivedCommentActivity = "/me/ReceivedCommentActivity";
    public static final String routeTxliveLiveFragment = "/txlive/LiveFragment";
    public static final String routeCivilizationPracticeDetailsActivity = "/civilization/practiceDetailsActivity";
    public static final String routeAlliveALLiveDetailPlayFragment = "/allive/ALLiveDetailPlayFragment";
    public static final String routeNewsWebLiveDetailFragment = "/news/WebLiveDetailFragment";
    /**
     * Three-segment paths fold the middle segment into the name too:
     * "/me/activity/ServicePoliticActivity" becomes routeMeActivityServicePoliticActivity, so the
     * word Activity can appear twice in one name.
     */
    public static final String routeMeActivityServicePoliticActivity = "/me/activity/ServicePoliticActivity";

    /**
     * The groups "tx", "txlive" and "txrecord" are distinct first segments;
     * "/txlive/TCAudienceActivity" and "/txrecord/activity/TCVodPlayerActivity" sit in different
     * groups even though both start with tx.
     */
    public static final String routeTxliveTCAudienceActivity = "/txlive/TCAudienceActivity";
    public static final String routeCivilizationActionListActivity = "/civilization/actionListActivity";
    public static final String routeAlliveALLivePlayBackFragment = "/allive/ALLivePlayBackFragment";

    public static final String routeNewsNonPublicFragment = "/news/NonPublicFragment";
    public static final String routeMeActivitySettingActivity = "/me/activity/SettingActivity";
    public static final String routeTxliveTCPlaybackActivity = "/txlive/TCPlaybackActivity";
    public static final String routeCivilizationActionDetailActivity = "/civilization/actionDetailActivity";
    public static final String routeAlliveAlLivingCloseFragment = "/allive/AlLivingCloseFragment";

    /**
     * Inside the politics group some last segments start lower-case, as in "politicFragment" and
     * "politicDetailActivity", while others start upper-case, as in "PoliticsRankListActivity";
     * each value must be copied letter for letter.
     */
    public static final String routePoliticsPoliticFragment = "/politics/politicFragment";
    public static final String routeMeActivitySettingUserInfoActivity = "/me/activity/SettingUserInfoActivity";
    /**
     * Its first segment is the literal word "activity", forming a group of its own;
     * routeActivityLiveReportActivity further down is the other constant in that group.
     */
    public static final String routeActivityTxLiveListActivity = "/activity/TxLiveListActivity";
    public static final String routeCivilizationActionShowDetailActivity = "/civilization/actionShowDetailActivity";
    public static final String routeAlliveAlLivingFragment = "/allive/AlLivingFragment";

    public static final String routePoliticsPoliticDetailActivity = "/politics/politicDetailActivity";
    public static final String routeMeActivityAnswerFragment = "/me/activity/AnswerFragment";
    /**
     * "sxpolitics" and "politics" are separate groups, so routeSxpolitics... and routePolitics...
     * constants never share a path prefix even where the rest of their names look alike.
     */
    public static final String routeSxpoliticsActivityAllQuestionListActivity = "/sxpolitics/activity/AllQuestionListActivity";
    public static final String routeCivilizationSubscribeListActivity = "/civilization/subscribeListActivity";
    public static final String routeAlliveLiveAnnounceDetailFragment = "/allive/LiveAnnounceDetailFragment";

    public static final String routePoliticsPoliticSearchFragment = "/politics/politicSearchFragment";
    public static final String routeMeActivityBurstDetailFragment = "/me/activity/BurstDetailFragment";
    public static final String routeSxpoliticsActivityChangeDepartmentActivity = "/sxpolitics/activity/ChangeDepartmentActivity";
    public static final String routeCivilizationBaseSubsDetailsActivity = "/civilization/baseSubsDetailsActivity";
    /**
     * Every constant in the "mc" group shown here has the middle segment "activity", so each of
     * those names starts with routeMcActivity, whatever its last segment ends in.
     */
    public static final String routeMcActivityAuthInfoActivity = "/mc/activity/AuthInfoActivity";

    public static final String routePoliticsPoliticsRankListActivity = "/politics/PoliticsRankListActivity";
    public static final String routeMeActivityCollectionFragment = "/me/activity/CollectionFragment";
    public static final String routeSxpoliticsActivityLeaveDetailActivity = "/sxpolitics/activity/LeaveDetailActivity";
    public static final String routeCivilizationCalendarActivity = "/civilization/calendarActivity";
    public static final String routeMcActivityAuthGroupActivity = "/mc/activity/AuthGroupActivity";

    public static final String routePoliticsPoliticsCommonQuestionsActivity = "/politics/PoliticsCommonQuestionsActivity";
    public static final String routeMeActivityCollectionMediaFragment = "/me/activity/CollectionMediaFragment";
    public static final String routeSxpoliticsActivityLeaveMsgCommitActivity = "/sxpolitics/activity/LeaveMsgCommitActivity";
    public static final String routeCivilizationStationListActivity = "/civilization/stationListActivity";
    public static final String routeMcActivityMCertificationActivity = "/mc/activity/MCertificationActivity";

    public static final String routePoliticsMyPoliticsActivity = "/politics/MyPoliticsActivity";
    public static final String routeMeActivityIntegralFragment = "/me/activity/IntegralFragment";
    public static final String routeSxpoliticsActivityMyQuestionActivity = "/sxpolitics/activity/MyQuestionActivity";
    public static final String routeCivilizationSearchStationActivity = "/civilization/SearchStationActivity";
    public static final String routeMcActivityRegisterCertificationActivity = "/mc/activity/RegisterCertificationActivity";

    public static final String routePoliticsPoliticsQuestionSearchActivity = "/politics/PoliticsQuestionSearchActivity";
    public static final String routeMeActivityLeaveMessageFragment = "/me/activity/LeaveMessageFragment";
    public static final String routeSxpoliticsActivityProtocolActivity = "/sxpolitics/activity/ProtocolActivity";
    public static final String routeCivilizationSearchBaseSubsActivity = "/civilization/SearchBaseSubsActivity";
    public static final String routeMcActivityAuthPermissionListActivity = "/mc/activity/AuthPermissionListActivity";

    /**
     * Three politics constants differ only in case and suffix: "/politics/newPoliticFragment",
     * "/politics/NewPoliticListFragment" and "/politics/NewPoliticActivity", so picking the wrong
     * one gives a different route string.
     */
    public static final String routePoliticsNewPoliticFragment = "/politics/newPoliticFragment";
    public static final String routeMeActivityMediaCommentFragment = "/me/activity/MediaCommentFragment";
    public static final String routeSxpoliticsActivityCreateQuestionActivity = "/sxpolitics/activity/CreateQuestionActivity";
    public static final String routeCivilizationActionDetailFragment = "/civilization/ActionDetailFragment";
    public static final String routeMcActivityAuthInfoDetailActivity = "/mc/activity/AuthInfoDetailActivity";

    public static final String routePoliticsNewPoliticListFragment = "/politics/NewPoliticListFragment";
    public static final String routeMeActivityNewsCommentFragment = "/me/activity/NewsCommentFragment";
    public static final String routeSxpoliticsActivitySearchLeaveActivity = "/sxpolitics/activity/SearchLeaveActivity";
    public static final String routeCivilizationActionPracticeFragment = "/civilization/ActionPracticeFragment";
    public static final String routeMcActivityLetterOfResidenceActivity = "/mc/activity/LetterOfResidenceActivity";

    public static final String routePoliticsNewPoliticActivity = "/politics/NewPoliticActivity";
    public static final String routeSubscribeFragmentMediaNewsDetailFragment = "/subscribe/fragment/MediaNewsDetailFragment";
    public static final String routeSxpoliticsFragmentLeaveMessageFragment = "/sxpolitics/fragment/LeaveMessageFragment";
    /**
     * The last segment is kept verbatim here as well, underscores and capitals included, which is
     * why this name breaks the camel-case pattern; its value "/civilization/ACTION_SHOW_FRAGMENT"
     * differs from "/civilization/ActionShowDetailsFragment" below.
     */
    public static final String routeCivilizationACTION_SHOW_FRAGMENT = "/civilization/ACTION_SHOW_FRAGMENT";
    public static final String routeMcActivityAuthInfoFragment = "/mc/activity/AuthInfoFragment";

    public static final String routePoliticsPoliticAddQaActivity = "/politics/PoliticAddQaActivity";
    public static final String routeSubscribeFragmentPaiSearchFragment = "/subscribe/fragment/PaiSearchFragment";
    /**
     * "/txrecord/activity/MediaChooseActivity" and "/al/MediaChooseActivity" share their last
     * segment but differ in group, so routeTxrecordActivityMediaChooseActivity and
     * routeAlMediaChooseActivity are two distinct values.
     */
    public static final String routeTxrecordActivityMediaChooseActivity = "/txrecord/activity/MediaChooseActivity";
    public static final String routeCivilizationActionShowDetailsFragment = "/civilization/ActionShowDetailsFragment";
    public static final String routeMcActivityAuthPermissionListFragment = "/mc/activity/AuthPermissionListFragment";

    public static final String routePoliticsPoliticMoreActivity = "/politics/PoliticMoreActivity";
    public static final String routeSubscribeFragmentQueryQuestionByMediaFragment = "/subscribe/fragment/QueryQuestionByMediaFragment";
    public static final String routeTxrecordActivityTCLoginActivity = "/txrecord/activity/TCLoginActivity";
    public static final String routeCivilizationBaseSubsDetailsFragment = "/civilization/BaseSubsDetailsFragment";
    public static final String routeMcActivityMcCompanyFragment = "/mc/activity/McCompanyFragment";

    public static final String routePoliticsMyPoliticsFragment = "/politics/MyPoliticsFragment";
    public static final String routeSubscribeFragmentMediaNewsListFragment = "/subscribe/fragment/MediaNewsListFragment";
    public static final String routeTxrecordActivityTCRegisterActivity = "/txrecord/activity/TCRegisterActivity";
    public static final String routeCivilizationPracticeActionFragment = "/civilization/PracticeActionFragment";
    public static final String routeMcActivityMcGovernmentFragment = "/mc/activity/McGovernmentFragment";

    public static final String routePoliticsPoliticMoreFragment = "/politics/PoliticMoreFragment";
    public static final String routeSubscribeFragmentRecommendListFragment = "/subscribe/fragment/RecommendListFragment";
    public static final String routeTxrecordActivityTCLanguagaSettingActivity = "/txrecord/activity/TCLanguagaSettingActivity";
    public static final String routeCivilizationSubscribeListFragment = "/civilization/SubscribeListFragment";
    public static final String routeMcActivityMcPersonalFragment = "/mc/activity/McPersonalFragment";

    /**
     * Community routes use either an "activity" or a "fragment" middle segment, and
     * "/community/fragment/community" has a lower-case last segment that ends in neither word.
     */
    public static final String routeCommunityActivityCommunityActivity = "/community/activity/CommunityActivity";
    public static final String routeSubscribeFragmentServicePrivateLettersFragment = "/subscribe/fragment/ServicePrivateLettersFragment";

    public static final String routeTxrecordActivityTCMainActivity = "/txrecord/activity/TCMainActivity";
    public static final String routeCivilizationTreeListFragment = "/civilization/TreeListFragment";

    public static final String routeNewsOherSitePayActivity = "/news/OherSitePayActivity";
    public static final String routeCommunityActivityStreetSelectionActivity = "/community/activity/StreetSelectionActivity";
    public static final String routeSubscribeFragmentSpecialListFragment = "/subscribe/fragment/SpecialListFragment";
    public static final String routeTxrecordActivityTCSettingActivity = "/txrecord/activity/TCSettingActivity";
    public static final String routeCivilizationTreeRightFragment = "/civilization/TreeRightFragment";

    public static final String routeNewsTopicFragment = "/news/topicFragment";
    public static final String routeCommunityActivityCommunityPublicActivity = "/community/activity/CommunityPublicActivity";
    public static final String routeSubscribeFragmentSubcribeMeidaFragment = "/subscribe/fragment/SubcribeMeidaFragment";
    public static final String routeTxrecordActivityTCSplashActivity = "/txrecord/activity/TCSplashActivity";
    /**
     * Likewise "/al/RecordAudioActivity" and "/tx/RecordAudioActivity" near the top have the same
     * last segment in different groups, giving two separate route strings.
     */
    public static final String routeAlRecordAudioActivity = "/al/RecordAudioActivity";
    public static final String routeNewsLiveFragment = "/news/liveFragment";
    public static final String routeCommunityActivityNeighborDetailedActivity = "/community/activity/NeighborDetailedActivity";
    public static final String routeSubscribeFragmentSubscribeListFragment = "/subscribe/fragment/SubscribeListFragment";

    public static final String routeTxrecordActivityTCVodPlayerActivity = "/txrecord/activity/TCVodPlayerActivity";
    public static final String routeAlShortVideoActivity = "/al/shortVideoActivity";
    public static final String routeNewsVideoFragment = "/news/videoFragment";
    public static final String routeCommunityActivityCommunityPhotoPreviewActivity = "/community/activity/CommunityPhotoPreviewActivity";
    public static final String routeSubscribeFragmentSubscribeNewsFragment = "/subscribe/fragment/SubscribeNewsFragment";

    public static final String routeTxrecordActivityTCPictureChooseActivity = "/txrecord/activity/TCPictureChooseActivity";
    public static final String routeAlUploadFileActivity = "/al/UploadFileActivity";
    /**
     * Some news paths carry a plain last segment without an Activity or Fragment suffix, such as
     * "/news/changeChannel" and "/news/webDetail"; the name only capitalises it, giving
     * routeNewsChangeChannel.
     */
    public static final String routeNewsChangeChannel = "/news/changeChannel";
    public static final String routeCommunityFragmentCommunitySearchFragment = "/community/fragment/CommunitySearchFragment";
    public static final String routeSubscribeSubscribeMoreActivity = "/subscribe/subscribeMoreActivity";

    public static final String routeTxrecordActivityTCVideoChooseActivity = "/txrecord/activity/TCVideoChooseActivity";
    public static final String routeAlVideoCropActivity = "/al/VideoCropActivity";
    public static final String routeNewsWebDetail = "/news/webDetail";
    /**
     * The doc comment at the end of this line precedes the next declaration, so in generated
     * documentation it belongs to routeMeMeFragment, not to the constant on this line.
     */
    public static final String routeCommunityActivityCommunitySearchActivity = "/community/activity/CommunitySearchActivity"; /** 我的页面 */
    public static final String routeMeMeFragment = "/me/meFragment";
    public static final String routeSubscribeMediaFragment = "/subscribe/mediaFragment";

    public static final String routeTxrecordActivityTCPictureJoinActivity = "/txrecord/activity/TCPictureJoinActivity";
    public static final String routeAlMediaChooseActivity = "/al/MediaChooseActivity";
    public static final String routeNewsVoteDetail = "/news/voteDetail";
    public static final String routeCommunityFragmentCommunity = "/community/fragment/community";
    public static final String routeMeMeActivity = "/me/meActivity";
    public static final String routeSubscribeMediaFollowActivity = "/subscribe/mediaFollowActivity";

    public static final String routeTxrecordActivityShortVideoCommitActivity = "/txrecord/activity/ShortVideoCommitActivity";
    public static final String routeAlVideoEditActivity = "/al/VideoEditActivity";
    public static final String routeNewsVideoDetail = "/news/videoDetail";
    public static final String routeCommunityFragmentCommunityItemFragment = "/community/fragment/CommunityItemFragment";
    public static final String routeMeBurstFragment = "/me/burstFragment";
    public static final String routeSubscribeSubscribeFragment = "/subscribe/subscribeFragment";

    public static final String routeTxrecordActivityTCVideoEditerActivity = "/txrecord/activity/TCVideoEditerActivity";
    public static final String routeAlCoverEditActivity = "/al/CoverEditActivity";
    public static final String routeNewsVideoSingleDetail = "/news/videoSingleDetail";
    public static final String routeCommunityFragmentStreetSelectionFragment = "/community/fragment/StreetSelectionFragment";
    public static final String routeMeBurstActivity = "/me/burstActivity";
    public static final String routeSubscribeSubscribeSearchFragment = "/subscribe/subscribeSearchFragment";

    public static final String routeTxrecordActivitySeleteIFrameActivity = "/txrecord/activity/SeleteIFrameActivity";
    /**
     * The "rft" group mixes last segments that start lower-case, such as "rftFragment", with ones
     * that start upper-case, such as "RftLiveDetailActivity" and "EPGFragment".
     */
    public static final String routeRftRftFragment = "/rft/rftFragment";
    public static final String routeNewsPhotoDetail = "/news/photoDetail";
    public static final String routeCommunityFragmentStreetsFragment = "/community/fragment/StreetsFragment";
    public static final String routeMeLoginByPhone = "/me/loginByPhone";
    public static final String routeSubscribeContentDetailActivity = "/subscribe/contentDetailActivity";

    public static final String routeTxrecordActivitySelectFrameActivity = "/txrecord/activity/SelectFrameActivity";
    public static final String routeRftRftSerachFragment = "/rft/rftSerachFragment";
    public static final String routeNewsTopicDetail = "/news/topicDetail";
    public static final String routeNewsVoiceDetailActivity = "/news/VoiceDetailActivity";
    public static final String routeMeBindPhone = "/me/bindPhone";

    public static final String routeSubscribeVideoDetailActivity = "/subscribe/videoDetailActivity";
    public static final String routeTxrecordActivityTCVideoPublisherActivity = "/txrecord/activity/TCVideoPublisherActivity";
    public static final String routeRftRftLiveDetailActivity = "/rft/RftLiveDetailActivity";
    public static final String routeNewsTopicListDetail = "/news/topicListDetail";
    public static final String routeMeReporterLiveDetailActivity = "/me/ReporterLiveDetailActivity";

    public static final String routeSubscribeMediaDetailActivity = "/subscribe/MediaDetailActivity";
    public static final String routeTxrecordFragmentTCLiveListFragment = "/txrecord/fragment/TCLiveListFragment";
    public static final String routeRftRftWithOutLiveActivity = "/rft/RftWithOutLiveActivity";
    public static final String routeNewsNewsFlashActivity = "/news/NewsFlashActivity";
    public static final String routeMeAnswerActivity = "/me/AnswerActivity";

    public static final String routeSubscribeQuestionDetailActivity = "/subscribe/QuestionDetailActivity";
    public static final String routeTxrecordFragmentTCUserInfoFragment = "/txrecord/fragment/TCUserInfoFragment";
    public static final String routeRftRftVodDetailActivity = "/rft/RftVodDetailActivity";
    public static final String routeNewsTopicChannelDetail = "/news/topicChannelDetail";

    public static final String routeMeLeaveMessageActivity = "/me/LeaveMessageActivity";
    public static final String routeSubscribePrivateLettersDetailActivity = "/subscribe/PrivateLettersDetailActivity";
    public static final String routeTxrecordFragmentTCBGMSettingFragment = "/txrecord/fragment/TCBGMSettingFragment";
    public static final String routeRftRftVodMoreActivity = "/rft/RftVodMoreActivity";

    public static final String routeNewsTopicChannelList = "/news/topicChannelList";
    public static final String routeMeRegisterByPhoneActivity = "/me/RegisterByPhoneActivity";

    public static final String routeSubscribeWebDetailRecommendList = "/subscribe/webDetailRecommendList";
    /**
     * The value "/main/url" is a two-segment path with a lower-case last segment and is distinct
     * from "/main/UrlFragment" at the top of the file.
     */
    public static final String routeMainUrl = "/main/url";
    public static final String routeRftEPGFragment = "/rft/EPGFragment";
    public static final String routeNewsLiveNotice = "/news/liveNotice";

    public static final String routeMeFindPwdActivity = "/me/FindPwdActivity";
    public static final String routeSubscribeInputQuestionActivity = "/subscribe/InputQuestionActivity";
    /**
     * Three short-video routes in the main group are easy to confuse: "/main/shortVideoFragment",
     * "/main/VerticalShortVideoFragment" and "/main/NewsShortVideoFragment" are all distinct
     * values.
     */
    public static final String routeMainShortVideoFragment = "/main/shortVideoFragment";
    public static final String routeRftRftChatFragment = "/rft/RftChatFragment";
    public static final String routeNewsLiveDetail = "/news/liveDetail";

    public static final String routeMeAboutUsActivity = "/me/AboutUsActivity";
    public static final String routeSubscribeSendAndReplyMsgActivity = "/subscribe/SendAndReplyMsgActivity";
    public static final String routeMainShortVideoSingleDetail = "/main/shortVideoSingleDetail";
    public static final String routeRftRftProgramVodListFragment = "/rft/RftProgramVodListFragment";
    public static final String routeNewsCommentDetail = "/news/CommentDetail";

    public static final String routeMeBurstDetailActivity = "/me/BurstDetailActivity";
    public static final String routeSubscribeMediaVerticalVideoActivity = "/subscribe/MediaVerticalVideoActivity";
    public static final String routeMainPaperFragment = "/main/paperFragment";
    public static final String routeRftRftVodListFragment = "/rft/RftVodListFragment";
    public static final String routeNewsAudioDetail = "/news/AudioDetail";

    public static final String routeMeBurstSubmitActivity = "/me/BurstSubmitActivity";
    public static final String routeSubscribePaiPreviewActivity = "/subscribe/PaiPreviewActivity";
    public static final String routeMainSearchActivity = "/main/searchActivity";
    public static final String routeAlliveALLiveListFragment = "/allive/ALLiveListFragment";
    public static final String routeNewsVRVideoActivity = "/news/VRVideoActivity";

    public static final String routeMeFeedBackActivity = "/me/FeedBackActivity";
    public static final String routeSubscribeMyPaiListActivity = "/subscribe/MyPaiListActivity";
    public static final String routeMainEpaperActivity = "/main/epaperActivity";
    public static final String routeAlliveLiveActivity = "/allive/LiveActivity";
    public static final String routeNewsNewsChannelActivity = "/news/NewsChannelActivity";

    public static final String routeMeHistoryActivity = "/me/HistoryActivity";
    public static final String routeSubscribeReplyQuestionActivity = "/subscribe/ReplyQuestionActivity";
    public static final String routeMainStyleCardMoreActivity = "/main/styleCardMoreActivity";
    /**
     * The value differs from routeAlliveLiveActivity only by the trailing "2", so
     * "/allive/LiveActivity" and "/allive/LiveActivity2" are separate routes.
     */
    public static final String routeAlliveLiveActivity2 = "/allive/LiveActivity2";
    public static final String routeNewsFragmentNewsFragment = "/news/fragment/NewsFragment";

    public static final String routeMeActivityIntegralRuleActivity = "/me/activity/IntegralRuleActivity";
    public static final String routeSubscribeMediaLiveNewsListFragment = "/subscribe/MediaLiveNewsListFragment";
    public static final String routeMainServiceListFragment = "/main/serviceListFragment";
    public static final String routeAlliveALLiveBeginFragment = "/allive/ALLiveBeginFragment";
    public static final String routeNewsFragmentRecommFragment = "/news/fragment/RecommFragment";

    public static final String routeMeActivityIntegralDetailActivity = "/me/activity/IntegralDetailActivity";
    public static final String routeSubscribePaiFragment = "/subscribe/PaiFragment";
    public static final String routeMainSelectChannelActivity = "/main/selectChannelActivity";
    public static final String routeActivityLiveReportActivity = "/activity/LiveReportActivity";
    public static final String routeNewsFragmentTopicStyleCardFragment = "/news/fragment/TopicStyleCardFragment";

    public static final String routeMeActivityInviteCodeActivity = "/me/activity/InviteCodeActivity";
    public static final String routeSubscribeMediaShortVideoListActivity = "/subscribe/MediaShortVideoListActivity";
    public static final String routeMainShortVideoDetailActivity = "/main/ShortVideoDetailActivity";
    public static final String routeAlliveAlLiveDetailActivity = "/allive/AlLiveDetailActivity";
    public static final String routeNewsTopicStyleCardActivity = "/news/TopicStyleCardActivity";

    public static final String routeMeActivityLightHouseActivity = "/me/activity/LightHouseActivity";
    public static final String routeSubscribeMediaCommentDetailActivity = "/subscribe/MediaCommentDetailActivity";
    public static final String routeMainNewsActivity = "/main/NewsActivity";
    public static final String routeAlliveAlMeLiveListActivity = "/allive/AlMeLiveListActivity";
    public static final String routeNewsNewsCommentsActivity = "/news/NewsCommentsActivity";

    public static final String routeMeVideoListFragment = "/me/videoListFragment";
    public static final String routeSubscribeXCLiveFragment = "/subscribe/XCLiveFragment";
    /**
     * "/main/main" repeats the group name as its last segment, which yields the name
     * routeMainMain.
     */
    public static final String routeMainMain = "/main/main";
    public static final String routeAlliveAlMeLiveSearchListActivity = "/allive/AlMeLiveSearchListActivity";
    public static final String routeNewsNewsCommentDetailActivity = "/news/NewsCommentDetailActivity";

    public static final String routeMeShotDetailActivity = "/me/ShotDetailActivity";
    public static final String routeSubscribeStyleCardMediaActivity = "/subscribe/StyleCardMediaActivity";
    public static final String routeMainGuideActivity = "/main/GuideActivity";
    public static final String routeAlliveAlMediaLiveFragment = "/allive/AlMediaLiveFragment";
    public static final String routeNewsNewsFlashMoreActivity = "/news/NewsFlashMoreActivity";

    public static final String routeMeMapActivity = "/me/MapActivity";
    public static final String routeSubscribeMCommentsActivity = "/subscribe/MCommentsActivity";
    /**
     * Only this main-group constant has a middle segment, "fragment", so its name reads
     * routeMainFragment... like a two-segment path; routeMainMainFragment below is the two-segment
     * "/main/MainFragment".
     */
    public static final String routeMainFragmentChildChannelFragment = "/main/fragment/ChildChannelFragment";
    public static final String routeAlliveAlCreateAnnounceActivity = "/allive/AlCreateAnnounceActivity";
    public static final String routeNewsEntryDetailFragment = "/news/EntryDetailFragment";

    public static final String routeMeModifyInfoActivity = "/me/ModifyInfoActivity";
    public static final String routeSubscribeMCommentsDetailActivity = "/subscribe/MCommentsDetailActivity";
    public static final String routeMainMainFragment = "/main/MainFragment";
    public static final String routeAlliveLiveAnnounceDetailActivity = "/allive/LiveAnnounceDetailActivity";
    public static final String routeNewsLabelSelectionFragment = "/news/LabelSelectionFragment";

    public static final String routeMeModifyPwdActivity = "/me/ModifyPwdActivity";
    public static final String routeSubscribeSubsSearchActivity = "/subscribe/SubsSearchActivity";
    public static final String routeMainNewsShortVideoFragment = "/main/NewsShortVideoFragment";
    public static final String routeAlliveAlLiveFinishActivity = "/allive/AlLiveFinishActivity";
    public static final String routeNewsNewsDetailFragment = "/news/NewsDetailFragment";

    public static final String routeMeMyCollectActivity = "/me/MyCollectActivity";
    public static final String routeSubscribePaiPublishActivity = "/subscribe/PaiPublishActivity";
    public static final String routeMainServiceContentFragment = "/main/ServiceContentFragment";
    public static final String routeAlliveAlCreateLiveFragment = "/allive/AlCreateLiveFragment";
    /**
     * The final constant, "/news/PhotoDetailFragment", is a different value from the earlier
     * "/news/photoDetail"; they differ in case and suffix.
     */
    public static final String routeNewsPhotoDetailFragment = "/news/PhotoDetailFragment";

}
