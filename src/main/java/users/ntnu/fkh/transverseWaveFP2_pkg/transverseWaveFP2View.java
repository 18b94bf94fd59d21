/*
 * Builds the simulation's Swing and 2D-drawing interface and keeps its named view variables in
 * step with the public fields of the model object. The constructor links the view and the model,
 * resets the model, and builds every element on the event dispatch thread. It then calls
 * addListener for each variable name. Model values flow to the controls through propagateValues,
 * and user edits flow back through read(String). A per-variable flag, cleared by blockVariable and
 * set again by read or reset, stops propagateValues from overwriting a value while it is blocked.
 * reset puts back the fixed display properties of each element.
 */
package users.ntnu.fkh.transverseWaveFP2_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.drawing2d.ControlArrow2D;
import org.colos.ejs.library.control.drawing2d.ControlArrowSet2D;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.drawing2d.ControlShapeSet2D;
import org.colos.ejs.library.control.drawing2d.ControlTextSet2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementArrow;
import org.opensourcephysics.drawing2d.ElementShape;
import org.opensourcephysics.drawing2d.Set;

/**
 * A class to represent the simulation view
 */
class transverseWaveFP2View extends EjsControl implements View {
    /**
     * Simulation that owns this view; it supplies the model, the play and pause state, and the
     * translated strings used for titles, formats and images.
     */
    private transverseWaveFP2Simulation _simulation;
    /**
     * Model whose public fields this view reads and writes directly by name; the constructor takes
     * it from the simulation and casts it, so the simulation must return a transverseWaveFP2
     * instance.
     */
    private transverseWaveFP2 _model;
    /**
     * Each public element field below holds the object that createControl builds for the element
     * of the same name. They stay null until createControl runs, and some may stay null if
     * createControl ends with an exception inside invokeAndWait.
     */
    public Component drawingFrame;
    /**
     * Panel with fixed axes: autoscale is off and its limits are bound to xmin, xmax, ymin and
     * ymax, with square scaling.
     */
    public DrawingPanel2D drawingPanel;
    /**
     * Light gray markers, one per element for n elements, placed at the model arrays x and y.
     */
    public Set shapeSet;
    /**
     * Red arrows drawn from the x, y points with zero horizontal size, so they are vertical; their
     * height comes from vy, scaled by vscale, and they show only while showv is true.
     */
    public Set arrowSet;
    /**
     * Single marker at xi, yi whose size comes from model methods.
     */
    public ElementShape shape;
    /**
     * Yellow marker at xt, yt; both its size and its visibility come from model methods.
     */
    public ElementShape shape2;
    /**
     * Vertical red arrow at the same point as shape2, with its height taken from vyt.
     */
    public ElementArrow arrow;
    /**
     * Markers and arrows for a second series, drawn from x1, y1 and vy1.
     */
    public Set shapeSet2;
    public Set arrowSet2;
    /**
     * Markers and arrows for a third series, drawn from x2, y2 and vy2; the markers are darker
     * gray than the other two series.
     */
    public Set shapeSet22;
    public Set arrowSet22;
    /**
     * Three text labels placed at y positions from ty, with their strings taken from ys.
     */
    public Set textSet;
    public JPanel panel;
    public JPanel buttonsPanel;
    /**
     * Two-state button bound to _isPaused, which propagateValues refreshes from the simulation, so
     * its image follows the play or pause state.
     */
    public JButton playPauseButton;
    public JButton button;
    public JButton resetButton;
    public JPanel panel2;
    /**
     * Sliders for T, v, dt2 and id; each one writes its variable back to the model through
     * read(String).
     */
    public JSliderDouble sliderT;
    public JSliderDouble sliderv;
    public JSliderDouble sliderdt2;
    public JCheckBox checkBoxshowv;
    public JSliderDouble sliderid;
    // To monitor changes in some variables
    private boolean __t_canBeChanged__ = true, __dt_canBeChanged__ = true, __range_canBeChanged__ = true,
      __xmin_canBeChanged__ = true, __xmax_canBeChanged__ = true, __ymin_canBeChanged__ = true,
      __ymax_canBeChanged__ = true, __size_canBeChanged__ = true, __pi_canBeChanged__ = true,
      __stroke_canBeChanged__ = true, __npt_canBeChanged__ = true, __N_canBeChanged__ = true,
      __n_canBeChanged__ = true, __x_canBeChanged__ = true, __y_canBeChanged__ = true,
      __vy_canBeChanged__ = true, __d_canBeChanged__ = true, __xi_canBeChanged__ = true,
      __yi_canBeChanged__ = true, __id_canBeChanged__ = true, __T_canBeChanged__ = true,
      __w_canBeChanged__ = true, __v_canBeChanged__ = true, __k_canBeChanged__ = true,
      __t2_canBeChanged__ = true, __h_canBeChanged__ = true, __c_canBeChanged__ = true,
      __vscale_canBeChanged__ = true, __dt2_canBeChanged__ = true, __xt_canBeChanged__ = true,
      __yt_canBeChanged__ = true, __vyt_canBeChanged__ = true, __showv_canBeChanged__ = true,
      __x2_canBeChanged__ = true, __y2_canBeChanged__ = true, __vy2_canBeChanged__ = true,
      __x1_canBeChanged__ = true, __y1_canBeChanged__ = true, __vy1_canBeChanged__ = true,
      __y0_canBeChanged__ = true, __ty_canBeChanged__ = true, __ys_canBeChanged__ = true;

    /**
     * Order matters here: the model is reset before initialize so the first values the view sees
     * are fresh. Updates to the simulation stay off while the elements are built, and they are
     * turned on again only after the second update.
     */
    public transverseWaveFP2View(transverseWaveFP2Simulation _simulation, String _name, Frame _frame) {
      super(_simulation,_name,_frame);
      this._simulation = _simulation;
      _model = (transverseWaveFP2) _simulation.getModel();
      // Back link so the model can reach this view.
      _model._view = this;
      // Registers the objects under the names "_simulation" and "_model", which the action strings
      // given to the buttons and sliders in createControl use as call targets.
      addTarget("_simulation",_simulation);
      addTarget("_model",_model);
      // Runs before initialize and before any element exists, so propagateValues works on values
      // that are already reset.
      _model._resetModel();

      initialize();
      setUpdateSimulation(false);
      try {
      	// If jnlp.codebase is unset or malformed, the URL constructor throws; the exception is
      	// swallowed, so construction goes on without a user codebase.
      	setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase")));
      }
      catch(Exception exc) { }


      update();
      // Swing elements must be created on the event dispatch thread. If the constructor already
      // runs there, createControl is called directly, because invokeAndWait called from that
      // thread would throw.
      if(SwingUtilities.isEventDispatchThread()) {
      	createControl();
      }
      else {
      	try {
      		// invokeAndWait blocks until createControl returns, so the element fields are set
      		// before the lines after this block use the view. If createControl throws, the stack
      		// trace is printed and construction continues with whatever was built.
      		SwingUtilities.invokeAndWait( new Runnable() {
      			public void run() {
      				transverseWaveFP2View.this.createControl();
      			}});
      	}catch(InvocationTargetException e) { e.printStackTrace(); }
      	catch(InterruptedException e) { e.printStackTrace(); }
      }
      // These run only after the elements exist: the menu entries and the second update need the
      // built controls.
      addElementsMenuEntries();
      update();
      // Turns simulation updates back on only once the view is complete, so building it did not
      // drive the simulation.
      setUpdateSimulation(true);
      // To activate model=>view updates
      addListener("t");
      // Each name passed to addListener must match, with the same case, a name handled in
      // read(String), propagateValues and blockVariable; otherwise that variable loses one
      // direction of the sync.
      addListener("dt");
      addListener("range");
      addListener("xmin");
      addListener("xmax");
      addListener("ymin");
      addListener("ymax");
      addListener("size");
      addListener("pi");
      addListener("stroke");
      addListener("npt");
      addListener("N");
      addListener("n");
      addListener("x");
      addListener("y");
      addListener("vy");
      addListener("d");
      addListener("xi");
      addListener("yi");
      addListener("id");
      addListener("T");
      addListener("w");
      addListener("v");
      addListener("k");
      addListener("t2");
      addListener("h");
      addListener("c");
      addListener("vscale");
      addListener("dt2");
      addListener("xt");
      addListener("yt");
      addListener("vyt");
      addListener("showv");
      addListener("x2");
      addListener("y2");
      addListener("vy2");
      addListener("x1");
      addListener("y1");
      addListener("vy1");
      addListener("y0");
      addListener("ty");
      addListener("ys");
    }

    /**
     * Bulk read is a no-op; view edits reach the model only one variable at a time through
     * read(String).
     */
    public void read() {  }


    /**
     * Copies one edited view value into the matching model field and unblocks that variable. Names
     * match exactly and are case-sensitive, so "N" and "n", or "T" and "t", reach different
     * fields. An unknown name changes nothing.
     */
    public void read(String _vName) {
      if("t".equals(_vName)) { _model.t = getDouble("t"); __t_canBeChanged__ = true; }
      if("dt".equals(_vName)) { _model.dt = getDouble("dt"); __dt_canBeChanged__ = true; }
      if("range".equals(_vName)) { _model.range = getDouble("range"); __range_canBeChanged__ = true; }
      if("xmin".equals(_vName)) { _model.xmin = getDouble("xmin"); __xmin_canBeChanged__ = true; }
      if("xmax".equals(_vName)) { _model.xmax = getDouble("xmax"); __xmax_canBeChanged__ = true; }
      if("ymin".equals(_vName)) { _model.ymin = getDouble("ymin"); __ymin_canBeChanged__ = true; }
      if("ymax".equals(_vName)) { _model.ymax = getDouble("ymax"); __ymax_canBeChanged__ = true; }
      if("size".equals(_vName)) { _model.size = getDouble("size"); __size_canBeChanged__ = true; }
      if("pi".equals(_vName)) { _model.pi = getDouble("pi"); __pi_canBeChanged__ = true; }
      if("stroke".equals(_vName)) { _model.stroke = getDouble("stroke"); __stroke_canBeChanged__ = true; }
      // npt, N, n and id are ints and use getInt; the double fields use getDouble, and showv uses
      // getBoolean.
      if("npt".equals(_vName)) { _model.npt = getInt("npt"); __npt_canBeChanged__ = true; }
      if("N".equals(_vName)) { _model.N = getInt("N"); __N_canBeChanged__ = true; }
      if("n".equals(_vName)) { _model.n = getInt("n"); __n_canBeChanged__ = true; }
      // Arrays are copied element by element into the model's existing array, up to the shorter of
      // the two lengths. For example, a view array of 5 values and a model array of 3 copies 3
      // values and ignores 2; a view array of 2 values changes only model indices 0 and 1 and
      // leaves the rest as they were.
      if("x".equals(_vName)) {
        double[] tmpVal = (double[]) getValue("x").getObject();
        int varDim = tmpVal.length;
        // Clamping to the model length keeps a longer view array from indexing past the end of the
        // model array.
        if (varDim > _model.x.length) varDim = _model.x.length;
        for (int i = 0; i<varDim; i++) _model.x[i] = tmpVal[i];
        __x_canBeChanged__ = true;
      }
      if("y".equals(_vName)) {
        double[] tmpVal = (double[]) getValue("y").getObject();
        int varDim = tmpVal.length;
        if (varDim > _model.y.length) varDim = _model.y.length;
        for (int i = 0; i<varDim; i++) _model.y[i] = tmpVal[i];
        __y_canBeChanged__ = true;
      }
      if("vy".equals(_vName)) {
        double[] tmpVal = (double[]) getValue("vy").getObject();
        int varDim = tmpVal.length;
        if (varDim > _model.vy.length) varDim = _model.vy.length;
        for (int i = 0; i<varDim; i++) _model.vy[i] = tmpVal[i];
        __vy_canBeChanged__ = true;
      }
      if("d".equals(_vName)) { _model.d = getDouble("d"); __d_canBeChanged__ = true; }
      if("xi".equals(_vName)) { _model.xi = getDouble("xi"); __xi_canBeChanged__ = true; }
      if("yi".equals(_vName)) { _model.yi = getDouble("yi"); __yi_canBeChanged__ = true; }
      if("id".equals(_vName)) { _model.id = getInt("id"); __id_canBeChanged__ = true; }
      if("T".equals(_vName)) { _model.T = getDouble("T"); __T_canBeChanged__ = true; }
      if("w".equals(_vName)) { _model.w = getDouble("w"); __w_canBeChanged__ = true; }
      if("v".equals(_vName)) { _model.v = getDouble("v"); __v_canBeChanged__ = true; }
      if("k".equals(_vName)) { _model.k = getDouble("k"); __k_canBeChanged__ = true; }
      if("t2".equals(_vName)) { _model.t2 = getDouble("t2"); __t2_canBeChanged__ = true; }
      if("h".equals(_vName)) { _model.h = getDouble("h"); __h_canBeChanged__ = true; }
      if("c".equals(_vName)) { _model.c = getDouble("c"); __c_canBeChanged__ = true; }
      if("vscale".equals(_vName)) { _model.vscale = getDouble("vscale"); __vscale_canBeChanged__ = true; }
      if("dt2".equals(_vName)) { _model.dt2 = getDouble("dt2"); __dt2_canBeChanged__ = true; }
      if("xt".equals(_vName)) { _model.xt = getDouble("xt"); __xt_canBeChanged__ = true; }
      if("yt".equals(_vName)) { _model.yt = getDouble("yt"); __yt_canBeChanged__ = true; }
      if("vyt".equals(_vName)) { _model.vyt = getDouble("vyt"); __vyt_canBeChanged__ = true; }
      // showv is the one boolean variable; the check box edits it, and it controls whether the
      // three arrow sets are visible.
      if("showv".equals(_vName)) { _model.showv = getBoolean("showv"); __showv_canBeChanged__ = true; }
      if("x2".equals(_vName)) {
        double[] tmpVal = (double[]) getValue("x2").getObject();
        int varDim = tmpVal.length;
        if (varDim > _model.x2.length) varDim = _model.x2.length;
        for (int i = 0; i<varDim; i++) _model.x2[i] = tmpVal[i];
        __x2_canBeChanged__ = true;
      }
      if("y2".equals(_vName)) {
        double[] tmpVal = (double[]) getValue("y2").getObject();
        int varDim = tmpVal.length;
        if (varDim > _model.y2.length) varDim = _model.y2.length;
        for (int i = 0; i<varDim; i++) _model.y2[i] = tmpVal[i];
        __y2_canBeChanged__ = true;
      }
      if("vy2".equals(_vName)) {
        double[] tmpVal = (double[]) getValue("vy2").getObject();
        int varDim = tmpVal.length;
        if (varDim > _model.vy2.length) varDim = _model.vy2.length;
        for (int i = 0; i<varDim; i++) _model.vy2[i] = tmpVal[i];
        __vy2_canBeChanged__ = true;
      }
      if("x1".equals(_vName)) {
        double[] tmpVal = (double[]) getValue("x1").getObject();
        int varDim = tmpVal.length;
        if (varDim > _model.x1.length) varDim = _model.x1.length;
        for (int i = 0; i<varDim; i++) _model.x1[i] = tmpVal[i];
        __x1_canBeChanged__ = true;
      }
      if("y1".equals(_vName)) {
        double[] tmpVal = (double[]) getValue("y1").getObject();
        int varDim = tmpVal.length;
        if (varDim > _model.y1.length) varDim = _model.y1.length;
        for (int i = 0; i<varDim; i++) _model.y1[i] = tmpVal[i];
        __y1_canBeChanged__ = true;
      }
      if("vy1".equals(_vName)) {
        double[] tmpVal = (double[]) getValue("vy1").getObject();
        int varDim = tmpVal.length;
        if (varDim > _model.vy1.length) varDim = _model.vy1.length;
        for (int i = 0; i<varDim; i++) _model.vy1[i] = tmpVal[i];
        __vy1_canBeChanged__ = true;
      }
      if("y0".equals(_vName)) { _model.y0 = getDouble("y0"); __y0_canBeChanged__ = true; }
      if("ty".equals(_vName)) {
        double[] tmpVal = (double[]) getValue("ty").getObject();
        int varDim = tmpVal.length;
        if (varDim > _model.ty.length) varDim = _model.ty.length;
        for (int i = 0; i<varDim; i++) _model.ty[i] = tmpVal[i];
        __ty_canBeChanged__ = true;
      }
      // ys is the one String array; it is copied with the same length clamp as the double arrays,
      // and it feeds the textSet labels.
      if("ys".equals(_vName)) {
        String[] tmpVal = (String[]) getValue("ys").getObject();
        int varDim = tmpVal.length;
        if (varDim > _model.ys.length) varDim = _model.ys.length;
        for (int i = 0; i<varDim; i++) _model.ys[i] = tmpVal[i];
        __ys_canBeChanged__ = true;
      }
    }

    /**
     * Sends model values to the view. _isPlaying and _isPaused are always sent. Every other
     * variable is sent only while its flag is true, so a variable blocked through blockVariable
     * keeps its view value until read(String) or reset clears the block.
     */
    public void propagateValues() {
      // The play and pause state comes from the simulation, not from model fields, and has no
      // block flag.
      setValue("_isPlaying",_simulation.isPlaying());
      setValue("_isPaused",_simulation.isPaused());
      // For arrays, the model's array object is passed to setValue each time this method runs.
      if(__t_canBeChanged__) setValue("t",_model.t);
      if(__dt_canBeChanged__) setValue("dt",_model.dt);
      if(__range_canBeChanged__) setValue("range",_model.range);
      if(__xmin_canBeChanged__) setValue("xmin",_model.xmin);
      if(__xmax_canBeChanged__) setValue("xmax",_model.xmax);
      if(__ymin_canBeChanged__) setValue("ymin",_model.ymin);
      if(__ymax_canBeChanged__) setValue("ymax",_model.ymax);
      if(__size_canBeChanged__) setValue("size",_model.size);
      if(__pi_canBeChanged__) setValue("pi",_model.pi);
      if(__stroke_canBeChanged__) setValue("stroke",_model.stroke);
      if(__npt_canBeChanged__) setValue("npt",_model.npt);
      if(__N_canBeChanged__) setValue("N",_model.N);
      if(__n_canBeChanged__) setValue("n",_model.n);
      if(__x_canBeChanged__) setValue("x",_model.x);
      if(__y_canBeChanged__) setValue("y",_model.y);
      if(__vy_canBeChanged__) setValue("vy",_model.vy);
      if(__d_canBeChanged__) setValue("d",_model.d);
      if(__xi_canBeChanged__) setValue("xi",_model.xi);
      if(__yi_canBeChanged__) setValue("yi",_model.yi);
      if(__id_canBeChanged__) setValue("id",_model.id);
      if(__T_canBeChanged__) setValue("T",_model.T);
      if(__w_canBeChanged__) setValue("w",_model.w);
      if(__v_canBeChanged__) setValue("v",_model.v);
      if(__k_canBeChanged__) setValue("k",_model.k);
      if(__t2_canBeChanged__) setValue("t2",_model.t2);
      if(__h_canBeChanged__) setValue("h",_model.h);
      if(__c_canBeChanged__) setValue("c",_model.c);
      if(__vscale_canBeChanged__) setValue("vscale",_model.vscale);
      if(__dt2_canBeChanged__) setValue("dt2",_model.dt2);
      if(__xt_canBeChanged__) setValue("xt",_model.xt);
      if(__yt_canBeChanged__) setValue("yt",_model.yt);
      if(__vyt_canBeChanged__) setValue("vyt",_model.vyt);
      if(__showv_canBeChanged__) setValue("showv",_model.showv);
      if(__x2_canBeChanged__) setValue("x2",_model.x2);
      if(__y2_canBeChanged__) setValue("y2",_model.y2);
      if(__vy2_canBeChanged__) setValue("vy2",_model.vy2);
      if(__x1_canBeChanged__) setValue("x1",_model.x1);
      if(__y1_canBeChanged__) setValue("y1",_model.y1);
      if(__vy1_canBeChanged__) setValue("vy1",_model.vy1);
      if(__y0_canBeChanged__) setValue("y0",_model.y0);
      if(__ty_canBeChanged__) setValue("ty",_model.ty);
      if(__ys_canBeChanged__) setValue("ys",_model.ys);
    }

    /**
     * Blocks one variable so propagateValues stops pushing its model value into the view. The
     * block lasts until read with the same name, or reset, sets the flag true again. Unknown names
     * are ignored, and blocking an already blocked variable has no further effect.
     */
    public void blockVariable(String _vName) {
      if("t".equals(_vName)) __t_canBeChanged__ = false;
      if("dt".equals(_vName)) __dt_canBeChanged__ = false;
      if("range".equals(_vName)) __range_canBeChanged__ = false;
      if("xmin".equals(_vName)) __xmin_canBeChanged__ = false;
      if("xmax".equals(_vName)) __xmax_canBeChanged__ = false;
      if("ymin".equals(_vName)) __ymin_canBeChanged__ = false;
      if("ymax".equals(_vName)) __ymax_canBeChanged__ = false;
      if("size".equals(_vName)) __size_canBeChanged__ = false;
      if("pi".equals(_vName)) __pi_canBeChanged__ = false;
      if("stroke".equals(_vName)) __stroke_canBeChanged__ = false;
      if("npt".equals(_vName)) __npt_canBeChanged__ = false;
      if("N".equals(_vName)) __N_canBeChanged__ = false;
      if("n".equals(_vName)) __n_canBeChanged__ = false;
      if("x".equals(_vName)) __x_canBeChanged__ = false;
      if("y".equals(_vName)) __y_canBeChanged__ = false;
      if("vy".equals(_vName)) __vy_canBeChanged__ = false;
      if("d".equals(_vName)) __d_canBeChanged__ = false;
      if("xi".equals(_vName)) __xi_canBeChanged__ = false;
      if("yi".equals(_vName)) __yi_canBeChanged__ = false;
      if("id".equals(_vName)) __id_canBeChanged__ = false;
      if("T".equals(_vName)) __T_canBeChanged__ = false;
      if("w".equals(_vName)) __w_canBeChanged__ = false;
      if("v".equals(_vName)) __v_canBeChanged__ = false;
      if("k".equals(_vName)) __k_canBeChanged__ = false;
      if("t2".equals(_vName)) __t2_canBeChanged__ = false;
      if("h".equals(_vName)) __h_canBeChanged__ = false;
      if("c".equals(_vName)) __c_canBeChanged__ = false;
      if("vscale".equals(_vName)) __vscale_canBeChanged__ = false;
      if("dt2".equals(_vName)) __dt2_canBeChanged__ = false;
      if("xt".equals(_vName)) __xt_canBeChanged__ = false;
      if("yt".equals(_vName)) __yt_canBeChanged__ = false;
      if("vyt".equals(_vName)) __vyt_canBeChanged__ = false;
      if("showv".equals(_vName)) __showv_canBeChanged__ = false;
      if("x2".equals(_vName)) __x2_canBeChanged__ = false;
      if("y2".equals(_vName)) __y2_canBeChanged__ = false;
      if("vy2".equals(_vName)) __vy2_canBeChanged__ = false;
      if("x1".equals(_vName)) __x1_canBeChanged__ = false;
      if("y1".equals(_vName)) __y1_canBeChanged__ = false;
      if("vy1".equals(_vName)) __vy1_canBeChanged__ = false;
      if("y0".equals(_vName)) __y0_canBeChanged__ = false;
      if("ty".equals(_vName)) __ty_canBeChanged__ = false;
      if("ys".equals(_vName)) __ys_canBeChanged__ = false;
    }
    
    /**
     * Creates every view element by name on the event dispatch thread, adding each parent before
     * the elements placed inside it. Property strings such as "xmin" or "n" name view variables,
     * strings wrapped in % call the named model method for the value, and plain literals such as
     * "LIGHTGRAY" or "5.0" are fixed settings.
     */
    private void createControl() {
      ((ControlFrame) addElement(new ControlFrame(),"_TOP_SECRET_"))
         .setProperty("waitForReset","true")
         .setProperty("visible","false")
         .setProperty("background","green")
         .setProperty("size","100,100");
      // Every element gives updateAfterModelAction() as its second action, so that call follows
      // each element's own action. The title and size go through translateString with "Frame" and
      // 820 by 440 as defaults.
      drawingFrame = (Component) addElement(new ControlFrame(),"drawingFrame")
         .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
         .setProperty("exit","true")
         .setProperty("waitForReset","true")
         .setProperty("title",_simulation.translateString("View.drawingFrame.title","\"Frame\""))
         .setProperty("layout","border")
         .setProperty("visible","true")
         .setProperty("location","66,67")
         .setProperty("size",_simulation.translateString("View.drawingFrame.size","\"820,440\""))
         .getObject();
      // Axis limits come from the model variables, so changing xmin, xmax, ymin or ymax in the
      // model rescales the panel; with autoscale off, the plotted data never changes the range.
      drawingPanel = (DrawingPanel2D) addElement(new ControlDrawingPanel(),"drawingPanel")
         .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
         .setProperty("position","center")
         .setProperty("parent","drawingFrame")
         .setProperty("autoscaleX","false")
         .setProperty("autoscaleY","false")
         .setProperty("minimumX","xmin")
         .setProperty("maximumX","xmax")
         .setProperty("minimumY","ymin")
         .setProperty("maximumY","ymax")
         .setProperty("square","true")
         .getObject();
      // numberOfElements is bound to n, so the marker count follows the model, and it should not
      // exceed the length of the x and y arrays.
      shapeSet = (Set) addElement(new ControlShapeSet2D(),"shapeSet")
         .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
         .setProperty("parent","drawingPanel")
         .setProperty("numberOfElements","n")
         .setProperty("x","x")
         .setProperty("y","y")
         .setProperty("sizeX","size")
         .setProperty("sizeY","size")
         .setProperty("fillColor","LIGHTGRAY")
         .getObject();
      // sizeX is the literal 0, not a variable, which keeps every arrow vertical; only sizeY, from
      // vy, varies per element.
      arrowSet = (Set) addElement(new ControlArrowSet2D(),"arrowSet")
         .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
         .setProperty("parent","drawingPanel")
         .setProperty("numberOfElements","n")
         .setProperty("x","x")
         .setProperty("y","y")
         .setProperty("sizeX","0")
         .setProperty("sizeY","vy")
         .setProperty("scaley","vscale")
         .setProperty("visible","showv")
         .setProperty("lineColor","RED")
         .setProperty("fillColor","RED")
         .getObject();
      // The size expressions call model methods each time the view asks for the size, so the
      // marker can resize without any variable bound to it.
      shape = (ElementShape) addElement(new ControlShape2D(),"shape")
         .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
         .setProperty("parent","drawingPanel")
         .setProperty("x","xi")
         .setProperty("y","yi")
         .setProperty("sizeX","%_model._method_for_shape_sizeX()%")
         .setProperty("sizeY","%_model._method_for_shape_sizeY()%")
         .setProperty("lineColor","BLUE")
         .setProperty("fillColor","0,0,255,128")
         .getObject();
      // Visibility comes from a model method rather than a variable, so the model decides when
      // this marker appears.
      shape2 = (ElementShape) addElement(new ControlShape2D(),"shape2")
         .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
         .setProperty("parent","drawingPanel")
         .setProperty("x","xt")
         .setProperty("y","yt")
         .setProperty("sizeX","%_model._method_for_shape2_sizeX()%")
         .setProperty("sizeY","%_model._method_for_shape2_sizeY()%")
         .setProperty("visible","%_model._method_for_shape2_visible()%")
         .setProperty("fillColor","YELLOW")
         .getObject();
      // Shares xt, yt with shape2 and vscale with the arrow sets, so its height is on the same
      // scale as theirs; its visibility has its own model method.
      arrow = (ElementArrow) addElement(new ControlArrow2D(),"arrow")
         .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
         .setProperty("parent","drawingPanel")
         .setProperty("x","xt")
         .setProperty("y","yt")
         .setProperty("sizeX","0")
         .setProperty("sizeY","vyt")
         .setProperty("scaley","vscale")
         .setProperty("visible","%_model._method_for_arrow_visible()%")
         .setProperty("lineColor","RED")
         .setProperty("fillColor","RED")
         .getObject();
      // Same layout as shapeSet, but drawn from x1 and y1, with n elements.
      shapeSet2 = (Set) addElement(new ControlShapeSet2D(),"shapeSet2")
         .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
         .setProperty("parent","drawingPanel")
         .setProperty("numberOfElements","n")
         .setProperty("x","x1")
         .setProperty("y","y1")
         .setProperty("sizeX","size")
         .setProperty("sizeY","size")
         .setProperty("fillColor","LIGHTGRAY")
         .getObject();
      // Arrows for the x1, y1 series; sizeY comes from vy1, and visibility is shared with the
      // other arrow sets through showv.
      arrowSet2 = (Set) addElement(new ControlArrowSet2D(),"arrowSet2")
         .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
         .setProperty("parent","drawingPanel")
         .setProperty("numberOfElements","n")
         .setProperty("x","x1")
         .setProperty("y","y1")
         .setProperty("sizeX","0")
         .setProperty("sizeY","vy1")
         .setProperty("scaley","vscale")
         .setProperty("visible","showv")
         .setProperty("lineColor","RED")
         .setProperty("fillColor","RED")
         .getObject();
      // Same as shapeSet2 but drawn from x2 and y2, and filled gray rather than light gray so it
      // stands out.
      shapeSet22 = (Set) addElement(new ControlShapeSet2D(),"shapeSet22")
         .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
         .setProperty("parent","drawingPanel")
         .setProperty("numberOfElements","n")
         .setProperty("x","x2")
         .setProperty("y","y2")
         .setProperty("sizeX","size")
         .setProperty("sizeY","size")
         .setProperty("fillColor","GRAY")
         .getObject();
      // Arrows for the x2, y2 series, with heights taken from vy2.
      arrowSet22 = (Set) addElement(new ControlArrowSet2D(),"arrowSet22")
         .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
         .setProperty("parent","drawingPanel")
         .setProperty("numberOfElements","n")
         .setProperty("x","x2")
         .setProperty("y","y2")
         .setProperty("sizeX","0")
         .setProperty("sizeY","vy2")
         .setProperty("scaley","vscale")
         .setProperty("visible","showv")
         .setProperty("lineColor","RED")
         .setProperty("fillColor","RED")
         .getObject();
      // The element count is fixed at 3 rather than bound to a variable. x comes from a model
      // method, y from the ty array, and the text from ys through the translated default "%ys%".
      // pixelSize true sets the label size in screen pixels.
      textSet = (Set) addElement(new ControlTextSet2D(),"textSet")
         .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
         .setProperty("parent","drawingPanel")
         .setProperty("numberOfElements","3")
         .setProperty("x","%_model._method_for_textSet_x()%")
         .setProperty("y","ty")
         .setProperty("pixelSize","true")
         .setProperty("text",_simulation.translateString("View.textSet.text","%ys%"))
         .setProperty("font","Monospaced,PLAIN,20")
         .setProperty("elementposition","EAST")
         .getObject();
      // Bottom strip of the frame; its border layout holds buttonsPanel on the east side and
      // panel2 in the center.
      panel = (JPanel) addElement(new ControlPanel(),"panel")
         .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
         .setProperty("position","south")
         .setProperty("parent","drawingFrame")
         .setProperty("layout","border")
         .getObject();
      // Horizontal row of the play and pause, step and reset buttons, with a lowered etched
      // border.
      buttonsPanel = (JPanel) addElement(new ControlPanel(),"buttonsPanel")
         .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
         .setProperty("position","east")
         .setProperty("parent","panel")
         .setProperty("layout","HBOX")
         .setProperty("borderType","LOWERED_ETCHED")
         .getObject();
      // The on image is play and the off image is pause. actionOn and actionOff call different
      // model methods, depending on which state the button is in when clicked.
      playPauseButton = (JButton) addElement(new ControlTwoStateButton(),"playPauseButton")
         .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
         .setProperty("parent","buttonsPanel")
         .setProperty("variable","_isPaused")
         .setProperty("imageOn",_simulation.translateString("View.playPauseButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif"))
         .setProperty("actionOn","_model._method_for_playPauseButton_actionOn()")
         .setProperty("imageOff",_simulation.translateString("View.playPauseButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"))
         .setProperty("actionOff","_model._method_for_playPauseButton_actionOff()")
         .getObject();
      // Step button; its label defaults to "step", and a click calls the model's button action
      // method.
      button = (JButton) addElement(new ControlButton(),"button")
         .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
         .setProperty("parent","buttonsPanel")
         .setProperty("text",_simulation.translateString("View.button.text","\"step\""))
         .setProperty("action","_model._method_for_button_action()")
         .getObject();
      // Calls the model's reset action method; its icon comes from translateString with a built-in
      // image path as default.
      resetButton = (JButton) addElement(new ControlButton(),"resetButton")
         .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
         .setProperty("parent","buttonsPanel")
         .setProperty("image",_simulation.translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif"))
         .setProperty("action","_model._method_for_resetButton_action()")
         .getObject();
      // Center of the bottom strip; it holds the sliders for T, v and dt2 and the showv check box
      // in a row.
      panel2 = (JPanel) addElement(new ControlPanel(),"panel2")
         .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
         .setProperty("position","center")
         .setProperty("parent","panel")
         .setProperty("layout","HBOX")
         .getObject();
      // T has fixed bounds of 5.0 to 20.0. dragaction calls its model method while the knob moves,
      // and action calls a separate method when the change is done.
      sliderT = (JSliderDouble) addElement(new ControlSlider(),"sliderT")
         .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
         .setProperty("parent","panel2")
         .setProperty("variable","T")
         .setProperty("minimum","5.0")
         .setProperty("maximum","20.0")
         .setProperty("format",_simulation.translateString("View.sliderT.format","\"T=0.00\""))
         .setProperty("dragaction","_model._method_for_sliderT_dragaction()")
         .setProperty("action","_model._method_for_sliderT_action()")
         .getObject();
      // Unlike sliderT, the bounds of v come from model methods, so the model can change the
      // allowed range at run time.
      sliderv = (JSliderDouble) addElement(new ControlSlider(),"sliderv")
         .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
         .setProperty("parent","panel2")
         .setProperty("variable","v")
         .setProperty("minimum","%_model._method_for_sliderv_minimum()%")
         .setProperty("maximum","%_model._method_for_sliderv_maximum()%")
         .setProperty("format",_simulation.translateString("View.sliderv.format","\"v=0.0\""))
         .setProperty("dragaction","_model._method_for_sliderv_dragaction()")
         .setProperty("action","_model._method_for_sliderv_action()")
         .getObject();
      // dt2 has only a drag action, no release action. Whether the slider can be used at all is
      // decided by a model method through enabled.
      sliderdt2 = (JSliderDouble) addElement(new ControlSlider(),"sliderdt2")
         .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
         .setProperty("parent","panel2")
         .setProperty("variable","dt2")
         .setProperty("minimum","%_model._method_for_sliderdt2_minimum()%")
         .setProperty("maximum","%_model._method_for_sliderdt2_maximum()%")
         .setProperty("format",_simulation.translateString("View.sliderdt2.format","\"dt2=0.00\""))
         .setProperty("enabled","%_model._method_for_sliderdt2_enabled()%")
         .setProperty("dragaction","_model._method_for_sliderdt2_dragaction()")
         .getObject();
      // Writes showv, which all three arrow sets use for visible, so one box shows or hides every
      // velocity arrow.
      checkBoxshowv = (JCheckBox) addElement(new ControlCheckBox(),"checkBoxshowv")
         .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
         .setProperty("parent","panel2")
         .setProperty("variable","showv")
         .setProperty("text",_simulation.translateString("View.checkBoxshowv.text","\"Vy\""))
         .getObject();
      // Sits at the top of the frame. id runs from 0 up to a maximum computed by the model, and
      // dragaction calls the model while the knob moves.
      sliderid = (JSliderDouble) addElement(new ControlSlider(),"sliderid")
         .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
         .setProperty("position","north")
         .setProperty("parent","drawingFrame")
         .setProperty("variable","id")
         .setProperty("minimum","0")
         .setProperty("maximum","%_model._method_for_sliderid_maximum()%")
         .setProperty("format",_simulation.translateString("View.sliderid.format","\"id=0\""))
         .setProperty("dragaction","_model._method_for_sliderid_dragaction()")
         .getObject();
    }

    /**
     * Puts back only the fixed property values, meaning literals and translated strings, on each
     * element. Properties bound to variables or to % model methods are not set here, because they
     * follow the model anyway. Then every block flag is cleared before the superclass reset runs.
     */
    public void reset() {
      ((ControlElement) getElement("drawingFrame"))
        .setProperty("title",_simulation.translateString("View.drawingFrame.title","\"Frame\""))
        .setProperty("visible","true")
        ;
      ((ControlElement) getElement("drawingPanel"))
        .setProperty("autoscaleX","false")
        .setProperty("autoscaleY","false")
        .setProperty("square","true")
        ;
      ((ControlElement) getElement("shapeSet"))
        .setProperty("fillColor","LIGHTGRAY")
        ;
      ((ControlElement) getElement("arrowSet"))
        .setProperty("sizeX","0")
        .setProperty("lineColor","RED")
        .setProperty("fillColor","RED")
        ;
      ((ControlElement) getElement("shape"))
        .setProperty("lineColor","BLUE")
        .setProperty("fillColor","0,0,255,128")
        ;
      ((ControlElement) getElement("shape2"))
        .setProperty("fillColor","YELLOW")
        ;
      ((ControlElement) getElement("arrow"))
        .setProperty("sizeX","0")
        .setProperty("lineColor","RED")
        .setProperty("fillColor","RED")
        ;
      ((ControlElement) getElement("shapeSet2"))
        .setProperty("fillColor","LIGHTGRAY")
        ;
      ((ControlElement) getElement("arrowSet2"))
        .setProperty("sizeX","0")
        .setProperty("lineColor","RED")
        .setProperty("fillColor","RED")
        ;
      ((ControlElement) getElement("shapeSet22"))
        .setProperty("fillColor","GRAY")
        ;
      ((ControlElement) getElement("arrowSet22"))
        .setProperty("sizeX","0")
        .setProperty("lineColor","RED")
        .setProperty("fillColor","RED")
        ;
      ((ControlElement) getElement("textSet"))
        .setProperty("numberOfElements","3")
        .setProperty("pixelSize","true")
        .setProperty("font","Monospaced,PLAIN,20")
        .setProperty("elementposition","EAST")
        ;
      getElement("panel")
        ;
      ((ControlElement) getElement("buttonsPanel"))
        .setProperty("borderType","LOWERED_ETCHED")
        ;
      ((ControlElement) getElement("playPauseButton"))
        .setProperty("imageOn",_simulation.translateString("View.playPauseButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif"))
        .setProperty("imageOff",_simulation.translateString("View.playPauseButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"))
        ;
      ((ControlElement) getElement("button"))
        .setProperty("text",_simulation.translateString("View.button.text","\"step\""))
        ;
      ((ControlElement) getElement("resetButton"))
        .setProperty("image",_simulation.translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif"))
        ;
      getElement("panel2")
        ;
      ((ControlElement) getElement("sliderT"))
        .setProperty("minimum","5.0")
        .setProperty("maximum","20.0")
        .setProperty("format",_simulation.translateString("View.sliderT.format","\"T=0.00\""))
        ;
      ((ControlElement) getElement("sliderv"))
        .setProperty("format",_simulation.translateString("View.sliderv.format","\"v=0.0\""))
        ;
      ((ControlElement) getElement("sliderdt2"))
        .setProperty("format",_simulation.translateString("View.sliderdt2.format","\"dt2=0.00\""))
        ;
      ((ControlElement) getElement("checkBoxshowv"))
        .setProperty("text",_simulation.translateString("View.checkBoxshowv.text","\"Vy\""))
        ;
      ((ControlElement) getElement("sliderid"))
        .setProperty("minimum","0")
        .setProperty("format",_simulation.translateString("View.sliderid.format","\"id=0\""))
        ;
      // Clears every block so that no variable stays frozen after a reset and later
      // propagateValues calls send all model values again.
      __t_canBeChanged__ = true;
      __dt_canBeChanged__ = true;
      __range_canBeChanged__ = true;
      __xmin_canBeChanged__ = true;
      __xmax_canBeChanged__ = true;
      __ymin_canBeChanged__ = true;
      __ymax_canBeChanged__ = true;
      __size_canBeChanged__ = true;
      __pi_canBeChanged__ = true;
      __stroke_canBeChanged__ = true;
      __npt_canBeChanged__ = true;
      __N_canBeChanged__ = true;
      __n_canBeChanged__ = true;
      __x_canBeChanged__ = true;
      __y_canBeChanged__ = true;
      __vy_canBeChanged__ = true;
      __d_canBeChanged__ = true;
      __xi_canBeChanged__ = true;
      __yi_canBeChanged__ = true;
      __id_canBeChanged__ = true;
      __T_canBeChanged__ = true;
      __w_canBeChanged__ = true;
      __v_canBeChanged__ = true;
      __k_canBeChanged__ = true;
      __t2_canBeChanged__ = true;
      __h_canBeChanged__ = true;
      __c_canBeChanged__ = true;
      __vscale_canBeChanged__ = true;
      __dt2_canBeChanged__ = true;
      __xt_canBeChanged__ = true;
      __yt_canBeChanged__ = true;
      __vyt_canBeChanged__ = true;
      __showv_canBeChanged__ = true;
      __x2_canBeChanged__ = true;
      __y2_canBeChanged__ = true;
      __vy2_canBeChanged__ = true;
      __x1_canBeChanged__ = true;
      __y1_canBeChanged__ = true;
      __vy1_canBeChanged__ = true;
      __y0_canBeChanged__ = true;
      __ty_canBeChanged__ = true;
      __ys_canBeChanged__ = true;
      // Runs last, after the element properties and flags are restored.
      super.reset();
    }
}
