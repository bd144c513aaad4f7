/*
 * Runs the app's start screen as an Android Activity. Its lifecycle, menu, key and permission
 * callbacks are forwarded as named events through a shared BA object, and the static underscore
 * methods below handle those events. onCreate builds the process-wide processBA only once per
 * process, installs a BALayout and polls with WaitForLayout until that layout has a width.
 * afterFirstLayout then creates the per-instance BA, runs process globals and globals, and raises
 * activity_create and then activity_resume. The static mostCurrent points at the live instance
 * from onCreate or onResume until onPause, and every static sub reaches its views through it.
 * _activity_create loads settings from Init.txt into static fields and writes them back, and the
 * click subs change language, music and panels and save to the same map.
 */
package com.NordeVio.TarotAmor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class main extends Activity implements B4AActivity{
	/**
	 * The live instance: set in onCreate and onResume and cleared in onPause. WaitForLayout,
	 * ResumeMessage, isAnyActivityVisible and every static sub read it, so it is null while the
	 * screen is paused.
	 */
	public static main mostCurrent;
	/**
	 * Becomes true once the layout has a measured size, so WaitForLayout calls afterFirstLayout at
	 * most once per creation; each onCreate resets it to false.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in the process. It decides whether
	 * onCreate builds processBA, and it is passed to activity_create as firstTime.
	 */
	static boolean isFirst = true;
    /**
     * Ensures that initializeProcessGlobals runs the modules' _process_globals only once per
     * process, however many instances are created.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide event dispatcher, created on the first onCreate and reused by every later
	 * instance and by the static subs.
	 */
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
	java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak link to an instance that paused without finishing, so a later onCreate can finish it;
     * onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Cached result of subExists for activity_keypress; null means it has not been looked up yet,
     * and the lookup happens on the first key press.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		// Only the first creation builds processBA and records the display density. Later
		// creations instead finish a previous instance that is still alive.
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.NordeVio.TarotAmor", "com.NordeVio.TarotAmor.main");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// The p != this test keeps a recreated instance from finishing itself.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        // runHook lets registered hooks see each lifecycle step; its return value is ignored
        // everywhere except in the menu and key callbacks.
        processBA.runHook("oncreate", this, null);
		// requestFeature has to run before setContentView below, because the platform rejects
		// window features once content is set.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) 
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
   
		mostCurrent = this;
        // Drops the link to the previous instance's BA; afterFirstLayout publishes the new one
        // once it exists.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that the WaitForLayout posted for this instance runs afterFirstLayout again.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is handed to startFromActivity, and it is posted here, 5 ms later, only when that
        // call returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls on the main handler every 5 ms until the BALayout has a width, then copies the
	 * measured size into its layout params and starts afterFirstLayout. It stops silently if the
	 * startup already ran or if the activity paused in the meantime, which leaves mostCurrent
	 * null.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            if (mostCurrent == null)
                return;
            
			// A width of 0 means no layout pass has happened yet. Reposting keeps the UI thread
			// free instead of blocking while it waits.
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
	/**
	 * Runs the startup sequence once the layout has a size. It creates activityBA bound to the
	 * layout, publishes it through a weak link, and then runs process globals, globals,
	 * activity_create and activity_resume in that order.
	 */
	private void afterFirstLayout() {
        // Skips the work when another instance replaced this one while the layout was pending.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.NordeVio.TarotAmor", "com.NordeVio.TarotAmor.main");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart from zero for each new instance.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");

        Msgbox.isDismissing = false;
        // In shell mode the runtime also gets SHELL on the first creation and CREATE with the
        // runtime objects, and then _activity is rebound.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.NordeVio.TarotAmor.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Must come before activity_create, because _activity_create reads _dbfiledir,
        // _dbfilename, _sql1, _mapini and _mpmusica, which _process_globals creates. After its
        // first call it does nothing.
        initializeProcessGlobals();		
        // _globals gives this instance fresh view and animation wrappers and the defaults for
        // _bmusic, _nexitfirst and _nresumefirst, so it has to run before activity_create loads
        // layouts and reads those defaults.
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after activity_create has received the original value.
		isFirst = false;
		// Checked again because mostCurrent can change or be cleared (by onPause) while
		// activity_create runs; in that case resume is not raised from here.
		if (this != mostCurrent)
			return;
        // On the first creation the resume event comes from here, because onResume ran while
        // activityBA was still null and skipped it.
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        

        // From Honeycomb on, invalidateOptionsMenu is called by reflection so the menu is rebuilt
        // with any items added during activity_create; a failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
             try {
                 Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
             } catch (Exception e) {
                 e.printStackTrace();
             }
        }
    }

	/**
	 * Items are only collected here and become real entries in onCreateOptionsMenu, so an item
	 * added after the menu was built shows only once the menu is rebuilt.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	 @Override
	 public boolean onCreateOptionsMenu(Menu menu) {
		 super.onCreateOptionsMenu(menu);
         try {
             // The home button is enabled by reflection only when an activity_actionbarhomeclick
             // sub exists, so onOptionsItemSelected receives android.R.id.home only in that case.
             if (processBA.subExists("activity_actionbarhomeclick")) {
                 Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                     getClass().getMethod("getActionBar").invoke(this), true);
             }
         } catch (Exception e) {
        	 e.printStackTrace();
         }
         // A hook that returns true takes over menu creation completely.
         if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
             return true;
		 // Returning false with no collected items means no options menu is shown.
		 if (menuItems == null)
			 return false;
		 for (B4AMenuItem bmi : menuItems) {
			 MenuItem mi = menu.add(bmi.title);
			 if (bmi.drawable != null)
				 mi.setIcon(bmi.drawable);
             if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
                 try {
                     // Items flagged addToBar appear in the action bar when there is room; older
                     // platforms keep them in the overflow menu.
                     if (bmi.addToBar) {
                 		Class<?> c = Class.forName("android.view.MenuItem");
                 		Method m = c.getMethod("setShowAsAction", int.class);
                 		m.invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                     }
                 } catch (Exception e) {
					e.printStackTrace();
				}
             }
			 // Each listener keeps the item's event name in lower case, so a tap on an item named
			 // Save raises save_click.
			 mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
            
		 }
         return true;
	 }   
	@Override
	 public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar home button raises activity_actionbarhomeclick instead of reaching the
        // platform.
        if (item.getItemId() == android.R.id.home) {
        	processBA.raiseEvent(null, "activity_actionbarhomeclick");
        	return true;
        }
        else
            return super.onOptionsItemSelected(item); 
    }
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Always returns true so the menu can be shown; hooks may change it first.
        super.onPrepareOptionsMenu(menu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
        return true;
        
    }
    protected void onStart() {
        super.onStart();
        processBA.runHook("onstart", this, null);
    }
    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // Raised only when the sub exists, so focus changes cost no event dispatch otherwise.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises the item's click event on the UI thread with the item title as sender, and returns
	 * true so the platform treats the click as handled.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return main.class;
	}
	/**
	 * Order: hook first, then the activity_keypress sub if it exists, otherwise the platform
	 * default. From JELLY_BEAN_MR2 on, Back is posted to run after this callback returns and is
	 * always reported as handled. Other keys are raised at once and fall through to the platform
	 * only when the sub answers false.
	 */
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Raises activity_keypress either directly or, for a deferred Back, from a posted run. The run
	 * path ignores the result because runDirectly already finishes the activity when needed.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// Null or true means the sub consumed the key. A false reply to Back finishes the
			// activity, giving default back behaviour. For example, the first Back returns true
			// from _activity_keypress and only hides the promo; the second returns false and
			// closes the screen.
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    /**
     * Same pattern as onKeyDown for activity_keyup, but with nothing deferred: null or true
     * consumes the key, and false passes it to the platform.
     */
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
    	if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
    		return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// setIntent makes later getIntent calls return this newest intent instead of the one that
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 	
	public void onPause() {
		super.onPause();
        // _activity is null when the activity pauses before afterFirstLayout ran; no pause event
        // is raised then, because activity_create never ran either.
        if (_activity == null)
            return;
		// Open message boxes are dismissed before the pause event.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // isFinishing is passed as UserClosed, so _activity_pause can tell a real close from
        // another screen covering this one.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Cleared so that pending WaitForLayout and ResumeMessage runs see the activity as gone.
        mostCurrent = null;
        // Only an instance left alive is remembered; onCreate finishes it if a new instance is
        // created.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // mostCurrent is restored before the resume event is posted.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Posting delays activity_resume until the current lifecycle callbacks have finished.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds only a weak reference to the activity. run does nothing if the activity paused again
     * or was replaced before the message ran.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (main.mostCurrent == null || main.mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
		    processBA.raiseEvent(main.mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// processBA delivers the result first; hooks then receive only the request and result
		// codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the globals event, which _globals handles for this instance.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one activity_permissionresult event per requested permission, with its name and a
     * granted flag. For example, two permissions with the second denied give the events (first,
     * true) and (second, false). Index i reads grantResults in parallel with permissions.
     */
    public void onRequestPermissionsResult(int requestCode,
        String[] permissions, int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            if (grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Folder and name of the working database, set by _process_globals to the internal folder and
 * TarotAmor.db. Init.txt is kept in the same folder.
 */
public static String _dbfiledir = "";
public static String _dbfilename = "";
public static anywheresoftware.b4a.sql.SQL _sql1 = null;
/**
 * Settings map mirrored in Init.txt, with the keys Idioma, Musica, Lastdiaaño, Lastcarta, Lastpos,
 * Publi and Voto.
 */
public static anywheresoftware.b4a.objects.collections.Map _mapini = null;
/**
 * Language code. The device default is limited to ES, PT or EN, and any non-empty stored Idioma
 * then replaces it.
 */
public static String _sidioma = "";
/**
 * Day-of-year numbers from the "D" date format: today's day and the stored last day.
 */
public static int _ndiaaño = 0;
public static int _nlastdiaaño = 0;
public static int _nlastcarta = 0;
public static String _slastpos = "";
public static anywheresoftware.b4a.objects.MediaPlayerWrapper _mpmusica = null;
/**
 * Screen width divided by 320 dip in pixels. For example, at density 2 a 960-pixel-wide activity
 * gives 960 / 640 = 1.5.
 */
public static float _w = 0f;
public static boolean _bpubli = false;
public static boolean _bvoto = false;
public static boolean _bvotopedidohoy = false;
public flm.b4a.animationplus.AnimationPlusWrapper _animplus1 = null;
public flm.b4a.animationplus.AnimationPlusWrapper _animplus2 = null;
public flm.b4a.animationplus.AnimationPlusWrapper _animplus3 = null;
public flm.b4a.animationplus.AnimationPlusWrapper _animplus4 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img_star1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img_star2 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img_star3 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img_star4 = null;
public static boolean _bmusic = false;
public flm.b4a.animationplus.AnimationPlusWrapper _minanimation = null;
public flm.b4a.animationplus.AnimationPlusWrapper _moutanimation = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_settings = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bt_musica = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_idioma = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_info2 = null;
/**
 * True from activity_create until the first activity_resume after it, so that resume shows no
 * promo or interstitial.
 */
public static boolean _nresumefirst = false;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper _iad = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_ads = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_cartadia = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_oraculo = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_significado = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_tarot = null;
/**
 * True until the first Back press hides the promo panel; after that, Back closes the screen.
 */
public static boolean _nexitfirst = false;
public com.NordeVio.TarotAmor.autopubli _autopubli1 = null;
public com.NordeVio.TarotAmor.tarot _tarot = null;
public com.NordeVio.TarotAmor.resultarot _resultarot = null;
public com.NordeVio.TarotAmor.significado _significado = null;
public com.NordeVio.TarotAmor.arcanodia _arcanodia = null;
public com.NordeVio.TarotAmor.moldar _moldar = null;
public com.NordeVio.TarotAmor.functions _functions = null;
public com.NordeVio.TarotAmor.info _info = null;

/**
 * True when at least one of the listed activity modules has a non-null mostCurrent, which means it
 * is created or resumed and not paused.
 */
public static boolean isAnyActivityVisible() {
    boolean vis = false;
vis = vis | (main.mostCurrent != null);
vis = vis | (tarot.mostCurrent != null);
vis = vis | (resultarot.mostCurrent != null);
vis = vis | (significado.mostCurrent != null);
vis = vis | (arcanodia.mostCurrent != null);
vis = vis | (moldar.mostCurrent != null);
vis = vis | (info.mostCurrent != null);
return vis;}
public static String  _activity_create(boolean _firsttime) throws Exception{
String _sdate = "";
String _svalue = "";
// The interstitial starts loading here, so it may be ready by a later activity_resume.
mostCurrent._iad.Initialize(mostCurrent.activityBA,"iad","ca-app-pub-0000000000000000/0000000000");
mostCurrent._iad.LoadAd();
// Layouts have to be loaded before the panels, labels and button fields below are used.
mostCurrent._activity.LoadLayout("Inicio",mostCurrent.activityBA);
mostCurrent._panel1.LoadLayout("ly_barrainicio",mostCurrent.activityBA);
mostCurrent._pnl_settings.LoadLayout("ly_idioma",mostCurrent.activityBA);
// Seeds the random generator from the current time, so draws differ between launches.
anywheresoftware.b4a.keywords.Common.RndSeed(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
// "D" gives the day of the year
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("D");
// The text for day-of-year is parsed through Double and cut to an int, so "45" becomes 45. The "D"
// format stays set for later DateTime.Date calls in the process.
_sdate = anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
_nlastdiaaño = (int)(Double.parseDouble(_sdate));
_ndiaaño = (int)(Double.parseDouble(_sdate));
// Defaults for a fresh install; stored settings can replace them below.
_nlastcarta = (int)(0);
_slastpos = "D";
// Example: a 720-pixel-wide activity at density 2 gives 720 / 640 = 1.125.
_w = (float) (mostCurrent._activity.getWidth()/(double)anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)));
// the database is always copied fresh from the assets
anywheresoftware.b4a.keywords.Common.File.Delete(_dbfiledir,_dbfilename);
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.Exists(_dbfiledir,_dbfilename))) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_dbfilename,_dbfiledir,_dbfilename);
 };
// Opens the database copied from the assets; the True argument lets the file be created if it is
// absent.
_sql1.Initialize(_dbfiledir,_dbfilename,anywheresoftware.b4a.keywords.Common.True);
// The default language is upper-cased, and anything other than ES, PT or EN falls back to ES, so
// "fr" becomes "FR" and then "ES".
_sidioma = mostCurrent._functions._getdefaultlanguage(mostCurrent.activityBA).toUpperCase();
if (_sidioma.equals("ES")==anywheresoftware.b4a.keywords.Common.False && _sidioma.equals("PT")==anywheresoftware.b4a.keywords.Common.False && _sidioma.equals("EN")==anywheresoftware.b4a.keywords.Common.False) { 
_sidioma = "ES";
 };
// stored settings override the defaults; empty values keep them
if (anywheresoftware.b4a.keywords.Common.File.Exists(_dbfiledir,"Init.txt")) { 
_mapini = anywheresoftware.b4a.keywords.Common.File.ReadMap(_dbfiledir,"Init.txt");
if (anywheresoftware.b4a.keywords.Common.Not(_mapini.Get((Object)("Idioma"))==anywheresoftware.b4a.keywords.Common.Null)) { 
_svalue = BA.ObjectToString(_mapini.Get((Object)("Idioma")));
if (!_svalue.equals("")) { 
_sidioma = _svalue;
 };
 };
if (anywheresoftware.b4a.keywords.Common.Not(_mapini.Get((Object)("Musica"))==anywheresoftware.b4a.keywords.Common.Null)) { 
_svalue = BA.ObjectToString(_mapini.Get((Object)("Musica")));
// An empty value, "true" or "True" turns music on, and any other text turns it off. An absent key
// keeps the default from _globals.
_bmusic = _svalue.equals("") || _svalue.equals("true") || _svalue.equals("True");
 };
if (anywheresoftware.b4a.keywords.Common.Not(_mapini.Get((Object)("Lastdiaaño"))==anywheresoftware.b4a.keywords.Common.Null)) { 
_svalue = BA.ObjectToString(_mapini.Get((Object)("Lastdiaaño")));
if (!_svalue.equals("")) { 
_nlastdiaaño = (int)(Double.parseDouble(_svalue));
 };
 };
if (anywheresoftware.b4a.keywords.Common.Not(_mapini.Get((Object)("Lastcarta"))==anywheresoftware.b4a.keywords.Common.Null)) { 
_nlastcarta = (int)(Double.parseDouble(BA.ObjectToString(_mapini.Get((Object)("Lastcarta")))));
 };
if (anywheresoftware.b4a.keywords.Common.Not(_mapini.Get((Object)("Lastpos"))==anywheresoftware.b4a.keywords.Common.Null)) { 
_slastpos = BA.ObjectToString(_mapini.Get((Object)("Lastpos")));
if (_slastpos.equals("")) { 
_slastpos = "D";
 };
 };
if (anywheresoftware.b4a.keywords.Common.Not(_mapini.Get((Object)("Publi"))==anywheresoftware.b4a.keywords.Common.Null)) { 
_svalue = BA.ObjectToString(_mapini.Get((Object)("Publi")));
// Same rule as Musica: an empty value, "true" or "True" turns ads on.
_bpubli = _svalue.equals("") || _svalue.equals("true") || _svalue.equals("True");
 };
if (anywheresoftware.b4a.keywords.Common.Not(_mapini.Get((Object)("Voto"))==anywheresoftware.b4a.keywords.Common.Null)) { 
_svalue = BA.ObjectToString(_mapini.Get((Object)("Voto")));
// Unlike Publi, an empty Voto counts as false; only "true" or "True" sets it.
_bvoto = _svalue.equals("true") || _svalue.equals("True");
 };
 }else {
// With no file yet the map starts empty and receives the defaults below.
_mapini.Initialize();
 };
// All seven keys are written back, so the file always holds every key in normalised form; for
// example, an empty Lastpos is saved as "D".
_mapini.Put((Object)("Idioma"),(Object)(_sidioma));
_mapini.Put((Object)("Musica"),(Object)(_bmusic));
_mapini.Put((Object)("Lastdiaaño"),(Object)(_nlastdiaaño));
_mapini.Put((Object)("Lastcarta"),(Object)(_nlastcarta));
_mapini.Put((Object)("Lastpos"),(Object)(_slastpos));
_mapini.Put((Object)("Publi"),(Object)(_bpubli));
_mapini.Put((Object)("Voto"),(Object)(_bvoto));
anywheresoftware.b4a.keywords.Common.File.WriteMap(_dbfiledir,"Init.txt",_mapini);
// The slide-in moves the settings panel up by its own height and the slide-out moves it down by
// the same amount, each in 600 ms. The prefixes pnlIn and pnlOut route their end events to
// _pnlin_animationend and _pnlout_animationend.
mostCurrent._minanimation.InitializeTranslate(mostCurrent.activityBA,"pnlIn",(float) (0),(float) (0),(float) (0),(float) (-mostCurrent._pnl_settings.getHeight()));
mostCurrent._minanimation.setDuration((long) (600));
mostCurrent._moutanimation.InitializeTranslate(mostCurrent.activityBA,"pnlOut",(float) (0),(float) (0),(float) (0),(float) (mostCurrent._pnl_settings.getHeight()));
mostCurrent._moutanimation.setDuration((long) (600));
// The four star images each pulse with their own animation object.
_start_animation(mostCurrent._animplus1,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._img_star1.getObject()))));
_start_animation(mostCurrent._animplus2,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._img_star2.getObject()))));
_start_animation(mostCurrent._animplus3,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._img_star3.getObject()))));
_start_animation(mostCurrent._animplus4,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._img_star4.getObject()))));
// The media player is a process global, so it is loaded and set up only on the first creation;
// later creations reuse it.
if (_firsttime==anywheresoftware.b4a.keywords.Common.True) { 
_mpmusica.Initialize();
_mpmusica.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Namaste.mp3");
_mpmusica.SetVolume((float) (0.4),(float) (0.4));
_mpmusica.setLooping(anywheresoftware.b4a.keywords.Common.True);
 };
// Only the button image follows _bmusic here; playback starts in activity_resume.
if (_bmusic) { 
mostCurrent._bt_musica.SetBackgroundImage(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"b_music.png",mostCurrent._bt_musica.getWidth(),mostCurrent._bt_musica.getHeight()).getObject());
 }else {
mostCurrent._bt_musica.SetBackgroundImage(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"b_music_off.png",mostCurrent._bt_musica.getWidth(),mostCurrent._bt_musica.getHeight()).getObject());
 };
mostCurrent._lb_ads.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lb_ads.setText(BA.ObjectToCharSequence(mostCurrent._functions._lee_literal(mostCurrent.activityBA,_sidioma,"NoAds")));
mostCurrent._lb_cartadia.setText(BA.ObjectToCharSequence(mostCurrent._functions._lee_literal(mostCurrent.activityBA,_sidioma,"CartaDia")));
mostCurrent._lb_oraculo.setText(BA.ObjectToCharSequence(mostCurrent._functions._lee_literal(mostCurrent.activityBA,_sidioma,"Oraculo")));
mostCurrent._lb_significado.setText(BA.ObjectToCharSequence(mostCurrent._functions._lee_literal(mostCurrent.activityBA,_sidioma,"Significado")));
mostCurrent._lb_tarot.setText(BA.ObjectToCharSequence(mostCurrent._functions._lee_literal(mostCurrent.activityBA,_sidioma,"Tarot")));
// The promo panel is sized to 90% of the activity. Its text size is 12 times the width ratio, so a
// ratio of 1.5 gives 18. Its URL is picked by language index: 0 for ES, 1 for PT, 2 for EN.
if (mostCurrent._autopubli1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._autopubli1._initialize(mostCurrent.activityBA,mostCurrent._activity.getObject(),(float) (mostCurrent._activity.getWidth()*0.9),(float) (mostCurrent._activity.getHeight()*0.9));
mostCurrent._autopubli1._settitulo(mostCurrent._functions._lee_literal(mostCurrent.activityBA,_sidioma,"Promo"));
mostCurrent._autopubli1._setbuttontext(mostCurrent._functions._lee_literal(mostCurrent.activityBA,_sidioma,"NoGracias"));
mostCurrent._autopubli1._settextsize((int) (12*(mostCurrent._activity.getWidth()/(double)anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)))));
switch (BA.switchObjectToInt(_sidioma,"ES","PT","EN")) {
case 0: {
mostCurrent._autopubli1._seturl("http://promo.example/apps/destacados");
 break; }
case 1: {
mostCurrent._autopubli1._seturl("http://promo.example/apps/portugues");
 break; }
case 2: {
mostCurrent._autopubli1._seturl("http://promo.example/apps/english");
 break; }
}
;
 };
mostCurrent._autopubli1._load();
// Makes the activity_resume that follows skip the promo and the interstitial.
_nresumefirst = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * A true return consumes the key; a false return lets runDirectly finish the activity on Back.
 * Only the first Back, while _nexitfirst is set, is used to hide the promo panel. Other keys
 * always return false, so they reach the platform.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
// the first back press only hides the promo panel
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (_nexitfirst==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._autopubli1._hide();
_nexitfirst = anywheresoftware.b4a.keywords.Common.False;
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
 }else {
 };
return false;
}
/**
 * Music is paused only when the user closes this screen, so it keeps playing while another
 * activity of the app is on top. Any exception is stored and logged instead of escaping the pause
 * event.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
try { if (_userclosed==anywheresoftware.b4a.keywords.Common.True) { 
if (_mpmusica.IsPlaying()) { 
_mpmusica.Pause();
 };
 };
 } 
       catch (Exception e12) {
			processBA.setLastException(e12);
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
 };
return "";
}
/**
 * Every resume except the first after create, with ads on, either shows the promo panel if it has
 * not been shown yet or else tries the interstitial. Music is then resumed if enabled and not
 * already playing.
 */
public static String  _activity_resume() throws Exception{
if (_nresumefirst==anywheresoftware.b4a.keywords.Common.False && _bpubli==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._autopubli1._getshown()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._autopubli1._show();
 }else {
_show_interstitial();
 };
 };
_nresumefirst = anywheresoftware.b4a.keywords.Common.False;
if (_bmusic) { 
if (_mpmusica.IsPlaying()==anywheresoftware.b4a.keywords.Common.False) { 
_mpmusica.Play();};
 };
return "";
}
public static String  _bt_ad_click() throws Exception{
return "";
}
/**
 * The Yes/No box is modal; only the positive answer shares the store link as plain text through a
 * chooser, with an empty data string for the intent.
 */
public static String  _bt_compartir_click() throws Exception{
String _stext = "";
String _surl = "";
anywheresoftware.b4a.objects.IntentWrapper _iw = null;
switch (anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(mostCurrent._functions._lee_literal(mostCurrent.activityBA,_sidioma,"RecomendarAmigo")),BA.ObjectToCharSequence(""),mostCurrent._functions._lee_literal(mostCurrent.activityBA,_sidioma,"SI"),"",mostCurrent._functions._lee_literal(mostCurrent.activityBA,_sidioma,"NO"),(Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA)) {
case DialogResponse.POSITIVE: {
_stext = "";
_stext = _stext+"https://play.google.com/store/apps/details?id=com.NordeVio.TarotAmor";
_surl = "";
_iw = new anywheresoftware.b4a.objects.IntentWrapper();
_iw.Initialize(_iw.ACTION_SEND,_surl);
_iw.SetType("text/*");
_iw.PutExtra("android.intent.extra.TEXT",(Object)(_stext));
_iw.WrapAsIntentChooser("Choose");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,_iw.getObject());
 break; }
}
;
return "";
}
/**
 * Switches to Spanish and saves the map right away, then refreshes the texts and rebuilds the
 * promo panel with the new title, button text and URL; the English and Portuguese handlers repeat
 * these steps.
 */
public static String  _bt_espanol_click() throws Exception{
_sidioma = "ES";
_mapini.Put((Object)("Idioma"),(Object)(_sidioma));
anywheresoftware.b4a.keywords.Common.File.WriteMap(_dbfiledir,"Init.txt",_mapini);
mostCurrent._lb_idioma.setText(BA.ObjectToCharSequence("Español"));
mostCurrent._lb_ads.setText(BA.ObjectToCharSequence(mostCurrent._functions._lee_literal(mostCurrent.activityBA,_sidioma,"NoAds")));
mostCurrent._lb_cartadia.setText(BA.ObjectToCharSequence(mostCurrent._functions._lee_literal(mostCurrent.activityBA,_sidioma,"CartaDia")));
mostCurrent._lb_oraculo.setText(BA.ObjectToCharSequence(mostCurrent._functions._lee_literal(mostCurrent.activityBA,_sidioma,"Oraculo")));
mostCurrent._lb_significado.setText(BA.ObjectToCharSequence(mostCurrent._functions._lee_literal(mostCurrent.activityBA,_sidioma,"Significado")));
mostCurrent._lb_tarot.setText(BA.ObjectToCharSequence(mostCurrent._functions._lee_literal(mostCurrent.activityBA,_sidioma,"Tarot")));
// The panel is unloaded only if it was initialised, before it is set up again and loaded.
if (mostCurrent._autopubli1.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._autopubli1._unload();};
mostCurrent._autopubli1._settitulo(mostCurrent._functions._lee_literal(mostCurrent.activityBA,_sidioma,"Promo"));
mostCurrent._autopubli1._setbuttontext(mostCurrent._functions._lee_literal(mostCurrent.activityBA,_sidioma,"NoGracias"));
mostCurrent._autopubli1._settextsize((int) (12*(mostCurrent._activity.getWidth()/(double)anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)))));
mostCurrent._autopubli1._seturl("http://promo.example/apps/destacados");
mostCurrent._autopubli1._load();
return "";
}
/**
 * Slides the settings panel in and fills it with the language layout, then shows the current
 * language name; the code has no label text for any other value.
 */
public static String  _bt_idioma_click() throws Exception{
_show_panelsettings();
mostCurrent._pnl_settings.RemoveAllViews();
mostCurrent._pnl_settings.LoadLayout("ly_idioma",mostCurrent.activityBA);
if (_sidioma.equals("ES")) { 
mostCurrent._lb_idioma.setText(BA.ObjectToCharSequence("Español"));};
if (_sidioma.equals("PT")) { 
mostCurrent._lb_idioma.setText(BA.ObjectToCharSequence("Portugués"));};
if (_sidioma.equals("EN")) { 
mostCurrent._lb_idioma.setText(BA.ObjectToCharSequence("English"));};
return "";
}
/**
 * Uses the same settings panel, refilled with the info layout, and sets a multi-line credits text
 * built with CRLF breaks.
 */
public static String  _bt_info_click() throws Exception{
String _ssobre = "";
_show_panelsettings();
mostCurrent._pnl_settings.RemoveAllViews();
mostCurrent._pnl_settings.LoadLayout("ly_info",mostCurrent.activityBA);
_ssobre = "";
_ssobre = ""+anywheresoftware.b4a.keywords.Common.CRLF+"Predictions by Jane Sample";
_ssobre = _ssobre+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"Arcanos de Nicolas Conver (1761)";
_ssobre = _ssobre+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"Music Namaste by audionautix.com";
_ssobre = _ssobre+anywheresoftware.b4a.keywords.Common.CRLF+"http://audionautix.com/";
_ssobre = _ssobre+anywheresoftware.b4a.keywords.Common.CRLF;
_ssobre = _ssobre+anywheresoftware.b4a.keywords.Common.CRLF+"Developed by Sample Studio";
mostCurrent._lb_info2.setText(BA.ObjectToCharSequence(_ssobre));
return "";
}
public static String  _bt_ingles_click() throws Exception{
_sidioma = "EN";
_mapini.Put((Object)("Idioma"),(Object)(_sidioma));
anywheresoftware.b4a.keywords.Common.File.WriteMap(_dbfiledir,"Init.txt",_mapini);
mostCurrent._lb_idioma.setText(BA.ObjectToCharSequence("English"));
mostCurrent._lb_ads.setText(BA.ObjectToCharSequence(mostCurrent._functions._lee_literal(mostCurrent.activityBA,_sidioma,"NoAds")));
mostCurrent._lb_cartadia.setText(BA.ObjectToCharSequence(mostCurrent._functions._lee_literal(mostCurrent.activityBA,_sidioma,"CartaDia")));
mostCurrent._lb_oraculo.setText(BA.ObjectToCharSequence(mostCurrent._functions._lee_literal(mostCurrent.activityBA,_sidioma,"Oraculo")));
mostCurrent._lb_significado.setText(BA.ObjectToCharSequence(mostCurrent._functions._lee_literal(mostCurrent.activityBA,_sidioma,"Significado")));
mostCurrent._lb_tarot.setText(BA.ObjectToCharSequence(mostCurrent._functions._lee_literal(mostCurrent.activityBA,_sidioma,"Tarot")));
if (mostCurrent._autopubli1.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._autopubli1._unload();};
mostCurrent._autopubli1._settitulo(mostCurrent._functions._lee_literal(mostCurrent.activityBA,_sidioma,"Promo"));
mostCurrent._autopubli1._setbuttontext(mostCurrent._functions._lee_literal(mostCurrent.activityBA,_sidioma,"NoGracias"));
mostCurrent._autopubli1._settextsize((int) (12*(mostCurrent._activity.getWidth()/(double)anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)))));
mostCurrent._autopubli1._seturl("http://promo.example/apps/english");
mostCurrent._autopubli1._load();
return "";
}
public static String  _bt_misapps_click() throws Exception{
mostCurrent._autopubli1._show();
return "";
}
/**
 * Toggles music. Turning it on plays and saves only when nothing is already playing. Turning it
 * off always pauses and saves. The button image follows each change.
 */
public static String  _bt_musica_click() throws Exception{
_bmusic = anywheresoftware.b4a.keywords.Common.Not(_bmusic);
if (_bmusic) { 
if (anywheresoftware.b4a.keywords.Common.Not(_mpmusica.IsPlaying())) { 
mostCurrent._bt_musica.SetBackgroundImage(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"b_music.png",mostCurrent._bt_musica.getWidth(),mostCurrent._bt_musica.getHeight()).getObject());
_mpmusica.Play();
_mapini.Put((Object)("Musica"),(Object)(_bmusic));
anywheresoftware.b4a.keywords.Common.File.WriteMap(_dbfiledir,"Init.txt",_mapini);
 };
 }else {
mostCurrent._bt_musica.SetBackgroundImage(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"b_music_off.png",mostCurrent._bt_musica.getWidth(),mostCurrent._bt_musica.getHeight()).getObject());
_mpmusica.Pause();
_mapini.Put((Object)("Musica"),(Object)(_bmusic));
anywheresoftware.b4a.keywords.Common.File.WriteMap(_dbfiledir,"Init.txt",_mapini);
 };
return "";
}
public static String  _bt_portugues_click() throws Exception{
_sidioma = "PT";
_mapini.Put((Object)("Idioma"),(Object)(_sidioma));
anywheresoftware.b4a.keywords.Common.File.WriteMap(_dbfiledir,"Init.txt",_mapini);
mostCurrent._lb_idioma.setText(BA.ObjectToCharSequence("Portugués"));
mostCurrent._lb_ads.setText(BA.ObjectToCharSequence(mostCurrent._functions._lee_literal(mostCurrent.activityBA,_sidioma,"NoAds")));
mostCurrent._lb_cartadia.setText(BA.ObjectToCharSequence(mostCurrent._functions._lee_literal(mostCurrent.activityBA,_sidioma,"CartaDia")));
mostCurrent._lb_oraculo.setText(BA.ObjectToCharSequence(mostCurrent._functions._lee_literal(mostCurrent.activityBA,_sidioma,"Oraculo")));
mostCurrent._lb_significado.setText(BA.ObjectToCharSequence(mostCurrent._functions._lee_literal(mostCurrent.activityBA,_sidioma,"Significado")));
mostCurrent._lb_tarot.setText(BA.ObjectToCharSequence(mostCurrent._functions._lee_literal(mostCurrent.activityBA,_sidioma,"Tarot")));
if (mostCurrent._autopubli1.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._autopubli1._unload();};
mostCurrent._autopubli1._settitulo(mostCurrent._functions._lee_literal(mostCurrent.activityBA,_sidioma,"Promo"));
mostCurrent._autopubli1._setbuttontext(mostCurrent._functions._lee_literal(mostCurrent.activityBA,_sidioma,"NoGracias"));
mostCurrent._autopubli1._settextsize((int) (12*(mostCurrent._activity.getWidth()/(double)anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)))));
mostCurrent._autopubli1._seturl("http://promo.example/apps/portugues");
mostCurrent._autopubli1._load();
return "";
}
/**
 * Shows or hides the bar panel with an 800 ms animation; the settings button does the same.
 */
public static String  _bt_salir1_click() throws Exception{
mostCurrent._panel1.SetVisibleAnimated((int) (800),anywheresoftware.b4a.keywords.Common.Not(mostCurrent._panel1.getVisible()));
return "";
}
public static String  _bt_salir2_click() throws Exception{
_hide_panelsettings();
return "";
}
public static String  _bt_settings_click() throws Exception{
mostCurrent._panel1.SetVisibleAnimated((int) (800),anywheresoftware.b4a.keywords.Common.Not(mostCurrent._panel1.getVisible()));
return "";
}
public static String  _bt_volver7_click() throws Exception{
_hide_panelsettings();
return "";
}
/**
 * Gives each new instance fresh view and animation wrappers and resets the per-instance flags.
 * _bmusic defaults to true here and is then replaced by any stored Musica value in
 * activity_create.
 */
public static String  _globals() throws Exception{
mostCurrent._animplus1 = new flm.b4a.animationplus.AnimationPlusWrapper();
mostCurrent._animplus2 = new flm.b4a.animationplus.AnimationPlusWrapper();
mostCurrent._animplus3 = new flm.b4a.animationplus.AnimationPlusWrapper();
mostCurrent._animplus4 = new flm.b4a.animationplus.AnimationPlusWrapper();
mostCurrent._img_star1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._img_star2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._img_star3 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._img_star4 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._minanimation = new flm.b4a.animationplus.AnimationPlusWrapper();
mostCurrent._moutanimation = new flm.b4a.animationplus.AnimationPlusWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnl_settings = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._bt_musica = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lb_idioma = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_info2 = new anywheresoftware.b4a.objects.LabelWrapper();
_bmusic = false;
_bmusic = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._lb_ads = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_cartadia = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_oraculo = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_significado = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_tarot = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._iad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper();
mostCurrent._autopubli1 = new com.NordeVio.TarotAmor.autopubli();
_nresumefirst = anywheresoftware.b4a.keywords.Common.True;
_nexitfirst = false;
_nexitfirst = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Starts the slide-out; _pnlout_animationend then moves the panel below the screen.
 */
public static String  _hide_panelsettings() throws Exception{
mostCurrent._moutanimation.Start((android.view.View)(mostCurrent._pnl_settings.getObject()));
return "";
}
/**
 * Loads a new ad as soon as one is closed, so the next show call may find it ready.
 */
public static String  _iad_adclosed() throws Exception{
mostCurrent._iad.LoadAd();
return "";
}
/**
 * The four image buttons start other activities by module name.
 */
public static String  _img_btcartadia_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)("ArcanoDia"));
return "";
}
public static String  _img_btoraculo_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)("Moldar"));
return "";
}
public static String  _img_btsignificado_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)("Significado"));
return "";
}
public static String  _img_bttarot_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)("Tarot"));
return "";
}
/**
 * After the slide-in, the panel is placed so its bottom meets the screen bottom. For example, with
 * a 1920-pixel height and a 600-pixel panel its top becomes 1320. The move is needed because the
 * translate animation does not keep the view where it ended.
 */
public static String  _pnlin_animationend() throws Exception{
mostCurrent._pnl_settings.setTop((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._pnl_settings.getHeight()));
return "";
}
/**
 * After the slide-out, the top is set to the full screen height, just below the visible area.
 */
public static String  _pnlout_animationend() throws Exception{
mostCurrent._pnl_settings.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
return "";
}
/**
 * Runs each module's process globals in this order on the first call only. A checked exception is
 * wrapped in a RuntimeException, which aborts startup.
 */
public static void initializeProcessGlobals() {
    if (main.processGlobalsRun == false) {
	    main.processGlobalsRun = true;
		try {
		        main._process_globals();
tarot._process_globals();
resultarot._process_globals();
significado._process_globals();
arcanodia._process_globals();
moldar._process_globals();
functions._process_globals();
info._process_globals();
		
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}
/**
 * Process-wide defaults: the database is placed in internal storage, ads are on and vote flags are
 * off. activity_create later replaces these with stored values.
 */
public static String  _process_globals() throws Exception{
_dbfiledir = "";
_dbfiledir = anywheresoftware.b4a.keywords.Common.File.getDirInternal();
_dbfilename = "";
_dbfilename = "TarotAmor.db";
_sql1 = new anywheresoftware.b4a.sql.SQL();
_mapini = new anywheresoftware.b4a.objects.collections.Map();
_sidioma = "";
_ndiaaño = 0;
_nlastdiaaño = 0;
_nlastcarta = 0;
_slastpos = "";
_mpmusica = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_w = 0f;
_bpubli = false;
_bpubli = anywheresoftware.b4a.keywords.Common.True;
_bvoto = false;
_bvoto = anywheresoftware.b4a.keywords.Common.False;
_bvotopedidohoy = false;
_bvotopedidohoy = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Loads when no ad is ready and shows one only when ready and ads are enabled. It then loads again
 * when nothing is ready, so showing an ad requests the next one.
 */
public static String  _show_interstitial() throws Exception{
if (mostCurrent._iad.getReady()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._iad.LoadAd();
 };
if (mostCurrent._iad.getReady()==anywheresoftware.b4a.keywords.Common.True && _bpubli==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._iad.Show();
 };
if (mostCurrent._iad.getReady()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._iad.LoadAd();
 };
return "";
}
/**
 * Starts the slide-in; _pnlin_animationend then fixes the panel's final position.
 */
public static String  _show_panelsettings() throws Exception{
mostCurrent._minanimation.Start((android.view.View)(mostCurrent._pnl_settings.getObject()));
return "";
}
/**
 * Any previous run is stopped first. The view then scales from 1.5 to 1 about its centre for 1 s
 * and repeats without end, so it pulses between the two sizes.
 */
public static String  _start_animation(flm.b4a.animationplus.AnimationPlusWrapper _animation,anywheresoftware.b4a.objects.ConcreteViewWrapper _viewtoanimate) throws Exception{
// Any earlier run on the same animation object is stopped first.
_stop_animplus(_animation,_viewtoanimate);
_animation.InitializeScaleCenter(mostCurrent.activityBA,"AnimPlus",(float) (1.5),(float) (1.5),(float) (1),(float) (1),(android.view.View)(_viewtoanimate.getObject()));
_animation.setDuration((long) (1000));
_animation.setRepeatMode(android.view.animation.Animation.REVERSE);
_animation.setRepeatCount(android.view.animation.Animation.INFINITE);
// With persistence off, the view goes back to its normal size when the animation stops.
_animation.setPersistAfter(anywheresoftware.b4a.keywords.Common.False);
_animation.Start((android.view.View)(_viewtoanimate.getObject()));
return "";
}
/**
 * Only an initialised animation is stopped. Its repeat count drops to 0 before Stop, DoEvents lets
 * pending UI messages run, and Invalidate redraws the activity. The final DoEvents runs in both
 * cases.
 */
public static String  _stop_animplus(flm.b4a.animationplus.AnimationPlusWrapper _animation,anywheresoftware.b4a.objects.ConcreteViewWrapper _viewtoanimate) throws Exception{
if (_animation.IsInitialized()) { 
_animation.setRepeatCount((int) (0));
_animation.Stop((android.view.View)(_viewtoanimate.getObject()));
anywheresoftware.b4a.keywords.Common.DoEvents();
mostCurrent._activity.Invalidate();
 };
anywheresoftware.b4a.keywords.Common.DoEvents();
return "";
}
}
