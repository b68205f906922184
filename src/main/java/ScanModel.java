import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.io.IOException;

// This class represents a very special kind of Model3D:  it creates a 2D grid
// of lines that face the screen, one line per image pixel, and colors each
// line with the matching pixel of a bitmap image.  A moving "beam" draws the
// lines a section at a time.

class ScanModel extends Model3D {
    
    /**
     * Field initializers run after the Model3D constructor, so nvert here is the superclass count
     * at that point.
     */
    int beamVrt = 3 * nvert, beamIdx = 0; // beamVrt = "beam vertex"
    // nvert is a member of the superclass Model3D
    
    private Raster src;
    
    // The class constructor, which creates the primitive:
    ScanModel(float bx, float by, float bz)
    { addVert(bx, by, bz); }
    
    // An override constructor that also gives us an image:
    ScanModel(Image image, int w, int h, float bx, float by, float bz)
    throws IOException, FileFormatException
    {
        // Load image pixels into a raster:
        src = new Raster(image, w, h);
        
        // Create 3D grid:
        for (int j = 0; j < h; j++)
            for (int i = 0; i < w; i++)
                addVert(-4.0F + 8.0F * i / (w - 1), 3.0F - 6.0F * j / (h - 1), 0.0F);
        
        // Create lines between vertices:
        for (int i = 1; i < nvert; i++)
            if (i % w != 0)
                add(i - 1, i);

        // "beam" initialization (the line that scans across the 3D object):
        beamVrt = 3 * nvert;  beamIdx = 0;
        // The beam vertex comes after every grid vertex, so grid vertex indices still match pixel
        // indices.
        addVert(bx, by, bz);
    }
    
    // Paint the model on a graphics surface:
    void paint(Graphics g) {
        if ((con == null) || (vert == null) || (nvert <= 0)) return;
        
        // Transform the 3D model onto a 2D array:
        transform();
        
        int la = ncon, idx;
        
        int beamBegin = beamIdx;
        int beamEnd = beamIdx + 101;  // used to indicate the front of the beam
        int beamTail = beamEnd + 361; // used to draw the "afterglow" of the beam
        
        for (int i = beamBegin; i < beamEnd; i++) {
            idx = i % la;
            int line = con[idx];
            // Each con entry packs two vertex indices, the first in the high 16 bits. tvert holds
            // three ints per vertex, hence the factor of 3.
            int first = (line >> 16 & 0xFFFF) * 3;
            int last = (line & 0xFFFF) * 3;
            // Colors the line by the pixel at its end vertex.
            g.setColor(new Color(src.pix[line & 0xFFFF]));
            g.drawLine(tvert[first], tvert[first + 1], tvert[last], tvert[last + 1]);
        }
        
        for (int i = beamEnd; i < beamTail; i++) {
            idx = i % la;
            int line = con[idx];
            int first = (line >> 16 & 0xFFFF) * 3;
            int last = (line & 0xFFFF) * 3;
            g.setColor(new Color(src.pix[line & 0xFFFF]).darker());
            g.drawLine(tvert[first], tvert[first + 1], tvert[last], tvert[last + 1]);
        }
        
        // Move the beam to the next position, and remember it:
        beamIdx = beamEnd;
        // With 1000 lines and beamIdx 950, beamEnd is 1051, so the next beam starts at 51.
        beamIdx %= la;
    }
}
