package com.lordefen.module_base.base_api.res_data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import lombok.Data;

/**
 * One page of preschool cards; each card has its frames (one image each). Parcelable.
 */
@Data
public class EarlyMaterialRes implements Parcelable {
    private int total;
    private int current;
    private int size;
    private int pages;
    private List<RowsBean> rows;

    public EarlyMaterialRes() {
    }

    protected EarlyMaterialRes(Parcel in) {
        total = in.readInt();
        current = in.readInt();
        size = in.readInt();
        pages = in.readInt();
        rows = in.createTypedArrayList(RowsBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(total);
        dest.writeInt(current);
        dest.writeInt(size);
        dest.writeInt(pages);
        dest.writeTypedList(rows);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<EarlyMaterialRes> CREATOR = new Creator<EarlyMaterialRes>() {
        @Override
        public EarlyMaterialRes createFromParcel(Parcel in) {
            return new EarlyMaterialRes(in);
        }

        @Override
        public EarlyMaterialRes[] newArray(int size) {
            return new EarlyMaterialRes[size];
        }
    };

    @Data
    public static class RowsBean implements Parcelable {
        private String id;
        private String name;
        private String previewImageUrl;
        private boolean select;
        private List<FrameListBean> frameList;

        public RowsBean() {
        }

        protected RowsBean(Parcel in) {
            id = in.readString();
            name = in.readString();
            previewImageUrl = in.readString();
            select = in.readByte() != 0;
            frameList = in.createTypedArrayList(FrameListBean.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(name);
            dest.writeString(previewImageUrl);
            dest.writeByte((byte) (select ? 1 : 0));
            dest.writeTypedList(frameList);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<RowsBean> CREATOR = new Creator<RowsBean>() {
            @Override
            public RowsBean createFromParcel(Parcel in) {
                return new RowsBean(in);
            }

            @Override
            public RowsBean[] newArray(int size) {
                return new RowsBean[size];
            }
        };

        @Data
        public static class FrameListBean implements Parcelable {
            private String label;
            private String content;
            private boolean isDown;

            public FrameListBean() {
            }

            protected FrameListBean(Parcel in) {
                label = in.readString();
                content = in.readString();
                isDown = in.readByte() != 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(label);
                dest.writeString(content);
                dest.writeByte((byte) (isDown ? 1 : 0));
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Creator<FrameListBean> CREATOR = new Creator<FrameListBean>() {
                @Override
                public FrameListBean createFromParcel(Parcel in) {
                    return new FrameListBean(in);
                }

                @Override
                public FrameListBean[] newArray(int size) {
                    return new FrameListBean[size];
                }
            };
        }
    }
}
