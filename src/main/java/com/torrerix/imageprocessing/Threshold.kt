/*
 * Wraps one Bitmap and runs native image operations on it through OpenCV Mats. The setters return
 * the same instance so calls can be chained, and they configure process() before it runs. Every
 * operation copies the bitmap into a Mat with Utils.bitmapToMat and passes the Mat's native
 * address to an external function, which changes it in place or fills a second Mat. The result is
 * then copied into a newly created Bitmap. rotate, and grey or threshold when passed true, recycle
 * the source bitmap, so call them last on an instance.
 */
package com.torrerix.imageprocessing

import android.graphics.Bitmap
import android.util.Log
import kotlin.math.roundToInt
import org.opencv.android.Utils
import org.opencv.core.CvType
import org.opencv.core.Mat

/**
 * The constructor is private, so instances come only from with(bitmap) in the companion object.
 */
class Threshold private constructor(bitmap: Bitmap) {

    /**
     * This value goes to nThreshold. processType() overwrites it with the type the native code
     * detects.
     */
    @ThresholdType
    private var mThresholdType = ThresholdType.REGULAR

    private var mThresholdValue = 128

    /**
     * This is the optional output width. If only one of the width and height is set, process()
     * derives the other from the bitmap's aspect ratio and stores it back.
     */
    private var mDstWidth: Int? = null

    private var mDstHeight: Int? = null
    private var mRotation = 0

    private var mBitmap: Bitmap? = null

    init {
        mBitmap = bitmap
    }

    fun thresholdType(@ThresholdType thresholdType: Int): Threshold {
        mThresholdType = thresholdType
        return this
    }

    fun thresholdValue(thresholdValue: Int): Threshold {
        mThresholdValue = thresholdValue
        return this
    }

    fun dstWidth(dstWidth: Int): Threshold {
        mDstWidth = dstWidth
        return this
    }

    fun dstHeight(dstHeight: Int): Threshold {
        mDstHeight = dstHeight
        return this
    }


    fun process(): Bitmap {
        val srcMat = Mat()
        // Mat takes rows (height) first. Example: a 400-wide, 300-tall bitmap with dstWidth 200
        // gives height 200 * (300 / 400) = 150, so the result is a 150x200 Mat with one 8-bit
        // channel.
        val dstMat = if (mDstWidth != null && mDstHeight != null) {
            Mat(mDstHeight!!, mDstWidth!!, CvType.CV_8UC1)
        } else if (mDstWidth != null) {
            mDstHeight =
                (mDstWidth!! * (mBitmap!!.height.toDouble() / mBitmap!!.width.toDouble())).roundToInt()
            Mat(mDstHeight!!, mDstWidth!!, CvType.CV_8UC1)
        } else if (mDstHeight != null) {
            mDstWidth =
                (mDstHeight!! * (mBitmap!!.width.toDouble() / mBitmap!!.height.toDouble())).roundToInt()
            Mat(mDstHeight!!, mDstWidth!!, CvType.CV_8UC1)
        } else {
            // When neither dimension is set, an empty Mat goes to nThreshold.
            Mat()
        }
        Utils.bitmapToMat(mBitmap, srcMat)
        clearBitmap()

        val l = System.currentTimeMillis()
        // The native code reads srcMat and writes dstMat through their native addresses. Both Mats
        // must stay alive until this call returns.
        nThreshold(srcMat.nativeObj, dstMat.nativeObj, mThresholdType, mThresholdValue)
        Log.i("ThresholdTime", (System.currentTimeMillis() - l).toString() + "")
        Log.i("mThresholdValue", "$mThresholdValue")
        Log.i("mThresholdType", "$mThresholdType")
        // The bitmap's size comes from dstMat after the native call, so it matches what was
        // produced, including the empty-Mat case.
        val bitmap = Bitmap.createBitmap(dstMat.width(), dstMat.height(), Bitmap.Config.ARGB_8888)

        Utils.matToBitmap(dstMat, bitmap)
        return bitmap
    }

    /**
     * 获取图片的类型，结果同时保存为当前的阈值类型。
     */
    fun processType(): Int {
        val srcMat = Mat()
        Utils.bitmapToMat(mBitmap, srcMat)
        clearBitmap()
        // Storing the detected type means a later process() on the same instance thresholds with
        // it.
        mThresholdType = nImageType(srcMat.nativeObj)
        return mThresholdType

    }

    /**
     * 亮度和对比度跳转。
     * <p>
     * 先乘对比度 再加上亮度
     *
     * @param constrast   对比度
     * @param brightness  亮度
     *
     */
    fun constrastAndBrightness(constrast: Int, brightness: Int): Bitmap {
        val srcMat = Mat()
        Utils.bitmapToMat(mBitmap, srcMat)
        nImageFilter(srcMat.nativeObj, constrast, brightness)
        // nImageFilter works in place, so srcMat's size is the output size. RGB_565 drops any
        // alpha channel.
        val bitmap = Bitmap.createBitmap(srcMat.cols(), srcMat.rows(), Bitmap.Config.RGB_565)
        Utils.matToBitmap(srcMat, bitmap)
        return bitmap
    }

    /**
     * 旋转图片
     */
    fun rotate(rotation: Int): Bitmap {
        val srcMat = Mat()
        Utils.bitmapToMat(mBitmap, srcMat)
        // The source pixels are released here once they have been copied into srcMat. The
        // reference is kept.
        mBitmap?.recycle()

        val dstMat = Mat()
        nRotate(srcMat.nativeObj, dstMat.nativeObj, rotation)
        val bitmap = Bitmap.createBitmap(dstMat.width(), dstMat.height(), Bitmap.Config.RGB_565)
        Utils.matToBitmap(dstMat, bitmap)
        return bitmap
    }

    fun threshold(isRecycle: Boolean): Bitmap {
        val srcMat = Mat()
        Utils.bitmapToMat(mBitmap, srcMat)
        // With true, the source bitmap is freed as soon as its pixels are in srcMat, and the field
        // is cleared.
        if (isRecycle) {
            mBitmap?.recycle()
            mBitmap = null
        }
        nOriginal(srcMat.nativeObj)
        val bitmap = Bitmap.createBitmap(srcMat.cols(), srcMat.rows(), Bitmap.Config.RGB_565)
        Utils.matToBitmap(srcMat, bitmap)
        return bitmap
    }

    /**
     * 变成草图
     */
    fun sketch(): Bitmap {
        val srcMat = Mat()
        Utils.bitmapToMat(mBitmap, srcMat)
        nSketch(srcMat.nativeObj)
        val bitmap = Bitmap.createBitmap(srcMat.cols(), srcMat.rows(), Bitmap.Config.RGB_565)
        Utils.matToBitmap(srcMat, bitmap)
        return bitmap
    }

    fun grey(isRecycle: Boolean): Bitmap {
        val srcMat = Mat()
        Utils.bitmapToMat(mBitmap, srcMat)
        if (isRecycle) {
            mBitmap?.recycle()
            mBitmap = null
        }
        nGrey(srcMat.nativeObj)
        val bitmap = Bitmap.createBitmap(srcMat.cols(), srcMat.rows(), Bitmap.Config.RGB_565)
        Utils.matToBitmap(srcMat, bitmap)
        return bitmap
    }

    fun negative(): Bitmap {
        val srcMat = Mat()
        Utils.bitmapToMat(mBitmap, srcMat)
        nNegative(srcMat.nativeObj)
        val bitmap = Bitmap.createBitmap(srcMat.cols(), srcMat.rows(), Bitmap.Config.RGB_565)
        Utils.matToBitmap(srcMat, bitmap)
        return bitmap
    }

    fun nostalgia(): Bitmap {
        val srcMat = Mat()
        Utils.bitmapToMat(mBitmap, srcMat)
        nNostalgia(srcMat.nativeObj)
        val bitmap = Bitmap.createBitmap(srcMat.cols(), srcMat.rows(), Bitmap.Config.RGB_565)
        Utils.matToBitmap(srcMat, bitmap)
        return bitmap
    }

    /**
     * 描边，如果浑黑，就只显示描边
     */
    fun line(): Bitmap {
        val srcMat = Mat()
        Utils.bitmapToMat(mBitmap, srcMat)
        val dstMat = Mat()
        // nLine writes its result into a separate dstMat, and that Mat is what gets copied out.
        nLine(srcMat.nativeObj, dstMat.nativeObj)
        val bitmap = Bitmap.createBitmap(srcMat.cols(), srcMat.rows(), Bitmap.Config.RGB_565)
        Utils.matToBitmap(dstMat, bitmap)
        return bitmap
    }

    private fun clearBitmap() {
        if (mBitmap != null && mBitmap!!.isRecycled) {
            mBitmap?.recycle()
            mBitmap = null
        }
    }

    /**
     * Each external function receives Mat.nativeObj addresses rather than Mat objects.
     */
    external fun nThreshold(
        srcMatAddr: Long,
        dstMatAddr: Long,
        thresholdType: Int,
        thresholdValue: Int
    )

    external fun nImageType(srcMatAddr: Long): Int
    external fun nImageFilter(srcMatAddr: Long, constrast: Int, brightness: Int)

    external fun nRotate(srcMatAddr: Long, dstMatAddr: Long, rotate: Int)
    external fun nOriginal(srcMatAddr: Long)

    external fun nSketch(srcMatAddr: Long)
    external fun nGrey(srcMatAddr: Long)
    external fun nNegative(srcMatAddr: Long)
    external fun nNostalgia(srcMatAddr: Long)
    external fun nLine(srcMatAddr: Long, dstMatAddr: Long)

    companion object {
        fun with(bitmap: Bitmap): Threshold {
            return Threshold(bitmap)
        }

        // This runs once, when the companion is first initialized, so it runs before any native
        // method is called. opencv_java4 is loaded before imageprocessing.
        init {
            //opencv非系统库,必须引用库,否则会报错
            System.loadLibrary("opencv_java4")
            System.loadLibrary("imageprocessing")
        }
    }
}
