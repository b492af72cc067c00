// Stand-in part of the backend stand-in (Backend.java): draws the order QR code image that the
// server's QRCode/generateQRCode makes. QR Code model 2, byte mode, error level L, versions 1-5, mask 0.
package stub.backend;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import javax.imageio.ImageIO;

final class Qr {
    private static final int[] TOTAL = {0, 26, 44, 70, 100, 134}, ECC = {0, 7, 10, 15, 20, 26};

    private final int size;
    private final boolean[][] dark, fixed;

    private Qr(int version) {
        size = 17 + 4 * version;
        dark = new boolean[size][size];
        fixed = new boolean[size][size];
    }

    /** PNG of the QR symbol for the text, 8 px a module with a 4-module quiet zone. */
    static byte[] png(String text) throws IOException {
        byte[] data = text.getBytes(StandardCharsets.UTF_8);
        int v = 1;
        while (v <= 5 && data.length + 2 > TOTAL[v] - ECC[v]) v++;
        // Only versions 1 to 5 are built here, so text longer than 106 UTF-8 bytes throws, while
        // the QR Code standard defines versions up to 40 and so holds far more.
        if (v > 5) throw new IllegalArgumentException("text too long for a QR code: " + text);
        Qr q = new Qr(v);
        q.functionPatterns(v);
        q.place(codewords(data, TOTAL[v] - ECC[v], ECC[v]));
        int scale = 8, side = (q.size + 8) * scale;
        BufferedImage img = new BufferedImage(side, side, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < side; y++)
            for (int x = 0; x < side; x++) {
                int mx = x / scale - 4, my = y / scale - 4;
                boolean on = mx >= 0 && my >= 0 && mx < q.size && my < q.size && q.dark[my][mx];
                img.setRGB(x, y, on ? 0 : 0xFFFFFF);
            }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** Mode 0100, 8-bit length, the bytes, terminator, pad bytes, then the Reed-Solomon codewords. */
    private static byte[] codewords(byte[] data, int dataLen, int eccLen) {
        byte[] all = new byte[dataLen + eccLen];
        int len = data.length, prev = len & 15;
        all[0] = (byte) (0x40 | len >> 4);
        for (int i = 0; i < len; i++) {
            all[i + 1] = (byte) (prev << 4 | (data[i] & 0xFF) >> 4);
            prev = data[i] & 15;
        }
        all[len + 1] = (byte) (prev << 4);
        for (int i = len + 2, pad = 0xEC; i < dataLen; i++, pad ^= 0xEC ^ 0x11) all[i] = (byte) pad;
        byte[] div = new byte[eccLen];
        div[eccLen - 1] = 1;
        int root = 1;
        for (int i = 0; i < eccLen; i++) {
            for (int j = 0; j < eccLen; j++) {
                div[j] = (byte) mul(div[j] & 0xFF, root);
                if (j + 1 < eccLen) div[j] ^= div[j + 1];
            }
            root = mul(root, 2);
        }
        byte[] rem = new byte[eccLen];
        for (int i = 0; i < dataLen; i++) {
            int f = (all[i] ^ rem[0]) & 0xFF;
            System.arraycopy(rem, 1, rem, 0, eccLen - 1);
            rem[eccLen - 1] = 0;
            for (int j = 0; j < eccLen; j++) rem[j] ^= (byte) mul(div[j] & 0xFF, f);
        }
        System.arraycopy(rem, 0, all, dataLen, eccLen);
        return all;
    }

    private static int mul(int x, int y) {
        int z = 0;
        for (int i = 7; i >= 0; i--) {
            z = (z << 1) ^ ((z >>> 7) * 0x11D);
            z ^= ((y >>> i) & 1) * x;
        }
        return z;
    }

    private void set(int x, int y, boolean on) {
        dark[y][x] = on;
        fixed[y][x] = true;
    }

    private void functionPatterns(int version) {
        for (int i = 0; i < size; i++) {
            set(6, i, i % 2 == 0);
            set(i, 6, i % 2 == 0);
        }
        finder(3, 3);
        finder(size - 4, 3);
        finder(3, size - 4);
        if (version > 1)
            for (int dy = -2; dy <= 2; dy++)
                for (int dx = -2; dx <= 2; dx++)
                    set(size - 7 + dx, size - 7 + dy, Math.max(Math.abs(dx), Math.abs(dy)) != 1);
        int data = 1 << 3, rem = data; // level L, mask 0
        for (int i = 0; i < 10; i++) rem = (rem << 1) ^ ((rem >>> 9) * 0x537);
        int bits = (data << 10 | rem) ^ 0x5412;
        for (int i = 0; i <= 5; i++) set(8, i, bit(bits, i));
        set(8, 7, bit(bits, 6));
        set(8, 8, bit(bits, 7));
        set(7, 8, bit(bits, 8));
        for (int i = 9; i < 15; i++) set(14 - i, 8, bit(bits, i));
        for (int i = 0; i < 8; i++) set(size - 1 - i, 8, bit(bits, i));
        for (int i = 8; i < 15; i++) set(8, size - 15 + i, bit(bits, i));
        set(8, size - 8, true);
    }

    private void finder(int cx, int cy) {
        for (int dy = -4; dy <= 4; dy++)
            for (int dx = -4; dx <= 4; dx++) {
                int d = Math.max(Math.abs(dx), Math.abs(dy)), x = cx + dx, y = cy + dy;
                if (x >= 0 && x < size && y >= 0 && y < size) set(x, y, d != 2 && d != 4);
            }
    }

    /** Zig-zag placement from the bottom-right corner, then mask 0 ((x + y) even) on data modules. */
    private void place(byte[] cw) {
        int i = 0;
        for (int right = size - 1; right >= 1; right -= 2) {
            if (right == 6) right = 5;
            for (int vert = 0; vert < size; vert++)
                for (int j = 0; j < 2; j++) {
                    int x = right - j, y = ((right + 1) & 2) == 0 ? size - 1 - vert : vert;
                    if (fixed[y][x]) continue;
                    if (i < cw.length * 8) dark[y][x] = bit(cw[i >>> 3], 7 - (i & 7));
                    i++;
                    if ((x + y) % 2 == 0) dark[y][x] = !dark[y][x];
                }
        }
    }

    private static boolean bit(int v, int i) {
        return ((v >>> i) & 1) != 0;
    }
}
