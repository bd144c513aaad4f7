/*
 * Gives each test a freshly started app on an emulated device, plus helpers that act as its user.
 * Before every test, the module statics and the music player's media are reset. Tests then start
 * main, follow the activities it launches, tap views or window coordinates, press back and answer
 * modal dialogs. Each of these actions ends by running the main looper for a short time, so posted
 * work has run before the next assertion.
 */
package com.NordeVio.TarotAmor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.Consumer;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import anywheresoftware.b4a.objects.ViewWrapper;

/** The host's part: the device, a fresh process for each test, and a user's taps and keys. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
  /**
   * These are the modules whose isFirst flag is set back to true before each test.
   */
  static final Class<?>[] MODULES = {main.class, tarot.class, resultarot.class, significado.class, arcanodia.class, moldar.class};

  @Before
  public void freshProcess() throws Exception {
    // Every media source reports a length of 3,600,000 ms (one hour) and no preparation delay, so
    // the background music can be prepared and played.
    ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(3_600_000, 0));
    // The statics otherwise keep their values from an earlier test, so these resets make each
    // start behave like the first start of a new process.
    for (Class<?> c : MODULES) setStatic(c, "isFirst", true);
    setStatic(main.class, "processGlobalsRun", false);
  }

  /**
   * Reflection with setAccessible lets the reset reach a field whatever its access; a wrong name
   * throws NoSuchFieldException and fails the test.
   */
  static void setStatic(Class<?> c, String name, Object value) throws Exception {
    Field f = c.getDeclaredField(name);
    f.setAccessible(true);
    f.set(null, value);
  }

  /** Init.txt as a former run left it. */
  static void writeInit(String... keysAndValues) throws Exception {
    // Arguments alternate key and value; an odd count throws ArrayIndexOutOfBoundsException on the
    // last key. The file is written in properties format as UTF-8 text, so a key with a non-ASCII
    // letter such as Lastdiaaño is kept as written.
    java.util.Properties p = new java.util.Properties();
    for (int i = 0; i < keysAndValues.length; i += 2)
      p.setProperty(keysAndValues[i], keysAndValues[i + 1]);
    try (java.io.Writer w = new java.io.OutputStreamWriter(new java.io.FileOutputStream(
        new java.io.File(org.robolectric.RuntimeEnvironment.getApplication().getFilesDir(), "Init.txt")),
        java.nio.charset.StandardCharsets.UTF_8)) {
      p.store(w, null);
    }
  }

  static String init(String key) throws Exception {
    // String.valueOf turns a missing key into the text "null" rather than throwing.
    return String.valueOf(anywheresoftware.b4a.keywords.Common.File.ReadMap(main._dbfiledir, "Init.txt").Get(key));
  }

  static String literal(String code) throws Exception {
    // Looks up the text for code in the language held in main._sidioma, so the result changes
    // after a language switch.
    return functions._lee_literal(null, main._sidioma, code);
  }

  static void idle(long ms) {
    // Advances the paused main looper's clock by ms, running every task that falls due in that
    // time.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
  }

  static main startMain() {
    // setup runs create, start and resume; the idle that follows lets work posted during startup
    // run.
    main m = Robolectric.buildActivity(main.class).setup().get();
    idle(100);
    return m;
  }

  /** Starts the activity that from asked for, as Android would. */
  static <T extends Activity> T follow(Activity from, Class<T> cls) {
    // Fails with a NullPointerException if from started nothing, and with an assertion error if it
    // started another class.
    Intent intent = shadowOf(from).getNextStartedActivity();
    assertEquals(cls.getName(), intent.getComponent().getClassName());
    // Building from the same intent passes along any extras the caller put into it.
    T a = Robolectric.buildActivity(cls, intent).setup().get();
    idle(100);
    return a;
  }

  static void tap(ViewWrapper<?> v) {
    v.getObject().performClick();
    idle(100);
  }

  /** A finger down and up at x, y of the activity's window. */
  static void tapAt(Activity a, float x, float y) {
    press(a, x, y);
    idle(100);
  }

  static void press(Activity a, float x, float y) {
    // Dispatching at the decor view lets normal hit testing pick whichever view lies under x, y,
    // as a real finger would.
    View decor = a.getWindow().getDecorView();
    long t = SystemClock.uptimeMillis();
    decor.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
    decor.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
  }

  static void back(Activity a) {
    // Both the down and the up event are sent, since a key handler may act on either one.
    a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    idle(100);
  }

  /**
   * Arms the user's answer to the next modal question: once it shows, seen gets it on the main
   * thread, then the button which (DialogInterface.BUTTON_*) is tapped.
   */
  static void answerNextDialog(int which, Consumer<AlertDialog> seen) {
    // The dialog already showing is remembered, so only a newly opened one is answered.
    Dialog before = ShadowDialog.getLatestDialog();
    // Polling runs on its own thread and hands the answer to the main looper, the thread that owns
    // the dialog's views.
    Thread user = new Thread(() -> {
      // The thread checks up to 1000 times, 10 ms apart, for about ten seconds in all; if no new
      // dialog shows by then, it ends without answering.
      for (int i = 0; i < 1000; i++) {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != before && d instanceof AlertDialog && d.isShowing()) {
          new Handler(Looper.getMainLooper()).post(() -> {
            seen.accept((AlertDialog) d);
            ((AlertDialog) d).getButton(which).performClick();
          });
          return;
        }
        try { Thread.sleep(10); } catch (InterruptedException e) { return; }
      }
    });
    // As a daemon thread, it cannot keep the test JVM alive while it is still waiting.
    user.setDaemon(true);
    user.start();
  }
}
