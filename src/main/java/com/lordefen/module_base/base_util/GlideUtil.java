/*
 * Wraps common Glide calls for loading images into an ImageView, with cross-fade, placeholders,
 * rounded or circular crops, and downloading an image to a file. Instance methods are reached
 * through a lazily created singleton, while the two download helpers are static. download fetches
 * on an RxJava io thread and reports to a listener on the main thread, whereas downloadSync blocks
 * its caller. CornerTransform is an inner Glide transformation that center-crops a bitmap to the
 * output aspect ratio and rounds only the corners chosen with setNeedCorner.
 */
package com.lordefen.module_base.base_util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.lordefen.module_base.widget.edit.FileUtil;
import com.lordefen.module_base.widget.edit.loader.LibraryKit;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.security.MessageDigest;
import java.util.concurrent.ExecutionException;

public class GlideUtil {
    /**
     * Holder idiom: instance is created when getInstance first touches this class, and JVM class
     * initialization makes that happen once even across threads.
     */
    private static class GlideUtilHolder{
        private static GlideUtil instance =new GlideUtil();
    }

    public static GlideUtil getInstance(){
        return GlideUtilHolder.instance;
    }

    private GlideUtil() {
    }


    /**
     * Skipping the memory cache makes each call decode again from the disk cache or source instead
     * of reusing a bitmap from an earlier load of the same model.
     */
    public void loadImageOfClearCache(ImageView imageView, Object object) {
        Glide.with(imageView.getContext())
                .load(object)
                .skipMemoryCache(true) // 不使用内存缓存
                .transition(DrawableTransitionOptions.withCrossFade())//动画效果

                .into(imageView);
    }




    public void loadImage(ImageView imageView, Object url) {
        Glide.with(imageView.getContext())
                .load(url)
                .transition(DrawableTransitionOptions.withCrossFade())//动画效果
                .into(imageView);
    }

    public void loadImage(ImageView imageView, int res) {
        Glide.with(imageView.getContext())
                .load(res)
                .transition(DrawableTransitionOptions.withCrossFade())//动画效果
                .into(imageView);
    }

    public void loadImage(ImageView imageView, String url) {
        Glide.with(imageView.getContext())
                .load(url)
                .transition(DrawableTransitionOptions.withCrossFade())//动画效果
                .into(imageView);
    }

    /**
     * RGB_565 takes two bytes per pixel instead of four, which matters because the override keeps
     * the full source resolution rather than the view size. The 0.0625 thumbnail is a
     * one-sixteenth-scale copy shown until the full image arrives.
     */
    public void loadImageMaterial(ImageView imageView, String url) {
        Glide.with(imageView.getContext())
                .load(url)
                .apply(new RequestOptions()
                        .format(DecodeFormat.PREFER_RGB_565)
                        .skipMemoryCache(true))//跳过内存缓存
                .thumbnail(0.0625f)//载入缩略图
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)//原始
                .diskCacheStrategy(DiskCacheStrategy.ALL)//缓存源资源和转换后的资源
                .into(imageView);
    }



    /**
     * The same drawable serves as the placeholder while loading and as the error image if the load
     * fails.
     */
    public void loadImage(ImageView imageView, String url, Drawable drawable) {
        Glide.with(imageView.getContext())
                .load(url)
                .apply(RequestOptions.errorOf(drawable).placeholder(drawable))
                .transition(DrawableTransitionOptions.withCrossFade())//动画效果
                .into(imageView);
    }

    public void loadImage(ImageView imageView, String url, int resId) {
        Glide.with(imageView.getContext())
                .load(url)
                .apply(RequestOptions.errorOf(resId).placeholder(resId))
                .transition(DrawableTransitionOptions.withCrossFade())//动画效果
                .into(imageView);
    }

    /**
     * Downloads url through Glide's download-only path and copies the cached file to desFile. The
     * work starts when the observable is subscribed below, and downloadStateChangeListener then
     * receives either onComplete with desFile's path or onException. The listener is dereferenced
     * without a check, so it must not be null.
     */
    public  static void download(Context context, String url, File desFile, DownloadStateChangeListener downloadStateChangeListener){
        Observable observable = Observable.create(new ObservableOnSubscribe<File>() {
            @Override
            public void subscribe(ObservableEmitter<File> observableEmitter) throws Exception {
                try {
                    // get() blocks this io thread until Glide has the file in its cache.
                    File resBmpFile = Glide.with(context).load(url).downloadOnly(Target.SIZE_ORIGINAL,Target.SIZE_ORIGINAL).get();
                    // No item is ever emitted, so onNext stays empty; success is signalled only by
                    // onComplete after the copy returns true.
                    if(FileUtils.copyFile(resBmpFile, desFile)){
                        observableEmitter.onComplete();
                    }else {
                        observableEmitter.onError(new IOException("download ResBmp failed"));
                    }

                } catch (ExecutionException e) {
                    e.printStackTrace();
                    observableEmitter.onError(e);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    observableEmitter.onError(e);
                }
            }
        });

        DisposableObserver disposableObserver = new DisposableObserver<File>() {

            @Override
            public void onComplete() {
                downloadStateChangeListener.onComplete(desFile.getPath());
            }

            @Override
            public void onError(Throwable e) {
                //捕获异常处理
                downloadStateChangeListener.onException(e);
            }

            @Override
            public void onNext(File t) {

            }
        };

        // subscribeOn puts the blocking fetch on an io thread, and observeOn delivers both
        // listener callbacks on the main thread so they may touch views.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()) //给主线程发送事件
                .subscribe(disposableObserver);

    }

    public interface DownloadStateChangeListener{
        void onComplete(String path);    //拷贝成功
        void onException(Throwable throwable);    //异常
    }


    /**
     * RoundedCorners is applied with no crop, so corners are rounded on the image as decoded;
     * radius goes to it in pixels as given.
     */
    public void loadRoundImage(ImageView imageView, String url, int radius) {
        RequestOptions options = new RequestOptions().transform(new RoundedCorners(radius));
        Glide.with(imageView.getContext())
                .load(url)
                .apply(options)
                .into(imageView);
    }

    public void loadTopRoundImage(Context context,ImageView imageView, String url, int radius) {
        // Unlike loadRoundImage, the radius passes through SizeUtils.dp2px first. CornerTransform
        // is an inner class, so building it here uses this GlideUtil instance as its enclosing
        // object.
        CornerTransform transformation = new CornerTransform(context, SizeUtils.dp2px(radius));
        //setNeedCorner(isLeftTop,isRightTop,isLeftBottom,isRightBotoom)是否需要圆角
        transformation.setNeedCorner(true,true,false,false);
        RequestOptions options = new RequestOptions().transform(transformation);
        Glide.with(imageView.getContext())
                .load(url)
                .apply(options)
                .into(imageView);
    }



    /**
     * 将图片设置为圆角，
     * @param imageView
     * @param res
     * @param radius
     */
    public void loadRoundImage(ImageView imageView, int res, int radius) {
        // CenterCrop runs first, so the corners are rounded on the cropped image that fills the
        // view rather than on the whole bitmap.
        Glide.with(imageView.getContext())
                .load(res)
                .transform(new CenterCrop(), new RoundedCorners(radius))
                .into(imageView);
    }


    /**
     * CircleCrop center-crops to a square and masks it to a circle.
     */
    public void loadCircleImage(ImageView imageView, String url) {
        Glide.with(imageView.getContext())
                .load(url)
                .transition(new DrawableTransitionOptions().crossFade())
                .transform(new CircleCrop())
                .into(imageView);
    }


    /**
     * Blocking counterpart of download: it fetches url through Glide with the LibraryKit context
     * and returns the result of copying the cached file to file. It returns false on
     * ExecutionException or InterruptedException. It waits on get(), so it must run off the main
     * thread.
     */
    public static boolean downloadSync(String url,File file){

        try {
            File resBmpFile = Glide.with(LibraryKit.getContext())
                    .load(url)
                    .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .get();
            return FileUtil.copyFile(resBmpFile, file);
        } catch (ExecutionException e) {
            return false;
        } catch (InterruptedException e) {
            return false;
        }
    }

    public void loadCircleImage(ImageView imageView, int res) {
        Glide.with(imageView.getContext())
                .load(res)
                .transition(new DrawableTransitionOptions().crossFade())
                .transform(new CircleCrop())
                .into(imageView);
    }



    /**
     * Center-crops to the output aspect ratio, draws the crop with rounded corners, then squares
     * off each corner whose flag is false. All four flags start false, so without setNeedCorner
     * every corner ends up square.
     */
    public class CornerTransform implements Transformation<Bitmap> {

        /**
         * Source of output bitmaps, taken from the application's Glide instance in the
         * constructor.
         */
        private BitmapPool mBitmapPool;
        /**
         * Corner radius in pixels, meant for the output size.
         */
        private float radius;
        private boolean isLeftTop;
        private boolean isRightTop;
        private boolean isLeftBottom;
        private boolean isRightBotoom;



        public void setNeedCorner(boolean isLeftTop, boolean isRightTop, boolean isLeftBottom, boolean isRightBotoom) {
            this.isLeftTop = isLeftTop;
            this.isRightTop = isRightTop;
            this.isLeftBottom = isLeftBottom;
            this.isRightBotoom = isRightBotoom;
        }

        public CornerTransform(Context context, float radius){
            mBitmapPool = Glide.get(context).getBitmapPool();
            this.radius = radius;

        }

        @Override
        public Resource<Bitmap> transform(Context context, Resource<Bitmap> resource, int outWidth, int outHeight) {
            Bitmap source = resource.get();
            //以下代码用于CenterCrop
            int originWidth = source.getWidth();//原图宽高
            int originHeight = source.getHeight();
            int newWidth  = 0;
            int newHeight = 0;
            int retX = 0;
            int retY = 0;
            // Picks the largest crop of the source that has the output's aspect ratio. Example:
            // source 1000x800, output 300x200 gives newWidth 1000 and newHeight 1000*200/300 =
            // 666, which fits within 800.
            if (outWidth>outHeight) {//限制条件为宽大于高
                newWidth = originWidth;
                newHeight = (int) (originWidth * ((float) outHeight / (float) outWidth));//利用输出比例来确定裁剪比例防止写死的比例伸缩
                // When the full-width crop would be taller than the source, height becomes the
                // limit instead. For source 1000x500 and output 300x200, 666 > 500, so newHeight
                // is 500 and newWidth is 500*300/200 = 750.
                if (newHeight > originHeight) {
                    newHeight = originHeight;
                    newWidth = (int) (originHeight * ((float) outWidth / (float) outHeight));
                }
            }else if (outWidth<outHeight){//限制条件为宽小于高
                newHeight = originHeight;
                newWidth=(int)(originHeight*((float) outWidth/(float) outHeight));
                if(newWidth > originWidth){
                    newWidth = originWidth;
                    newHeight = (int)(originWidth * ((float) outHeight/(float) outWidth));
                }
            }else {//限制条件为宽等于高（正方形），取原中间为中心
                // For a square output this uses the shorter source side for both sides.
                newWidth=Math.min(originWidth, originHeight);
                newHeight=newWidth;
            }
            // The crop stays at source scale while radius is meant for the output, so it is
            // multiplied by newHeight/outHeight. In the 1000x800 to 300x200 example, 666/200 turns
            // a 30 px radius into about 99.9.
            radius *=((float) newHeight/(float) outHeight);//修正圆角尺寸防止Bitmap裁剪时大小变化导致圆角化出现的问题

            //寻找对象池中是否有合适的对象
            Bitmap bitmap = mBitmapPool.get(newWidth, newHeight, Bitmap.Config.ARGB_8888);
            // ARGB_8888 keeps an alpha channel, which the transparent rounded corners need.
            if (bitmap == null) {
                bitmap = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888);
            }
            //开始添加圆角
            Canvas canvas = new Canvas(bitmap);
            Paint paint = new Paint();
            BitmapShader shader = new BitmapShader(source, BitmapShader.TileMode.CLAMP,   BitmapShader.TileMode.CLAMP);
            // Centers the crop: in the 1000x800 example retX is 0 and retY is (800-666)/2 = 67, so
            // the shader is shifted up 67 px.
            retX = (source.getWidth()-newWidth)/2;//计算偏移的X
            retY = (source.getHeight()-newHeight)/2;//计算偏移的Y
            if (retX != 0 || retY != 0) {
                Matrix matrix = new Matrix();
                matrix.setTranslate(-retX, -retY);
                shader.setLocalMatrix(matrix);
            }
            paint.setShader(shader);
            paint.setAntiAlias(true);
            // The rectangle spans the whole crop, newWidth by newHeight.
            RectF rectF = new RectF(0,0,canvas.getWidth(),canvas.getHeight());
            canvas.drawRoundRect(rectF,radius,radius,paint);
            // Each square patch of radius by radius is painted with the same shader over a corner
            // that should stay sharp, filling in the pixels that drawRoundRect left transparent
            // there.
            if (isLeftTop==false){
                canvas.drawRect(0,0,radius,radius,paint);//左上角
            }
            if (isRightTop==false){
                canvas.drawRect(canvas.getWidth()-radius,0,canvas.getWidth(),radius,paint);//右上角
            }
            if (isLeftBottom==false){
                canvas.drawRect(0,canvas.getHeight()-radius,radius,canvas.getHeight(),paint);//左下角
            }
            if (isRightBotoom==false){
                canvas.drawRect(canvas.getWidth()-radius,canvas.getHeight()-radius,canvas.getWidth(),canvas.getHeight(),paint);//右下角
            }



            // Wrapping in BitmapResource lets Glide return the bitmap to mBitmapPool when the
            // resource is released.
            return BitmapResource.obtain(bitmap, mBitmapPool);
        }

        @Override
        public void updateDiskCacheKey(MessageDigest messageDigest) {
        }
    }



}
