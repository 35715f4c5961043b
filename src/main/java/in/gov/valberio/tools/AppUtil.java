/*
 * Reads biometric record files, walks header fields at fixed byte offsets and prints rows of
 * field, 1-based position, hex value and remark into a JTextPane, red where a check fails.
 * Multi-byte values join the per-byte strings from bytesToHex and parse them in base 16, so they
 * are read big-endian. Text goes through two printMessage overloads: the private one appends as
 * given, the public one prefixes a newline and may trim old lines. The class also builds iris
 * records whose 59-byte header matches the offsets getIsoIIRChecked reads, encodes gray pixels as
 * JPEG 2000 and checks 12-digit IDs.
 */
package in.gov.valberio.tools;

import com.github.jaiimageio.jpeg2000.J2KImageWriteParam;
import com.github.jaiimageio.stream.RawImageInputStream;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Transparency;
import java.awt.color.ColorSpace;
import java.awt.image.BufferedImage;
import java.awt.image.ColorModel;
import java.awt.image.ComponentColorModel;
import java.awt.image.ComponentSampleModel;
import java.awt.image.DataBuffer;
import java.awt.image.DataBufferByte;
import java.awt.image.Raster;
import java.awt.image.SampleModel;
import java.awt.image.WritableRaster;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.CharacterCodingException;
import java.text.DecimalFormat;

import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageWriter;
import javax.imageio.stream.ImageInputStream;
import javax.imageio.stream.ImageOutputStream;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.DataLine;
import javax.sound.sampled.LineEvent;
import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.UnsupportedAudioFileException;
import javax.swing.JLabel;
import javax.swing.JTextPane;
import javax.swing.text.BadLocationException;
import javax.swing.text.Element;
import javax.swing.text.Style;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;

public class AppUtil {

	/**
	 * Holds the clip started by playBeep3 so closeClip can stop it. playBeep uses its own local
	 * clip, which closeClip never reaches. This is shared static state, so each playBeep3 call
	 * closes the clip it held and replaces the reference.
	 */
	static Clip clip = null;
	
	/**
	 * Maps a two-character position code, as produced by bytesToHex, to a finger name. The
	 * argument is trimmed and compared without regard to case; a null argument throws
	 * NullPointerException at the first trim.
	 */
	public static String getFingerPosition(String strPosition) {
		String str = "";
		// The ifs are independent with no else, so every comparison runs; at most one can match
		// because each tests a different exact code.
		if (strPosition.trim().equalsIgnoreCase("00")) {
			str = "Unknown";
		}
		if (strPosition.trim().equalsIgnoreCase("01")) {
			str = "Right thumb";
		}
		if (strPosition.trim().equalsIgnoreCase("02")) {
			str = "Right index finger";
		}
		if (strPosition.trim().equalsIgnoreCase("03")) {
			str = "Right middle finger";
		}
		if (strPosition.trim().equalsIgnoreCase("04")) {
			str = "Right ring finger";
		}
		if (strPosition.trim().equalsIgnoreCase("05")) {
			str = "Right little finger";
		}
		if (strPosition.trim().equalsIgnoreCase("06")) {
			str = "Left thumb";
		}
		if (strPosition.trim().equalsIgnoreCase("07")) {
			str = "Left index finger";
		}
		if (strPosition.trim().equalsIgnoreCase("08")) {
			str = "Left middle finger";
		}
		if (strPosition.trim().equalsIgnoreCase("09")) {
			str = "Left ring finger";
		}
		if (strPosition.trim().equalsIgnoreCase("10")) {
			str = "Left little finge";
		}
		if (strPosition.trim().equalsIgnoreCase("13")) {
			str = "Plain right four fingers";
		}
		if (strPosition.trim().equalsIgnoreCase("14")) {
			str = "Plain left four fingers";
		}
		if (strPosition.trim().equalsIgnoreCase("15")) {
			str = "Plain thumbs";
		}
		// Codes with no branch, such as "11", "12" or "16", return the empty string, which callers
		// print as a blank remark.
		return str;
	}
		
	/**
	 * Returns 0 when the first 12 characters of strUID are digits that pass the table-driven check
	 * below, and -1 otherwise. Characters after index 11 are ignored, and a string shorter than 12
	 * characters throws StringIndexOutOfBoundsException from charAt.
	 */
	public static int CheckValidUID(String strUID) {

		// Combining table: the row is the running check value c, the column is the permuted digit,
		// and the cell is the new c.
		int[][] dMultTable = { 
		{ 0, 1, 2, 3, 4, 5, 6, 7, 8, 9 },
		{ 1, 2, 3, 4, 0, 6, 7, 8, 9, 5 },
		{ 2, 3, 4, 0, 1, 7, 8, 9, 5, 6 },
		{ 3, 4, 0, 1, 2, 8, 9, 5, 6, 7 },
		{ 4, 0, 1, 2, 3, 9, 5, 6, 7, 8 },
		{ 5, 9, 8, 7, 6, 0, 4, 3, 2, 1 },
		{ 6, 5, 9, 8, 7, 1, 0, 4, 3, 2 },
		{ 7, 6, 5, 9, 8, 2, 1, 0, 4, 3 },
		{ 8, 7, 6, 5, 9, 3, 2, 1, 0, 4 },
		{ 9, 8, 7, 6, 5, 4, 3, 2, 1, 0 } };

		// Permutation table: row i % 8 is picked by the digit's distance from the right end, so
		// the rows repeat after eight digits, and the column is the digit itself.
		int[][] permTable = { 
		{ 0, 1, 2, 3, 4, 5, 6, 7, 8, 9 },
		{ 1, 5, 7, 6, 2, 8, 3, 0, 9, 4 },
		{ 5, 8, 0, 3, 7, 9, 6, 1, 4, 2 },
		{ 8, 9, 1, 6, 0, 4, 3, 5, 2, 7 },
		{ 9, 4, 5, 3, 1, 2, 6, 8, 7, 0 },
		{ 4, 2, 8, 6, 5, 7, 3, 9, 0, 1 },
		{ 2, 7, 9, 3, 8, 0, 6, 4, 1, 5 },
		{ 7, 0, 4, 6, 9, 1, 3, 2, 5, 8 } };

		int i = 0, c = 0, ni = 0;
		// Walks from index 11 down to index 0, so i counts positions from the rightmost digit.
		for (i = 0; i < 12; i++) {
			// A non-digit anywhere in the first 12 characters rejects the string before its table
			// lookup.
			if (!Character.isDigit(strUID.charAt(11 - i))) {
				return -1;
			}
			ni = strUID.charAt(11 - i) - '0';
			// Trace for "000000000000": over the twelve steps c goes 0, 1, 6, 3, 7, 8, 6, 4, 4, 0,
			// 5, 2, so it ends at 2 and the method returns -1.
			c = dMultTable[c][permTable[i % 8][ni]];
		}

		// Only a final value of 0 is accepted.
		if (c == 0) {
			return 0;
		} else {
			return -1;
		}
		
	}

	/**
	 * Writes dataLine as the whole content of filename through a FileChannel; an existing file is
	 * truncated first. Failures print a stack trace and are not reported to the caller.
	 */
	public static void createFile(String filename, byte[] dataLine) {
		try {
			ByteBuffer bbuf = ByteBuffer.wrap(dataLine);
			FileChannel wChannel;
			File outFile = new File(filename);
			wChannel = new FileOutputStream(outFile).getChannel();
			wChannel.write(bbuf);

			wChannel.close();

		} catch (FileNotFoundException e) {
			// FileNotFoundException and CharacterCodingException both extend IOException, so they
			// must be caught before it; all three branches only print the trace.
			e.printStackTrace();
		} catch (CharacterCodingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Turns a compression code string into a label by substring search. The branches run in order
	 * and a later match replaces an earlier one: "0005" contains both "00" and "05" and yields
	 * "PNG". For the two-character strings from bytesToHex only one branch can match.
	 */
	public static String getCompressionAlgorithm(String strCode) {
		String rtnString = "";
		if (strCode.contains("00")) {
			rtnString = "Uncompressed - no bit packing";
		}
		if (strCode.contains("01")) {
			rtnString = "Uncompressed - bit packed";
		}
		if (strCode.contains("02")) {
			rtnString = "Compressed - WSQ";
		}
		if (strCode.contains("03")) {
			rtnString = "Compressed - JPEG";
		}
		if (strCode.contains("04")) {
			rtnString = "Compressed - JPEG2000";
		}
		if (strCode.contains("05")) {
			rtnString = "PNG";
		}
		// A code without a branch, such as "06", returns the empty string.
		return rtnString;
	}
	
	/**
	 * Loads the whole file, checks and prints the 32-byte general header and the 14-byte finger
	 * header of a finger image record, then hands the same bytes to ISORawToBMPImageConverter with
	 * lblImage. The file must hold at least 46 bytes; a shorter one throws
	 * ArrayIndexOutOfBoundsException after the rows before the failing read are already in the
	 * pane.
	 */
	public static void getIsoFirChecked(JTextPane textPane, File file, String fileName,JLabel lblImage)
			throws FileNotFoundException, IOException {
		// Row colour for the next print; a failing check sets it to red and it is set back to
		// black after that row is printed.
		String color = "black";
		// The stream is opened before the try, so a missing file throws FileNotFoundException to
		// the caller before anything is printed.
		FileInputStream fis = new FileInputStream(file);
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		byte[] buf = new byte[1024];
		try {
			int readNum;
			// Copies the file through a 1024-byte buffer into bos; an IOException mid-read is
			// printed and the bytes read so far are still checked.
			while ((readNum = fis.read(buf)) != -1) {
				// Writes len bytes from the specified byte array starting at offset off to this
				// byte array output stream.
				bos.write(buf, 0, readNum);
			}
		} catch (IOException ex) {
			ex.printStackTrace();
		}
		fis.close();
		byte[] bytes = bos.toByteArray();

		// Checking file is ISO format of Finger Image Record (FIR) or not
		StringBuffer stb = new StringBuffer();
		// The file name heading is 18-point bold; the table rows are 12-point.
		stb.append("File: " + fileName + "\n");
		printMessage(textPane, color, 18, stb.toString(), true);		
		stb = null;
		stb = new StringBuffer();
		// Two dash runs joined with no newline form one long divider line.
		stb.append(
				"------------------------------------------------------------------------------------------------------");
		stb.append(
				"------------------------------------------------------------------------------------------------------");
		printMessage(textPane, color, 12, stb.toString(), false);
		stb = null;

		stb = new StringBuffer();
		stb.append("\n");
		// Column headings are aligned with literal space padding, so changing a label's text
		// shifts its row in the pane.
		stb.append("Field                                               ");
		stb.append("Byte                                ");
		stb.append("Value (Hexa Decimal)              ");
		stb.append("Remarks");
		stb.append("\n");
		printMessage(textPane, color, 12, stb.toString(), true);
		stb = null;
		stb = new StringBuffer();
		stb.append(
				"------------------------------------------------------------------------------------------------------");
		stb.append(
				"------------------------------------------------------------------------------------------------------");
		stb.append("\n");
		printMessage(textPane, color, 12, stb.toString(), false);
		stb = null;
		// 1 - 4
		stb = new StringBuffer();
		stb.append("Format identifier                              ");
		stb.append(" 1 - 4                                  ");
		StringBuffer hexStr = new StringBuffer();
		// Each byte becomes two uppercase hex digits, joined with single spaces, which is the
		// shape the expected pattern below is written in.
		hexStr.append(AppUtil.bytesToHex(new byte[] { bytes[0] }));
		hexStr.append(" ");
		hexStr.append(AppUtil.bytesToHex(new byte[] { bytes[1] }));
		hexStr.append(" ");
		hexStr.append(AppUtil.bytesToHex(new byte[] { bytes[2] }));
		hexStr.append(" ");
		hexStr.append(AppUtil.bytesToHex(new byte[] { bytes[3] }));
		stb.append(hexStr.toString());
		String fiRemarks = "FIR (Finger Image Record)";
		// A mismatch only colours this row red and changes the remark; parsing goes on with the
		// remaining fields regardless.
		if (!hexStr.toString().trim().equalsIgnoreCase("46 49 52 00")) {
			color = "red";
			fiRemarks = "Not FIR (Finger Image Record)";
		}
		stb.append("                           ");
		stb.append(fiRemarks);
		stb.append("\n");
		printMessage(textPane, color, 12, stb.toString(), false);
		stb = null;
		hexStr = null;
		// Resetting here keeps a red format row from colouring the version row.
		color = "black";
		// 5 - 8
		stb = new StringBuffer();
		stb.append("Version number                               ");
		stb.append(" 5 - 8                                  ");
		hexStr = new StringBuffer();
		hexStr.append(AppUtil.bytesToHex(new byte[] { bytes[4] }));
		hexStr.append(" ");
		hexStr.append(AppUtil.bytesToHex(new byte[] { bytes[5] }));
		hexStr.append(" ");
		hexStr.append(AppUtil.bytesToHex(new byte[] { bytes[6] }));
		hexStr.append(" ");
		hexStr.append(AppUtil.bytesToHex(new byte[] { bytes[7] }));
		stb.append(hexStr.toString());
		String vnRemarks = "010";
		// Same spaced-hex comparison as the format identifier, against the expected version bytes.
		if (!hexStr.toString().trim().equalsIgnoreCase("30 31 30 00")) {
			color = "red";
			vnRemarks = "Not 010";
		}
		stb.append("                           ");
		stb.append(vnRemarks);
		stb.append("\n");
		printMessage(textPane, color, 12, stb.toString(), false);
		stb = null;
		hexStr = null;
		color = "black";
		// 9 - 14
		stb = new StringBuffer();
		stb.append("Record length                                 ");
		stb.append(" 9 - 14                                 ");
		stb.append(AppUtil.bytesToHex(new byte[] { bytes[8] }));
		stb.append(" ");
		stb.append(AppUtil.bytesToHex(new byte[] { bytes[9] }));
		stb.append(" ");
		stb.append(AppUtil.bytesToHex(new byte[] { bytes[10] }));
		stb.append(" ");
		stb.append(AppUtil.bytesToHex(new byte[] { bytes[11] }));
		stb.append(" ");
		stb.append(AppUtil.bytesToHex(new byte[] { bytes[12] }));
		stb.append(" ");
		stb.append(AppUtil.bytesToHex(new byte[] { bytes[13] }));
		stb.append("                  ");
		// The six bytes become 12 hex digits parsed as an int, so a length above 0x7FFFFFFF throws
		// NumberFormatException. Example: 00 00 00 00 03 E8 gives 1000. recLen is reused in the
		// length check at bytes 33 to 36.
		int recLen = Integer
				.parseInt(AppUtil.bytesToHex(new byte[] { bytes[8] })
						+ AppUtil.bytesToHex(new byte[] { bytes[9] })
						+ AppUtil.bytesToHex(new byte[] { bytes[10] })
						+ AppUtil.bytesToHex(new byte[] { bytes[11] })
						+ AppUtil.bytesToHex(new byte[] { bytes[12] })
						+ AppUtil.bytesToHex(new byte[] { bytes[13] }), 16);
		stb.append(recLen);
		stb.append("\n");
		// 15 - 16
		stb.append("Device ID                                       ");
		stb.append("15 - 16                                ");
		// The device ID is shown in hex only; the remark is fixed text.
		stb.append(AppUtil.bytesToHex(new byte[] { bytes[14] }));
		stb.append(" ");
		stb.append(AppUtil.bytesToHex(new byte[] { bytes[15] }));
		stb.append("                                   ");
		stb.append("Vendor supplied");
		stb.append("\n");
		// 17 - 18
		stb.append("Image Acquisition Level                    ");
		stb.append("17 - 18                                ");
		stb.append(AppUtil.bytesToHex(new byte[] { bytes[16] }));
		stb.append(" ");
		stb.append(AppUtil.bytesToHex(new byte[] { bytes[17] }));
		stb.append("                                    ");
		// Only the second byte, bytes[17], gives the level number; bytes[16] is shown in hex but
		// not used for it.
		stb.append("Level " + Integer.parseInt(AppUtil.bytesToHex(new byte[] { bytes[17] }), 16));
		stb.append("\n");
		// 19
		stb.append("Number of fingers                            ");
		stb.append("19                                       ");
		stb.append(AppUtil.bytesToHex(new byte[] { bytes[18] }));
		stb.append("                                        ");
		stb.append(Integer.parseInt(AppUtil.bytesToHex(new byte[] { bytes[18] }), 16));
		stb.append("\n");
		// 20
		stb.append("Scale units                                      ");
		stb.append("20                                       ");
		stb.append(AppUtil.bytesToHex(new byte[] { bytes[19] }));
		stb.append("                                        ");
		// Only 01 and 02 get a unit name; any other value leaves the remark empty.
		if (AppUtil.bytesToHex(new byte[] { bytes[19] }).equalsIgnoreCase("01")) {
			stb.append("Pixels per inch");
		}
		if (AppUtil.bytesToHex(new byte[] { bytes[19] }).equalsIgnoreCase("02")) {
			stb.append("Pixels per cm");
		}
		stb.append("\n");
		// 21 - 22
		stb.append("Scale resolution (horizontal)               ");
		stb.append("21 - 22                                ");
		stb.append(AppUtil.bytesToHex(new byte[] { bytes[20] }));
		stb.append(" ");
		stb.append(AppUtil.bytesToHex(new byte[] { bytes[21] }));
		stb.append("                                    ");
		// Two bytes read big-endian: 01 F4 gives 500.
		stb.append(Integer
				.parseInt(AppUtil.bytesToHex(new byte[] { bytes[20] })
						+ AppUtil.bytesToHex(new byte[] { bytes[21] }), 16)
				+ " pixels.");
		stb.append("\n");
		// 23 - 24
		stb.append("Scale resolution (vertical)                  ");
		stb.append("23 - 24                                ");
		stb.append(AppUtil.bytesToHex(new byte[] { bytes[22] }));
		stb.append(" ");
		stb.append(AppUtil.bytesToHex(new byte[] { bytes[23] }));
		stb.append("                                    ");
		stb.append(Integer
				.parseInt(AppUtil.bytesToHex(new byte[] { bytes[22] })
						+ AppUtil.bytesToHex(new byte[] { bytes[23] }), 16)
				+ " pixels.");
		stb.append("\n");
		// 25 - 26
		stb.append("Image resolution (horizontal)             ");
		stb.append("25 - 26                                ");
		stb.append(AppUtil.bytesToHex(new byte[] { bytes[24] }));
		stb.append(" ");
		stb.append(AppUtil.bytesToHex(new byte[] { bytes[25] }));
		stb.append("                                    ");
		stb.append(Integer
				.parseInt(AppUtil.bytesToHex(new byte[] { bytes[24] })
						+ AppUtil.bytesToHex(new byte[] { bytes[25] }), 16)
				+ " pixels.");
		stb.append("\n");
		// 27 - 28
		stb.append("Image resolution (vertical)                 ");
		stb.append("27 - 28                                ");
		stb.append(AppUtil.bytesToHex(new byte[] { bytes[26] }));
		stb.append(" ");
		stb.append(AppUtil.bytesToHex(new byte[] { bytes[27] }));
		stb.append("                                    ");
		stb.append(Integer
				.parseInt(AppUtil.bytesToHex(new byte[] { bytes[26] })
						+ AppUtil.bytesToHex(new byte[] { bytes[27] }), 16)
				+ " pixels.");
		stb.append("\n");
		// 29
		stb.append("Pixel depth                                     ");
		stb.append("29                                       ");
		stb.append(AppUtil.bytesToHex(new byte[] { bytes[28] }));
		stb.append("                                        ");
		// Prints the unsigned byte value followed by the fixed text "Gray levels".
		stb.append(Integer.parseInt(AppUtil.bytesToHex(new byte[] { bytes[28] }), 16) + " Gray levels");
		stb.append("\n");
		// One print covers every row from record length to pixel depth, so they all share the
		// colour held in color, which is black at this point.
		printMessage(textPane, color, 12, stb.toString(), false);
		stb = null;
		// 30
		stb = new StringBuffer();
		stb.append("Image compression Algorithm            ");
		stb.append("30                                       ");
		stb.append(AppUtil.bytesToHex(new byte[] { bytes[29] }));
		stb.append("                                        ");
		// The two-character hex code is mapped to a label by getCompressionAlgorithm; an unknown
		// code leaves the remark empty.
		String icaRemarks = getCompressionAlgorithm(AppUtil.bytesToHex(new byte[] { bytes[29] }));
		stb.append(icaRemarks);
		stb.append("\n");
		printMessage(textPane, color, 12, stb.toString(), false);
		stb = null;
		color = "black";
		// 31 - 32
		stb = new StringBuffer();
		stb.append("Reserved                                        ");
		stb.append("31 - 32                                 ");
		stb.append(AppUtil.bytesToHex(new byte[] { bytes[30] }));
		stb.append(" ");
		stb.append(AppUtil.bytesToHex(new byte[] { bytes[31] }));
		stb.append("                                   ");
		// The two reserved bytes are added as separate values, so 01 00 and 00 01 both print 1.
		stb.append((Integer.parseInt(AppUtil.bytesToHex(new byte[] { bytes[30] }), 16))
				+ (Integer.parseInt(AppUtil.bytesToHex(new byte[] { bytes[31] }), 16)));
		stb.append("\n");
		stb.append(
				"------------------------------------------------------------------------------------------------------");
		stb.append(
				"------------------------------------------------------------------------------------------------------");
		stb.append("\n");
		// 33 - 36
		stb.append("Length of finger data block               ");
		stb.append("33 - 36                                ");
		stb.append(AppUtil.bytesToHex(new byte[] { bytes[32] }));
		stb.append(" ");
		stb.append(AppUtil.bytesToHex(new byte[] { bytes[33] }));
		stb.append(" ");
		stb.append(AppUtil.bytesToHex(new byte[] { bytes[34] }));
		stb.append(" ");
		stb.append(AppUtil.bytesToHex(new byte[] { bytes[35] }));
		stb.append("                           ");
		// Length of the finger data block, four bytes big-endian.
		int len = Integer.parseInt(AppUtil.bytesToHex(new byte[] { bytes[32] })
				+ AppUtil.bytesToHex(new byte[] { bytes[33] })
				+ AppUtil.bytesToHex(new byte[] { bytes[34] })
				+ AppUtil.bytesToHex(new byte[] { bytes[35] }), 16);
		stb.append(len);
		// The record length must exceed the finger block length by exactly 32, the size of the
		// general header printed above. Example: recLen 1000 with len 968 passes; len 970 adds
		// "(Invalid data length)" and prints the row red.
		if (recLen - len != 32) {
			stb.append(" (Invalid data length)");
			stb.append("\n");
			printMessage(textPane, "red", 12, stb.toString(), false);
		} else {
			stb.append("\n");
			printMessage(textPane, color, 12, stb.toString(), false);
		}
		stb = null;
		// 37
		stb = new StringBuffer();
		stb.append("Finger position                                 ");
		stb.append("37                                       ");
		stb.append(AppUtil.bytesToHex(new byte[] { bytes[36] }));
		stb.append("                                        ");
		// The lookup runs first and its remark is replaced when the range check below fails.
		String fpRemarks = AppUtil.getFingerPosition(AppUtil.bytesToHex(new byte[] { bytes[36] }));
		// Positions above 15 are red. 11 and 12 pass this check, but getFingerPosition has no text
		// for them, so their remark is blank.
		if (Integer.parseInt(AppUtil.bytesToHex(new byte[] { bytes[36] }), 16) > 15) {
			color = "red";
			fpRemarks = "Invalid Range";
		}
		stb.append(fpRemarks);
		stb.append("\n");
		printMessage(textPane, color, 12, stb.toString(), false);
		stb = null;
		color = "black";
		// 38
		stb = new StringBuffer();
		stb.append("Count of views                                ");
		stb.append("38                                       ");
		stb.append(AppUtil.bytesToHex(new byte[] { bytes[37] }));
		stb.append("                                         ");
		// Count of views is printed as a number; only one finger view header is read, whatever
		// this value is.
		stb.append(Integer.parseInt(AppUtil.bytesToHex(new byte[] { bytes[37] }), 16));
		stb.append("\n");
		// 39
		stb.append("View number                                  ");
		stb.append("39                                       ");
		stb.append(AppUtil.bytesToHex(new byte[] { bytes[38] }));
		stb.append("                                         ");
		stb.append(Integer.parseInt(AppUtil.bytesToHex(new byte[] { bytes[38] }), 16));
		stb.append("\n");
		// 40
		stb.append("Finger image quality                         ");
		stb.append("40                                       ");
		stb.append(AppUtil.bytesToHex(new byte[] { bytes[39] }));
		stb.append("                                         ");
		stb.append(Integer.parseInt(AppUtil.bytesToHex(new byte[] { bytes[39] }), 16));
		stb.append("\n");
		// 41
		stb.append("Impression type                              ");
		stb.append("41                                       ");
		stb.append(AppUtil.bytesToHex(new byte[] { bytes[40] }));
		stb.append("                                         ");
		// The remark starts with the fixed words "Live-scan plain" followed by the decimal byte
		// value; the value is not compared.
		stb.append("Live-scan plain " + Integer.parseInt(AppUtil.bytesToHex(new byte[] { bytes[40] }), 16));
		stb.append("\n");
		// 42-43
		stb.append("Horizontal line length                        ");
		stb.append("42 - 43                                ");
		stb.append(AppUtil.bytesToHex(new byte[] { bytes[41] }));
		stb.append(" ");
		stb.append(AppUtil.bytesToHex(new byte[] { bytes[42] }));
		stb.append("                                    ");
		// Width from bytes 42 and 43 as one big-endian number.
		stb.append("Width " + Integer

				.parseInt(AppUtil.bytesToHex(new byte[] { bytes[41] })
						+ AppUtil.bytesToHex(new byte[] { bytes[42] }), 16));
		stb.append("\n");
		// 44 - 45
		stb.append("Vertical line length                           ");
		stb.append("44 - 45                                 ");
		stb.append(AppUtil.bytesToHex(new byte[] { bytes[43] }));
		stb.append(" ");
		stb.append(AppUtil.bytesToHex(new byte[] { bytes[44] }));
		stb.append("                                    ");
		stb.append("Height " + Integer

				.parseInt(AppUtil.bytesToHex(new byte[] { bytes[43] })
						+ AppUtil.bytesToHex(new byte[] { bytes[44] }), 16));
		stb.append("\n");
		// 46
		stb.append("Reserved                                        ");
		stb.append("46                                       ");
		stb.append(AppUtil.bytesToHex(new byte[] { bytes[45] }));
		stb.append("                                         ");
		stb.append(Integer.parseInt(AppUtil.bytesToHex(new byte[] { bytes[45] }), 16));
		stb.append("\n");
		stb.append(
				"------------------------------------------------------------------------------------------------------");
		stb.append(
				"------------------------------------------------------------------------------------------------------");
		stb.append("\n");
		// Prints the rows from count of views through the second reserved byte in one call.
		printMessage(textPane, color, 12, stb.toString(), false);
		stb = null;
		 // Each print moved the caret to the end; putting it back at 0 scrolls the pane to the top
		 // of the report.
		 textPane.setCaretPosition (0);
		// The converter receives the whole file, headers included, and the label to show the
		// result in.
		ISORawToBMPImageConverter converter = new ISORawToBMPImageConverter();
	     converter.showImage(bytes,lblImage);
	}//end of Get ISO 19794 - FIR (Finger Image Record)

	
	// Get ISO 19794 FMR (Finger Minutiae Record)
public static void getIsoFmrChecked(JTextPane textPane,  File file, String fileName ) throws FileNotFoundException, IOException {
		// Loads a finger minutiae record and prints its 24-byte header, one finger view header,
		// one comma-separated row per minutia and the extended data block length. Each minutia
		// takes 6 bytes starting at index 28, so the file needs at least 30 + 6n bytes for n
		// minutiae; shorter input throws ArrayIndexOutOfBoundsException midway through the report.
		// Colour handling follows getIsoFirChecked.
		String color = "black";
		FileInputStream fis = new FileInputStream(file);
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		byte[] buf = new byte[1024];
		try {
			int readNum;
			while ((readNum = fis.read(buf)) != -1) {
				// Writes len bytes from the specified byte array starting at offset off to this
				// byte array output stream.
				bos.write(buf, 0, readNum);
			}
		} catch (IOException ex) {
			ex.printStackTrace();
		}
		fis.close();
		byte[] bytes = bos.toByteArray();
	
		StringBuffer stb = new StringBuffer();
		stb.append("File: " + fileName + "\n");
		printMessage(textPane, color, 18, stb.toString(), true);		
	
		stb = null;

		stb = new StringBuffer();
		stb.append(
				"------------------------------------------------------------------------------------------------------");
		stb.append(
				"------------------------------------------------------------------------------------------------------");
		printMessage(textPane, color, 12, stb.toString(), false);
		stb = null;

		stb = new StringBuffer();
		stb.append("\n");
		stb.append("Field                                               ");
		stb.append("Byte                                ");
		stb.append("Value (Hexa Decimal)              ");
		stb.append("Remarks");
		stb.append("\n");
		printMessage(textPane, color, 12, stb.toString(), true);
		stb = null;
		stb = new StringBuffer();
		stb.append(
				"------------------------------------------------------------------------------------------------------");
		stb.append(
				"------------------------------------------------------------------------------------------------------");
		stb.append("\n");
		printMessage(textPane, color, 12, stb.toString(), false);
		stb = null;
		// 1 - 4
		stb = new StringBuffer();
		stb.append("Format identifier                              ");
		stb.append(" 1 - 4                                  ");
		StringBuffer hexStr = new StringBuffer();
		hexStr.append(AppUtil.bytesToHex(new byte[] { bytes[0] }));
		hexStr.append(" ");
		hexStr.append(AppUtil.bytesToHex(new byte[] { bytes[1] }));
		hexStr.append(" ");
		hexStr.append(AppUtil.bytesToHex(new byte[] { bytes[2] }));
		hexStr.append(" ");
		hexStr.append(AppUtil.bytesToHex(new byte[] { bytes[3] }));
		stb.append(hexStr.toString());
		String fiRemarks = "FMR (Finger Minutiae Record)";
		// Same spaced-hex comparison as in getIsoFirChecked, against the minutiae record pattern.
		if (!hexStr.toString().trim().equalsIgnoreCase("46 4D 52 00")) {
			color = "red";
			fiRemarks = "Not FMR (Finger Minutiae Record)";
		}
		stb.append("                           ");
		stb.append(fiRemarks);
		stb.append("\n");
		printMessage(textPane, color, 12, stb.toString(), false);
		stb = null;
		hexStr = null;
		color = "black";
		// 5- 8
		stb = new StringBuffer();
		stb.append("Version number                               ");
		stb.append(" 5 - 8                                  ");
		StringBuffer versionHex = new StringBuffer();
		versionHex.append(AppUtil.bytesToHex(new byte[] { bytes[4] }));
		versionHex.append(" ");
		versionHex.append(AppUtil.bytesToHex(new byte[] { bytes[5] }));
		versionHex.append(" ");
		versionHex.append(AppUtil.bytesToHex(new byte[] { bytes[6] }));
		versionHex.append(" ");
		versionHex.append(AppUtil.bytesToHex(new byte[] { bytes[7] }));
		stb.append(versionHex.toString());
		String vRemarks = " 20";
		// Any other version prints "Invalid version" in red.
		if (!versionHex.toString().trim().equalsIgnoreCase("20 32 30 00")) {
			color = "red";
			vRemarks = "Invalid version";
		}
		stb.append("                             ");
		stb.append(vRemarks);
		stb.append("\n");
		printMessage(textPane, color, 12, stb.toString(), false);
		// The buffer is replaced without printing, and the rows from record length to reserved are
		// collected and printed together in black.
		stb = new StringBuffer();

		color = "black";
		stb.append("Record length                                 ");
		stb.append(" 9 - 12                                 ");
		stb.append(AppUtil.bytesToHex(new byte[] { bytes[8] }));
		stb.append(" ");
		stb.append(AppUtil.bytesToHex(new byte[] { bytes[9] }));
		stb.append(" ");
		stb.append(AppUtil.bytesToHex(new byte[] { bytes[10] }));
		stb.append(" ");
		stb.append(AppUtil.bytesToHex(new byte[] { bytes[11] }));
		stb.append("                           ");
		// The record length is four bytes here, against six in the finger image record.
		stb.append(Integer.parseInt(AppUtil.bytesToHex(new byte[] { bytes[8] })
				+ AppUtil.bytesToHex(new byte[] { bytes[9] })
				+ AppUtil.bytesToHex(new byte[] { bytes[10] })
				+ AppUtil.bytesToHex(new byte[] { bytes[11] }), 16) + " bytes");
		stb.append("\n");
		// 13 - 14
		stb.append("Device ID                                       ");
		stb.append("13 - 14                                ");
		stb.append(AppUtil.bytesToHex(new byte[] { bytes[12] }));
		stb.append(" ");
		stb.append(AppUtil.bytesToHex(new byte[] { bytes[13] }));
		stb.append("                                    ");
		stb.append("Vendor specified");
		stb.append("\n");
		// 15 -16
		stb.append("Image size (horizontal)                     ");
		stb.append("15 - 16                                ");
		stb.append(AppUtil.bytesToHex(new byte[] { bytes[14] }));
		stb.append(" ");
		stb.append(AppUtil.bytesToHex(new byte[] { bytes[15] }));
		stb.append("                                     ");
		// Image size in pixels, two bytes big-endian.
		stb.append(
				Integer.parseInt(AppUtil.bytesToHex(new byte[] { bytes[14] })
						+ AppUtil.bytesToHex(new byte[] { bytes[15] }), 16)
						+ " pixels");
		stb.append("\n");
		// 17 - 18
		stb.append("Image size (vertical)                         ");
		stb.append("17 - 18                                ");
		stb.append(AppUtil.bytesToHex(new byte[] { bytes[16] }));
		stb.append(" ");
		stb.append(AppUtil.bytesToHex(new byte[] { bytes[17] }));
		stb.append("                                    ");
		stb.append(
				Integer.parseInt(AppUtil.bytesToHex(new byte[] { bytes[16] })
						+ AppUtil.bytesToHex(new byte[] { bytes[17] }), 16)
						+ " pixels");
		stb.append("\n");
		// 19 - 20
		stb.append("Horizontal resolution                         ");
		stb.append("19 - 20                                ");
		stb.append(AppUtil.bytesToHex(new byte[] { bytes[18] }));
		stb.append(" ");
		stb.append(AppUtil.bytesToHex(new byte[] { bytes[19] }));
		stb.append("                                    ");
		// The "pixels per cm" text is fixed; no unit field is read.
		stb.append(
				Integer.parseInt(AppUtil.bytesToHex(new byte[] { bytes[18] })
						+ AppUtil.bytesToHex(new byte[] { bytes[19] }), 16)
						+ " pixels per cm");
		stb.append("\n");
		// 21 - 22
		stb.append("Vertical resolution                             ");
		stb.append("21 - 22                               ");
		stb.append(AppUtil.bytesToHex(new byte[] { bytes[20] }));
		stb.append(" ");
		stb.append(AppUtil.bytesToHex(new byte[] { bytes[21] }));
		stb.append("                                    ");
		stb.append(
				Integer.parseInt(AppUtil.bytesToHex(new byte[] { bytes[20] })
						+ AppUtil.bytesToHex(new byte[] { bytes[21] }), 16)
						+ " pixels per cm");
		stb.append("\n");
		// 23
		stb.append("Number of finger views                     ");
		stb.append("23                                      ");
		stb.append(AppUtil.bytesToHex(new byte[] { bytes[22] }));
		stb.append("                                        ");
		// Shown as a count only; the code below reads exactly one finger view header.
		stb.append(Integer.parseInt(AppUtil.bytesToHex(new byte[] { bytes[22] }), 16));
		stb.append("\n");
		// 24
		stb.append("Reserved                                        ");
		stb.append("24                                       ");
		stb.append(AppUtil.bytesToHex(new byte[] { bytes[23] }));
		stb.append("                                        ");
		stb.append(Integer.parseInt(AppUtil.bytesToHex(new byte[] { bytes[23] }), 16));
		stb.append("\n");
		stb.append(
				"------------------------------------------------------------------------------------------------------");
		stb.append(
				"------------------------------------------------------------------------------------------------------");
		stb.append("\n");
		printMessage(textPane, color, 12, stb.toString(), false);
		stb = null;
		// 25
		stb = new StringBuffer();
		stb.append("Finger position                                 ");
		stb.append("25                                       ");
		stb.append(AppUtil.bytesToHex(new byte[] { bytes[24] }));
		stb.append("                                        ");
		String fpRemarks = "Unknown";
		// A zero byte prints "Unknown" in black; any other byte is looked up through
		// getFingerPosition and the row is printed red.
		if (!AppUtil.bytesToHex(new byte[] { bytes[24] }).trim().equalsIgnoreCase("00")) {
			color = "red";
			fpRemarks = AppUtil.getFingerPosition(AppUtil.bytesToHex(new byte[] { bytes[24] }));
		}
		stb.append(fpRemarks);
		stb.append("\n");
		printMessage(textPane, color, 12, stb.toString(), false);
		stb = null;
		color = "black";
		// 26
		stb = new StringBuffer();
		stb.append("View number and Impression type      ");
		stb.append("26                                       ");
		stb.append(AppUtil.bytesToHex(new byte[] { bytes[25] }));
		stb.append("                                        ");
		// View number and impression type share this byte and are printed as one decimal value.
		stb.append(Integer.parseInt(AppUtil.bytesToHex(new byte[] { bytes[25] }), 16));
		stb.append("\n");
		// 27
		stb.append("Finger quality                                   ");
		stb.append("27                                       ");
		stb.append(AppUtil.bytesToHex(new byte[] { bytes[26] }));
		stb.append("                                         ");
		stb.append(Integer.parseInt(AppUtil.bytesToHex(new byte[] { bytes[26] }), 16));
		stb.append("\n");
		// 28
		stb.append("Number of minutiae                          ");
		stb.append("28                                       ");
		stb.append(AppUtil.bytesToHex(new byte[] { bytes[27] }));
		stb.append("                                         ");
		// The minutia count drives the loop below and so decides how far into the file it reads.
		int minutiaeCount = Integer.parseInt(AppUtil.bytesToHex(new byte[] { bytes[27] }), 16);
		stb.append(minutiaeCount);
		stb.append("\n");
		stb.append("------------------------------------------------------------------------------------------------------");
		stb.append("------------------------------------------------------------------------------------------------------");
		stb.append("\n");
		printMessage(textPane, color, 12, stb.toString(), false);
		stb = null;
		// Minutia
		int byteIdx = 28;
		// Separate counter for the 1-based positions printed in the second column; it rises in
		// step with byteIdx, so after n minutiae both equal 28 + 6n.
		int idx = 28;
		stb = new StringBuffer();
		// Instruction line for copying the rows below into a .csv file to plot the points in a
		// spreadsheet.
		stb.append("Copy and paste the below data in Notepad and save as .csv file to open in Excel for plotting the minutiae points in graph.");
		stb.append("\n");
		stb.append("Minutia,   X Bytes,    X(Hex), X(Dec), Y Bytes,    Y(Hex),  Y(Dec), Th(Byte), Th(Hex), Th(Dec), Qlty(Byte), Qlty(Hex), Qlty(Dec)");
		stb.append("\n");
		printMessage(textPane, color, 12, stb.toString(), true);
		stb = null;
		stb = new StringBuffer();
		// One row per minutia, 6 bytes each: X high, X low, Y high, Y low, angle, quality.
		for (int j = 1; j <= minutiaeCount; j++) {
			// Minutia
			if (j < 10) {
				stb.append("0" + j + ",        ");
			} else {
				stb.append(j + ",        ");
			}
			// The leading 0 is added when idx is below 99 before both increments: with idx 28 the
			// X column shows "029 - 030".
			if (idx < 99) {
				stb.append("0" + (++idx) + " - " + "0" + (++idx) + ",      ");
			} else {
				stb.append(++idx + " - " + (++idx) + ",      ");
			}
			// X Bytes
			String xHighHex = AppUtil.bytesToHex(new byte[] { bytes[byteIdx] });
			// Keeps the low 6 bits of the high X byte. The left shift and cast drop the top two
			// bits, the right shift may sign-extend, and the & 0x3F below clears that again.
			// Example: 0xC5 becomes 0x14, then 0x05; 0x20 becomes 0x80 (negative), 0xE0 after the
			// shift, and 0x20 after the mask.
			byte leftShifted = (byte) (bytes[byteIdx] << 2);
			byte xHighBits = (byte) (leftShifted >> 2);
			byteIdx++;
			String xLowHex = AppUtil.bytesToHex(new byte[] { bytes[byteIdx] });
			stb.append(xHighHex);
			stb.append(" ");
			stb.append(xLowHex);
			stb.append(",    ");
			// X(Dec), lower 14 bits of the two X bytes
			int xDec = Integer.parseInt(AppUtil.bytesToHex(new byte[] { (byte) (xHighBits & 0x3F) }) + xLowHex, 16);
			// Values under 100 get one leading 0, so 7 prints "07" and 42 prints "042"; Y, angle
			// and quality use the same rule.
			if (xDec < 100) {
				stb.append("0" + xDec);
			} else {
				stb.append(xDec);
			}
			stb.append(",    ");
			// Y byte positions
			if (idx < 99) {
				stb.append("0" + (++idx) + " - " + "0" + (++idx) + ",    ");
			} else {
				stb.append(++idx + " - " + (++idx) + ",    ");
			}
			// Y Bytes
			byteIdx++;
			// Y takes the two bytes right after X.
			String yHighHex = AppUtil.bytesToHex(new byte[] { bytes[byteIdx] });
			byteIdx++;
			String yLowHex = AppUtil.bytesToHex(new byte[] { bytes[byteIdx] });
			stb.append(yHighHex);
			stb.append(" ");
			stb.append(yLowHex);
			stb.append(",      ");
			// Y(Dec)
			int yDec = Integer.parseInt(yHighHex + yLowHex, 16);
			if (yDec < 100) {
				stb.append("0" + yDec);
			} else {
				stb.append(yDec);
			}
			stb.append(",      ");
			// Th(Byte)
			if (idx < 99) {
				stb.append("0" + (++idx) + ",      ");
			} else {
				stb.append(++idx + ",      ");
			}
			// Th(Hex) and Th(Dec)
			byteIdx++;
			stb.append(AppUtil.bytesToHex(new byte[] { bytes[byteIdx] }));
			stb.append(",         ");
			// The angle byte is shown as an unsigned decimal from 0 to 255.
			int thDec = Integer.parseInt(AppUtil.bytesToHex(new byte[] { bytes[byteIdx] }), 16);
			if (thDec < 100) {
				stb.append("0" + thDec);
			} else {
				stb.append(thDec);
			}
			stb.append(",           ");
			// Qlty(Byte)
			if (idx < 99) {
				stb.append("0" + (++idx) + ",         ");
			} else {
				stb.append(++idx + ",         ");
			}
			// Qlty(Hex) and Qlty(Dec)
			byteIdx++;
			stb.append(AppUtil.bytesToHex(new byte[] { bytes[byteIdx] }));
			stb.append(",            ");
			// Quality byte, unsigned decimal, with the same padding rule.
			int qDec = Integer.parseInt(AppUtil.bytesToHex(new byte[] { bytes[byteIdx] }), 16);
			if (qDec < 100) {
				stb.append("0" + qDec);
			} else {
				stb.append(qDec);
			}
			// Steps past the quality byte so byteIdx points at the next minutia's X high byte, or
			// after the loop at the extended data block length.
			byteIdx++;
			stb.append("\n");
		} // End of Minutia
		stb.append(
				"------------------------------------------------------------------------------------------------------");
		stb.append(
				"------------------------------------------------------------------------------------------------------");
		stb.append("\n");
		stb.append("Extended Data Block Length              "); // length of 2 bytes
		// Positions continue from idx: with 2 minutiae idx is 40, so the labels read "41 - 42".
		stb.append(++idx + " - " + (++idx) + "                           ");
		// The two bytes at byteIdx and byteIdx + 1 follow the last minutia and are read as one
		// big-endian length.
		stb.append(AppUtil.bytesToHex(new byte[] { bytes[byteIdx] }));
		stb.append(" ");
		stb.append(AppUtil.bytesToHex(new byte[] { bytes[byteIdx + 1] }));
		stb.append("                                       ");
		stb.append(Integer.parseInt(AppUtil.bytesToHex(new byte[] { bytes[byteIdx] })
				+ AppUtil.bytesToHex(new byte[] { bytes[byteIdx + 1] }), 16));
		stb.append("\n");
		stb.append(
				"------------------------------------------------------------------------------------------------------");
		stb.append(
				"------------------------------------------------------------------------------------------------------");
		stb.append("\n");
		printMessage(textPane, color, 12, stb.toString(), false);
		stb = null;
		textPane.setCaretPosition (0);
	}
	// Get ISO 19794 IIR (Iris Image Record)
	public static void getIsoIIRChecked(JTextPane textPane,  File file, String fileName ) throws FileNotFoundException, IOException {
		// Loads an iris image record and prints its fixed 59-byte layout: 45 bytes of record
		// header, the subtype header and one image header. The offsets are those toIIR_2005
		// writes, so a record built there can be checked here. Within the report only the format
		// identifier row can be red; other fields are given names where a known value appears.
		String color = "black";
		FileInputStream fis = new FileInputStream(file);
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		byte[] buf = new byte[1024];
		try {
			int readNum;
			while ((readNum = fis.read(buf)) != -1) {
				// Writes len bytes from the specified byte array starting at offset off to this
				// byte array output stream.
				bos.write(buf, 0, readNum);
			}
		} catch (IOException ex) {
			ex.printStackTrace();
		}
		fis.close();
		byte[] bytes = bos.toByteArray();
		// Checking IIR (Iris Image Record) or not
		if (bytes.length > 59) {
			StringBuffer stb = new StringBuffer();
			stb.append("File: " + fileName + "\n");
			printMessage(textPane, color, 18, stb.toString(), true);
			stb = null;

			stb = new StringBuffer();
			stb.append(
					"------------------------------------------------------------------------------------------------------");
			stb.append(
					"------------------------------------------------------------------------------------------------------");
			printMessage(textPane, color, 12, stb.toString(), false);
			stb = null;
			stb = new StringBuffer();
			stb.append("\n");
			stb.append("Field                                               ");
			stb.append("Byte                                ");
			stb.append("Value (Hexa Decimal)              ");
			stb.append("Remarks");
			stb.append("\n");
			printMessage(textPane, color, 12, stb.toString(), true);
			stb = null;
			stb = new StringBuffer();
			stb.append(
					"------------------------------------------------------------------------------------------------------");
			stb.append(
					"------------------------------------------------------------------------------------------------------");
			stb.append("\n");

			printMessage(textPane, color, 12, stb.toString(), false);
			stb = null;
			// 1 - 4
			stb = new StringBuffer();
			stb.append("Format identifier                              ");
			stb.append(" 1 - 4                                  ");
			StringBuffer hexStr = new StringBuffer();
			hexStr.append(AppUtil.bytesToHex(new byte[] { bytes[0] }));
			hexStr.append(" ");
			hexStr.append(AppUtil.bytesToHex(new byte[] { bytes[1] }));
			hexStr.append(" ");
			hexStr.append(AppUtil.bytesToHex(new byte[] { bytes[2] }));
			hexStr.append(" ");
			hexStr.append(AppUtil.bytesToHex(new byte[] { bytes[3] }));
			stb.append(hexStr.toString());
			String fiRemarks = "IIR (Iris Image Record)";
			// Same spaced-hex comparison as the finger checkers, against the iris record pattern.
			if (!hexStr.toString().trim().equalsIgnoreCase("49 49 52 00")) {
				color = "red";
				fiRemarks = "Not IIR (Iris Image Record)";
			}
			stb.append("                           ");
			stb.append(fiRemarks);
			stb.append("\n");
			printMessage(textPane, color, 12, stb.toString(), false);
			stb = null;
			hexStr = null;
			color = "black";
			// 5 - 8
			stb = new StringBuffer();
			stb.append("Version number                               ");
			stb.append(" 5 - 8                                  ");
			StringBuffer versionHex = new StringBuffer();
			versionHex.append(bytesToHex(new byte[] { bytes[4] }));
			versionHex.append(" ");
			versionHex.append(bytesToHex(new byte[] { bytes[5] }));
			versionHex.append(" ");
			versionHex.append(bytesToHex(new byte[] { bytes[6] }));
			versionHex.append(" ");
			versionHex.append(bytesToHex(new byte[] { bytes[7] }));
			stb.append(versionHex.toString());
			// The version bytes are shown but not compared, so vRemarks stays empty and this row
			// is never red.
			String vRemarks = "";
			stb.append("                          ");
			stb.append(vRemarks);
			stb.append("\n");
			color = "black";
			// Everything from the version row to the end of the image header is collected in stb
			// and printed once, in black.
			stb.append("Record length                                 ");
			stb.append(" 9 - 12                                 ");
			stb.append(AppUtil.bytesToHex(new byte[] { bytes[8] }));
			stb.append(" ");
			stb.append(AppUtil.bytesToHex(new byte[] { bytes[9] }));
			stb.append(" ");
			stb.append(AppUtil.bytesToHex(new byte[] { bytes[10] }));
			stb.append(" ");
			stb.append(AppUtil.bytesToHex(new byte[] { bytes[11] }));
			stb.append("                           ");
			// Record length, four bytes big-endian; toIIR_2005 stores data.length + 59 here.
			stb.append(Integer.parseInt(AppUtil.bytesToHex(new byte[] { bytes[8] })
					+ AppUtil.bytesToHex(new byte[] { bytes[9] })
					+ AppUtil.bytesToHex(new byte[] { bytes[10] })
					+ AppUtil.bytesToHex(new byte[] { bytes[11] }), 16) + " bytes");
			stb.append("\n");
			// 13 - 14
			stb.append("Device ID                                       ");
			stb.append("13 - 14                                ");
			stb.append(AppUtil.bytesToHex(new byte[] { bytes[12] }));
			stb.append(" ");
			stb.append(AppUtil.bytesToHex(new byte[] { bytes[13] }));
			stb.append("                                    ");
			// Device ID 0 gets the CAPTURE_DEVICE_UNDEF remark; any other value is shown as a
			// plain number.
			int devId = Integer.parseInt(AppUtil.bytesToHex(new byte[] { bytes[12] })
					+ AppUtil.bytesToHex(new byte[] { bytes[13] }), 16);
			String deviceId = String.valueOf(devId);
			if (devId == 0) {
				deviceId = devId + " : " + "CAPTURE_DEVICE_UNDEF";
			}
			stb.append(deviceId);
			stb.append("\n");
			// 15
			stb.append("No. of iris biometric subtypes             ");
			stb.append("15                                       ");
			stb.append(AppUtil.bytesToHex(new byte[] { bytes[14] }));
			stb.append("                                        ");
			stb.append(Integer.parseInt(AppUtil.bytesToHex(new byte[] { bytes[14] }), 16));
			stb.append("\n");
			// 16- 17
			stb.append("Record header length                       ");
			stb.append("16 - 17                                ");
			stb.append(AppUtil.bytesToHex(new byte[] { bytes[15] }));
			stb.append(" ");
			stb.append(AppUtil.bytesToHex(new byte[] { bytes[16] }));
			stb.append("                                   ");
			// Header length, which toIIR_2005 writes as 45.
			stb.append(Integer.parseInt(AppUtil.bytesToHex(new byte[] { bytes[15] })
					+ AppUtil.bytesToHex(new byte[] { bytes[16] }), 16));
			stb.append("\n");
			// 18- 19
			stb.append("Iris image properties bitfield               ");
			stb.append("18 - 19                                ");
			stb.append(AppUtil.bytesToHex(new byte[] { bytes[17] }));
			stb.append(" ");
			stb.append(AppUtil.bytesToHex(new byte[] { bytes[18] }));
			stb.append("                                    ");
			// Property flags, 16 bits big-endian.
			int propBit = Integer.parseInt(AppUtil.bytesToHex(new byte[] { bytes[17] })
					+ AppUtil.bytesToHex(new byte[] { bytes[18] }), 16);
			// Left-pads the binary string to 16 characters so character 0 is the top bit and
			// characters 14 and 15 are the lowest two bits. Example: 0x0005 becomes
			// "0000000000000101".
			String binary = Integer.toBinaryString(propBit);
			int len = binary.length();
			if (len < 16) {
				for (int i = 0; i < 16 - len; i++) {
					binary = "0" + binary;
				}
			}
			stb.append(propBit + " : " + binary);
			stb.append("\n");
			// 14 - 15
			if ("00".equalsIgnoreCase(binary.substring(14, 16))) {
				stb.append(
						"                                                                                                                                           ");
				stb.append("Horizontal orientation : ORIENTATION_UNDEF");
			} else if ("01".equalsIgnoreCase(binary.substring(14, 16))) {
				stb.append(
						"                                                                                                                                           ");
				stb.append("Horizontal orientation : ORIENTATION_BASE");
			} else if ("10".equalsIgnoreCase(binary.substring(14, 16))) {
				stb.append(
						"                                                                                                                                           ");
				stb.append("Horizontal orientation : ORIENTATION_FLIPPED");
			}
			stb.append("\n");
			// 12 - 13
			if ("00".equalsIgnoreCase(binary.substring(12, 14))) {
				stb.append(
						"                                                                                                                                           ");
				stb.append("Vertical orientation : ORIENTATION_UNDEF");
			} else if ("01".equalsIgnoreCase(binary.substring(12, 14))) {
				stb.append(
						"                                                                                                                                           ");
				stb.append("Vertical orientation : ORIENTATION_BASE");
			} else if ("10".equalsIgnoreCase(binary.substring(12, 14))) {
				stb.append(
						"                                                                                                                                           ");
				stb.append("Vertical orientation : ORIENTATION_FLIPPED");
			}
			stb.append("\n");
			// 10 - 11
			if ("00".equalsIgnoreCase(binary.substring(10, 12))) {
				stb.append(
						"                                                                                                                                           ");
				stb.append("Scan type (rectilinear only) : SCAN_TYPE_CORRECTED");
			} else if ("01".equalsIgnoreCase(binary.substring(10, 12))) {
				stb.append(
						"                                                                                                                                           ");
				stb.append("Scan type (rectilinear only) : SCAN_TYPE_PROGRESSIVE");
			} else if ("10".equalsIgnoreCase(binary.substring(10, 12))) {
				stb.append(
						"                                                                                                                                           ");
				stb.append("Scan type (rectilinear only) : SCAN_TYPE_INTERLACE_FRAME");
			} else if ("11".equalsIgnoreCase(binary.substring(10, 12))) {
				stb.append(
						"                                                                                                                                           ");
				stb.append("Scan type (rectilinear only) : SCAN_TYPE_INTERLACE_FIELD");
			}
			stb.append("\n");
			// 08 - 09
			if ("00".equalsIgnoreCase(binary.substring(8, 10))) {
				stb.append(
						"                                                                                                                                           ");
				stb.append("Iris occlusions (polar only) : IROCC_UNDEF");
			} else if ("01".equalsIgnoreCase(binary.substring(8, 10))) {
				stb.append(
						"                                                                                                                                           ");
				stb.append("Iris occlusions (polar only) : ROCC_PROCESSED");
			}
			stb.append("\n");
			// 06 - 07
			if ("00".equalsIgnoreCase(binary.substring(6, 8))) {
				stb.append(
						"                                                                                                                                           ");
				stb.append("Occlusion filling (polar only) : IROCC_ZEROFILL");
			} else if ("01".equalsIgnoreCase(binary.substring(6, 8))) {
				stb.append(
						"                                                                                                                                           ");
				stb.append("Occlusion filling (polar only) : IROC_UNITFILL");
			}
			stb.append("\n");
			// 04 - 05
			if ("00".equalsIgnoreCase(binary.substring(4, 6))) {
				stb.append(
						"                                                                                                                                           ");
				stb.append("Boundary extraction (polar only) : IRBNDY_UNDEF");
			} else if ("01".equalsIgnoreCase(binary.substring(4, 6))) {
				stb.append(
						"                                                                                                                                           ");
				stb.append("Boundary extraction (polar only) : IRBNDY_PROCESSED");
			}
			stb.append("\n");
			// 20 - 21
			stb.append("Iris diameter                                    ");
			stb.append("20 - 21                                ");
			stb.append(AppUtil.bytesToHex(new byte[] { bytes[19] }));
			stb.append(" ");
			stb.append(AppUtil.bytesToHex(new byte[] { bytes[20] }));
			stb.append("                                    ");
			// Iris diameter, two bytes big-endian; toIIR_2005 writes 0.
			stb.append(
					Integer.parseInt(AppUtil.bytesToHex(new byte[] { bytes[19] })
							+ AppUtil.bytesToHex(new byte[] { bytes[20] }), 16) + " pixels");
			stb.append("\n");
			// Image format - 22 to 23
			stb.append("Image format                                  ");
			stb.append("22 - 23                                ");
			stb.append(AppUtil.bytesToHex(new byte[] { bytes[21] }));
			stb.append(" ");
			stb.append(AppUtil.bytesToHex(new byte[] { bytes[22] }));
			stb.append("                                    ");
			// Even codes 2 to 14 get names; 2 and 14 are the values toUncompressedIIR_2005 and
			// toCompressedIIR_2005 write. Any other value is shown as a plain number.
			int format = Integer.parseInt(AppUtil.bytesToHex(new byte[] { bytes[21] })
					+ AppUtil.bytesToHex(new byte[] { bytes[22] }), 16);
			String iformat = String.valueOf(format);
			if (format == 2) {
				iformat = format + " : " + "IMAGEFORMAT_MONO_RAW";
			} else if (format == 4) {
				iformat = format + " : " + "IMAGEFORMAT_RGB_RAW";
			} else if (format == 6) {
				iformat = format + " : " + "IMAGEFORMAT_MONO_JPEG";
			} else if (format == 8) {
				iformat = format + " : " + "IMAGEFORMAT_RGB_JPEG";
			} else if (format == 10) {
				iformat = format + " : " + "IMAGEFORMAT_MONO_JPEG_LS";
			} else if (format == 12) {
				iformat = format + " : " + "IMAGEFORMAT_RGB_JPEG_LS";
			} else if (format == 14) {
				iformat = format + " : " + "IMAGEFORMAT_MONO_JPEG2000";
			}
			stb.append(iformat);
			stb.append("\n");
			// Raw image width - 24 to 25
			stb.append("Raw image width                             ");
			stb.append("24 - 25                                ");
			stb.append(AppUtil.bytesToHex(new byte[] { bytes[23] }));
			stb.append(" ");
			stb.append(AppUtil.bytesToHex(new byte[] { bytes[24] }));
			stb.append("                                    ");
			// Calculating width of the image
			int width = Integer.parseInt(AppUtil.bytesToHex(new byte[] { bytes[23] })
					+ AppUtil.bytesToHex(new byte[] { bytes[24] }), 16);
			String iWidth = String.valueOf(width);
			if (width == 0) {
				iWidth = width + " : " + "WIDTH_UNDEF";
			}
			stb.append(iWidth);
			stb.append("\n");
			// Raw image height - 26 to 27
			stb.append("Raw image height                            ");
			stb.append("26 - 27                                ");
			stb.append(AppUtil.bytesToHex(new byte[] { bytes[25] }));
			stb.append(" ");
			stb.append(AppUtil.bytesToHex(new byte[] { bytes[26] }));
			stb.append("                                    ");
			// Calculating height of the image
			int height = Integer.parseInt(AppUtil.bytesToHex(new byte[] { bytes[25] })
					+ AppUtil.bytesToHex(new byte[] { bytes[26] }), 16);
			String iHeight = String.valueOf(height);
			if (height == 0) {
				iHeight = height + " : " + "HEIGHT_UNDEF";
			}
			stb.append(iHeight);
			stb.append("\n");
			// Intensity depth - 28
			stb.append("Intensity depth                               ");
			stb.append("28                                       ");
			stb.append(AppUtil.bytesToHex(new byte[] { bytes[27] }));
			stb.append("                                        ");
			// Calculating intensity depth
			int dpt = Integer.parseInt(AppUtil.bytesToHex(new byte[] { bytes[27] }), 16);
			String iDepth = String.valueOf(dpt);
			if (dpt == 0) {
				iDepth = dpt + " : " + "INTENSITY_DEPTH_UNDEF";
			}
			stb.append(iDepth);
			stb.append("\n");
			// Image transformation - 29
			stb.append("Image transformation                       ");
			stb.append("29                                       ");
			stb.append(AppUtil.bytesToHex(new byte[] { bytes[28] }));
			stb.append("                                        ");
			// Calculating image transformation
			int trnsf = Integer.parseInt(AppUtil.bytesToHex(new byte[] { bytes[28] }), 16);
			String itrnsf = String.valueOf(trnsf);
			if (trnsf == 0) {
				itrnsf = trnsf + " : " + "TRANS_UNDEF";
			} else if (trnsf == 1) {
				itrnsf = trnsf + " : " + "TRANS_STD";
			}
			stb.append(itrnsf);
			stb.append("\n");
			// Device unique identifier - 30 to 45
			stb.append("Device unique identifier                    ");
			stb.append("30 - 45   ");
			stb.append(AppUtil.bytesToHex(new byte[] { bytes[29] }));
			stb.append(" ");
			stb.append(AppUtil.bytesToHex(new byte[] { bytes[30] }));
			stb.append(" ");
			stb.append(AppUtil.bytesToHex(new byte[] { bytes[31] }));
			stb.append(" ");
			stb.append(AppUtil.bytesToHex(new byte[] { bytes[32] }));
			stb.append(" ");
			stb.append(AppUtil.bytesToHex(new byte[] { bytes[33] }));
			stb.append(" ");
			stb.append(AppUtil.bytesToHex(new byte[] { bytes[34] }));
			stb.append(" ");
			stb.append(AppUtil.bytesToHex(new byte[] { bytes[35] }));
			stb.append(" ");
			stb.append(AppUtil.bytesToHex(new byte[] { bytes[36] }));
			stb.append(" ");
			stb.append(AppUtil.bytesToHex(new byte[] { bytes[37] }));
			stb.append(" ");
			stb.append(AppUtil.bytesToHex(new byte[] { bytes[38] }));
			stb.append(" ");
			stb.append(AppUtil.bytesToHex(new byte[] { bytes[39] }));
			stb.append(" ");
			stb.append(AppUtil.bytesToHex(new byte[] { bytes[40] }));
			stb.append(" ");
			stb.append(AppUtil.bytesToHex(new byte[] { bytes[41] }));
			stb.append(" ");
			stb.append(AppUtil.bytesToHex(new byte[] { bytes[42] }));
			stb.append(" ");
			stb.append(AppUtil.bytesToHex(new byte[] { bytes[43] }));
			stb.append(" ");
			stb.append(AppUtil.bytesToHex(new byte[] { bytes[44] }));
			stb.append("  ");
			stb.append("Device Serial number, identified by the first character 'D'");
			stb.append("\n");
			stb.append(
					"                                                                                                                                           ");
			stb.append("Host PC Mac address, identified by the first character 'M'");
			stb.append("\n");
			stb.append(
					"                                                                                                                                           ");
			stb.append("Host PC processor ID, identified by the first character 'P'");
			stb.append("\n");
			stb.append(
					"                                                                                                                                           ");
			stb.append("No serial number, identified by all zero\u00ef\u00bf\u00bds");
			stb.append("\n");
			stb.append(
					"------------------------------------------------------------------------------------------------------");
			stb.append(
					"------------------------------------------------------------------------------------------------------");
			stb.append("\n");
			// Biometric subtype identifier 46 45
			stb.append("Biometric subtype identifier              ");
			stb.append("46                                       ");
			stb.append(AppUtil.bytesToHex(new byte[] { bytes[45] }));
			stb.append("                                        ");
			// Eye Label
			int stype = Integer.parseInt(AppUtil.bytesToHex(new byte[] { bytes[45] }), 16);
			String bstype = String.valueOf(stype);
			if (stype == 0) {
				bstype = stype + " : " + "EYE_UNDEF";
			} else if (stype == 1) {
				bstype = stype + " : " + "EYE_RIGHT";
			} else if (stype == 2) {
				bstype = stype + " : " + "EYE_LEFT";
			}
			stb.append(bstype);
			stb.append("\n");
			// 47 and 48
			// Number of iris images
			stb.append("Number of iris images                      ");
			stb.append("47 - 48                                ");
			stb.append(AppUtil.bytesToHex(new byte[] { bytes[46] }));
			stb.append(" ");
			stb.append(AppUtil.bytesToHex(new byte[] { bytes[47] }));
			stb.append("                                    ");
			// Number of images and sequence number, two bytes each; toIIR_2005 writes 1 for both.
			stb.append(Integer.parseInt(AppUtil.bytesToHex(new byte[] { bytes[46] })
					+ AppUtil.bytesToHex(new byte[] { bytes[47] }), 16));
			stb.append("\n");

			// 49 AND 50
			stb.append("Image sequence number                 ");
			stb.append("49 - 50                                ");
			stb.append(AppUtil.bytesToHex(new byte[] { bytes[48] }));
			stb.append(" ");
			stb.append(AppUtil.bytesToHex(new byte[] { bytes[49] }));
			stb.append("                                    ");
			stb.append(Integer.parseInt(AppUtil.bytesToHex(new byte[] { bytes[48] })
					+ AppUtil.bytesToHex(new byte[] { bytes[49] }), 16));
			stb.append("\n");

			// byte 51
			stb.append("Image quality medium                     ");
			stb.append("51                                       ");
			stb.append(AppUtil.bytesToHex(new byte[] { bytes[50] }));
			stb.append("                                        ");
			stb.append(Integer.parseInt(AppUtil.bytesToHex(new byte[] { bytes[50] }), 16));
			stb.append("\n");

			// byte 52 and 53

			stb.append("Rotation angle                               ");
			stb.append("52 - 53                                ");
			stb.append(AppUtil.bytesToHex(new byte[] { bytes[51] }));
			stb.append(" ");
			stb.append(AppUtil.bytesToHex(new byte[] { bytes[52] }));
			stb.append("                                     ");
			// Calculating Rotation angle
			int rAngle = Integer.parseInt(AppUtil.bytesToHex(new byte[] { bytes[51] })
					+ AppUtil.bytesToHex(new byte[] { bytes[52] }), 16);
			String irAngle = String.valueOf(rAngle);
			if (rAngle == 65535) {
				irAngle = rAngle + " : " + "ROT_ANGLE_UNDEF";
			}
			stb.append(irAngle);
			stb.append("\n");

			// byte 54 and 55

			stb.append("Rotation uncertainty                       ");
			stb.append("54 - 55                                ");
			stb.append(AppUtil.bytesToHex(new byte[] { bytes[53] }));
			stb.append(" ");
			stb.append(AppUtil.bytesToHex(new byte[] { bytes[54] }));
			stb.append("                                     ");
			// Calculating Rotation uncertainity
			int rotUn = Integer.parseInt(AppUtil.bytesToHex(new byte[] { bytes[53] })
					+ AppUtil.bytesToHex(new byte[] { bytes[54] }), 16);

			String irotUn = String.valueOf(rotUn);
			if (rotUn == 65535) {
				irotUn = rotUn + " : " + "ROT_UNCERTAIN_UNDEF";
			}
			stb.append(irotUn);
			stb.append("\n");
			// bytes 56 - 59
			stb.append("Size of image data                         ");
			stb.append("56 - 59                                 ");
			stb.append(AppUtil.bytesToHex(new byte[] { bytes[55] }));
			stb.append(" ");
			stb.append(AppUtil.bytesToHex(new byte[] { bytes[56] }));
			stb.append(" ");
			stb.append(AppUtil.bytesToHex(new byte[] { bytes[57] }));
			stb.append(" ");
			stb.append(AppUtil.bytesToHex(new byte[] { bytes[58] }));
			stb.append("                           ");
			// Image data size, four bytes big-endian; toIIR_2005 writes data.length here. A value
			// above 0x7FFFFFFF throws NumberFormatException.
			stb.append(Integer.parseInt(AppUtil.bytesToHex(new byte[] { bytes[55] })
					+ AppUtil.bytesToHex(new byte[] { bytes[56] })
					+ AppUtil.bytesToHex(new byte[] { bytes[57] })
					+ AppUtil.bytesToHex(new byte[] { bytes[58] }), 16) + " bytes");
			stb.append("\n");

			stb.append(
					"------------------------------------------------------------------------------------------------------");
			stb.append(
					"------------------------------------------------------------------------------------------------------");
			stb.append("\n");
			printMessage(textPane, color, 12, stb.toString(), false);
			stb = null;
		} else {
			// Reached for files of 59 bytes or fewer; only this line is printed, without the file
			// name heading.
			printMessage(textPane, "red", 12, "Image is less than 45 bytes", false);
		}
		textPane.setCaretPosition (0);
	}
	
	/**
	 * Prints the 46 header bytes of a finger image record as unsigned decimals, grouped by field,
	 * through the public printMessage so deviceCheck and the log buffer are passed along. Nothing
	 * is validated; bytes must hold at least 46 entries.
	 */
	public static void getIsoChecked1(JTextPane textPane, byte[] bytes, StringBuffer consoleLogBuffer, boolean deviceCheck) {
		printMessage(textPane, "gray", 12, "Check ISO 19794-4 Finger Image Record Details below in Decimal values.",
				consoleLogBuffer, deviceCheck);

		printMessage(textPane, "gray", 12, "General Record Header (32 Bytes).", consoleLogBuffer, deviceCheck);
		StringBuffer stb1 = new StringBuffer();
		stb1.append("Format Identifier (4 bytes): ");
		// byte2uint turns a stored -1 into 255, so every value shown is 0 to 255.
		stb1.append(byte2uint(bytes[0]) + " ");
		stb1.append(byte2uint(bytes[1]) + " ");
		stb1.append(byte2uint(bytes[2]) + " ");
		stb1.append(byte2uint(bytes[3]) + "\n");
		stb1.append("Version Number (4 bytes): ");
		stb1.append(byte2uint(bytes[4]) + " ");
		stb1.append(byte2uint(bytes[5]) + " ");
		stb1.append(byte2uint(bytes[6]) + " ");
		stb1.append(byte2uint(bytes[7]) + "\n");
		stb1.append("Record Length (6 bytes): ");
		stb1.append(byte2uint(bytes[8]) + " ");
		stb1.append(byte2uint(bytes[9]) + " ");
		stb1.append(byte2uint(bytes[10]) + " ");
		stb1.append(byte2uint(bytes[11]) + " ");
		stb1.append(byte2uint(bytes[12]) + " ");
		stb1.append(byte2uint(bytes[13]) + "\n");
		stb1.append("Device ID (2 bytes): ");
		stb1.append(byte2uint(bytes[14]) + " ");
		stb1.append(byte2uint(bytes[15]) + "\n");
		stb1.append("Image Acquisition Level (2 bytes): ");
		stb1.append(byte2uint(bytes[16]) + " ");
		stb1.append(byte2uint(bytes[17]) + "\n");
		stb1.append("Number of Fingers (1 byte): ");
		stb1.append(byte2uint(bytes[18]) + "\n");
		stb1.append("Scale Units (1 byte): ");
		stb1.append(byte2uint(bytes[19]) + "\n");
		stb1.append("Scan Resolution (Horiz & Vert) (4 bytes): ");
		stb1.append(byte2uint(bytes[20]) + " ");
		stb1.append(byte2uint(bytes[21]) + " ");
		stb1.append(byte2uint(bytes[22]) + " ");
		stb1.append(byte2uint(bytes[23]) + "\n");
		stb1.append("Image Resolution (Horiz & Vert) (4 bytes): ");
		stb1.append(byte2uint(bytes[24]) + " ");
		stb1.append(byte2uint(bytes[25]) + " ");
		stb1.append(byte2uint(bytes[26]) + " ");
		stb1.append(byte2uint(bytes[27]) + "\n");
		stb1.append("Pixel Depth (1 byte): ");
		stb1.append(byte2uint(bytes[28]) + "\n");
		stb1.append("Image Compression Algorithm (1 byte): ");
		stb1.append(byte2uint(bytes[29]) + "\n");
		stb1.append("Reserved (2 bytes): ");
		stb1.append(byte2uint(bytes[30]) + " ");
		stb1.append(byte2uint(bytes[31]));
		// The whole group goes out as one green 10-point message, after the gray section title.
		printMessage(textPane, "green", 10, stb1.toString(), consoleLogBuffer, deviceCheck);
		stb1 = null;
		// Finger Image Record Header
		StringBuffer stb2 = new StringBuffer();
		printMessage(textPane, "gray", 12, "Finger Image Record Header (14 Bytes).", consoleLogBuffer, deviceCheck);
		stb2.append("Length of Finger Data Block (4 bytes): ");
		stb2.append(byte2uint(bytes[32]) + " ");
		stb2.append(byte2uint(bytes[33]) + " ");
		stb2.append(byte2uint(bytes[34]) + " ");
		stb2.append(byte2uint(bytes[35]) + "\n");
		stb2.append("Finger Position (1 byte): ");
		stb2.append(byte2uint(bytes[36]) + "\n");
		stb2.append("Count of Views (1 byte): ");
		stb2.append(byte2uint(bytes[37]) + "\n");
		stb2.append("View Number (1 byte): ");
		stb2.append(byte2uint(bytes[38]) + "\n");
		stb2.append("Finger Image Quality (1 byte): ");
		stb2.append(byte2uint(bytes[39]) + "\n");
		stb2.append("Impression Type (1 byte): ");
		stb2.append(byte2uint(bytes[40]) + "\n");
		stb2.append("Horizontal Line Length (2 bytes): ");
		stb2.append(byte2uint(bytes[41]) + " ");
		stb2.append(byte2uint(bytes[42]) + "\n");
		stb2.append("Vertical Line Length (2 bytes): ");
		stb2.append(byte2uint(bytes[43]) + " ");
		stb2.append(byte2uint(bytes[44]) + "\n");
		stb2.append("Reserved (1 byte): ");
		stb2.append(byte2uint(bytes[45]));
		printMessage(textPane, "green", 10, stb2.toString(), consoleLogBuffer, deviceCheck);
		stb2 = null;
	}
		
	/**
	 * Appends text on a new line in the given colour and size and scrolls to the end. A null pane
	 * prints nothing, and every exception, including a ClassCastException for a document that is
	 * not a StyledDocument, is caught and dropped.
	 */
	public static void printMessage(JTextPane pane, String colorName, int fontSize, String text,
			StringBuffer consoleLogBuffer,boolean deviceCheck) {
		try {
			if (pane != null) {
				// When deviceCheck is false old lines are removed from the top before the insert;
				// when true the pane is not trimmed.
				if (!(deviceCheck)) {

				// Keep at most 100 lines in the pane
				Element root = pane.getDocument().getDefaultRootElement();
				// The root element has one child per paragraph, so this trims to 101 before the
				// insert adds one more; with 105 it removes the first line four times.
				while (root.getElementCount() > 100 + 1) {
					Element firstLine = root.getElement(0);
					try {
						// Removing up to the first line's end offset deletes the line with its
						// newline, so the next line becomes element 0.
						pane.getDocument().remove(0, firstLine.getEndOffset());
					} catch (BadLocationException ble) {
						System.out.println(ble);
					}
				}
				}
				StyledDocument doc = (StyledDocument) pane.getDocument(); 
				// Each call adds a style under the same name with no parent, then sets size and
				// colour on it.
				Style style = doc.addStyle("StyleName", null);
				StyleConstants.setFontSize(style, fontSize);
				// Colour names are compared without regard to case; green maps to a dark green (0,
				// 100, 0) and any unknown name to black.
				if (colorName.equalsIgnoreCase("GREEN")) {
					StyleConstants.setForeground(style, new Color(0, 100, 0));
				} else if (colorName.equalsIgnoreCase("red")) {
					StyleConstants.setForeground(style, Color.RED);
				} else if (colorName.equalsIgnoreCase("gray")) {
					StyleConstants.setForeground(style, Color.DARK_GRAY);
				} else {
					StyleConstants.setForeground(style, Color.BLACK);
				}
				// The newline goes before the text, so each message starts on its own line and the
				// document does not end with a newline.
				doc.insertString(doc.getLength(), ("\n" + text), style);
				// Moving the caret to the end scrolls the pane to the newest message.
				pane.setCaretPosition(pane.getDocument().getLength());

			}
		} catch (Exception ex) {
		}

	}
	
	/**
	 * Black 12-point message through the public printMessage.
	 */
	public static void printMessageGeneral(JTextPane pane, String text, StringBuffer consoleLogBuffer,
			boolean deviceCheck) {
		printMessage(pane, "black", 12, text, consoleLogBuffer, deviceCheck);

	}

	/**
	 * Green 12-point message.
	 */
	public static void printMessageSuccess(JTextPane pane, String text, StringBuffer consoleLogBuffer,
			boolean deviceCheck) {
		printMessage(pane, "green", 12, text, consoleLogBuffer, deviceCheck);

	}

	public static void printMessageErrorFatal(JTextPane pane, String text, StringBuffer consoleLogBuffer,
			boolean deviceCheck) {
		// Red 18-point message prefixed with "FATAL: ".
		printMessage(pane, "red", 18, "FATAL: " + text, consoleLogBuffer, deviceCheck);
	}

	/**
	 * Red 12-point message without a prefix.
	 */
	public static void printMessageError(JTextPane pane, String text, StringBuffer consoleLogBuffer,
			boolean deviceCheck) {
		printMessage(pane, "red", 12, text, consoleLogBuffer, deviceCheck);

	}

	/**
	 * Hex for the whole array, e.g. {0x0A, (byte) 0xFF} gives "0AFF"; an empty array gives "". All
	 * calls in this class pass one-byte arrays, so each returns exactly two characters.
	 */
	private static String bytesToHex(byte[] b) { // returns hex String representation of byte b array
		return bytesToHex(b, 0, b.length);
	}

	private static String bytesToHex(byte[] b, int index, int length) { // returns hex String representation byte
		StringBuffer buf = new StringBuffer();
		// The loop stops at index + length or at the end of the array, whichever comes first, and
		// does nothing for a negative index.
		for (int pos = index; pos >= 0 && pos < (index + length) && pos < b.length; pos++) {
			// The byte is promoted to int with sign extension before >>>, and the & 0xf keeps only
			// the high nibble. Example: 0xFF becomes 0x0FFFFFFF, then 0xF.
			byte leading = (byte) (b[pos] >>> 4 & 0xf);
			byte trailing = (byte) (b[pos] & 0xf);
			// 48 is '0' and 65 is 'A', so nibbles 0 to 9 map to digits and 10 to 15 to uppercase A
			// to F. Example: 0x3C gives "3C".
			buf.append((leading >= 0 && leading <= 9) ? (char) (48 + leading) : (char) (65 + (leading - 10)));
			buf.append((trailing >= 0 && trailing <= 9) ? (char) (48 + trailing) : (char) (65 + (trailing - 10)));
		}
		return buf.toString();

	}

	/**
	 * Masks off sign extension: (byte) 0x80, stored as -128, becomes 128.
	 */
	private static int byte2uint(byte b) { // return unsigned value of b
		return b & 0xFF;
	}

	/**
	 * Variant used by the file checkers: appends text exactly as given, bold on or off, with no
	 * leading newline and no line trimming. Callers end their rows with their own newline.
	 */
	private static void printMessage(JTextPane pane, String colorName, int fontSize, String text, boolean bold) {
		try {

		// There is no null check here; a null pane throws inside the try and the exception is
		// dropped, so nothing is printed.
		StyledDocument doc = (StyledDocument) pane.getDocument();
		Style style = doc.addStyle("StyleName", null);
		StyleConstants.setFontSize(style, fontSize);
		StyleConstants.setBold(style, bold);
		if (colorName.equalsIgnoreCase("GREEN")) {
			StyleConstants.setForeground(style, new Color(0, 100, 0));
		} else if (colorName.equalsIgnoreCase("red")) {
			StyleConstants.setForeground(style, Color.RED);
		} else if (colorName.equalsIgnoreCase("gray")) {
			StyleConstants.setForeground(style, Color.DARK_GRAY);
		} else {
			StyleConstants.setForeground(style, Color.BLACK);
		}

		doc.insertString(doc.getLength(), text, style);
		pane.setCaretPosition(pane.getDocument().getLength());
		} catch (Exception ex) {
		}
	}

	/**
	 * Plays resources/camera1.wav through the shared clip field, first stopping and closing any
	 * clip an earlier call left open. Errors are only printed to standard output.
	 */
	public static void playBeep3() {
		closeClip();
		clip = null;
		try {

			// The path is relative, so it resolves against the process working directory.
			String fileName = "resources/camera1.wav";

			File audioFile = new File(fileName);

			AudioInputStream soundStream = AudioSystem.getAudioInputStream(audioFile);

			// Get the format of the stream

			AudioFormat streamFormat = soundStream.getFormat();

			DataLine.Info clipInfo = new DataLine.Info(Clip.class, streamFormat);

			clip = (Clip) AudioSystem.getLine(clipInfo);
			clip.open(soundStream);
			// After open the clip holds the audio data, so the stream is closed before start.
			soundStream.close();
			// An end point of -1 stands for the last frame of the clip.
			clip.setLoopPoints(0, -1);

			// start returns at once and playback runs after this method returns.
			clip.start();

		} catch (UnsupportedAudioFileException e)

		{

			System.out.println(e.getMessage());

		} catch (IOException e) {

			System.out.println(e.getMessage());

		} catch (LineUnavailableException e)

		{

			System.out.println(e.getMessage());

		}

	}
	
	/**
	 * Stops, discards buffered data and closes the clip from playBeep3. After close isOpen is
	 * false, so a second call does nothing.
	 */
	public static void closeClip() {
		if (clip != null && clip.isOpen()) {
			clip.stop();
			clip.flush();
			clip.close();
		}
	}

	/**
	 * Same playback as playBeep3 for any path. The clip is local, so once started it cannot be
	 * stopped from this class. It closes itself when playback stops.
	 */
	public static void playBeep(String fileName) {
		try {

			File audioFile = new File(fileName);

			AudioInputStream soundStream = AudioSystem.getAudioInputStream(audioFile);

			// Get the format of the stream

			AudioFormat streamFormat = soundStream.getFormat();

			DataLine.Info clipInfo = new DataLine.Info(Clip.class, streamFormat);

			// A fresh local clip per call, so several sounds can overlap.
			Clip clip = (Clip) AudioSystem.getLine(clipInfo);
			clip.open(soundStream);
			soundStream.close();
			// The listener closes the line on the STOP event, which the clip sends when playback
			// ends or is stopped, releasing it with no field holding it.
			clip.addLineListener(event -> {
				if (event.getType() == LineEvent.Type.STOP) {
					event.getLine().close();
				}
			});
			clip.setLoopPoints(0, -1);

			clip.start();

		} catch (UnsupportedAudioFileException e)

		{

			System.out.println(e.getMessage());

		} catch (IOException e) {

			System.out.println(e.getMessage());

		} catch (LineUnavailableException e)

		{

			System.out.println(e.getMessage());

		}

	}	

	/**
	 * Reads the minutia count from index 27, the byte getIsoFmrChecked shows as position 28.
	 * Arrays of 34 bytes or fewer return 0.
	 */
	public static int getMinutiaeCount(byte[] image) {
		int minutiaeCount = 0;
		if (image.length > 34) {
			minutiaeCount = Integer.parseInt(bytesToHex(new byte[] { image[27] }), 16);
		}
		return minutiaeCount;
	}
	
	/**
	 * Reads raw 8-bit gray pixels, one byte per pixel row by row with no padding, as an image.
	 * Returns null when reading fails with IOException, after printing the message.
	 */
	public static BufferedImage displayIrisImage(byte[] rawImage, int width, int height) {
		BufferedImage image = null;
		try {
			ByteArrayInputStream bin = new ByteArrayInputStream(rawImage);
			ImageInputStream imIs = ImageIO.createImageInputStream(bin);

			int[] bandOffets = new int[1];
			// One band, pixel stride 1 and scanline stride width, so pixel (x, y) is byte y *
			// width + x; a 640 x 480 image needs 307200 bytes.
			ComponentSampleModel imgSampleModel = new ComponentSampleModel(DataBuffer.TYPE_BYTE, width, height, 1,
					width, bandOffets);

			Dimension[] imageDimensions = { new Dimension(width, height) };
			// One image starting at byte offset 0 of the stream.
			long[] ofs = new long[1];
			RawImageInputStream ris = new RawImageInputStream(imIs, imgSampleModel, ofs, imageDimensions);
			image = ImageIO.read(ris);
		} catch (IOException e) {
			System.out.println("Error: " + e.getMessage());
		}

		return image;

	}

	/**
	 * Writes fileData to a file named fileName followed by type, e.g. "iris" and ".raw" give
	 * "iris.raw". Errors are printed, not thrown.
	 */
	public static void writeImage(byte[] fileData, String fileName, String type) {
		FileOutputStream fos = null;

		// Create the FileOutputStream binary file
		try {
			// The file is opened before fileData is tested, so a null fileData still creates or
			// empties the file.
			fos = new FileOutputStream(new File(fileName + type));
		} catch (FileNotFoundException e) {
			System.out.println("ERROR : in.gov.valberio.auth.util.AppUtil.writeImage() : " + e.getMessage());
		}
		if (fileData != null && fos != null) {
			try {

				// Write the file
				fos.write(fileData);
				fos.close();
			} catch (IOException e) {
				System.out.println("ERROR : in.gov.valberio.auth.util.AppUtil.writeImage() : " + e.getMessage());
			}
		}
	}

	/**
	 * Formats value with a DecimalFormat pattern; "0.00" turns 3.14159 into "3.14". An invalid
	 * pattern throws IllegalArgumentException from the constructor.
	 */
	public static String formatDecimal(double value, String format) {
		DecimalFormat formatter = new DecimalFormat(format);
		return formatter.format(value);
	}

	/**
	 * Encodes 8-bit gray pixels as JPEG 2000 with the given writer and returns the encoded bytes.
	 * The writer's default write parameter must be a J2KImageWriteParam, otherwise the cast throws
	 * ClassCastException. On IOException the trace is printed and whatever bytes reached baos are
	 * returned, possibly none.
	 */
	public static byte[] toCompressedJPEG2000(ImageWriter writer, int height, int width, byte[] pixels,
			int compressionRatio, boolean lossless) {

		BufferedImage image = toImage(height, width, pixels);

		J2KImageWriteParam jwp = (J2KImageWriteParam) writer.getDefaultWriteParam();
		jwp.setLossless(lossless);
		if (!lossless) {

			// The encoding rate is in bits per pixel, so 8 bits divided by the ratio: a ratio of
			// 10 gives 0.8. The division is in double, so a ratio of 0 gives Infinity instead of
			// an exception.
			jwp.setEncodingRate(8.0 / compressionRatio);
		}

		ByteArrayOutputStream baos = new ByteArrayOutputStream();

		try {
			ImageOutputStream ios = ImageIO.createImageOutputStream(baos);
			writer.setOutput(ios);
			// No stream metadata is passed; jwp carries the lossless or rate settings.
			writer.write(null, new IIOImage(image, null, null), jwp);
			ios.flush();
			ios.close();
		} catch (IOException e) {

			e.printStackTrace();
		}

		return baos.toByteArray();

	}

	/**
	 * Builds an iris image record holding one image: 45 bytes of record header, 3 bytes of subtype
	 * header, 11 bytes of image header, then data. DataOutputStream writes numbers big-endian,
	 * matching how getIsoIIRChecked reads them back at the same offsets.
	 */
	public static byte[] toIIR_2005(byte biometricSubtype, int height, int width, short imageFormat, byte[] data) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		DataOutputStream wr = new DataOutputStream(baos);

		int ImageLength = data.length;
		// The header sizes add to 59, so RecordLength is data.length + 59; a 1000-byte image gives
		// 1059.
		int RecordLength = ImageLength + 45 + 3 + 11;
		try {
			// writeBytes keeps only the low byte of each char, giving four bytes per string here.
			wr.writeBytes("IIR\000"); // FORMAT ID
			wr.writeBytes("111\000"); // FORMAT VERSION
			wr.writeInt(RecordLength); // RECORD LENGTH
			wr.writeShort(0); // CAPTURE DEVICE
			wr.writeByte(1); // NUMBER OF IRIS BIOMETRIC SUBTYPES = 1
			// 45 is the size of the record header, the bytes written before the subtype byte
			// below.
			wr.writeShort(45); // HEADER LENGTH
			wr.writeShort(0); // IMAGE PROPERTIES FLAGS
			wr.writeShort(0); // IMAGE DIAMETER
			wr.writeShort(imageFormat); // IMAGE FORMAT
			// writeShort keeps the low 16 bits, so width and height above 65535 wrap.
			wr.writeShort(width); // RAW IMAGE WIDTH
			wr.writeShort(height); //RAW IMAGE HEIGHT
			wr.writeByte(8); // IMAGE DEPTH
			wr.writeByte(0); // IMAGE TRANSFORMATION
			// Sixteen zero bytes for the device identifier, read back as bytes[29] to bytes[44].
			wr.write(new byte[16]); // DEVICE UNIQUE IDENTIFIER
			// Subtype byte, read back at bytes[45].
			wr.writeByte(biometricSubtype);
			wr.writeShort(1); // NUMBER OF IRIS IMAGES
			wr.writeShort(1); // IMAGE SEQUENCE NUMBER
			wr.writeByte(0); // IMAGE QUALITY
			// Both rotation fields are 0xFFFF, which getIsoIIRChecked names as undefined.
			wr.writeShort(65535); // ROTATION ANGLE 0xFFFF
			wr.writeShort(65535); // ROTATION UNCERTAINTY 0xFFFF
			// Last header field; the image bytes start right after it at index 59.
			wr.writeInt(ImageLength); // DATA LENGTH

			// IMAGE DATA
			wr.write(data);
			wr.flush();
			wr.close();

		} catch (IOException e) {

			e.printStackTrace();
		}

		return baos.toByteArray();

	}
	
	/**
	 * Wraps raw pixels in a record with image format 2, the value getIsoIIRChecked names
	 * IMAGEFORMAT_MONO_RAW.
	 */
	public static byte[] toUncompressedIIR_2005(byte biometricSubtype, int height, int width, byte[] pixels) {
		final short IMAGEFORMAT_MONO_RAW = 0x0002;

		return toIIR_2005(biometricSubtype, height, width, IMAGEFORMAT_MONO_RAW, pixels);
	}

	/**
	 * Image format 0x000E (14), named IMAGEFORMAT_MONO_JPEG2000 by getIsoIIRChecked; jp2Image is
	 * stored as given, for example the output of toCompressedJPEG2000.
	 */
	public static byte[] toCompressedIIR_2005(byte biometricSubtype, int height, int width, byte[] jp2Image) {

		final short IMAGEFORMAT_MONO_JPEG2000 = 0x000E;

		return toIIR_2005(biometricSubtype, height, width, IMAGEFORMAT_MONO_JPEG2000, jp2Image);

	}

	/**
	 * Builds an 8-bit gray BufferedImage whose raster reads pixels as its data buffer, one byte
	 * per pixel, row by row. pixels must hold at least width * height bytes.
	 */
	public static BufferedImage toImage(int height, int width, byte[] pixels) {

		// Gray colour space with no alpha and no premultiplication.
		ColorModel grayColorModel = new ComponentColorModel(ColorSpace.getInstance(ColorSpace.CS_GRAY), false, false,
				Transparency.OPAQUE, DataBuffer.TYPE_BYTE);

		DataBuffer dataBuffer = new DataBufferByte(pixels, pixels.length);

		// Pixel stride 1, scanline stride width and band offset 0, the same layout
		// displayIrisImage reads.
		SampleModel sampleModel = new ComponentSampleModel(DataBuffer.TYPE_BYTE, width, height, 1, width,
				new int[] { 0 });

		WritableRaster raster = Raster.createWritableRaster(sampleModel, dataBuffer, null);

		return new BufferedImage(grayColorModel, raster, false, null);
	}

	// Get ISO 19794 IIR (Iris Image Record) with a variable quality block layout
	public static void getIsoIIR2011Checked(JTextPane textPane, File file, String fileName)
			throws FileNotFoundException, IOException {
		// Loads an iris record with a later header layout and prints it. The bytes up to index 33
		// sit at fixed places; index 34 counts 5-byte quality blocks, and every field after them
		// is placed relative to that count. The file must reach position next + 32 as computed
		// below, otherwise a read throws ArrayIndexOutOfBoundsException.
		String color = "black";
		FileInputStream fis = new FileInputStream(file);
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		byte[] buf = new byte[1024];
		try {
			int readNum;
			while ((readNum = fis.read(buf)) != -1) {
				bos.write(buf, 0, readNum);
			}
		} catch (IOException ex) {
			ex.printStackTrace();
		}
		fis.close();
		byte[] bytes = bos.toByteArray();
		// The guard does not cover the relative fields; even with no quality blocks the last read
		// is position 68.
		if (bytes.length > 59) {
			StringBuffer stb = new StringBuffer();
			stb.append("File: " + fileName + "\n");
			printMessage(textPane, color, 18, stb.toString(), true);
			stb = null;

			stb = new StringBuffer();
			stb.append(
					"------------------------------------------------------------------------------------------------------");
			stb.append(
					"------------------------------------------------------------------------------------------------------");
			printMessage(textPane, color, 12, stb.toString(), false);
			stb = null;
			stb = new StringBuffer();
			stb.append("\n");
			stb.append("Field                                               ");
			stb.append("Byte                                ");
			stb.append("Value (Hexa Decimal)              ");
			stb.append("Remarks");
			stb.append("\n");
			printMessage(textPane, color, 12, stb.toString(), true);
			stb = null;
			stb = new StringBuffer();
			stb.append(
					"------------------------------------------------------------------------------------------------------");
			stb.append(
					"------------------------------------------------------------------------------------------------------");
			stb.append("\n");
			printMessage(textPane, color, 12, stb.toString(), false);
			stb = null;
			// 1 - 4
			stb = new StringBuffer();
			stb.append("Format identifier                              ");
			stb.append(" 1 - 4                                  ");
			StringBuffer hexStr = new StringBuffer();
			hexStr.append(AppUtil.bytesToHex(new byte[] { bytes[0] }));
			hexStr.append(" ");
			hexStr.append(AppUtil.bytesToHex(new byte[] { bytes[1] }));
			hexStr.append(" ");
			hexStr.append(AppUtil.bytesToHex(new byte[] { bytes[2] }));
			hexStr.append(" ");
			hexStr.append(AppUtil.bytesToHex(new byte[] { bytes[3] }));
			stb.append(hexStr.toString());
			String fiRemarks = "IIR (Iris Image Record)";
			if (!hexStr.toString().trim().equalsIgnoreCase("49 49 52 00")) {
				color = "red";
				fiRemarks = "Not IIR (Iris Image Record)";
			}
			stb.append("                           ");
			stb.append(fiRemarks);
			stb.append("\n");
			printMessage(textPane, color, 12, stb.toString(), false);
			stb = null;
			hexStr = null;
			color = "black";
			// 5 - 8
			stb = new StringBuffer();
			stb.append("Version number                               ");
			stb.append(" 5 - 8                                  ");
			StringBuffer versionHex = new StringBuffer();
			versionHex.append(AppUtil.bytesToHex(new byte[] { bytes[4] }));
			versionHex.append(" ");
			versionHex.append(AppUtil.bytesToHex(new byte[] { bytes[5] }));
			versionHex.append(" ");
			versionHex.append(AppUtil.bytesToHex(new byte[] { bytes[6] }));
			versionHex.append(" ");
			versionHex.append(AppUtil.bytesToHex(new byte[] { bytes[7] }));
			stb.append(versionHex.toString());
			String vRemarks = "";
			// Only the fourth version byte is tested: anything but 00 gives the red remark.
			String lastByte = AppUtil.bytesToHex(new byte[] { bytes[7] });
			if (!lastByte.trim().equalsIgnoreCase("00")) {
				vRemarks = "Should be three numerals followed by o byte";
				color = "red";
			}
			stb.append("                          ");
			stb.append(vRemarks);
			stb.append("\n");
			printMessage(textPane, color, 12, stb.toString(), false);
			stb = null;
			hexStr = null;
			color = "black";
			// 9 - 12
			stb = new StringBuffer();
			stb.append("Record length                                 ");
			stb.append(" 9 - 12                                 ");
			stb.append(AppUtil.bytesToHex(new byte[] { bytes[8] }));
			stb.append(" ");
			stb.append(AppUtil.bytesToHex(new byte[] { bytes[9] }));
			stb.append(" ");
			stb.append(AppUtil.bytesToHex(new byte[] { bytes[10] }));
			stb.append(" ");
			stb.append(AppUtil.bytesToHex(new byte[] { bytes[11] }));
			stb.append("                           ");
			stb.append(Integer.parseInt(AppUtil.bytesToHex(new byte[] { bytes[8] })
					+ AppUtil.bytesToHex(new byte[] { bytes[9] })
					+ AppUtil.bytesToHex(new byte[] { bytes[10] })
					+ AppUtil.bytesToHex(new byte[] { bytes[11] }), 16) + " bytes");
			stb.append("\n");
			printMessage(textPane, color, 12, stb.toString(), false);
			stb = null;
			hexStr = null;
			color = "black";
			// 13 - 14
			stb = new StringBuffer();
			stb.append("No. of Iris                                      ");
			stb.append(" 13 - 14                                  ");
			hexStr = new StringBuffer();
			hexStr.append(AppUtil.bytesToHex(new byte[] { bytes[12] }));
			hexStr.append(" ");
			hexStr.append(AppUtil.bytesToHex(new byte[] { bytes[13] }));
			hexStr.append(" ");
			stb.append(hexStr.toString());
			// Two-byte count of representations; 00 00 is red.
			int iris = Integer.parseInt(AppUtil.bytesToHex(new byte[] { bytes[12] })
					+ AppUtil.bytesToHex(new byte[] { bytes[13] }), 16);
			String noIrisRemarks = iris + ":IIR Captured";
			if (hexStr.toString().trim().equalsIgnoreCase("00 00")) {
				color = "red";
				noIrisRemarks = "No IIRs Captured";
			}
			stb.append("                           ");
			stb.append(noIrisRemarks);
			stb.append("\n");
			printMessage(textPane, color, 12, stb.toString(), false);
			stb = null;
			hexStr = null;
			color = "black";
			// 15
			stb = new StringBuffer();
			stb.append("Certification Flag                              ");
			stb.append("    15                                    ");
			hexStr = new StringBuffer();
			hexStr.append(AppUtil.bytesToHex(new byte[] { bytes[14] }));
			hexStr.append(" ");
			stb.append(hexStr.toString());
			// The certification flag is shown in hex with a fixed remark; its value is not tested.
			String cerRemarks = "No certification schemes are available for this part of ISO/IEC 19794";
			stb.append("                           ");
			stb.append(cerRemarks);
			stb.append("\n");
			printMessage(textPane, color, 12, stb.toString(), false);
			stb = null;
			hexStr = null;
			color = "black";
			// 16
			stb = new StringBuffer();
			stb.append("No. of Eyes Represented                     ");
			stb.append(" 16                                   ");
			hexStr = new StringBuffer();
			hexStr.append(AppUtil.bytesToHex(new byte[] { bytes[15] }));
			hexStr.append(" ");
			stb.append(hexStr.toString());
			String noEyesRemarks = "Wrong implementation";
			// 0, 1 and 2 have remarks; any other value keeps "Wrong implementation" and is printed
			// red.
			int noOfEyes = Integer.parseInt(AppUtil.bytesToHex(new byte[] { bytes[15] }), 16);
			switch (noOfEyes) {
			case 0:
				noEyesRemarks = "The laterality of the eye image(s) is unknown";
				break;
			case 1:
				noEyesRemarks = "Left or right eye is known to be present";
				break;
			case 2:
				noEyesRemarks = "Left and right eyes are known to be present";
				break;
			default:
				break;
			}
			stb.append("                           ");
			if (noEyesRemarks.equalsIgnoreCase("Wrong implementation")) {
				color = "red";
			}
			stb.append(noEyesRemarks);
			stb.append("\n");
			printMessage(textPane, color, 12, stb.toString(), false);
			stb = new StringBuffer();
			color = "black";
			stb.append(
					"------------------------------------------------------------------------------------------------------");
			stb.append(
					"------------------------------------------------------------------------------------------------------");
			stb.append("\n");
			printMessage(textPane, color, 12, stb.toString(), false);
			stb = null;
			hexStr = null;
			color = "black";
			// 17 - 20
			stb = new StringBuffer();
			stb.append("Representation Length                    ");
			stb.append("17 - 20                                 ");
			hexStr = new StringBuffer();
			hexStr.append(AppUtil.bytesToHex(new byte[] { bytes[16] }));
			hexStr.append(" ");
			hexStr.append(AppUtil.bytesToHex(new byte[] { bytes[17] }));
			hexStr.append(" ");
			hexStr.append(AppUtil.bytesToHex(new byte[] { bytes[18] }));
			hexStr.append(" ");
			hexStr.append(AppUtil.bytesToHex(new byte[] { bytes[19] }));
			stb.append(hexStr.toString());
			// Upper bound 2^32 - 17, which is 4294967279, held as a double.
			double end = Math.pow(2.0, 32.0) - 1.0 - 16.0;
			// Four bytes parsed as an int: anything above 0x7FFFFFFF throws NumberFormatException,
			// so the values compared here are at most 2147483647.
			int representationLength = Integer.parseInt(AppUtil.bytesToHex(new byte[] { bytes[16] })
					+ AppUtil.bytesToHex(new byte[] { bytes[17] })
					+ AppUtil.bytesToHex(new byte[] { bytes[18] })
					+ AppUtil.bytesToHex(new byte[] { bytes[19] }), 16);
			String rlRemarks = "";
			// Example: 0x00000035 is 53, the smallest accepted length; 52 is red.
			if (representationLength >= 53 && representationLength <= end) {
				rlRemarks = "Length In correct range";
			} else {
				color = "red";
				rlRemarks = "Length not in correct range";
			}
			stb.append("                       ");
			stb.append(rlRemarks);
			stb.append("\n");
			printMessage(textPane, color, 12, stb.toString(), false);
			stb = null;
			hexStr = null;
			color = "black";
			// 21 - 29
			stb = new StringBuffer();
			stb.append("Capture Date                                 ");
			stb.append(" 21 - 29                                ");
			hexStr = new StringBuffer();
			hexStr.append(AppUtil.bytesToHex(new byte[] { bytes[20] }));
			hexStr.append(" ");
			hexStr.append(AppUtil.bytesToHex(new byte[] { bytes[21] }));
			hexStr.append(" ");
			hexStr.append(AppUtil.bytesToHex(new byte[] { bytes[22] }));
			hexStr.append(" ");
			hexStr.append(AppUtil.bytesToHex(new byte[] { bytes[23] }));
			hexStr.append(" ");
			hexStr.append(AppUtil.bytesToHex(new byte[] { bytes[24] }));
			hexStr.append(" ");
			hexStr.append(AppUtil.bytesToHex(new byte[] { bytes[25] }));
			hexStr.append(" ");
			hexStr.append(AppUtil.bytesToHex(new byte[] { bytes[26] }));
			hexStr.append(" ");
			hexStr.append(AppUtil.bytesToHex(new byte[] { bytes[27] }));
			hexStr.append(" ");
			hexStr.append(AppUtil.bytesToHex(new byte[] { bytes[28] }));
			hexStr.append(" ");
			stb.append(hexStr.toString());
			// The capture date bytes are shown in hex only; dateRemarks stays empty.
			String dateRemarks = "";
			stb.append("                     ");
			stb.append(dateRemarks);
			stb.append("\n");
			printMessage(textPane, color, 12, stb.toString(), false);
			stb = null;
			hexStr = null;
			color = "black";
			// 30
			stb = new StringBuffer();
			stb.append("Device Tech ID                                ");
			stb.append("    30                                  ");
			hexStr = new StringBuffer();
			hexStr.append(AppUtil.bytesToHex(new byte[] { bytes[29] }));
			hexStr.append(" ");
			stb.append(hexStr.toString());
			String dtID = "";
			// 00 is red and 01 is named; any other value leaves the remark empty.
			if (hexStr.toString().trim().equalsIgnoreCase("00")) {
				color = "red";
				dtID = "Unknown or Unspecified ";
			} else if (hexStr.toString().trim().equalsIgnoreCase("01")) {
				dtID = "CMOS/CCD ";
			}
			stb.append("                               ");
			stb.append(dtID);
			stb.append("\n");
			printMessage(textPane, color, 12, stb.toString(), false);
			stb = null;
			hexStr = null;
			color = "black";
			// 31 - 32
			stb = new StringBuffer();
			stb.append("Device Vendor ID                          ");
			stb.append(" 31 - 32                                 ");
			hexStr = new StringBuffer();
			hexStr.append(AppUtil.bytesToHex(new byte[] { bytes[30] }));
			hexStr.append(" ");
			hexStr.append(AppUtil.bytesToHex(new byte[] { bytes[31] }));
			hexStr.append(" ");
			stb.append(hexStr.toString());
			String vendor = "";
			// 00 00 is red; any other pair gets the registered-value remark without further
			// checks.
			if (hexStr.toString().trim().equalsIgnoreCase("00 00")) {
				color = "red";
				vendor = "Unsupport";
			} else {
				vendor = "Registered Value (IBIA or otherwise)";
			}
			stb.append("                           ");
			stb.append(vendor);
			stb.append("\n");
			printMessage(textPane, color, 12, stb.toString(), false);
			stb = null;
			hexStr = null;
			color = "black";
			// 33 - 34
			stb = new StringBuffer();
			stb.append("Device Type ID                             ");
			stb.append(" 33 - 34                                 ");
			hexStr = new StringBuffer();
			hexStr.append(AppUtil.bytesToHex(new byte[] { bytes[32] }));
			hexStr.append(" ");
			hexStr.append(AppUtil.bytesToHex(new byte[] { bytes[33] }));
			hexStr.append(" ");
			stb.append(hexStr.toString());
			String type = "";
			// Same rule as the vendor ID.
			if (hexStr.toString().trim().equalsIgnoreCase("00 00")) {
				color = "red";
				type = "Unsupport";
			} else {
				type = "Registered Value (IBIA or otherwise)";
			}
			stb.append("                           ");
			stb.append(type);
			stb.append("\n");
			stb.append(
					"------------------------------------------------------------------------------------------------------");
			stb.append(
					"------------------------------------------------------------------------------------------------------");
			stb.append("\n");
			printMessage(textPane, color, 12, stb.toString(), false);
			stb = null;
			hexStr = null;
			color = "black";
			// Each quality block is 5 bytes; the fields after them start at "next"
			int qualityLength = Integer.parseInt(AppUtil.bytesToHex(new byte[] { bytes[34] }), 16) * 5;
			// next is the 1-based position printed in the label column. The fields from it on are
			// read from bytes[35 + qualityLength] on, through the copy indexed by position below.
			int next = 36 + qualityLength;
			stb = new StringBuffer();
			stb.append("No of  Quality Block                     ");
			// With one quality block qualityLength is 5, this row is labelled "35 -40" and next is
			// 41, so the sequence number comes from 1-based positions 41 and 42.
			stb.append("   35 -" + (qualityLength + 35) + "                         ");
			hexStr = new StringBuffer();
			hexStr.append(AppUtil.bytesToHex(new byte[] { bytes[34] }));
			hexStr.append(" ");
			// From here on bytes[p] is the byte at 1-based position p, so bytes[next] is read.
			byte[] byPosition = new byte[bytes.length + 1];
			System.arraycopy(bytes, 0, byPosition, 1, bytes.length);
			// bytes now refers to the shifted copy for the rest of the method.
			bytes = byPosition;
			stb.append(hexStr.toString());
			stb.append("                           ");
			stb.append("\n");
			stb.append("Sequence Number                         ");
			stb.append(next + " - " + (next + 1) + "                       ");
			stb.append(AppUtil.bytesToHex(new byte[] { bytes[next] }));
			stb.append(" ");
			stb.append(AppUtil.bytesToHex(new byte[] { bytes[next + 1] }));
			stb.append("                                ");
			stb.append("Representation Sequence Number");
			stb.append("\n");
			stb.append("Eye Label                                      ");
			stb.append((next + 2) + "                                  ");
			stb.append(AppUtil.bytesToHex(new byte[] { bytes[next + 2] }));
			stb.append(" ");
			hexStr = new StringBuffer();
			hexStr.append(AppUtil.bytesToHex(new byte[] { bytes[next + 2] }));
			stb.append("                                      ");
			// Eye label: 00, 01 and 02 are named; other values add no text and no red.
			if (hexStr.toString().trim().equalsIgnoreCase("00")) {
				stb.append("Label Undefined ");
			} else if (hexStr.toString().trim().equalsIgnoreCase("01")) {
				stb.append("Label is RIGHT");
			} else if (hexStr.toString().trim().equalsIgnoreCase("02")) {
				stb.append("Label is LEFT");
			}
			stb.append("\n");
			printMessage(textPane, color, 12, stb.toString(), false);
			stb = null;
			hexStr = null;
			color = "black";
			stb = new StringBuffer();
			stb.append("Image Type                                  ");
			stb.append((next + 3) + "                                 ");
			stb.append(AppUtil.bytesToHex(new byte[] { bytes[next + 3] }));
			stb.append(" ");
			hexStr = new StringBuffer();
			hexStr.append(AppUtil.bytesToHex(new byte[] { bytes[next + 3] }));
			stb.append("                                   ");
			// Image types 01, 02, 03 and 07 are named; anything else is red.
			if (hexStr.toString().trim().equalsIgnoreCase("01")) {
				stb.append("IMAGE_TYPE_UNCROPPED ");
			} else if (hexStr.toString().trim().equalsIgnoreCase("02")) {
				stb.append("IMAGE_TYPE_VGA - (640x480) format");
			} else if (hexStr.toString().trim().equalsIgnoreCase("03")) {
				stb.append("IMAGE_TYPE_CROPPED ,Kind3 Image ");
			} else if (hexStr.toString().trim().equalsIgnoreCase("07")) {
				stb.append("IMAGE_TYPE_CROPPED_AND_MASKED ,Kind7 image");
			} else {
				stb.append("Type Unknown");
				color = "red";
			}
			stb.append("\n");
			printMessage(textPane, color, 12, stb.toString(), false);
			stb = null;
			hexStr = null;
			color = "black";
			stb = new StringBuffer();
			stb.append("Image Format                                ");
			stb.append((next + 4) + "                                ");
			stb.append(AppUtil.bytesToHex(new byte[] { bytes[next + 4] }));
			stb.append(" ");
			hexStr = new StringBuffer();
			hexStr.append(AppUtil.bytesToHex(new byte[] { bytes[next + 4] }));
			// This layout's codes differ from getIsoIIRChecked: here 0A is JPEG 2000 and 0E is
			// PNG. Other codes add no text.
			if (hexStr.toString().trim().equalsIgnoreCase("02")) {
				stb.append("IMAGEFORMAT_MONO_RAW ");
			} else if (hexStr.toString().trim().equalsIgnoreCase("0A")) {
				stb.append("IMAGEFORMAT_MONO_JPEG2000 ");
			} else if (hexStr.toString().trim().equalsIgnoreCase("0E")) {
				stb.append("IMAGEFORMAT_MONO_PNG ");
			}
			stb.append("\n");
			stb.append(
					"------------------------------------------------------------------------------------------------------");
			stb.append(
					"------------------------------------------------------------------------------------------------------");
			stb.append("\n");
			printMessage(textPane, color, 12, stb.toString(), false);
			stb = null;
			hexStr = null;
			color = "black";
			stb = new StringBuffer();
			stb.append("Iris image properties bitfield            ");
			stb.append((next + 5) + "                         ");
			stb.append(AppUtil.bytesToHex(new byte[] { bytes[next + 5] }));
			stb.append(" ");
			// One-byte property field, padded to 8 characters so character 0 is the top bit.
			int propBit = Integer.parseInt(AppUtil.bytesToHex(new byte[] { bytes[next + 5] }), 16);
			String binary = Integer.toBinaryString(propBit);
			int len = binary.length();
			if (len < 8) {
				for (int i = 0; i < 8 - len; i++) {
					binary = "0" + binary;
				}
			}
			stb.append(propBit + " : " + binary);
			stb.append("\n");
			// 6 - 7
			if ("00".equalsIgnoreCase(binary.substring(6, 8))) {
				stb.append(
						"                                                                                                                                           ");
				stb.append("Horizontal orientation : ORIENTATION_UNDEF");
			} else if ("01".equalsIgnoreCase(binary.substring(6, 8))) {
				stb.append(
						"                                                                                                                                           ");
				stb.append("Horizontal orientation : ORIENTATION_BASE");
			} else if ("10".equalsIgnoreCase(binary.substring(6, 8))) {
				stb.append(
						"                                                                                                                                           ");
				stb.append("Horizontal orientation : ORIENTATION_FLIPPED");
			}
			stb.append("\n");
			// 4 - 5
			if ("00".equalsIgnoreCase(binary.substring(4, 6))) {
				stb.append(
						"                                                                                                                                           ");
				stb.append("Vertical orientation : ORIENTATION_UNDEF");
			} else if ("01".equalsIgnoreCase(binary.substring(4, 6))) {
				stb.append(
						"                                                                                                                                           ");
				stb.append("Vertical orientation : ORIENTATION_BASE");
			} else if ("10".equalsIgnoreCase(binary.substring(4, 6))) {
				stb.append(
						"                                                                                                                                           ");
				stb.append("Vertical orientation : ORIENTATION_FLIPPED");
			}
			stb.append("\n");
			// 0 - 1
			if ("00".equalsIgnoreCase(binary.substring(0, 2))) {
				stb.append(
						"                                                                                                                                           ");
				stb.append("Previous Compression : PREVIOUS_COMPRESSION_UNDEF");
			} else if ("01".equalsIgnoreCase(binary.substring(0, 2))) {
				stb.append(
						"                                                                                                                                           ");
				stb.append("Previous Compression : PREVIOUS_COMPRESSION_LOSSLESS_OR_NONE ");
			} else if ("10".equalsIgnoreCase(binary.substring(0, 2))) {
				stb.append("Previous Compression :PREVIOUS_COMPRESSION_LOSSY  ");
			}
			stb.append("\n");
			stb.append(
					"------------------------------------------------------------------------------------------------------");
			stb.append(
					"------------------------------------------------------------------------------------------------------");
			stb.append("\n");
			stb.append("Image Width                              ");
			stb.append((next + 6) + "-" + (next + 7) + "                           ");
			hexStr = new StringBuffer();
			hexStr.append(AppUtil.bytesToHex(new byte[] { bytes[next + 6] }));
			hexStr.append(" ");
			hexStr.append(AppUtil.bytesToHex(new byte[] { bytes[next + 7] }));
			hexStr.append(" ");
			stb.append(hexStr.toString());
			// Width and height, two bytes big-endian each.
			int width = Integer.parseInt(AppUtil.bytesToHex(new byte[] { bytes[next + 6] })
					+ AppUtil.bytesToHex(new byte[] { bytes[next + 7] }), 16);
			stb.append("                           ");
			stb.append(width);
			stb.append("\n");
			stb.append("Image Height                            ");
			stb.append((next + 8) + "-" + (next + 9) + "                           ");
			hexStr = new StringBuffer();
			hexStr.append(AppUtil.bytesToHex(new byte[] { bytes[next + 8] }));
			hexStr.append(" ");
			hexStr.append(AppUtil.bytesToHex(new byte[] { bytes[next + 9] }));
			hexStr.append(" ");
			stb.append(hexStr.toString());
			int height = Integer.parseInt(AppUtil.bytesToHex(new byte[] { bytes[next + 8] })
					+ AppUtil.bytesToHex(new byte[] { bytes[next + 9] }), 16);
			stb.append("                           ");
			stb.append(height);
			stb.append("\n");
			stb.append("Image Depth                              ");
			stb.append("   " + (next + 10) + "                                  ");
			hexStr = new StringBuffer();
			hexStr.append(AppUtil.bytesToHex(new byte[] { bytes[next + 10] }));
			hexStr.append(" ");
			stb.append(hexStr.toString());
			int depth = Integer.parseInt(AppUtil.bytesToHex(new byte[] { bytes[next + 10] }), 16);
			String depthS = Integer.toString(depth);
			// A depth below 8 adds a note to the remark but does not turn the row red.
			if (depth < 8) {
				depthS = depth + "  Depth should be greater than or equal to 8";
			}
			stb.append("                           ");
			stb.append(depthS);
			stb.append("\n");
			stb.append("Range                                  ");
			stb.append("  " + (next + 11) + "-" + (next + 12) + "                                  ");
			hexStr = new StringBuffer();
			hexStr.append(AppUtil.bytesToHex(new byte[] { bytes[next + 11] }));
			hexStr.append(" ");
			hexStr.append(AppUtil.bytesToHex(new byte[] { bytes[next + 12] }));
			hexStr.append(" ");
			stb.append(hexStr.toString());
			// 0, 1 and 65535 are named; other values print as the distance itself.
			int range = Integer.parseInt(AppUtil.bytesToHex(new byte[] { bytes[next + 11] })
					+ AppUtil.bytesToHex(new byte[] { bytes[next + 12] }), 16);
			String rRemarks = Integer.toString(range);
			if (range == 0) {
				rRemarks = range + ":RANGE_UNASSIGNED ";
			} else if (range == 1) {
				rRemarks = range + ":RANGE_FAILED ";
			} else if (range == Math.pow(2.0, 16.0) - 1.0) {
				rRemarks = range + ":RANGE_OVERFLOW ";
			}
			stb.append("                     ");
			stb.append(rRemarks);
			stb.append("\n");
			stb.append("                                                                                ");
			stb.append("Distance between the optical centre of the camera lens and the subject iris in mm");
			stb.append("\n");
			stb.append("\n");
			stb.append("Roll Angle Of Eye                     ");
			stb.append((next + 13) + "-" + (next + 14) + "                    ");
			hexStr = new StringBuffer();
			hexStr.append(AppUtil.bytesToHex(new byte[] { bytes[next + 13] }));
			hexStr.append(" ");
			hexStr.append(AppUtil.bytesToHex(new byte[] { bytes[next + 14] }));
			hexStr.append(" ");
			stb.append(hexStr.toString());
			int roll = Integer.parseInt(AppUtil.bytesToHex(new byte[] { bytes[next + 13] })
					+ AppUtil.bytesToHex(new byte[] { bytes[next + 14] }), 16);
			String rollS = String.valueOf(roll);
			// 0xFFFF marks an undefined roll angle; other values print as numbers.
			if (roll == 65535) {
				rollS = roll + " : " + "ROLL_ANGLE_UNDEF ";
			}
			stb.append("                           ");
			stb.append(rollS);
			stb.append("\n");
			stb.append("Roll Angle Of Uncertinity            ");
			stb.append((next + 15) + "-" + (next + 16) + "                    ");
			hexStr = new StringBuffer();
			hexStr.append(AppUtil.bytesToHex(new byte[] { bytes[next + 15] }));
			hexStr.append(" ");
			hexStr.append(AppUtil.bytesToHex(new byte[] { bytes[next + 16] }));
			hexStr.append(" ");
			stb.append(hexStr.toString());
			int uncert = Integer.parseInt(AppUtil.bytesToHex(new byte[] { bytes[next + 15] })
					+ AppUtil.bytesToHex(new byte[] { bytes[next + 16] }), 16);
			String uncertS = String.valueOf(uncert);
			if (uncert == 65535) {
				uncertS = uncert + " : " + "ROLL_UNCERTAIN_UNDEF ";
			}
			stb.append("                           ");
			stb.append(uncertS);
			stb.append("\n");
			stb.append(
					"------------------------------------------------------------------------------------------------------");
			stb.append(
					"------------------------------------------------------------------------------------------------------");
			stb.append("\n");
			stb.append("Smallest X Cordinate                       ");
			stb.append((next + 17) + "-" + (next + 18) + "                               ");
			hexStr = new StringBuffer();
			hexStr.append(AppUtil.bytesToHex(new byte[] { bytes[next + 17] }));
			hexStr.append(" ");
			hexStr.append(AppUtil.bytesToHex(new byte[] { bytes[next + 18] }));
			hexStr.append(" ");
			stb.append(hexStr.toString());
			// Each coordinate and diameter field from here uses 0 as its undefined marker.
			int centerX = Integer.parseInt(AppUtil.bytesToHex(new byte[] { bytes[next + 17] })
					+ AppUtil.bytesToHex(new byte[] { bytes[next + 18] }), 16);
			String centerXs = String.valueOf(centerX);
			if (centerX == 0) {
				centerXs = centerX + " : " + "COORDINATE_UNDEF ";
			}
			stb.append("                           ");
			stb.append(centerXs);
			stb.append("\n");
			stb.append("                                                                                                    ");
			stb.append("Smallest expected iris centre X coordinate in pixels, measured from the left side of the image");
			stb.append("\n");
			stb.append("\n");
			stb.append("Largest X Cordinate                       ");
			stb.append((next + 19) + "-" + (next + 20) + "                               ");
			hexStr = new StringBuffer();
			hexStr.append(AppUtil.bytesToHex(new byte[] { bytes[next + 19] }));
			hexStr.append(" ");
			hexStr.append(AppUtil.bytesToHex(new byte[] { bytes[next + 20] }));
			hexStr.append(" ");
			stb.append(hexStr.toString());
			int largeX = Integer.parseInt(AppUtil.bytesToHex(new byte[] { bytes[next + 19] })
					+ AppUtil.bytesToHex(new byte[] { bytes[next + 20] }), 16);
			String largeXs = String.valueOf(largeX);
			if (largeX == 0) {
				largeXs = largeX + " : " + "COORDINATE_UNDEF ";
			}
			stb.append("                           ");
			stb.append(largeXs);
			stb.append("\n");
			stb.append("                                                                                                  ");
			stb.append("Largest expected iris centre X coordinate in pixels, measured from the left side of the image");
			stb.append("\n");
			stb.append("\n");
			stb.append("Smallest Y Cordinate                       ");
			stb.append((next + 21) + "-" + (next + 22) + "                               ");
			hexStr = new StringBuffer();
			hexStr.append(AppUtil.bytesToHex(new byte[] { bytes[next + 21] }));
			hexStr.append(" ");
			hexStr.append(AppUtil.bytesToHex(new byte[] { bytes[next + 22] }));
			hexStr.append(" ");
			stb.append(hexStr.toString());
			int smallY = Integer.parseInt(AppUtil.bytesToHex(new byte[] { bytes[next + 21] })
					+ AppUtil.bytesToHex(new byte[] { bytes[next + 22] }), 16);
			String smallYs = String.valueOf(smallY);
			if (smallY == 0) {
				smallYs = smallY + " : " + "COORDINATE_UNDEF ";
			}
			stb.append("                           ");
			stb.append(smallYs);
			stb.append("\n");
			stb.append("                                                                                                  ");
			stb.append("Smallest expected iris centre Y coordinate in pixels, measured from the top of the image ");
			stb.append("\n");
			stb.append("\n");
			stb.append("Largest Y Cordinate                       ");
			stb.append((next + 23) + "-" + (next + 24) + "                               ");
			hexStr = new StringBuffer();
			hexStr.append(AppUtil.bytesToHex(new byte[] { bytes[next + 23] }));
			hexStr.append(" ");
			hexStr.append(AppUtil.bytesToHex(new byte[] { bytes[next + 24] }));
			hexStr.append(" ");
			stb.append(hexStr.toString());
			int largeY = Integer.parseInt(AppUtil.bytesToHex(new byte[] { bytes[next + 23] })
					+ AppUtil.bytesToHex(new byte[] { bytes[next + 24] }), 16);
			String largeYs = String.valueOf(largeY);
			if (largeY == 0) {
				largeYs = largeY + " : " + "COORDINATE_UNDEF ";
			}
			stb.append("                           ");
			stb.append(largeYs);
			stb.append("\n");
			stb.append("                                                                                                  ");
			stb.append("Largest expected iris centre Y coordinate in pixels, measured from the top of the image  ");
			stb.append("\n");
			stb.append("\n");
			stb.append(
					"------------------------------------------------------------------------------------------------------");
			stb.append(
					"------------------------------------------------------------------------------------------------------");
			stb.append("\n");
			stb.append("Smallest expected iris diameter in pixels       ");
			stb.append((next + 25) + "-" + (next + 26) + "                      ");
			hexStr = new StringBuffer();
			hexStr.append(AppUtil.bytesToHex(new byte[] { bytes[next + 25] }));
			hexStr.append(" ");
			hexStr.append(AppUtil.bytesToHex(new byte[] { bytes[next + 26] }));
			hexStr.append(" ");
			stb.append(hexStr.toString());
			int diameter = Integer.parseInt(AppUtil.bytesToHex(new byte[] { bytes[next + 25] })
					+ AppUtil.bytesToHex(new byte[] { bytes[next + 26] }), 16);
			String diameterS = String.valueOf(diameter);
			if (diameter == 0) {
				diameterS = diameter + " : " + "COORDINATE_UNDEF ";
			}
			stb.append("                           ");
			stb.append(diameterS);
			stb.append("\n");
			stb.append("Largest expected iris diameter in pixels         ");
			stb.append((next + 27) + "-" + (next + 28) + "                      ");
			hexStr = new StringBuffer();
			hexStr.append(AppUtil.bytesToHex(new byte[] { bytes[next + 27] }));
			hexStr.append(" ");
			hexStr.append(AppUtil.bytesToHex(new byte[] { bytes[next + 28] }));
			hexStr.append(" ");
			stb.append(hexStr.toString());
			int diameterL = Integer.parseInt(AppUtil.bytesToHex(new byte[] { bytes[next + 27] })
					+ AppUtil.bytesToHex(new byte[] { bytes[next + 28] }), 16);
			String diameterLS = String.valueOf(diameterL);
			if (diameterL == 0) {
				diameterLS = diameterL + " : " + "COORDINATE_UNDEF ";
			}
			stb.append("                           ");
			stb.append(diameterLS);
			stb.append("\n");
			stb.append("Size of the image data                              ");
			stb.append((next + 29) + "-" + (next + 32) + "                 ");
			stb.append(AppUtil.bytesToHex(new byte[] { bytes[next + 29] }));
			stb.append(" ");
			stb.append(AppUtil.bytesToHex(new byte[] { bytes[next + 30] }));
			stb.append(" ");
			stb.append(AppUtil.bytesToHex(new byte[] { bytes[next + 31] }));
			stb.append(" ");
			stb.append(AppUtil.bytesToHex(new byte[] { bytes[next + 32] }));
			stb.append(" ");
			stb.append("                                     ");
			// Image data size, four bytes big-endian, printed without a unit.
			stb.append(Integer.parseInt(AppUtil.bytesToHex(new byte[] { bytes[next + 29] })
					+ AppUtil.bytesToHex(new byte[] { bytes[next + 30] })
					+ AppUtil.bytesToHex(new byte[] { bytes[next + 31] })
					+ AppUtil.bytesToHex(new byte[] { bytes[next + 32] }), 16));
			stb.append("\n");
			stb.append(
					"------------------------------------------------------------------------------------------------------");
			stb.append(
					"------------------------------------------------------------------------------------------------------");
			stb.append("\n");
			printMessage(textPane, color, 12, stb.toString(), false);
			stb = null;
		} else {
			// Files of 59 bytes or fewer reach only this line.
			printMessage(textPane, "red", 12, "Image is less than 45 bytes", false);
		}
		textPane.setCaretPosition(0);
	}

}
