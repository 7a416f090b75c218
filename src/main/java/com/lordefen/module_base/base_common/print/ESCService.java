/*
 * Sends ESC commands to a connected printer and turns its replies into EventBus messages.
 * createESC must run first with a ConnectedDevice; until then every query and print method returns
 * without writing. Each sending method first stores the command kind in the static readMark, which
 * TSPLService also writes, then hands the built command to safeWrite, which reports a failed write
 * as an IOExceptionFLAG event instead of throwing. Replies are not read by the senders:
 * escDataListen installs a listener that sorts each incoming byte array into a FLAG code in
 * msg.what and posts it. Print methods pad or slice the bitmap before wrapping it in an image
 * command.
 */
package com.lordefen.module_base.base_common.print;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Message;
import android.util.Log;

import com.lordefen.module_base.base_common.PaperType;
import com.lordefen.module_base.base_common.ReadMark;
import com.lordefen.module_base.base_common.connect.MsgEvent;
import com.lordefen.module_base.base_common.utils.SPUtils;
import com.lordefen.module_base.base_util.BitmapUtils;
import com.lordefen.module_base.base_util.TimeUtil;
import com.printer.psdk.device.adapter.ConnectedDevice;
import com.printer.psdk.device.adapter.ReadOptions;
import com.printer.psdk.device.adapter.types.WroteReporter;
import com.printer.psdk.esc.ESC;
import com.printer.psdk.esc.GenericESC;
import com.printer.psdk.esc.args.EImage;
import com.printer.psdk.esc.args.ELocation;
import com.printer.psdk.esc.args.EPaperType;
import com.printer.psdk.esc.mark.Location;
import com.printer.psdk.frame.father.PSDK;
import com.printer.psdk.frame.father.args.common.Raw;
import com.printer.psdk.frame.father.listener.DataListener;
import com.printer.psdk.frame.father.listener.ListenAction;
import com.printer.psdk.imagep.android.AndroidSourceImage;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.concurrent.CountDownLatch;

import org.greenrobot.eventbus.EventBus;

public class ESCService {

    /**
     * Single shared instance, created lazily by getInstance.
     */
    private static ESCService escService;
    private String tag = "ESCService";
    private long mLastInfoTimestamp;
    private long mLastPaperInfoTimestamp;
    private long mLastPowerTimestamp;
    private long DOUBLE_CLICK_INTERVAL = 2000L;

    /**
     * Command builder bound to one device; null until createESC runs, and replaced on each later
     * call.
     */
    private GenericESC esc;

    /**
     * Codes placed in Message.what for events posted under MsgType.PRINT_RECI; escDataListen picks
     * 16 to 19 from a reply, and safeWrite(PSDK) uses 20 when a write fails.
     */
    public static final int ReceiveFLAG = 16;//接收数据
    public static final int StatusFLAG = 17;//查询状态
    public static final int PaperErrorFLAG = 18;//缺纸，继续打印
    public static final int StartOrStopFLAG = 19;//拉线情况
    public static final int IOExceptionFLAG = 20;//打印断开

    /**
     * Creates the instance on the first call and returns the same one afterwards.
     */
    public static ESCService getInstance() {
        if (escService == null) {
            escService = new ESCService();
        }
        return escService;
    }

    /**
     * Rebinds the builder to the given device; call it before any other method, since they all
     * skip their work while esc is null.
     */
    public void createESC(ConnectedDevice connectedDevice) {
        esc = ESC.generic(connectedDevice);
    }

    /**
     * Kind of the most recent command sent, written before every write here and in TSPLService; it
     * always names the last request, which is not necessarily the one an incoming reply answers.
     */
    public static ReadMark readMark = ReadMark.NONE;

    /**
     * 蓝牙MAC地址
     */
    public void macESC() {
        if(esc == null){
            return;
        }
        readMark = ReadMark.OPERATE_BTMAC;
        safeWrite(esc.mac());
    }

    /**
     * 软件版本
     */
    public void versionESC() {
        if(esc == null){
            return;
        }
        readMark = ReadMark.OPERATE_PRINTERVER;
        safeWrite(esc.printerVersion());
    }

    /**
     * 打印机型号
     */
    public void modeESC() {
        if(esc == null){
            return;
        }
        readMark = ReadMark.OPERATE_PRINTERMODEL;
        safeWrite(esc.model());
    }

    /**
     * 打印机状态
     */
    public byte escState() {
        // Resets the shared state flag and code in PrintService before sending the state query;
        // the answer arrives through escDataListen, so -1 is returned in every case.
        if(esc != null){
            PrintService.getInstance().setPrintStateIsOk(true);
            PrintService.getInstance().setPrintState(0);
            readMark = ReadMark.OPERATE_STATUS;
            safeWrite(esc.state());
        }
        return -1;
    }

    /**
     * 打印机信息
     */
    public void infoESC() {
        if(esc == null){
            return;
        }
        readMark = ReadMark.OPERATE_INFO;
        safeWrite(esc.info());
    }

    /**
     * 打印机电量
     */
    public void powerESC() {
        if (esc == null) {
            return;
        }
        readMark = ReadMark.OPERATE_BATVOL;
        safeWrite(esc.batteryVolume());
    }

    /**
     * 打印浓度值
     */
    public void densityESC(int density) {
        if(esc == null){
            return;
        }
        readMark = ReadMark.OPERATE_DENSITY;
        safeWrite(esc.thickness(density));
    }

    /**
     * 卷纸
     */
    public void continuousPaperESC() {
        Log.e("lily----", "gapPaperESC=continuousPaperESC");
        if(esc == null){
            return;
        }
        //设置 连续卷纸
        readMark = ReadMark.OPERATE_PAPERTYPE;
        // The three paper-type setters differ only in the EPaperType.Type they send, and all tag
        // the write as OPERATE_PAPERTYPE.
        safeWrite(esc.paperType(EPaperType.builder().type(EPaperType.Type.CONTINUOUS_REEL_PAPER).build()));
    }

    /**
     * 折纸
     */
    public void foldedPaperESC() {
        Log.e("lily----", "gapPaperESC=FOLDED_BLACK_LABEL_PAPER");
        if(esc == null){
            return;
        }
        //设置 黑标折叠纸
        readMark = ReadMark.OPERATE_PAPERTYPE;
        safeWrite(esc.paperType(EPaperType.builder().type(EPaperType.Type.FOLDED_BLACK_LABEL_PAPER).build()));
    }

    /**
     * 标签纸
     */
    public void gapPaperESC() {
        Log.e("lily----", "gapPaperESC=NO_DRY_ADHESIVE_PAPER");
        if(esc == null){
            return;
        }
        //设置 无干胶纸（间隙纸）
        readMark = ReadMark.OPERATE_PAPERTYPE;
        safeWrite(esc.paperType(EPaperType.builder().type(EPaperType.Type.NO_DRY_ADHESIVE_PAPER).build()));
    }

    /**
     * 打印机SN
     */
    public void snESC() {
        if(esc == null){
            return;
        }
        readMark = ReadMark.OPERATE_PRINTERSN;
        safeWrite(esc.sn());
    }

    /**
     * 卷纸类型
     */
    public void getPaperInfo() {
        if(esc == null){
            return;
        }
        readMark = ReadMark.OPERATE_NFC_PAPER;
        safeWrite(esc.getNfcPaper());
    }

    /**
     * 卷纸剩余长度
     */
    public void getPaPerRestLength() {
        if(esc == null){
            return;
        }
        readMark = ReadMark.OPERATE_NFC_REST_LENGTH;
        safeWrite(esc.getNfcRestLength());
    }

    /**
     * 卷纸已用长度
     */
    public void getPaPerUsedLength() {
        if(esc == null){
            return;
        }
        readMark = ReadMark.OPERATE_NFC_USED_LENGTH;
        safeWrite(esc.getNfcUsedLength());
    }

    /**
     * Formats one byte as two upper-case hex digits; a negative byte prints as its unsigned value,
     * so -2 gives FE.
     */
    private String Byte2Hex(Byte inByte) {
        return String.format("%02x", inByte).toUpperCase();
    }

    /**
     * 打印
     */
    public void printESC(Bitmap bitmap, PaperType pt, int width, int high, int count) {
        Log.e("lily----","printESC="+ high);
        if (esc != null) {
            readMark = ReadMark.OPERATE_PRINT;

            // Folded paper: 24 is taken off high and only a positive remainder goes to
            // addWhiteBorder, e.g. high 100 gives 76 while high 20 leaves the bitmap as it is; the
            // job ends with position() before stopJob().
            if (pt == PaperType.FOLD) {
                Log.e("lily----","PaperType.FOLD");
                high = high - 24;//24
                if (high > 0) bitmap = BitmapUtils.addWhiteBorder(bitmap, high);
                safeWrite(esc.enable().wakeup().location(ELocation.builder().location(Location.CENTER).build()).
                        image(EImage.builder().image(new AndroidSourceImage(bitmap)).compress(false).build()).position().stopJob());
            } else {
                Log.e("lily----","PaperType.roll");
                // Roll paper subtracts 32 instead, so high 100 gives 68, and sends the image
                // compressed and without position().
                high = high - 32;//32
                if (high > 0) bitmap = BitmapUtils.addWhiteBorder(bitmap, high);
                safeWrite(esc.enable().wakeup().location(ELocation.builder().location(Location.CENTER).build()).image(EImage.builder().image(new AndroidSourceImage(bitmap)).compress(true).build())
                        .stopJob());
            }
        }

    }

    /**
     * D11 打印
     */
    public void printESC_D11(Bitmap bitmap, PaperType pt, int width, int high, int count) {
        Log.e("lily----","printESC="+ high);
        // Same steps as printESC, except that the roll image is sent uncompressed.
        if (esc != null) {
            readMark = ReadMark.OPERATE_PRINT;

            if (pt == PaperType.FOLD) {
                Log.e("lily----","PaperType.FOLD");
                high = high - 24;//24
                if (high > 0) bitmap = BitmapUtils.addWhiteBorder(bitmap, high);
                safeWrite(esc.enable().wakeup().location(ELocation.builder().location(Location.CENTER).build()).
                        image(EImage.builder().image(new AndroidSourceImage(bitmap)).compress(false).build()).position().stopJob());
            } else {
                Log.e("lily----","PaperType.roll");
                high = high - 32;//32
                if (high > 0) bitmap = BitmapUtils.addWhiteBorder(bitmap, high);
                safeWrite(esc.enable().wakeup().location(ELocation.builder().location(Location.CENTER).build()).image(EImage.builder().image(new AndroidSourceImage(bitmap)).compress(false).build())
                        .stopJob());
            }
        }

    }
    /**
     * JD24打印
     */
    public void printESC_JD24(Bitmap bitmap, int width, int high, int count, boolean morePage) {
        Log.e("lily----","printESC="+ high);
        if (esc != null) {
            readMark = ReadMark.OPERATE_PRINT;

            // The paper kind comes from the stored jd24_paper_type setting rather than a
            // parameter; any value other than jd24_paper_roll takes the gap branch.
            if (SPUtils.get().getString("jd24_paper_type").equals("jd24_paper_roll")) {
                Log.e("lily----","gapPaperESC= PaperType.roll");
                // Roll images of 3600 rows or more are split only when morePage is true; shorter
                // ones, or morePage false, go out as one job.
                if (bitmap.getHeight() >= 3600 && morePage) {
                    // Example: height 8000 gives ceil(8000 / 3600) = 3 parts, covering rows
                    // 0-3600, 3600-7200 and 7200-8000.
                    int parts = (int) Math.ceil((float) bitmap.getHeight() / 3600);
                    CountDownLatch countDownLatch = new CountDownLatch(parts);

                    for (int i = 0; i < parts; i++) {
                        Log.e("lily----","parts="+ i);
                        int y1 = i * 3600;
                        // Math.min clips the last slice to the bitmap's height, so that slice may
                        // be shorter than 3600 rows.
                        int y2 = Math.min((i + 1) * 3600, bitmap.getHeight());

                        Matrix matrix = new Matrix();
                        // A scale of 1 keeps each slice at its source size.
                        matrix.postScale(1.0f, 1.0f);

                        Bitmap out = Bitmap.createBitmap(bitmap, 0, y1, bitmap.getWidth(), (y2 - y1), matrix, true);
                        // lineDot(90) is added only to the slice ending at the bitmap's bottom
                        // row; every slice is still sent as its own job closed by stopJob.
                        if (y2 == bitmap.getHeight()) {
                            safeWrite(esc.enable().wakeup().location(ELocation.builder().location(Location.CENTER).build()).image(EImage.builder().image(new AndroidSourceImage(out)).compress(false).build()).lineDot(90).stopJob());
                        } else {
                            safeWrite(esc.enable().wakeup().location(ELocation.builder().location(Location.CENTER).build()).image(EImage.builder().image(new AndroidSourceImage(out)).compress(false).build()).stopJob());
                        }
                        // Each slice is recycled as soon as its write call returns; the source
                        // bitmap is left untouched.
                        out.recycle();
                        countDownLatch.countDown();
                    }

                    try {
                        // The latch is counted down inside the same loop, so it is already at zero
                        // when await runs and returns at once; an interrupt is rethrown as an
                        // unchecked exception.
                        countDownLatch.await();
                    } catch (InterruptedException e) {
                        throw new RuntimeException(e);
                    }
                } else {
                    // An unsplit roll image is one job, still followed by lineDot(90).
                    safeWrite(esc.enable().wakeup().location(ELocation.builder().location(Location.CENTER).build()).image(EImage.builder().image(new AndroidSourceImage(bitmap)).compress(false).build())
                            .lineDot(90).stopJob());
                }
            } else {
                Log.e("lily----","gapPaperESC= PaperType.GAP");
                // Gap paper trims 24 from high for the border like the folded case, but aligns
                // LEFT instead of CENTER and ends with position().
                high = high - 24;//24
                if (high > 0) bitmap = BitmapUtils.addWhiteBorder(bitmap, high);
                safeWrite(esc.enable().wakeup().location(ELocation.builder().location(Location.LEFT).build()).image(EImage.builder().image(new AndroidSourceImage(bitmap)).compress(false).build())
                        .position().stopJob());
            }
        }

    }

    /**
     * ESC 116打印
     */
    public void printESC_116(Bitmap bitmap, int count) {
        Log.e("lily----","printESC_116="+ count);
        if (esc != null) {
            readMark = ReadMark.OPERATE_PRINT;
            safeWrite(esc.enable().wakeup().location(ELocation.builder().location(Location.CENTER).build()).
                    image(EImage.builder().image(new AndroidSourceImage(bitmap)).compress(true).build()).stopJob());
        }
    }
    /**
     * PDQ2打印
     */
    public void printESC_PDQ2(Bitmap bitmap,PaperType pt, int width, int high, int count, boolean morePage) {
        Log.e("lily----","printESC="+ high);
        if (esc != null) {
            readMark = ReadMark.OPERATE_PRINT;
            Log.e("lily----","PaperType.roll"+ bitmap.getHeight());
            // Only ROLL paper is handled, so any other PaperType writes nothing; the roll path
            // matches the JD24 roll branch, slicing into 3600-row parts when morePage is set.
            if (pt == PaperType.ROLL) {
                if (bitmap.getHeight() >= 3600 && morePage) {
                    int parts = (int) Math.ceil((float) bitmap.getHeight() / 3600);
                    CountDownLatch countDownLatch = new CountDownLatch(parts);

                    for (int i = 0; i < parts; i++) {
                        Log.e("lily----","parts="+ i);
                        int y1 = i * 3600;
                        int y2 = Math.min((i + 1) * 3600, bitmap.getHeight());

                        Matrix matrix = new Matrix();
                        matrix.postScale(1.0f, 1.0f);

                        Bitmap out = Bitmap.createBitmap(bitmap, 0, y1, bitmap.getWidth(), (y2 - y1), matrix, true);
                        if (y2 == bitmap.getHeight()) {
                            safeWrite(esc.enable().wakeup().location(ELocation.builder().location(Location.CENTER).build()).image(EImage.builder().image(new AndroidSourceImage(out)).compress(false).build()).lineDot(90).stopJob());
                        } else {
                            safeWrite(esc.enable().wakeup().location(ELocation.builder().location(Location.CENTER).build()).image(EImage.builder().image(new AndroidSourceImage(out)).compress(false).build()).stopJob());
                        }
                        out.recycle();
                        countDownLatch.countDown();
                    }

                    try {
                        countDownLatch.await();
                    } catch (InterruptedException e) {
                        throw new RuntimeException(e);
                    }
                } else {
                    safeWrite(esc.enable().wakeup().location(ELocation.builder().location(Location.CENTER).build()).image(EImage.builder().image(new AndroidSourceImage(bitmap)).compress(false).build())
                            .lineDot(90).stopJob());
                }
            }
        }

    }


    /**
     * Encodes the bitmap as PNG; the quality value 100 has no effect for this lossless format.
     */
    private byte[] bitmap2Bytes(Bitmap bm) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }

    /**
     * Writes the pending command, waits 200 ms, then reads a reply with a 2000 ms timeout; any
     * failure, including a bad write report, is swallowed and null is returned.
     */
    private byte[] safeWriteAndRead(PSDK psdk) {

        try {
            WroteReporter code = psdk.write();
            if (!code.isOk()) {
                throw new IOException("write data fail !", code.getException());
            }
            Thread.sleep(200);
            return psdk.read(ReadOptions.builder().timeout(2000 /* ms */).build());
        } catch (Exception e) {

        }
        return null;
    }

    /**
     * Clears whatever was queued on the builder, then sends data as a raw command; a failed write
     * is only printed to the log.
     */
    private void safeWrite(PSDK psdk, byte[] data) {
        try {
            WroteReporter code = psdk.clear()
                    .raw(Raw.builder()
                            .command(data)
                            .build())
                    .write();
            if (!code.isOk()) {
                throw new IOException("write data fail .", code.getException());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Writes the chained command; on a failed report it first posts IOExceptionFLAG with
     * MsgCode.FAIL, then throws an IOException that the catch prints, so callers never see an
     * exception.
     */
    private void safeWrite(PSDK psdk) {
        try {
            WroteReporter code = psdk.write();
            if (!code.isOk()) {
                Message msg = new Message();
                msg.what = IOExceptionFLAG;
                EventBus.getDefault().post(MsgEvent.buildMsg(MsgEvent.MsgType.PRINT_RECI, MsgEvent.MsgData.buildData(MsgEvent.MsgCode.FAIL, msg)));
                throw new IOException("write data fail .", code.getException());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 打印数据接收
     */
    public void escDataListen(ConnectedDevice connectedDevice) {
        // Starts a listener on the device each time it is called; each reply array is sorted by
        // its first byte in the order below, and every event is posted with MsgCode.FAIL, so
        // receivers must tell them apart by msg.what.
        DataListener.with(connectedDevice).listen(new ListenAction() {
            @Override
            public void action(byte[] data) {
                Log.e("lily------>", "REC===" + data[0]);

                Log.e("lily------>", TimeUtil.getSimpleTimeFormatS(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")+ ":" + new String(data)+":" +ByteArrToHex(data));

                //ESC_STATE_PAPERERR
                if(data[0] == -2){
                    Log.d("lily------>","PaperErrorFLAG");
                    Message msg = new Message();
                    msg.what = PaperErrorFLAG;
                    msg.obj = data;
                    EventBus.getDefault().post(MsgEvent.buildMsg(MsgEvent.MsgType.PRINT_RECI, MsgEvent.MsgData.buildData(MsgEvent.MsgCode.FAIL, msg)));
                    return;
                }
                //ESC_STATE_TRANS
                else if(data[0] == -3){
                    Log.d("lily------>","StartOrStopFLAG");
                    Message msg = new Message();
                    msg.what = StartOrStopFLAG;
                    msg.obj = data;
                    EventBus.getDefault().post(MsgEvent.buildMsg(MsgEvent.MsgType.PRINT_RECI, MsgEvent.MsgData.buildData(MsgEvent.MsgCode.FAIL, msg)));
                    return;
                }
                else if(data.length == 2 &&  data[0] == -1){
                    Log.d("lily------>","StatusFLAG");
                    Message msg = new Message();
                    msg.what = StatusFLAG;
                    msg.obj = data;
                    EventBus.getDefault().post(MsgEvent.buildMsg(MsgEvent.MsgType.PRINT_RECI, MsgEvent.MsgData.buildData(MsgEvent.MsgCode.FAIL, msg)));
                    return;
                }
                // Every reply not matched above is posted as ReceiveFLAG, with the raw bytes in
                // msg.obj.
                Log.d("lily------>","ReceiveFLAG");
                Message msg = new Message();
                msg.what = ReceiveFLAG;
                msg.obj = data;
                EventBus.getDefault().post(MsgEvent.buildMsg(MsgEvent.MsgType.PRINT_RECI, MsgEvent.MsgData.buildData(MsgEvent.MsgCode.FAIL, msg)));
            }
        }).start();
    }

    /**
     * Joins Byte2Hex of each byte with no separator, e.g. {-1, 1} gives FF01; an empty array gives
     * an empty string.
     */
    private String ByteArrToHex(byte[] bytes) {
        StringBuilder stringBuilder = new StringBuilder();
        for (byte b : bytes) {
            stringBuilder.append(Byte2Hex(b));
        }
        return stringBuilder.toString();
    }
}
