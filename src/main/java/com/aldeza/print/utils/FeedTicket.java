/*
 * Composes a receipt in a caller-owned StringBuilder, mixing ESC/POS control sequences from
 * Commands with plain text laid out for a 32-character line (ANCHOR_TICKET). Each public method
 * appends one block: a title, subtitle, content line, two-column row, separator or the closing
 * feed and cut. Printer modes set by one block carry into the next, so most methods set bold on or
 * off before their text and turn it off after. The caller appends blocks in print order and
 * finishes with ticketEnded.
 */
package com.aldeza.print.utils;

public class FeedTicket {
	// Ajustes de ticket
    public static final int													// alineacion
    				LEFT = 0, 
    				CENTER = 1, 
    				RIGHT = 2,
    				ANCHOR_TICKET = 32;
	
    // Para el corte de los tickets
	private static void newSession(StringBuilder sb) {
		// Thirty-two dashes fill exactly one printed line at the assumed width, and CRLF then ends
		// it.
		for (int i = 0; i < ANCHOR_TICKET; i++) {
			sb.append("-");
		}
		
		sb.append("\r\n");
	}
	
	/**
	 * Same as the dashed separator but with '=', and without the blank line that newLineSession
	 * adds after it.
	 */
	public static void newDoubleLineSession(StringBuilder sb) {
		for (int i = 0; i < ANCHOR_TICKET; i++) {
			sb.append("=");
		}
		
		sb.append("\r\n");
	}
	
	private static void skipLine(StringBuilder sb) {
		sb.append("\r\n");
	}
	
	/**
	 * Pads between the two texts so the row is exactly ANCHOR_TICKET characters: left "Total" (5)
	 * and right "$120.00" (7) leave 32 - 12 = 20 spaces.
	 */
	private static void spaced(StringBuilder sb, String left, String right) {
		int leftLength = left.length();
		int rightLength = right.length();
		
		int sumLength = (leftLength + rightLength);
		int availableSpace = ANCHOR_TICKET - sumLength;
		
		StringBuilder fixedLine = new StringBuilder();
		fixedLine.append(left);
				
		// When the texts exactly fill the width, no space is added and they touch. When they
		// exceed it, a single space separates them and the row grows past 32 characters.
		if(availableSpace >= 0) {
			for (int i = 0; i < availableSpace; i++) {
				fixedLine.append(" ");
			}
		} else {
			fixedLine.append(" ");
		}
		
		fixedLine.append(right);
		sb.append(fixedLine);
	}
	
	/**
	 * Bold commands go into fixedLine, not into left or right, so they do not count against the
	 * 32-character padding. Bold is switched off after the left text, so the right text always
	 * prints normal.
	 */
	private static void spaced(StringBuilder sb, String left, String right, boolean isStartBold) {
		int leftLength = left.length();
		int rightLength = right.length();
	
		int sumLength = (leftLength + rightLength);
		int space = ANCHOR_TICKET - sumLength;
		
		StringBuilder fixedLine = new StringBuilder();
	
		if(isStartBold) {
			Commands.boldOn(fixedLine);
		}
		
		if(!isStartBold) {
			Commands.boldOff(fixedLine);
		}

		fixedLine.append(left);
		Commands.boldOff(fixedLine);
	
		if(space >= 0) {
			for (int i = 0; i < space; i++) {
				fixedLine.append(" ");
			} 
		} else {
			fixedLine.append(" ");
		}
		
		fixedLine.append(right);
		sb.append(fixedLine);
	}
	
	/**
	 * Also sets the right text's weight and ends with bold off, so text appended afterwards starts
	 * unbolded.
	 */
	private static void spaced(StringBuilder sb, String left, String right, boolean isStartBold, boolean isEndBold) {
		int leftLength = left.length();
		int rightLength = right.length();
	
		int sumLength = (leftLength + rightLength);
		int space = ANCHOR_TICKET - sumLength;
		
		StringBuilder fixedLine = new StringBuilder();
	
		if(isStartBold) {
			Commands.boldOn(fixedLine);
		}
		
		if(!isStartBold) {
			Commands.boldOff(fixedLine);
		}

		fixedLine.append(left);
		Commands.boldOff(fixedLine);
	
		if(space >= 0) {
			for (int i = 0; i < space; i++) {
				fixedLine.append(" ");
			} 
		} else {
			fixedLine.append(" ");
		}
		
		if(isEndBold) {
			Commands.boldOn(fixedLine);
		}
		
		if(!isEndBold) {
			Commands.boldOff(fixedLine);
		}
		
		fixedLine.append(right);
		Commands.boldOff(fixedLine);
		
		sb.append(fixedLine);
	}
	
	/*
	 * Acciones
	 * */
	
	public static void ticketEnded(StringBuilder sb) {
		// Commands.space is ESC d 3, so the full cut comes after a three-line feed and is followed
		// by another.
		Commands.space(sb);
		Commands.fullCut(sb);
		Commands.space(sb);
	}
	
	public static void whiteLine(StringBuilder sb) {
		for (int i = 0; i < ANCHOR_TICKET; i++) {
			sb.append(" ");
		}
		
		sb.append("\r\n");
	}
	
	
	/*
	 * Fuentes
	 * */
	
	public static void setBodyFont(StringBuilder sb) {
		// Fuente del cuerpo del ticket
		Commands.sizeEscN(sb, (char)0x0C);
	}
	
	/**
	 * Uses a different ESC ! value than setBodyFont, and the setting stays in effect until another
	 * sizeEscN call.
	 */
	public static void setFooterFont(StringBuilder sb) {
		// Fuente pie del ticket
		Commands.sizeEscN(sb, (char)0x08);		
	}
	
	
	/*
	 * Títulos
	 * */
	
	public static void setTitle(StringBuilder sb, String title) {
		// Unlike the other setTitle overloads, bold and centering are not switched back
		// afterwards, so the next block inherits them unless it sets its own.
		Commands.sizeEscN(sb, (char)0x32);
		Commands.alignCenter(sb);
		Commands.boldOn(sb);
		sb.append(title);
		
		skipLine(sb);
		skipLine(sb);
	}
	
	public static void setTitle(StringBuilder sb, String title, boolean isBold) {
		Commands.sizeEscN(sb, (char)0x32);
		Commands.alignCenter(sb);
		
		if(isBold) {
			Commands.boldOn(sb);
		}
		
		if(!isBold) {
			Commands.boldOff(sb);
		}
		
		sb.append(title);
		Commands.boldOff(sb);
		
		skipLine(sb);
		skipLine(sb);
	}
	
	/**
	 * An alignPosition other than LEFT, CENTER or RIGHT sends no alignment command, so the
	 * previous alignment applies. Alignment is then reset to left either way.
	 */
	public static void setTitle(StringBuilder sb, String title, boolean isBold, int alignPosition) {
		Commands.sizeEscN(sb, (char)0x32);
		
		if(alignPosition == LEFT) {
			Commands.alignLeft(sb);
		}
		
		if(alignPosition == CENTER) {
			Commands.alignCenter(sb);
		}
		
		if(alignPosition == RIGHT) {
			Commands.alignRight(sb);
		}
		
		if(isBold) {
			Commands.boldOn(sb);
		}
		
		if(!isBold) {
			Commands.boldOff(sb);
		}
		
		sb.append(title);
		
		Commands.boldOff(sb);
		Commands.alignLeft(sb);
		
		skipLine(sb);
		skipLine(sb);
	}
	
	public static void setTitle(StringBuilder sb, String title, boolean isBold, int alignPosition, boolean isEnded) {
		Commands.sizeEscN(sb, (char)0x32);
		
		if(alignPosition == LEFT) {
			Commands.alignLeft(sb);
		}
		
		if(alignPosition == CENTER) {
			Commands.alignCenter(sb);
		}
		
		if(alignPosition == RIGHT) {
			Commands.alignRight(sb);
		}
		
		if(isBold) {
			Commands.boldOn(sb);
		}
		
		if(!isBold) {
			Commands.boldOff(sb);
		}
		
		sb.append(title);
		
		Commands.boldOff(sb);
		Commands.alignLeft(sb);
		
		skipLine(sb);
		skipLine(sb);
		
		// After the title and its blank line, isEnded adds a dashed separator and another blank
		// line.
		if(isEnded) {
			newLineSession(sb);
		}
	}
	
	/*
	 * Subtitulos 
	 * */
	
	public static void setSubTitle(StringBuilder sb, String subtitle) {
		// Subtitles send no size command, so they print at whatever ESC ! size is current, such as
		// the title size right after setTitle.
		Commands.boldOff(sb);
		Commands.alignCenter(sb);
		sb.append(subtitle);
		
		skipLine(sb);
		skipLine(sb);
				
	}
	
	public static void setSubTitle(StringBuilder sb, String subtitle, boolean isBold) {
		if(isBold) {
			Commands.boldOn(sb);
		}
		
		if(!isBold) {
			Commands.boldOff(sb);
		}
		
		Commands.alignCenter(sb);
		sb.append(subtitle);
		Commands.boldOff(sb);
		
		skipLine(sb);
		skipLine(sb);
	}
	
	public static void setSubTitle(StringBuilder sb, String subtitle, boolean isBold, int alignPosition) {
		if(isBold) {
			Commands.boldOn(sb);
		}
		
		if(!isBold) {
			Commands.boldOff(sb);
		}
		
		if(alignPosition == LEFT) {
			Commands.alignLeft(sb);
		}
		
		if(alignPosition == CENTER) {
			Commands.alignCenter(sb);
		}
		
		if(alignPosition == RIGHT) {
			Commands.alignRight(sb);
		}
		
		sb.append(subtitle);
		Commands.boldOff(sb);
		
		skipLine(sb);
		skipLine(sb);
	}
	
	/**
	 * This overload ends with one line break instead of two, so with isEnded the separator follows
	 * the subtitle directly.
	 */
	public static void setSubTitle(StringBuilder sb, String subtitle, boolean isBold, int alignPosition, boolean isEnded) {
		
		if(isBold) {
			Commands.boldOn(sb);
		}
		
		if(!isBold) {
			Commands.boldOff(sb);
		}
		
		if(alignPosition == LEFT) {
			Commands.alignLeft(sb);
		}
		
		if(alignPosition == CENTER) {
			Commands.alignCenter(sb);
		}
		
		if(alignPosition == RIGHT) {
			Commands.alignRight(sb);
		}
		
		sb.append(subtitle);
		Commands.boldOff(sb);
		skipLine(sb);
		
		if(isEnded) {
			newLineSession(sb);
		}
	}
	
	/*
	 * Contenido
	 * */
	
	public static void setContent(StringBuilder sb, String content) {
		// Content lines take a single CRLF, so consecutive calls print without blank lines between
		// them.
		Commands.alignLeft(sb);
		sb.append(content);
		
		skipLine(sb);
	}
	
	public static void setContent(StringBuilder sb, String content, boolean isBold) {
		Commands.alignLeft(sb);
		
		if(isBold) {
			Commands.boldOn(sb);
		}
		
		if(!isBold) {
			Commands.boldOff(sb);
		}
		
		sb.append(content);
		Commands.boldOff(sb);
		
		skipLine(sb);
	}
	
	public static void setContent(StringBuilder sb, String content, boolean isBold, int alignPosition) {
		// The alignment chosen here is not reset afterwards, so a following setRowItem, which
		// sends no alignment, keeps it.
		if(alignPosition == LEFT) {
			Commands.alignLeft(sb);
		}
		
		if(alignPosition == CENTER) {
			Commands.alignCenter(sb);
		}
		
		if(alignPosition == RIGHT) {
			Commands.alignRight(sb);
		}
		
		if(isBold) {
			Commands.boldOn(sb);
		}
		
		if(!isBold) {
			Commands.boldOff(sb);
		}
		
		sb.append(content);
		Commands.boldOff(sb);
		
		skipLine(sb);
	}
	
	public static void setContent(StringBuilder sb, String content, boolean isBold, int alignPosition, boolean isEnded) {
		if(alignPosition == LEFT) {
			Commands.alignLeft(sb);
		}
		
		if(alignPosition == CENTER) {
			Commands.alignCenter(sb);
		}
		
		if(alignPosition == RIGHT) {
			Commands.alignRight(sb);
		}
		
		if(isBold) {
			Commands.boldOn(sb);
		}
		
		if(!isBold) {
			Commands.boldOff(sb);
		}
		
		sb.append(content);
		Commands.boldOff(sb);
		
		skipLine(sb);
		
		if(isEnded) {
			newLineSession(sb);
		}
	}
	
	/*
	 * Contenido por fila
	 * */
	
	public static void setRowItem(StringBuilder sb, String left, String right) {
		spaced(sb, left, right);
		skipLine(sb);
	}
	
	public static void setRowItem(StringBuilder sb, String left, String right, boolean isStartBold) {
		spaced(sb, left, right, isStartBold);
		skipLine(sb);
	}
	
	public static void setRowItem(StringBuilder sb, String left, String right, boolean isStartBold, boolean isEndBold) {
		spaced(sb, left, right, isStartBold, isEndBold);
		skipLine(sb);
	}
	
	public static void setRowItem(StringBuilder sb, String left, String right, boolean isStartBold, boolean isEndBold, boolean isEnded) {
		spaced(sb, left, right, isStartBold, isEndBold);
		skipLine(sb);
		
		if(isEnded) {
			newLineSession(sb);
		}
	}
	
	/**
	 * Writes a dashed line and then an empty line. Every isEnded option ends its block through
	 * this method.
	 */
	public static void newLineSession(StringBuilder sb) {
		newSession(sb);
		skipLine(sb);
	}
}
