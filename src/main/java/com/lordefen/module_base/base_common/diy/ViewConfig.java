/*
 * Holds the editable settings of one placed element: its kind, position, size, rotation, text
 * styling, barcode and shape options, image adjustments and date and time patterns. Each setting
 * is a public field with a matching getter and setter. For Parcelable, writeToParcel emits values
 * in a fixed sequence and the protected Parcel constructor reads them back in that same sequence.
 * The nested enums write themselves as their ordinal int. The inner Table class groups grid
 * settings and is created through setTable, which needs an existing ViewConfig instance.
 */
package com.lordefen.module_base.base_common.diy;

import android.os.Parcel;
import android.os.Parcelable;
import android.widget.FrameLayout;

import com.google.zxing.BarcodeFormat;

public class ViewConfig implements Parcelable {
    /**
     * New elements start draggable; the flag travels through the parcel as a single byte.
     */
    public boolean canDrag = true;
    public long viewId;
    /**
     * Defaults to TEXT. It is written with writeParcelable, so the parcel carries the enum's class
     * name followed by its ordinal.
     */
    public ViewTag viewTag = ViewTag.TEXT;
    public String defaultValue = "";
    public float textViewWidth;
    public float textViewHeight;
    public float x = 0;
    public float y = 0;
    public float textSize;
    public float rotation = 0;
    public float textRotation = 0;
    public boolean isReset = false;
    /**
     * Each ViewConfig gets its own LayoutParams from this initializer, sized to wrap content in
     * both dimensions.
     */
    public FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
    /**
     * Null until setFormat is called; the zxing BarcodeFormat type comes straight from that
     * library.
     */
    public BarcodeFormat format;
    public BarCodeTextTag barCodeTextTag = BarCodeTextTag.BOTTOM;
    public ShapeTag shapeTag = ShapeTag.RECTANGLE;
    public boolean isBold;
    public boolean isUnderline;
    public boolean isItalic;
    public boolean isWrap = false;
    /**
     * The only private setting. Outside code reaches it only through getLineType and setLineType,
     * and it is parcelled as a plain int between isWrap and isMirrorImage.
     */
    private int lineType;
    public boolean isMirrorImage = false;
    public boolean isOriginalImage = true;
    /**
     * LIFT is the first constant, so the default alignment parcels as ordinal 0.
     */
    public TextAlignTag alignTag = TextAlignTag.LIFT;
    public String typeFace;
    public float leading = 0;
    public float kerning = 0;
    /**
     * Holds one of the Filter codes; the default 0 equals Filter.ORIGINAL, which leaves the image
     * unchanged.
     */
    public int intFilter = 0;
    /**
     * Contrast and brightness both start at 100 and are parcelled as ints, contrast first.
     */
    public int constrast = 100;
    public int brightness = 100;
    public boolean flippedHor = false;
    public boolean flippedVer = false;
    /**
     * Pattern strings in date-format letters: the day pattern puts a two-digit month before the
     * day and a four-digit year, and the time pattern uses a 24-hour clock with seconds.
     */
    public String sdfDay = "MM-dd-yyyy";
    public String sdfTime = "HH:mm:ss";
    public boolean isShowDay = true;
    public boolean isShowTime = true;
    public boolean isMaterialPath = false;
    /**
     * Null until something assigns it; setTable builds a Table but does not store it here.
     */
    public Table table;

    /**
     * A non-static inner class, so every Table is bound to an enclosing ViewConfig and can only be
     * created through an instance, as setTable does. Row and column counts, colours and styles are
     * all plain ints with no range checks.
     */
    public class Table {
        private int row;
        private int col;
        private int lineColor;
        private int lineStye;
        private int borderColor;
        private int borderStyle;

        public Table(int row, int col, int lineColor, int lineStye, int borderColor, int borderStyle) {
            this.row = row;
            this.col = col;
            this.lineColor = lineColor;
            this.lineStye = lineStye;
            this.borderColor = borderColor;
            this.borderStyle = borderStyle;
        }

        public int getRow() {
            return row;
        }

        public void setRow(int row) {
            this.row = row;
        }

        public int getCol() {
            return col;
        }

        public void setCol(int col) {
            this.col = col;
        }

        public int getLineColor() {
            return lineColor;
        }

        public void setLineColor(int lineColor) {
            this.lineColor = lineColor;
        }

        public int getLineStye() {
            return lineStye;
        }

        public void setLineStye(int lineStye) {
            this.lineStye = lineStye;
        }

        public int getBorderColor() {
            return borderColor;
        }

        public void setBorderColor(int borderColor) {
            this.borderColor = borderColor;
        }

        public int getBorderStyle() {
            return borderStyle;
        }

        public void setBorderStyle(int borderStyle) {
            this.borderStyle = borderStyle;
        }
    }

    /**
     * Returns a fresh Table built from the six arguments in constructor order and leaves the table
     * field unchanged. Assign the result to table if the element should keep it.
     */
    public Table setTable(int row, int col, int lineColor, int lineStye, int borderColor, int borderStyle) {
        return new Table(row, col, lineColor, lineStye, borderColor, borderStyle);
    }

    /**
     * Parcels as its ordinal, and createFromParcel indexes values() with the int read back.
     * Inserting or reordering constants therefore changes what earlier-written ints decode to. For
     * example, QR_CODE writes 3, and reading 3 gives QR_CODE only while it remains fourth. An int
     * outside 0 to 7 throws ArrayIndexOutOfBoundsException.
     */
    public enum ViewTag implements Parcelable {
        TEXT, IMAGE, BR_CODE, QR_CODE, SHAPE, MATERIAL, TABLE, TIME;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.ordinal());
        }

        public static final Creator<ViewTag> CREATOR = new Creator<ViewTag>() {
            @Override
            public ViewTag createFromParcel(Parcel in) {
                return ViewTag.values()[in.readInt()];
            }

            @Override
            public ViewTag[] newArray(int size) {
                return new ViewTag[size];
            }
        };
    }

    /**
     * Uses the same ordinal scheme, so TOP writes 0, HIDE writes 1 and the default BOTTOM writes
     * 2.
     */
    public enum BarCodeTextTag implements Parcelable {
        TOP, HIDE, BOTTOM;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.ordinal());
        }

        public static final Creator<ViewConfig.BarCodeTextTag> CREATOR = new Creator<ViewConfig.BarCodeTextTag>() {
            @Override
            public ViewConfig.BarCodeTextTag createFromParcel(Parcel in) {
                return ViewConfig.BarCodeTextTag.values()[in.readInt()];
            }

            @Override
            public ViewConfig.BarCodeTextTag[] newArray(int size) {
                return new ViewConfig.BarCodeTextTag[size];
            }
        };
    }

    /**
     * Uses the same ordinal scheme: OVAL is 0 and LINE is 4, and the default RECTANGLE is written
     * as 1.
     */
    public enum ShapeTag implements Parcelable {
        //椭圆
        OVAL,
        //矩形
        RECTANGLE,
        //圆角矩形 1
        ROUND,
        //圆角矩形 2
        ROUNDRECTANGLE,
        //线
        LINE;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.ordinal());
        }

        public static final Creator<ViewConfig.ShapeTag> CREATOR = new Creator<ViewConfig.ShapeTag>() {
            @Override
            public ViewConfig.ShapeTag createFromParcel(Parcel in) {
                return ViewConfig.ShapeTag.values()[in.readInt()];
            }

            @Override
            public ViewConfig.ShapeTag[] newArray(int size) {
                return new ViewConfig.ShapeTag[size];
            }
        };
    }

    /**
     * Uses the same ordinal scheme as the other tags; valid parcelled values are 0 to 2.
     */
    public enum TextAlignTag implements Parcelable {
        LIFT, CENTER, RIGHT;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.ordinal());
        }

        public static final Creator<TextAlignTag> CREATOR = new Creator<TextAlignTag>() {
            @Override
            public TextAlignTag createFromParcel(Parcel in) {
                return TextAlignTag.values()[in.readInt()];
            }

            @Override
            public TextAlignTag[] newArray(int size) {
                return new TextAlignTag[size];
            }
        };
    }

    /**
     * Relies entirely on the field initializers, so a new instance is a draggable TEXT element at
     * 0,0 with filter 0 and contrast and brightness of 100.
     */
    public ViewConfig() {
    }

    /**
     * Reads values in exactly the order writeToParcel writes them. Adding, removing or moving a
     * field on one side without the other shifts every later read onto the wrong bytes. Booleans
     * are stored as bytes, and any non-zero byte reads back as true.
     */
    protected ViewConfig(Parcel in) {
        canDrag = in.readByte() != 0;
        viewId = in.readLong();
        // The enum's class loader lets readParcelable resolve the Creator named in the parcel. A
        // null tag written by writeParcelable comes back as null, not as the field default.
        viewTag = in.readParcelable(ViewTag.class.getClassLoader());
        // readString returns null when null was written, so defaultValue and typeFace keep a null
        // across a round trip.
        defaultValue = in.readString();
        textViewWidth = in.readFloat();
        textViewHeight = in.readFloat();
        x = in.readFloat();
        y = in.readFloat();
        textSize = in.readFloat();
        rotation = in.readFloat();
        textRotation = in.readFloat();
        isReset = in.readByte() != 0;
        // Read after isReset and before shapeTag, matching the write sequence.
        barCodeTextTag = in.readParcelable(BarCodeTextTag.class.getClassLoader());
        shapeTag = in.readParcelable(ShapeTag.class.getClassLoader());
        isBold = in.readByte() != 0;
        isUnderline = in.readByte() != 0;
        isItalic = in.readByte() != 0;
        isWrap = in.readByte() != 0;
        // Read as an int between the isWrap and isMirrorImage bytes, mirroring writeToParcel.
        lineType = in.readInt();
        isMirrorImage = in.readByte() != 0;
        isOriginalImage = in.readByte() != 0;
        alignTag = in.readParcelable(TextAlignTag.class.getClassLoader());
        typeFace = in.readString();
        leading = in.readFloat();
        kerning = in.readFloat();
        // The three ints come back in write order: filter, contrast, brightness.
        intFilter = in.readInt();
        constrast = in.readInt();
        brightness = in.readInt();
        sdfDay = in.readString();
        sdfTime = in.readString();
        isShowDay = in.readByte() != 0;
        isShowTime = in.readByte() != 0;
        isMaterialPath = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeByte((byte) (canDrag ? 1 : 0));
        dest.writeLong(viewId);
        // writeParcelable records the enum's class name before calling its writeToParcel, so the
        // reader can find ViewTag.CREATOR.
        dest.writeParcelable(viewTag,i);
        dest.writeString(defaultValue);
        dest.writeFloat(textViewWidth);
        dest.writeFloat(textViewHeight);
        dest.writeFloat(x);
        dest.writeFloat(y);
        dest.writeFloat(textSize);
        dest.writeFloat(rotation);
        dest.writeFloat(textRotation);
        dest.writeByte((byte) (isReset ? 1 : 0));
        dest.writeParcelable(barCodeTextTag,i);
        dest.writeParcelable(shapeTag,i);
        dest.writeByte((byte) (isBold ? 1 : 0));
        dest.writeByte((byte) (isUnderline ? 1 : 0));
        dest.writeByte((byte) (isItalic ? 1 : 0));
        dest.writeByte((byte) (isWrap ? 1 : 0));
        dest.writeInt(lineType);
        dest.writeByte((byte) (isMirrorImage ? 1 : 0));
        dest.writeByte((byte) (isOriginalImage ? 1 : 0));
        dest.writeParcelable(alignTag,i);
        // typeFace starts null, and writeString accepts null.
        dest.writeString(typeFace);
        dest.writeFloat(leading);
        dest.writeFloat(kerning);
        dest.writeInt(intFilter);
        dest.writeInt(constrast);
        dest.writeInt(brightness);
        dest.writeString(sdfDay);
        dest.writeString(sdfTime);
        dest.writeByte((byte) (isShowDay ? 1 : 0));
        dest.writeByte((byte) (isShowTime ? 1 : 0));
        dest.writeByte((byte) (isMaterialPath ? 1 : 0));
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild instances; it delegates to the
     * protected Parcel constructor.
     */
    public static final Creator<ViewConfig> CREATOR = new Creator<ViewConfig>() {
        @Override
        public ViewConfig createFromParcel(Parcel parcel) {
            return new ViewConfig(parcel);
        }

        @Override
        public ViewConfig[] newArray(int i) {
            return new ViewConfig[i];
        }
    };

    /**
     * The accessors below read and write the same fields that are also public, so direct field
     * access and setter calls change identical state.
     */
    public boolean isCanDrag() {
        return canDrag;
    }

    public void setCanDrag(boolean canDrag) {
        this.canDrag = canDrag;
    }

    public long getViewId() {
        return viewId;
    }

    public void setViewId(long viewId) {
        this.viewId = viewId;
    }

    public ViewTag getViewTag() {
        return viewTag;
    }

    public void setViewTag(ViewTag viewTag) {
        this.viewTag = viewTag;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public float getTextViewWidth() {
        return textViewWidth;
    }

    public void setTextViewWidth(float textViewWidth) {
        this.textViewWidth = textViewWidth;
    }

    public float getTextViewHeight() {
        return textViewHeight;
    }

    public void setTextViewHeight(float textViewHeight) {
        this.textViewHeight = textViewHeight;
    }


    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public float getRotation() {
        return rotation;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public float getTextRotation() {
        return textRotation;
    }

    public void setTextRotation(float textRotation) {
        this.textRotation = textRotation;
    }

    public boolean isReset() {
        return isReset;
    }

    /**
     * The setter parameter is named reset, while the field it assigns is isReset.
     */
    public void setReset(boolean reset) {
        isReset = reset;
    }

    public FrameLayout.LayoutParams getLayoutParams() {
        return layoutParams;
    }

    /**
     * Replaces the instance rather than copying it, so later changes to the passed LayoutParams
     * object show through this config.
     */
    public void setLayoutParams(FrameLayout.LayoutParams layoutParams) {
        this.layoutParams = layoutParams;
    }


    public BarcodeFormat getFormat() {
        return format;
    }

    public void setFormat(BarcodeFormat format) {
        this.format = format;
    }

    public BarCodeTextTag getBarCodeTextTag() {
        return barCodeTextTag;
    }

    public void setBarCodeTextTag(BarCodeTextTag barCodeTextTag) {
        this.barCodeTextTag = barCodeTextTag;
    }

    public ShapeTag getShapeTag() {
        return shapeTag;
    }

    public void setShapeTag(ShapeTag shapeTag) {
        this.shapeTag = shapeTag;
    }

    public boolean isBold() {
        return isBold;
    }

    public void setBold(boolean bold) {
        isBold = bold;
    }

    public boolean isUnderline() {
        return isUnderline;
    }

    public void setUnderline(boolean underline) {
        isUnderline = underline;
    }

    public boolean isItalic() {
        return isItalic;
    }

    public void setItalic(boolean italic) {
        isItalic = italic;
    }

    public boolean isWrap() {
        return isWrap;
    }

    public void setWrap(boolean wrap) {
        isWrap = wrap;
    }

    /**
     * The only way for outside code to read the private lineType.
     */
    public int getLineType() {
        return lineType;
    }

    public void setLineType(int lineType) {
        this.lineType = lineType;
    }

    public boolean isMirrorImage() {
        return isMirrorImage;
    }

    public void setMirrorImage(boolean mirrorImage) {
        isMirrorImage = mirrorImage;
    }

    public TextAlignTag getAlignTag() {
        return alignTag;
    }

    public void setAlignTag(TextAlignTag alignTag) {
        this.alignTag = alignTag;
    }

    public String getTypeFace() {
        return typeFace;
    }

    public void setTypeFace(String typeFace) {
        this.typeFace = typeFace;
    }


    public String getSdfDay() {
        return sdfDay;
    }

    public void setSdfDay(String sdfDay) {
        this.sdfDay = sdfDay;
    }

    public String getSdfTime() {
        return sdfTime;
    }

    public void setSdfTime(String sdfTime) {
        this.sdfTime = sdfTime;
    }

    public boolean isShowDay() {
        return isShowDay;
    }

    public void setShowDay(boolean showDay) {
        isShowDay = showDay;
    }

    public boolean isShowTime() {
        return isShowTime;
    }

    public void setShowTime(boolean showTime) {
        isShowTime = showTime;
    }

    public boolean isMaterialPath() {
        return isMaterialPath;
    }

    public void setMaterialPath(boolean materialPath) {
        isMaterialPath = materialPath;
    }

    public boolean isOriginalImage() {
        return isOriginalImage;
    }

    public void setOriginalImage(boolean originalImage) {
        isOriginalImage = originalImage;
    }


    public float getLeading() {
        return leading;
    }

    public void setLeading(float leading) {
        this.leading = leading;
    }

    public float getKerning() {
        return kerning;
    }

    public void setKerning(float kerning) {
        this.kerning = kerning;
    }

    public int getIntFilter() {
        return intFilter;
    }

    public void setIntFilter(int intFilter) {
        this.intFilter = intFilter;
    }


    /**
     * The accessor names follow the field's spelling, constrast, so callers must use getConstrast
     * and setConstrast.
     */
    public int getConstrast() {
        return constrast;
    }

    public void setConstrast(int constrast) {
        this.constrast = constrast;
    }

    public int getBrightness() {
        return brightness;
    }

    public void setBrightness(int brightness) {
        this.brightness = brightness;
    }


}
