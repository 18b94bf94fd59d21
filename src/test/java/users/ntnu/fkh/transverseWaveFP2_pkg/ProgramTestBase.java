package users.ntnu.fkh.transverseWaveFP2_pkg;

import java.awt.Color;
import java.awt.Frame;
import java.awt.image.BufferedImage;
import java.util.function.Predicate;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

import org.junit.After;

// Starts the program as main does, drives it on the event thread, and closes its windows afterwards.
public abstract class ProgramTestBase {
  protected transverseWaveFP2 model;

  protected transverseWaveFP2 start(String... args) {
    transverseWaveFP2._common_initialization(args);
    return model = new transverseWaveFP2(args);
  }

  protected static void onEdt(Runnable action) throws Exception {
    SwingUtilities.invokeAndWait(action);
  }

  // the pixels of the drawing, as painted now, that match
  protected int pixels(Predicate<Color> match) throws Exception {
    JComponent panel = model._view.drawingPanel;
    BufferedImage image = new BufferedImage(panel.getWidth(), panel.getHeight(), BufferedImage.TYPE_INT_RGB);
    onEdt(() -> panel.paint(image.getGraphics()));
    int count = 0;
    for (int x = 0; x < image.getWidth(); x++) {
      for (int y = 0; y < image.getHeight(); y++) if (match.test(new Color(image.getRGB(x, y)))) count++;
    }
    return count;
  }

  @After
  public void closeWindows() throws Exception {
    if (model != null) model._pause();
    onEdt(() -> { for (Frame frame : Frame.getFrames()) frame.dispose(); });
  }
}
