/*
 * Builds a coloured promotion panel, centred on an activity or a panel. The panel holds a title
 * strip, a line of promo text, up to nine clickable images with captions in a 3x3 grid, and a
 * full-width exit button at the bottom. A caller first runs _initialize, which creates the views
 * and computes the grid through _definir_cuadrante. It then fills the content with _settitulo,
 * _settextopromo, _setbuttontext and one _add per slot, and finally calls _show. The slot number
 * links the image button, its caption and its link code in _mk, and the button tag carries the
 * slot back to _buttons_click, which opens the matching store page.
 */
package com.NordeVio.TarotAmor;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

public class clpromos extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by all instances: the table is filled by reflection on the first innerInitialize
     * only, and later instances reuse it.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    public PanelWrapper _pnlfondo = null;
    /**
     * Offsets of the panel inside its parent, chosen in _initialize so that the panel is centred.
     */
    public float _nleft = 0f;
    public float _ntop = 0f;
    public int _colorpanel = 0;
    public LabelWrapper _lbtitulo = null;
    public LabelWrapper _lbtextopromo = null;
    public int _colwindowline = 0;
    public int _linewidth = 0;
    public int _colshadow = 0;
    public ButtonWrapper _btsalir = null;
    /**
     * Panel size in pixels as passed to _initialize; _definir_cuadrante derives the grid from it.
     */
    public float _h = 0f;
    public float _w = 0f;
    /**
     * The tops _top1.._top3 and lefts _left1.._left3 are the corners of the nine image cells, and
     * _ih and _iw give the square image size.
     */
    public float _top1 = 0f;
    public float _top2 = 0f;
    public float _top3 = 0f;
    public float _left1 = 0f;
    public float _left2 = 0f;
    public float _left3 = 0f;
    public float _ih = 0f;
    public float _iw = 0f;
    /**
     * Indexed by slot, like _buttons and _labels; each array has 10 entries, and the grid places
     * only indices 1 to 9.
     */
    public String[] _mk = null;
    public ButtonWrapper[] _buttons = null;
    public LabelWrapper[] _labels = null;
    public main _main = null;
    public tarot _tarot = null;
    public resultarot _resultarot = null;
    public significado _significado = null;
    public arcanodia _arcanodia = null;
    public moldar _moldar = null;
    public functions _functions = null;
    public info _info = null;

public clpromos() {
}
    /**
     * Creates the BA context once per instance and then runs class_globals, so every view field is
     * a fresh wrapper before _initialize uses it; in shell mode the globals method is called by
     * reflection instead.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.NordeVio.TarotAmor.clpromos");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba))
            this.getClass().getMethod("_class_globals", clpromos.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

/**
 * Handles no sub names itself: it records the sender and always returns SubNotFound.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
/**
 * Fills one slot. The image becomes the button background, the tag stores the slot so the shared
 * Buttons click handler can tell the images apart, and the caption is black 12-point text. Slot 0
 * still gets its views and link code but only shows the message box, and a slot of 10 or more
 * fails on the array access before any view is created.
 */
public String  _add(int _slot,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bkgnd,String _text,String _linkcode) throws Exception{
_buttons[_slot].Initialize(ba,"Buttons");
_buttons[_slot].SetBackgroundImage((android.graphics.Bitmap)(_bkgnd.getObject()));
_buttons[_slot].setTag((Object)(_slot));
_labels[_slot].Initialize(ba,"");
_labels[_slot].setText(BA.ObjectToCharSequence(_text));
_labels[_slot].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_labels[_slot].setTextSize((float) (12));
// store code used to build the market link when the image is clicked
_mk[_slot] = _linkcode;
// slots 1..9 are laid out on a 3x3 grid, each image with its caption below
switch (BA.switchObjectToInt(_slot,(int) (1),(int) (2),(int) (3),(int) (4),(int) (5),(int) (6),(int) (7),(int) (8),(int) (9))) {
// switchObjectToInt returns the slot's position in the list, so slot 1 gives case 0 and slot 5
// gives case 4, the middle cell at _left2, _top2; any other value gives -1 and the default branch.
case 0:
_pnlfondo.AddView((android.view.View)(_buttons[_slot].getObject()),(int) (_left1),(int) (_top1),(int) (_iw),(int) (_ih));
// The caption sits right under its image, with the same left edge and width and a fixed 30dip
// height, the same 30dip that _definir_cuadrante keeps free in each row.
_pnlfondo.AddView((android.view.View)(_labels[_slot].getObject()),(int) (_left1),(int) (_top1+_ih),(int) (_iw),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
 break;
case 1:
_pnlfondo.AddView((android.view.View)(_buttons[_slot].getObject()),(int) (_left2),(int) (_top1),(int) (_iw),(int) (_ih));
_pnlfondo.AddView((android.view.View)(_labels[_slot].getObject()),(int) (_left2),(int) (_top1+_ih),(int) (_iw),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
 break;
case 2:
_pnlfondo.AddView((android.view.View)(_buttons[_slot].getObject()),(int) (_left3),(int) (_top1),(int) (_iw),(int) (_ih));
_pnlfondo.AddView((android.view.View)(_labels[_slot].getObject()),(int) (_left3),(int) (_top1+_ih),(int) (_iw),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
 break;
case 3:
_pnlfondo.AddView((android.view.View)(_buttons[_slot].getObject()),(int) (_left1),(int) (_top2),(int) (_iw),(int) (_ih));
_pnlfondo.AddView((android.view.View)(_labels[_slot].getObject()),(int) (_left1),(int) (_top2+_ih),(int) (_iw),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
 break;
case 4:
_pnlfondo.AddView((android.view.View)(_buttons[_slot].getObject()),(int) (_left2),(int) (_top2),(int) (_iw),(int) (_ih));
_pnlfondo.AddView((android.view.View)(_labels[_slot].getObject()),(int) (_left2),(int) (_top2+_ih),(int) (_iw),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
 break;
case 5:
_pnlfondo.AddView((android.view.View)(_buttons[_slot].getObject()),(int) (_left3),(int) (_top2),(int) (_iw),(int) (_ih));
_pnlfondo.AddView((android.view.View)(_labels[_slot].getObject()),(int) (_left3),(int) (_top2+_ih),(int) (_iw),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
 break;
case 6:
_pnlfondo.AddView((android.view.View)(_buttons[_slot].getObject()),(int) (_left1),(int) (_top3),(int) (_iw),(int) (_ih));
_pnlfondo.AddView((android.view.View)(_labels[_slot].getObject()),(int) (_left1),(int) (_top3+_ih),(int) (_iw),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
 break;
case 7:
_pnlfondo.AddView((android.view.View)(_buttons[_slot].getObject()),(int) (_left2),(int) (_top3),(int) (_iw),(int) (_ih));
_pnlfondo.AddView((android.view.View)(_labels[_slot].getObject()),(int) (_left2),(int) (_top3+_ih),(int) (_iw),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
 break;
case 8:
_pnlfondo.AddView((android.view.View)(_buttons[_slot].getObject()),(int) (_left3),(int) (_top3),(int) (_iw),(int) (_ih));
_pnlfondo.AddView((android.view.View)(_labels[_slot].getObject()),(int) (_left3),(int) (_top3+_ih),(int) (_iw),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
 break;
default:
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Máximo 9 imágenes"),BA.ObjectToCharSequence("Modificar sub ShowPromo"),ba);
 break;
}
;
// Processes pending UI messages before returning.
anywheresoftware.b4a.keywords.Common.DoEvents();
return "";
}
/**
 * Handler for the button created with event name btSalir; it only hides the panel, so _show can
 * display it again with its contents intact.
 */
public String  _btsalir_click() throws Exception{
_pnlfondo.setVisible(__c.False);
__c.DoEvents();
return "";
}
/**
 * One handler serves every image button: the sender is wrapped so its tag can be read, and the tag
 * picks the link code to open.
 */
public String  _buttons_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _b = null;
int _promo = 0;
String _mklink = "";
anywheresoftware.b4a.objects.IntentWrapper _intent1 = null;
_b = new anywheresoftware.b4a.objects.ButtonWrapper();
_b.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
// the button tag holds the slot index
_promo = (int)(BA.ObjectToNumber(_b.getTag()));
_mklink = "market://details?id=" +_mk[_promo];
_intent1 = new anywheresoftware.b4a.objects.IntentWrapper();
_intent1.Initialize("android.intent.action.VIEW",_mklink);
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_intent1.getObject()));
return "";
}
/**
 * Resets every field to its starting value. The slot arrays get 10 entries each: link codes become
 * empty strings, and each button and label is a fresh wrapper that _add initialises later.
 */
public String  _class_globals() throws Exception{
_pnlfondo = new PanelWrapper();
_nleft = 0f;
_ntop = 0f;
_colorpanel = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (203),(int) (203),(int) (0));
_lbtitulo = new LabelWrapper();
_lbtextopromo = new LabelWrapper();
_colwindowline = anywheresoftware.b4a.keywords.Common.Colors.DarkGray;
_linewidth = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3));
_colshadow = anywheresoftware.b4a.keywords.Common.Colors.Black;
_btsalir = new ButtonWrapper();
_h = 0f;
_w = 0f;
_top1 = 0f;
_top2 = 0f;
_top3 = 0f;
_left1 = 0f;
_left2 = 0f;
_left3 = 0f;
_ih = 0f;
_iw = 0f;
_mk = new String[(int) (10)];
java.util.Arrays.fill(_mk,"");
_buttons = new ButtonWrapper[(int) (10)];
{
int d0 = _buttons.length;
for (int i0 = 0;i0 < d0;i0++) {
_buttons[i0] = new ButtonWrapper();
}
}
;
_labels = new LabelWrapper[(int) (10)];
{
int d0 = _labels.length;
for (int i0 = 0;i0 < d0;i0++) {
_labels[i0] = new LabelWrapper();
}
}
;
return "";
}
/**
 * Rows start at 25% of the height, below the title (top 10%) and the promo text (next 15%), and
 * three equal rows fill the next 65%, so the last row ends where the exit button starts at 90%.
 * Example with _w 600, _h 1000 and scale 1: each row is 216.67 high, the tops are 250, 466.67 and
 * 683.33, the image size is 186.67, and the lefts are 6.67, 206.67 and 406.67.
 */
public String  _definir_cuadrante() throws Exception{
float _disty = 0f;
// height of each grid row: the three rows share 65% of the panel height
_disty = (float) ((float) (_h*0.65)/(double)3);
_top1 = (float) ((_h*0.25));
_top2 = _top1+_disty;
_top3 = _top2+_disty;
// leave 30dip below each image for its caption
_ih = (float) (_disty-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
_iw = _ih;
// Each image is centred in its third of the width: the first left edge is half the spare room of
// one column, and the next two follow one column width apart.
_left1 = (float) (((_w/(double)3)-_iw)/(double)2);
_left2 = (float) ((_left1+(_w/(double)3)));
_left3 = (float) ((_left2+(_w/(double)3)));
return "";
}
/**
 * Must be the first call, because innerInitialize creates the BA that all views use; the panel is
 * added to the parent before its contents are built.
 */
public String  _initialize(BA _ba,Object _module,Object _parent,float _width,float _height) throws Exception{
innerInitialize(_ba);
anywheresoftware.b4a.objects.ActivityWrapper _act = null;
anywheresoftware.b4a.objects.PanelWrapper _pl = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _gd = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = null;
_w = _width;
_h = _height;
_pnlfondo.Initialize(ba,"pnlFondo");
// the panel is centred inside the parent activity or panel
if (_parent instanceof anywheresoftware.b4a.BALayout) { 
_act = new anywheresoftware.b4a.objects.ActivityWrapper();
_act.setObject((anywheresoftware.b4a.BALayout)(_parent));
// Example: a parent 480 wide and a panel 400 wide give _nleft 40; a panel larger than its parent
// gives a negative offset.
_nleft = (float) ((_act.getWidth()-_width)/(double)2);
_ntop = (float) ((_act.getHeight()-_height)/(double)2);
_act.AddView((android.view.View)(_pnlfondo.getObject()),(int) (_nleft),(int) (_ntop),(int) (_width),(int) (_height));
 }else if(_ispanel((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_parent)))) { 
_pl = new anywheresoftware.b4a.objects.PanelWrapper();
_pl.setObject((android.view.ViewGroup)(_parent));
_nleft = (float) ((_pl.getWidth()-_width)/(double)2);
_ntop = (float) ((_pl.getHeight()-_height)/(double)2);
_pl.AddView((android.view.View)(_pnlfondo.getObject()),(int) (_nleft),(int) (_ntop),(int) (_width),(int) (_height));
 }else {
// Any other parent is only logged: the method returns the string form of False, leaving the title,
// exit button and promo label uninitialised and the grid uncomputed.
anywheresoftware.b4a.keywords.Common.Log("Parent must be an activity or a panel.");
return BA.ObjectToString(__c.False);
 };
_pnlfondo.setColor(_colorpanel);
_lbtitulo.Initialize(ba,"");
// Title strip across the top 10% of the panel, with a gradient from the shadow colour to
// transparent behind it.
_pnlfondo.AddView((android.view.View)(_lbtitulo.getObject()),(int) (0),(int) (0),(int) (_width),(int) (_height*0.1));
_lbtitulo.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL));
_gd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),new int[]{_colshadow,anywheresoftware.b4a.keywords.Common.Colors.Transparent});
_gd.setCornerRadius((float) (0));
_lbtitulo.setBackground(_gd.getObject());
// line along the bottom edge of the title
_cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_cvs.Initialize((android.view.View)(_lbtitulo.getObject()));
_cvs.DrawLine((float) (0),(float) (_lbtitulo.getHeight()-_linewidth),(float) (_lbtitulo.getWidth()),(float) (_lbtitulo.getHeight()-_linewidth),_colwindowline,(float) (_linewidth));
_btsalir.Initialize(ba,"btSalir");
// Exit button across the bottom 10%, from 90% of the height down to the edge.
_pnlfondo.AddView((android.view.View)(_btsalir.getObject()),(int) (0),(int) (_height-(_height*0.1)),(int) (_width),(int) (_height*0.1));
// This replaces the centred gravity set above, so the title ends up left-aligned and vertically
// centred.
_lbtitulo.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.LEFT));
_lbtextopromo.Initialize(ba,"");
// Promo text lies between 10% and 25% of the height, inset 5 pixels on each side.
_pnlfondo.AddView((android.view.View)(_lbtextopromo.getObject()),(int) (5),(int) (_h*0.1),(int) (_width-10),(int) (_h*0.15));
_lbtextopromo.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.LEFT));
_lbtextopromo.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_lbtextopromo.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
// text size scaled relative to a 320dip wide panel
_lbtextopromo.setTextSize((float) (12*(_w/(double)anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)))));
// Runs after _w and _h are set; _add relies on the positions it computes.
_definir_cuadrante();
return "";
}
/**
 * True only when the wrapped object is a ViewGroup; a wrapper with no object gives false.
 */
public boolean  _ispanel(anywheresoftware.b4a.objects.ConcreteViewWrapper _v) throws Exception{
return _v.getObjectOrNull() instanceof android.view.ViewGroup;
}
public String  _setbuttontext(String _txt) throws Exception{
_btsalir.setText(BA.ObjectToCharSequence(_txt));
return "";
}
public String  _settextopromo(String _texto) throws Exception{
_lbtextopromo.setText(BA.ObjectToCharSequence(_texto));
return "";
}
/**
 * Applies one size to the title, the exit button and the promo text, replacing the width-scaled
 * promo size set in _initialize; captions keep their size of 12.
 */
public String  _settextsize(int _textsize) throws Exception{
_lbtitulo.setTextSize((float) (_textsize));
_btsalir.setTextSize((float) (_textsize));
_lbtextopromo.setTextSize((float) (_textsize));
return "";
}
public String  _settitulo(String _texto) throws Exception{
_lbtitulo.setText(BA.ObjectToCharSequence(_texto));
return "";
}
/**
 * Makes the panel visible and processes pending UI messages.
 */
public String  _show() throws Exception{
_pnlfondo.setVisible(__c.True);
__c.DoEvents();
return "";
}
}
