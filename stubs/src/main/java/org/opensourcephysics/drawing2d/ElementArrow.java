// Stand-in for Open Source Physics' ElementArrow: an arrow from (x, y) by (sizeX, sizeY * scaley).
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.geom.Path2D;

public class ElementArrow extends Element {
  @Override
  void draw(DrawingPanel2D panel, Graphics2D g) {
    double x1 = panel.toPixelX(x), y1 = panel.toPixelY(y);
    double x2 = panel.toPixelX(x + sizeX), y2 = panel.toPixelY(y + sizeY * scaleY);
    double length = Math.hypot(x2 - x1, y2 - y1);
    if (length == 0) return;
    g.setColor(lineColor);
    g.draw(new Line2D.Double(x1, y1, x2, y2));
    // Always a filled triangle head here, unlike Open Source Physics arrows, which offer other
    // styles.
    double head = Math.min(6, length), dx = (x2 - x1) / length * head, dy = (y2 - y1) / length * head;
    Path2D tip = new Path2D.Double();
    tip.moveTo(x2, y2);
    tip.lineTo(x2 - dx - dy / 2, y2 - dy + dx / 2);
    tip.lineTo(x2 - dx + dy / 2, y2 - dy - dx / 2);
    tip.closePath();
    g.setColor(fillColor);
    g.fill(tip);
  }
}
