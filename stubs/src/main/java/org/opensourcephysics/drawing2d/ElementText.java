// Stand-in for Open Source Physics' ElementText: a text at (x, y), in a font sized in pixels,
// centred on the point or, with elementposition EAST, ending at it.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;

public class ElementText extends Element {
  private String text = "";
  private Font font;
  private boolean east;

  @Override
  public void set(String property, Object value) {
    switch (property) {
      case "text": text = (String) value; break;
      case "font": font = (Font) value; break;
      case "elementposition": east = "EAST".equals(value); break;
      default: super.set(property, value);
    }
  }

  @Override
  void draw(DrawingPanel2D panel, Graphics2D g) {
    if (font != null) g.setFont(font);
    FontMetrics metrics = g.getFontMetrics();
    float left = (float) panel.toPixelX(x) - metrics.stringWidth(text) * (east ? 1f : 0.5f);
    float baseline = (float) panel.toPixelY(y) + (metrics.getAscent() - metrics.getDescent()) / 2f;
    g.setColor(Color.BLACK);
    g.drawString(text, left, baseline);
  }
}
