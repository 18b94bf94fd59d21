/*
 * Drives the program's Swing controls and checks the model fields and the painted drawing that
 * they change. Each test first gets a freshly started program from startProgram. Clicks and slider
 * moves run inside onEdt, so the listeners have finished on the event thread before the assertions
 * read model fields. Counts of pixels in one exact colour stand for which markers and arrows the
 * drawing shows.
 */
package users.ntnu.fkh.transverseWaveFP2_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;

import javax.swing.ImageIcon;
import javax.swing.JSlider;
import javax.swing.border.TitledBorder;

import org.junit.Before;
import org.junit.Test;

public class ControlsTest extends ProgramTestBase {
  @Before
  public void startProgram() { start(); }

  /**
   * Setting valueIsAdjusting to true before the value makes the change look like a drag that is
   * still going on. The period test later releases it with setValueIsAdjusting(false) to see what
   * changes on release.
   */
  private static void drag(JSlider slider, int position) {
    slider.setValueIsAdjusting(true);
    slider.setValue(position);
  }

  /**
   * Counts pixels painted exactly Color.RED. The tests read a nonzero count as the velocity arrows
   * being drawn, since the count only rises once checkBoxshowv is on.
   */
  private int red() throws Exception { return pixels(Color.RED::equals); }

  @Test
  public void playPauseButtonPlaysTheWavesThenPausesThem() throws Exception {
    onEdt(model._view.playPauseButton::doClick);
    assertTrue(model._isPlaying());
    assertTrue(((ImageIcon) model._view.playPauseButton.getIcon()).getDescription().endsWith("pause.gif"));
    // The pause lets the timer take several steps, so t must end up above 3*dt.
    Thread.sleep(400);
    onEdt(model._view.playPauseButton::doClick);
    assertFalse(model._isPlaying());
    double t = model.t;
    assertTrue(t > 3 * model.dt);
    assertNotEquals(0, model.y[0], 1e-9);
    assertNotEquals(model.y0, model.y1[99], 1e-9);
    // After stepping, y2 at bead 0 must equal y + y1 - 2*y0 at that bead, to within 1e-12.
    assertEquals(model.y[0] + model.y1[0] - 2 * model.y0, model.y2[0], 1e-12);
    // Once paused, another 200 ms must leave t exactly as it was, which is why the delta is 0.
    Thread.sleep(200);
    assertEquals(t, model.t, 0);
    assertTrue(((ImageIcon) model._view.playPauseButton.getIcon()).getDescription().endsWith("play.gif"));
  }

  @Test
  public void stepButtonAdvancesOneStep() throws Exception {
    onEdt(model._view.button::doClick);
    assertEquals(model.dt, model.t, 1e-12);
    // One step from t = 0 must give t = dt and put bead 0 at h*sin(w*dt).
    assertEquals(model.h * Math.sin(model.w * model.dt), model.y[0], 1e-12);
  }

  @Test
  public void resetButtonRestoresTheStartButKeepsDt2() throws Exception {
    onEdt(() -> {
      model._view.button.doClick();
      model._view.sliderdt2.setValue(750);
      model._view.sliderT.setValue(1000);
      model._view.sliderid.setValue(0);
      model._view.checkBoxshowv.doClick();
      model._view.resetButton.doClick();
    });
    assertEquals(0, model.t, 0);
    assertEquals(0, model.y[0], 0);
    assertEquals(10, model.T, 0);
    assertEquals(40, model.v, 0);
    assertEquals(50, model.id);
    assertFalse(model.showv);
    assertFalse(model._view.checkBoxshowv.isSelected());
    assertEquals(1.25, model.dt2, 1e-9);
  }

  @Test
  public void periodSliderSetsTAndRestartsTheWavesWhenReleased() throws Exception {
    onEdt(() -> {
      model._view.button.doClick();
      drag(model._view.sliderT, 500);
    });
    // Dragging to 500 gives T = 12.5, so w = 2π/12.5 ≈ 0.503 and k = w/v. While the slider is
    // held, t keeps the earlier step's dt; only the release sets t back to 0.
    assertEquals(12.5, model.T, 1e-9);
    assertEquals(2 * Math.PI / 12.5, model.w, 1e-12);
    assertEquals(model.w / model.v, model.k, 1e-12);
    assertEquals(model.dt, model.t, 1e-12);
    assertEquals("T=12.50", ((TitledBorder) model._view.sliderT.getBorder()).getTitle());
    onEdt(() -> model._view.sliderT.setValueIsAdjusting(false));
    assertEquals(0, model.t, 0);
    assertEquals(12.5, model.T, 1e-9);
  }

  @Test
  public void speedSliderTakesItsBoundsFromTheModel() throws Exception {
    onEdt(() -> {
      model._view.button.doClick();
      model._view.sliderv.setValue(0);
    });
    // The slider's ends, 0 and 1000, give v = 10 and v = 100. Unlike a period drag, a speed change
    // sets t back to 0 at once.
    assertEquals(10, model.v, 1e-9);
    assertEquals(model.w / 10, model.k, 1e-12);
    assertEquals(0, model.t, 0);
    onEdt(() -> model._view.sliderv.setValue(1000));
    assertEquals(100, model.v, 1e-9);
  }

  @Test
  public void dt2SliderShowsWhereBeadIdWillBe() throws Exception {
    onEdt(() -> {
      model._view.sliderid.setValue(0);
      drag(model._view.sliderdt2, 750);
    });
    assertEquals(1.25, model.dt2, 1e-9);
    // With id 0, the marker sits at x[0] and at height -h*sin(-w*1.25), bead 0's place dt2 = 1.25
    // ahead. Its pixels are yellow, and red only appears once showv is on.
    assertEquals(model.x[0], model.xt, 0);
    assertEquals(-model.h * Math.sin(-model.w * 1.25), model.yt, 1e-12);
    assertTrue(pixels(Color.YELLOW::equals) > 0);
    assertEquals(0, red());
    onEdt(model._view.checkBoxshowv::doClick);
    assertTrue(red() > 0);
  }

  @Test
  public void dt2SliderIsDisabledWhilePlaying() throws Exception {
    assertTrue(model._view.sliderdt2.isEnabled());
    onEdt(model._view.playPauseButton::doClick);
    assertFalse(model._view.sliderdt2.isEnabled());
    onEdt(model._view.playPauseButton::doClick);
    assertTrue(model._view.sliderdt2.isEnabled());
  }

  @Test
  public void vyCheckBoxDrawsAndHidesTheVelocityArrows() throws Exception {
    onEdt(() -> {
      // Twenty steps move the wave first, yet the red count must stay 0 until the checkbox is
      // clicked.
      for (int i = 0; i < 20; i++) model._view.button.doClick();
    });
    assertEquals(0, red());
    onEdt(model._view.checkBoxshowv::doClick);
    assertTrue(model.showv);
    assertTrue(red() > 0);
    onEdt(model._view.checkBoxshowv::doClick);
    assertEquals(0, red());
  }

  @Test
  public void idSliderMovesTheBlueMarker() throws Exception {
    onEdt(() -> model._view.sliderid.setValue(0));
    assertEquals(0, model.id);
    assertEquals(model.xmin, model.xi, 0);
    assertEquals(model.y[0], model.yi, 0);
  }

  @Test
  public void idSliderEndsOnTheLastBead() throws Exception {
    onEdt(() -> {
      // The slider's maximum gives id 99, the last bead, so xi matches xmax and yi follows y[99]
      // after a step.
      model._view.sliderid.setValue(model._view.sliderid.getMaximum());
      model._view.button.doClick();
    });
    assertEquals(99, model.id);
    assertEquals(model.xmax, model.xi, 1e-9);
    assertEquals(model.dt, model.t, 1e-12);
    assertEquals(model.y[99], model.yi, 0);
  }
}
