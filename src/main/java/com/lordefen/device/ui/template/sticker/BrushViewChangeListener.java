/*
 * Callbacks a drawing view uses to report added or removed drawing views and drawing start or
 * stop.
 */
package com.lordefen.device.ui.template.sticker;

public interface BrushViewChangeListener {
    void onViewAdd(BrushDrawingView brushDrawingView);
    void onViewRemoved(BrushDrawingView brushDrawingView);
    void onStartDrawing();
    void onStopDrawing();
}
