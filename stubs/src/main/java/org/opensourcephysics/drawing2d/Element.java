// Stand-in for Open Source Physics' 2D element: the position, size, visibility and colours
// that each drawable of a DrawingPanel2D takes.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics2D;

public abstract class Element {
  double x, y, sizeX, sizeY, scaleY = 1;
  boolean visible = true;
  Color lineColor, fillColor;

  abstract void draw(DrawingPanel2D panel, Graphics2D g);

  public void set(String property, Object value) {
    switch (property) {
      case "x": x = ((Number) value).doubleValue(); break;
      case "y": y = ((Number) value).doubleValue(); break;
      case "sizeX": sizeX = ((Number) value).doubleValue(); break;
      case "sizeY": sizeY = ((Number) value).doubleValue(); break;
      case "scaley": scaleY = ((Number) value).doubleValue(); break;
      case "visible": visible = (Boolean) value; break;
      case "lineColor": lineColor = (Color) value; break;
      case "fillColor": fillColor = (Color) value; break;
      default:
    }
  }
}
