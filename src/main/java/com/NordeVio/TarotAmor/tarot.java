/*
 * Runs a four-card spread. 22 face-down cards in a row are shuffled, each tap moves the tapped
 * card into the next free place, and the read button opens resultarot once all four places are
 * filled. _baraja maps a row position to a card number, _elegidas records the chosen numbers in
 * place order, and _ncartas counts them; all three are static, and resultarot reads _elegidas.
 * _activity_create sets the labels, builds the view arrays and shuffles, and the start button
 * shuffles again. The lifecycle path matches the other activity modules.
 */
package com.NordeVio.TarotAmor;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

public class tarot extends Activity implements B4AActivity{
	/**
	 * The instance in front, or null while paused.
	 */
	public static tarot mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		// Only the first instance in the process sets up processBA and the subs.
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.NordeVio.TarotAmor", "com.NordeVio.TarotAmor.tarot");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		if (!includeTitle) {
        	// Has to come before setContentView.
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) 
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
		mostCurrent = this;
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		// Create waits until the content view is laid out.
		BA.handler.postDelayed(new WaitForLayout(), 5);
	}
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            if (mostCurrent == null)
                return;
			// Not measured yet, so it is retried after 5 ms.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // Stops if another instance became current meanwhile.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.NordeVio.TarotAmor", "com.NordeVio.TarotAmor.tarot");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        com.NordeVio.TarotAmor.main.initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (tarot) Create, isFirst = " + isFirst + " **");
        // globals is raised first, so the view wrappers are fresh when the layout binds them.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Paused or replaced during create: no resume here.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (tarot) Resume **");
        processBA.raiseEvent(null, "activity_resume");
    }
    @Override 
	public void onPause() {
		super.onPause();
        // Create never ran, so there is no pause event to raise.
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (tarot) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Pending runnables return once this is null.
        mostCurrent = null;
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        // Create already ran, so resume is queued.
        if (activityBA != null) {
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
	}
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// Acts only for the instance still in front.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (tarot) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Card numbers in place order; only the first _ncartas entries are set.
 */
public static int[] _elegidas = null;
/**
 * Row position to card number, a permutation of 0 to 21 after _barajar.
 */
public static int[] _baraja = null;
/**
 * Places filled so far, 0 to 4; also the index of the next place.
 */
public static int _ncartas = 0;
public anywheresoftware.b4a.objects.LabelWrapper _lb_tu = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_el = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_situacion = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_resultado = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img_tu = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img_el = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img_situacion = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img_resultado = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img_0 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img_1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img_2 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img_3 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img_4 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img_5 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img_6 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img_7 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img_8 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img_9 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img_10 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img_11 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img_12 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img_13 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img_14 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img_15 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img_16 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img_17 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img_18 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img_19 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img_20 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img_21 = null;
/**
 * The 22 row views, indexed like _baraja.
 */
public anywheresoftware.b4a.objects.ImageViewWrapper[] _fila = null;
/**
 * The four places, indexed like _elegidas.
 */
public anywheresoftware.b4a.objects.ImageViewWrapper[] _lugares = null;
public com.NordeVio.TarotAmor.main _main = null;
public com.NordeVio.TarotAmor.functions _functions = null;
public com.NordeVio.TarotAmor.resultarot _resultarot = null;

public static String  _activity_create(boolean _firsttime) throws Exception{
// Loaded first, so the wrappers are bound before they are put into arrays.
mostCurrent._activity.LoadLayout("tarot2",mostCurrent.activityBA);
mostCurrent._lb_tu.setText(BA.ObjectToCharSequence(mostCurrent._functions._lee_literal(mostCurrent.activityBA,mostCurrent._main._sidioma,"Tu")));
mostCurrent._lb_el.setText(BA.ObjectToCharSequence(mostCurrent._functions._lee_literal(mostCurrent.activityBA,mostCurrent._main._sidioma,"El")));
mostCurrent._lb_situacion.setText(BA.ObjectToCharSequence(mostCurrent._functions._lee_literal(mostCurrent.activityBA,mostCurrent._main._sidioma,"Situacion")));
mostCurrent._lb_resultado.setText(BA.ObjectToCharSequence(mostCurrent._functions._lee_literal(mostCurrent.activityBA,mostCurrent._main._sidioma,"Resultado")));
// the face-down row, and the spread's places in the order they are filled
mostCurrent._fila = new anywheresoftware.b4a.objects.ImageViewWrapper[]{mostCurrent._img_0,mostCurrent._img_1,mostCurrent._img_2,mostCurrent._img_3,mostCurrent._img_4,mostCurrent._img_5,mostCurrent._img_6,mostCurrent._img_7,mostCurrent._img_8,mostCurrent._img_9,mostCurrent._img_10,mostCurrent._img_11,mostCurrent._img_12,mostCurrent._img_13,mostCurrent._img_14,mostCurrent._img_15,mostCurrent._img_16,mostCurrent._img_17,mostCurrent._img_18,mostCurrent._img_19,mostCurrent._img_20,mostCurrent._img_21};
mostCurrent._lugares = new anywheresoftware.b4a.objects.ImageViewWrapper[]{mostCurrent._img_tu,mostCurrent._img_el,mostCurrent._img_situacion,mostCurrent._img_resultado};
// Runs after the arrays are built, since _barajar uses both of them.
_barajar();
return "";
}
/**
 * Shuffles the 22 cards, shows them all face down and empties the four places.
 */
public static String  _barajar() throws Exception{
int _i = 0;
int _j = 0;
int _c = 0;
_baraja = new int[(int) (22)];
for (_i = 0; _i <= 21; _i++) {
// Starts from 0 to 21 in order, and brings back every row card hidden by earlier picks.
_baraja[_i] = _i;
mostCurrent._fila[_i].setVisible(anywheresoftware.b4a.keywords.Common.True);
}
// Fisher–Yates shuffle: from the end down, each position swaps with one picked from 0 to itself.
// At i = 21, Rnd(0, 22) gives j from 0 to 21; at i = 1, j is 0 or 1. With a uniform Rnd, every
// order is equally likely.
for (_i = 21; _i >= 1; _i--) {
_j = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (_i+1));
_c = _baraja[_i];
_baraja[_i] = _baraja[_j];
_baraja[_j] = _c;
}
for (_i = 0; _i <= 3; _i++) {
// A faint white (alpha 60); setting a color replaces any card image left on the place.
mostCurrent._lugares[_i].setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (60),(int) (255),(int) (255),(int) (255)));
}
_ncartas = (int) (0);
// A new array, so the choices of the last spread are dropped.
_elegidas = new int[(int) (4)];
mostCurrent._lb1.setText(BA.ObjectToCharSequence(mostCurrent._functions._lee_literal(mostCurrent.activityBA,mostCurrent._main._sidioma,"ElegirCartas")));
return "";
}
/**
 * The spread is read only with its four places filled.
 */
public static String  _bt_leer_click() throws Exception{
// With fewer than four cards, the user is told cards are missing instead.
if (_ncartas==4) { 
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)("Resultarot"));
 }else {
mostCurrent._lb1.setText(BA.ObjectToCharSequence(mostCurrent._functions._lee_literal(mostCurrent.activityBA,mostCurrent._main._sidioma,"FaltanCartas")));
 };
return "";
}
public static String  _bt_salir4_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
public static String  _bt_start_click() throws Exception{
_barajar();
return "";
}
/**
 * Every card of the row raises this event; its tag is its place in the row. The card turns into the
 * next empty place (you, him, the situation, the outcome) and leaves the row.
 */
public static String  _cartas_click() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _iv = null;
int _carta = 0;
// With all four places filled, further taps are ignored.
if (_ncartas>=4) { 
if (true) return "";};
_iv = new anywheresoftware.b4a.objects.ImageViewWrapper();
// Sender is the tapped row view, wrapped so its tag can be read.
_iv.setObject((android.widget.ImageView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// The tag is the row position, e.g. tag 3 with _baraja[3] = 17 picks card 17.
_carta = _baraja[(int)(BA.ObjectToNumber(_iv.getTag()))];
_elegidas[_ncartas] = _carta;
// In that example it loads carta17.png, sized to the place it fills.
mostCurrent._lugares[_ncartas].SetBackgroundImage(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"carta"+BA.NumberToString(_carta)+".png",mostCurrent._lugares[_ncartas].getWidth(),mostCurrent._lugares[_ncartas].getHeight()).getObject());
// Hidden so the same row card cannot be picked twice in one spread.
_iv.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Moves on to the next place; reaching 4 lets _bt_leer_click open the reading.
_ncartas = (int) (_ncartas+1);
return "";
}
public static String  _globals() throws Exception{
// Runs on every creation, so a new instance starts with no cards picked.
_baraja = new int[(int) (22)];
_ncartas = 0;
mostCurrent._lb_tu = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_el = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_situacion = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_resultado = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._img_tu = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._img_el = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._img_situacion = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._img_resultado = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._img_0 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._img_1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._img_2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._img_3 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._img_4 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._img_5 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._img_6 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._img_7 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._img_8 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._img_9 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._img_10 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._img_11 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._img_12 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._img_13 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._img_14 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._img_15 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._img_16 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._img_17 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._img_18 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._img_19 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._img_20 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._img_21 = new anywheresoftware.b4a.objects.ImageViewWrapper();
return "";
}
/**
 * The four cards of the spread, read by resultarot.
 */
public static String  _process_globals() throws Exception{
// Sized once per process; _barajar replaces it on each shuffle.
_elegidas = new int[(int) (4)];
return "";
}
}
