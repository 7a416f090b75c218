/*
 * Describes a page by height, width and copy count, and turns these into other commands in
 * clause(). It prepends a CPageHeight built from height and copies and appends a CPageWidth built
 * from width. Its own header stays empty.
 */
package com.printer.psdk.cpcl.args;

import com.printer.psdk.frame.father.command.print.CommandClause;
import com.printer.psdk.frame.father.command.single.CPCLCommand;

import lombok.AccessLevel;
import lombok.Builder;
import lombok.Data;
import lombok.Getter;

/**
 * Page format according to height, width, and count
 * 
 * <br/>
 * <br/>
 * <b> no header </b>
 * 
 */
@Builder
@Data
public class CPage extends BasicCPCLArg<CPage> {

	@Getter(AccessLevel.NONE)
	private int height;
	@Getter(AccessLevel.NONE)
	private int width;
	@Getter(AccessLevel.NONE)
	@Builder.Default
	private int copies = 1;

	@Override
	public String header() {
		return "";
	}

	public int getHeight() {
		return height;
	}

	public int getWidth() {
		return width;
	}

	public int getCopies() {
		return copies;
	}

	@Override
	public CommandClause clause() {
		super.prepend(CPageHeight.builder().pageHeight(height).num(copies).build());
		super.append(CPageWidth.builder().pageWidth(width).build());
		// The returned clause carries only the empty header, because the page lines are attached
		// through prepend and append.
		return CPCLCommand.with(header()).clause();
	}
}
