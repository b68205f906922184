import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.IOException;
import javax.imageio.ImageIO;

// A window that shows a picture as a ScanModel, with its beam kept moving.

class ScanViewer extends Frame implements Runnable {
    ScanModel model;
    
    ScanViewer(ScanModel m) {
        super("ScanViewer");
        model = m;
        setBackground(Color.black);
        setSize(660, 520);
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e)
            { System.exit(0); }
        });
    }
    
    // Repaint every few tens of milliseconds, so the beam moves on:
    public void run() {
        while (true) {
            repaint();
            try { Thread.sleep(20); } catch (InterruptedException e) { return; }
        }
    }
    
    // Paint without clearing, so the picture builds up as the beam sweeps:
    public void update(Graphics g)
    { paint(g); }
    
    public void paint(Graphics g) {
        // Fit the model's 8 by 6 units into the area inside the insets:
        Insets in = getInsets();
        model.xfac = (getWidth() - in.left - in.right - 1) / 8.0F;
        model.yfac = (getHeight() - in.top - in.bottom - 1) / 6.0F;
        model.xoff = in.left + 4 * model.xfac;
        model.yoff = in.top + 3 * model.yfac;
        model.paint(g);
    }
    
    public static void main(String[] args) throws IOException, FileFormatException {
        if (args.length != 1) {
            System.err.println("usage: java ScanViewer image-file");
            System.exit(1);
        }
        Image image = ImageIO.read(new File(args[0]));
        if (image == null) throw new FileFormatException("not an image: " + args[0]);
        
        // Scale the picture to 160 by 120 pixels, one grid vertex each:
        image = image.getScaledInstance(160, 120, Image.SCALE_SMOOTH);
        ScanViewer viewer = new ScanViewer(new ScanModel(image, 160, 120, 0.0F, 0.0F, 10.0F));
        viewer.setVisible(true);
        new Thread(viewer).start();
    }
}
