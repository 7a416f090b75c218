/*
 * Stand-in for the API server's picture work (the AI and OCR services behind the bucks features and
 * the document converter): each answer is computed from what was sent, with plain pixel operations
 * (javax.imageio on the JVM), not by a model.
 */
package com.lordefen.module_network.standin;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.imageio.ImageIO;

/**
 * Decodes uploaded bytes into images, changes them pixel by pixel, and encodes the results as PNG
 * bytes or base64 text. Each change (restyle, posterize, removeHandwriting, grey) first redraws
 * the source into a new RGB copy, so the image passed in is not written to. read turns a decoding
 * failure or unreadable data into an ApiError with status 500, and fromText does the same for a
 * blank prompt. fromText takes its colour offsets from the hash of the trimmed, lower-cased
 * prompt, so the same words give the same picture. textPdf writes a one-page PDF by hand and
 * records each object's offset for the xref table.
 */
final class ImageWork {
    private ImageWork() {
    }

    static BufferedImage read(byte[] data) {
        try {
            BufferedImage img = ImageIO.read(new ByteArrayInputStream(data));
            if (img == null) {
                throw new ApiServer.ApiError(500, "The file is not a picture");
            }
            return img;
        } catch (IOException e) {
            throw new ApiServer.ApiError(500, "The file is not a picture");
        }
    }

    static byte[] png(BufferedImage img) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static String base64(BufferedImage img) {
        return Base64.getEncoder().encodeToString(png(img));
    }

    /** A 256x256 picture whose colours follow the prompt's words. */
    static BufferedImage fromText(String prompt) {
        if (prompt == null || prompt.trim().isEmpty()) {
            throw new ApiServer.ApiError(500, "Please describe the picture");
        }
        int seed = prompt.trim().toLowerCase().hashCode();
        BufferedImage img = new BufferedImage(256, 256, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 256; y++) {
            for (int x = 0; x < 256; x++) {
                int r = (x + (seed & 0xff)) & 0xff;
                int g = (y + ((seed >> 8) & 0xff)) & 0xff;
                int b = ((x ^ y) + ((seed >> 16) & 0xff)) & 0xff;
                img.setRGB(x, y, (r << 16) | (g << 8) | b);
            }
        }
        return img;
    }

    /** A 48x48 card picture: a dark frame on a ground that gets darker with the shade (0, 1, 2). */
    static BufferedImage card(int shade) {
        BufferedImage img = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        int ground = 0xff - shade * 0x50;
        for (int y = 0; y < 48; y++) {
            for (int x = 0; x < 48; x++) {
                boolean edge = x < 4 || y < 4 || x > 43 || y > 43;
                img.setRGB(x, y, edge ? 0 : ground * 0x010101);
            }
        }
        return img;
    }

    /** The picture in inverted colours, tinted by the prompt. */
    static BufferedImage restyle(BufferedImage src, String prompt) {
        int tint = prompt == null ? 0 : prompt.hashCode() & 0x3f3f3f;
        BufferedImage img = copy(src);
        for (int y = 0; y < img.getHeight(); y++) {
            for (int x = 0; x < img.getWidth(); x++) {
                img.setRGB(x, y, (~img.getRGB(x, y) ^ tint) & 0xffffff);
            }
        }
        return img;
    }

    /** Four levels a channel: the flat colours of a cartoon. */
    static BufferedImage posterize(BufferedImage src) {
        BufferedImage img = copy(src);
        for (int y = 0; y < img.getHeight(); y++) {
            for (int x = 0; x < img.getWidth(); x++) {
                int c = img.getRGB(x, y);
                int r = ((c >> 16) & 0xff) / 64 * 85;
                int g = ((c >> 8) & 0xff) / 64 * 85;
                int b = (c & 0xff) / 64 * 85;
                img.setRGB(x, y, (r << 16) | (g << 8) | b);
            }
        }
        return img;
    }

    /** Keeps the dark print; pen strokes (bluish or mid grey) and paper become white. */
    static BufferedImage removeHandwriting(BufferedImage src) {
        BufferedImage img = copy(src);
        for (int y = 0; y < img.getHeight(); y++) {
            for (int x = 0; x < img.getWidth(); x++) {
                int c = img.getRGB(x, y);
                int r = (c >> 16) & 0xff;
                int g = (c >> 8) & 0xff;
                int b = c & 0xff;
                boolean print = r + g + b < 3 * 80 && b <= r + 30;
                img.setRGB(x, y, print ? 0 : 0xffffff);
            }
        }
        return img;
    }

    static BufferedImage grey(BufferedImage src) {
        BufferedImage img = copy(src);
        for (int y = 0; y < img.getHeight(); y++) {
            for (int x = 0; x < img.getWidth(); x++) {
                int c = img.getRGB(x, y);
                int l = (((c >> 16) & 0xff) * 30 + ((c >> 8) & 0xff) * 59 + (c & 0xff) * 11) / 100;
                img.setRGB(x, y, (l << 16) | (l << 8) | l);
            }
        }
        return img;
    }

    /** What can be told of a picture without reading it: its size and how much of it is ink. */
    static String describe(BufferedImage img) {
        long dark = 0;
        for (int y = 0; y < img.getHeight(); y++) {
            for (int x = 0; x < img.getWidth(); x++) {
                int c = img.getRGB(x, y);
                if (((c >> 16) & 0xff) + ((c >> 8) & 0xff) + (c & 0xff) < 3 * 128) {
                    dark++;
                }
            }
        }
        return img.getWidth() + "x" + img.getHeight() + " picture, " + (dark * 100 / ((long) img.getWidth() * img.getHeight())) + "% ink";
    }

    /** A one-page PDF with the document's text lines. */
    static byte[] textPdf(String text) {
        StringBuilder content = new StringBuilder("BT /F1 11 Tf 50 800 Td 14 TL\n");
        for (String line : text.replaceAll("[^\\x20-\\x7e\\n]", "").split("\n")) {
            content.append('(').append(line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") '\n");
        }
        content.append("ET");
        String[] objs = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objs.length];
        for (int i = 0; i < objs.length; i++) {
            offsets[i] = pdf.length();
            pdf.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int o : offsets) {
            pdf.append(String.format("%010d 00000 n \n", o));
        }
        pdf.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    private static BufferedImage copy(BufferedImage src) {
        BufferedImage img = new BufferedImage(src.getWidth(), src.getHeight(), BufferedImage.TYPE_INT_RGB);
        img.getGraphics().drawImage(src, 0, 0, null);
        return img;
    }
}
