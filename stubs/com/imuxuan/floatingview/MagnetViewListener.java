/*
 * Stand-in for FloatingView (com.imuxuan.floatingview), which no registry serves.
 */
package com.imuxuan.floatingview;

/**
 * Told when the floating button is removed or tapped.
 */
public interface MagnetViewListener {

    void onRemove(FloatingMagnetView magnetView);

    void onClick(FloatingMagnetView magnetView);
}
