// Stand-in for the EJS library's ControlSlider: a slider for a double (or int) variable between
// minimum and maximum, its value shown with format in its border. Each move runs dragaction,
// releasing it runs action.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import javax.swing.BorderFactory;
import javax.swing.border.TitledBorder;

import org.colos.ejs.library.control.ControlElement;

public class ControlSlider extends ControlElement {
  private static final int POSITIONS = 1000;
  private final JSliderDouble slider = new JSliderDouble();
  private final TitledBorder title = BorderFactory.createTitledBorder("");
  private double value, minimum, maximum = 1;
  private int position;
  private DecimalFormat format;

  public ControlSlider() {
    slider.setMaximum(POSITIONS);
    slider.setBorder(title);
    slider.addChangeListener(event -> {
      if (slider.getValue() != position) {
        position = slider.getValue();
        changed(minimum + (maximum - minimum) * position / POSITIONS, "dragaction");
      }
      if (!slider.getValueIsAdjusting() && hasAction("action")) changed(value, "action");
    });
  }

  @Override
  public Object getObject() { return slider; }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "variable": this.value = ((Number) value).doubleValue(); break;
      case "minimum": minimum = ((Number) value).doubleValue(); break;
      case "maximum": maximum = ((Number) value).doubleValue(); break;
      case "format":
        format = new DecimalFormat((String) value);
        format.setNegativePrefix(format.getPositivePrefix() + "-");
        break;
      // Other properties are ignored in this stub, unlike the EJS ControlSlider, which also takes
      // ticks and orientation.
      case "enabled": slider.setEnabled((Boolean) value); return;
      default: return;
    }
    position = (int) Math.max(0, Math.min(POSITIONS, Math.round((this.value - minimum) / (maximum - minimum) * POSITIONS)));
    slider.setValue(position);
    if (format != null) title.setTitle(format.format(this.value));
  }
}
