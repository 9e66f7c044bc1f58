/*
 * Models one channel record: ids, names, paths to its JSON and style cards, display and state
 * flags, and one locally set tab position. Most members are plain accessors. Behavior sits in
 * three places: equals and hashCode compare only id, clone makes a field-by-field copy, and
 * writeToParcel with the Parcel constructor moves every instance field through a Parcel in one
 * fixed order. Because identity is the id alone, lists and hash sets treat two beans with the same
 * id as one, even when their other fields differ.
 */
package com.solmelio.gansu.dao.model.response;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * description: 栏目数据
 */
public class ChannelBean implements Parcelable, Cloneable {

    /**
     * 栏目唯一值
     */
    private String id;
    /**
     * 站点ID
     */
    private String siteId;
    /**
     * 上级栏目id
     */
    private String pid;
    /**
     * 描述
     */
    private String description;
    /**
     * json路径
     */
    private String jsonPath;
    /**
     * 链接地址
     */
    private String linkUrl;
    /**
     * 名称
     */
    private String name;
    /**
     * 排序
     */
    private int sort;
    /**
     * 栏目创建时间
     */
    private String createTime;
    /**
     * 栏目编码
     */
    private String longCode;
    /**
     * 栏目别名
     */
    private String alias;
    /**
     * 栏目类型
     */
    private int channelType;
    /**
     * 审核状态
     */
    private int ischeck;
    /**
     * 是否允许评论
     */
    private int iscomment;
    /**
     * 屏蔽状态
     */
    private int isShield;
    /**
     * 其他站点栏目
     */
    private String otherChannel;
    /**
     * 其他站点
     */
    private String otherSite;
    /**
     * 栏目头像的图片路径
     */
    private String thumb;
    /**
     * 选中头像的图片路径
     */
    private String thumbon;
    /**
     * 是否固定栏目
     */
    private int isFixed;
    /**
     * 启用状态
     */
    private int isshow;
    /**
     * 是否默认订阅
     */
    private int isDefaultSub;
    /**
     * 内容类型
     */
    private int contentType;
    /**
     * 推荐编码
     */
    private String recommendCode;
    /**
     * 是否开启推荐
     */
    private int isOpenRecommend;
    /**
     * 是否开启头部
     */
    private int isOpenTop;
    //其他参数
    private String logo;
    /**
     * Stored as a String, unlike the int is-flags around it, so it is parcelled with writeString
     * and read back with readString.
     */
    private String isReward;
    /**
     * 栏目是否是注入栏目 0：否   1：是
     */
    private int isInjection;
    /**
     * 栏目来源
     */
    private String sourceType;
    /**
     * Parcelled near the end, after versionPath and not beside otherChannel; the Parcel
     * constructor reads it at the same place.
     */
    private String otherChannelId;

    /**
     * 是否为虚拟栏目
     */
    private boolean isVirtual;
    /**
     * rft类型
     */
    private int rftType;
    /**
     * 子栏目显示样式
     */
    private int subChannelShowStyle;

    /**
     * 是否开启固定位置
     */
    private int isOpenfixedPosition;

    /**
     * 是否显示子栏目
     */
    private int isShowSub;

    /**
     * 是否显示全部子栏目
     */
    private int isSubShowAll;

    /**
     * 样式卡片的json
     */
    private String styleCardJsonPath;

    /**
     * 样式卡片：轮播图json
     */
    private String carouselJsonPath;

    /**
     * 样式卡片：栏目信息json
     */
    private String channelInfoJsonPath;

    /**
     * 版本路径
     */
    private String versionPath;

    /**
     * 本地添加参数
     */
    private int index = -1;   //tab的条目位置


    /**
     * String constants for source types; compare them with equals or TextUtils.equals, because ==
     * tests identity and a String read from a Parcel is a distinct object.
     */
    public static final String SOURCE_TYPE_LINK = "link";
    public static final String SOURCE_TYPE_INNER = "inner";
    public static final String SOURCE_TYPE_LIVE = "live";
    public static final String SOURCE_TYPE_COMMUNITY = "community";
    public static final String SOURCE_TYPE_PAIPAI = "paipai";
    public static final String SOURCE_TYPE_SHOWLIVE = "showlive";
    public static final String SOURCE_TYPE_OTHER = "other";
    public static final String SOURCE_TYPE_MPPP = "mppp";
    public static final String SOURCE_TYPE_PARTY = "party";
    public static final String SOURCE_TYPE_RFT = "rft";
    public static final String SOURCE_TYPE_TOPIC = "topic";
    public static final String SOURCE_TYPE_LIGHTHOUSE = "lighthouse";
    /**
     * ================================================
     * get、set方法
     * ================================================
     */

    public String getAlias() {
        return alias;
    }

    public String getCarouselJsonPath() {
        return carouselJsonPath;
    }

    public String getChannelInfoJsonPath() {
        return channelInfoJsonPath;
    }

    public int getChannelType() {
        return channelType;
    }

    public int getContentType() {
        return contentType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    /**
     * index starts at -1, which marks a bean whose tab position has not been set; it plays no part
     * in equals or hashCode, so two beans with the same id but different index still compare
     * equal.
     */
    public int getIndex() {
        return index;
    }

    public int getIsDefaultSub() {
        return isDefaultSub;
    }

    public int getIsFixed() {
        return isFixed;
    }

    public int getIsInjection() {
        return isInjection;
    }

    public int getIsOpenRecommend() {
        return isOpenRecommend;
    }

    public int getIsOpenTop() {
        return isOpenTop;
    }

    public int getIsOpenfixedPosition() {
        return isOpenfixedPosition;
    }

    /**
     * Returns isReward as text, so callers compare strings here, not an int as with the other
     * is-getters.
     */
    public String getIsReward() {
        return isReward;
    }

    public int getIsShield() {
        return isShield;
    }

    public int getIsShowSub() {
        return isShowSub;
    }

    public int getIsSubShowAll() {
        return isSubShowAll;
    }

    public int getIscheck() {
        return ischeck;
    }

    public int getIscomment() {
        return iscomment;
    }

    public int getIsshow() {
        return isshow;
    }

    public String getJsonPath() {
        return jsonPath;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getLogo() {
        return logo;
    }

    public String getLongCode() {
        return longCode;
    }

    public String getName() {
        return name;
    }

    public String getOtherChannel() {
        return otherChannel;
    }

    public String getOtherChannelId() {
        return otherChannelId;
    }

    public String getOtherSite() {
        return otherSite;
    }

    public String getPid() {
        return pid;
    }

    public String getRecommendCode() {
        return recommendCode;
    }

    public int getRftType() {
        return rftType;
    }

    public String getSiteId() {
        return siteId;
    }

    public int getSort() {
        return sort;
    }

    public String getSourceType() {
        return sourceType;
    }

    public String getStyleCardJsonPath() {
        return styleCardJsonPath;
    }

    public int getSubChannelShowStyle() {
        return subChannelShowStyle;
    }

    public String getThumb() {
        return thumb;
    }

    public String getThumbon() {
        return thumbon;
    }

    public String getVersionPath() {
        return versionPath;
    }

    public boolean isVirtual() {
        return isVirtual;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setCarouselJsonPath(String carouselJsonPath) {
        this.carouselJsonPath = carouselJsonPath;
    }

    public void setChannelInfoJsonPath(String channelInfoJsonPath) {
        this.channelInfoJsonPath = channelInfoJsonPath;
    }

    public void setChannelType(int channelType) {
        this.channelType = channelType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Only local state; nothing limits the value, so any int, including other negatives, is stored
     * as given.
     */
    public void setIndex(int index) {
        this.index = index;
    }

    public void setIsDefaultSub(int isDefaultSub) {
        this.isDefaultSub = isDefaultSub;
    }

    public void setIsFixed(int isFixed) {
        this.isFixed = isFixed;
    }

    public void setIsInjection(int isInjection) {
        this.isInjection = isInjection;
    }

    public void setIsOpenRecommend(int isOpenRecommend) {
        this.isOpenRecommend = isOpenRecommend;
    }

    public void setIsOpenTop(int isOpenTop) {
        this.isOpenTop = isOpenTop;
    }

    public void setIsOpenfixedPosition(int isOpenfixedPosition) {
        this.isOpenfixedPosition = isOpenfixedPosition;
    }

    public void setIsReward(String isReward) {
        this.isReward = isReward;
    }

    public void setIsShield(int isShield) {
        this.isShield = isShield;
    }

    public void setIsShowSub(int isShowSub) {
        this.isShowSub = isShowSub;
    }

    public void setIsSubShowAll(int isSubShowAll) {
        this.isSubShowAll = isSubShowAll;
    }

    public void setIscheck(int ischeck) {
        this.ischeck = ischeck;
    }

    public void setIscomment(int iscomment) {
        this.iscomment = iscomment;
    }

    public void setIsshow(int isshow) {
        this.isshow = isshow;
    }

    public void setJsonPath(String jsonPath) {
        this.jsonPath = jsonPath;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setLongCode(String longCode) {
        this.longCode = longCode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOtherChannel(String otherChannel) {
        this.otherChannel = otherChannel;
    }

    public void setOtherChannelId(String otherChannelId) {
        this.otherChannelId = otherChannelId;
    }

    public void setOtherSite(String otherSite) {
        this.otherSite = otherSite;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setRecommendCode(String recommendCode) {
        this.recommendCode = recommendCode;
    }

    public void setRftType(int rftType) {
        this.rftType = rftType;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public void setStyleCardJsonPath(String styleCardJsonPath) {
        this.styleCardJsonPath = styleCardJsonPath;
    }

    public void setSubChannelShowStyle(int subChannelShowStyle) {
        this.subChannelShowStyle = subChannelShowStyle;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setThumbon(String thumbon) {
        this.thumbon = thumbon;
    }

    public void setVersionPath(String versionPath) {
        this.versionPath = versionPath;
    }

    /**
     * isVirtual is written to and read from the Parcel, so a value set here survives a round trip.
     */
    public void setVirtual(boolean aVirtual) {
        isVirtual = aVirtual;
    }

    /**
     * 浅拷贝，失败时返回null
     */
    @Override
    public Object clone() {
        // Object.clone copies every field as is; since all fields here are Strings, ints or a
        // boolean, and Strings cannot change, setters on the copy never affect the original.
        Object object = null;
        // The catch is needed because Object.clone declares the checked exception; this class
        // implements Cloneable, so Object.clone does not throw it here and the copy is returned.
        try {
            object = super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        // Callers cast the result, for example (ChannelBean) bean.clone().
        return object;
    }

    /**
     * 按栏目id判断是否为同一栏目
     */
    @Override
    public boolean equals(Object obj) {
        // instanceof is already false for null, so the null test only short-circuits; an instance
        // of a subclass with the same id also counts as equal.
        if (obj == null || !(obj instanceof ChannelBean))
            return false;
        ChannelBean other = (ChannelBean) obj;
        // TextUtils.equals handles null: two beans with id 12 match whatever their names or sort
        // values, two null ids match, and a null id against 12 does not.
        return TextUtils.equals(this.id, other.id);
    }

    @Override
    public int describeContents() {
        // 0 means none of the parcelled fields is a file descriptor.
        return 0;
    }

    @Override
    public int hashCode() {
        // Matches equals: equal ids give equal hashes, and every bean with a null id hashes to 0,
        // in line with null ids comparing equal.
        return id == null ? 0 : id.hashCode();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes every instance field in a fixed order unrelated to declaration order; a Parcel
        // holds no field names, so the Parcel constructor must read the same types in the same
        // order, and one shift misreads all later values.
        dest.writeString(this.alias);
        dest.writeInt(this.channelType);
        dest.writeInt(this.contentType);
        dest.writeString(this.createTime);
        dest.writeString(this.description);
        dest.writeString(this.id);
        dest.writeInt(this.isDefaultSub);
        dest.writeInt(this.isFixed);
        dest.writeInt(this.isInjection);
        dest.writeInt(this.isShield);
        dest.writeInt(this.ischeck);
        dest.writeInt(this.iscomment);
        dest.writeInt(this.isshow);
        dest.writeInt(this.isShowSub);
        dest.writeString(this.jsonPath);
        dest.writeString(this.longCode);
        dest.writeString(this.name);
        dest.writeString(this.pid);
        dest.writeString(this.siteId);
        dest.writeInt(this.sort);
        dest.writeString(this.sourceType);
        dest.writeInt(this.rftType);
        dest.writeString(this.thumb);
        dest.writeString(this.thumbon);
        dest.writeInt(this.isOpenRecommend);
        dest.writeInt(this.isOpenTop);
        dest.writeInt(this.isOpenfixedPosition);
        dest.writeString(this.recommendCode);
        dest.writeInt(this.subChannelShowStyle);
        dest.writeInt(this.isSubShowAll);
        dest.writeString(this.logo);
        dest.writeString(this.isReward);
        dest.writeString(this.otherChannel);
        dest.writeString(this.otherSite);
        dest.writeString(this.linkUrl);
        dest.writeString(this.styleCardJsonPath);

        dest.writeString(this.carouselJsonPath);
        dest.writeString(this.channelInfoJsonPath);

        dest.writeString(this.versionPath);
        dest.writeString(this.otherChannelId);
        // The boolean goes out as a byte, 1 for true and 0 for false; the reader turns any nonzero
        // byte back into true.
        dest.writeByte(this.isVirtual ? (byte) 1 : (byte) 0);

        // index is parcelled as well, so a bean rebuilt from a Parcel keeps its tab position, and
        // an unset one arrives as -1.
        dest.writeInt(this.index);
    }



    /**
     * Fields start at null, 0 or false, except index, which starts at -1.
     */
    public ChannelBean() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; a field added to one method
     * must be added at the same position in the other.
     */
    protected ChannelBean(Parcel in) {
        this.alias = in.readString();
        this.channelType = in.readInt();
        this.contentType = in.readInt();
        this.createTime = in.readString();
        this.description = in.readString();
        this.id = in.readString();
        this.isDefaultSub = in.readInt();
        this.isFixed = in.readInt();
        this.isInjection = in.readInt();
        this.isShield = in.readInt();
        this.ischeck = in.readInt();
        this.iscomment = in.readInt();
        this.isshow = in.readInt();
        this.isShowSub = in.readInt();
        this.jsonPath = in.readString();
        this.longCode = in.readString();
        this.name = in.readString();
        this.pid = in.readString();
        this.siteId = in.readString();
        this.sort = in.readInt();
        this.sourceType = in.readString();
        this.rftType = in.readInt();
        this.thumb = in.readString();
        this.thumbon = in.readString();
        this.isOpenRecommend = in.readInt();
        this.isOpenTop = in.readInt();
        this.isOpenfixedPosition = in.readInt();
        this.recommendCode = in.readString();
        this.subChannelShowStyle = in.readInt();
        this.isSubShowAll = in.readInt();
        this.logo = in.readString();
        this.isReward = in.readString();
        this.otherChannel = in.readString();
        this.otherSite = in.readString();
        this.linkUrl = in.readString();
        this.styleCardJsonPath = in.readString();
        this.carouselJsonPath = in.readString();
        this.channelInfoJsonPath = in.readString();
        this.versionPath = in.readString();
        this.otherChannelId = in.readString();
        this.isVirtual = in.readByte() != 0;

        this.index = in.readInt();
    }

    /**
     * Parcelable code finds this public static CREATOR by name to rebuild beans; createFromParcel
     * hands the Parcel to the protected constructor.
     */
    public static final Parcelable.Creator<ChannelBean> CREATOR = new Parcelable.Creator<ChannelBean>() {
        @Override
        public ChannelBean createFromParcel(Parcel source) {
            return new ChannelBean(source);
        }

        @Override
        public ChannelBean[] newArray(int size) {
            // Returns an array of nulls of the requested length, used when a Parcel holds an array
            // of beans.
            return new ChannelBean[size];
        }
    };
}
