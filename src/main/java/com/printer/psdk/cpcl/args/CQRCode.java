/*
 * Builds a QR code block as one command, with the chosen charset passed in. The values go in this
 * order: the header, the error-correction level number and rotation, QR with the x and y position,
 * fixed M, 2 and U fields, and the width. A data line and an end marker finish it. The level
 * therefore supplies two values: its number near the header and its letter in the data line.
 */
package com.printer.psdk.cpcl.args;

import com.printer.psdk.cpcl.mark.CodeRotation;
import com.printer.psdk.cpcl.mark.CorrectLevel;
import com.printer.psdk.frame.father.command.print.CommandClause;
import com.printer.psdk.frame.father.command.single.CPCLCommand;

import java.nio.charset.Charset;

import lombok.Builder;
import lombok.Data;

/**
 * Draw a 2D code
 *
 */
@Builder
@Data
public class CQRCode extends BasicCPCLArg<CQRCode> {

	private int x;
	private int y;
	/**
	 * A null content is joined into the data line as the text null.
	 */
	private String content;

	@Builder.Default
	private CodeRotation codeRotation = CodeRotation.ROTATION_0;

	private int width;

	@Builder.Default
	private CorrectLevel level = CorrectLevel.L;

	/**
	 * Charset of the content, default GBK
	 */
	@Builder.Default
	private Charset charset = Charset.forName("GBK");

	@Override
	public String header() {
		return "SETQRVER";
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public String getContent() {
		return content;
	}

	public CodeRotation getCodeRotation() {
		return codeRotation;
	}

	public int getWidth() {
		return width;
	}

	public CorrectLevel getLevel() {
		return level;
	}

	public Charset getCharset() {
		return charset;
	}

	@Override
	public CommandClause clause() {
		// Newlines inside the appended strings split the block across lines. For x 10, y 20, width
		// 6 and content abc, the chain ends with 6, a newline, the level letter followed by A,abc,
		// a newline, and ENDQR.
		return CPCLCommand.with(header(), charset)
				.append(level.getLevelNum() + "\n" + codeRotation.getRotation()).append("QR").append(x).append(y)
				.append("M").append("2").append("U").append(width + "\n" + level.getLevel() + "A," + content + "\nENDQR")
				.clause();
	}
}
