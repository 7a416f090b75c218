package com.lordefen.device.ui.printsetting;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import com.lordefen.device.R;
import com.lordefen.device.databinding.ActivityPrintSettingBinding;
import com.lordefen.module_base.base_ac.BaseMvvmActivity;
import com.lordefen.module_base.base_common.Config;
import com.lordefen.module_base.base_common.DeviceParameterUtils;
import com.lordefen.module_base.base_common.PaperType;
import com.lordefen.module_base.base_common.ReadMark;
import com.lordefen.module_base.base_common.print.ESCService;
import com.lordefen.module_base.base_common.print.TSPLService;
import com.lordefen.module_base.base_common.utils.SPUtils;
import com.lordefen.module_base.base_util.LogUtils;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public class PrintSettingActivity extends BaseMvvmActivity<ActivityPrintSettingBinding, PrintSettingViewModel> implements View.OnClickListener {

    private float i_ProX;
    private AlertDialog onebyonePrintDialog;
    /**
     * 纸张类型
     */
    private String paperType;
    /**
     * 某些品牌打印机执行指令前向左或者向上位移补偿的值
     */
    private double dialogX = 0, dialogY = 0;
    private String from, bltName;
    private int printPageSum;
    private final List<Bitmap> bitmaps = new ArrayList<>();
    private final List<Bitmap> printBitmaps = new ArrayList<>();
    /**
     * 主线程延时器，打印时启动超时任务
     */
    private Handler timer = new Handler(Looper.getMainLooper());
    /**
     * 超时后重置mark读取状态并通知handler
     */
    private Runnable timeTask = new Runnable() {
        @Override
        public void run() {
            System.out.println("Task executed after 30 seconds.");
            ESCService.readMark = ReadMark.NONE;
            handler.sendEmptyMessage(7);
        }
    };


    public class TaskExecutor {
        private final ExecutorService executorService;
        private Future<?> taskFuture;
        private volatile boolean suspended = false;
        /**
         * 当前执行打印任务的集合起始位置
         */
        private int start = 0;
        /**
         * 当前执行打印任务的集合结束位置
         */
        private int end = 0;
        /**
         * 当前执行任务总量
         */
        private int runSun = 0;
        /**
         * 位图集合中的索引（从1开始）
         */
        private int cur_i = 0;

        /**
         * 标记打印纸张的位置是否正确
         */
        private boolean peperError = false;
        int lineDot_y = 0, lineDot_x = 0, labelDot_W = 0, labelDot_H = 0;

        public TaskExecutor() {
            // 创建单线程的执行器
            executorService = Executors.newSingleThreadExecutor();
        }


        public void executeTask() {
            taskFuture = executorService.submit(new Runnable() {
                @Override
                public void run() {
                    Log.e("dev----setParam:", "ready");
                    peperError = false;
                    if (suspended) {
                        if (onebyonePrintDialog != null) {
                            onebyonePrintDialog.dismiss();
                            onebyonePrintDialog = null;
                        }
                        return;
                    }
                    // cur_i is 1-based and cycles through start..end as runSun grows; with
                    // start=1, end=3 and runSun=4 it gives 1 + 4 % 3 = 2. end must be at least
                    // start or the modulus divides by zero.
                    cur_i = start + runSun % (end - start + 1);
                    // The timeout is armed before printing so a stalled mark read can be reset; it
                    // is posted for 45000 ms, not the 30 seconds the log text in timeTask says.
                    timer.postDelayed(timeTask, 45000);
                    // setParam must run before runItem because runItem reads labelDot_W,
                    // labelDot_H, lineDot_x and lineDot_y computed here.
                    setParam();
                    runItem();

                    // Only these models chain the next page from this thread and cancel the
                    // timeout here; for other models the next step depends on handler messages.
                    if (DeviceParameterUtils.isLabel_(bltName) || DeviceParameterUtils.isJD_168(bltName) || DeviceParameterUtils.isJD_268(bltName) || DeviceParameterUtils.isJD_328(bltName) || DeviceParameterUtils.isJD_468(bltName) || DeviceParameterUtils.isJD_668(bltName)) {
                        timer.removeCallbacks(timeTask);
                        if (!getSuspendTask()) {
                            Log.e("dev----", "send isA4PrintOnebyone over");
                            // Each call submits another task to the single-thread executor, so
                            // pages print strictly one after another until runSun reaches
                            // printPageSum.
                            if (runSun < printPageSum) {
                                executeTask();
                            } else {
                                // Message 5 is sent 5 seconds after the last page, giving the
                                // printer time to finish before completion is handled.
                                handler.sendEmptyMessageDelayed(5, 5000);
                            }
                        } else {
                            if (onebyonePrintDialog != null) {
                                onebyonePrintDialog.dismiss();
                                onebyonePrintDialog = null;
                            }
                        }
                    }
                }
            });
        }

        private void runItem() {
            Log.e("dev------>", "Task running..." + cur_i);
            // runSun is counted before printing, so it includes the page now in progress when the
            // next cur_i is computed.
            runSun++;

            Bitmap bitmap;
            if (DeviceParameterUtils.isD11(bltName)) {
                Bitmap rotateBitmap;
                int lineDot_Y, lineDot_X;
                boolean isHorizontal = PrintSettingActivity.this.getIntent().getBooleanExtra("isHorizontal", true);
                if (isHorizontal) {
                    // 自动旋转90°
                    rotateBitmap = getRotateBitmap(bitmaps.get(cur_i - 1), 90);
                    // Sizes are label millimetres times i_ProX dots per millimetre, minus a small
                    // margin; e.g. with i_ProX=8 and width 50, X = 400 - 13.6, giving 386.
                    lineDot_X = (int) (Config.get().getLabelWidth() * i_ProX - i_ProX * 1.7);
                    lineDot_Y = (int) (Config.get().getLabelHeight() * i_ProX - i_ProX * 2);
                } else {
                    rotateBitmap = bitmaps.get(cur_i - 1);
                    lineDot_Y = (int) (Config.get().getLabelWidth() * i_ProX - i_ProX * 2);
                    lineDot_X = (int) ((Config.get().getLabelHeight() - 1) * i_ProX - i_ProX * 1.7);
                }
                // This fits the image inside the dot box while keeping its aspect ratio: the
                // overflowing side is shrunk to match the image proportions.
                if (rotateBitmap.getWidth() * lineDot_Y > rotateBitmap.getHeight() * lineDot_X) {
                    lineDot_Y = (int) Math.round(rotateBitmap.getHeight() * 1.0 / rotateBitmap.getWidth() * lineDot_X);
                } else {
                    lineDot_X = (int) Math.round(rotateBitmap.getWidth() * 1.0 / rotateBitmap.getHeight() * lineDot_Y);
                }

                Log.d("dev----bitmap:", "labelDot_W=" + lineDot_X + ",labelDot_H=" + lineDot_Y);
                // The height is stretched by 7% after fitting, so the printed result is
                // intentionally not exactly proportional.
                bitmap = arith(rotateBitmap, lineDot_X, (int) (lineDot_Y * 1.07));
                // This overwrites the shared paper type, so later jobs that read Config see FOLD
                // too.
                Config.get().setPaperType(PaperType.FOLD);
            } else if (DeviceParameterUtils.isJD_24(bltName) && SPUtils.get().getString("jd24_paper_type").equals("jd24_paper_fold")) {
                Bitmap rotateBitmap;
                int lineDot_Y, lineDot_X;
                String paper_Name = "";
                if (!TextUtils.isEmpty(SPUtils.get().getString("paper_type_NAME"))) {
                    paper_Name = SPUtils.get().getString("paper_type_NAME");
                }
                // Only the scratch-card paper is rotated by -90°; this is the opposite direction
                // to the +90° used on the D11 branch.
                if (!paper_Name.isEmpty() && paper_Name.equals(getResources().getString(R.string.string_scratch_card))) {
                    Matrix matrix = new Matrix();
                    matrix.postRotate(-90);
                    rotateBitmap = Bitmap.createBitmap(bitmaps.get(cur_i - 1), 0, 0, bitmaps.get(cur_i - 1).getWidth(), bitmaps.get(cur_i - 1).getHeight(), matrix, true);
                    Log.d("dev----bitmap isHorizontal:", "ture");
                } else {
                    rotateBitmap = bitmaps.get(cur_i - 1);
                    Log.d("dev----bitmap isHorizontal:", "false");
                }
                lineDot_Y = (int) (Config.get().getLabelWidth() * i_ProX - i_ProX * 2);
                // The fold branch reserves 5 dots per millimetre on X, compared with 1.7 on the
                // D11 branch.
                lineDot_X = (int) ((Config.get().getLabelHeight() - 1) * i_ProX - i_ProX * 5);
                Log.d("dev----bitmap1:",
                        "labelDot_W=" + Config.get().getLabelWidth() + ",labelDot_H=" + Config.get().getLabelHeight());
                Log.d("dev----bitmap2:", "labelDot_W=" + lineDot_X + ",labelDot_H=" + lineDot_Y);
                bitmap = arith(rotateBitmap, lineDot_X, (int) (lineDot_Y * 1.07));
                Config.get().setPaperType(PaperType.FOLD);
            } else {
                Log.d("dev----bitmap:", "labelDot_W=" + labelDot_W + ",labelDot_H=" + labelDot_H);
                bitmap = arith(bitmaps.get(cur_i - 1), labelDot_W, labelDot_H);

            }
            // Nothing is sent when labelDot_W is 0, for example when the configured size rounds
            // down to zero dots.
            if (bitmap != null && labelDot_W > 0) {
                // Message 1 is sent 500 ms later regardless of which print path follows.
                handler.sendEmptyMessageDelayed(1, 500);
                if (DeviceParameterUtils.isA4(bltName)) {

                    ESCService.getInstance().printESC(bitmap, Config.get().getPaperType(), 0, lineDot_y, lineDot_y);

                } else if (DeviceParameterUtils.isJD_116(bltName)) {
                    ESCService.getInstance().printESC_116(bitmap, lineDot_y);
                } else if (DeviceParameterUtils.isD11(bltName)) {
                    ESCService.getInstance().printESC_D11(bitmap, Config.get().getPaperType(), 0, lineDot_y, lineDot_y);
                } else if (DeviceParameterUtils.isJD_24(bltName)) {
                    ESCService.getInstance().printESC_JD24(bitmap, 0, lineDot_y, lineDot_y, "Banner".equals(from) || "Ruler".equals(from));

                } else if (DeviceParameterUtils.isPD_Q2(bltName)) {
                    ESCService.getInstance().printESC_PDQ2(bitmap, Config.get().getPaperType(), 0, lineDot_y, lineDot_y, "Banner".equals(from) || "Ruler".equals(from));
                } else {
                    // dialogX and dialogY are millimetre shifts turned into dots at 8 per
                    // millimetre and subtracted, moving output left or up; e.g. dialogX=2 moves X
                    // by -16.
                    TSPLService.getInstance().printTSPL(bitmap, Config.get().getLabelWidth(), Config.get().getLabelHeight(), lineDot_x + (-(int) (dialogX + 0.0) * 8), lineDot_y + (-(int) (dialogY + 0.0) * 8), Config.get().getSpeed(), Config.get().getDensity());
                    try {
                        // The TSPL path waits a second after sending, longer than the ESC paths,
                        // before the common 100 ms pause.
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        throw new RuntimeException(e);
                    }
                }

                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
                // Printed bitmaps are kept here so they are not reused while the printer may still
                // be reading them.
                printBitmaps.add(bitmap);
                if (printBitmaps != null & printBitmaps.size() <= 5 ? false : true) {
                    for (Bitmap item : printBitmaps) {
                        if (item != null && item.isRecycled())
                            item.recycle();
                    }
                }
            }
        }

        private void setParam() {
            Log.e("dev----setParam:", "start");
            Bitmap bitmap = bitmaps.get(cur_i - 1);

            // After the first page the layout is reused only when the page matches the first
            // bitmap's size; any other size recalculates everything.
            if (runSun > 0) {
                Bitmap oldBitmap = bitmaps.get(0);
                if (oldBitmap.getWidth() == bitmap.getWidth() && oldBitmap.getHeight() == bitmap.getHeight()) {
                    return;
                }
            }
            // Offsets are reset so values from a previous page size cannot shift this page.
            lineDot_x = 0;
            lineDot_y = 0;

            if (DeviceParameterUtils.isJD_116(bltName)) {
                // 208 by 275 is taken as the page size in millimetres, then shrunk to 95%; the
                // image is fitted inside it with no centring offset.
                labelDot_W = (int) ((i_ProX * 208) * 0.95);
                labelDot_H = (int) ((i_ProX * 275) * 0.95);
                if (labelDot_H * bitmap.getWidth() > labelDot_W * bitmap.getHeight()) {
                    labelDot_H = (int) Math.round(bitmap.getHeight() * 1.0 / bitmap.getWidth() * labelDot_W);
                } else {
                    labelDot_W = (int) Math.round(bitmap.getWidth() * 1.0 / bitmap.getHeight() * labelDot_H);

                }
                return;
            }
            if ("label".equals(from)) {
                labelDot_W = (int) (Config.get().getLabelWidth() * i_ProX);
                labelDot_H = (int) (Config.get().getLabelHeight() * i_ProX);
                // Labels taller than 270 mm lose 9 mm of height, e.g. 300 mm at 8 dots per
                // millimetre gives 2400 - 72 = 2328 dots.
                if (labelDot_H > i_ProX * 270) {
                    labelDot_H = (int) (labelDot_H - i_ProX * 9);
                }
                // The width caps depend on the model: 2496 dots, 1664 dots, or 576 dots.
                if (DeviceParameterUtils.isPD_A4Pro(bltName) && labelDot_W > 2496) {
                    labelDot_W = 2496;
                } else if (DeviceParameterUtils.isA4(bltName) && !DeviceParameterUtils.isPD_A4Pro(bltName) && labelDot_W > 1664) {
                    labelDot_W = 1664;
                } else if (DeviceParameterUtils.isPD_Q2(bltName) && labelDot_W > 576) {
                    labelDot_W = 576;
                } else if (DeviceParameterUtils.isPD_Q2(bltName) && Config.get().getPaperType() == PaperType.ROLL) {
                    labelDot_W = (int) (i_ProX * 48);
                    labelDot_H = (int) Math.round(bitmap.getHeight() * 1.0 / bitmap.getWidth() * labelDot_W);
                } else if (DeviceParameterUtils.isJD_24(bltName) && Config.get().getPaperType() == PaperType.ROLL) {
                    labelDot_W = (int) (i_ProX * 48);
                    labelDot_H = (int) Math.round(bitmap.getHeight() * 1.0 / bitmap.getWidth() * labelDot_W);
                }
                return;
            }
            //宽高自定义
            int lineDot_Y = (int) (Config.get().getUnitSizeBean().getHeight() * i_ProX);
            int lineDot_X = (int) (Config.get().getUnitSizeBean().getWidth() * i_ProX);

            Log.d("dev----bitmap:", "width=" + lineDot_X + ",height=" + lineDot_Y);
            labelDot_W = lineDot_X;
            labelDot_H = lineDot_Y;
            if (labelDot_H > i_ProX * 270) {
                labelDot_H = (int) (labelDot_H - i_ProX * 9);
            } else if (DeviceParameterUtils.isBY_C10(bltName) && lineDot_X == i_ProX * 75 && lineDot_Y == i_ProX * 130) {
                labelDot_H = (int) (labelDot_H * 0.97);
                labelDot_W = (int) (labelDot_W * 0.97);
            } else if (DeviceParameterUtils.isJD_568(bltName) && lineDot_X == i_ProX * 75 && lineDot_Y == i_ProX * 130) {
                labelDot_H = (int) (labelDot_H * 0.97);
                labelDot_W = (int) (labelDot_W * 0.97);
            } else if (DeviceParameterUtils.isA4(bltName)) {
                // When the A4 page is not taller than 270 mm, 50 dots are added to its height
                // before fitting.
                labelDot_H = labelDot_H + 50;
            }
            // Continuous A4 roll follows the image's own aspect ratio at full width, so no
            // centring offsets are set.
            if (DeviceParameterUtils.isA4(bltName) && (Config.get().getPaperType() == PaperType.ROLL && Config.get().isContinuos())) {
                labelDot_H = (int) Math.round(bitmap.getHeight() * 1.0 / bitmap.getWidth() * labelDot_W);
                if (labelDot_H > i_ProX * 270) {
                    labelDot_H = (int) (labelDot_H - i_ProX * 9);
                }
            } else if (DeviceParameterUtils.isPD_Q2(bltName) && Config.get().getPaperType() == PaperType.ROLL) {
                labelDot_W = (int) (i_ProX * 48);
                labelDot_H = (int) Math.round(bitmap.getHeight() * 1.0 / bitmap.getWidth() * labelDot_W);
            } else if (DeviceParameterUtils.isJD_24(bltName) && Config.get().getPaperType() == PaperType.ROLL) {
                // JD_24 roll paper uses 45 mm here, while the label path above uses 48 mm.
                labelDot_W = (int) (i_ProX * 45);
                labelDot_H = (int) Math.round(bitmap.getHeight() * 1.0 / bitmap.getWidth() * labelDot_W);
            } else {
                if (labelDot_H * bitmap.getWidth() > labelDot_W * bitmap.getHeight()) {
                    labelDot_H = (int) Math.round(bitmap.getHeight() * 1.0 / bitmap.getWidth() * labelDot_W);
                } else {
                    labelDot_W = (int) Math.round(bitmap.getWidth() * 1.0 / bitmap.getHeight() * labelDot_H);
                }
                // The condition needs a printer that is both A4 and D11, so in practice the X
                // centring applies whenever there is horizontal space left.
                if (!(DeviceParameterUtils.isA4(bltName) && DeviceParameterUtils.isD11(bltName)) && (lineDot_X - labelDot_W) > 0) {
                    // Centring splits the spare dots evenly; e.g. 400 wide and 380 used gives an
                    // offset of 10.
                    lineDot_x = (int) ((lineDot_X - labelDot_W) * 1.0 / 2);
                    Log.e("dev----bitmap:", "lineDot_x=" + lineDot_x);
                }
                if ((lineDot_Y - labelDot_H) > 0) {
                    lineDot_y = (int) ((lineDot_Y - labelDot_H) * 1.0 / 2);
                    Log.e("dev----bitmap:", "lineDot_y=" + lineDot_y);
                }
            }
            // The caps are applied after fitting without recalculating the height, so a capped
            // width can change the aspect ratio.
            if (DeviceParameterUtils.isPD_A4Pro(bltName) && labelDot_W > 2496) {
                labelDot_W = 2496;
            } else if (DeviceParameterUtils.isA4(bltName) && !DeviceParameterUtils.isPD_A4Pro(bltName) && labelDot_W > 1664) {
                labelDot_W = 1664;
            } else if (DeviceParameterUtils.isPD_Q2(bltName) && labelDot_W > 576) {
                labelDot_W = 576;
            }


        }

        /**
         * The flag is only checked when the next task starts, so the page in progress still
         * finishes.
         */
        public void suspendTask() {
            suspended = true;
        }

        public boolean getSuspendTask() {
            return suspended;
        }

        public int getRunSum() {
            return runSun;
        }

        /**
         * notifyAll wakes anything waiting on this TaskExecutor; the task body itself only checks
         * the flag when it starts.
         */
        public void resumeTask() {
            synchronized (this) {
                suspended = false;
                notifyAll();
            }
        }

        /**
         * Cancelling with interruption can make the sleeps in runItem throw, which is then
         * rethrown as a RuntimeException.
         */
        public void cancelTask() {
            if (taskFuture != null) {
                taskFuture.cancel(true);
            }
        }

        public void closeExecutor() {
            if (executorService != null) {
                // Shutdown is only registered as a JVM shutdown hook, so the executor keeps
                // running until the process exits.
                Runtime.getRuntime().addShutdownHook(new Thread(() -> {
                    try {
                        executorService.shutdown();
                        while (!executorService.awaitTermination(1, TimeUnit.SECONDS)) {
                            executorService.shutdownNow();
                        }
                    } catch (Exception e) {
                        LogUtils.e("pool shutdown has exception " );
                    }
                }));
            }
        }


    }
}
