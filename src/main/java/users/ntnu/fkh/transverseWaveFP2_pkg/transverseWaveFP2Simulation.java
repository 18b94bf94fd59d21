/*
 * Links the model to its view and sets up the run. The constructor fills the model's
 * back-references, builds the view, sets the frame rate and steps per display, resets with
 * autoplay off and chooses a locale. setViewLocale pushes translated titles, sizes, images and
 * slider formats onto named view elements before the base class finishes the locale change.
 * initMoodle may add a Moodle connection for an applet.
 */
package users.ntnu.fkh.transverseWaveFP2_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.MoodleConnection;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

class transverseWaveFP2Simulation extends Simulation {

  private transverseWaveFP2View mMainView;

  public transverseWaveFP2Simulation(transverseWaveFP2 _model, String _viewName, Frame _parentFrame, URL _codebase, boolean _simulateNow) {
    videoUtil = new VideoUtilClass();
    // A missing or unreadable osp_ejs property is taken to mean the program is not running under
    // EJS.
    try{ setUnderEjs("true".equals(System.getProperty("osp_ejs"))); } catch (Exception __ex) { setUnderEjs(false); }
    setCodebase(_codebase);
    setModel(_model);
    // These assignments let the model reach its simulation and view once construction ends.
    _model._simulation = this;
    mMainView = _model._view = new transverseWaveFP2View(this,_viewName,_parentFrame);
    setView(_model._view);
    // Only an applet captures the drawingFrame window.
    if (_model._isApplet()) _model._getApplet().captureWindow(_model,"drawingFrame");
    setFPS(20);
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
    // Both branches reset and leave autoplay off; they differ only in whether autoplay is cleared
    // before or after the reset.
    if (_simulateNow) { setAutoplay(false); reset(); }
    else { reset(); setAutoplay(false); }
    recreateDescriptionPanel();
    // An applet's locale parameter takes precedence; otherwise the current locale item is applied
    // again.
    if (_model._getApplet()!=null && _model._getApplet().getParameter("locale")!=null) setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false);
    else setLocaleItem(getLocaleItem(),false);
   }
   /**
    * drawingFrame is the only window, and getMainWindow also names it.
    */
   public List<String> getWindowsList() {
   List<String> windowsList = new ArrayList<String>();
    windowsList.add("drawingFrame");
    return windowsList;
  }

  public String getMainWindow() { return "drawingFrame"; }
  protected void setViewLocale() {
    // Each translateString call pairs a translation key with a default text; elements fetched
    // without setProperty get no translated property here.
    mMainView.getConfigurableElement("drawingFrame").setProperty("title",translateString("View.drawingFrame.title","\"Frame\"")).setProperty("size",translateString("View.drawingFrame.size","\"820,440\""));
    mMainView.getConfigurableElement("drawingPanel");
    mMainView.getConfigurableElement("shapeSet");
    mMainView.getConfigurableElement("arrowSet");
    mMainView.getConfigurableElement("shape");
    mMainView.getConfigurableElement("shape2");
    mMainView.getConfigurableElement("arrow");
    mMainView.getConfigurableElement("shapeSet2");
    mMainView.getConfigurableElement("arrowSet2");
    mMainView.getConfigurableElement("shapeSet22");
    mMainView.getConfigurableElement("arrowSet22");
    mMainView.getConfigurableElement("textSet");
    mMainView.getConfigurableElement("panel");
    mMainView.getConfigurableElement("buttonsPanel");
    mMainView.getConfigurableElement("playPauseButton").setProperty("imageOn",translateString("View.playPauseButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif")).setProperty("imageOff",translateString("View.playPauseButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"));
    mMainView.getConfigurableElement("button").setProperty("text",translateString("View.button.text","\"step\""));
    mMainView.getConfigurableElement("resetButton").setProperty("image",translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif"));
    mMainView.getConfigurableElement("panel2");
    mMainView.getConfigurableElement("sliderT").setProperty("format",translateString("View.sliderT.format","\"T=0.00\""));
    mMainView.getConfigurableElement("sliderv").setProperty("format",translateString("View.sliderv.format","\"v=0.0\""));
    mMainView.getConfigurableElement("sliderdt2").setProperty("format",translateString("View.sliderdt2.format","\"dt2=0.00\""));
    mMainView.getConfigurableElement("checkBoxshowv").setProperty("text",translateString("View.checkBoxshowv.text","\"Vy\""));
    mMainView.getConfigurableElement("sliderid").setProperty("format",translateString("View.sliderid.format","\"id=0\""));
    // The base class runs last, after the element properties are set.
    super.setViewLocale();
  }


  // Opens a Moodle connection only when all required applet parameters are present
  public LauncherApplet initMoodle() {
    LauncherApplet myApplet = super.initMoodle();
    if (myApplet!=null && myApplet.getParameter("moodle_upload_file")!=null
        && myApplet.getParameter("ejsapp_id")!=null && myApplet.getParameter("user_id")!=null
        && myApplet.getParameter("context_id")!=null && myApplet.getParameter("language")!=null
        && myApplet.getParameter("username")!=null) {
      moodle = new MoodleConnection(myApplet,this);
    }
    // The applet is returned whether or not a connection was opened; moodle is left unchanged when
    // any parameter is missing.
    return myApplet;
  }
}
