/*
 * Lists the update events, each with a fixed int that goes in a Handler message's what field;
 * getCode returns that int.
 */
package pelratra.psdk.frame.ota.types.mark;

/**
 * Handler message codes a firmware update reports.
 */
public enum UpgradeMarker {
    /**
     * obj is the percentage done, an Integer.
     */
    MSG_UPDATE_PROGRESS_BAR_PRINTER(0x101),
    /**
     * The printer answered in boot mode; flashing can start.
     */
    MSG_OTA_DATA_START_PRINTER(0x102),
    MSG_OTA_FINISHED_PRINTER(0x103),
    MSG_OTA_DATA_COMMAND_SEND_FAILED_PRINTER(0x104),
    ;
    /**
     * Codes 0x101 to 0x104 are distinct, so a receiver can switch on what and compare with
     * getCode().
     */
    private final int code;

    UpgradeMarker(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
