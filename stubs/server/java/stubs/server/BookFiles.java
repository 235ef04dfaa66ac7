// Replaces: the backend's file storage (book PDFs, chapter PDFs, audio files, cover images).
// Makes a small PDF per book with iText when the server starts and keeps it encrypted the way
// com.library.ebel.utils.LoadDocument decrypts it: AES/CBC/PKCS5Padding, key "KEY_PREFIX_00" +
// the last 3 digits of the book id (zero-padded), IV = the book's iv_key (audio: audio_iv).
package stubs.server;

import com.itextpdf.text.Document;
import com.itextpdf.text.Font;
import com.itextpdf.text.FontFactory;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.PdfWriter;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

final class BookFiles {
    private static final String ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();

    byte[] get(String name) {
        if (name.endsWith(".png") && !files.containsKey(name)) files.put(name, png(name));
        return files.get(name);
    }

    void put(String name, byte[] data) {
        files.put(name, data);
    }

    /** 16-character IV, fixed per book so files downloaded before a restart still decrypt. */
    static String iv(String kind, int bookId) {
        byte[] h = sha256(kind + "-" + bookId);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 16; i++) sb.append(ALPHABET.charAt((h[i] & 0xff) % ALPHABET.length()));
        return sb.toString();
    }

    static byte[] encrypt(byte[] plain, int bookId, String iv) {
        String id = String.valueOf(bookId);
        String last3 = id.length() >= 3 ? id.substring(id.length() - 3) : "000".substring(id.length()) + id;
        try {
            Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(("KEY_PREFIX_00" + last3).getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
            return c.doFinal(plain);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A PDF with a title page and one page per entry of {@code pages} (heading, text). */
    static byte[] pdf(String title, String author, List<String[]> pages) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            Document doc = new Document();
            PdfWriter.getInstance(doc, out);
            doc.addTitle(title);
            doc.addAuthor(author);
            doc.open();
            doc.add(new Paragraph(title, FontFactory.getFont(FontFactory.HELVETICA_BOLD, 24)));
            doc.add(new Paragraph("by " + author, FontFactory.getFont(FontFactory.HELVETICA, 14, Font.ITALIC)));
            for (String[] p : pages) {
                doc.newPage();
                doc.add(new Paragraph(p[0], FontFactory.getFont(FontFactory.HELVETICA_BOLD, 16)));
                doc.add(new Paragraph(p[1], FontFactory.getFont(FontFactory.HELVETICA, 12)));
            }
            doc.close();
            return out.toByteArray();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** About a second of silent MPEG-1 Layer III (128 kbit/s, 44.1 kHz, mono): frames of a header and zeros. */
    static byte[] mp3() {
        int frameLength = 144 * 128000 / 44100; // 417 bytes, no padding
        byte[] out = new byte[frameLength * 40];
        for (int f = 0; f < 40; f++) {
            int o = f * frameLength;
            out[o] = (byte) 0xFF;
            out[o + 1] = (byte) 0xFB;
            out[o + 2] = (byte) 0x90;
            out[o + 3] = (byte) 0xC0;
        }
        return out;
    }

    /** A small solid-colour placeholder image whose colour follows the file name. */
    static byte[] png(String name) {
        BufferedImage img = new BufferedImage(120, 160, BufferedImage.TYPE_INT_RGB);
        byte[] h = sha256(name);
        int rgb = new Color(60 + (h[0] & 0x7f), 60 + (h[1] & 0x7f), 60 + (h[2] & 0x7f)).getRGB();
        for (int y = 0; y < img.getHeight(); y++) for (int x = 0; x < img.getWidth(); x++) img.setRGB(x, y, rgb);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] sha256(String s) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
