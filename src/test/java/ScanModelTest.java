/*
 * Paints a four-quadrant picture through a model fitted to a canvas of its own size, then checks
 * the grid's counts, how far each paint moves the beam, and which lines come out bright or dark.
 */
import static org.junit.Assert.assertEquals;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import org.junit.Test;

public class ScanModelTest {
    static final int W = 80, H = 60; // a size whose float steps drift
    static final Color[] QUADRANTS = { Color.red, Color.green, Color.blue, Color.white };
    
    // A model of a picture of four solid quadrants, fitted to a W by H canvas:
    static ScanModel quadrants() throws Exception {
        BufferedImage image = new BufferedImage(W, H, BufferedImage.TYPE_INT_RGB);
        Graphics g = image.getGraphics();
        for (int q = 0; q < 4; q++) {
            g.setColor(QUADRANTS[q]);
            g.fillRect(q % 2 * W / 2, q / 2 * H / 2, W / 2, H / 2);
        }
        ScanModel m = new ScanModel(image, W, H, 0, 0, 10);
        // These factors map model x from -4 to 4 onto pixels 0 to W - 1: -4 * 79 / 8 + 39.5 = 0.
        m.xfac = (W - 1) / 8.0F;  m.xoff = (W - 1) / 2.0F;
        m.yfac = (H - 1) / 6.0F;  m.yoff = (H - 1) / 2.0F;
        return m;
    }
    
    @Test
    public void gridSweepShowsThePictureAndWraps() throws Exception {
        ScanModel m = quadrants();
        assertEquals(W * H + 1, m.nvert);
        assertEquals((W - 1) * H, m.ncon);
        // The last grid vertex lies at the lower-right corner, x 4 and y -3 of the 8 by 6 unit
        // field.
        assertEquals(4.0F, m.vert[(W * H - 1) * 3], 0);
        assertEquals(-3.0F, m.vert[(W * H - 1) * 3 + 1], 0);
        BufferedImage canvas = new BufferedImage(W, H, BufferedImage.TYPE_INT_RGB);
        int paints = m.ncon / 101 + 1;
        for (int i = 0; i < paints; i++)
            m.paint(canvas.getGraphics());
        for (int q = 0; q < 4; q++)
            assertEquals(QUADRANTS[q].getRGB(), canvas.getRGB(q % 2 * W / 2 + W / 4, q / 2 * H / 2 + H / 4));
        assertEquals(101 * paints - m.ncon, m.beamIdx);
    }
    
    @Test
    public void onePaintDraws101LinesThen361Darker() throws Exception {
        ScanModel m = quadrants();
        BufferedImage canvas = new BufferedImage(W, H, BufferedImage.TYPE_INT_RGB);
        m.paint(canvas.getGraphics());
        // Line k joins columns k % (W - 1) and k % (W - 1) + 1 of row k / (W - 1):
        assertEquals(Color.red.getRGB(), canvas.getRGB(100 % (W - 1), 100 / (W - 1)));
        // Line W / 2 - 1 crosses into green and takes its end pixel's colour:
        assertEquals(Color.green.getRGB(), canvas.getRGB(W / 2 - 1, 0));
        assertEquals(Color.red.darker().getRGB(), canvas.getRGB(101 % (W - 1), 101 / (W - 1)));
        assertEquals(Color.green.darker().getRGB(), canvas.getRGB(461 % (W - 1) + 1, 461 / (W - 1)));
        assertEquals(0xFF000000, canvas.getRGB(462 % (W - 1) + 1, 462 / (W - 1)));
        assertEquals(101, m.beamIdx);
    }
    
    @Test
    public void gridOfFewerLinesThanTheBeamWrapsEveryPaint() throws Exception {
        ScanModel m = new ScanModel(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), 4, 4, 0, 0, 10);
        BufferedImage canvas = new BufferedImage(8, 6, BufferedImage.TYPE_INT_RGB);
        m.paint(canvas.getGraphics());
        // A 4 by 4 grid has 12 lines, so the beam passes the end within one paint.
        assertEquals(101 % 12, m.beamIdx);
    }
    
    @Test
    public void beamPointAloneDrawsNothing() {
        // A model made without a picture leaves the whole canvas black.
        ScanModel m = new ScanModel(0, 0, 10);
        BufferedImage canvas = new BufferedImage(8, 6, BufferedImage.TYPE_INT_RGB);
        m.paint(canvas.getGraphics());
        for (int y = 0; y < 6; y++)
            for (int x = 0; x < 8; x++)
                assertEquals(0xFF000000, canvas.getRGB(x, y));
    }
}
