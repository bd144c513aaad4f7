/*
 * Shows a card of the day with its name and meaning, and draws a new one only when the day differs
 * from the last one kept. Android's lifecycle calls reach the framework through processBA.
 * onCreate sets an empty content view and polls with WaitForLayout until it has a size.
 * afterFirstLayout then raises globals, activity_create and activity_resume, in that order.
 * onPause and onResume keep the static mostCurrent on the instance in front, and every queued
 * runnable checks it before acting.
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

public class arcanodia extends Activity implements B4AActivity{
	/**
	 * The instance in front, or null while paused; static so the static event subs and the queued
	 * runnables can reach it.
	 */
	public static arcanodia mostCurrent;
	/**
	 * Set once the layout has a size, so a WaitForLayout still in the queue does nothing.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process, which receives it as its argument.
	 */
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
		// Only the first creation in the process builds the process-wide BA, loads this class's
		// event subs and records the screen density; later instances reuse them.
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.NordeVio.TarotAmor", "com.NordeVio.TarotAmor.arcanodia");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		if (!includeTitle) {
        	// Android accepts window features only before setContentView, so this must stay above
        	// it.
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) 
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
		mostCurrent = this;
        // Cleared so nothing reaches an older activity's BA until afterFirstLayout publishes the
        // new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		// activity_create needs views with real sizes, so it is not raised here but after layout.
		BA.handler.postDelayed(new WaitForLayout(), 5);
	}
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            if (mostCurrent == null)
                return;
			// A width of 0 means the view is not laid out yet, so it checks again 5 ms later.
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
        // Another instance may have become current while this one waited; only the current one
        // goes on.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.NordeVio.TarotAmor", "com.NordeVio.TarotAmor.arcanodia");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        com.NordeVio.TarotAmor.main.initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (arcanodia) Create, isFirst = " + isFirst + " **");
        // globals is raised just before, so activity_create finds fresh view wrappers to bind.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If the activity was paused or replaced during activity_create, no resume is raised.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (arcanodia) Resume **");
        processBA.raiseEvent(null, "activity_resume");
    }
    @Override 
	public void onPause() {
		super.onPause();
        // Paused before the first layout finished: no create was raised, so there is nothing to
        // pause.
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (arcanodia) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // UserClosed is true when the activity is finishing, as after _bt_salir6_click.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // With this null, pending WaitForLayout and ResumeMessage runnables return without acting.
        mostCurrent = null;
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        // A null activityBA means create has not run yet, and afterFirstLayout will raise resume
        // itself.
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
			// Resume fires only if the same instance is still in front when the message runs.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (arcanodia) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img_cartaa = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_signifa = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _sv_2 = null;
public com.NordeVio.TarotAmor.main _main = null;
public com.NordeVio.TarotAmor.functions _functions = null;

/**
 * The card of the day is kept in main's globals and in Init.txt. On a day other than the last one
 * kept, a card from 0 to 21 and a position, "D" upright or "I" reversed, are drawn at random.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("arcanodia",mostCurrent.activityBA);
// Any difference counts as a new day, e.g. kept 44 and now 45, or kept 365 and now 1; an equal
// value keeps the stored card.
if (mostCurrent._main._ndiaaño!=mostCurrent._main._nlastdiaaño) { 
// Rnd excludes its upper bound, so 22 gives 21 at most.
mostCurrent._main._nlastcarta = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (22));
if (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (2))==0) { 
mostCurrent._main._slastpos = "D";
 }else {
mostCurrent._main._slastpos = "I";
 };
// Updated before saving, so a second visit on the same day finds the values equal and shows the
// same card.
mostCurrent._main._nlastdiaaño = mostCurrent._main._ndiaaño;
mostCurrent._main._mapini.Put((Object)("Lastdiaaño"),(Object)(mostCurrent._main._nlastdiaaño));
mostCurrent._main._mapini.Put((Object)("Lastcarta"),(Object)(mostCurrent._main._nlastcarta));
mostCurrent._main._mapini.Put((Object)("Lastpos"),(Object)(mostCurrent._main._slastpos));
// The whole map is written back, not only the three keys just set.
anywheresoftware.b4a.keywords.Common.File.WriteMap(mostCurrent._main._dbfiledir,"Init.txt",mostCurrent._main._mapini);
 };
// The asset is named by the card number, e.g. card 7 loads carta7.png, sampled to the view's size.
mostCurrent._img_cartaa.SetBackgroundImage(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"carta"+BA.NumberToString(mostCurrent._main._nlastcarta)+".png",mostCurrent._img_cartaa.getWidth(),mostCurrent._img_cartaa.getHeight()).getObject());
// a reversed card is shown upside down
if (mostCurrent._main._slastpos.equals("I")) { 
mostCurrent._img_cartaa.setRotation((float) (180));};
mostCurrent._lb_signifa.setText(BA.ObjectToCharSequence(mostCurrent._functions._lee_literal(mostCurrent.activityBA,mostCurrent._main._sidioma,"Arcano"+BA.NumberToString(mostCurrent._main._nlastcarta))));
// The meaning key joins position and number, e.g. card 7 reversed reads "SignifI7"; _set_text
// places the text in sv_2.
mostCurrent._functions._set_text(mostCurrent.activityBA,mostCurrent._functions._lee_literal(mostCurrent.activityBA,mostCurrent._main._sidioma,"Signif"+mostCurrent._main._slastpos+BA.NumberToString(mostCurrent._main._nlastcarta)),mostCurrent._sv_2);
return "";
}
public static String  _bt_salir6_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Fresh wrappers, which LoadLayout binds to the views in _activity_create.
 */
public static String  _globals() throws Exception{
mostCurrent._img_cartaa = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lb_signifa = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._sv_2 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
}
