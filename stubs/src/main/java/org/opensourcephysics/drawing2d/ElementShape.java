// Stand-in for Open Source Physics' ElementShape: an ellipse of sizeX by sizeY world units centred on (x, y).
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Ellipse2D;

public class ElementShape extends Element {
  @Override
  void draw(DrawingPanel2D panel, Graphics2D g) {
    double width = sizeX * panel.scaleX, height = sizeY * panel.scaleY;
    Shape ellipse = new Ellipse2D.Double(panel.toPixelX(x) - width / 2, panel.toPixelY(y) - height / 2, width, height);
    if (fillColor != null) {
      g.setColor(fillColor);
      g.fill(ellipse);
    }
    if (lineColor != null) {
      g.setColor(lineColor);
      g.draw(ellipse);
    }
  }
}
