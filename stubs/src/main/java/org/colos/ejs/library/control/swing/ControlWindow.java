// Stand-in for the EJS library's ControlWindow: a window of the view shows once it asked to be
// visible, is not embedded, has been reset if it waits for that, and windows are no longer kept hidden.
package org.colos.ejs.library.control.swing;

import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.control.ControlElement;

public abstract class ControlWindow extends ControlElement {
  private static boolean keepHidden;
  private static final List<ControlWindow> waiting = new ArrayList<>();
  private boolean visible, waitForReset, wasReset;

  public static void setKeepHidden(boolean hidden) {
    keepHidden = hidden;
    if (!hidden) for (ControlWindow window : new ArrayList<>(waiting)) window.showIfReady();
  }

  protected abstract Window getWindow();

  @Override
  protected void apply(String property, Object value) {
    if (property.equals("visible")) visible = (Boolean) value;
    else if (property.equals("waitForReset")) waitForReset = (Boolean) value;
    else return;
    showIfReady();
  }

  @Override
  protected void reset() {
    wasReset = true;
    showIfReady();
  }

  private void showIfReady() {
    boolean show = visible && !isEmbedded() && (wasReset || !waitForReset);
    waiting.remove(this);
    if (show && keepHidden) waiting.add(this);
    else getWindow().setVisible(show);
  }
}
