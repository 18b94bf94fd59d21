/*
 * Starts the program in ways other than a plain start and checks each one. The model pane is
 * embedded in a frame of its own, look-and-feel options are passed, launcher mode is switched on,
 * and an applet supplies locale and Moodle parameters. Other tests switch pages off and register
 * HTML page info. The Applet subclass only records the window name it is asked to capture. find
 * searches a component tree for the first component of a type that passes a predicate.
 */
package users.ntnu.fkh.transverseWaveFP2_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.event.WindowEvent;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Predicate;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JSlider;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.utils.LocaleItem;
import org.junit.Test;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class OtherWaysInTest extends ProgramTestBase {
  /**
   * The six applet parameter names. The Moodle test uses all of them, then only the first five.
   */
  private static final String[] MOODLE = {"moodle_upload_file", "ejsapp_id", "user_id", "context_id", "language", "username"};

  private static class Applet extends LauncherApplet {
    String captured;

    Applet(Map<String, String> parameters) { super(parameters); }

    /**
     * Keeps only the last window name passed in; nothing else is done with the window.
     */
    @Override
    public void captureWindow(Model model, String windowName) { captured = windowName; }
  }

  /**
   * Each name maps to "1"; these tests rely only on which names are present.
   */
  private static Map<String, String> parameters(String... names) {
    Map<String, String> parameters = new HashMap<>();
    for (String name : names) parameters.put(name, "1");
    return parameters;
  }

  /**
   * Depth-first and pre-order: a match is returned before its children are searched, and null
   * means no component in the tree matched.
   */
  private static <T> T find(Container in, Class<T> type, Predicate<T> match) {
    for (Component component : in.getComponents()) {
      if (type.isInstance(component) && match.test(type.cast(component))) return type.cast(component);
      T found = component instanceof Container ? find((Container) component, type, match) : null;
      if (found != null) return found;
    }
    return null;
  }

  @Test
  public void modelPaneWorksInAFrameOfItsOwn() throws Exception {
    JFrame own = new JFrame("own");
    JComponent pane = transverseWaveFP2.getModelPane(new String[0], own);
    onEdt(() -> {
      own.setContentPane(pane);
      own.setSize(820, 440);
      own.setVisible(true);
    });
    // Only the frame made here may be showing, so the program must not open its own drawingFrame
    // in this mode.
    for (Frame frame : Frame.getFrames()) assertTrue(frame == own || !frame.isShowing());
    DrawingPanel2D drawing = find(pane, DrawingPanel2D.class, panel -> true);
    int[] before = paint(drawing);
    onEdt(find(pane, JButton.class, button -> "step".equals(button.getText()))::doClick);
    assertFalse(Arrays.equals(before, paint(drawing)));
    // Each slider's border is cast to TitledBorder while searching, so every slider in the pane
    // must carry a titled border.
    JSlider id = find(pane, JSlider.class, slider -> ((TitledBorder) slider.getBorder()).getTitle().startsWith("id="));
    onEdt(() -> id.setValue(0));
    assertEquals("id=0", ((TitledBorder) id.getBorder()).getTitle());
  }

  @Test
  public void lookAndFeelOptionSetsIt() throws Exception {
    // The finally block puts back the cross-platform look and feel, so later tests do not inherit
    // Nimbus.
    start("-_lookAndFeel", "Nimbus", "-_doNotDecorateWindows");
    try {
      assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
      assertFalse(JFrame.isDefaultLookAndFeelDecorated());
    } finally {
      UIManager.setLookAndFeel(UIManager.getCrossPlatformLookAndFeelClassName());
    }
  }

  @Test
  public void closingInLauncherModeEndsOnlyTheSimulation() throws Exception {
    // The property is set before start so that the program runs in launcher mode. Closing the
    // frame then disposes it and frees the model (x becomes null), and play afterwards has no
    // effect. The finally block clears both the property and OSPRuntime's flag.
    System.setProperty("org.osp.launcher", "true");
    try {
      start();
      assertTrue(OSPRuntime.isLauncherMode());
      JFrame frame = (JFrame) model._view.drawingFrame;
      onEdt(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
      assertFalse(frame.isDisplayable());
      assertNull(model.x);
      model._play();
      assertFalse(model._isPlaying());
    } finally {
      System.clearProperty("org.osp.launcher");
      OSPRuntime.setLauncherMode(false);
    }
  }

  @Test
  public void appletCapturesTheFrameAndTranslatesTheView() throws Exception {
    Map<String, String> withLocale = parameters();
    withLocale.put("locale", "de");
    Applet applet = new Applet(withLocale);
    // With locale "de", the step button reads "Schritt" and the applet is asked to capture
    // "drawingFrame". Without the Moodle parameters, moodle stays null.
    model = new transverseWaveFP2(null, null, null, applet, null, true);
    assertTrue(model._isApplet());
    assertEquals("drawingFrame", applet.captured);
    assertEquals("Schritt", model._view.button.getText());
    assertEquals("\"Vy\"", model._simulation.translateString("View.checkBoxshowv.text", "\"Vy\""));
    assertNull(model._simulation.moodle);
  }

  @Test
  public void moodleConnectsOnlyWithAllSixParameters() {
    model = new transverseWaveFP2(null, null, null, new Applet(parameters(MOODLE)), null, true);
    assertNotNull(model._simulation.moodle);
    // Dropping the last name is enough to leave moodle null.
    String[] five = Arrays.copyOf(MOODLE, 5);
    model = new transverseWaveFP2(null, null, null, new Applet(parameters(five)), null, true);
    assertNull(model._simulation.moodle);
  }

  @Test
  public void pagesSwitchedOffAreSkipped() throws Exception {
    start();
    // With page 關係式 off, a step still advances t but bead 0 stays at 0. With page 初始值 also off,
    // _initialize leaves t at dt.
    model._setPageEnabled("關係式", false);
    onEdt(model._view.button::doClick);
    assertEquals(model.dt, model.t, 1e-12);
    assertEquals(0, model.y[0], 0);
    model._setPageEnabled("初始值", false);
    model._initialize();
    assertEquals(model.dt, model.t, 1e-12);
  }

  @Test
  public void htmlPageInfoFallsBackToTheDefaultLocale() {
    // Registered before start. The "es" page is found for es, fr falls back to the default item,
    // and an unknown page gives null.
    transverseWaveFP2._addHtmlPageInfo("intro", "default", null, "intro.html");
    transverseWaveFP2._addHtmlPageInfo("intro", "es", null, "intro_es.html");
    start();
    LocaleItem es = LocaleItem.getLocaleItem("es");
    assertEquals(es, model._getHtmlPageInfo("intro", es).getLocaleItem());
    assertTrue(model._getHtmlPageInfo("intro", LocaleItem.getLocaleItem("fr")).getLocaleItem().isDefaultItem());
    assertNull(model._getHtmlPageInfo("other", es));
  }
}
