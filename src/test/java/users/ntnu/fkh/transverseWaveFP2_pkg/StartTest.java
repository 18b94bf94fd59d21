/*
 * Starts the program as main does and checks its first state: the frame's title, size and place,
 * and that the _TOP_SECRET_ frame stays hidden. It also checks the model's initial arrays and the
 * slider titles and texts. Finally it checks that the drawing paints light gray, gray and bluish
 * pixels.
 */
package users.ntnu.fkh.transverseWaveFP2_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Frame;
import java.awt.Point;

import javax.swing.JFrame;
import javax.swing.border.TitledBorder;

import org.junit.Test;

public class StartTest extends ProgramTestBase {
  private static String label(javax.swing.JComponent slider) { return ((TitledBorder) slider.getBorder()).getTitle(); }

  @Test
  public void startOpensTheFrameShowingTheModel() throws Exception {
    start();
    JFrame frame = (JFrame) model._view.drawingFrame;
    assertTrue(frame.isShowing());
    assertEquals("Frame", frame.getTitle());
    assertEquals(820, frame.getWidth());
    assertEquals(440, frame.getHeight());
    assertEquals(new Point(66, 67), frame.getLocation());
    assertFalse(((Frame) model._view.getElement("_TOP_SECRET_").getObject()).isVisible());

    assertEquals(0.0, model.t, 0);
    // At t = 0, y1[0] is 50, y[99] is 0 and y2[42] is -50, and the marker follows bead 50, as the
    // "id=50" title does.
    assertEquals(50, model.y1[0], 0);
    assertEquals(0, model.y[99], 0);
    assertEquals(-50, model.y2[42], 0);
    assertEquals(model.x[50], model.xi, 0);
    assertEquals("id=50", label(model._view.sliderid));
    assertEquals("T=10.00", label(model._view.sliderT));
    assertEquals("v=40.0", label(model._view.sliderv));
    assertEquals("dt2=0.00", label(model._view.sliderdt2));
    assertEquals("step", model._view.button.getText());
    assertEquals("Vy", model._view.checkBoxshowv.getText());

    assertTrue(pixels(Color.LIGHT_GRAY::equals) > 0);
    assertTrue(pixels(Color.GRAY::equals) > 0);
    // Any pixel whose blue exceeds its red by more than 60 counts as the blue marker, so its exact
    // shade does not matter.
    assertTrue(pixels(c -> c.getBlue() > c.getRed() + 60) > 0);
  }
}
