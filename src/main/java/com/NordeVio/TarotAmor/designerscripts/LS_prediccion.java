/*
 * Lays out the prediction screen for the given size. It reserves an ad strip at the bottom and
 * fills the rest with a background panel and a full-size image. It puts three equal buttons in the
 * lowest 7% of that panel, a square exit button above the right-hand one, and a label and a
 * centred square animation just above the buttons. Later placements read back sizes set earlier,
 * so the statement order must be kept. Every named view must be in the map, since a missing key
 * makes get return null and the .vw access throw NullPointerException.
 */
package com.NordeVio.TarotAmor.designerscripts;

import anywheresoftware.b4a.BA;

public class LS_prediccion 
{
	public static void LS_general (java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale)
	{
	
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
String bannerpx = "";
String btancho = "";
String btalto_str = "";
//ad banner height plus a small margin
bannerpx = BA.NumberToString(Math.min(1d*height*50d/480d,(double)90*scale)+(double)5*scale);
views.get("pnl_fondo").vw.setTop((int)(0));
views.get("pnl_fondo").vw.setHeight((int)(1d*height-Double.parseDouble(bannerpx)));
views.get("pnl_fondo").vw.setLeft((int)(0));
views.get("pnl_fondo").vw.setWidth((int)(1d*width));
views.get("pnl_ad").vw.setTop((int)(1d*height-Double.parseDouble(bannerpx)));
views.get("pnl_ad").vw.setHeight((int)(Double.parseDouble(bannerpx)));
views.get("pnl_ad").vw.setLeft((int)(0));
views.get("pnl_ad").vw.setWidth((int)(1d*width));
views.get("img_oraculo").vw.setTop((int)(0));
views.get("img_oraculo").vw.setHeight(views.get("pnl_fondo").vw.getHeight());
views.get("img_oraculo").vw.setLeft((int)(0));
views.get("img_oraculo").vw.setWidth((int)(1d*width));
views.get("bt_deseo").vw.setTop((int)(views.get("pnl_fondo").vw.getHeight()*0.93));
views.get("bt_deseo").vw.setHeight((int)(views.get("pnl_fondo").vw.getHeight()*0.07));
views.get("bt_sino").vw.setTop((int)(views.get("pnl_fondo").vw.getHeight()*0.93));
views.get("bt_sino").vw.setHeight((int)(views.get("pnl_fondo").vw.getHeight()*0.07));
views.get("bt_oraculo").vw.setTop((int)(views.get("pnl_fondo").vw.getHeight()*0.93));
views.get("bt_oraculo").vw.setHeight((int)(views.get("pnl_fondo").vw.getHeight()*0.07));
//width left for the three bottom buttons after the margins
btancho = BA.NumberToString(views.get("pnl_fondo").vw.getWidth()-0.08*width);
// 0.08*width covers four gaps of 0.02*width: left, two between the buttons and right. At width 480
// each button is (int)(441.6 / 3) = 147 wide.
views.get("bt_deseo").vw.setWidth((int)(Double.parseDouble(btancho)/3d));
views.get("bt_sino").vw.setWidth((int)(Double.parseDouble(btancho)/3d));
views.get("bt_oraculo").vw.setWidth((int)(Double.parseDouble(btancho)/3d));
views.get("bt_deseo").vw.setLeft((int)(0.02*width));
// Each button starts one 0.02*width gap after the previous button's right edge, so bt_deseo must
// be placed before bt_sino and bt_sino before bt_oraculo. With the figures above the lefts are 9,
// 165 and 321.
views.get("bt_sino").vw.setLeft((int)(views.get("bt_deseo").vw.getWidth()+views.get("bt_deseo").vw.getLeft()+0.02*width));
views.get("bt_oraculo").vw.setLeft((int)(views.get("bt_sino").vw.getWidth()+views.get("bt_sino").vw.getLeft()+0.02*width));
btalto_str = BA.NumberToString(views.get("bt_oraculo").vw.getHeight()*0.8);
views.get("bt_salir6").vw.setTop((int)(views.get("bt_oraculo").vw.getTop()-Double.parseDouble(btalto_str)-0.01*height));
views.get("bt_salir6").vw.setHeight((int)(Double.parseDouble(btalto_str)));
views.get("bt_salir6").vw.setLeft((int)(0.98*width-Double.parseDouble(btalto_str)));
views.get("bt_salir6").vw.setWidth((int)(Double.parseDouble(btalto_str)));
views.get("lbrespuesta").vw.setHeight((int)(views.get("pnl_fondo").vw.getHeight()/4d));
// The label's height is set first because its top is computed from it, which leaves the label
// directly above the button row with a 5*scale gap.
views.get("lbrespuesta").vw.setTop((int)(views.get("pnl_fondo").vw.getHeight()-views.get("lbrespuesta").vw.getHeight()-views.get("bt_deseo").vw.getHeight()-5d*scale));
views.get("lbrespuesta").vw.setLeft((int)(0.02*width));
views.get("lbrespuesta").vw.setWidth((int)(views.get("pnl_fondo").vw.getWidth()-0.04*width));
views.get("img_animation").vw.setHeight((int)(views.get("pnl_fondo").vw.getHeight()/4d));
// img_animation takes the label's top and is a square of side pnl_fondo height / 4, centred
// horizontally. At 709 that is 177 wide, with left (480 - 177) / 2 → 151.
views.get("img_animation").vw.setTop((int)(views.get("pnl_fondo").vw.getHeight()-views.get("lbrespuesta").vw.getHeight()-views.get("bt_deseo").vw.getHeight()-5d*scale));
views.get("img_animation").vw.setWidth((int)(views.get("pnl_fondo").vw.getHeight()/4d));
views.get("img_animation").vw.setLeft((int)((views.get("pnl_fondo").vw.getWidth()-views.get("img_animation").vw.getWidth())/2d));
}
}
