/*
 * Checks the promo panel class clpromos and the helpers in functions by calling them with main's
 * context, as the app's modules do. A started main supplies the 320 by 470 activity and its panels
 * and labels as parents. Assertions then read back view geometry, texts, the dialog message and
 * the intents started from main. The promo tests cover centring, slot placement, a slot's store
 * link, the close button, and which slot numbers and parents are accepted.
 */
package com.NordeVio.TarotAmor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.TextView;
import org.junit.Test;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

/** The class clpromos and the code module functions, called as the app's modules call them. */
public class ClassesTest extends AppTest {
  /**
   * Neither the content nor the size of the picture is checked; it only has to be a loaded bitmap.
   */
  private static CanvasWrapper.BitmapWrapper picture() {
    return AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
  }

  @Test
  public void promosLayOutNineSlotsWhoseTapOpensTheStorePage() throws Exception {
    main m = startMain();
    clpromos p = new clpromos();
    // An empty string means success; the 200 by 300 panel is centred in the 320 by 470 activity.
    assertEquals("", p._initialize(m.activityBA, m, m._activity.getObject(), 200, 300));
    // The left is 60 = (320 - 200) / 2, and the top below is 85 = (470 - 300) / 2.
    assertEquals(60, p._pnlfondo.getLeft());
    assertEquals(85, p._pnlfondo.getTop());
    p._add(1, picture(), "One", "com.example.one");
    p._add(9, picture(), "Nine", "com.example.nine");
    // rows of 300 * 0.65 / 3 = 65 from 75, square pictures of 65 - 30, centred in thirds of 200
    assertEquals(15, p._buttons[1].getLeft());
    assertEquals(75, p._buttons[1].getTop());
    assertEquals(35, p._buttons[1].getWidth());
    // Slot 9 sits in the third row and column, so its top is 75 + 2 * 65 = 205, and its label
    // starts under the 35-pixel picture at 205 + 35 = 240.
    assertEquals(149, p._buttons[9].getLeft());
    assertEquals(205, p._buttons[9].getTop());
    assertEquals("Nine", p._labels[9].getObject().getText().toString());
    assertEquals(240, p._labels[9].getTop());
    // The setters are called after the slots are filled and still reach the title, the promo text,
    // the close button and the text size.
    p._settitulo("Promos");
    p._settextopromo("More apps");
    p._setbuttontext("Close");
    p._settextsize(15);
    assertEquals("Promos", p._lbtitulo.getObject().getText().toString());
    assertEquals("More apps", p._lbtextopromo.getObject().getText().toString());
    assertEquals("Close", p._btsalir.getObject().getText().toString());
    assertEquals(15f, p._lbtextopromo.getTextSize(), 0.01);
    p._show();
    assertTrue(p._pnlfondo.getVisible());
    // Tapping a slot opens the store's details page for the package name that was given to add.
    tap(p._buttons[9]);
    Intent store = shadowOf(m).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, store.getAction());
    assertEquals("market://details?id=com.example.nine", store.getDataString());
    // The close button hides the panel again.
    tap(p._btsalir);
    assertFalse(p._pnlfondo.getVisible());
  }

  @Test
  public void promosTakeSlotsOneToNineOnActivitiesAndPanelsOnly() throws Exception {
    main m = startMain();
    clpromos p = new clpromos();
    // Here the parent is a panel; its width of 320 centres the 100-pixel panel at 110.
    p._initialize(m.activityBA, m, m._pnl_settings.getObject(), 100, 100);
    assertEquals((320 - 100) / 2, p._pnlfondo.getLeft());
    ViewGroup panel = p._pnlfondo.getObject();
    int views = panel.getChildCount();
    String[] message = new String[1];
    // The positive button is pressed, and the dialog's message text is copied out for the check
    // below.
    answerNextDialog(DialogInterface.BUTTON_POSITIVE, d -> message[0] = ((TextView) d.findViewById(android.R.id.message)).getText().toString());
    // Slot 0 lies outside 1 to 9, so add shows a message and adds no view.
    p._add(0, picture(), "Zero", "com.example.zero");
    // This gives the posted answer time to run on the main looper.
    idle(10);
    assertEquals("Máximo 9 imágenes", message[0]);
    assertEquals(views, panel.getChildCount());
    // A label is neither an activity nor a panel, so initialize refuses it and returns "false".
    assertEquals("false", new clpromos()._initialize(m.activityBA, m, m._lb_cartadia.getObject(), 100, 100));
  }

  @Test
  public void escalarScalesSizeAndPlaceAndClampsThePlaceAtZero() throws Exception {
    main m = startMain();
    LabelWrapper label = new LabelWrapper();
    label.Initialize(m.activityBA, "");
    m._panel1.AddView(label.getObject(), 30, -10, 40, 21);
    // The first factor scales height and top, and the second scales width and left. So 21 * 1.5 =
    // 31.5 becomes 31, -10 * 1.5 = -15 is clamped to 0, 40 * 0.5 = 20, and 30 * 0.5 = 15.
    functions._escalar(m.activityBA, AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), label.getObject()), 1.5, 0.5);
    assertEquals(31, label.getHeight());
    assertEquals(0, label.getTop());
    assertEquals(20, label.getWidth());
    assertEquals(15, label.getLeft());
  }

  @Test
  public void thePhysicalSizeIsTheDiagonalInInches() throws Exception {
    main m = startMain();
    // The expected value assumes 160 pixels per inch: sqrt(320² + 470²) is about 568.6 pixels,
    // which is about 3.55 inches.
    assertEquals(Math.sqrt(320 * 320 + 470 * 470) / 160, functions._getdevicephysicalsize(m.activityBA), 0.001);
  }

  @Test
  public void myTimerWaitsTheGivenMilliseconds() throws Exception {
    long start = System.nanoTime();
    // Only a lower bound is checked, since the wait may run longer on a busy machine.
    functions._my_timer(null, 40);
    assertTrue((System.nanoTime() - start) / 1_000_000 >= 40);
  }

  @Test
  public void theStorePageAndTheMailAreOpened() throws Exception {
    main m = startMain();
    // Opens the app's own store page as a web link; send_mail below passes its mailto URI
    // unchanged as the data of a send-to intent.
    functions._access_market(m.activityBA);
    Intent store = shadowOf(m).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, store.getAction());
    assertEquals("https://play.google.com/store/apps/details?id=com.NordeVio.TarotAmor", store.getDataString());
    functions._send_mail(m.activityBA, "mailto:amor@example.com");
    Intent mail = shadowOf(m).getNextStartedActivity();
    assertEquals(Intent.ACTION_SENDTO, mail.getAction());
    assertEquals("mailto:amor@example.com", mail.getDataString());
  }
}
