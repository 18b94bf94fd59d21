// Stand-in for the EJS library's ControlPanel: a JPanel of the view.
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;

import org.colos.ejs.library.control.ControlElement;

public class ControlPanel extends ControlElement {
  private final JPanel panel = new JPanel(new BorderLayout());

  @Override
  public Object getObject() { return panel; }

  @Override
  protected void apply(String property, Object value) {
    // Only the LOWERED_ETCHED border is set here; other border types and all other properties are
    // ignored, unlike the EJS ControlPanel.
    if (property.equals("borderType") && "LOWERED_ETCHED".equals(value)) {
      panel.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
    }
  }
}
