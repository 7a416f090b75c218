/*
 * Describes one template category tab. Id, name and favourite flag are fixed at construction, and
 * only the selection flag can change afterwards.
 */
package com.lordefen.device.ui.template;

/**
 * One template category tab: its id, display name, whether it is selected and whether it is the
 * favourites tab.
 */
public class TemplateTypeBean {
    /**
     * The id is stored but has no getter, so other code can read only the name and the two flags.
     */
    private String typeId;
    private String typeName;
    private boolean isSelect;
    private boolean isFavorite;

    public TemplateTypeBean(String typeId, String typeName, boolean isSelect, boolean isFavorite) {
        this.typeId = typeId;
        this.typeName = typeName;
        this.isSelect = isSelect;
        this.isFavorite = isFavorite;
    }

    public String getTypeName() {
        return typeName;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public boolean isFavorite() {
        return isFavorite;
    }
}
