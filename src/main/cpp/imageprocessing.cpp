// The 'imageprocessing' native library: the JNI side of com.torrerix.imageprocessing.Threshold and
// NativeLib. Every function works on OpenCV Mats passed by their native address (Mat.nativeObj);
// bitmapToMat hands over RGBA (CV_8UC4) Mats.
#include <jni.h>
#include <cmath>
#include <string>
#include <opencv2/core.hpp>
#include <opencv2/imgproc.hpp>

namespace {

// ThresholdType
const int REGULAR = 0;
const int DYNAMIC = 1;
const int AREA_DYNAMIC = 2;
const int DITHERING = 3;

cv::Mat &mat(jlong addr) {
    return *reinterpret_cast<cv::Mat *>(addr);
}

cv::Mat toGray(const cv::Mat &src) {
    cv::Mat gray;
    if (src.channels() == 4) {
        cv::cvtColor(src, gray, cv::COLOR_RGBA2GRAY);
    } else if (src.channels() == 3) {
        cv::cvtColor(src, gray, cv::COLOR_RGB2GRAY);
    } else {
        gray = src.clone();
    }
    return gray;
}

// A grey result written back in place as RGBA, so the caller's bitmap conversion stays the same.
void grayToRgba(const cv::Mat &gray, cv::Mat &dst) {
    cv::cvtColor(gray, dst, cv::COLOR_GRAY2RGBA);
}

// Maps R, G and B through a 3x4 matrix (the last column an offset); alpha is kept.
void colorTransform(cv::Mat &rgba, const cv::Matx34f &m) {
    cv::Matx<float, 4, 5> full = cv::Matx<float, 4, 5>::zeros();
    for (int r = 0; r < 3; r++) {
        for (int c = 0; c < 3; c++) {
            full(r, c) = m(r, c);
        }
        full(r, 4) = m(r, 3);
    }
    full(3, 3) = 1;
    cv::transform(rgba, rgba, full);
}

// Floyd-Steinberg error diffusion: grey levels become a mix of black and white dots whose density
// follows the level, which is how a thermal head prints photos.
cv::Mat dither(const cv::Mat &gray) {
    cv::Mat work;
    gray.convertTo(work, CV_32F);
    cv::Mat out(gray.size(), CV_8UC1);
    for (int y = 0; y < work.rows; y++) {
        auto *row = work.ptr<float>(y);
        float *next = y + 1 < work.rows ? work.ptr<float>(y + 1) : nullptr;
        for (int x = 0; x < work.cols; x++) {
            float old = row[x];
            float level = old < 128 ? 0 : 255;
            out.at<uchar>(y, x) = static_cast<uchar>(level);
            float err = old - level;
            if (x + 1 < work.cols) row[x + 1] += err * 7 / 16;
            if (next) {
                if (x > 0) next[x - 1] += err * 3 / 16;
                next[x] += err * 5 / 16;
                if (x + 1 < work.cols) next[x + 1] += err * 1 / 16;
            }
        }
    }
    return out;
}

// Black edges (Canny) on white.
cv::Mat outline(const cv::Mat &gray) {
    cv::Mat blurred, edges;
    cv::GaussianBlur(gray, blurred, cv::Size(3, 3), 0);
    cv::Canny(blurred, edges, 50, 150);
    return 255 - edges;
}

}  // namespace

extern "C" {

JNIEXPORT jstring JNICALL
Java_com_torrerix_imageprocessing_NativeLib_stringFromJNI(JNIEnv *env, jobject) {
    std::string hello = "Hello from C++";
    return env->NewStringUTF(hello.c_str());
}

// Grey, scaled to dstMat's size (the source size when dstMat is empty), then made black and white:
// a fixed level, an automatic level for the whole image (Otsu), a level from each pixel's
// neighbourhood, or dithering.
JNIEXPORT void JNICALL
Java_com_torrerix_imageprocessing_Threshold_nThreshold(JNIEnv *, jobject, jlong srcAddr,
                                                        jlong dstAddr, jint type, jint value) {
    cv::Mat &dst = mat(dstAddr);
    cv::Mat gray = toGray(mat(srcAddr));
    if (!dst.empty() && dst.size() != gray.size()) {
        bool shrink = dst.cols < gray.cols || dst.rows < gray.rows;
        cv::resize(gray, gray, dst.size(), 0, 0, shrink ? cv::INTER_AREA : cv::INTER_LINEAR);
    }
    cv::Mat out;
    switch (type) {
        case DYNAMIC:
            cv::threshold(gray, out, value, 255, cv::THRESH_BINARY | cv::THRESH_OTSU);
            break;
        case AREA_DYNAMIC: {
            // A block of about a twentieth of the shorter side (odd, at least 3 pixels).
            int block = std::max(3, std::min(gray.cols, gray.rows) / 20 | 1);
            cv::adaptiveThreshold(gray, out, 255, cv::ADAPTIVE_THRESH_MEAN_C, cv::THRESH_BINARY,
                                  block, 10);
            break;
        }
        case DITHERING:
            out = dither(gray);
            break;
        case REGULAR:
        default:
            cv::threshold(gray, out, value, 255, cv::THRESH_BINARY);
            break;
    }
    out.copyTo(dst);
}

// Text and line art are mostly paper and ink, photos mostly mid-tones: DYNAMIC (text) when fewer
// than a third of the pixels are mid-tones, else DITHERING (image).
JNIEXPORT jint JNICALL
Java_com_torrerix_imageprocessing_Threshold_nImageType(JNIEnv *, jobject, jlong srcAddr) {
    cv::Mat gray = toGray(mat(srcAddr));
    cv::Mat mid;
    cv::inRange(gray, 64, 191, mid);
    return cv::countNonZero(mid) * 3 < static_cast<int>(gray.total()) ? DYNAMIC : DITHERING;
}

// Contrast first multiplies, then brightness adds: v * (100 + contrast) / 100 + brightness.
JNIEXPORT void JNICALL
Java_com_torrerix_imageprocessing_Threshold_nImageFilter(JNIEnv *, jobject, jlong srcAddr,
                                                          jint contrast, jint brightness) {
    float a = (100 + contrast) / 100.0f;
    float b = static_cast<float>(brightness);
    colorTransform(mat(srcAddr), cv::Matx34f(a, 0, 0, b, 0, a, 0, b, 0, 0, a, b));
}

// Clockwise by the given degrees; a quarter turn swaps width and height.
JNIEXPORT void JNICALL
Java_com_torrerix_imageprocessing_Threshold_nRotate(JNIEnv *, jobject, jlong srcAddr,
                                                     jlong dstAddr, jint rotate) {
    cv::Mat &src = mat(srcAddr);
    cv::Mat &dst = mat(dstAddr);
    int degrees = (rotate % 360 + 360) % 360;
    if (degrees == 0) {
        src.copyTo(dst);
    } else if (degrees == 90) {
        cv::rotate(src, dst, cv::ROTATE_90_CLOCKWISE);
    } else if (degrees == 180) {
        cv::rotate(src, dst, cv::ROTATE_180);
    } else if (degrees == 270) {
        cv::rotate(src, dst, cv::ROTATE_90_COUNTERCLOCKWISE);
    } else {
        // Any other angle: the canvas grows to hold the whole turned image.
        cv::Point2f center(src.cols / 2.0f, src.rows / 2.0f);
        cv::Mat m = cv::getRotationMatrix2D(center, -degrees, 1.0);
        cv::Rect2f box = cv::RotatedRect(center, src.size(), -degrees).boundingRect2f();
        m.at<double>(0, 2) += box.width / 2.0 - center.x;
        m.at<double>(1, 2) += box.height / 2.0 - center.y;
        cv::warpAffine(src, dst, m, box.size());
    }
}

// Plain black and white at the middle level.
JNIEXPORT void JNICALL
Java_com_torrerix_imageprocessing_Threshold_nOriginal(JNIEnv *, jobject, jlong srcAddr) {
    cv::Mat &src = mat(srcAddr);
    cv::Mat bw;
    cv::threshold(toGray(src), bw, 128, 255, cv::THRESH_BINARY);
    grayToRgba(bw, src);
}

// Pencil sketch: the grey image divided by its blurred negative (colour dodge); flat areas turn
// white and only the edges stay dark.
JNIEXPORT void JNICALL
Java_com_torrerix_imageprocessing_Threshold_nSketch(JNIEnv *, jobject, jlong srcAddr) {
    cv::Mat &src = mat(srcAddr);
    cv::Mat gray = toGray(src);
    cv::Mat blurred, sketch;
    cv::GaussianBlur(255 - gray, blurred, cv::Size(21, 21), 0);
    cv::divide(gray, 255 - blurred, sketch, 256);
    grayToRgba(sketch, src);
}

JNIEXPORT void JNICALL
Java_com_torrerix_imageprocessing_Threshold_nGrey(JNIEnv *, jobject, jlong srcAddr) {
    colorTransform(mat(srcAddr), cv::Matx34f(0.299f, 0.587f, 0.114f, 0,
                                             0.299f, 0.587f, 0.114f, 0,
                                             0.299f, 0.587f, 0.114f, 0));
}

JNIEXPORT void JNICALL
Java_com_torrerix_imageprocessing_Threshold_nNegative(JNIEnv *, jobject, jlong srcAddr) {
    colorTransform(mat(srcAddr), cv::Matx34f(-1, 0, 0, 255, 0, -1, 0, 255, 0, 0, -1, 255));
}

// Sepia tones.
JNIEXPORT void JNICALL
Java_com_torrerix_imageprocessing_Threshold_nNostalgia(JNIEnv *, jobject, jlong srcAddr) {
    colorTransform(mat(srcAddr), cv::Matx34f(0.393f, 0.769f, 0.189f, 0,
                                             0.349f, 0.686f, 0.168f, 0,
                                             0.272f, 0.534f, 0.131f, 0));
}

// Outline: a dark image (mean below the middle level) shows only its edges, any other image its
// grey picture with the edges drawn black. dstMat gets the source size.
JNIEXPORT void JNICALL
Java_com_torrerix_imageprocessing_Threshold_nLine(JNIEnv *, jobject, jlong srcAddr, jlong dstAddr) {
    cv::Mat gray = toGray(mat(srcAddr));
    cv::Mat lines = outline(gray);
    if (cv::mean(gray)[0] >= 128) {
        cv::min(gray, lines, lines);
    }
    grayToRgba(lines, mat(dstAddr));
}

}  // extern "C"
