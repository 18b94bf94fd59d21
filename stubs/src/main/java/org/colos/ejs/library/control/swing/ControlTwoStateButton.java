// Stand-in for the EJS library's ControlTwoStateButton: a JButton showing imageOn while its
// variable is true and imageOff while false; a click flips the variable and runs actionOn or
// actionOff, for the state it was in.
package org.colos.ejs.library.control.swing;

import javax.swing.Icon;
import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

public class ControlTwoStateButton extends ControlElement {
  private final JButton button = new JButton();
  private Icon imageOn, imageOff;
  private boolean on = true;

  public ControlTwoStateButton() {
    button.addActionListener(event -> {
      boolean wasOn = on;
      show(!wasOn);
      changed(!wasOn, wasOn ? "actionOn" : "actionOff");
    });
  }

  @Override
  public Object getObject() { return button; }

  @Override
  protected void apply(String property, Object value) {
    if (property.equals("variable")) on = (Boolean) value;
    else if (property.equals("imageOn")) imageOn = icon(value);
    else if (property.equals("imageOff")) imageOff = icon(value);
    show(on);
  }

  private void show(boolean state) {
    on = state;
    button.setIcon(on ? imageOn : imageOff);
  }
}
