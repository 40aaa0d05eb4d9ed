import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.TreeSet;

/**
 * Renders the game's fonts once from fonts the machine has (Debian's fonts-dejavu-core and
 * fonts-wqy-zenhei); run by hand from the project root, not by the build:
 *   java -Djava.awt.headless=true tools/FontGen.java
 * Writes into src/main/assets:
 *   font.bsprite - the font sprite in the format ASprite.Load reads: one module per glyph of
 *                  ASCII 32..126 (module 0 is the space), frame 0 holds them all, two 16-colour
 *                  palettes (white, yellow) whose index is the glyph's coverage;
 *   font.map     - the 256-byte char map (_map_char): char code to frame module of frame 0;
 *   font_zh.bmf  - the BitmapFont (1 bit a pixel) of every char of text_zh.txt, plus digits.
 */
public class FontGen
{
    static final String ASSETS = "src/main/assets/";
    static final int LATIN_SIZE = 24;
    static final int CHINA_SIZE = 24;
    static final int[] PALETTES = { 0xFFFFFF, 0xFFD040 };

    public static void main(String[] args) throws Exception
    {
        // The font paths are absolute Debian paths, so the run fails where those packages are
        // missing.
        Font latin = Font.createFont(Font.TRUETYPE_FONT, new File("/usr/share/fonts/truetype/dejavu/DejaVuSans.ttf")).deriveFont(Font.PLAIN, (float) LATIN_SIZE);
        Font china = Font.createFont(Font.TRUETYPE_FONT, new File("/usr/share/fonts/truetype/wqy/wqy-zenhei.ttc")).deriveFont(Font.PLAIN, (float) CHINA_SIZE);
        writeSprite(latin);
        writeBitmapFont(china);
    }

    static BufferedImage render(Font font, char c, int w, int h, int ascent)
    {
        // BufferedImage refuses a zero width, so a glyph without advance still gets a 1 pixel wide
        // image; no pixel of it is read.
        BufferedImage img = new BufferedImage(Math.max(w, 1), h, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setFont(font);
        g.setColor(java.awt.Color.WHITE);
        // Drawing at the ascent puts the top of the cell at y 0 and leaves room for the descent
        // below.
        g.drawString(String.valueOf(c), 0, ascent);
        g.dispose();
        return img;
    }

    static FontMetrics metrics(Font font)
    {
        Graphics2D g = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB).createGraphics();
        g.setFont(font);
        return g.getFontMetrics();
    }

    static void writeSprite(Font font) throws Exception
    {
        FontMetrics fm = metrics(font);
        // Every glyph shares this one height.
        int h = fm.getAscent() + fm.getDescent();
        // 95 glyphs, for char codes 32..126.
        int count = 127 - 32;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        short16(out, 991);
        int32(out, 0x1000000 | 0x100 | 0x1);          // module images, frames, modules
        short16(out, count);
        int[] widths = new int[count];
        for (int i = 0; i < count; i++)
        {
            widths[i] = fm.charWidth((char) (32 + i));
            // write keeps only the low 8 bits, so each width and h must stay below 256.
            out.write(widths[i]);
            out.write(h);
        }
        short16(out, count);                          // frame modules: glyph i is module i
        for (int i = 0; i < count; i++)
        {
            // Module indexes are written as one byte, so count must stay below 256.
            out.write(i);
            out.write(0);
            out.write(0);
            out.write(0);
        }
        short16(out, 1);                              // frame 0 holds every glyph
        out.write(count);
        short16(out, 0);                              // no anim frames
        short16(out, 0);                              // no anims
        short16(out, 0x8888);                         // palette pixel format 8888
        out.write(PALETTES.length);
        out.write(16);
        for (int rgb : PALETTES)
        {
            for (int j = 0; j < 16; j++)
            {
                // Alpha j * 17 runs from 0 to 255 in 16 steps (j = 15 gives 255); entry 0 is fully
                // clear and black.
                int32(out, (j * 17) << 24 | (j == 0 ? 0 : rgb));
            }
        }
        short16(out, 22018);                          // one byte a pixel
        for (int i = 0; i < count; i++)
        {
            BufferedImage img = render(font, (char) (32 + i), widths[i], h, fm.getAscent());
            // The pixel count is written as 16 bits, so width * h must stay below 65536.
            short16(out, widths[i] * h);
            for (int y = 0; y < h; y++)
            {
                for (int x = 0; x < widths[i]; x++)
                {
                    // Rounds the coverage 0..255 to the nearest palette index 0..15: alpha 128
                    // gives (128 + 8) / 17 = 8, alpha 255 gives 15.
                    out.write(((img.getRGB(x, y) >>> 24) + 8) / 17);
                }
            }
        }
        Files.write(Paths.get(ASSETS + "font.bsprite"), out.toByteArray());
        byte[] map = new byte[256];
        // Codes below 33 stay 0, which is module 0, the space; 'A' (65) maps to module 33.
        for (int c = 33; c < 127; c++)
        {
            map[c] = (byte) (c - 32);
        }
        Files.write(Paths.get(ASSETS + "font.map"), map);
    }

    static void writeBitmapFont(Font font) throws Exception
    {
        TreeSet<Character> chars = new TreeSet<Character>();
        // The digits and signs are always added even if the text lacks them; the TreeSet drops
        // duplicates and writes glyphs in ascending char order.
        String text = new String(Files.readAllBytes(Paths.get(ASSETS + "text_zh.txt")), StandardCharsets.UTF_8) + "0123456789+-x$";
        for (char c : text.toCharArray())
        {
            // Spaces, line breaks and other control chars get no glyph.
            if (c > ' ')
            {
                chars.add(c);
            }
        }
        FontMetrics fm = metrics(font);
        int h = fm.getAscent() + fm.getDescent();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        short16(out, chars.size());
        out.write(h);
        out.write(1);                                 // bits a pixel
        for (char c : chars)
        {
            int w = fm.charWidth(c);
            BufferedImage img = render(font, c, w, h, fm.getAscent());
            // One bit a pixel plus a spare byte: 24 x 28 = 672 bits gives 85 bytes.
            byte[] bits = new byte[((w * h) >> 3) + 1];
            for (int p = 0; p < w * h; p++)
            {
                // Alpha of at least 128 sets the bit; pixels run row by row, with the lowest bit
                // of each byte first.
                if ((img.getRGB(p % w, p / w) >>> 24) >= 128)
                {
                    bits[p >> 3] |= 1 << (p & 7);
                }
            }
            // The char code is written as 16 bits, which holds any Java char.
            short16(out, c);
            out.write(w);
            out.write(bits);
        }
        Files.write(Paths.get(ASSETS + "font_zh.bmf"), out.toByteArray());
    }

    /**
     * Little-endian: low byte first.
     */
    static void short16(ByteArrayOutputStream out, int v)
    {
        out.write(v & 0xFF);
        out.write((v >> 8) & 0xFF);
    }

    static void int32(ByteArrayOutputStream out, int v)
    {
        // Low half first, so the whole int is little-endian.
        short16(out, v & 0xFFFF);
        short16(out, (v >>> 16) & 0xFFFF);
    }
}
