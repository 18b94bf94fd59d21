// Stand-in for the EJS library's ControlCheckBox: a JCheckBox for a boolean variable.
package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBox;

import org.colos.ejs.library.control.ControlElement;

public class ControlCheckBox extends ControlElement {
  private final JCheckBox checkBox = new JCheckBox();

  public ControlCheckBox() { checkBox.addActionListener(event -> changed(checkBox.isSelected())); }

  @Override
  public Object getObject() { return checkBox; }

  @Override
  protected void apply(String property, Object value) {
    if (property.equals("variable")) checkBox.setSelected((Boolean) value);
    else if (property.equals("text")) checkBox.setText((String) value);
  }
}
