// Stand-in for the EJS library's ControlDrawingPanel: a DrawingPanel2D whose elements are the
// drawables that name it as parent. It never autoscales: its bounds are the ones given.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

public class ControlDrawingPanel extends ControlElement {
  private final DrawingPanel2D panel = new DrawingPanel2D();
  private double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1;

  @Override
  public Object getObject() { return panel; }

  @Override
  protected void add(ControlElement child) { panel.addDrawable((Element) child.getObject()); }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "minimumX": minimumX = ((Number) value).doubleValue(); break;
      case "maximumX": maximumX = ((Number) value).doubleValue(); break;
      case "minimumY": minimumY = ((Number) value).doubleValue(); break;
      case "maximumY": maximumY = ((Number) value).doubleValue(); break;
      case "square": panel.setSquareAspect((Boolean) value); return;
      default: return;
    }
    panel.setPreferredMinMax(minimumX, maximumX, minimumY, maximumY);
  }
}
