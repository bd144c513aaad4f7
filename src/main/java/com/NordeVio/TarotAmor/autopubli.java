/*
 * Shows a hidden, centred panel holding a title label, a web view and an exit button, and opens
 * links from that page outside the app. _initialize creates the shared runtime state and adds the
 * panel to a parent activity or panel. It then loads the layout and leaves the panel hidden.
 * seturl stores an address that load later sends to the web view. show and hide toggle the panel
 * and record the state that getshown reports.
 */
package com.NordeVio.TarotAmor;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class autopubli extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by every instance: the first initialization fills it from this class's methods, and
     * later instances reuse it instead of scanning again.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    
	
	public anywheresoftware.b4a.keywords.Common __c = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lb_titulo = null;
	public anywheresoftware.b4a.objects.WebViewWrapper _webview1 = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _bt_exit = null;
	public anywheresoftware.b4a.objects.PanelWrapper _pnlfondo = null;
	/**
	 * Changed only by show and hide; the exit click hides the panel without clearing this flag, so
	 * getshown can still return true afterwards.
	 */
	public boolean _nshown = false;
	public String _surl = "";
	public main _main = null;
	public tarot _tarot = null;
	public resultarot _resultarot = null;
	public significado _significado = null;
	public arcanodia _arcanodia = null;
	public moldar _moldar = null;
	public functions _functions = null;
	public info _info = null;
	
 private void innerInitialize(BA _ba) throws Exception {
        // Each instance builds its BA once; on the very first instance the shared map passed in is
        // still null and is filled just below.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.NordeVio.TarotAmor.autopubli");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Both branches run _class_globals, which creates the view wrappers that _initialize uses
        // immediately afterwards.
        if (BA.isShellModeRuntimeCheck(ba)) {
            this.getClass().getMethod("_class_globals", com.NordeVio.TarotAmor.autopubli.class).invoke(this, new Object[] {null});
        }
        else {
            ba.raiseEvent2(null, true, "class_globals", false);
        }
	}

public String  _bt_exit_click() throws Exception{
_pnlfondo.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Stopping the load keeps a hidden page from continuing to fetch; DoEvents then lets queued UI
// messages run before returning.
_webview1.StopLoading();
anywheresoftware.b4a.keywords.Common.DoEvents();
return "";
}
public String  _class_globals() throws Exception{
_lb_titulo = new anywheresoftware.b4a.objects.LabelWrapper();
_webview1 = new anywheresoftware.b4a.objects.WebViewWrapper();
_bt_exit = new anywheresoftware.b4a.objects.ButtonWrapper();
_pnlfondo = new anywheresoftware.b4a.objects.PanelWrapper();
_nshown = false;
_surl = "";
return "";
}
public boolean  _getshown() throws Exception{
if (true) return _nshown;
return false;
}
public String  _hide() throws Exception{
_pnlfondo.setVisible(anywheresoftware.b4a.keywords.Common.False);
_nshown = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public boolean  _initialize(anywheresoftware.b4a.BA _ba,Object _parent,float _width,float _height) throws Exception{
innerInitialize(_ba);
anywheresoftware.b4a.objects.ActivityWrapper _activity = null;
anywheresoftware.b4a.objects.PanelWrapper _ppanel = null;
float _left = 0f;
float _top = 0f;
_pnlfondo.Initialize(ba,"pnlFondo");
if ((_parent instanceof anywheresoftware.b4a.BALayout)) {
_activity = new anywheresoftware.b4a.objects.ActivityWrapper();
_activity.setObject((anywheresoftware.b4a.BALayout)(_parent));
// center the panel inside the parent
_left = (float) ((_activity.getWidth()-_width)/(double)2);
_top = (float) ((_activity.getHeight()-_height)/(double)2);
_activity.AddView((android.view.View)(_pnlfondo.getObject()),(int) (_left),(int) (_top),(int) (_width),(int) (_height));
 }else 
{
if (_ispanel((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_parent)))) { 
_ppanel = new anywheresoftware.b4a.objects.PanelWrapper();
_ppanel.setObject((android.view.ViewGroup)(_parent));
_left = (float) ((_ppanel.getWidth()-_width)/(double)2);
_top = (float) ((_ppanel.getHeight()-_height)/(double)2);
_ppanel.AddView((android.view.View)(_pnlfondo.getObject()),(int) (_left),(int) (_top),(int) (_width),(int) (_height));
// Only a panel parent is painted white; an activity parent keeps its colour.
_ppanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 }else {
anywheresoftware.b4a.keywords.Common.Log("Parent must be an activity or a panel.");
// The panel was never attached here, so callers must check this false result before calling show.
if (true) return anywheresoftware.b4a.keywords.Common.False;
 }};
// Visibility is forced off both before and after loading the layout, so the panel stays hidden
// until show is called.
_pnlfondo.setVisible(anywheresoftware.b4a.keywords.Common.False);
_pnlfondo.LoadLayout("LY_AutoPubli",ba);
_pnlfondo.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (true) return anywheresoftware.b4a.keywords.Common.True;
return false;
}
public boolean  _ispanel(anywheresoftware.b4a.objects.ConcreteViewWrapper _cvw) throws Exception{
// A wrapper with no view gives null, and instanceof is false for null.
if (true) return _cvw.getObjectOrNull() instanceof android.view.ViewGroup;
return false;
}
public String  _load() throws Exception{
// Whatever seturl last stored is sent as is, so seturl must come first.
_webview1.LoadUrl(_surl);
return "";
}
public String  _mywebview_pagefinished(String _url) throws Exception{
return "";
}
public String[]  _mywebview_userandpasswordrequired(String _host,String _realm) throws Exception{
return null;
}
public String  _setbuttontext(String _stxt) throws Exception{
_bt_exit.setText(BA.ObjectToCharSequence(_stxt));
return "";
}
public String  _settextsize(int _quantity) throws Exception{
// The same size goes to the title and the button; the web view is not affected.
_lb_titulo.setTextSize(_quantity);
_bt_exit.setTextSize(_quantity);
return "";
}
public String  _settitulo(String _stxt) throws Exception{
_lb_titulo.setText(BA.ObjectToCharSequence(_stxt));
return "";
}
public String  _seturl(String _sstr) throws Exception{
_surl = _sstr;
return "";
}
public String  _show() throws Exception{
_pnlfondo.setVisible(anywheresoftware.b4a.keywords.Common.True);
_nshown = anywheresoftware.b4a.keywords.Common.True;
return "";
}
public String  _unload() throws Exception{
_webview1.StopLoading();
return "";
}
public boolean  _webview1_overrideurl(String _url) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _intent = null;
// open links in an external browser instead of the web view
_intent = new anywheresoftware.b4a.objects.IntentWrapper();
_intent.Initialize("android.intent.action.VIEW",_url);
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_intent.getObject()));
// Returning true tells the web view the URL was handled, so no link followed from the page loads
// inside it.
if (true) return anywheresoftware.b4a.keywords.Common.True;
return false;
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// The sender is recorded, but every sub name is reported as not found here.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
