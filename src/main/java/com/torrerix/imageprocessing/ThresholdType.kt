/*
 * Defines the four integer threshold-type codes, with IntDef letting lint check Threshold's
 * annotated field and setter.
 */
package com.torrerix.imageprocessing

import androidx.annotation.IntDef

@IntDef(ThresholdType.REGULAR, ThresholdType.DYNAMIC, ThresholdType.AREA_DYNAMIC, ThresholdType.DITHERING)
@Retention(AnnotationRetention.RUNTIME)
annotation class ThresholdType{
    companion object{
        const val REGULAR = 0
        const val DYNAMIC = 1
        const val AREA_DYNAMIC = 2
        const val DITHERING = 3
    }
}
