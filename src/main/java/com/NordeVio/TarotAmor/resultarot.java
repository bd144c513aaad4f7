/*
 * Shows a written reading of the four-card spread picked in tarot, taken from tarot's static
 * _elegidas, in a scroll view. For each place it joins the place's title, the card's name and its
 * upright meaning, each looked up in main's language through functions._lee_literal. Lifecycle
 * calls go as in the other activity modules: the view is laid out first, then globals,
 * activity_create and activity_resume are raised, and onPause clears mostCurrent.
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

public class resultarot extends Activity implements B4AActivity{
	/**
	 * The instance in front, or null while paused.
	 */
	public static resultarot mostCurrent;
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
		// Only the first instance in the process builds processBA and loads the subs.
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.NordeVio.TarotAmor", "com.NordeVio.TarotAmor.resultarot");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		if (!includeTitle) {
        	// Requested before setContentView, as Android requires.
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
		// Create waits until the content view has a size.
		BA.handler.postDelayed(new WaitForLayout(), 5);
	}
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            if (mostCurrent == null)
                return;
			// Not measured yet, so it is checked again after 5 ms.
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
        // Only the instance still current goes on to create.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.NordeVio.TarotAmor", "com.NordeVio.TarotAmor.resultarot");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        com.NordeVio.TarotAmor.main.initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (resultarot) Create, isFirst = " + isFirst + " **");
        // globals comes first so sv_1 is a fresh wrapper for LoadLayout.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Paused or replaced during create: no resume here.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (resultarot) Resume **");
        processBA.raiseEvent(null, "activity_resume");
    }
    @Override 
	public void onPause() {
		super.onPause();
        // Paused before create ran, so no pause event.
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (resultarot) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Stops queued runnables from acting on this instance.
        mostCurrent = null;
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        // Create already ran, so resume comes through a queued message.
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
			// Acts only if this instance is still the one in front.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (resultarot) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _sv_1 = null;
public com.NordeVio.TarotAmor.main _main = null;
public com.NordeVio.TarotAmor.functions _functions = null;
public com.NordeVio.TarotAmor.tarot _tarot = null;

/**
 * Each place's title, then the name and the upright meaning of the card there.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
String[] _titulos = null;
String _stexto = "";
int _i = 0;
mostCurrent._activity.LoadLayout("l_resultarot",mostCurrent.activityBA);
// The four title keys, in the order of tarot's places and of _elegidas.
_titulos = new String[]{"Tu","El","Situacion","Resultado"};
// _elegidas comes from tarot, which opens this screen only with all four places filled.
for (_i = 0; _i <= 3; _i++) {
// For example, with _elegidas[0] = 5 the first block is the text for "Tu", ": ", the text for
// "Arcano5" and a line break.
_stexto = _stexto+mostCurrent._functions._lee_literal(mostCurrent.activityBA,mostCurrent._main._sidioma,_titulos[_i])+": "+mostCurrent._functions._lee_literal(mostCurrent.activityBA,mostCurrent._main._sidioma,"Arcano"+BA.NumberToString(mostCurrent._tarot._elegidas[_i]))+anywheresoftware.b4a.keywords.Common.CRLF;
// Then the upright meaning, e.g. "SignifD5", followed by a blank line before the next place.
_stexto = _stexto+mostCurrent._functions._lee_literal(mostCurrent.activityBA,mostCurrent._main._sidioma,"SignifD"+BA.NumberToString(mostCurrent._tarot._elegidas[_i]))+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF;
}
// The whole reading goes to sv_1 in one call.
mostCurrent._functions._set_text(mostCurrent.activityBA,_stexto,mostCurrent._sv_1);
return "";
}
public static String  _bt_salir3_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
public static String  _globals() throws Exception{
mostCurrent._sv_1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
}
