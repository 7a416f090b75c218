/*
 * Carries one page of cards, each with its frames, and flattens the whole tree into a Parcel and
 * back. The outer page writes its four paging ints and then its typed list of RowsBean. Each
 * RowsBean writes its strings, its flag and then its own typed list of FrameListBean, so one
 * writeToParcel call walks the entire tree. Reading rebuilds the tree in the same order through
 * the CREATOR of each level. That order is the only format of the data, so writeToParcel and the
 * Parcel constructor of a class must change together.
 */
package com.lordefen.module_base.base_api.res_data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One page of preschool cards; each card has its frames (one image each). Parcelable.
 */
public class EarlyMaterialRes implements Parcelable {
    /**
     * Paging numbers as parsed from the response. Nothing here checks that they agree with each
     * other or with the size of rows.
     */
    private int total;
    private int current;
    private int size;
    private int pages;
    private List<RowsBean> rows;

    public EarlyMaterialRes() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. A Parcel has no field
     * names, so reordering or adding a field on one side only shifts every later read onto the
     * wrong bytes.
     */
    protected EarlyMaterialRes(Parcel in) {
        total = in.readInt();
        current = in.readInt();
        size = in.readInt();
        pages = in.readInt();
        // createTypedArrayList reads the count that writeTypedList wrote and builds each row
        // through RowsBean.CREATOR. A null list written as null comes back as null, not as an
        // empty list.
        rows = in.createTypedArrayList(RowsBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(total);
        dest.writeInt(current);
        dest.writeInt(size);
        dest.writeInt(pages);
        // Writes the count and then each row through its own writeToParcel, so the nested frame
        // lists go along with their rows.
        dest.writeTypedList(rows);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written; the same holds for both nested
        // classes.
        return 0;
    }

    /**
     * Android finds this static field by its name, CREATOR, when it unparcels the class, so the
     * field must stay public, static and named this way.
     */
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

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean implements Parcelable {
        private String id;
        private String name;
        private String previewImageUrl;
        /**
         * A local flag that travels through the Parcel with the card. It is not tied to any server
         * field in this code.
         */
        private boolean select;
        private List<FrameListBean> frameList;

        public RowsBean() {
        }

        protected RowsBean(Parcel in) {
            id = in.readString();
            name = in.readString();
            previewImageUrl = in.readString();
            // The flag goes through the Parcel as one byte. Any nonzero byte reads as true,
            // matching the 1 or 0 that writeToParcel writes.
            select = in.readByte() != 0;
            frameList = in.createTypedArrayList(FrameListBean.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(name);
            dest.writeString(previewImageUrl);
            dest.writeByte((byte) (select ? 1 : 0));
            // Placed last so that it matches the constructor, which reads frameList after the flag
            // byte.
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

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPreviewImageUrl() {
            return previewImageUrl;
        }

        public void setPreviewImageUrl(String previewImageUrl) {
            this.previewImageUrl = previewImageUrl;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public List<FrameListBean> getFrameList() {
            return frameList;
        }

        public void setFrameList(List<FrameListBean> frameList) {
            this.frameList = frameList;
        }

        public static class FrameListBean implements Parcelable {
            private String label;
            private String content;
            /**
             * The field is named isDown while its setter is named setDown. A mapper that pairs
             * fields with accessors by name may therefore treat the two differently.
             */
            private boolean isDown;

            public FrameListBean() {
            }

            protected FrameListBean(Parcel in) {
                label = in.readString();
                content = in.readString();
                // Read last, after label and content, in the same order that writeToParcel uses.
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

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public boolean isDown() {
                return isDown;
            }

            public void setDown(boolean isDown) {
                this.isDown = isDown;
            }
        }
    }
}
