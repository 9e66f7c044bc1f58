/*
 * Holds the metadata of one image and makes it a Parcelable so it can pass between Android
 * components. writeToParcel writes the fields after the base response's own fields, and the
 * protected Parcel constructor, called through CREATOR, reads them back in that same order.
 */
package com.solmelio.gansu.dao.model.response.shot;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

public class ImageInfo  extends BaseResponse {

    private String contentId;
    private String createtime;
    private int fileType;
    private String filename;
    private String id;
    /**
     * imgH and imgW are public as well as reachable through getters and setters, so callers may
     * write them directly; both are parceled as ints between id and path.
     */
    public int imgH;
    public int imgW;
    private String path;
    private String path_s;
    private String realname;
    private String sort;
    private String suffix;

    public ImageInfo() {
    }

    public String getContentId() {
        return contentId;
    }

    public String getCreatetime() {
        return createtime;
    }

    public int getFileType() {
        return fileType;
    }

    public String getFilename() {
        return filename;
    }

    public String getId() {
        return id;
    }

    public int getImgH() {
        return imgH;
    }

    public int getImgW() {
        return imgW;
    }

    /**
     * Only path is null-guarded, so a missing path comes back as an empty string. path_s and the
     * other string getters may still return null.
     */
    public String getPath() {
        return path == null ? "" : path;
    }

    public String getPath_s() {
        return path_s;
    }

    public String getRealname() {
        return realname;
    }

    public String getSort() {
        return sort;
    }

    public String getSuffix() {
        return suffix;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgH(int imgH) {
        this.imgH = imgH;
    }

    public void setImgW(int imgW) {
        this.imgW = imgW;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPath_s(String path_s) {
        this.path_s = path_s;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class writes first, so its fields lead the parcel. The writes below must match
        // the reads in ImageInfo(Parcel) one for one, because a Parcel carries no field names and
        // a shift would give every later field the bytes of the next one.
        super.writeToParcel(dest, flags);
        dest.writeString(this.contentId);
        dest.writeString(this.createtime);
        dest.writeInt(this.fileType);
        dest.writeString(this.filename);
        dest.writeString(this.id);
        dest.writeInt(this.imgH);
        dest.writeInt(this.imgW);
        dest.writeString(this.path);
        dest.writeString(this.path_s);
        dest.writeString(this.realname);
        dest.writeString(this.sort);
        dest.writeString(this.suffix);
    }

    /**
     * Mirrors writeToParcel: super(in) consumes the base fields, then each field is read in the
     * written order. A null path is restored as null, and only getPath hides it.
     */
    protected ImageInfo(Parcel in) {
        super(in);
        this.contentId = in.readString();
        this.createtime = in.readString();
        this.fileType = in.readInt();
        this.filename = in.readString();
        this.id = in.readString();
        this.imgH = in.readInt();
        this.imgW = in.readInt();
        this.path = in.readString();
        this.path_s = in.readString();
        this.realname = in.readString();
        this.sort = in.readString();
        this.suffix = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR to rebuild ImageInfo objects from a Parcel; newArray
     * only allocates an array of nulls of the given size.
     */
    public static final Creator<ImageInfo> CREATOR = new Creator<ImageInfo>() {
        @Override
        public ImageInfo createFromParcel(Parcel source) {
            return new ImageInfo(source);
        }

        @Override
        public ImageInfo[] newArray(int size) {
            return new ImageInfo[size];
        }
    };
}
