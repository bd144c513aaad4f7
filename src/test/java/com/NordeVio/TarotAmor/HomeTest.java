/*
 * Drives the home activity main as a user would, and checks what the app shows, stores and starts.
 * Most taps go to window coordinates on the 320 by 470 screen, with the target view named beside
 * them, so the layout computed by the designer script is exercised too. Assertions read labels,
 * the settings saved in Init.txt, the music player, button colours, the promo web view's URL,
 * started intents and the activity lifecycle. Tests that begin with writeInit show how a former
 * run's settings are read back at start.
 */
package com.NordeVio.TarotAmor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import java.util.Locale;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import anywheresoftware.b4a.objects.ViewWrapper;

/** The home screen's jobs, through main as the app joins it. */
public class HomeTest extends AppTest {
  /**
   * Samples one pixel of the button's bitmap background; only a change of colour between states is
   * compared, never a particular value.
   */
  private static int color(ViewWrapper<?> v) {
    return ((BitmapDrawable) v.getObject().getBackground()).getBitmap().getPixel(24, 24);
  }

  /**
   * Returns the last URL loaded into the promo's web view, which changes with the language.
   */
  private static String url(main m) {
    return shadowOf(m._autopubli1._webview1.getObject()).getLastLoadedUrl();
  }

  @Test
  public void startCopiesTheDatabaseWritesEverySettingAndShowsTheTexts() throws Exception {
    main m = startMain();
    // The test device's default locale is English, so a first start picks EN.
    assertEquals("EN", main._sidioma);
    assertEquals("Card of the day", m._lb_cartadia.getObject().getText().toString());
    assertEquals("Meanings", m._lb_significado.getObject().getText().toString());
    assertEquals("Oracle", m._lb_oraculo.getObject().getText().toString());
    assertEquals("Love tarot", m._lb_tarot.getObject().getText().toString());
    assertTrue(new java.io.File(main._dbfiledir, "TarotAmor.db").exists());
    assertEquals("EN", init("Idioma"));
    assertEquals("true", init("Musica"));
    // The last draw day defaults to today's day of the year, held in main._ndiaaño, with card 0 in
    // position D.
    assertEquals(String.valueOf(main._ndiaaño), init("Lastdiaaño"));
    assertEquals("0", init("Lastcarta"));
    assertEquals("D", init("Lastpos"));
    assertEquals("true", init("Publi"));
    assertEquals("false", init("Voto"));
    // Startup begins the star animation and the music, which is on by default.
    assertTrue(m._img_star1.getObject().getAnimation().hasStarted());
    assertTrue(main._mpmusica.IsPlaying());
  }

  @Test
  public void theDesignerScriptPlacesTheViews() throws Exception {
    main m = startMain();
    View label = (View) m._lb_cartadia.getObject(); // placed at img_btcartadia's left, under it
    assertEquals(320, m._activity.getWidth());
    // The left is 0.2 * 320 = 64. The top is 75 + 51 = 126, the truncated 16% of the height plus
    // 16% of the width, and the width is 96.
    assertEquals((int) (0.2 * 320), label.getLeft());
    assertEquals((int) (0.16 * 470) + (int) (0.16 * 320), label.getTop());
    assertEquals((int) (0.3 * 320), label.getWidth());
  }

  @Test
  public void theBottomBarShowsAndHides() throws Exception {
    main m = startMain();
    assertFalse(m._panel1.getVisible());
    // The settings button shows panel1, and bt_salir1 hides it again.
    tapAt(m, 198, 374); // bt_settings
    assertTrue(m._panel1.getVisible());
    tapAt(m, 295, 450); // bt_salir1
    assertFalse(m._panel1.getVisible());
  }

  @Test
  public void theLanguageIsChosenSavedAndTheLabelsRetranslated() throws Exception {
    main m = startMain();
    tapAt(m, 198, 374); // bt_settings
    tapAt(m, 20, 450); // bt_idioma
    // Waiting 700 ms lets the settings panel finish sliding up.
    idle(700);
    // Since (int) (0.35 * 470) = 164, the panel stops at 306, with its bottom at the window's
    // edge.
    assertEquals(470 - (int) (0.35 * 470), m._pnl_settings.getTop());
    assertEquals("English", m._lb_idioma.getObject().getText().toString());
    // Choosing a language at once retranslates the labels, saves the choice and loads the promo
    // page for that language, with no further idle.
    tapAt(m, 198, 388); // bt_portugues
    assertEquals("Portugués", m._lb_idioma.getObject().getText().toString());
    assertEquals("Carta do dia", m._lb_cartadia.getObject().getText().toString());
    assertEquals("PT", init("Idioma"));
    assertEquals("http://promo.example/apps/portugues", url(m));
    tapAt(m, 150, 388); // bt_espanol
    assertEquals("Carta del día", m._lb_cartadia.getObject().getText().toString());
    tapAt(m, 295, 388); // bt_salir2
    idle(700);
    // Closing slides the panel back to 470, just below the visible window.
    assertEquals(470, m._pnl_settings.getTop());
  }

  @Test
  public void musicTurnsOffAndOnAndIsSaved() throws Exception {
    main m = startMain();
    int on = color(m._bt_musica);
    // Each tap flips the player, the saved Musica value and the button's colour, so two taps
    // restore the first colour.
    tap(m._bt_musica);
    assertFalse(main._mpmusica.IsPlaying());
    assertEquals("false", init("Musica"));
    assertTrue(on != color(m._bt_musica));
    tap(m._bt_musica);
    assertTrue(main._mpmusica.IsPlaying());
    assertEquals("true", init("Musica"));
    assertEquals(on, color(m._bt_musica));
  }

  @Test
  public void infoShowsTheCredits() throws Exception {
    main m = startMain();
    tapAt(m, 198, 374); // bt_settings
    tapAt(m, 137, 450); // bt_info
    // The info panel uses the same slide as the language panel and ends at the same top.
    idle(700);
    assertTrue(m._lb_info2.getObject().getText().toString().contains("Developed by Sample Studio"));
    assertEquals(470 - (int) (0.35 * 470), m._pnl_settings.getTop());
    tapAt(m, 297, 388); // bt_volver7
    idle(700);
    assertEquals(470, m._pnl_settings.getTop());
  }

  @Test
  public void shareAsksAndOnlyYesOpensTheChooser() throws Exception {
    main m = startMain();
    String[] asked = new String[1];
    tapAt(m, 198, 374); // bt_settings
    // The first answer is No, while the positive button's label is recorded to check that the
    // dialog speaks English.
    answerNextDialog(DialogInterface.BUTTON_NEGATIVE, d -> asked[0] = d.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
    tapAt(m, 174, 450); // bt_compartir
    assertEquals("Yes", asked[0]);
    // Answering No starts nothing.
    assertNull(shadowOf(m).getNextStartedActivity());
    answerNextDialog(DialogInterface.BUTTON_POSITIVE, d -> { });
    // Answering Yes opens a chooser that wraps a send intent whose text is the store link.
    tapAt(m, 174, 450);
    Intent chooser = shadowOf(m).getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, send.getAction());
    assertEquals("https://play.google.com/store/apps/details?id=com.NordeVio.TarotAmor", send.getStringExtra(Intent.EXTRA_TEXT));
  }

  @Test
  public void myAppsShowsThePromoWhoseLinksOpenABrowser() throws Exception {
    main m = startMain();
    tapAt(m, 198, 374); // bt_settings
    tapAt(m, 207, 450); // bt_misapps
    autopubli promo = m._autopubli1;
    assertTrue(promo._pnlfondo.getVisible());
    assertEquals("Our apps", promo._lb_titulo.getObject().getText().toString());
    assertEquals("No, thanks", promo._bt_exit.getObject().getText().toString());
    assertEquals("http://promo.example/apps/english", url(m));
    // The web view client claims the link by returning true and opens it as a view intent instead.
    assertTrue(shadowOf(promo._webview1.getObject()).getWebViewClient()
        .shouldOverrideUrlLoading(promo._webview1.getObject(), "http://promo.example/app1"));
    Intent browser = shadowOf(m).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, browser.getAction());
    assertEquals("http://promo.example/app1", browser.getDataString());
    tap(promo._bt_exit);
    assertFalse(promo._pnlfondo.getVisible());
  }

  @Test
  public void backHidesThePromoFirstThenClosesTheAppAndItsMusic() throws Exception {
    ActivityController<main> c = Robolectric.buildActivity(main.class).setup();
    idle(100);
    main m = c.get();
    // The promo is shown directly, without the settings taps.
    m._autopubli1._show();
    // The first back only hides the promo and the activity stays; the second back finishes it.
    back(m);
    assertFalse(m._autopubli1._pnlfondo.getVisible());
    assertFalse(m.isFinishing());
    back(m);
    assertTrue(m.isFinishing());
    // Pausing the finishing activity stops the music.
    c.pause();
    assertFalse(main._mpmusica.IsPlaying());
  }

  @Test
  public void laterResumesShowThePromoOnceThenTheInterstitialWhichIsReloaded() throws Exception {
    ActivityController<main> c = Robolectric.buildActivity(main.class).setup();
    idle(100);
    main m = c.get();
    // The interstitial is ready as soon as startup is done.
    assertTrue(m._iad.getReady());
    assertFalse(m._autopubli1._getshown());
    // The first resume after start shows the promo and not the interstitial; showing the
    // interstitial would log a line containing Interstitial under the B4A tag.
    c.pause().resume();
    idle(100);
    assertTrue(m._autopubli1._getshown());
    assertTrue(ShadowLog.getLogsForTag("B4A").stream().noneMatch(l -> l.msg.contains("Interstitial")));
    tap(m._autopubli1._bt_exit);
    // Once the promo has been shown and dismissed, the next resume shows the interstitial instead
    // and loads it again, so it is ready afterwards.
    c.pause().resume();
    idle(100);
    assertFalse(m._autopubli1._pnlfondo.getVisible());
    assertTrue(ShadowLog.getLogsForTag("B4A").stream().anyMatch(l -> l.msg.contains("Interstitial")));
    assertTrue(m._iad.getReady());
  }

  @Test
  public void aPausedActivityDropsItsViewsEvents() throws Exception {
    ActivityController<main> c = Robolectric.buildActivity(main.class).setup();
    idle(100);
    main m = c.get();
    c.pause();
    // While paused, the click is dropped and the music flag stays true; the same click after
    // resume turns the music off.
    m._bt_musica.getObject().performClick();
    assertTrue(main._bmusic);
    c.resume();
    idle(100);
    tap(m._bt_musica);
    assertFalse(main._bmusic);
  }

  @Test
  public void aClosedInterstitialIsReloaded() throws Exception {
    main m = startMain();
    // After Show, the ad is ready again, because closing it starts a new load.
    m._iad.Show();
    assertTrue(m._iad.getReady());
  }

  @Test
  public void theSettingsAreReadOnTheNextStart() throws Exception {
    // These values are as a former run left them; Publi "no" is not true, so the ads flag is off.
    writeInit("Idioma", "PT", "Musica", "false", "Lastdiaaño", "12", "Lastcarta", "7", "Lastpos", "I", "Publi", "no", "Voto", "true");
    main m = startMain();
    assertEquals("PT", main._sidioma);
    assertEquals("Tarô do amor", m._lb_tarot.getObject().getText().toString());
    assertFalse(main._bmusic);
    // With Musica false, the player is not started.
    assertFalse(main._mpmusica.IsPlaying());
    assertEquals(12, main._nlastdiaaño);
    assertEquals(7, main._nlastcarta);
    assertEquals("I", main._slastpos);
    assertFalse(main._bpubli);
    assertTrue(main._bvoto);
  }

  @Test
  public void emptyOrTrueSettingsMeanOnAndAnEmptyPositionIsUpright() throws Exception {
    // Empty Idioma falls back to the system language, and empty Musica counts as on. Publi "True"
    // counts as on, empty Voto stays off, and empty Lastpos becomes D.
    writeInit("Idioma", "", "Musica", "", "Lastpos", "", "Publi", "True", "Voto", "");
    startMain();
    assertEquals("EN", main._sidioma);
    assertTrue(main._bmusic);
    assertTrue(main._bpubli);
    assertFalse(main._bvoto);
    assertEquals("D", main._slastpos);
  }

  @Test
  public void aSystemLanguageOtherThanSpanishPortugueseOrEnglishGivesSpanish() throws Exception {
    // The default locale is saved and then restored in finally, because Locale.setDefault changes
    // it for the whole JVM and later tests.
    Locale system = Locale.getDefault();
    try {
      // Italian is none of the three languages, so ES is chosen.
      Locale.setDefault(Locale.ITALIAN);
      main m = startMain();
      assertEquals("ES", main._sidioma);
      assertEquals("Carta del día", m._lb_cartadia.getObject().getText().toString());
      Locale.setDefault(new Locale("pt", "BR"));
      // Deleting the saved settings and resetting the statics makes the second start choose from
      // the system language again, rather than reading the ES that the first start saved.
      new java.io.File(main._dbfiledir, "Init.txt").delete();
      freshProcess();
      startMain();
      assertEquals("PT", main._sidioma);
    } finally {
      Locale.setDefault(system);
    }
  }

  @Test
  public void theFourImagesStartTheirScreensByName() throws Exception {
    main m = startMain();
    // Each image starts its screen; only the started class is checked here.
    tapAt(m, 90, 100); // img_btcartadia
    assertEquals(arcanodia.class.getName(), shadowOf(m).getNextStartedActivity().getComponent().getClassName());
    tapAt(m, 37, 147); // img_btsignificado
    assertEquals(significado.class.getName(), shadowOf(m).getNextStartedActivity().getComponent().getClassName());
    tapAt(m, 160, 90); // img_btoraculo
    assertEquals(moldar.class.getName(), shadowOf(m).getNextStartedActivity().getComponent().getClassName());
    tapAt(m, 280, 150); // img_bttarot
    assertEquals(tarot.class.getName(), shadowOf(m).getNextStartedActivity().getComponent().getClassName());
  }
}
