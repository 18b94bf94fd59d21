/*
 * Simulates two transverse sine waves on a row of N points, one entering from the left edge and
 * one from the right, plus their sum, and holds the values the view binds to. _resetModel restores
 * every parameter and allocates the arrays. _initialization1 spaces the points evenly and zeroes
 * the displacements. _constraints1 runs on each update while enabled: it advances time while
 * playing and recomputes all three curves. Slider callbacks change shared fields such as T, v, w
 * and k directly, and static helpers keep per-locale HTML page info and parse launch arguments
 * before a model exists.
 */
package users.ntnu.fkh.transverseWaveFP2_pkg;

import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.swing.ControlWindow;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorResourceUtil;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class transverseWaveFP2 extends Model {

  public transverseWaveFP2Simulation _simulation = null;
  public transverseWaveFP2View _view = null;
  public transverseWaveFP2 _model = this;
  /**
   * Maps a page name to its locale variants; the map is static, so every instance of the model
   * shares it.
   */
  private static Map<String,Set<HtmlPageInfo>> __htmlPagesMap = new HashMap<String,Set<HtmlPageInfo>>();

  public static void _addHtmlPageInfo(String pageName, String localeName, 
                                      String infoPluginNeeded, String htmlFilePath) {
    // A set is created for a new page name even when the locale is unknown and nothing gets added
    // to it.
    Set<HtmlPageInfo> infoSet = __htmlPagesMap.get(pageName);
    if (infoSet==null) {
      infoSet = new HashSet<HtmlPageInfo>();
      __htmlPagesMap.put(pageName, infoSet);
    }
    LocaleItem item = LocaleItem.getLocaleItem(localeName);
    if (item!=null) infoSet.add(new HtmlPageInfo(item, infoPluginNeeded, htmlFilePath));
  }
  
  /**
   * Returns the entry whose locale equals item; failing that, the entry marked as the default
   * locale, or null when the page is unknown or has neither. The set is a HashSet, so if several
   * defaults exist, which one is returned depends on iteration order.
   */
  public static HtmlPageInfo _getHtmlPageClassInfo(String pageName, LocaleItem item) {
    Set<HtmlPageInfo> infoSet = __htmlPagesMap.get(pageName);
    if (infoSet==null) return null;
    HtmlPageInfo defaultInfo = null;
    for (HtmlPageInfo info : infoSet) {
       if (info.getLocaleItem().isDefaultItem()) defaultInfo = info;
       if (info.getLocaleItem().equals(item)) return info;
    }
    return defaultInfo;
  }

  public HtmlPageInfo _getHtmlPageInfo(String pageName, LocaleItem item) {
    return _getHtmlPageClassInfo(pageName, item);
  }

  public static String _getEjsModel() { return "/users/ntnu/fkh/transverseWaveFP2.ejs"; }
  public static String _getModelDirectory() { return "users/ntnu/fkh/"; }
  public static Dimension _getEjsAppletDimension() { return new Dimension(820, 465); }
  public static Set<String> _getEjsResources(){ return new HashSet<String>();}
  /**
   * Takes a look-and-feel name from the argument after its flag and reads the window-decoration
   * flags; the look and feel is applied only when a name was given. Then adds the model directory
   * to the resource search path and reads the launcher, library and screen system properties,
   * ignoring any that are missing or malformed. Returns true in every path.
   */
  public static boolean _common_initialization(String[] __theArguments) {
    String __currentLookAndFeel = null;
    boolean __decorateWindows = true;
    if (__theArguments != null) {for (int i = 0; i < __theArguments.length; i++ ) {
        if (__theArguments[i].equals("-_lookAndFeel")) __currentLookAndFeel = __theArguments[++i];
        else if (__theArguments[i].equals("-_decorateWindows")) __decorateWindows = true;
        else if (__theArguments[i].equals("-_doNotDecorateWindows")) __decorateWindows = false;
        }}
    if (__currentLookAndFeel != null) OSPRuntime.setLookAndFeel(__decorateWindows, __currentLookAndFeel);
    ResourceLoader.addSearchPath("users/ntnu/fkh/");
    boolean __pathToLibrarySet = false;
    try{ if ("true".equals(System.getProperty("org.osp.launcher"))) OSPRuntime.setLauncherMode(true); } catch (Exception __ex) {  }
    try{ if (System.getProperty("osp_ejs")!=null) {
      Simulation.setPathToLibrary("D:/EJS_5.0/bin/config/"); __pathToLibrarySet = true; }} catch (Exception __ex) { __pathToLibrarySet = false; }
    // Integer.parseInt throws when the screen property is absent or not a number, and the catch
    // then leaves the default screen unchanged.
    try{ EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen"))); } catch (Exception __ex) {}
    if (!__pathToLibrarySet) Simulation.setPathToLibrary("D:/EJS_5.0/bin/config/");
    return true; 
   }
  static { transverseWaveFP2.__translatorUtil = 
				new TranslatorResourceUtil("users.ntnu.fkh.transverseWaveFP2_pkg.transverseWaveFP2"); }

  public static void main(String[] _args_) {
    if (!_common_initialization(_args_)) { if (OSPRuntime.isLauncherMode()) return; System.exit(-1); }
   new transverseWaveFP2(_args_);
   }
  public static JComponent getModelPane(String[] _args_, JFrame _parentFrame_) {
    if (!_common_initialization(_args_)) { return null; }
    // Builds a model bound to the given parent frame and hands back only its drawingFrame
    // component, for embedding in another window.
    return (JComponent) new transverseWaveFP2("drawingFrame",_parentFrame_,null,null,_args_,true)._getView().getComponent("drawingFrame");
   }
  public transverseWaveFP2() { this(null,null,null,null,null,false); }
  public transverseWaveFP2(String[] _args_) { this(null,null,null,null,_args_,true); }
  public transverseWaveFP2(String __viewName, Frame __parentFrame, URL _codebase, LauncherApplet applet, String[] _args_, boolean _simulateNow) {
   // Windows stay hidden while the simulation and view are built, and are released only after the
   // arguments have been processed.
   ControlWindow.setKeepHidden(true);
   __theArguments = _args_;
   __theApplet = applet;
   NumberFormat _defaultNumberFormat_ = NumberFormat.getInstance();
   if (_defaultNumberFormat_ instanceof DecimalFormat) ((DecimalFormat)_defaultNumberFormat_).getDecimalFormatSymbols().setDecimalSeparator('.');
    _simulation = new transverseWaveFP2Simulation(this,__viewName,__parentFrame,_codebase, _simulateNow);
    _simulation.processArguments(_args_);
    ControlWindow.setKeepHidden(false);
  }
  public String _getClassEjsModel() { return _getEjsModel(); }
  public Set<String> _getClassEjsResources() { return _getEjsResources(); }
  public String _getClassModelDirectory() { return _getModelDirectory();}
  public View _getView() { return _view; }
  public Simulation _getSimulation() { return _simulation; }
  public int _getPreferredStepsPerDisplay() { return 1; }

		/**
		 * Field initializers run in declaration order, so derived values such as xmin, d, id and
		 * y0 use the fields above them; _resetModel repeats the same order. With the defaults,
		 * range 200 gives xmin -200, xmax 200, ymax 100, size 2.5, d = 400/99 ≈ 4.04 and id = 50.
		 */
		public double t = 0.0;
		public double dt = 0.05;
		public double range = 200.0;
		public double xmin = -range;
		public double xmax = range;
		public double ymin = -range/2.0;
		public double ymax = range/2.0;
		public double size = range/80.0;
		public double pi = Math.PI;
		public double stroke = 2.0;
		public int npt = 300;
		public int N = 100;
		public int n = N;
		public double[] x;
		public double[] y;
		public double[] vy;
		public double d = (xmax-xmin)/(N-1);
		public double xi;
		public double yi;
		public int id = n/2;
		public double T = 10.0;
		public double w = 2.0*pi/T;
		public double v = xmax/5.0;
		/**
		 * With T = 10 and v = 40, w = 2π/10 ≈ 0.628 and k ≈ 0.0157, so one wavelength v*T = 400
		 * spans the whole x range; h = 20 is the amplitude and y0 = 50 the rest offset.
		 */
		public double k = w/v;
		public double t2;
		public double h = ymax/5.0;
		public double c;
		public double vscale = 0.6;
		public double dt2;
		public double xt;
		public double yt;
		public double vyt;
		public boolean showv = false;
		public double[] x2;
		public double[] y2;
		public double[] vy2;
		public double[] x1;
		public double[] y1;
		public double[] vy1;
		public double y0 = ymax/2.0;
		public double[] ty;
		public String[] ys;
  /**
   * These flags let _setPageEnabled switch off the initialization and constraint steps;
   * _resetModel turns both back on.
   */
  private boolean _isEnabled_initialization1 = true;
  private boolean _isEnabled_constraints1 = true;
  public void _setPageEnabled(String _pageName, boolean _enabledValue) {
    int _nFound = 0;
    // A name matching neither page changes nothing and only prints a warning.
    if ("初始值".equals(_pageName)) { _nFound++; _isEnabled_initialization1 = _enabledValue; }
    if ("關係式".equals(_pageName)) { _nFound++; _isEnabled_constraints1 = _enabledValue; }
    if (_nFound==0) System.out.println("_setPageEnabled() warning. Page not found: "+_pageName);
   }

  public void _resetModel() {
    _isEnabled_initialization1 = true;
    _isEnabled_constraints1 = true;
    t = 0.0;
    dt = 0.05;
    range = 200.0;
    xmin = -range;
    xmax = range;
    ymin = -range/2.0;
    ymax = range/2.0;
    size = range/80.0;
    pi = Math.PI;
    stroke = 2.0;
    npt = 300;
    N = 100;
    n = N;
    // The arrays are allocated here, not in the field initializers, so _initialization1 and
    // _constraints1 depend on this reset. All have length N while the loops run to n, so n must
    // not exceed N.
    x = new double[N];
    y = new double[N];
    vy = new double[N];
    d = (xmax-xmin)/(N-1);
    id = n/2;
    T = 10.0;
    w = 2.0*pi/T;
    v = xmax/5.0;
    k = w/v;
    h = ymax/5.0;
    vscale = 0.6;
    showv = false;
    x2 = new double[N];
    y2 = new double[N];
    vy2 = new double[N];
    x1 = new double[N];
    y1 = new double[N];
    vy1 = new double[N];
    y0 = ymax/2.0;
    // ty holds the heights of the three labels in ys: y0 for the upper curve, 0 for the middle one
    // and -y0 for the lower sum.
    ty = new double[] {y0, 0, -y0};
    ys = new String[] {"y1","y2","y1+y2"};
  }

  public void _initializeSolvers() {
  }

  public void _initializeModel() {
    // __shouldBreak is cleared first; if the page sets it, the solvers are not initialized.
    __shouldBreak = false;
    if (_isEnabled_initialization1) { _initialization1(); }
    if (__shouldBreak) return;
    _initializeSolvers();
  }

  public void _automaticResetSolvers() {
  }

  public void _resetSolvers() {
  }

  public void _stepModel() {
    __shouldBreak = false;
  }

  public void _updateModel() {
    __shouldBreak = false;
    if (_isEnabled_constraints1) { _constraints1(); }
    if (__shouldBreak) return;
  }

  public void _freeMemory() {
    this.getSimulation().setEnded();
    x = null;
    y = null;
    vy = null;
    x2 = null;
    y2 = null;
    vy2 = null;
    x1 = null;
    y1 = null;
    vy1 = null;
    ty = null;
    ys = null;
    System.gc();
  }

  public void _initialization1() {
    t = 0.0;
    for(int i=0; i<n; i++) {
      // The spacing comes from n, so the first point sits at xmin and the last at xmax.
      d = (xmax-xmin)/(n-1);
      x[i] = xmin + i*d;
      y[i] = 0.0;
      vy[i] = 0.0;
      // xi and yi record the point at index id, which must lie in 0..n-1.
      if(i==id) {
        xi = x[i];
        yi = y[i];
      }
      // The upper curve y1 rests at y0 and the lower curve y2 at -y0, while y rests at 0.
      x1[i] = x2[i] = x[i];
      y1[i] = y0;
      vy1[i] = 0.0;
      y2[i] = -y0;
      vy2[i] = 0.0;
    }
  }

  public void _constraints1() {
    // t moves by dt only while playing, so updates while paused redraw the same instant.
    if( _isPlaying() ) {
      t = t+dt;
    }
    for(int i=0; i<n; i++) {
      // A point stays at rest until the front, which leaves xmin at speed v, reaches it: at t =
      // 2.5 the front is at -200 + 40*2.5 = -100, so points right of it keep y = 0. Behind the
      // front, y = -h sin(k(x-xmin) - wt), and vy is its time derivative.
      if(x[i]-xmin>v*t) {
        y[i] = 0.0;
        vy[i] = 0.0;
      } else {
        c = k*(x[i]-xmin) - w*t;
        y[i] = -h*Math.sin(c);
        vy[i] = h*w*Math.cos(c);
      }
      // The mirror wave starts at xmax and moves left, with its displacement measured about y0.
      if(xmax-x[i]>v*t) {
        y1[i] = y0;
        vy1[i] = 0.0;
      } else {
        c = -k*(xmax-x[i]) + w*t;
        y1[i] = y0 - h*Math.sin(c);
        vy1[i] = - h*w*Math.cos(c);
      }
      // y + (y1 - y0) - y0: adds y1's displacement to y and sets the sum to rest at -y0.
      y2[i] = y[i]+y1[i]-2.0*y0;
      vy2[i] = vy1[i]+vy[i];
    }
    yi = y[id];
  }

  double dv;
  /**
   * Rounds y to two decimals, half away from zero: 1.234 gives 123.9, truncated to 123, so 1.23;
   * -1.236 gives -124.1, truncated to -124, so -1.24.
   */
  public double dvalue(double y) {
    if(y>0) {
      dv = 0.5;
    } else if(y<0) {
      dv = -0.5;
    } else {
      dv = 0;
    }
    return(((int)(y*100+dv))/100.0);
  }

  public double _method_for_shape_sizeX() { // should return a 'double'
    return size*1.5;
  }

  public double _method_for_shape_sizeY() { // should return a 'double'
    return size*1.5;
  }

  public double _method_for_shape2_sizeX() { // should return a 'double'
    return size*1.5;
  }

  public double _method_for_shape2_sizeY() { // should return a 'double'
    return size*1.5;
  }

  /**
   * The preview marker shows only while paused and with a nonzero offset dt2; the arrow also needs
   * showv.
   */
  public boolean _method_for_shape2_visible() { // should return a 'boolean'
    return _isPaused() && dt2!=0.0;
  }

  public boolean _method_for_arrow_visible() { // should return a 'boolean'
    return _isPaused() && dt2!=0.0 && showv;
  }

  public double _method_for_textSet_x() { // should return a 'double'
    return xmin - size;
  }

  public void _method_for_playPauseButton_actionOn() {
    _play();
    
  }

  public void _method_for_playPauseButton_actionOff() {
    _pause();
    
  }

  public void _method_for_button_action() {
    // The step button advances t itself, because _constraints1 adds dt only while playing.
    t = t + dt;
    _step();
  }

  public void _method_for_resetButton_action() {
    _reset();
  }

  public void _method_for_sliderT_dragaction() {
    // Dragging keeps w and k matched to the new period; releasing the slider then calls
    // _initialize.
    w = 2.0*pi/T;
    k = w/v;
  }

  public void _method_for_sliderT_action() {
    _initialize();
  }

  public double _method_for_sliderv_minimum() { // should return a 'double'
    return xmax/20.0;
  }

  public double _method_for_sliderv_maximum() { // should return a 'double'
    return xmax/2.0;
  }

  public void _method_for_sliderv_dragaction() {
    k = w/v;
  }

  public void _method_for_sliderv_action() {
    _initialize();
  }

  /**
   * The preview offset is limited to a quarter period on either side of t.
   */
  public double _method_for_sliderdt2_minimum() { // should return a 'double'
    return -T/4.0;
  }

  public double _method_for_sliderdt2_maximum() { // should return a 'double'
    return T/4.0;
  }

  public boolean _method_for_sliderdt2_enabled() { // should return a 'boolean'
    return _isPaused();
  }

  /**
   * Computes where point id would be at time t+dt2, with the same front test and left-wave formula
   * as _constraints1, and stores it in xt, yt and vyt without touching the curves.
   */
  public void _method_for_sliderdt2_dragaction() {
    xt = x[id];
    t2 = t + dt2;
    if(xt-xmin>v*t2) {
      yt = 0.0;
      vyt = 0.0;
    } else {
      c = k*(xt-xmin) - w*t2;
      yt = -h*Math.sin(c);
      vyt = h*w*Math.cos(c);
    }
  }

  /**
   * The upper bound n-1 keeps id a valid array index.
   */
  public int _method_for_sliderid_maximum() { // should return a 'int'
    return n-1;
  }

  /**
   * Refreshes xi and yi so the marker follows the chosen point at once rather than at the next
   * update.
   */
  public void _method_for_sliderid_dragaction() {
    yi = y[id];
    xi = x[id];
  }

}
