/*
 * Sizes a results screen. A scroll view takes the full width and all of the height except a bottom
 * band kept for a banner, and a square exit button sits in the scroll view's bottom right corner.
 */
package com.NordeVio.TarotAmor.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_l_resultarot {

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3d);
// This is the capped banner formula plus a 5*scale margin; height 800 and scale 2 give 83.3 + 10 =
// 93.3.
String _bannerpx = BA.NumberToString((Math.min(height*1d*50/480,90d*scale))+(5d*scale));//dependiendo del alto de Pantalla está la medida del banner
String _anchobotonsalir = BA.NumberToString(0.1*width);
views.get("sv_1").vw.setTop((int)((height*1d*0d)));
views.get("sv_1").vw.setLeft((int)((width*1d*0d)));
views.get("sv_1").vw.setHeight((int)((height*1d*1d)-Double.parseDouble(_bannerpx)));
views.get("sv_1").vw.setWidth((int)((width*1d*1d)));
// Reads sv_1's height set above; because sv_1's top is 0, the button's bottom edge lands on the
// scroll view's bottom edge.
views.get("bt_salir3").vw.setTop((int)(views.get("sv_1").vw.getHeight()-Double.parseDouble(_anchobotonsalir)));
views.get("bt_salir3").vw.setLeft((int)((width*1d*1d)-(Double.parseDouble(_anchobotonsalir))));
views.get("bt_salir3").vw.setHeight((int)(Double.parseDouble(_anchobotonsalir)));
views.get("bt_salir3").vw.setWidth((int)(Double.parseDouble(_anchobotonsalir)));
}
}
