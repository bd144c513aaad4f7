/*
 * Opens each of the four feature screens from the home activity and checks what it shows and
 * keeps. A screen is reached by tapping its image on main and following the intent that main
 * started. Texts are compared with literal lookups for the current language, so the checks do not
 * depend on which card was drawn. Shared statics such as main._nlastcarta and the arrays in tarot
 * are read directly, and Init.txt shows what the card of the day saved.
 */
package com.NordeVio.TarotAmor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.TextView;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import org.junit.Test;

import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

/** The card of the day, the meanings, the love tarot and the oracle, opened from the home screen. */
public class ScreensTest extends AppTest {
  private static String text(ScrollViewWrapper sv) {
    // Returns the text of the last child of the scroll view's inner panel.
    ViewGroup panel = sv.getPanel().getObject();
    return ((TextView) panel.getChildAt(panel.getChildCount() - 1)).getText().toString();
  }

  private static boolean showsACard(ViewWrapper<?> v) {
    // A card image set as the background is a BitmapDrawable; an empty place has some other kind
    // of background, or none.
    return v.getObject().getBackground() instanceof BitmapDrawable;
  }

  private static arcanodia openCardOfTheDay(main m) {
    tapAt(m, 90, 100); // img_btcartadia
    return follow(m, arcanodia.class);
  }

  @Test
  public void anotherDayDrawsTheCardOfTheDayAndKeepsIt() throws Exception {
    main m = startMain();
    // Setting the last draw to yesterday forces a new card to be drawn when the screen opens.
    main._nlastdiaaño = main._ndiaaño - 1;
    arcanodia a = openCardOfTheDay(m);
    int card = main._nlastcarta;
    String pos = main._slastpos;
    // The draw stores today, the card and its position both in main's statics and in Init.txt.
    assertEquals(main._ndiaaño, main._nlastdiaaño);
    assertEquals(String.valueOf(main._ndiaaño), init("Lastdiaaño"));
    assertEquals(String.valueOf(card), init("Lastcarta"));
    assertEquals(pos, init("Lastpos"));
    assertEquals(literal("Arcano" + card), a._lb_signifa.getObject().getText().toString());
    assertEquals(literal("Signif" + pos + card), text(a._sv_2));
    assertEquals(pos.equals("I") ? 180f : 0f, a._img_cartaa.getObject().getRotation(), 0);
    assertTrue(showsACard(a._img_cartaa));
    tapAt(a, 302, 400); // bt_salir6
    assertTrue(a.isFinishing());
    // Reopening on the same day shows the same card instead of drawing again.
    arcanodia again = openCardOfTheDay(m);
    assertEquals(card, main._nlastcarta);
    assertEquals(a._lb_signifa.getObject().getText().toString(), again._lb_signifa.getObject().getText().toString());
  }

  @Test
  public void theSameDayShowsTheKeptCardReversed() throws Exception {
    // No day is written here; the test expects the kept card 9, in position I, to be shown and
    // Init.txt to stay as it was.
    writeInit("Lastcarta", "9", "Lastpos", "I");
    main m = startMain();
    arcanodia a = openCardOfTheDay(m);
    assertEquals("The Hermit", a._lb_signifa.getObject().getText().toString());
    assertEquals(literal("SignifI9"), text(a._sv_2));
    assertEquals(180f, a._img_cartaa.getObject().getRotation(), 0);
    assertEquals("9", init("Lastcarta"));
  }

  @Test
  public void theMeaningsStepThroughTheDeck() throws Exception {
    main m = startMain();
    tapAt(m, 37, 147); // img_btsignificado
    significado s = follow(m, significado.class);
    assertEquals("The Fool", s._lb_signif.getObject().getText().toString());
    assertEquals(literal("SignifD0") + "\n\n" + literal("SignifI0"), text(s._sv_1));
    assertTrue(showsACard(s._img_carta));
    tapAt(s, 185, 400); // img_dcha
    assertEquals("The Magician", s._lb_signif.getObject().getText().toString());
    // Stepping replaces the text view rather than adding another, so the panel holds one child.
    assertEquals(1, s._sv_1.getPanel().getObject().getChildCount());
    tapAt(s, 302, 400); // bt_salir5
    assertTrue(s.isFinishing());
  }

  @Test
  public void theMeaningsWrapAtBothEnds() throws Exception {
    main m = startMain();
    tapAt(m, 37, 147);
    significado s = follow(m, significado.class);
    tapAt(s, 134, 400); // img_izda
    // Going left from card 0 wraps to the last index, 21, and going right from 21 wraps back to 0.
    assertEquals(21, significado._ncarta);
    assertEquals("The World", s._lb_signif.getObject().getText().toString());
    tapAt(s, 185, 400); // img_dcha
    assertEquals(0, significado._ncarta);
  }

  private static tarot openTarot(main m) {
    tapAt(m, 280, 150); // img_bttarot
    return follow(m, tarot.class);
  }

  @Test
  public void theLoveTarotReadsFourDrawnCards() throws Exception {
    main m = startMain();
    tarot t = openTarot(m);
    assertEquals(literal("ElegirCartas"), t._lb1.getObject().getText().toString());
    // Indices 0, 5, 10 and 15 pick four different cards from the row.
    for (int i = 0; i < 4; i++)
      tap(t._fila[i * 5]);
    // After four choices the spread is full, so this tap is ignored and the card stays in the row.
    tap(t._fila[1]); // a fifth card has no place
    assertTrue(t._fila[1].getVisible());
    tapAt(t, 213, 400); // bt_leer
    resultarot r = follow(t, resultarot.class);
    String reading = text(r._sv_1);
    String[] titles = {"You", "Him", "Situation", "Outcome"};
    // The four chosen cards are all different.
    assertEquals(4, new HashSet<>(Arrays.asList(tarot._elegidas[0], tarot._elegidas[1], tarot._elegidas[2], tarot._elegidas[3])).size());
    int from = 0;
    // The reading lists You, Him, Situation and Outcome, each with the card's name and D meaning.
    // Each search starts where the previous match ended, so the order is checked as well.
    for (int i = 0; i < 4; i++) {
      String place = titles[i] + ": " + literal("Arcano" + tarot._elegidas[i]) + "\n" + literal("SignifD" + tarot._elegidas[i]);
      assertTrue(reading.indexOf(place, from) >= from);
      from = reading.indexOf(place, from) + place.length();
    }
    tapAt(r, 304, 400); // bt_salir3
    assertTrue(r.isFinishing());
  }

  @Test
  public void cardsFillThePlacesInOrderAndLeaveTheRow() throws Exception {
    tarot t = openTarot(startMain());
    List<ViewWrapper<?>> places = Arrays.asList(t._img_tu, t._img_el, t._img_situacion, t._img_resultado);
    tap(t._fila[7]);
    tap(t._fila[3]);
    // A tapped index chooses the card that _baraja holds there, and chosen cards fill the places
    // in tap order.
    assertEquals(tarot._baraja[7], tarot._elegidas[0]);
    assertEquals(tarot._baraja[3], tarot._elegidas[1]);
    assertFalse(t._fila[7].getVisible());
    assertTrue(showsACard(places.get(0)) && showsACard(places.get(1)));
    assertFalse(showsACard(places.get(2)) || showsACard(places.get(3)));
    // With fewer than four cards, reading starts nothing and shows a reminder instead.
    tapAt(t, 213, 400); // bt_leer with two cards
    assertNull(shadowOf(t).getNextStartedActivity());
    assertEquals("Choose four cards before reading the spread", t._lb1.getObject().getText().toString());
    // Dealing again brings every card back to the row, empties the places, sets the count to 0 and
    // restores the prompt.
    tapAt(t, 105, 400); // bt_start deals again
    assertTrue(t._fila[7].getVisible());
    assertEquals(0, tarot._ncartas);
    assertFalse(showsACard(places.get(0)));
    assertEquals(literal("ElegirCartas"), t._lb1.getObject().getText().toString());
  }

  private static moldar openOracle(main m) {
    tapAt(m, 160, 90); // img_btoraculo
    return follow(m, moldar.class);
  }

  @Test
  public void theOracleAnswersAfterThePulse() throws Exception {
    moldar o = openOracle(startMain());
    tapAt(o, 159, 400); // bt_sino
    // The button starts one animation on the image, and the answer is read after it.
    assertEquals(1, shadowOf(o._img_animation.getObject()).getAnimations().size());
    // Waiting 2000 ms lets the pulse end before the answer is checked.
    idle(2000);
    assertTrue(Arrays.asList("Yes", "No").contains(o._lbrespuesta.getObject().getText().toString()));
    tapAt(o, 301, 369); // bt_salir6
    assertTrue(o.isFinishing());
  }

  @Test
  public void eachOracleButtonDrawsFromItsOwnSet() throws Exception {
    moldar o = openOracle(startMain());
    String[][] sets = {{"Deseo1", "Deseo2", "Deseo3", "Deseo4"}, {"SI", "NO"}, {"Prediccion1", "Prediccion2", "Prediccion3", "Prediccion4"}};
    int[] x = {55, 159, 263}; // bt_deseo, bt_sino, bt_oraculo
    // Eight draws from each button must land only in that button's own set of literals; x holds
    // the three buttons' positions on the row at y 400.
    for (int b = 0; b < 3; b++) {
      HashSet<String> own = new HashSet<>();
      for (String code : sets[b])
        own.add(literal(code));
      for (int i = 0; i < 8; i++) {
        tapAt(o, x[b], 400);
        idle(2000);
        assertTrue(own.contains(o._lbrespuesta.getObject().getText().toString()));
      }
    }
    assertNotEquals("", o._lbrespuesta.getObject().getText().toString());
  }
}
