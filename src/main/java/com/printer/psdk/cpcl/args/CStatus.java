/*
 * Produces a fixed three-byte binary header as its whole command, and it has no fields.
 */
package com.printer.psdk.cpcl.args;

import com.printer.psdk.frame.father.args.common.OnlyBinaryHeaderArg;

import lombok.Builder;

@Builder
public class CStatus extends OnlyBinaryHeaderArg<CStatus> {
	@Override
	public byte[] header() {
		return new byte[] { 0x10, 0x04, 0x05 };
	}

	/**
	 * Overridden to return false for this command.
	 */
	@Override
	public boolean newline() {
		return false;
	}
}
