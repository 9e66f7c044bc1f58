/*
 * Models one entry in a news list, where contentType picks which nested bean (article, topic,
 * live, media, radio/TV, service or Q&A) holds the real content. Accessors such as getTitle,
 * getUrl and getPublishTime test the type predicates in a fixed order and delegate to the matching
 * bean. Several counters prefer the item's own merged value and fall back to mediaBean, then
 * articleBean. The item is Parcelable, so the Parcel constructor must read fields in exactly the
 * order writeToParcel writes them. The (id, contentType) constructor creates the matching bean up
 * front so the delegating setters have a target.
 */
package com.solmelio.gansu.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.solmelio.gansu.common.utils.DateUtils;
import com.solmelio.gansu.common.utils.CountFormatter;
import com.solmelio.gansu.dao.manager.AppConfig;
import com.solmelio.gansu.dao.model.response.live.NewsLiveBean;
import com.solmelio.gansu.dao.model.response.subscribe.MediaBean;
import com.solmelio.gansu.dao.model.response.subscribe.SubscribeBean;
import com.solmelio.gansu.dao.model.response.subscribe.SubscribeQABean;
import com.solmelio.gansu.dao.model.response.topic.NewsTopicBean;
import com.solmelio.gansu.dao.model.response.user.ServiceBean;

import java.util.List;

/**
 * Type codes overlap: 5 is both article and audio, and 15 is both subscribe and audio. The
 * dispatching accessors test article/activity first, then topic, live, subscribe and radio/TV, so
 * the first matching branch decides which bean is read.
 */
public class NewsItemBean implements Parcelable {

    public static final int LIST_TYPE_STICKY = 1;//置顶
    private String id;
    /**
     * Other codes, as the predicates define them: below 6 is an article, 11/13/14/15/17 subscribe,
     * 21 service, 22/23 live radio/TV, 26/27 on-demand radio/TV, 42 subscribe Q&A.
     */
    private int contentType; // 6、热点专题、7、直播、8 活动邀请（分享活动）、9 问政活动（进行投票）、10.报名参与活动（需要填写信息报名并需要传后台）
    private String contentId;
    private String carouselImgUrl; // 轮播图

    //合并字段
    private int commentCount;
    /**
     * Raw text that getParams hands to CountFormatter.parseParams; its format is defined by that
     * helper.
     */
    private String txt;
    private int praiseCount;
    private int visitCount;

    private int position;
    private int liveCount;      //标记直播数
    private int listType;       //列表类型
    private int isTop;          //是否置顶
    private int isFreeze;       //是否冻结
    private int sort;           //内容排序号
    private String detailJsonPath;

    /**
     * Title, URL, image and time accessors choose among these beans by type predicate. The count,
     * author, location and activity-date helpers instead probe mediaBean and articleBean by
     * nullness, whatever the type.
     */
    private NewsArticleBean  articleBean;
    private NewsTopicBean    topicBean;
    private NewsLiveBean     liveBean;
    private MediaBean        mediaBean;
    private StyleCardBean    styleCardBean;

    private UarDataBean uarDataBean;
    private ServiceBean serviceBean;//民生服务条目内容
    private SubscribeBean subscribeBean;//订阅条目内容
    private SubscribeQABean subscribeQABean;//问答评论列表
    private OtherSiteResult result;
    private RadioTelevisionBean radioTelevisionBean;//广播电视内容
    private int culturalactivitySubscribe;// 是否已订阅
    private String creatorType;// 创建者类型
    /**
     * Site of this list entry. fromSamePublishSite compares it with AppConfig's site id, and
     * getDetailSiteId uses it as the fallback.
     */
    private String siteId;//站点ID
    private String topicChildID;//专题ChildID

    private boolean isSelect;//订阅是否选中
    private int paramIdx;//判断是哪个参数对象

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding, removing or reordering
     * a field on one side only shifts every later read and corrupts the object. txt and visitCount
     * come after the nested beans, not next to the other counters, to match the write side.
     */
    protected NewsItemBean(Parcel in) {
        id = in.readString();
        contentType = in.readInt();
        contentId = in.readString();
        carouselImgUrl = in.readString();
        commentCount = in.readInt();
        praiseCount = in.readInt();
        position = in.readInt();
        liveCount = in.readInt();
        listType = in.readInt();
        isTop = in.readInt();
        isFreeze = in.readInt();
        sort = in.readInt();
        detailJsonPath = in.readString();
        // Each nested bean is read with its own class's loader so the Parcel can create the
        // concrete type. A null written by writeParcelable comes back as null.
        articleBean = in.readParcelable(NewsArticleBean.class.getClassLoader());
        topicBean = in.readParcelable(NewsTopicBean.class.getClassLoader());
        liveBean = in.readParcelable(NewsLiveBean.class.getClassLoader());
        mediaBean = in.readParcelable(MediaBean.class.getClassLoader());
        styleCardBean = in.readParcelable(StyleCardBean.class.getClassLoader());

        uarDataBean = in.readParcelable(UarDataBean.class.getClassLoader());
        serviceBean = in.readParcelable(ServiceBean.class.getClassLoader());
        subscribeBean = in.readParcelable(SubscribeBean.class.getClassLoader());
        subscribeQABean = in.readParcelable(SubscribeQABean.class.getClassLoader());
        result = in.readParcelable(OtherSiteResult.class.getClassLoader());
        radioTelevisionBean = in.readParcelable(RadioTelevisionBean.class.getClassLoader());
        culturalactivitySubscribe = in.readInt();
        txt = in.readString();
        visitCount = in.readInt();
        creatorType = in.readString();
        siteId = in.readString();
        topicChildID = in.readString();

        // Written as one byte: 1 for true, 0 for false.
        isSelect = in.readByte() != 0;
        paramIdx = in.readInt();
    }

    /**
     * Creates the bean that matches contentType and gives it the same id, so later setTitle or
     * setUrl calls have somewhere to write. For example, 3 or 9 builds an articleBean, 6 a
     * topicBean, 7 a liveBean and 13 a mediaBean. Radio/TV, service (21) and Q&A (42) codes create
     * no bean here.
     */
    public NewsItemBean(String id, int contentType) {
        this.id = id;
        this.contentType = contentType;
        if (isArticle() || isActivity()) {
            articleBean = new NewsArticleBean();
            articleBean.setId(id);
        } else if (isTopic()) {
            topicBean = new NewsTopicBean();
            topicBean.setId(id);
        } else if (isLive()) {
            liveBean = new NewsLiveBean();
            liveBean.setId(id);
        } else if (isSubscribe()) {
            mediaBean = new MediaBean();
            mediaBean.setId(id);
        }
    }

    /**
     * Leaves every bean null and contentType at 0, which isArticle counts as an article. Fields
     * must then come from the setters.
     */
    public NewsItemBean() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }


    public int getListType() {
        return listType;
    }

    public void setListType(int listType) {
        this.listType = listType;
    }

    public int getContentType() {
        return contentType;
    }

    // 6、热点专题、7、直播、8 活动邀请、9 问政活动、10.报名参与活动
    public void setContentType(int contentType) {
        // Changing the type does not create or swap nested beans. The dispatching accessors then
        // read whichever bean the new type selects, and that bean may still be null.
        this.contentType = contentType;
    }

    /**
     * Subscription codes are exactly 11, 13, 14, 15 and 17; 12 and 16 are excluded. The method is
     * static, so it works on a raw code without an instance.
     */
    public static boolean isSubscribe(int contenttype) {
        boolean availableType = contenttype == 11 ||
                contenttype == 13 ||
                contenttype == 14 ||
                contenttype == 15 ||
                contenttype == 17;
        return availableType;
    }

    public boolean isAudio() {
        // True for 5 and 15. Those codes also match isArticle and isSubscribe, so audio is an
        // extra flag and never a separate branch in the accessors.
        return getContentType() == 5 || getContentType() == 15;
    }

    public boolean isLive() {
        return contentType == 7;
    }

    public boolean isSubscribeQA() {
        // getTitle tests the raw code 42 directly instead of calling this method.
        return getContentType() == 42;
    }

    public boolean isSubscribe() {
        return isSubscribe(getContentType());
    }

    public boolean isService() {
        return contentType == 21;
    }

    public boolean isLiveRadioAndTelevision() {
        // Live radio/TV; title lookups prefer the program name here and fall back to the channel
        // name.
        return contentType == 22 || contentType == 23;
    }

    public boolean isDemandRadioAndTelevision() {
        // On-demand radio/TV; getTitle reads the radio/TV bean's own title for these codes.
        return contentType == 26 || contentType == 27;
    }

    // 广播电视
    public boolean isRadioAndTelevision() {
        return isLiveRadioAndTelevision() || isDemandRadioAndTelevision();
    }

    public boolean isTopic() {
        return contentType == 6;
    }

    public boolean isActivity() {
        // Inclusive range, so 8, 9 and 10 all count; these items share articleBean with articles.
        return contentType >= 8 && contentType <= 10;
    }

    public boolean isArticle() {
        // Any code below 6 counts, including 0 and negative values. Because every accessor tests
        // this first, an item whose type was never set routes to articleBean.
        return contentType < 6;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setIsFreeze(int isFreeze) {
        this.isFreeze = isFreeze;
    }

    public int getIsFreeze() {
        return isFreeze;
    }

    public int getIsTop() {
        return isTop;
    }

    public void setIsTop(int isTop) {
        this.isTop = isTop;
    }

    public NewsArticleBean getArticleBean() {
        return articleBean;
    }

    public void setArticleBean(NewsArticleBean articleBean) {
        this.articleBean = articleBean;
    }

    public NewsTopicBean getTopicBean() {
        return topicBean;
    }

    public void setTopicBean(NewsTopicBean topicBean) {
        this.topicBean = topicBean;
    }

    public OtherSiteResult getResult() {
        return result;
    }

    public void setOtherSiteResult(OtherSiteResult result) {
        this.result = result;
    }

    public RadioTelevisionBean getRadioTelevisionBean() {
        return radioTelevisionBean;
    }

    public void setRadioTelevisionBean(RadioTelevisionBean radioTelevisionBean) {
        this.radioTelevisionBean = radioTelevisionBean;
    }

    public NewsLiveBean getLiveBean() {
        return liveBean;
    }

    public void setLiveBean(NewsLiveBean liveBean) {
        this.liveBean = liveBean;
    }

    public MediaBean getMediaBean() {
        return mediaBean;
    }

    public void setMediaBean(MediaBean mediaBean) {
        this.mediaBean = mediaBean;
    }

    public String getCarouselImgUrl() {
        return carouselImgUrl;
    }

    public void setCarouselImgUrl(String carouselImgUrl) {
        this.carouselImgUrl = carouselImgUrl;
    }

    public int getLiveCount() {
        return liveCount;
    }

    public void setLiveCount(int liveCount) {
        this.liveCount = liveCount;
    }

    public SubscribeBean getSubscribeBean() {
        return subscribeBean;
    }

    public void setSubscribeBean(SubscribeBean subscribeBean) {
        this.subscribeBean = subscribeBean;
    }

    public SubscribeQABean getSubscribeQABean() {
        return subscribeQABean;
    }

    public void setSubscribeQABean(SubscribeQABean subscribeQABean) {
        this.subscribeQABean = subscribeQABean;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * Writes to mediaBean if present, else to articleBean. Only one bean is updated even when both
     * exist, and nothing happens when both are null.
     */
    public void setNewsIsPraise(int status) {
        if (getMediaBean() != null) {
            getMediaBean().setIsPraise(status);
        } else if (getArticleBean() != null) {
            getArticleBean().setIsPraise(status);
        }
    }

    public boolean mediaNewsIsPraise() {
        return false;
    }

    /**
     * A positive item-level praiseCount wins. Otherwise it falls back to mediaBean, then
     * articleBean, then 0. For example, praiseCount 0 with a media count of 12 returns 12, while
     * praiseCount 5 returns 5 whatever the beans hold.
     */
    public int getMediaDetailPraiseCount() {
        if (praiseCount > 0) {
            return praiseCount;
        } else {
            if (getMediaBean() != null) {
                return getMediaBean().getPraiseCount();
            } else if (getArticleBean() != null) {
                return getArticleBean().getPraiseCount();
            }
        }
        return 0;
    }


    /**
     * Updates only a nested bean, never praiseCount itself. If praiseCount is positive, the getter
     * keeps returning that value after this call.
     */
    public void setMediaDetailPraiseCount(int count) {
        if (getMediaBean() != null) {
            getMediaBean().setPraiseCount(count);
        } else if (getArticleBean() != null) {
            getArticleBean().setPraiseCount(count);
        }
    }

    /**
     * Same precedence as the praise count, but the article fallback reads the article's initial
     * visit count. For example, visitCount 0 with no mediaBean and an article initial count of 40
     * returns 40.
     */
    public int getMediaNewsVisitCount() {
        if (visitCount > 0) {
            return visitCount;
        } else {
            if (getMediaBean() != null) {
                return getMediaBean().getVisitCount();
            } else if (getArticleBean() != null) {
                return getArticleBean().getInitvisitCount();
            }
        }
        return 0;
    }

    /**
     * Like the praise setter, it leaves visitCount alone, so a positive item-level visitCount
     * still masks the value written here.
     */
    public void setMediaNewsVisitCount(int count) {
        if (getMediaBean() != null) {
            getMediaBean().setVisitCount(count);
        } else if (getArticleBean() != null) {
            getArticleBean().setInitvisitCount(count);
        }
    }

    /**
     * Radio/TV uses the live program name, or the channel name when that is empty. Codes no branch
     * covers, such as 21 or 42, return null.
     */
    public String getSourceName() {
        String sourceName = null;
        if (isArticle() || isActivity()) {
            sourceName = articleBean.getSourceName();
        } else if (isTopic()) {
            sourceName = topicBean.getSourceName();
        } else if (isLive()) {
            sourceName = liveBean.getSourceName();
        } else if (isSubscribe()) {
            sourceName = mediaBean.getSourceName();
        } else if (isRadioAndTelevision()) {
            sourceName = TextUtils.isEmpty(radioTelevisionBean.getLiveProgramName()) ? radioTelevisionBean.getChannelName() : radioTelevisionBean.getLiveProgramName();
        }
        return sourceName;
    }

    /**
     * Pushes the layout pattern into the bean chosen by type. Service and Q&A items are left
     * unchanged.
     */
    public void setListpattern(int pattern) {
        if (isArticle() || isActivity()) {
            articleBean.setListpattern(pattern);
        } else if (isTopic()) {
            topicBean.setMListpattern(pattern);
        } else if (isLive()) {
            liveBean.setMListpattern(pattern);
        } else if (isSubscribe()) {
            mediaBean.setListpattern(pattern);
        } else if (isRadioAndTelevision()) {
            radioTelevisionBean.setmListpattern(pattern);
        }
    }

    /**
     * Null or empty titles are ignored, so this never clears an existing title. For radio/TV the
     * title is stored as the live program name. Any exception, for example from a missing nested
     * bean, is printed and swallowed.
     */
    public void setTitle(String title) {
        if (TextUtils.isEmpty(title)) {
            return;
        }
        try {
            if (isArticle() || isActivity()) {
                articleBean.setTitle(title);
            } else if (isTopic()) {
                topicBean.setTitle(title);
            } else if (isLive()) {
                liveBean.setTitle(title);
            } else if (isSubscribe()) {
                mediaBean.setTitle(title);
            } else if (isRadioAndTelevision()) {
                radioTelevisionBean.setLiveProgramName(title);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setIsChild(int isChild) {
        // Only topic items that already have a topicBean are affected; for every other type this
        // does nothing.
        if (isTopic()) {
            if (topicBean != null) {
                topicBean.setIschild(isChild);
            }
        }
    }

    /**
     * Same rules as setTitle: empty input is ignored, the bean is chosen by type, and exceptions
     * are printed and swallowed.
     */
    public void setUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        try {
            if (isArticle() || isActivity()) {
                articleBean.setUrl(url);
            } else if (isTopic()) {
                topicBean.setUrl(url);
            } else if (isLive()) {
                liveBean.setUrl(url);
            } else if (isSubscribe()) {
                mediaBean.setUrl(url);
            } else if (isRadioAndTelevision()) {
                radioTelevisionBean.setUrl(url);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the cover-image getter, this one also covers service items, but only when serviceBean
     * is non-null. Returns null for codes no branch handles.
     */
    public String getMCarouselImg_s() {
        String mCarouselImg_s = null;
        if (isArticle() || isActivity()) {
            mCarouselImg_s = articleBean.getMCarouselImg_s();
        } else if (isTopic()) {
            mCarouselImg_s = topicBean.getMCarouselImg_s();
        } else if (isLive()) {
            mCarouselImg_s = liveBean.getmCarouselImg_s();
        } else if (isSubscribe()) {
            mCarouselImg_s = mediaBean.getCarouselImg_s();
        } else if (isRadioAndTelevision()) {
            mCarouselImg_s = radioTelevisionBean.getmCarouselImg();
        } else if (isService() && serviceBean != null) {
            mCarouselImg_s = serviceBean.getmCarouselImg_s();
        }
        return mCarouselImg_s;
    }

    /**
     * Service and Q&A items fall through and return null.
     */
    public String getMCoverImg_s() {
        String MCoverImg_s = null;
        if (isArticle() || isActivity()) {
            MCoverImg_s = articleBean.getMCoverImg_s();
        } else if (isTopic()) {
            MCoverImg_s = topicBean.getMCoverImg_s();
        } else if (isLive()) {
            MCoverImg_s = liveBean.getMCoverImg_s();
        } else if (isSubscribe()) {
            MCoverImg_s = mediaBean.getCoverImg_s();
        } else if (isRadioAndTelevision()) {
            MCoverImg_s = radioTelevisionBean.getCoverImg_s();
        }
        return MCoverImg_s;
    }

    public int getMListpattern() {
        // Uses the same dispatch as the if-chains, written as nested ternaries; codes 6 and 7 are
        // the isTopic and isLive values. It also covers service items, and any code no branch
        // handles, such as 42, returns 4.
        return isArticle() || isActivity() ?
                getArticleBean().getMListpattern() :
                getContentType() == 6 ?
                        getTopicBean().getMListpattern() :
                        getContentType() == 7 ? getLiveBean().getMListpattern() :
                                isSubscribe() ? getMediaBean().getListpattern() :
                                        isService() ? getServiceBean().getmListpattern() : isRadioAndTelevision() ? getRadioTelevisionBean().getmListpattern() : 4;
    }

    /**
     * Only the radio/TV branch checks its bean for null; codes no branch covers return null.
     */
    public String getTally() {
        if (isArticle() || isActivity()) {
            return articleBean.getTally();
        } else if (isTopic()) {
            return topicBean.getTally();
        } else if (isLive()) {
            return liveBean.getTally();
        } else if (isSubscribe()) {
            return mediaBean.getTally();
        } else if (isRadioAndTelevision() && radioTelevisionBean != null) {
            return radioTelevisionBean.getTally();
        }
        return null;
    }

    /**
     * When the article or media bean exists, its site id is returned even if that id is null.
     * Other types, or a missing bean, fall back to the item's own siteId.
     */
    public String getDetailSiteId() {
        if (isArticle() || isActivity()) {
            if (articleBean != null) {
                return articleBean.getSiteId();
            }
        } else if (isSubscribe()) {
            if (mediaBean != null) {
                return mediaBean.getSiteId();
            }
        }
        return siteId;
    }

    /**
     * Radio/TV uses the program name, or the channel name when that is empty. Service and Q&A
     * items return null, unlike in getTitle.
     */
    public String getLongTitle() {
        String title = null;
        if (isArticle() || isActivity()) {
            title = articleBean.getLongTitle();
        } else if (isTopic()) {
            title = topicBean.getLongTitle();
        } else if (isLive()) {
            title = liveBean.getLongTitle();
        } else if (isSubscribe()) {
            title = mediaBean.getLongTitle();
        } else if (isRadioAndTelevision() && radioTelevisionBean != null) {
            title = TextUtils.isEmpty(radioTelevisionBean.getLiveProgramName()) ? radioTelevisionBean.getChannelName() : radioTelevisionBean.getLiveProgramName();
        }
        return title;
    }

    public String getTitle() {
        // Defaults to false, so live radio/TV items show the program name when one is set.
        return getTitle(false);
    }

    /**
     * The flag matters only for live radio/TV (22, 23): true returns the channel name, false the
     * program name falling back to the channel name. For a Q&A item the title is the Q&A bean's
     * content.
     */
    public String getTitle(boolean hasRadioTelevision) {
        String title = null;
        if (isArticle() || isActivity()) {
            title = articleBean.getTitle();
        } else if (isTopic()) {
            title = topicBean.getTitle();
        } else if (isLive()) {
            title = liveBean.getTitle();
        } else if (isSubscribe()) {
            title = mediaBean.getTitle();
        } else if (isLiveRadioAndTelevision() && radioTelevisionBean != null) {
            if (hasRadioTelevision) {
                title = radioTelevisionBean.getChannelName();
            } else {
                title = TextUtils.isEmpty(radioTelevisionBean.getLiveProgramName()) ? radioTelevisionBean.getChannelName() : radioTelevisionBean.getLiveProgramName();
            }
        } else if (isDemandRadioAndTelevision() && radioTelevisionBean != null) {
            title = radioTelevisionBean.getTitle();
        } else if (isService() && serviceBean != null) {
            title = serviceBean.getTitle();
        } else if (contentType == 42 && subscribeQABean != null) {
            title = subscribeQABean.getContent();
        }
        return title;
    }

    public UarDataBean getUarDataBean() {
        return uarDataBean;
    }

    public void setUarDataBean(UarDataBean uarDataBean) {
        this.uarDataBean = uarDataBean;
    }

    public ServiceBean getServiceBean() {
        return serviceBean;
    }

    public void setServiceBean(ServiceBean serviceBean) {
        this.serviceBean = serviceBean;
    }

    public String getCreatorType() {
        return creatorType;
    }

    public void setCreatorType(String creatorType) {
        this.creatorType = creatorType;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public String getTopicChildID() {
        return topicChildID;
    }

    public void setTopicChildID(String topicChildID) {
        this.topicChildID = topicChildID;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public String getTxt() {
        return txt;
    }

    public List<String> getParams(int type) {
        // Parsing, including how a null txt is handled, is left entirely to
        // CountFormatter.parseParams with the caller's type.
        return CountFormatter.parseParams(txt, type);
    }


    /**
     * This getter has a side effect. A positive count from mediaBean, else from articleBean,
     * overwrites the stored commentCount, which writeToParcel then carries. If neither bean has a
     * positive count, the stored value stays; for example, stored 3 with media 0 and article 8
     * becomes 8.
     */
    public int getCommentCount() {
        if (getMediaBean() != null && getMediaBean().getCommentCount() > 0) {
            commentCount = getMediaBean().getCommentCount();
        } else if (getArticleBean() != null && getArticleBean().getCommentCount() > 0) {
            commentCount = getArticleBean().getCommentCount();
        }
        return commentCount;
    }

    public String getDetailJsonPath() {
        return detailJsonPath;
    }

    public void setDetailJsonPath(String detailJsonPath) {
        this.detailJsonPath = detailJsonPath;
    }

    /**
     * The next getCommentCount call replaces this value if a nested bean reports a positive count.
     */
    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public StyleCardBean getStyleCardBean() {
        return styleCardBean;
    }

    public void setStyleCardBean(StyleCardBean styleCardBean) {
        this.styleCardBean = styleCardBean;
    }

    /**
     * Raw item-level value, with no fallback; getMediaDetailPraiseCount is the variant that falls
     * back to the beans.
     */
    public int getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    /**
     * Returns null for service and Q&A codes, which have no branch here.
     */
    public String getUrl() {
        String url = null;
        if (isArticle() || isActivity()) {
            url = articleBean.getUrl();
        } else if (isTopic()) {
            url = topicBean.getUrl();
        } else if (isLive()) {
            url = liveBean.getUrl();
        } else if (isSubscribe()) {
            url = mediaBean.getUrl();
        } else if (isRadioAndTelevision()) {
            url = radioTelevisionBean.getUrl();
        }
        return url;
    }

    /**
     * The checks differ from the other accessors: activity codes 8 to 10 are not routed to
     * articleBean. After the article and subscribe cases it picks the live or topic bean by
     * nullness, not by type. Returns an empty string, not null, when nothing matches.
     */
    public String getSummary() {
        if (isArticle()) {
            return getArticleBean().getDescription();
        } else if (isSubscribe()) {
            return getMediaBean().getDescription();
        } else if (getLiveBean() != null) {
            return getLiveBean().getDescription();
        } else if (getTopicBean() != null) {
            return getTopicBean().getDescription();
        }
        return "";
    }

    public String getChannelId() {
        // Only article and activity items carry a channel id; every other type returns null.
        if (isArticle() || isActivity()) {
            return articleBean.getChannelId();
        }
        return null;
    }

    /**
     * Picks the bean by nullness in the order article, media, live. For live it returns the
     * reporter name; if no bean is present it returns null.
     */
    public String getAuthor() {
        if (getArticleBean() != null) {
            return getArticleBean().getAuthor();
        } else if (getMediaBean() != null) {
            return getMediaBean().getAuthor();
        } else if (getLiveBean() != null) {
            return getLiveBean().getReporterName();
        }
        return null;
    }

    public int getVisitCount() {
        return visitCount;
    }

    public void setVisitCount(int visitCount) {
        this.visitCount = visitCount;
    }

    /**
     * Radio/TV items report their creation time in place of a publish time.
     */
    public String getPublishTime() {
        String time = null;
        if (isArticle() || isActivity()) {
            time = articleBean.getPublishTime();
        } else if (isTopic()) {
            time = topicBean.getPublishTime();
        } else if (isLive()) {
            time = liveBean.getPublishTime();
        } else if (isSubscribe()) {
            time = mediaBean.getPublishTime();
        } else if (isRadioAndTelevision()) {
            time = radioTelevisionBean.getCreatetime();
        }
        return time;
    }

    /**
     * An empty or null siteId counts as the same site, so only a non-empty id that differs from
     * AppConfig's returns false.
     */
    public boolean fromSamePublishSite() {
        if (!TextUtils.isEmpty(siteId)) {
            return TextUtils.equals(siteId, AppConfig.getInstance().getSiteId());
        }
        return true;
    }

    /**
     * Applies the same rule to getDetailSiteId, so a nested bean's site id, when that bean exists,
     * decides the result.
     */
    public boolean fromSameOriginalSite() {
        if (!TextUtils.isEmpty(getDetailSiteId())) {
            return TextUtils.equals(getDetailSiteId(), AppConfig.getInstance().getSiteId());
        }
        return true;
    }

    public int getParamIdx() {
        return paramIdx;
    }

    public void setParamIdx(int paramIdx) {
        this.paramIdx = paramIdx;
    }

    /**
     * Reads articleBean's pay amount for article or activity items and mediaBean's price for
     * subscribe items, each only if the bean is present. Every other case returns 0.
     */
    public int getPayAmount() {
        int price = 0;
        if (isArticle() || isActivity()) {
            if (articleBean != null) {
                price = articleBean.getPayAmount();

            }
        } else if (isSubscribe()) {
            if (mediaBean != null) {
                price = mediaBean.getPrice();
            }
        }
        return price;
    }

    public String activityDate() {
        // The start and end dates are joined by 至 after formatting with DateUtils.formatDate. Only
        // the start date is checked for emptiness. Returns an empty string when neither bean has a
        // start date.
        if (getArticleBean() != null && !TextUtils.isEmpty(getArticleBean().getActivityStartDate())) {
            return DateUtils.formatDate(getArticleBean().getActivityStartDate()) + "至" + DateUtils.formatDate(getArticleBean().getActivityEndDate());
        } else if (getMediaBean() != null && !TextUtils.isEmpty(getMediaBean().getActivityStartDate())) {
            return DateUtils.formatDate(getMediaBean().getActivityStartDate()) + "至" + DateUtils.formatDate(getMediaBean().getActivityEndDate());
        }
        return "";
    }

    public String location() {
        // Chooses articleBean before mediaBean by nullness, whatever the type. The address may
        // itself be null; an empty string is returned only when both beans are null.
        if (getArticleBean() != null) {
            return getArticleBean().getActivityAddress();
        } else if (getMediaBean() != null) {
            return getMediaBean().getActivityAddress();
        }
        return "";
    }

    /**
     * 医生列表，订阅号的付费金额
     */
    public int getDoctorListPayPrice() {
        // Unlike getPayAmount, this ignores contentType and prefers mediaBean's price over
        // articleBean's pay amount purely by nullness.
        int price = 0;
        if (getMediaBean() != null) {
            price = getMediaBean().getPrice();
        } else if (getArticleBean() != null) {
            price = getArticleBean().getPayAmount();
        }
        return price;
    }

    @Override
    public int describeContents() {
        // 0 means the flattened form holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor field by field. flags are passed on to
        // each nested bean, and nulls are written as null markers.
        dest.writeString(id);
        dest.writeInt(contentType);
        dest.writeString(contentId);
        dest.writeString(carouselImgUrl);
        dest.writeInt(commentCount);
        dest.writeInt(praiseCount);
        dest.writeInt(position);
        dest.writeInt(liveCount);
        dest.writeInt(listType);
        dest.writeInt(isTop);
        dest.writeInt(isFreeze);
        dest.writeInt(sort);
        dest.writeString(detailJsonPath);
        dest.writeParcelable(articleBean, flags);
        dest.writeParcelable(topicBean, flags);
        dest.writeParcelable(liveBean, flags);
        dest.writeParcelable(mediaBean, flags);
        dest.writeParcelable(styleCardBean, flags);

        dest.writeParcelable(uarDataBean, flags);
        dest.writeParcelable(serviceBean, flags);
        dest.writeParcelable(subscribeBean, flags);
        dest.writeParcelable(subscribeQABean, flags);
        dest.writeParcelable(result, flags);
        dest.writeParcelable(radioTelevisionBean, flags);
        dest.writeInt(culturalactivitySubscribe);
        dest.writeString(txt);
        dest.writeInt(visitCount);
        dest.writeString(creatorType);
        dest.writeString(siteId);
        dest.writeString(topicChildID);
        dest.writeByte(isSelect ? (byte) 1 : (byte) 0);
        dest.writeInt(paramIdx);
    }

    /**
     * Required by Parcelable: it rebuilds items through the protected Parcel constructor and sizes
     * arrays for typed array reads.
     */
    public static final Creator<NewsItemBean> CREATOR = new Creator<NewsItemBean>() {
        @Override
        public NewsItemBean createFromParcel(Parcel source) {
            return new NewsItemBean(source);
        }

        @Override
        public NewsItemBean[] newArray(int size) {
            return new NewsItemBean[size];
        }
    };
}
