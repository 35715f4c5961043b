/*
 * Draws a single-band, one-byte-per-pixel image carried in a byte record onto a Swing label.
 * showImage drops the first STRIP_LEN bytes as a header and asks checkISO whether bytes 0–3 and
 * byte 29 match a fixed signature. Only if they match does it read width and height from bytes
 * 41–44. The remaining bytes are then wrapped as a raw stream of that size and decoded through
 * ImageIO. All header reads go through bytesToHex, which turns bytes into hex text that is then
 * compared or parsed.
 */
package in.gov.valberio.tools;

import com.github.jaiimageio.stream.RawImageInputStream;

import java.awt.Dimension;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.awt.image.ComponentSampleModel;
import java.awt.image.DataBuffer;
import java.io.ByteArrayInputStream;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.imageio.stream.ImageInputStream;
import javax.swing.ImageIcon;
import javax.swing.JLabel;

public class ISORawToBMPImageConverter
{
  /**
   * Any exception ends the method quietly and leaves the label's icon as it was, for example a
   * record shorter than STRIP_LEN bytes or a failed decode. A failed signature check, or a width
   * or height of zero, has the same result without an exception.
   */
  public void showImage(byte[] bytes, JLabel lbl)
    throws IOException
  {
    int width = 0;
    int height = 0;
    byte[] dest = null;
    try {
      // The pixel data is taken to start right after the header, so dest holds every byte from
      // index STRIP_LEN onward.
      dest = new byte[bytes.length - this.STRIP_LEN];
      System.arraycopy(bytes, this.STRIP_LEN, dest, 0, bytes.length - this.STRIP_LEN);
      if (checkISO(bytes))
      {
        width = getWidth(bytes);
        height = getHeigth(bytes);
      }

      if ((width > 0) && (height > 0)) {
        ByteArrayInputStream bin = new ByteArrayInputStream(dest);
        ImageInputStream imIs = ImageIO.createImageInputStream(bin);

        int[] bandOffets = new int[1];

        // A pixel stride of 1 and a row stride of width mean one packed byte per pixel, so
        // width*height bytes are read.
        ComponentSampleModel imgSampleModel = new ComponentSampleModel(DataBuffer.TYPE_BYTE, width, height, 1, width, bandOffets);

        Dimension[] imageDimensions = { new Dimension(width, height) };

        // A single zero offset places the one image at the very start of dest.
        long[] ofs = new long[1];

        RawImageInputStream ris = new RawImageInputStream(imIs, imgSampleModel, ofs, imageDimensions);

        BufferedImage image = ImageIO.read(ris);
        // The image is stretched to the label's current size.
        lbl.setIcon(new ImageIcon(image.getScaledInstance(lbl.getWidth(), lbl.getHeight(), Image.SCALE_DEFAULT)));
      }
    }
    catch (Exception e)
    {
    }
  }

  private int STRIP_LEN = 46;

  /**
   * Both checks must pass for true: the hex text of bytes 0–3 must equal a fixed string, and byte
   * 29 must be "00".
   */
  private boolean checkISO(byte[] bytes) {
    boolean isISO = true;
    try {
      StringBuffer str = new StringBuffer();
      str.append(bytesToHex(new byte[] { bytes[0] }));
      str.append(" ");
      str.append(bytesToHex(new byte[] { bytes[1] }));
      str.append(" ");
      str.append(bytesToHex(new byte[] { bytes[2] }));
      str.append(" ");
      str.append(bytesToHex(new byte[] { bytes[3] }));

      if (!str.toString().trim().equalsIgnoreCase("46 49 52 00")) {
        isISO = false;
      }
      str = null;

      if (!bytesToHex(new byte[] { bytes[29] }).trim().equalsIgnoreCase("00"))
      {
        isISO = false;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return isISO;
  }

  /**
   * Reads bytes 41 and 42 as a big-endian unsigned 16-bit value by joining their hex digits. For
   * example, 0x01 and 0x90 give "0190", which parses to 400.
   */
  private int getWidth(byte[] bytes) {
    int width = 0;
    try {
      width = Integer.parseInt(bytesToHex(new byte[] { bytes[41] }) + 
        bytesToHex(new byte[] { bytes[42] }), 16);
    } catch (NumberFormatException e) {
      e.printStackTrace();
    }
    return width;
  }

  /**
   * Same scheme as getWidth, using bytes 43 and 44.
   */
  private int getHeigth(byte[] bytes) {
    int heigth = 0;
    try {
      heigth = Integer.parseInt(bytesToHex(new byte[] { bytes[43] }) + 
        bytesToHex(new byte[] { bytes[44] }), 16);
    } catch (NumberFormatException e) {
      e.printStackTrace();
    }

    return heigth;
  }

  private String bytesToHex(byte[] b) {
    return bytesToHex(b, 0, b.length);
  }

  /**
   * Emits two uppercase hex digits per byte, so every byte yields exactly two characters. The loop
   * stops at the end of the array if index+length runs past it.
   */
  private String bytesToHex(byte[] b, int index, int length)
  {
    StringBuffer buf = new StringBuffer();
    for (int pos = index; (pos >= 0) && (pos < index + length) && (pos < b.length); pos++) {
      // The mask is needed because b[pos] is sign-extended to int before the shift. For 0xAF (-81)
      // the shift gives 0x0FFFFFFA, the mask leaves 0xA, and the pair comes out as "AF".
      byte leading = (byte)(b[pos] >>> 4 & 0xF);
      byte trailing = (byte)(b[pos] & 0xF);
      buf.append((leading >= 0) && (leading <= 9) ? (char)(48 + leading) : (char)(65 + (leading - 10)));

      buf.append((trailing >= 0) && (trailing <= 9) ? (char)(48 + trailing) : (char)(65 + (trailing - 10)));
    }

    return buf.toString();
  }
}
