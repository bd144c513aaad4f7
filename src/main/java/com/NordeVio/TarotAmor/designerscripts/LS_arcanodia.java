/*
 * Positions a card-meaning screen for the given pixel size. An ad panel is pinned to the bottom
 * and a card image sits at the top left with a label beside it. A square exit button sits just
 * above the ad panel, and a scroll view fills the space between the image and the ad panel. Later
 * steps read positions already set on earlier views, so the order of steps matters.
 */
package com.NordeVio.TarotAmor.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_arcanodia {

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3d);
// The banner height grows with screen height but is capped at 90*scale; height 800 and scale 2
// give min(83.3, 180) = 83.3.
String _bannerpx = BA.NumberToString(Math.min(1d*height*50/480,90d*scale));//dependiendo del alto de Pantalla está la medida del banner
views.get("pnl_ad2").vw.setTop((int)((1d*height)-Double.parseDouble(_bannerpx)));
views.get("pnl_ad2").vw.setHeight((int)(Double.parseDouble(_bannerpx)));
views.get("pnl_ad2").vw.setLeft((int)((0d*width)));
views.get("pnl_ad2").vw.setWidth((int)((1d*width)));
String _widthimg = BA.NumberToString(0.37*width);
// The card keeps a 1:1.6 shape; width 480 gives 177.6 by 284.16, which the casts truncate to 177
// by 284.
String _heightimg = BA.NumberToString(1.6*Double.parseDouble(_widthimg));
views.get("img_cartaa").vw.setTop((int)(0d*height));
views.get("img_cartaa").vw.setHeight((int)(Double.parseDouble(_heightimg)));
views.get("img_cartaa").vw.setWidth((int)(Double.parseDouble(_widthimg)));
views.get("img_cartaa").vw.setLeft((int)(0d*width));
views.get("lb_signifa").vw.setTop((int)(0.03*height));
// The label ends at the image height divided by 1.8; image height 284 and screen height 800 give
// 157.8 - 24 = 133.8, truncated to 133.
views.get("lb_signifa").vw.setHeight((int)((views.get("img_cartaa").vw.getHeight()/1.8)-(0.03*height)));
views.get("lb_signifa").vw.setWidth((int)((1d*width)-Double.parseDouble(_widthimg)));
views.get("lb_signifa").vw.setLeft((int)(Double.parseDouble(_widthimg)));
String _anchobotonsalir = BA.NumberToString(0.1*width);
// The button's bottom sits 5*scale above the banner top, and its right edge sits 2*scale from the
// layout edge.
views.get("bt_salir6").vw.setTop((int)((1d*height)-Double.parseDouble(_bannerpx)-Double.parseDouble(_anchobotonsalir)-(5d*scale)));
views.get("bt_salir6").vw.setHeight((int)(Double.parseDouble(_anchobotonsalir)));
views.get("bt_salir6").vw.setWidth((int)(Double.parseDouble(_anchobotonsalir)));
views.get("bt_salir6").vw.setLeft((int)((1d*width)-Double.parseDouble(_anchobotonsalir)-(2d*scale)));
// These lines read the image height and the ad panel top set above, so they must stay after them.
views.get("sv_2").vw.setTop(views.get("img_cartaa").vw.getHeight());
views.get("sv_2").vw.setHeight(views.get("pnl_ad2").vw.getTop()-views.get("sv_2").vw.getTop());
views.get("sv_2").vw.setWidth((int)((1d*width)));
views.get("sv_2").vw.setLeft((int)((0d*width)));
}
}
