// Stand-in for the EJS library's ControlButton: a JButton that runs its action when clicked.
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

public class ControlButton extends ControlElement {
  private final JButton button = new JButton();

  public ControlButton() { button.addActionListener(event -> changed(null, "action")); }

  @Override
  public Object getObject() { return button; }

  @Override
  protected void apply(String property, Object value) {
    if (property.equals("text")) button.setText((String) value);
    else if (property.equals("image")) button.setIcon(icon(value));
  }
}
