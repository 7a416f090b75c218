/*
 * Builds TSPL commands for a label printer through a GenericTSPL bound by createTSPL and writes
 * them, returning silently while none is bound. Like ESCService, each write first records its kind
 * in the static ESCService.readMark, and no replies are read here. Printing sends one page that
 * sets size, direction, gap paper and cutting, clears the buffer, places the image and issues a
 * single print.
 */
package com.lordefen.module_base.base_common.print;

import android.graphics.Bitmap;
import android.util.Log;

import com.lordefen.module_base.base_common.ReadMark;
import com.printer.psdk.device.adapter.ConnectedDevice;
import com.printer.psdk.device.adapter.types.WroteReporter;
import com.printer.psdk.frame.father.PSDK;
import com.printer.psdk.imagep.android.AndroidSourceImage;
import com.printer.psdk.tspl.GenericTSPL;
import com.printer.psdk.tspl.TSPL;
import com.printer.psdk.tspl.args.TDirection;
import com.printer.psdk.tspl.args.TImage;
import com.printer.psdk.tspl.args.TPage;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class TSPLService {

    //定义双击的间隔
    private static final int DOUBLE_CLICK_INTERVAL = 2000;
    private long mLastPowerTimestamp;

    private GenericTSPL tspl;

    private static TSPLService tsplService;

    public static TSPLService getInstance() {
        if (tsplService == null) {
            tsplService = new TSPLService();
        }
        return tsplService;
    }

    public void createTSPL(ConnectedDevice connectedDevice) {
        tspl = TSPL.generic(connectedDevice);
    }

    /**
     * 打印机状态
     */
    public byte tsplState() {
        // Resets PrintService's state flag and code, then sends the state query; -1 is returned in
        // every case.
        if (tspl != null) {
            PrintService.getInstance().setPrintStateIsOk(true);
            PrintService.getInstance().setPrintState(0);
            ESCService.readMark = ReadMark.OPERATE_STATUS;
            safeWrite(tspl.state());
        }
        return -1;
    }

    /**
     * 打印机电量
     */
    public void powerTspl() {
        if (tspl == null) {
            return;
        }
        ESCService.readMark = ReadMark.OPERATE_BATVOL;
        safeWrite(tspl.batteryVolume());

    }

    /**
     * 打印机SN
     */
    public void snTspl() {
        if (tspl == null) {
            return;
        }
        ESCService.readMark = ReadMark.OPERATE_PRINTERSN;
        safeWrite(tspl.sn());
    }

    /**
     * 打印机版本信息
     */
    public String sversionTspl() {
        // Returns tspl.sversion() directly, with no write and no change to readMark; an unbound
        // builder gives an empty string.
        if (tspl == null) {
            return "";
        }
        return tspl.sversion();
    }

    /**
     * 打印
     */
    public void printTSPL(Bitmap bitmap, int width, int height, int x, int y, int speed, int density) {
        Log.d("lily----printTSPL:", "width=" + width + ",height=" + height+""+",x="+x+",y="+y+",speed="+speed+",density="+density);
        if (tspl == null) return;
        // Setup commands come before cls, which clears the buffer, so the image placed at x,y
        // after it stays; print(1) requests one copy.
        ESCService.readMark = ReadMark.OPERATE_PRINT_LABEL;
        safeWrite(tspl.page(TPage.builder().width(width).height(height).build())
                .direction(TDirection.builder().direction(TDirection.Direction.UP_OUT).mirror(TDirection.Mirror.NO_MIRROR).build())
                .gap(true) //设置纸类型为带间隙的标签纸
                .cut(true).cls()
                .image(TImage.builder().image(new AndroidSourceImage(bitmap)).x(x).y(y).compress(true).build())
                .speed(speed).density(density).print(1)
        );
    }

    /**
     * Bitmap转为字节数组
     */
    private byte[] bitmap2Bytes(Bitmap bm) {
        // PNG encoding; the quality value 100 is ignored for this lossless format.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        //压缩位图
        bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }

    /**
     * Unlike ESCService's version, a failed write posts no event; the exception is only printed.
     */
    private void safeWrite(PSDK psdk) {
        try {
            WroteReporter code = psdk.write();
            if (!code.isOk()) {
                throw new IOException("write data fail .", code.getException());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
