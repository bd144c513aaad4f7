package com.NordeVio.TarotAmor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.FileOutputStream;
import java.util.ArrayDeque;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: main created the way Android creates it, under Robolectric, then the steps of the
 * system property "steps" played as a user would, e.g.
 *   mvn -B test -Dtest=StartApp -Dsteps="tap:150,440 tap:22,445 answer:no wait:500 back"
 * tap:X,Y taps the screen; back presses the back key; answer:yes|no|cancel answers the modal
 * question that the tap before it opens; wait:MS lets time pass. After the start and each step the
 * screen is saved as target/screen-N.png and its visible texts are printed.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {
  private final ArrayDeque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
  private int shot;

  @Test
  public void start() throws Exception {
    stack.push(Robolectric.buildActivity(main.class).setup());
    idle(100);
    show("start", stack.peek().get());
    String[] steps = System.getProperty("steps", "").trim().split("\\s+");
    for (int i = 0; i < steps.length && !stack.isEmpty(); i++) {
      String step = steps[i];
      Activity a = stack.peek().get();
      if (step.startsWith("tap:")) {
        String[] xy = step.substring(4).split(",");
        if (i + 1 < steps.length && steps[i + 1].startsWith("answer:"))
          answerNextDialog(button(steps[i + 1].substring(7)), d -> show("question", d.getWindow().getDecorView()));
        tapAt(a, Float.parseFloat(xy[0]), Float.parseFloat(xy[1]));
      } else if (step.equals("back")) {
        back(a);
      } else if (step.startsWith("wait:")) {
        idle(Long.parseLong(step.substring(5)));
      } else if (!step.startsWith("answer:") && !step.isEmpty()) {
        throw new IllegalArgumentException("unknown step " + step);
      }
      followActivities();
      if (!stack.isEmpty())
        show(step, stack.peek().get());
    }
  }

  private static int button(String answer) {
    return answer.equals("yes") ? DialogInterface.BUTTON_POSITIVE
        : answer.equals("no") ? DialogInterface.BUTTON_NEGATIVE : DialogInterface.BUTTON_NEUTRAL;
  }

  /** Starts the app's activities that were asked for, prints the intents that leave the app, and closes finished ones. */
  private void followActivities() throws ClassNotFoundException {
    Intent next;
    while ((next = shadowOf(stack.peek().get()).getNextStartedActivity()) != null) {
      if (next.getComponent() != null && next.getComponent().getPackageName().equals("com.NordeVio.TarotAmor")) {
        stack.peek().pause().stop();
        stack.push(Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup());
        idle(100);
      } else {
        System.out.println("Leaves the app: " + next + " " + next.getExtras());
      }
    }
    while (!stack.isEmpty() && stack.peek().get().isFinishing()) {
      stack.pop().pause().stop().destroy();
      if (stack.isEmpty())
        System.out.println("The app closed.");
      else
        stack.peek().restart().start().resume();
      idle(100);
    }
  }

  private void show(String step, Activity a) {
    show(step, a.getWindow().getDecorView());
  }

  /** Saves the view as target/screen-N.png and prints its visible texts. */
  private void show(String step, View root) {
    if (root.getWidth() == 0) { // a modal question's window, not laid out while the app waits for it
      root.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.AT_MOST), View.MeasureSpec.UNSPECIFIED);
      root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
    }
    Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(b));
    String file = "target/screen-" + (shot++) + ".png";
    try (FileOutputStream out = new FileOutputStream(file)) {
      b.compress(Bitmap.CompressFormat.PNG, 100, out);
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
    StringBuilder texts = new StringBuilder();
    collect(root, root, texts);
    System.out.println("== " + step + " -> " + file + texts);
  }

  private static void collect(View root, View v, StringBuilder texts) {
    Rect r = new Rect(0, 0, v.getWidth(), v.getHeight());
    ((ViewGroup) root).offsetDescendantRectToMyCoords(v, r);
    if (!v.isShown() || !r.intersect(0, 0, root.getWidth(), root.getHeight()))
      return;
    if (v instanceof TextView && ((TextView) v).getText().length() > 0)
      texts.append("\n  ").append(((TextView) v).getText().toString().replace("\n", " / "));
    if (v instanceof ViewGroup)
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
        collect(root, ((ViewGroup) v).getChildAt(i), texts);
  }
}
