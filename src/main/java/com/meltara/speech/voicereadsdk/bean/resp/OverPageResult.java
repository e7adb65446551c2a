/*
 * Holds the post-read page's button type and text, and crosses a Parcel as one JSON String.
 * writeToParcel writes this object's Gson form and CREATOR parses it back, so every field Gson
 * serializes survives the trip without per-field code.
 */
package com.meltara.speech.voicereadsdk.bean.resp;

import android.os.Parcel;
import android.os.Parcelable;

import com.meltara.speech.util.GsonUtil;

/** What the page after a read ad shows: its button's type and text. */
public class OverPageResult implements Parcelable {
    private int buttonType;
    private String buttonMsg;

    public int getButtonType() {
        return buttonType;
    }

    public String getButtonMsg() {
        return buttonMsg;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(GsonUtil.GSON.toJson(this));
    }

    public static final Creator<OverPageResult> CREATOR = new Creator<OverPageResult>() {
        @Override
        public OverPageResult createFromParcel(Parcel source) {
            return GsonUtil.GSON.fromJson(source.readString(), OverPageResult.class);
        }

        @Override
        public OverPageResult[] newArray(int size) {
            return new OverPageResult[size];
        }
    };
}
