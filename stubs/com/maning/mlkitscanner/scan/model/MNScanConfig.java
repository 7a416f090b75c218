/*
 * Stand-in for MNMLKitScanner (com.maning.mlkitscanner), which no registry serves: the scan
 * page's settings.
 */
package com.maning.mlkitscanner.scan.model;

import com.maning.mlkitscanner.scan.callback.MNCustomViewBindCallback;

/**
 * How the scan page looks and behaves; made with the Builder.
 */
public class MNScanConfig {

    public enum LaserStyle {
        Line
    }

    /**
     * The settings in these fields are stored by the Builder but never read by this stub's scan
     * page. The page uses only the hint text and size, scan colour, background colour, frame scale
     * and custom overlay. The library uses the rest for vibration, beep, album and light buttons,
     * animations, zoom, laser and result-point drawing, and the status bar.
     */
    private boolean showVibrate;
    private boolean showBeep;
    private boolean showPhotoAlbum;
    private boolean showLightController;
    private int activityOpenAnime;
    private int activityExitAnime;
    private String scanHintText = "";
    private int scanHintTextSize = 14;
    private String scanColor = "#FFFFFF";
    private boolean supportZoom;
    private LaserStyle laserStyle = LaserStyle.Line;
    private String bgColor = "#22000000";
    private int gridScanLineColumn;
    private int gridScanLineHeight;
    private boolean fullScreenScan;
    private int resultPointCircleRadius;
    private int resultPointStrokeWidth;
    private int resultPointLineWidth;
    private String resultPointStrokeColor;
    private String resultPointColor;
    private String statusBarColor;
    private boolean statusBarDarkFont;
    private float scanFrameSizeScale = 0.7f;
    private int customShadeViewLayoutID;
    private MNCustomViewBindCallback customViewBindCallback;

    public String getScanHintText() {
        return scanHintText;
    }

    public int getScanHintTextSize() {
        return scanHintTextSize;
    }

    public String getScanColor() {
        return scanColor;
    }

    public String getBgColor() {
        return bgColor;
    }

    public float getScanFrameSizeScale() {
        return scanFrameSizeScale;
    }

    public int getCustomShadeViewLayoutID() {
        return customShadeViewLayoutID;
    }

    public MNCustomViewBindCallback getCustomViewBindCallback() {
        return customViewBindCallback;
    }

    public static class Builder {

        private final MNScanConfig config = new MNScanConfig();

        public Builder isShowVibrate(boolean show) {
            config.showVibrate = show;
            return this;
        }

        public Builder isShowBeep(boolean show) {
            config.showBeep = show;
            return this;
        }

        public Builder isShowPhotoAlbum(boolean show) {
            config.showPhotoAlbum = show;
            return this;
        }

        public Builder isShowLightController(boolean show) {
            config.showLightController = show;
            return this;
        }

        public Builder setActivityOpenAnime(int anim) {
            config.activityOpenAnime = anim;
            return this;
        }

        public Builder setActivityExitAnime(int anim) {
            config.activityExitAnime = anim;
            return this;
        }

        public Builder setScanHintText(String text) {
            config.scanHintText = text;
            return this;
        }

        public Builder setScanHintTextSize(int sp) {
            config.scanHintTextSize = sp;
            return this;
        }

        public Builder setScanColor(String color) {
            config.scanColor = color;
            return this;
        }

        public Builder setSupportZoom(boolean support) {
            config.supportZoom = support;
            return this;
        }

        public Builder setLaserStyle(LaserStyle style) {
            config.laserStyle = style;
            return this;
        }

        public Builder setBgColor(String color) {
            config.bgColor = color;
            return this;
        }

        public Builder setGridScanLineColumn(int column) {
            config.gridScanLineColumn = column;
            return this;
        }

        public Builder setGridScanLineHeight(int height) {
            config.gridScanLineHeight = height;
            return this;
        }

        public Builder setFullScreenScan(boolean fullScreen) {
            config.fullScreenScan = fullScreen;
            return this;
        }

        public Builder setResultPointConfigs(int circleRadius, int strokeWidth, int lineWidth, String strokeColor,
                String color) {
            config.resultPointCircleRadius = circleRadius;
            config.resultPointStrokeWidth = strokeWidth;
            config.resultPointLineWidth = lineWidth;
            config.resultPointStrokeColor = strokeColor;
            config.resultPointColor = color;
            return this;
        }

        public Builder setStatusBarConfigs(String color, boolean darkFont) {
            config.statusBarColor = color;
            config.statusBarDarkFont = darkFont;
            return this;
        }

        public Builder setScanFrameSizeScale(float scale) {
            config.scanFrameSizeScale = scale;
            return this;
        }

        public Builder setCustomShadeViewLayoutID(int layoutId, MNCustomViewBindCallback callback) {
            config.customShadeViewLayoutID = layoutId;
            config.customViewBindCallback = callback;
            return this;
        }

        public MNScanConfig builder() {
            return config;
        }
    }
}
