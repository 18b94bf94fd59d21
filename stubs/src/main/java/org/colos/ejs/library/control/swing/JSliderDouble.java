// Stand-in for the EJS library's JSliderDouble: the Swing slider of a ControlSlider, which maps
// its positions to double values.
package org.colos.ejs.library.control.swing;

import javax.swing.JSlider;

public class JSliderDouble extends JSlider {
}
