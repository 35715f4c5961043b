/*
 * Writes ISO biometric record files into a temporary folder and runs AppUtil's FIR, FMR, IIR 2005
 * and IIR 2011 reports on them. Each test then picks report rows by their field name and compares
 * them. The fir and iir2011 builders and the inline FMR buffer lay out each header byte by byte in
 * ByteBuffer's default big-endian order. The IIR 2005 record comes from AppUtil's own builder
 * instead. The reports label fields with 1-based byte positions, so a field at 0-based offset 32
 * appears as 33.
 */
package in.gov.valberio.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.file.Files;

import javax.swing.JLabel;
import javax.swing.JTextPane;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Runs each report on a record file written here, calling AppUtil as ToolsFrame's button handler
 * does, and reads the report back from the text pane.
 */
public class IsoReportTest {

	/**
	 * Each test gets a new folder, so the fixed file name used by write never collides.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * JUnit 4 creates a new instance for each test, so pane text and the label icon never carry
	 * over between tests.
	 */
	private final JTextPane textPane = new JTextPane();
	private final JLabel lblImage = new JLabel("");

	/**
	 * Works at most once per test, because newFile fails if record.iso already exists.
	 */
	private File write(byte[] record) throws IOException {
		File file = folder.newFile("record.iso");
		Files.write(file.toPath(), record);
		return file;
	}

	/** The report row that starts with the given field name, with its spacing collapsed. */
	private String row(String field) {
		// Returns the first line that starts with the field name. Padding is collapsed so column
		// widths don't matter. If no line matches, the whole pane text is shown in the failure.
		for (String line : textPane.getText().split("\n")) {
			if (line.startsWith(field)) {
				return line.replaceAll(" +", " ").trim();
			}
		}
		throw new AssertionError("no row " + field + " in:\n" + textPane.getText());
	}

	private static byte[] fir(String formatId, int blockLength, int width, int height) {
		// The header is 46 bytes, followed by width × height pixel bytes. The block length int
		// sits at offsets 32 to 35, and the finger position byte at 36.
		ByteBuffer b = ByteBuffer.allocate(46 + width * height);
		b.put(formatId.getBytes()).put("010\0".getBytes());
		b.putShort((short) 0).putInt(46 + width * height); // record length, 6 bytes
		b.putShort((short) 0).putShort((short) 31).put((byte) 1).put((byte) 1);
		b.putShort((short) 500).putShort((short) 500).putShort((short) 500).putShort((short) 500);
		b.put((byte) 8).put((byte) 0).putShort((short) 0);
		b.putInt(blockLength).put((byte) 2).put((byte) 1).put((byte) 1).put((byte) 80).put((byte) 0);
		// Width is at offsets 41 and 42, and height at 43 and 44. The pixels start at offset 46
		// and repeat every 256 bytes.
		b.putShort((short) width).putShort((short) height).put((byte) 0);
		for (int i = 0; i < width * height; i++) {
			b.put((byte) i);
		}
		return b.array();
	}

	@Test
	public void firReportListsHeaderAndShowsPreview() throws IOException {
		// A block length of 214 is the 14 bytes from offset 32 to 45 plus 200 pixels. The record
		// length is 46 + 200 = 246, which is 0xF6.
		File file = write(fir("FIR\0", 14 + 20 * 10, 20, 10));
		// The label is given a size before the report runs. The test then expects an icon on it.
		lblImage.setBounds(794, 11, 81, 103);
		AppUtil.getIsoFirChecked(textPane, file, file.getName(), lblImage);

		assertTrue(textPane.getText().contains("File: record.iso"));
		assertEquals("Record length 9 - 14 00 00 00 00 00 F6 246", row("Record length"));
		assertEquals("Length of finger data block 33 - 36 00 00 00 D6 214", row("Length of finger data block"));
		assertEquals("Finger position 37 02 Right index finger", row("Finger position"));
		assertEquals("Horizontal line length 42 - 43 00 14 Width 20", row("Horizontal line length"));
		assertEquals("Vertical line length 44 - 45 00 0A Height 10", row("Vertical line length"));
		assertNotNull(lblImage.getIcon());
	}

	@Test
	public void firReportFlagsWrongIdentifierAndLength() throws IOException {
		// Both the identifier and the block length are wrong here, since a valid block length for
		// this record is 214. The test expects no preview.
		File file = write(fir("FIX\0", 100, 20, 10));
		lblImage.setBounds(794, 11, 81, 103);
		AppUtil.getIsoFirChecked(textPane, file, file.getName(), lblImage);

		assertTrue(row("Format identifier").endsWith("Not FIR (Finger Image Record)"));
		assertTrue(row("Length of finger data block").endsWith("100 (Invalid data length)"));
		assertNull(lblImage.getIcon());
	}

	@Test
	public void fmrReportListsMinutiaeAsCsvRows() throws IOException {
		// The record holds a 28-byte header, two 6-byte minutiae and a 2-byte extended block,
		// which makes the 42 bytes stored at offset 8. The minutiae count is the byte at offset
		// 27.
		ByteBuffer b = ByteBuffer.allocate(28 + 2 * 6 + 2);
		b.put("FMR\0".getBytes()).put(" 20\0".getBytes()).putInt(42).putShort((short) 0);
		b.putShort((short) 320).putShort((short) 480).putShort((short) 197).putShort((short) 197);
		b.put((byte) 1).put((byte) 0).put((byte) 0).put((byte) 0).put((byte) 60).put((byte) 2);
		// Each X carries a minutia type in its top two bits, which the X value leaves out.
		b.put(new byte[] { 0x40, 0x64, 0x00, (byte) 0xC8, 0x2D, 0x50 });
		b.put(new byte[] { (byte) 0x81, 0x2C, 0x01, (byte) 0x90, (byte) 0xB4, 0x3C });
		b.putShort((short) 0);
		File file = write(b.array());
		AppUtil.getIsoFmrChecked(textPane, file, file.getName());

		// X is 0x4064 & 0x3FFF = 100. Y is 0x00C8 = 200, the angle is 0x2D = 45 and the quality is
		// 0x50 = 80. The positions shown start at byte 29.
		assertEquals("01, 029 - 030, 40 64, 100, 031 - 032, 00 C8, 200, 033, 2D, 045, 034, 50, 080", row("01,"));
		// X is 0x812C & 0x3FFF = 300. Y is 0x0190 = 400, the angle is 0xB4 = 180 and the quality
		// is 0x3C = 60.
		assertEquals("02, 035 - 036, 81 2C, 300, 037 - 038, 01 90, 400, 039, B4, 180, 040, 3C, 060", row("02,"));
		assertEquals("Extended Data Block Length 41 - 42 00 00 0", row("Extended Data Block Length"));
	}

	@Test
	public void iirReportReadsRecordBuiltByToUncompressedIIR() throws IOException {
		// The builder takes height then width. The image data is 40 × 30 = 1200 bytes, which is
		// 0x4B0.
		File file = write(AppUtil.toUncompressedIIR_2005((byte) 1, 30, 40, new byte[40 * 30]));
		AppUtil.getIsoIIRChecked(textPane, file, file.getName());

		assertEquals("Raw image width 24 - 25 00 28 40", row("Raw image width"));
		assertEquals("Raw image height 26 - 27 00 1E 30", row("Raw image height"));
		assertEquals("Image format 22 - 23 00 02 2 : IMAGEFORMAT_MONO_RAW", row("Image format"));
		assertEquals("Size of image data 56 - 59 00 00 04 B0 1200 bytes", row("Size of image data"));
	}

	@Test
	public void iirReportRefusesShortFile() throws IOException {
		// This file holds 59 zero bytes. The report prints only the one line asserted below and no
		// field rows.
		File file = write(new byte[59]);
		AppUtil.getIsoIIRChecked(textPane, file, file.getName());

		assertEquals("Image is less than 45 bytes", textPane.getText().trim());
	}

	/** A 2011 iris record with one quality block and 40 bytes of image data. */
	private static byte[] iir2011(String version, int irisCount) {
		// The record holds 73 header bytes and 40 image bytes, 113 bytes in all. The 97 stored at
		// offset 16 is 113 − 16, which counts the bytes from offset 16 to the end.
		ByteBuffer b = ByteBuffer.allocate(113);
		b.put("IIR\0".getBytes()).put(version.getBytes()).putInt(113).putShort((short) irisCount);
		b.put((byte) 0).put((byte) 1).putInt(97).put(new byte[9]).put((byte) 1).putShort((short) 1);
		b.putShort((short) 1).put((byte) 1).put(new byte[5]);
		// Sequence number, eye label, image type and format sit at 0-based offsets 40 to 44. The
		// report shows them as positions 41 to 45.
		b.putShort((short) 1).put((byte) 1).put((byte) 3).put((byte) 0x0A).put((byte) 0x45);
		b.putShort((short) 640).putShort((short) 480).put((byte) 8).putShort((short) 300);
		b.putShort((short) 0xFFFF).putShort((short) 0xFFFF);
		b.putShort((short) 100).putShort((short) 540).putShort((short) 80).putShort((short) 400);
		// The image size int sits at offsets 69 to 72. The 40 bytes left after it are zero.
		b.putShort((short) 150).putShort((short) 250).putInt(40);
		return b.array();
	}

	@Test
	public void iir2011ReportReadsFieldsAfterQualityBlocks() throws IOException {
		File file = write(iir2011("020\0", 1));
		AppUtil.getIsoIIR2011Checked(textPane, file, file.getName());

		assertEquals("Sequence Number 41 - 42 00 01 Representation Sequence Number", row("Sequence Number"));
		assertEquals("Eye Label 43 01 Label is RIGHT", row("Eye Label"));
		assertEquals("Image Type 44 03 IMAGE_TYPE_CROPPED ,Kind3 Image", row("Image Type"));
		assertEquals("Image Format 45 0A IMAGEFORMAT_MONO_JPEG2000", row("Image Format"));
		assertEquals("Image Width 47-48 02 80 640", row("Image Width"));
		assertEquals("Image Height 49-50 01 E0 480", row("Image Height"));
		assertEquals("Size of the image data 70-73 00 00 00 28 40", row("Size of the image data"));
	}

	@Test
	public void iir2011ReportFlagsVersionAndNoIris() throws IOException {
		// "0201" has no trailing zero byte, and an iris count of 0 is flagged as no IIRs.
		File file = write(iir2011("0201", 0));
		AppUtil.getIsoIIR2011Checked(textPane, file, file.getName());

		assertTrue(row("Version number").endsWith("Should be three numerals followed by o byte"));
		assertTrue(row("No. of Iris").endsWith("No IIRs Captured"));
	}
}
