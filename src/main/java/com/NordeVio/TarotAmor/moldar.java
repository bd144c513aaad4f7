/*
 * Answers three kinds of question. Each button records its kind in the static _stipo and starts a
 * pulse on an image. When the pulse ends, a random answer of that kind is looked up in main's
 * language and shown. Lifecycle calls follow the same path as the other activity modules: onCreate
 * waits for a laid-out view, afterFirstLayout raises globals, activity_create and activity_resume,
 * and onPause clears mostCurrent so queued runnables stop.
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

public class moldar extends Activity implements B4AActivity{
	/**
	 * The instance in front, null while paused, read by the static subs and runnables.
	 */
	public static moldar mostCurrent;
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised.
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
		// The process-wide BA and the event subs are set up once, by the first instance only.
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.NordeVio.TarotAmor", "com.NordeVio.TarotAmor.moldar");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		if (!includeTitle) {
        	// Must come before setContentView, where Android stops accepting window features.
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
		// Polls until the content view is laid out instead of raising create at once.
		BA.handler.postDelayed(new WaitForLayout(), 5);
	}
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            if (mostCurrent == null)
                return;
			// Not laid out yet, so it tries again in 5 ms.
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
        // Skips an instance that stopped being current while it waited.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.NordeVio.TarotAmor", "com.NordeVio.TarotAmor.moldar");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        com.NordeVio.TarotAmor.main.initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (moldar) Create, isFirst = " + isFirst + " **");
        // Raised after globals so the view wrappers exist when the layout loads.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Paused or replaced during create: resume is left to onResume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (moldar) Resume **");
        processBA.raiseEvent(null, "activity_resume");
    }
    @Override 
	public void onPause() {
		super.onPause();
        // Nothing was created yet, so there is nothing to pause.
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (moldar) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Makes queued layout and resume runnables return.
        mostCurrent = null;
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        // Only when create already ran; otherwise afterFirstLayout raises resume.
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
			// Ignored unless the same instance is still in front.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (moldar) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * The kind of question being asked, set by _preguntar and read when the pulse ends.
 */
public static String _stipo = "";
public anywheresoftware.b4a.objects.LabelWrapper _lbrespuesta = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img_animation = null;
public flm.b4a.animationplus.AnimationPlusWrapper _animoraculo = null;
public com.NordeVio.TarotAmor.main _main = null;
public com.NordeVio.TarotAmor.functions _functions = null;

public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("prediccion",mostCurrent.activityBA);
return "";
}
/**
 * The answer is drawn when the pulse ends, from the set of the button that asked.
 */
public static String  _animoraculo_animationend() throws Exception{
String _scod = "";
// switchObjectToInt gives _stipo's index among the three names: SiNo 0, Deseo 1, Prediccion 2.
switch (BA.switchObjectToInt(_stipo,"SiNo","Deseo","Prediccion")) {
case 0: {
// Rnd(0, 2) gives 0 or 1, so yes and no are equally likely.
if (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (2))==0) { 
_scod = "SI";
 }else {
_scod = "NO";
 };
 break; }
case 1: {
// Rnd(1, 5) gives 1 to 4, e.g. 3 makes the key "Deseo3".
_scod = "Deseo"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (5)));
 break; }
case 2: {
_scod = "Prediccion"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (5)));
 break; }
}
;
// The key is turned into text in main's language before it is shown.
mostCurrent._lbrespuesta.setText(BA.ObjectToCharSequence(mostCurrent._functions._lee_literal(mostCurrent.activityBA,mostCurrent._main._sidioma,_scod)));
return "";
}
public static String  _bt_deseo_click() throws Exception{
// The three button handlers differ only in the kind passed to _preguntar.
_preguntar("Deseo");
return "";
}
public static String  _bt_oraculo_click() throws Exception{
_preguntar("Prediccion");
return "";
}
public static String  _bt_salir6_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
public static String  _bt_sino_click() throws Exception{
_preguntar("SiNo");
return "";
}
public static String  _globals() throws Exception{
mostCurrent._lbrespuesta = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._img_animation = new anywheresoftware.b4a.objects.ImageViewWrapper();
// The event name given in _preguntar routes this animation's end to _animoraculo_animationend.
mostCurrent._animoraculo = new flm.b4a.animationplus.AnimationPlusWrapper();
return "";
}
/**
 * Clears the answer and pulses img_animation to 1.3 times its size and back, twice, 400 ms a way.
 */
public static String  _preguntar(String _tipo) throws Exception{
// Stored first, since the answer is chosen later, in the end event.
_stipo = _tipo;
// Emptied so no earlier answer shows while the image pulses.
mostCurrent._lbrespuesta.setText(BA.ObjectToCharSequence(""));
mostCurrent._animoraculo.InitializeScaleCenter(mostCurrent.activityBA,"AnimOraculo",(float) (1),(float) (1),(float) (1.3),(float) (1.3),(android.view.View)(mostCurrent._img_animation.getObject()));
mostCurrent._animoraculo.setDuration((long) (400));
mostCurrent._animoraculo.setRepeatMode(android.view.animation.Animation.REVERSE);
// With REVERSE and 3 repeats the animation runs four times, 4 × 400 = 1600 ms, before the end
// event.
mostCurrent._animoraculo.setRepeatCount((int) (3));
mostCurrent._animoraculo.Start((android.view.View)(mostCurrent._img_animation.getObject()));
return "";
}
public static String  _process_globals() throws Exception{
_stipo = "";
return "";
}
}
