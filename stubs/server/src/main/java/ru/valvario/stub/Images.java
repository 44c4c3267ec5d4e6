// Stand-in for the app's backend, written for local runs and tests: every picture the data set points
// at is drawn on request as a small PNG with one solid shape in a colour derived from the path.
package ru.valvario.stub;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import javax.imageio.ImageIO;

final class Images {
    private static final Map<String, byte[]> CACHE = new ConcurrentHashMap<>();

    private Images() {
    }

    static byte[] png(String path) {
        return CACHE.computeIfAbsent(path, Images::draw);
    }

    private static byte[] draw(String path) {
        boolean round = path.startsWith("/img/ticker/") || path.startsWith("/img/person/")
                || path.startsWith("/img/trend/");
        int w = round ? 160 : 800;
        int h = round ? 160 : 450;
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(new Color(0xF2, 0xF4, 0xF7));
        g.fillRect(0, 0, w, h);
        float hue = ((path.hashCode() & 0x7fffffff) % 360) / 360f;
        g.setColor(Color.getHSBColor(hue, 0.55f, 0.85f));
        if (round) {
            g.fillOval(16, 16, w - 32, h - 32);
        } else {
            g.fillRoundRect(w / 8, h / 6, w * 3 / 4, h * 2 / 3, 48, 48);
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
