/*
 * Holds the state of one device as a Parcelable, so it can be passed between Android components,
 * and maps device names to display data. Several constructors derive the logo resource and the
 * paper size range from the name using the static put* tables. Those tables test name prefixes or
 * DeviceParameterUtils predicates in a fixed order, and the first match wins. Two beans count as
 * the same device when their addresses match.
 */
package com.lordefen.module_base.base_util;

import android.os.Parcel;
import android.os.Parcelable;

import com.lordefen.module_base.R;
import com.lordefen.module_base.base_common.DeviceParameterUtils;
import com.lordefen.module_base.base_common.PaperType;
import com.lordefen.module_base.base_common.UnitSizeBean;

import java.util.Objects;

public class FixDeviceBean implements Parcelable {
    private String deviceName;
    private String autoPowerTime;
    /**
     * Only the seven-argument constructor sets this, to System.currentTimeMillis(). The other
     * constructors leave it at 0 until setLastUpdateTime is called.
     */
    private long lastUpdateTime;
    private boolean isEdit;
    private String address;

    private boolean isloading;
    private boolean isBinding;
    //设备Logo
    private int deviceImage;
    //默认paperType
    private PaperType paperType = PaperType.ROLL;
    //复印参数
    private UnitSizeBean unitSizeBean;
    //设备重命名
    private String deviceRename;
    //纸张预设范围
    private String deviceSizeRange;
    //序列号
    private String serialNumber;
    //电量
    private int battery;
    //固件版本
    private String firmware;
    //间隔纸或者连续纸
    private boolean isContinuos;
    //打印清晰度
    private String sharpness;

    public UnitSizeBean getUnitSizeBean() {
        return unitSizeBean;
    }
    /**
     * unitSizeBean is not written by writeToParcel, so a copy rebuilt from a parcel has it null.
     */
    public void setUnitSizeBean(UnitSizeBean unitSizeBean) {
        this.unitSizeBean = unitSizeBean;
    }
    /**
     * Stores the image resource as given instead of deriving it from the name. deviceSizeRange
     * stays null and lastUpdateTime stays 0.
     */
    public FixDeviceBean(int deviceImage, String deviceName) {this.deviceImage = deviceImage;this.deviceName = deviceName;}
    /**
     * deviceName must be non-null, because putDeviceImage calls startsWith on it. Only the image
     * is derived here; deviceSizeRange is left null.
     */
    public FixDeviceBean(String deviceName) {
        this.deviceName = deviceName;
        this.setDevicImage(deviceName);
    }
    /**
     * The address given here becomes the key used by equals and hashCode.
     */
    public FixDeviceBean(String deviceName, String address) {
        this.deviceName = deviceName;
        this.address = address;
        this.setDevicImage(deviceName);
    }
    /**
     * Reads fields in exactly the order writeToParcel writes them, and each boolean comes back
     * from one byte where non-zero means true. A field added to one method must be added at the
     * same position in the other, or every later field is read misaligned. paperType returns to
     * ROLL because it is not in the parcel.
     */
    protected FixDeviceBean(Parcel in) {
        isBinding = in.readByte() != 0;
        deviceImage = in.readInt();
        deviceSizeRange = in.readString();
        deviceName = in.readString();
        deviceRename = in.readString();
        isEdit = in.readByte() != 0;
        address = in.readString();
        isloading = in.readByte() != 0;
        lastUpdateTime = in.readLong();
        autoPowerTime = in.readString();
        serialNumber = in.readString();
        battery = in.readInt();
        firmware = in.readString();
        sharpness = in.readString();
        isContinuos = in.readByte() != 0;
    }

    /**
     * Android calls createFromParcel to rebuild a bean from the parcel constructor. newArray
     * returns an array whose slots are all null.
     */
    public static final Creator<FixDeviceBean> CREATOR = new Creator<FixDeviceBean>() {
        @Override
        public FixDeviceBean createFromParcel(Parcel in) {return new FixDeviceBean(in);}

        @Override
        public FixDeviceBean[] newArray(int size) {return new FixDeviceBean[size];}
    };

    /**
     * 0 means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in the order the Parcel constructor reads them. paperType and unitSizeBean are
     * left out.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeByte((byte) (isBinding ? 1 : 0));
        parcel.writeInt(deviceImage);
        parcel.writeString(deviceSizeRange);
        parcel.writeString(deviceName);
        parcel.writeString(deviceRename);
        parcel.writeByte((byte) (isEdit ? 1 : 0));
        parcel.writeString(address);
        parcel.writeByte((byte) (isloading ? 1 : 0));
        parcel.writeLong(lastUpdateTime);
        parcel.writeString(autoPowerTime);
        parcel.writeString(serialNumber);
        parcel.writeInt(battery);
        parcel.writeString(firmware);
        parcel.writeString(sharpness);
        parcel.writeByte((byte) (isContinuos ? 1 : 0));
    }

    /**
     * The Boolean isContinuos is unboxed on assignment, so passing null throws
     * NullPointerException. Unlike the other constructors, this one stamps lastUpdateTime with the
     * current time and derives both the image and the size range from deviceName, which must be
     * non-null.
     */
    public FixDeviceBean(String deviceName, String address, UnitSizeBean unitSizeBean, Boolean isContinuos, boolean isBinding, boolean isloading, boolean isedit) {
        this.unitSizeBean = unitSizeBean;
        this.isContinuos = isContinuos;
        this.isBinding = isBinding;
        this.deviceName = deviceName;
        this.isEdit = isedit;
        this.setIsloading(isloading);
        this.address = address;
        this.lastUpdateTime = System.currentTimeMillis();
        this.setDevicImage(deviceName);
        this.setDeviceSizeRange(deviceName);
    }
    public String getDeviceSizeRange() {return deviceSizeRange;}
    /**
     * The argument is a device name, not a range. The stored text comes from putDeviceSizeRange;
     * for example, a name starting "JD-328" stores the 40-80mm string.
     */
    public void setDeviceSizeRange(String deviceName) {this.deviceSizeRange = putDeviceSizeRange(deviceName);}
    public String getDeviceRename() {return deviceRename;}
    public void setDeviceRename(String deviceRename) {this.deviceRename = deviceRename;}
    public String getAutoPowerTime() {
        return this.autoPowerTime;
    }
    public void setAutoPowerTime(String time) {
        this.autoPowerTime = time;
    }
    public PaperType getPaperType() {
        return paperType;
    }
    /**
     * paperType is not parceled, so a value set here does not survive a parcel round trip.
     */
    public void setPaperType(PaperType label) {
        this.paperType = label;
    }
    public long getLastUpdateTime() {
        return lastUpdateTime;
    }
    public void setLastUpdateTime(long lastUpdateTime) {this.lastUpdateTime = lastUpdateTime;}
    public boolean isIsloading() {
        return isloading;
    }
    public void setIsloading(boolean isloading) {
        this.isloading = isloading;
    }
    public String getAddress() {
        return address;
    }
    /**
     * address is the equality and hash key. Changing it on a bean held in a hash-based collection
     * leaves the bean filed under its old hash.
     */
    public void setAddress(String selectedDeviceAddress) {this.address = selectedDeviceAddress;}
    public boolean isBinding() {
        return isBinding;
    }
    public void setBinding(boolean binding) {isBinding = binding;}
    /**
     * Ignores the stored deviceImage field and recomputes the image from the current deviceName on
     * every call. A value given to setDeviceImage or to the image constructor is therefore not
     * what this returns, and a null name throws.
     */
    public int getDeviceImage() {return putDeviceImage(deviceName);}
    public void setDeviceImage(int deviceImage) {
        this.deviceImage = deviceImage;
    }
    /**
     * Stores the derived image in the field that writeToParcel sends.
     */
    private void setDevicImage(String deviceName) {
        this.deviceImage = putDeviceImage(deviceName);
    }

    /**
     * Checks run top to bottom and the first match returns, so their order matters. For example,
     * "JD-468BT-01" fails the 168 and 268 tests and returns ic_device_jd468bt. A name that matches
     * no check falls back to the JD-268 image, which is also used for "Label_" names.
     */
    public static int putDeviceImage(String deviceName){
        if (deviceName.startsWith("JD-168")) {
            return R.mipmap.ic_device_168bt;
        }else if (deviceName.startsWith("JD-268")||deviceName.startsWith("Label_")){
            return R.mipmap.ic_device_jd268bt;
        }else if (deviceName.startsWith("JD-468")){
            return R.mipmap.ic_device_jd468bt;
        }else if (deviceName.startsWith("JD-668")){
            return R.mipmap.ic_device_jd668bt;
        }else if (deviceName.startsWith("JD-328")){
            return R.mipmap.ic_device_jd328bt;
        }else if (DeviceParameterUtils.isJD_136(deviceName)){
            return R.mipmap.ic_device_jd136;
        }else if (DeviceParameterUtils.isA4(deviceName)){
            return R.mipmap.ic_device_top_d264;
        }else if (DeviceParameterUtils.isJD_116(deviceName)){
            return R.mipmap.ic_device_jd116;
        }else if (DeviceParameterUtils.isJD11(deviceName)){
            return R.mipmap.ic_device_jd11;
        }else if (DeviceParameterUtils.isD11(deviceName)){
            return R.mipmap.ic_device_d11pro;
        }else if (DeviceParameterUtils.isBY_C10(deviceName)){
            return R.mipmap.ic_device_byc10;
        }else if (DeviceParameterUtils.isJD_568(deviceName)){
            return R.mipmap.ic_device_byc10;
        }else if (DeviceParameterUtils.isBY_243(deviceName)){
            return R.mipmap.ic_device_by243;
        }else if (DeviceParameterUtils.isPD_Q2(deviceName)){
            return R.mipmap.ic_device_pdq2;
        }else if (DeviceParameterUtils.isJD_24(deviceName)){
            return R.mipmap.ic_device_jd24;
        }
        return R.mipmap.ic_device_jd268bt;
    }
    /**
     * Uses the same order as putDeviceImage but returns print-screen images. JD_136, A4 and JD_116
     * names all share ic_print_d264, and this table has no isJD11 check. A name that matches no
     * check gets the JD-268 print image.
     */
    public static int putDevicePrintImage(String deviceName){
        if (deviceName.startsWith("JD-168")) {
            return R.mipmap.ic_print_jd168bt;
        }else if (deviceName.startsWith("JD-268")||deviceName.startsWith("Label_")){
            return R.mipmap.ic_print_jd268bt;
        }else if (deviceName.startsWith("JD-468")){
            return R.mipmap.ic_print_jd468bt;
        }else if (deviceName.startsWith("JD-668")){
            return R.mipmap.ic_print_jd668bt;
        }else if (deviceName.startsWith("JD-328")){
            return R.mipmap.ic_print_jd328bt;
        }else if (DeviceParameterUtils.isJD_136(deviceName)){
            return R.mipmap.ic_print_d264;
        }else if (DeviceParameterUtils.isA4(deviceName)){
            return R.mipmap.ic_print_d264;
        }else if (DeviceParameterUtils.isJD_116(deviceName)){
            return R.mipmap.ic_print_d264;
        }else if (DeviceParameterUtils.isD11(deviceName)){
            return R.mipmap.ic_print_d11pro;
        }else if (DeviceParameterUtils.isBY_C10(deviceName)){
            return R.mipmap.ic_print_byc10;
        }else if (DeviceParameterUtils.isJD_568(deviceName)){
            return R.mipmap.ic_print_byc10;
        }else if (DeviceParameterUtils.isBY_243(deviceName)){
            return R.mipmap.ic_print_by243;
        }else if (DeviceParameterUtils.isPD_Q2(deviceName)){
            return R.mipmap.ic_print_pdq2;
        }else if (DeviceParameterUtils.isJD_24(deviceName)){
            return R.mipmap.ic_print_jd24;
        }
        return R.mipmap.ic_print_jd268bt;
    }
    /**
     * Returns a display model string. Unlike the image tables, this one has an isJD_21 check and
     * no JD_136 or JD11 check. A name that matches no check gets an empty string rather than a
     * fallback model.
     */
    public static String putDevicePrintName(String deviceName){
        if (deviceName.startsWith("JD-168")) {
            return "JD-168BT";
        }else if (deviceName.startsWith("JD-268")||deviceName.startsWith("Label_")){
            return "JD-268BT";
        }else if (deviceName.startsWith("JD-468")){
            return "JD-468BT";
        }else if (deviceName.startsWith("JD-668")){
            return "JD-668BT";
        }else if (deviceName.startsWith("JD-328")){
            return "JD-328BT";
        }else if (DeviceParameterUtils.isA4(deviceName)){
            return "PD-A4";
        }else if (DeviceParameterUtils.isJD_116(deviceName)){
            return "JD-116";
        }else if (DeviceParameterUtils.isD11(deviceName)){
            return "D11";
        }else if (DeviceParameterUtils.isBY_C10(deviceName)){
            return "C10";
        }else if (DeviceParameterUtils.isJD_568(deviceName)){
            return "JD-568P";
        }else if (DeviceParameterUtils.isBY_243(deviceName)){
            return "JD-243BT";
        }else if (DeviceParameterUtils.isPD_Q2(deviceName)){
            return "PD-Q2";
        }else if (DeviceParameterUtils.isJD_21(deviceName)){
            return "JD-21";
        }else if (DeviceParameterUtils.isJD_24(deviceName)){
            return "JD-24";
        }
        return "";
    }
    /**
     * Returns the supported paper size as inches followed by millimetres. Most families share
     * 40-108mm, which is also the fallback. JD-328 is narrower at 40-80mm, A4 and JD_116 share
     * 55-218mm, D11 is fixed at 15mm, and PD_Q2 and JD_24 are fixed at 50mm.
     */
    public static String putDeviceSizeRange(String deviceName){
        if (deviceName.startsWith("JD-168")) {
            return "1.57\"-4.1\"(40-108mm)";
        }else if (deviceName.startsWith("JD-268")||deviceName.startsWith("Label_")){
            return "1.57\"-4.1\"(40-108mm)";
        }else if (deviceName.startsWith("JD-468")){
            return "1.57\"-4.1\"(40-108mm)";
        }else if (deviceName.startsWith("JD-668")){
            return "1.57\"-4.1\"(40-108mm)";
        }else if (deviceName.startsWith("JD-328")){
            return "1.57\"-3.15\"(40-80mm)";
        }else if (DeviceParameterUtils.isA4(deviceName)||DeviceParameterUtils.isJD_116(deviceName)){
            return "2.2\"-8.6\"(55mm-218mm)";
        }else if (DeviceParameterUtils.isD11(deviceName)){
            return "0.59\"(15mm)";
        }else if (DeviceParameterUtils.isBY_C10(deviceName)){
            return "1.57\"-4.1\"(40-108mm)";
        }else if (DeviceParameterUtils.isJD_568(deviceName)){
            return "1.57\"-4.1\"(40-108mm)";
        }else if (DeviceParameterUtils.isBY_243(deviceName)){
            return "1.57\"-4.1\"(40-108mm)";
        }else if (DeviceParameterUtils.isPD_Q2(deviceName)){
            return "2\"(50mm)";
        }else if (DeviceParameterUtils.isJD_24(deviceName)){
            return "2\"(50mm)";
        }
        return "1.57\"-4.1\"(40-108mm)";
    }
    public String getDeviceName() {return deviceName;}
    /**
     * Changing the name does not refresh the stored deviceImage or deviceSizeRange. getDeviceImage
     * follows the new name, but getDeviceSizeRange keeps the old text until setDeviceSizeRange is
     * called with the name.
     */
    public void setDeviceName(String deviceName) {this.deviceName = deviceName;}
    public boolean isEdit() {
        return isEdit;
    }
    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    /**
     * Identity rests on the address alone. Beans with the same address are equal even if their
     * names or flags differ, and two beans with null addresses are also equal. hashCode uses the
     * same field, so the two stay consistent for hash-based collections.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FixDeviceBean that = (FixDeviceBean) o;
        return Objects.equals(address, that.address);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(address);
    }

    public String getSerialNumber() {return serialNumber;}
    public void setSerialNumber(String serialNumber) {this.serialNumber = serialNumber;}
    public int getBattery() {return battery;}
    /**
     * Stored as given, with no range check.
     */
    public void setBattery(int battery) {this.battery = battery;}
    public String getFirmware() {return firmware;}
    public void setFirmware(String firmware) {this.firmware = firmware;}
    public boolean isContinuos() {return isContinuos;}
    public void setContinuos(boolean continuos) {isContinuos = continuos;}
    public String getSharpness() {return sharpness;}
    public void setSharpness(String sharpness) {this.sharpness = sharpness;}
}
