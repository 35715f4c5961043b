package in.gov.valberio.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

/**
 * AppUtil's public calls besides the four reports, through AppUtil itself.
 */
public class AppUtilTest {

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
		System.setOut(new PrintStream(printed));
		try {
			AppUtil.playBeep("resources/missing.wav");
		} finally {
			System.setOut(out);
		}
		assertEquals("resources/missing.wav (No such file or directory)", printed.toString().trim());
	}
}
