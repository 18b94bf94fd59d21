package users.ntnu.fkh.transverseWaveFP2_pkg;

import java.awt.Color;
import java.awt.Frame;
import java.awt.image.BufferedImage;
import java.util.Arrays;
import java.util.function.Predicate;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

import org.junit.After;

// Starts the program as main does, drives it on the event thread, and closes its windows afterwards.
public abstract class ProgramTestBase {
  protected transverseWaveFP2 model;

  protected transverseWaveFP2 start(String... args) {
    // Runs the common initialization before the constructor, as main does.
    transverseWaveFP2._common_initialization(args);
    return model = new transverseWaveFP2(args);
  }

  protected static void onEdt(Runnable action) throws Exception {
    // invokeAndWait lets the asserts that follow see the effects. It throws when called from the
    // event thread itself.
    SwingUtilities.invokeAndWait(action);
  }

  // the RGB pixels of a component, as painted now
  protected static int[] paint(JComponent component) throws Exception {
    // The component must already have a nonzero size, since BufferedImage rejects a width or
    // height of 0.
    BufferedImage image = new BufferedImage(component.getWidth(), component.getHeight(), BufferedImage.TYPE_INT_RGB);
    onEdt(() -> component.paint(image.getGraphics()));
    return image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth());
  }

  // the pixels of the drawing that match
  protected int pixels(Predicate<Color> match) throws Exception {
    return (int) Arrays.stream(paint(model._view.drawingPanel)).filter(rgb -> match.test(new Color(rgb))).count();
  }

  @After
  public void closeWindows() throws Exception {
    // Pause first, so the timer stops stepping the model before the frames are disposed.
    if (model != null) model._pause();
    onEdt(() -> { for (Frame frame : Frame.getFrames()) frame.dispose(); });
  }
}
