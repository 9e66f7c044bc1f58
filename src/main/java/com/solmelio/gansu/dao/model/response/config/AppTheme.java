/*
 * Describes the app's visual theme: a version string, foot-bar settings, a nested style tree, an
 * update flag, an image radian value and list view settings. The outer class and each nested style
 * class are Parcelable, and each writes its fields and reads them back in the same order. Nested
 * objects are written with writeParcelable and read with their own class loader, while the foot
 * list uses FootListBean's Creator. StyleBean groups the per-area style objects, and the small
 * nested classes shown each hold only strings.
 */
package com.solmelio.gansu.dao.model.response.config;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AppTheme implements Parcelable {
    /**
     * Constant names are lowercase, and some are camelCase, such as addChannel and navCenter. Enum
     * valueOf therefore needs the exact spelling and case.
     */
    public enum ToolType { news, politic, epaper, video, scene, rft, personal, burst, paipai, topic, serve, wemedia, showlive, community, lighthouse, search, addChannel, logo, channel, navCenter }

    private String version;
    private int footAcr;
    private List<FootListBean> footList;
    private StyleBean style;
    /**
     * Public and without a getter, unlike most fields. It is parcelled as a single byte.
     */
    public boolean hasUpdate;
    private int imageRadian;
    private String listviewRatio;
    private int listviewType;
    private String splitLine;

    /**
     * The empty constructor leaves every field at its default: null references, 0 for the ints and
     * false for hasUpdate.
     */
    public AppTheme() {
    }

    public String getVersion() { return version; }
    public int getFootAcr() { return footAcr; }
    public List<FootListBean> getFootList() { return footList; }
    public StyleBean getStyle() { return style; }
    public void setImageRadian(int imageRadian) { this.imageRadian = imageRadian; }
    public int getImageRadian() { return imageRadian; }
    public void setListviewRatio(String listviewRatio) { this.listviewRatio = listviewRatio; }
    public void setListviewType(int listviewType) { this.listviewType = listviewType; }
    public void setSplitLine(String splitLine) { this.splitLine = splitLine; }

    /**
     * Groups eleven per-area style objects. rft and wemedia share the TabFont type but are
     * separate fields, each with its own Parcel entry.
     */
    public static class StyleBean implements Parcelable {
        private FootNavBean footNav;
        private TopNavFont topNav;
        private ChannelNavFont channelNav;
        private PersonalFont personal;
        private PoliticFont politic;
        private ServeFont serve;
        private BgtListFont lighthouse;
        private TabFont rft;
        private TabFont wemedia;
        private NewsListFont newsList;
        private BurstFont burst;

        public StyleBean() {
        }

        public FootNavBean getFootNav() { return footNav; }
        public TopNavFont getTopNav() { return topNav; }
        public ChannelNavFont getChannelNav() { return channelNav; }
        public PersonalFont getPersonal() { return personal; }
        public PoliticFont getPolitic() { return politic; }
        public ServeFont getServe() { return serve; }
        public BgtListFont getLighthouse() { return lighthouse; }
        public TabFont getRft() { return rft; }
        public TabFont getWemedia() { return wemedia; }
        public NewsListFont getNewsList() { return newsList; }
        public BurstFont getBurst() { return burst; }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Each nested object is written with its class name, so any of them may be null and
            // comes back as null. These eleven writes must match the eleven reads in the
            // constructor one for one.
            dest.writeParcelable(this.footNav, flags);
            dest.writeParcelable(this.topNav, flags);
            dest.writeParcelable(this.channelNav, flags);
            dest.writeParcelable(this.personal, flags);
            dest.writeParcelable(this.politic, flags);
            dest.writeParcelable(this.serve, flags);
            dest.writeParcelable(this.lighthouse, flags);
            dest.writeParcelable(this.rft, flags);
            dest.writeParcelable(this.wemedia, flags);
            dest.writeParcelable(this.newsList, flags);
            dest.writeParcelable(this.burst, flags);
        }

        protected StyleBean(Parcel in) {
            // Each read passes the loader of the expected class so the Parcel can resolve it. rft
            // and wemedia are both read with TabFont's loader, in the order they were written.
            this.footNav = in.readParcelable(FootNavBean.class.getClassLoader());
            this.topNav = in.readParcelable(TopNavFont.class.getClassLoader());
            this.channelNav = in.readParcelable(ChannelNavFont.class.getClassLoader());
            this.personal = in.readParcelable(PersonalFont.class.getClassLoader());
            this.politic = in.readParcelable(PoliticFont.class.getClassLoader());
            this.serve = in.readParcelable(ServeFont.class.getClassLoader());
            this.lighthouse = in.readParcelable(BgtListFont.class.getClassLoader());
            this.rft = in.readParcelable(TabFont.class.getClassLoader());
            this.wemedia = in.readParcelable(TabFont.class.getClassLoader());
            this.newsList = in.readParcelable(NewsListFont.class.getClassLoader());
            this.burst = in.readParcelable(BurstFont.class.getClassLoader());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Rebuilds a StyleBean when AppTheme or AppConfigBean reads its style field.
         */
        public static final Creator<StyleBean> CREATOR = new Creator<StyleBean>() {
            @Override public StyleBean createFromParcel(Parcel in) { return new StyleBean(in); }
            @Override public StyleBean[] newArray(int size) { return new StyleBean[size]; }
        };
    }

    /**
     * Two strings, a default and an active font value for foot navigation. They are written and
     * read in that order.
     */
    public static class FootNavBean implements Parcelable {
        private String defaultFont;
        private String activeFont;

        public FootNavBean() {
        }

        public String getDefaultFont() { return defaultFont; }
        public String getActiveFont() { return activeFont; }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.defaultFont);
            dest.writeString(this.activeFont);
        }

        protected FootNavBean(Parcel in) {
            this.defaultFont = in.readString();
            this.activeFont = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<FootNavBean> CREATOR = new Creator<FootNavBean>() {
            @Override public FootNavBean createFromParcel(Parcel in) { return new FootNavBean(in); }
            @Override public FootNavBean[] newArray(int size) { return new FootNavBean[size]; }
        };
    }

    /**
     * Three strings for a tab's default, active and underline colors. Writer and reader share the
     * order default, active, underline.
     */
    public static class TabFont implements Parcelable {
        private String tabDefaultColor;
        private String tabActiveColor;
        private String tabUnderLineColor;

        public TabFont() {
        }

        public String getTabDefaultColor() { return tabDefaultColor; }
        public String getTabActiveColor() { return tabActiveColor; }
        public String getTabUnderLineColor() { return tabUnderLineColor; }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.tabDefaultColor);
            dest.writeString(this.tabActiveColor);
            dest.writeString(this.tabUnderLineColor);
        }

        protected TabFont(Parcel in) {
            this.tabDefaultColor = in.readString();
            this.tabActiveColor = in.readString();
            this.tabUnderLineColor = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<TabFont> CREATOR = new Creator<TabFont>() {
            @Override public TabFont createFromParcel(Parcel in) { return new TabFont(in); }
            @Override public TabFont[] newArray(int size) { return new TabFont[size]; }
        };
    }

    /**
     * Holds one color string for a detail button. Its Parcel form is just that string.
     */
    public static class NewsListFont implements Parcelable {
        private String detailBtnColor;

        public NewsListFont() {
        }

        public String getDetailBtnColor() { return detailBtnColor; }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.detailBtnColor);
        }

        protected NewsListFont(Parcel in) {
            this.detailBtnColor = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<NewsListFont> CREATOR = new Creator<NewsListFont>() {
            @Override public NewsListFont createFromParcel(Parcel in) { return new NewsListFont(in); }
            @Override public NewsListFont[] newArray(int size) { return new NewsListFont[size]; }
        };
    }

    /**
     * One button background string, parcelled as a single string.
     */
    public static class BurstFont implements Parcelable {
        private String btnBg;

        public BurstFont() {
        }

        public String getBtnBg() { return btnBg; }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.btnBg);
        }

        protected BurstFont(Parcel in) {
            this.btnBg = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<BurstFont> CREATOR = new Creator<BurstFont>() {
            @Override public BurstFont createFromParcel(Parcel in) { return new BurstFont(in); }
            @Override public BurstFont[] newArray(int size) { return new BurstFont[size]; }
        };
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The outer fields are written in a fixed order: version, footAcr, footList, style,
        // hasUpdate, imageRadian, listviewRatio, listviewType, splitLine. The constructor must
        // read them the same way.
        dest.writeString(this.version);
        dest.writeInt(this.footAcr);
        // A null foot list is written as a length marker and read back as null by
        // createTypedArrayList.
        dest.writeTypedList(this.footList);
        dest.writeParcelable(this.style, flags);
        // hasUpdate is stored as one byte, 1 for true and 0 for false. Reading treats any non-zero
        // byte as true.
        dest.writeByte(this.hasUpdate ? (byte) 1 : (byte) 0);
        dest.writeInt(this.imageRadian);
        dest.writeString(this.listviewRatio);
        dest.writeInt(this.listviewType);
        dest.writeString(this.splitLine);
    }

    protected AppTheme(Parcel in) {
        this.version = in.readString();
        this.footAcr = in.readInt();
        // Each foot list element is rebuilt by FootListBean.CREATOR.
        this.footList = in.createTypedArrayList(FootListBean.CREATOR);
        // Reading the nested StyleBean runs the StyleBean Parcel constructor, which in turn reads
        // its eleven children.
        this.style = in.readParcelable(StyleBean.class.getClassLoader());
        this.hasUpdate = in.readByte() != 0;
        this.imageRadian = in.readInt();
        this.listviewRatio = in.readString();
        this.listviewType = in.readInt();
        this.splitLine = in.readString();
    }

    /**
     * Returns 0 because none of the fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Used by AppTheme's own readers and by any code unpacking an AppTheme from a Parcel.
     */
    public static final Creator<AppTheme> CREATOR = new Creator<AppTheme>() {
        @Override public AppTheme createFromParcel(Parcel in) { return new AppTheme(in); }
        @Override public AppTheme[] newArray(int size) { return new AppTheme[size]; }
    };
}
