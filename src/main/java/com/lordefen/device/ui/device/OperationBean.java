/*
 * Holds one row of a multi-type list: an int operation code that also acts as the row's view type
 * through getItemType, a display name, a detection flag, and a set of paper and label values kept
 * as strings. It has no logic of its own. Callers fill it through the setters, and an adapter
 * built on BaseQuickAdapter reads the type to choose a layout for the row.
 */
package com.lordefen.device.ui.device;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class OperationBean implements MultiItemEntity {
    /**
     * Also returned by getItemType, so changing it after the row is in an adapter changes which
     * layout that adapter uses for the row.
     */
    private int Operation;
    private String OperaName;
    private boolean isDetection;
    private String PrintSize;

    /**
     * The paper values are stored as already formatted strings. Nothing here parses or checks
     * them, and each stays null until its setter is called.
     */
    private String paperWith;
    private String paperHeight;
    private String paperRestlenght;
    private String paperUsedLenght;
    private String paperUsedRate;
    private String paperType;

    private String labelResidue;

    public int getOperation() {
        return Operation;
    }

    public void setOperation(int operation) {
        Operation = operation;
    }

    public String getOperaName() {
        return OperaName;
    }

    public void setOperaName(String operaName) {
        OperaName = operaName;
    }


    public String getPrintSize() {
        return PrintSize;
    }

    public void setPrintSize(String printSize) {
        PrintSize = printSize;
    }

    public String getPaperWith() {
        return paperWith;
    }

    public void setPaperWith(String paperWith) {
        this.paperWith = paperWith;
    }

    public String getPaperHeight() {
        return paperHeight;
    }

    public void setPaperHeight(String paperHeight) {
        this.paperHeight = paperHeight;
    }

    public String getPaperRestlenght() {
        return paperRestlenght;
    }

    public void setPaperRestlenght(String paperRestlenght) {
        this.paperRestlenght = paperRestlenght;
    }

    public String getPaperUsedLenght() {
        return paperUsedLenght;
    }

    public void setPaperUsedLenght(String paperUsedLenght) {
        this.paperUsedLenght = paperUsedLenght;
    }

    public String getPaperUsedRate() {
        return paperUsedRate;
    }

    public void setPaperUsedRate(String paperUsedRate) {
        this.paperUsedRate = paperUsedRate;
    }

    public boolean isDetection() {
        return isDetection;
    }

    public void setDetection(boolean detection) {
        isDetection = detection;
    }

    @Override
    public int getItemType() {
        return Operation;
    }

    public String getPaperType() {
        return paperType;
    }

    public void setPaperType(String paperType) {
        this.paperType = paperType;
    }

    public String getLabelResidue() {
        return labelResidue;
    }

    public void setLabelResidue(String labelResidue) {
        this.labelResidue = labelResidue;
    }
}
