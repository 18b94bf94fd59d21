// Stand-in for Open Source Physics' DrawingPanel2D: a Swing panel that draws its elements, in the
// order added, in world coordinates between its bounds (one scale on both axes when square).
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

public class DrawingPanel2D extends JPanel {
  private final List<Element> elements = new ArrayList<>();
  private double minX = -1, maxX = 1, minY = -1, maxY = 1, originX, originY;
  double scaleX, scaleY;
  private boolean square;

  public DrawingPanel2D() { setBackground(Color.WHITE); }

  public void setPreferredMinMax(double minX, double maxX, double minY, double maxY) {
    this.minX = minX;
    this.maxX = maxX;
    this.minY = minY;
    this.maxY = maxY;
  }

  public void setSquareAspect(boolean square) { this.square = square; }

  public void addDrawable(Element element) { elements.add(element); }

  @Override
  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    scaleX = getWidth() / (maxX - minX);
    scaleY = getHeight() / (maxY - minY);
    if (square) scaleX = scaleY = Math.min(scaleX, scaleY);
    originX = (getWidth() - scaleX * (minX + maxX)) / 2;
    originY = (getHeight() + scaleY * (minY + maxY)) / 2;
    for (Element element : elements) {
      if (element.visible) element.draw(this, (Graphics2D) g);
    }
  }

  double toPixelX(double x) { return originX + scaleX * x; }

  double toPixelY(double y) { return originY - scaleY * y; }
}
