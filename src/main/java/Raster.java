import java.awt.Color;
import java.awt.Image;
import java.awt.image.PixelGrabber;

// This class encapsulates a 2D array of RGB pixel colors, as well as
// methods for loading it from an Image object.  It is useful for rastering
// techniques, such as the ScanModel.

class Raster {
    public int width, height;
    public int[] pix;
    
    // Create an empty raster that is width by height pixels:
    public Raster(int w, int h) {
        width = w;
        height = h;
        pix = new int[w * h];
    }
    
    // Create an initalized raster from an Image object:
    public Raster(Image image, int w, int h) {
        this(w, h);
        // PixelGrabber fills pix row by row with scan width w, matching the y * width + x layout
        // used by getPixel.
        PixelGrabber grabber = new PixelGrabber(image, 0, 0, w, h, pix, 0, w);
        try {
            // If interrupted, pixels not yet grabbed stay 0.
            grabber.grabPixels();
        } catch (InterruptedException e) {
        }
    }
    
    // Return the number of pixels in this raster:
    public int size()
    { return width * height; }
    
    // Return the raw pixel integer at column x and row y:
    public final int getPixel(int x, int y) {
        return pix[y * width + x];
    }
    
    // Return a color object for row y and column x:
    public final Color getColor(int x, int y) {
        return new Color(pix[y * width + x]);
    }
}
