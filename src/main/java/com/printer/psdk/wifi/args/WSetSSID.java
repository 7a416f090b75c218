/*
 * Builds a comma-joined command from the BLUETOOTH SETSSID header, then name, then password, in
 * that order; BasicWIFI.setSSID pushes it, and @Data setters allow changing both fields after
 * build.
 */
package com.printer.psdk.wifi.args;

import com.printer.psdk.frame.father.command.print.CommandClause;
import com.printer.psdk.frame.father.command.single.CommaCommand;
import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class WSetSSID extends BasicWIFIArg<WSetSSID> {

    private String name;

    private String password;

    @Override
    public CommandClause clause() {
        return CommaCommand.with(header()).append(name).append(password).clause();
    }

    @Override
    public String header() {
        return "BLUETOOTH SETSSID";
    }

}
