/*
 * Checks that a Raster of a 3 by 2 picture has six pixels, each read back by column and row as an
 * int and as a Color.
 */
import static org.junit.Assert.assertEquals;

import java.awt.image.BufferedImage;
import org.junit.Test;

public class RasterTest {
    @Test
    public void readsPixelsByColumnAndRow() {
        BufferedImage image = new BufferedImage(3, 2, BufferedImage.TYPE_INT_RGB);
        // Each pixel gets its own colour, e.g. x 2, y 1 gives 0x102030 * 6 = 0x60C120.
        for (int y = 0; y < 2; y++)
            for (int x = 0; x < 3; x++)
                image.setRGB(x, y, 0x102030 * (y * 3 + x + 1));
        Raster r = new Raster(image, 3, 2);
        assertEquals(6, r.size());
        for (int y = 0; y < 2; y++)
            for (int x = 0; x < 3; x++) {
                assertEquals(image.getRGB(x, y), r.getPixel(x, y));
                assertEquals(image.getRGB(x, y), r.getColor(x, y).getRGB());
            }
    }
}
