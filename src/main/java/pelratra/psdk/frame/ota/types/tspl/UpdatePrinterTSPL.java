/*
 * Upgrades printer firmware over a ConnectedDevice. intoBoot writes a plain text command, and
 * startUpdate loads the image into a DataOperate and runs Update on a new thread. Update holds a
 * command and reply exchange with the printer: status queries (command 2), a control frame with
 * the address range (3), numbered data packets (4), a verify step that compares checksums (6), a
 * final query and a run command (7). Each request goes out through sendComm, which frames it with
 * DataAnalyzeTSPL.Package, writes it, waits, then reads the reply. Progress and results reach the
 * caller only as Handler messages.
 */
package pelratra.psdk.frame.ota.types.tspl;

import android.os.Handler;
import android.os.Message;

import com.printer.psdk.device.adapter.ConnectedDevice;
import com.printer.psdk.device.adapter.ReadOptions;

import pelratra.psdk.frame.ota.types.DataOperate;
import pelratra.psdk.frame.ota.types.mark.UpgradeMarker;

import java.io.IOException;

public class UpdatePrinterTSPL {
    private final static String TAG = "UpdatePrinter";

    /**
     * Percentage from the last data packet Update acknowledged; written only on the upload thread.
     */
    private int mnProgress = 0;

    /**
     * Filled by startUpdate before the thread starts, then read by Update on that thread.
     */
    private DataOperate dataOperate = new DataOperate();

    private final ConnectedDevice connectedDevice;

    private final Handler mHandler;

    private final byte[] fileData;

    /**
     * With no file data and no Handler, only intoBoot does anything: startUpdate returns at once
     * and Update would return 6.
     */
    public UpdatePrinterTSPL(ConnectedDevice connectedDevice) {
        this(connectedDevice, null, null);
    }

    public UpdatePrinterTSPL(ConnectedDevice connectedDevice, byte[] fileData, Handler handler) {
        this.fileData = fileData;
        this.connectedDevice = connectedDevice;
        this.mHandler = handler;
    }

    public boolean intoBoot() {
        String sComm = "INIAP 5461934\r\n";// 进入BOOT模式指令
        byte[] Sendbyte = sComm.getBytes();
        // A plain write with no reply read; it returns false only when write throws IOException.
        return safeWrite(Sendbyte);
    }

    /**
     * Returns without starting a thread when fileData is null or when ReadFile returns nonzero.
     * The labels and flash select must be set before ReadFile so the loaded item carries them.
     * Update's return code is discarded, so callers learn the outcome only from Handler messages.
     */
    public void startUpdate() {
        if (fileData != null) {
            dataOperate.setBeiZhu("APP ");
            dataOperate.setVer("未知");
            dataOperate.setFlashSel((byte) 0);
            if (0 == dataOperate.ReadFile(0x08008000, fileData)) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        UpdatePrinterTSPL.this.Update(UpdatePrinterTSPL.this.dataOperate);
                    }
                }).start();
            }
        }
    }

    /**
     * Returns 0 on success. Otherwise the code marks the failed stage: 6 for query or handshake, 7
     * for the control frame, 8 for data packets, 9 for the verify step, 10 for the final query.
     * Each type check reads DataAnalyzeTSPL.getType() right after analyzePacket has handled that
     * reply.
     */
    private int Update(DataOperate item) {
        byte[] buffer;

        // Without a Handler no progress or result could be reported, so nothing is sent to the
        // printer.
        if (null == mHandler) {
            return 6;
        }

        // 进入boot模式10次询问指令
        int i;
        // Polls at most 10 times for a type 2 reply. If none arrives the loop simply ends, and the
        // query below decides whether the upload goes ahead.
        for (i = 0; i < 10; i++) {
            buffer = sendComm((byte) 2);
            if (buffer == null) {
                mHandler.sendEmptyMessage(UpgradeMarker.MSG_OTA_DATA_COMMAND_SEND_FAILED_PRINTER.getCode());
                return 6;
            }
            buffer = DataAnalyzeTSPL.analyzePacket(buffer);
            if (buffer == null) {
                mHandler.sendEmptyMessage(UpgradeMarker.MSG_OTA_DATA_COMMAND_SEND_FAILED_PRINTER.getCode());
                return 6;
            }
            if (DataAnalyzeTSPL.getType() == 2) {
                mHandler.sendEmptyMessage(UpgradeMarker.MSG_OTA_DATA_START_PRINTER.getCode());
                break;
            }
        }

        buffer = sendComm((byte) 2);
        if (buffer == null) {
            return 6;
        }
        buffer = DataAnalyzeTSPL.analyzePacket(buffer);
        if (buffer == null) {
            return 6;
        }
        if (DataAnalyzeTSPL.getType() == 2) {
            // 发送控制帧
            byte[] send_temp_buf = new byte[9];
            // The 9-byte control frame is laid out as the flash select byte, then the start
            // address at offset 1, then the end address at offset 5.
            send_temp_buf[0] = item.getFlashSel();
            DataAnalyzeTSPL.Uint32ToByte(send_temp_buf, 1, item.getStartAddr());
            DataAnalyzeTSPL.Uint32ToByte(send_temp_buf, 5, item.getEndAddr());
            byte[] data = sendComm((byte) 3, send_temp_buf);
            if (data == null) {
                return 7;
            }
            byte[] data1 = DataAnalyzeTSPL.analyzePacket(data);
            if (data1 == null) {
                return 7;
            }
            if (DataAnalyzeTSPL.getType() == 3) {
                for (i = 0; i < item.getPacketNum(); i++) {
                    // The buffer is reused as a 7-byte header: byte 0 keeps the flash select,
                    // bytes 1 to 4 hold the packet index.
                    DataAnalyzeTSPL.Uint32ToByte(send_temp_buf, 1, i);
                    byte[] temp_buf0 = item.GetPacket(i);
                    // Length is stored high byte first, so a 1024-byte packet gives 0x04 0x00. Two
                    // bytes hold at most 65535.
                    send_temp_buf[5] = (byte) (temp_buf0.length / 256);
                    send_temp_buf[6] = (byte) (temp_buf0.length % 256);
                    byte[] senddata = new byte[temp_buf0.length + 7];
                    // packetFrame
                    for (int j = 0; j < 7; j++) {
                        senddata[j] = send_temp_buf[j];
                    }
                    for (int j = 0; j < temp_buf0.length; j++) {
                        senddata[7 + j] = temp_buf0[j];
                    }
                    data = sendComm((byte) 4, senddata);
                    if (data == null) {
                        return 8;
                    }
                    data1 = DataAnalyzeTSPL.analyzePacket(data);
                    if (data1 == null) {
                        return 8;
                    }

                    if (DataAnalyzeTSPL.getType() != 4) {
                        mHandler.sendEmptyMessage(UpgradeMarker.MSG_OTA_DATA_COMMAND_SEND_FAILED_PRINTER.getCode());
                        return 8;
                    }

                    Message mm = new Message();
                    // Integer division with i counted before the increment, so with 50 packets the
                    // last message reports 98, not 100.
                    mnProgress = 100 * i / item.getPacketNum();
                    mm.what = UpgradeMarker.MSG_UPDATE_PROGRESS_BAR_PRINTER.getCode();
                    mm.obj = mnProgress;
                    mHandler.sendMessage(mm);
                }
                // The control buffer is rebuilt because the packet loop overwrote bytes 1 to 6.
                send_temp_buf[0] = item.getFlashSel();
                DataAnalyzeTSPL.Uint32ToByte(send_temp_buf, 1, item.getStartAddr());
                DataAnalyzeTSPL.Uint32ToByte(send_temp_buf, 5, item.getEndAddr());
                data = sendComm((byte) 6, send_temp_buf);
                if (data == null) {
                    return 9;
                }
                data1 = DataAnalyzeTSPL.analyzePacket(data);
                if (data1 == null) {
                    return 9;
                }
                // The reply's first byte must be 0; bytes 1 to 4 carry the checksum.
                if (DataAnalyzeTSPL.getType() != 6 || data1[0] != 0) {
                    mHandler.sendEmptyMessage(UpgradeMarker.MSG_OTA_DATA_COMMAND_SEND_FAILED_PRINTER.getCode());
                    return 9;

                }
                // big-endian 32-bit checksum reported by the printer
                int check = (int) ((((long) (data1[1] < 0 ? data1[1] + 256 : (int) data1[1]) * (long) Math.pow(2, 24)) + (((long) (data1[2] < 0 ? data1[2] + 256 : (int) data1[2]) * (long) Math.pow(2, 16)))
                        + (((long) (data1[3] < 0 ? data1[3] + 256 : (int) data1[3]) * (long) Math.pow(2, 8))) + (long) (data1[4] < 0 ? data1[4] + 256 : (int) data1[4])));
                // A mismatch returns 9 without sending any Handler message.
                if (item.getCheck() != check) {
                    return 9;
                }
            } else {
                mHandler.sendEmptyMessage(UpgradeMarker.MSG_OTA_DATA_COMMAND_SEND_FAILED_PRINTER.getCode());
                return 7;
            }
        } else {
            mHandler.sendEmptyMessage(UpgradeMarker.MSG_OTA_DATA_COMMAND_SEND_FAILED_PRINTER.getCode());
            return 6;
        }

        buffer = sendComm((byte) 2);
        if (buffer == null) {
            return 10;
        }
        buffer = DataAnalyzeTSPL.analyzePacket(buffer);
        if (buffer == null) {
            return 10;
        }
        if (DataAnalyzeTSPL.getType() != 2)
        {
            mHandler.sendEmptyMessage(UpgradeMarker.MSG_OTA_DATA_COMMAND_SEND_FAILED_PRINTER.getCode());
            return 10;
        }

        // 发送运行APP指令
        sendComm((byte) 7);


        mHandler.sendEmptyMessage(UpgradeMarker.MSG_OTA_FINISHED_PRINTER.getCode());
        mnProgress += 0.01;

        return 0;
    }

    private byte[] sendComm(byte iCmd) {
        return sendComm(iCmd, new byte[0]);
    }

    private byte[] sendComm(byte iCmd, byte[] sbuf) {
        return safeWriteAndRead(DataAnalyzeTSPL.Package(iCmd, sbuf, sbuf.length));
    }

    private boolean safeWrite(byte[] packet) {
        try {
            connectedDevice.write(packet);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Returns null when the write fails, and also when the sleep or the read throws anything,
     * including an interrupt. The 200 ms pause comes before a read that waits up to 2000 ms.
     */
    private byte[] safeWriteAndRead(byte[] packet) {

        try {
            connectedDevice.write(packet);
        } catch (IOException e) {
            return null;
        }

        try {
            Thread.sleep(200);
            return connectedDevice.read(ReadOptions.builder().timeout(2000).build());
        } catch (Exception e) {
            return null;
        }
    }

    //16进制转为字符串
    public static String Bytes2HexString(byte[] b) {
        String ret = "";
        String hex = "";
        for (int i = 0; i < b.length; i++) {
            hex = Integer.toHexString(b[i] & 0xFF);
            hex = hex.toUpperCase();
            if (hex.length() == 1) {
                hex = '0' + hex;
            }
            hex = "0x" + hex + ',';
            ret += hex;
        }
        return ret;
    }
}
