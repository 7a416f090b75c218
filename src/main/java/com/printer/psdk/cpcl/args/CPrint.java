/*
 * Picks the print command text from a mode and has no other fields. header() starts from PRINT and
 * replaces it for HORIZONTAL and MIRROR.
 */
package com.printer.psdk.cpcl.args;

import com.printer.psdk.frame.father.args.common.OnlyTextHeaderArg;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

/**
 * This command prints a form.
 */
@Builder
@Data
public class CPrint extends OnlyTextHeaderArg<CPrint> {

	@Builder.Default
	private Mode mode = Mode.NORMAL;

	@Override
	public String header() {
		String result = "PRINT";
		// For example, MIRROR yields POPRINT and HORIZONTAL yields ZVPRINT, while NORMAL falls to
		// default and keeps PRINT. A null mode set through the builder makes this switch throw
		// NullPointerException.
		switch (mode) {
		case HORIZONTAL:
			result = "ZVPRINT";
			break;
		case MIRROR:
			result = "POPRINT";
			break;
		default:
			break;
		}
		return result;
	}

	public Mode getMode() {
		return mode;
	}

	@AllArgsConstructor
	public enum Mode {
		/**
		 * Normal printing mode
		 */
		NORMAL(0),

		/**
		 * Horizontal printing
		 */
		HORIZONTAL(1),

		/**
		 * Mirror printing
		 */
		MIRROR(2),

		;
		/**
		 * header() never reads this number and switches on the constant itself.
		 */
		private final int mode;

		public int getMode() {
			return mode;
		}
	}

}
