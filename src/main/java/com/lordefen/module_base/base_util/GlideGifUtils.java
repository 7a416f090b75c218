/*
 * Loads a GIF into an ImageView through Glide, limits it to num loops, and calls a listener once
 * those loops should have finished. When the resource is ready, the callback uses reflection to
 * reach Glide's internal GifDecoder through GifDrawable's state and frame loader. It sums every
 * frame's delay to get one loop's length, then posts the listener call on the ImageView after that
 * length times num.
 */
package com.lordefen.module_base.base_util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class GlideGifUtils {

    /**
     * 加载一次，然后消失的gif
     */
    public static void loadOneTimeGif(Context context, Object url, final ImageView imageView, final int num, final GifListener gifListener){
        // The listener only observes the load; both callbacks return false so Glide still puts the
        // result or its error handling into imageView itself.
        Glide.with(context).asGif().load(url).listener(new RequestListener<GifDrawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                // On a failed load no loop count is set and gifListener is never called.
                return false;
            }

            @Override
            public boolean onResourceReady(final GifDrawable resource,
                                           Object model, Target<GifDrawable> target,
                                           DataSource dataSource, boolean isFirstResource){//num为循环的次数
                try {
                    // 通过反射取得 GifDrawable -> state -> frameLoader -> gifDecoder，以读取每一帧的时长
                    Field gifStateFiled = GifDrawable.class.getDeclaredField("state");
                    gifStateFiled.setAccessible(true);
                    // This chain depends on Glide's private field and class names. If any is
                    // missing, the matching catch only prints the stack trace, and neither
                    // setLoopCount nor the completion callback runs.
                    Class gifStateClass = Class.forName("com.bumptech.glide.load.resource.gif.GifDrawable$GifState");

                    Field gifFrameLoaderFiled = gifStateClass.getDeclaredField("frameLoader");
                    gifFrameLoaderFiled.setAccessible(true);
                    Class gifFrameLoaderClass = Class.forName("com.bumptech.glide.load.resource.gif.GifFrameLoader");

                    Field gifDecoderFiled = gifFrameLoaderClass.getDeclaredField("gifDecoder");
                    gifDecoderFiled.setAccessible(true);
                    Class gifDecoderClass = Class.forName("com.bumptech.glide.gifdecoder.GifDecoder");

                    Object gifStateObject = gifStateFiled.get(resource);

                    Object gifFrameLoaderObject = gifFrameLoaderFiled.get(gifStateObject);

                    Object gifDecoderObject = gifDecoderFiled.get(gifFrameLoaderObject);


                    // getDelay takes a frame index and returns that frame's display time in
                    // milliseconds.
                    Method getDelay = gifDecoderClass.getDeclaredMethod("getDelay", int.class);
                    getDelay.setAccessible(true);

                    //设置要循环的次数
                    resource.setLoopCount(num);
                    //获得图片播放一次的时间
                    int duration = 0;
                    // Example: 10 frames of 80 ms give a duration of 800 ms, and with num 3 the
                    // callback is posted 2400 ms after the resource is ready.
                    int frameCount = resource.getFrameCount();//获得一遍gif图的张数
                    for(int i = 0; i < frameCount; i++){
                        // 每一帧所占的时间的总和
                        duration += (int) getDelay.invoke(gifDecoderObject, i);
                    }
                    //播放完毕后回调
                    imageView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // A null listener makes the posted task do nothing; the task runs on
                            // the ImageView's UI thread.
                            if (gifListener!=null){
                                gifListener.gifPlayComplete();
                            }
                        }
                    }, duration * num);
                } catch (NoSuchFieldException ex) {
                    ex.printStackTrace();
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (NoSuchMethodException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                }

                return false;
            }
        }).into(imageView);
    }

    /**
     * The completion signal is timed from summed frame delays, not reported by the drawable.
     */
    public interface GifListener{
        void gifPlayComplete();
    }
}
