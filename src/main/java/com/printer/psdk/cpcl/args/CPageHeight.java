/*
 * Produces the page start command: the fixed header followed by the page height and then the copy
 * count.
 */
package com.printer.psdk.cpcl.args;

import com.printer.psdk.frame.father.command.print.CommandClause;
import com.printer.psdk.frame.father.command.single.CPCLCommand;

import lombok.Builder;
import lombok.Data;

/**
 * Page height and count
 */
@Builder
@Data
public class CPageHeight extends BasicCPCLArg<CPageHeight> {

	private int pageHeight;
	@Builder.Default
	private int num = 1;

	@Override
	public String header() {
		return "! 0 200 200";
	}

	public int getPageHeight() {
		return pageHeight;
	}

	public int getNum() {
		return num;
	}

	@Override
	public CommandClause clause() {
		// Order matters here. With pageHeight 400 and the default num of 1, the values follow the
		// header as 400 and then 1.
		return CPCLCommand.<String>with(header()).append(pageHeight).append(num).clause();
	}
}
