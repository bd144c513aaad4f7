/*
 * Static helper routines that each take the caller's BA context. They open the store page or a
 * SENDTO intent, scale a view's position and size, map the device language to a two-letter code,
 * estimate the screen diagonal, read a text from the Literales table, wait by blocking, and fill a
 * scroll view with a measured label. Through mostCurrent they reach main's fields: _lee_literal
 * needs main's open _sql1, and _set_text uses main's _w. _thelink is static state written by
 * _access_market.
 */
package com.NordeVio.TarotAmor;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class functions {
/**
 * Serves only to reach other modules' fields, such as main._sql1 and main._w.
 */
private static functions mostCurrent = new functions();
public static String _thelink = "";
public Common __c = null;
public main _main = null;
public tarot _tarot = null;
public resultarot _resultarot = null;
public significado _significado = null;
public arcanodia _arcanodia = null;
public moldar _moldar = null;
public info _info = null;

public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}

public static String  _access_market(anywheresoftware.b4a.BA _mcontext) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _intent1 = null;
_thelink = "https://play.google.com/store/apps/details?id=com.NordeVio.TarotAmor";
_intent1 = new anywheresoftware.b4a.objects.IntentWrapper();
_intent1.Initialize("android.intent.action.VIEW",_thelink);
anywheresoftware.b4a.keywords.Common.StartActivity(_mcontext,(Object)(_intent1.getObject()));
return "";
}
/**
 * Multiplies height and top by _altura, and width and left by _anchura. Example: top 100, height
 * 40 and _altura 1.5 give top 150 and height 60. A position that comes out negative is clamped to
 * 0, sizes are not clamped, and each cast to int truncates.
 */
public static String  _escalar(anywheresoftware.b4a.BA _mcontext,anywheresoftware.b4a.objects.ConcreteViewWrapper _v,double _altura,double _anchura) throws Exception{
_v.setHeight((int) ((_v.getHeight()*_altura)));
_v.setTop((int) ((_v.getTop()*_altura)));
if (_v.getTop()<0) { 
_v.setTop((int) (0));};
_v.setWidth((int) ((_v.getWidth()*_anchura)));
_v.setLeft((int) ((_v.getLeft()*_anchura)));
if (_v.getLeft()<0) { 
_v.setLeft((int) (0));};
return "";
}
/**
 * Reads the default Locale by reflection and maps its three-letter ISO language code: spa, por,
 * ita and fra give ES, PT, IT and FR, and any other code, such as deu, gives EN.
 */
public static String  _getdefaultlanguage(anywheresoftware.b4a.BA _mcontext) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
String _currentlanguage = "";
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = _r.RunStaticMethod("java.util.Locale","getDefault",(Object[])(anywheresoftware.b4a.keywords.Common.Null),(String[])(anywheresoftware.b4a.keywords.Common.Null));
_currentlanguage = BA.ObjectToString(_r.RunMethod("getISO3Language"));
switch (BA.switchObjectToInt(_currentlanguage,"spa","por","ita","fra")) {
case 0: {
return "ES";
 }
case 1: {
return "PT";
 }
case 2: {
return "IT";
 }
case 3: {
return "FR";
 }
default: {
return "EN";
 }
}
}
/**
 * Example: 1080 by 1920 pixels at scale 3 give a diagonal of about 2203 pixels, or 734 dip, so
 * about 4.6 inches.
 */
public static float  _getdevicephysicalsize(anywheresoftware.b4a.BA _mcontext) throws Exception{
anywheresoftware.b4a.keywords.LayoutValues _scr = null;
_scr = new anywheresoftware.b4a.keywords.LayoutValues();
_scr = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(_mcontext);
// diagonal in inches: pixels / scale gives dip, 160 dip per inch
return (float) (anywheresoftware.b4a.keywords.Common.Sqrt(anywheresoftware.b4a.keywords.Common.Power(_scr.Height,2)+anywheresoftware.b4a.keywords.Common.Power(_scr.Width,2))/(double)_scr.Scale/(double)160);
}
/**
 * Looks up rows whose cod_Literal equals _tipoliteral and returns the column named by _orden from
 * the first row returned, closing the cursor first; at least one matching row is needed for the
 * read at position 0.
 */
public static String  _lee_literal(anywheresoftware.b4a.BA _mcontext,String _orden,String _tipoliteral) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _rs = null;
String _stexto = "";
_rs = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_rs.setObject(mostCurrent._main._sql1.ExecQuery2("SELECT * FROM Literales WHERE cod_Literal=?",new String[]{_tipoliteral}));
_rs.setPosition((int) (0));
_stexto = _rs.GetString(_orden);
_rs.Close();
if (true) return _stexto;
return "";
}
/**
 * Blocks the calling thread for the whole wait. The loop ends only once more than _milisegundos
 * have passed. A value of 0 still waits for the clock to tick, and a negative value returns at
 * once.
 */
public static String  _my_timer(anywheresoftware.b4a.BA _mcontext,long _milisegundos) throws Exception{
long _timenow = 0L;
long _start = 0L;
_timenow = anywheresoftware.b4a.keywords.DateTime.getNow();
_start = anywheresoftware.b4a.keywords.DateTime.getNow();
// busy wait until the given number of milliseconds has passed
while (_timenow<=_start+_milisegundos) {
_timenow = anywheresoftware.b4a.keywords.DateTime.getNow();
 }
;
// After the wait, pending UI messages are processed once.
anywheresoftware.b4a.keywords.Common.DoEvents();
return "";
}
public static String  _process_globals() throws Exception{
_thelink = "";
return "";
}
public static String  _removeviews(anywheresoftware.b4a.BA _mcontext) throws Exception{
return "";
}
public static String  _send_mail(anywheresoftware.b4a.BA _mcontext,String _mail) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
_i = new anywheresoftware.b4a.objects.IntentWrapper();
// _mail is given as the intent URI, a mailto: address.
_i.Initialize("android.intent.action.SENDTO",_mail);
anywheresoftware.b4a.keywords.Common.StartActivity(_mcontext,(Object)(_i.getObject()));
return "";
}
/**
 * Adds a new white label with the LHANDW.ttf asset font to the scroll view's inner panel, 10dip
 * from each side and 5dip from the top. It then sets the text, resizes the panel and the label to
 * the measured height, and scrolls to the top. Each call adds one more label, and earlier labels
 * stay in place.
 */
public static String  _set_text(anywheresoftware.b4a.BA _mcontext,String _texto,anywheresoftware.b4a.objects.ScrollViewWrapper _sv) throws Exception{
anywheresoftware.b4a.objects.StringUtils _su = new anywheresoftware.b4a.objects.StringUtils();
anywheresoftware.b4a.objects.LabelWrapper _lbltext = null;
float _h = 0f;
_lbltext = new anywheresoftware.b4a.objects.LabelWrapper();
_lbltext.Initialize(_mcontext,"lbltext");
_lbltext.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_lbltext.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// The label's default text size is multiplied by main's _w.
_lbltext.setTextSize((float) ((_lbltext.getTextSize()*mostCurrent._main._w)));
_lbltext.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("LHANDW.ttf"));
_lbltext.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.TOP,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL));
_sv.getPanel().AddView((android.view.View)(_lbltext.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),_sv.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),_sv.getPanel().getHeight());
_sv.getPanel().setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_sv.getPanel().setWidth(_sv.getWidth());
_sv.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_lbltext.setText(BA.ObjectToCharSequence(_texto));
// Pending UI messages are processed before the text is measured.
anywheresoftware.b4a.keywords.Common.DoEvents();
// panel height follows the text, but never shorter than the scroll view
_h = (float) (_su.MeasureMultilineTextHeight((android.widget.TextView)(_lbltext.getObject()),BA.ObjectToCharSequence(_texto))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)));
// Example at scale 1: text measuring 800 plus the 15 margin gives 815, which is raised to 1000
// when the scroll view is 1000 high.
if (_h<_sv.getHeight()) { 
_h = (float) (_sv.getHeight());};
_sv.getPanel().setHeight((int) (_h));
_lbltext.setHeight((int) (_h));
_sv.setScrollPosition((int) (0));
_sv.Invalidate();
anywheresoftware.b4a.keywords.Common.DoEvents();
return "";
}
}
