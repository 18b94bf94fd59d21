// Stand-in for the EJS library's Simulation: the life cycle of a model and its view,
// played by a Swing timer, and the translation of the view's texts.
package org.colos.ejs.library;

import java.net.URL;
import java.util.List;

import javax.swing.Timer;

import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

public abstract class Simulation {
  public VideoUtilClass videoUtil;
  public MoodleConnection moodle;
  private static String pathToLibrary;
  private Model model;
  private View view;
  private URL codebase;
  private boolean underEjs, autoplay, ended;
  private int stepsPerDisplay = 1;
  private LocaleItem localeItem = LocaleItem.getLocaleItem("default");
  private final Timer timer = new Timer(50, e -> {
    for (int i = 0; i < stepsPerDisplay; i++) stepModel();
    view.update();
  });

  public static void setPathToLibrary(String path) { pathToLibrary = path; }

  public abstract List<String> getWindowsList();

  public abstract String getMainWindow();

  public void setUnderEjs(boolean underEjs) { this.underEjs = underEjs; }

  public void setCodebase(URL codebase) { this.codebase = codebase; }

  public void setModel(Model model) {
    this.model = model;
    initMoodle();
  }

  public Model getModel() { return model; }

  public void setView(View view) { this.view = view; }

  public void setFPS(int fps) { timer.setDelay(1000 / fps); }

  public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }

  public void setAutoplay(boolean autoplay) { this.autoplay = autoplay; }

  // This program takes its options in _common_initialization; none are left for the simulation.
  public void processArguments(String[] args) { }

  // The model has no description pages to show.
  public void recreateDescriptionPanel() { }

  public LauncherApplet initMoodle() { return model._getApplet(); }

  public void reset() {
    pause();
    model._resetModel();
    model._initializeModel();
    view.reset();
    model._updateModel();
    view.update();
    if (autoplay) play();
  }

  public void initialize() {
    model._initializeModel();
    model._updateModel();
    view.update();
  }

  public void step() {
    if (ended) return;
    stepModel();
    view.update();
  }

  private void stepModel() {
    model._stepModel();
    model._updateModel();
  }

  public void play() { if (!ended) timer.start(); }

  public void pause() { timer.stop(); }

  public boolean isPlaying() { return timer.isRunning(); }

  public boolean isPaused() { return !timer.isRunning(); }

  public void setEnded() {
    ended = true;
    pause();
  }

  public void updateAfterModelAction() {
    model._updateModel();
    view.update();
  }

  public LocaleItem getLocaleItem() { return localeItem; }

  public void setLocaleItem(LocaleItem item, boolean updateDescription) {
    if (item != null) localeItem = item;
    setViewLocale();
  }

  // The library's own part of the view has no texts to translate.
  protected void setViewLocale() { }

  public String translateString(String key, String defaultValue) {
    String translation = Model.__translatorUtil.getString(localeItem, key);
    return translation == null ? defaultValue : translation;
  }
}
