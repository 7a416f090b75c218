/*
 * Builds an argument whose only output is a fixed four-byte binary header, and it has no fields to
 * set.
 */
package com.printer.psdk.cpcl.args;

import com.printer.psdk.frame.father.args.common.OnlyBinaryHeaderArg;

import lombok.Builder;

@Builder
public class CSN extends OnlyBinaryHeaderArg<CSN> {
	@Override
	public byte[] header() {
		return new byte[] { 0x10, -1, -17, -14 };
	}
}
