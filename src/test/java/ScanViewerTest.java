/*
 * Passing a file that is not an image to main must end in FileFormatException.
 */
import org.junit.Test;

public class ScanViewerTest {
    @Test(expected = FileFormatException.class)
    public void refusesAFileThatIsNoImage() throws Exception {
        ScanViewer.main(new String[] { "pom.xml" });
    }
}
