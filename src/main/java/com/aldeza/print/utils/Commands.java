package com.aldeza.print.utils;

/**
 * Holds raw ESC/POS sequences as chars and appends them to the caller's StringBuilder. Every char
 * must stay below 0x100 so it can map to a single byte when the buffer is sent.
 */
public class Commands {
	// ESC
	private static final char _ESC = 0x1B;
	private static final char _GS = 0x1D;
	private static final char _FS = 0x1C;
	
	// Comando de inicializar
	private static final char _INIT[] = { 
			
			_ESC, 
			'@' 
	};

	// Comando para encender beep
	private static final char _BEEP[] = { 
			
			_ESC, 
			'B' 
	};
	
	// Comando para feed
	private static final char _SPACE[] = {
				
			_ESC, 
			'd', 
			0x3
	};
	
	// Cambiar idioma
	private static final char _LANGUAGE[] = { 
			
			_ESC,
			't'
	};
	
	// Corte completo [F]
	private static final char _FULL_CUT[] = { 
			
			_GS, 
			'V', 
			0x0 
	};

	// Corte parcial [P]
	private static final char _PARTIAL_CUT[] = { 
			
			_GS, 
			'V', 
			0x1 
	};

	// Modos de impresión
	
	// Activar reverse [H]
	private static final char _REVERSE_ON[] = { 
			
			_GS, 
			'B', 
			0x1 
	};
	
	// Desactivar reverse [h]
	private static final char _REVERSE_OFF[] = { 
			
			_GS, 
			'B', 
			0x0 
	};
	
	// [W]
	private static final char _SIZE_GS_N[] = { 
			
			_GS, 
			'!' 
	};
	
	// [!]
	private static final char _SIZE_ESC_N[] = { 
			
			_ESC, 
			'!' 
	};
	
	// Sin subrayado [l]
	private static final char _UNDERLINE_OFF[] = { 
			
			_ESC, 
			'-', 
			0x0 
	};
	
	// Subrayado de 1 dot [u]
	private static final char _UNDERLINE_1_DOT[] = { 
			
			_ESC, 
			'-', 
			0x1 
	};
	
	// Subrayado de 2 dots [d]
	private static final char _UNDERLINE_2_DOTS[] = { 
			
			_ESC, 
			'-', 
			0x2 
	};
	
	// Activar letra negrita [E]
	private static final char _BOLD_ON[] = { 
			
			_ESC, 
			'E', 
			0x1 
	};
	
	// Desactivar letra negrita [e]
	private static final char _BOLD_OFF[] = { 
			
			_ESC, 
			'E', 
			0x0 
	};
	
	// Fuente A [K]
	private static final char _FONT_A[] = { 
			
			_ESC, 
			'M', 
			0x0 
	};
	
	// Fuente B [k]
	private static final char _FONT_B[] = { 
			
			_ESC, 
			'M', 
			0x1 
	};
	
	// ROTAR 90 [o]
	private static final char _TURN_90_ON[] = { 
			
			_ESC, 
			'V', 
			0x1 
	};
	
	// Desactivar rotación 90 [r]
	private static final char _TURN_90_OFF[] = { 
			
			_ESC, 
			'V', 
			0x0 
	};
	
	// Tablas de código
	
	// Tabla de caracteres para imprimir (Language encoding) [L]
	private static final char _CODE_TABLE[] = { 
			
			_ESC,
			't'
	};
	
	// Comandos JP [N]
	// [n]
	private static final char _KANJI_ON[] = { 
			
			_FS, 
			'&' 
	};
	
	// [q]
	private static final char _KANJI_OFF[] = { 
			
			_FS, 
			'.' 
	};
	
	// Modos de Posicionamiento
	
	// TODO. letras y numeros co resolucion de 0.125pulgadas [Q]
	
	// Alinear a la izquierda [A]
	private static final char _ALIGN_LEFT[] = { 
			
			_ESC, 
			'a', 
			0x0 
	};
	
	// Alinear al centro [B]
	private static final char _ALIGN_CENTER[] = { 
			
			_ESC, 
			'a', 
			0x1 
	};
	
	// Alinear a la derecha [C]
	private static final char _ALIGN_RIGHT[] = { 
			
			_ESC, 
			'a', 
			0x2 
	};
	
	// Segun fuente [p]
	private static final char _ABSOLUTE_POSITION[] = { 
			
			_ESC, 
			'$' 
	};

	// COMANDOS DE IMPRESIÓN Y AVANCE DE PAPEL

	// Avanzar n lineas [a]
	private static final char _FEED_N[] = { 
			
			_ESC, 
			'd' 
	};
	
	// Reverse feed n línea [b]
	private static final char _REVERSE_FEED_N[] = { 
			
			_ESC, 
			'e' 
	};

	// TODO. Imprimir buffer [s] 
	
	// Imprimir imagen raster [c][c2]
	private static final char _RASTER_IMG[] = { 
			
			_GS, 
			'(',
			'L' 
	};
	
	private static final char _RASTER_IMG_2[] = { 
			
			_GS, 
			'v', 
			0x0 
	};

	// TODO. Imprimir imagen bitmap [d]
	
	private static final char _BIT_IMG[] = { 
			
			_ESC, 
			'*' 
	};

	// COMANDOS DE PAGE MODE
	// TODO. "Iniciar" Page mode [f]
	// TODO. "Terminar" Page mode [g]
	// TODO. Imprimir el buffer [t]
	// TODO. Configuración dirección de letras en page mode [T]
	// TODO. Posición y ubicación en page mode [W]
	// TODO. Definir el area main del ticket en page mode [X]

	// COMANDOS PARA IMPRIMIR CODIGOS DE BARRAS

	// Seleccionar posición para leer el codigo de barras [H]
	private static final char _BARCODE_SELECT_POS[] = { 
			
			_GS, 
			'H' 
	};
	
	// TODO. Seleccionar tipo de fuente para codigo de barras [I]
	
	private static final char _BARCODE_SELECT_FONT[] = { 
			
			_GS, 
			'f' 
	};

	// Mandar las rallas altas del codigo de barras [R]
	private static final char _BARCODE_SET_H[] = { 
			
			_GS, 
			'h' 
	};

	// Escribir anchura del codigo de barras [S]
	private static final char _BARCODE_SET_W[] = { 
			
			_GS, 
			'w' 
	};
	
	// Comando para imprimir codigo de barras [r]
	private static final char _BARCODE_PRINT[] = { 
			
			_GS, 
			'k' 
	};
	
	// Comando para aceptar QR
	private static final char _QR_HEADER[] = { 
			
			_GS, 
			'(',
			'k' 
	};

	/*
	 * Especiales
	 */
	// Definir idioma al espanol
	public static void setLangSpanish(StringBuilder sb) {
		// Built here because _LANGUAGE holds only the ESC t prefix; the table byte must follow it
		// immediately.
		char newChar[] = {
				
			_LANGUAGE[0],
			_LANGUAGE[1],
			0x10
		};
		
		sb.append(newChar);
	}
	
	// Acciones
	public static void init(StringBuilder sb) {
		// ESC @ resets all print modes, so it belongs before any formatting command; placed later,
		// it would undo earlier bold, size or alignment.
		sb.append(_INIT);
	}
	
	public static void beep(StringBuilder sb) {
		sb.append(_BEEP);
	}
	
	public static void fullCut(StringBuilder sb) {
		sb.append(_FULL_CUT);
	}
	
	public static void partialCut(StringBuilder sb) {
		sb.append(_PARTIAL_CUT);
	}
	
	// Modos de impresion
	public static void reverseOn(StringBuilder sb) {
		sb.append(_REVERSE_ON);
	}
	
	public static void reverseOff(StringBuilder sb) {
		sb.append(_REVERSE_OFF);
	}
	
	/**
	 * level is sent unchanged as the parameter byte; no range check is made here.
	 */
	public static void sizeGsN(StringBuilder sb, char level) {
		char newChar[] = {
			
			_SIZE_GS_N[0],
			_SIZE_GS_N[1],
			level
		};
		
		sb.append(newChar);
	}
	
	/**
	 * ESC ! sets several print modes from one byte, bold among them. Any boldOn or boldOff must
	 * come after this call, or this byte overrides it.
	 */
	public static void sizeEscN(StringBuilder sb, char level) {
		char newChar[] = {
			
			_SIZE_ESC_N[0],
			_SIZE_ESC_N[1],
			level
		};
		
		sb.append(newChar);
	}
	
	public static void underlineOff(StringBuilder sb) {
		sb.append(_UNDERLINE_OFF);
	}
	
	public static void underline1dot(StringBuilder sb) {
		sb.append(_UNDERLINE_1_DOT);
	}
	
	public static void underline2Dots(StringBuilder sb) {
		sb.append(_UNDERLINE_2_DOTS);
	}
	
	public static void boldOn(StringBuilder sb) {
		sb.append(_BOLD_ON);
	}
	
	public static void boldOff(StringBuilder sb) {
		sb.append(_BOLD_OFF);
	}
	
	public static void fontA(StringBuilder sb) {
		sb.append(_FONT_A);
	}
	
	public static void fontB(StringBuilder sb) {
		sb.append(_FONT_B);
	}
	
	public static void turn90On(StringBuilder sb) {
		sb.append(_TURN_90_ON);
	}
	
	public static void turn90Off(StringBuilder sb) {
		sb.append(_TURN_90_OFF);
	}
	
	// Kanji
	public static void kanjiOn(StringBuilder sb) {
		sb.append(_KANJI_ON);
	}
	
	public static void kanjiOff(StringBuilder sb) {
		sb.append(_KANJI_OFF);
	}
	
	// Alineación
	public static void alignLeft(StringBuilder sb) {
		sb.append(_ALIGN_LEFT);
	}
	
	public static void alignCenter(StringBuilder sb) {
		sb.append(_ALIGN_CENTER);
	}
	
	public static void alignRight(StringBuilder sb) {
		sb.append(_ALIGN_RIGHT);
	}
	
	/**
	 * Appends only the command prefix. The caller must append the position bytes right after it,
	 * or the printer takes the next text as parameters.
	 */
	public static void absolutePosition(StringBuilder sb) {
		sb.append(_ABSOLUTE_POSITION);
	}
	
	// Commandos de impresión y avance de Papel
	public static void feedN(StringBuilder sb, char number) {
		char newChar[] = {
			
			_FEED_N[0],
			_FEED_N[1],
			number
		};
		
		sb.append(newChar);
	}
	
	public static void reverseFeedN(StringBuilder sb, char number) {
		char newChar[] = {
			
			_REVERSE_FEED_N[0],
			_REVERSE_FEED_N[1],
			number
		};
		
		sb.append(newChar);
	}
	
	/**
	 * Only the GS ( L prefix; length and function bytes must follow from the caller.
	 */
	public static void rasterImg(StringBuilder sb) {
		sb.append(_RASTER_IMG);
	}
	
	
	public static void rasterImg2(StringBuilder sb) {
		sb.append(_RASTER_IMG_2);
	}
	
	/**
	 * Only the ESC * prefix. PrintImage.generateImageCommand writes its own complete ESC *
	 * sequence and does not use this.
	 */
	public static void bitImg(StringBuilder sb) {
		sb.append(_BIT_IMG);
	}
	
	// Barcode
	public static void barcodeSelectPos(StringBuilder sb) {
		sb.append(_BARCODE_SELECT_POS);
	}
	
	public static void barcodeSelectFont(StringBuilder sb) {
		sb.append(_BARCODE_SELECT_FONT);
	}
	
	public static void barcodeSetH(StringBuilder sb) {
		sb.append(_BARCODE_SET_H);
	}
	
	public static void barcodeSetW(StringBuilder sb) {
		sb.append(_BARCODE_SET_W);
	}

	/**
	 * Only the GS k prefix; barcode type and data must follow from the caller.
	 */
	public static void barcodePrint(StringBuilder sb) {
		sb.append(_BARCODE_PRINT);
	}
	
	// QR Header
	public static void qrHeader(StringBuilder sb) {
		sb.append(_QR_HEADER);
	}
	
	/**
	 * Feeds three lines (ESC d with count 3).
	 */
	public static void space(StringBuilder sb) {
		sb.append(_SPACE);
	}
}
