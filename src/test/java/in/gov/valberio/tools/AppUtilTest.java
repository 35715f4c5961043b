/*
 * Exercises AppUtil's helpers by calling them directly. The areas covered are the UID check digit,
 * JPEG 2000 encoding and IIR wrapping, turning raw gray bytes into images and files, logging
 * messages to a text pane, FIR header logging, minutiae counting and decimal formatting, and the
 * beep clip. Each test builds its own input. Only the clip test depends on call order: it relies
 * on the static AppUtil.clip that playBeep3 opens and closeClip closes.
 */
package in.gov.valberio.tools;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.ByteBuffer;
import java.nio.file.Files;

import javax.imageio.ImageIO;
import javax.imageio.ImageWriter;
import javax.swing.JTextPane;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * AppUtil's public calls besides the four reports, through AppUtil itself.
 */
public class AppUtilTest {

	/**
	 * JUnit gives each test a fresh temporary directory and deletes it afterwards.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Reads back every pixel in row-major order. The byte[] cast holds only for rasters with byte
	 * samples, as the gray images here have.
	 */
	private static byte[] samples(BufferedImage image) {
		return (byte[]) image.getRaster().getDataElements(0, 0, image.getWidth(), image.getHeight(), null);
	}

	@Test
	public void checkValidUIDAcceptsOnlyTheVerhoeffCheckDigit() {
		// A result of 0 means the UID is valid and -1 means it is rejected. Changing only the last
		// digit, or putting a letter in the number, makes the check fail.
		assertEquals(0, AppUtil.CheckValidUID("234567890124"));
		assertEquals(-1, AppUtil.CheckValidUID("234567890125"));
		assertEquals(-1, AppUtil.CheckValidUID("2345678901A4"));
	}

	@Test
	public void jpeg2000IrisRecordsDecodeBack() throws IOException {
		int width = 160;
		int height = 120;
		byte[] pixels = new byte[width * height];
		for (int i = 0; i < pixels.length; i++) {
			// Each pixel is its column plus its row, cut to a byte. For example, i = 161 is column
			// 1, row 1, so it gets 2.
			pixels[i] = (byte) (i % width + i / width);
		}
		// Throws NoSuchElementException if no JPEG 2000 writer plugin is on the classpath.
		ImageWriter writer = ImageIO.getImageWritersByFormatName("jpeg2000").next();

		// The lossy output must be under a fifth of the 19200 raw bytes, which is 3840 bytes.
		byte[] lossy = AppUtil.toCompressedJPEG2000(writer, height, width, pixels, 10, false);
		assertTrue(lossy.length < pixels.length / 5);
		BufferedImage decoded = ImageIO.read(new ByteArrayInputStream(lossy));
		assertEquals(width, decoded.getWidth());
		assertEquals(height, decoded.getHeight());

		// With the last flag true, decoding must give back the exact input bytes.
		byte[] lossless = AppUtil.toCompressedJPEG2000(writer, height, width, pixels, 10, true);
		assertArrayEquals(pixels, samples(ImageIO.read(new ByteArrayInputStream(lossless))));

		ByteBuffer iir = ByteBuffer.wrap(AppUtil.toCompressedIIR_2005((byte) 1, height, width, lossy));
		// The big-endian int at offset 8 must be the JPEG 2000 length plus 59.
		assertEquals(lossy.length + 59, iir.getInt(8));
		assertEquals(14, iir.getShort(21));
	}

	@Test
	public void rawGrayPixelsBecomeImagesAndFiles() throws IOException {
		byte[] pixels = { 0, 10, (byte) 200, (byte) 255, 7, 9 };
		BufferedImage iris = AppUtil.displayIrisImage(pixels, 3, 2);
		assertEquals(3, iris.getWidth());
		assertArrayEquals(pixels, samples(iris));
		// toImage takes height then width, the opposite order to displayIrisImage, yet both calls
		// give a width of 3.
		BufferedImage image = AppUtil.toImage(2, 3, pixels);
		assertEquals(3, image.getWidth());
		assertArrayEquals(pixels, samples(image));

		// writeImage appends the extension to the path and writes the bytes unchanged.
		AppUtil.writeImage(pixels, new File(folder.getRoot(), "iris").getPath(), ".raw");
		assertArrayEquals(pixels, Files.readAllBytes(new File(folder.getRoot(), "iris.raw").toPath()));
		File copy = new File(folder.getRoot(), "copy.raw");
		AppUtil.createFile(copy.getPath(), pixels);
		assertArrayEquals(pixels, Files.readAllBytes(copy.toPath()));
	}

	@Test
	public void printMessageTrimsOldestLinesUnlessDeviceCheck() {
		JTextPane trimmed = new JTextPane();
		JTextPane kept = new JTextPane();
		for (int i = 0; i < 150; i++) {
			AppUtil.printMessage(trimmed, "black", 12, "message " + i, null, false);
			AppUtil.printMessage(kept, "black", 12, "message " + i, null, true);
		}
		// Trimming keeps 102 paragraphs and drops the oldest messages. The kept pane has 151
		// paragraphs: one per message plus an empty first line.
		assertEquals(102, trimmed.getDocument().getDefaultRootElement().getElementCount());
		assertFalse(trimmed.getText().contains("message 0\n"));
		// Every message is written with a leading newline, so the last one has no trailing
		// newline.
		assertTrue(trimmed.getText().endsWith("\nmessage 149"));
		assertEquals(151, kept.getDocument().getDefaultRootElement().getElementCount());
		assertTrue(kept.getText().contains("\nmessage 0\n"));
	}

	@Test
	public void fatalMessagesAndFirHeaderLog() {
		JTextPane pane = new JTextPane();
		AppUtil.printMessageErrorFatal(pane, "no device", null, true);
		assertTrue(pane.getText().endsWith("\nFATAL: no device"));

		byte[] header = new byte[46];
		for (int i = 0; i < header.length; i++) {
			// Values 200 to 245 make each field recognizable. They wrap to negative bytes, yet the
			// log shows them unsigned.
			header[i] = (byte) (200 + i);
		}
		AppUtil.getIsoChecked1(pane, header, null, true);
		assertTrue(pane.getText().contains("Format Identifier (4 bytes): 200 201 202 203\n"));
		assertTrue(pane.getText().endsWith("Reserved (1 byte): 245"));
	}

	@Test
	public void minutiaeCountNeedsMoreThan34BytesAndDecimalsRoundHalfEven() {
		byte[] record = new byte[35];
		// The count is read unsigned from index 27. A record of 34 bytes or fewer gives 0.
		record[27] = (byte) 200;
		assertEquals(200, AppUtil.getMinutiaeCount(record));
		assertEquals(0, AppUtil.getMinutiaeCount(new byte[34]));
		// With half-even rounding, 2.5 rounds to the even value 2.
		assertEquals("2", AppUtil.formatDecimal(2.5, "0"));
	}

	@Test
	public void playBeep3OpensTheClipAndCloseClipClosesIt() {
		AppUtil.playBeep3();
		assertTrue(AppUtil.clip.isOpen());
		AppUtil.closeClip();
		assertFalse(AppUtil.clip.isOpen());
	}

	@Test
	public void playBeepOnMissingFilePrintsItsMessage() {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Captures what playBeep prints. The finally block restores System.out even if playBeep
		// throws.
		System.setOut(new PrintStream(printed));
		try {
			AppUtil.playBeep("resources/missing.wav");
		} finally {
			System.setOut(out);
		}
		assertEquals("resources/missing.wav (No such file or directory)", printed.toString().trim());
	}
}
