/*
 * A card browser that shows one of the 22 cards by number, with its picture, its name and both
 * meanings; two arrows step the number with wrap-around. The number is the static _ncarta, and
 * _globals sets it to 0 on every creation, so each opening starts at card 0. Lifecycle calls go as
 * in the other activity modules: layout first, then globals, activity_create and activity_resume,
 * and onPause clears mostCurrent.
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

public class significado extends Activity implements B4AActivity{
	/**
	 * The instance in front, null while paused.
	 */
	public static significado mostCurrent;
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
		// Process-wide setup runs for the first instance only.
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.NordeVio.TarotAmor", "com.NordeVio.TarotAmor.significado");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		if (!includeTitle) {
        	// Has to precede setContentView.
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
		// Create is deferred until the view has a size.
		BA.handler.postDelayed(new WaitForLayout(), 5);
	}
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            if (mostCurrent == null)
                return;
			// Still unmeasured; it retries in 5 ms.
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
        // An instance that is no longer current stops here.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.NordeVio.TarotAmor", "com.NordeVio.TarotAmor.significado");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        com.NordeVio.TarotAmor.main.initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (significado) Create, isFirst = " + isFirst + " **");
        // Raised after globals, which resets _ncarta to 0.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// No resume if paused or replaced during create.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (significado) Resume **");
        processBA.raiseEvent(null, "activity_resume");
    }
    @Override 
	public void onPause() {
		super.onPause();
        // Create never ran, so there is nothing to pause.
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (significado) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Queued runnables then return.
        mostCurrent = null;
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        // Resume is queued only when create already ran.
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
			// Skipped unless this instance is still in front.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (significado) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * The card on show, kept from 0 to 21.
 */
public static int _ncarta = 0;
public anywheresoftware.b4a.objects.ImageViewWrapper _img_carta = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_signif = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _sv_1 = null;
public com.NordeVio.TarotAmor.main _main = null;
public com.NordeVio.TarotAmor.functions _functions = null;

public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("significado",mostCurrent.activityBA);
// Called after LoadLayout so img_carta has the size the picture is sampled to.
_mostrar_carta();
return "";
}
public static String  _bt_salir5_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
public static String  _globals() throws Exception{
_ncarta = 0;
mostCurrent._img_carta = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lb_signif = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._sv_1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
return "";
}
/**
 * The next card; after 21 comes 0.
 */
public static String  _img_dcha_click() throws Exception{
// For example, 21 + 1 = 22 wraps to 0.
_ncarta = (int) (_ncarta+1);
if (_ncarta>21) { 
_ncarta = (int) (0);};
_mostrar_carta();
return "";
}
/**
 * The previous card; before 0 comes 21.
 */
public static String  _img_izda_click() throws Exception{
// For example, 0 − 1 = −1 wraps to 21.
_ncarta = (int) (_ncarta-1);
if (_ncarta<0) { 
_ncarta = (int) (21);};
_mostrar_carta();
return "";
}
/**
 * Shows card _ncarta: its picture, its name and its meanings upright and reversed.
 */
public static String  _mostrar_carta() throws Exception{
// The picture is named by the number, e.g. card 0 loads carta0.png.
mostCurrent._img_carta.SetBackgroundImage(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"carta"+BA.NumberToString(_ncarta)+".png",mostCurrent._img_carta.getWidth(),mostCurrent._img_carta.getHeight()).getObject());
mostCurrent._lb_signif.setText(BA.ObjectToCharSequence(mostCurrent._functions._lee_literal(mostCurrent.activityBA,mostCurrent._main._sidioma,"Arcano"+BA.NumberToString(_ncarta))));
// the panel keeps the labels it is given, so the last text is taken out first
mostCurrent._sv_1.getPanel().RemoveAllViews();
// The upright text, a blank line, then the reversed text, set as one text.
mostCurrent._functions._set_text(mostCurrent.activityBA,mostCurrent._functions._lee_literal(mostCurrent.activityBA,mostCurrent._main._sidioma,"SignifD"+BA.NumberToString(_ncarta))+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+mostCurrent._functions._lee_literal(mostCurrent.activityBA,mostCurrent._main._sidioma,"SignifI"+BA.NumberToString(_ncarta)),mostCurrent._sv_1);
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
}
