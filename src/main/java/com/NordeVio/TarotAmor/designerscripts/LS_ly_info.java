/*
 * Makes lb_info2 fill the whole layout and places a square back button at the right edge,
 * vertically centered.
 */
package com.NordeVio.TarotAmor.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_ly_info {

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3d);
String _volver = BA.NumberToString(0.12*width);
views.get("lb_info2").vw.setLeft((int)((width*1d*0d)));
views.get("lb_info2").vw.setTop((int)((height*1d*0d)));
views.get("lb_info2").vw.setWidth((int)((width*1d*1d)));
views.get("lb_info2").vw.setHeight((int)((height*1d*1d)));
// The button side is 0.12 of the width, and the left edge is the width minus that side minus a
// 0.01 margin; width 600 gives 600 - 72 - 6 = 522.
views.get("bt_volver7").vw.setLeft((int)((width*1d*1d)-(Double.parseDouble(_volver))-(0.01*width)));
views.get("bt_volver7").vw.setWidth((int)(Double.parseDouble(_volver)));
views.get("bt_volver7").vw.setHeight((int)(Double.parseDouble(_volver)));
// Centered vertically: height 1000 and side 72 give a top of 500 - 36 = 464.
views.get("bt_volver7").vw.setTop((int)((0.5*height)-(Double.parseDouble(_volver)/2)));
}
}
