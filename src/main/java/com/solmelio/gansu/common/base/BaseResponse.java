package com.solmelio.gansu.common.base;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Root of every reply. {@code _success}, {@code _responseCode} and {@code _response} are filled in by
 * the client (transport and parse succeeded, HTTP code, raw body or error text); {@code status} and
 * {@code msg} are the server's JSON fields. A reply counts as successful until a failure is marked, as the parsers
 * that build their own reply beans expect (AreaListParser sets only the failure).
 */
public class BaseResponse implements Parcelable {

    public boolean _success = true;
    public int _responseCode;
    public String _response;
    public int status;
    public String msg;

    public BaseResponse() {
    }

    protected BaseResponse(Parcel in) {
        // The read order must match writeToParcel field for field. The boolean travels as one
        // byte, 1 or 0.
        _success = in.readByte() != 0;
        _responseCode = in.readInt();
        _response = in.readString();
        status = in.readInt();
        msg = in.readString();
    }

    public void set_success(boolean success) {
        _success = success;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (_success ? 1 : 0));
        dest.writeInt(_responseCode);
        dest.writeString(_response);
        dest.writeInt(status);
        dest.writeString(msg);
    }

    @Override
    public int describeContents() {
        // Holds no file descriptors.
        return 0;
    }
}
