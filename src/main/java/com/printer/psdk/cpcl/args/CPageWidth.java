/*
 * Builds a single command: the PAGE-WIDTH header followed by the width value.
 */
package com.printer.psdk.cpcl.args;

import com.printer.psdk.frame.father.command.print.CommandClause;
import com.printer.psdk.frame.father.command.single.CPCLCommand;

import lombok.Builder;
import lombok.Data;

/**
 * Page width
 */
@Builder
@Data
public class CPageWidth extends BasicCPCLArg<CPageWidth> {

	private int pageWidth;

	@Override
	public String header() {
		return "PAGE-WIDTH";
	}

	public int getPageWidth() {
		return pageWidth;
	}

	@SuppressWarnings("unchecked")
	@Override
	public CommandClause clause() {
		// A builder that never sets pageWidth leaves it at 0, and 0 is what gets appended after
		// the header.
		return CPCLCommand.<String>with(header()).append(pageWidth).clause();
	}
}
