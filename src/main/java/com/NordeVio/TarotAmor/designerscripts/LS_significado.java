/*
 * Places the card-meaning screen: an ad strip flush with the bottom, a centred card image, a label
 * filling the space to its left, a square image near the right edge and a row of three square
 * buttons above the ad strip. A scroll view stretches between the card and that row. sv_1 is sized
 * last because it reads img_carta's height and img_izda's top.
 */
package com.NordeVio.TarotAmor.designerscripts;

import anywheresoftware.b4a.BA;

public class LS_significado 
{
	public static void LS_general (java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale)
	{
	
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
String bannerpx = "";
String cont_ancho = "";
String anchobotones = "";
//ad banner height
bannerpx = BA.NumberToString(Math.min(1d*height*50d/480d,(double)90*scale));
views.get("pnl_ad").vw.setTop((int)(1d*height-Double.parseDouble(bannerpx)));
views.get("pnl_ad").vw.setHeight((int)(Double.parseDouble(bannerpx)));
views.get("pnl_ad").vw.setLeft((int)(0));
views.get("pnl_ad").vw.setWidth((int)(1d*width));
cont_ancho = BA.NumberToString(0.2*width);
views.get("img_carta").vw.setTop((int)(0.01*height));
views.get("img_carta").vw.setHeight((int)(Double.parseDouble(cont_ancho)*1.8));
views.get("img_carta").vw.setWidth((int)(Double.parseDouble(cont_ancho)));
views.get("img_carta").vw.setLeft((int)(0.5*width-Double.parseDouble(cont_ancho)/2));
views.get("lb_signif").vw.setTop((int)(0d*height));
views.get("lb_signif").vw.setHeight((int)(Double.parseDouble(cont_ancho)*1.8));
// The label's width equals the card's left, so the label ends exactly where the card begins. At
// width 480 the card is 96 wide and starts at 192.
views.get("lb_signif").vw.setWidth((int)(views.get("img_carta").vw.getLeft()));
views.get("lb_signif").vw.setLeft((int)(0d*width));
views.get("img_corazon2").vw.setTop((int)(0.04*height));
views.get("img_corazon2").vw.setHeight((int)(Double.parseDouble(cont_ancho)*1.2));
views.get("img_corazon2").vw.setWidth((int)(Double.parseDouble(cont_ancho)*1.2));
views.get("img_corazon2").vw.setLeft((int)(0.98*width-views.get("img_corazon2").vw.getWidth()));
anchobotones = BA.NumberToString(0.1*width);
views.get("img_izda").vw.setTop((int)(1d*height-Double.parseDouble(bannerpx)-Double.parseDouble(anchobotones)-5d*scale));
views.get("img_izda").vw.setHeight((int)(Double.parseDouble(anchobotones)));
views.get("img_izda").vw.setWidth((int)(Double.parseDouble(anchobotones)));
// img_izda and img_dcha sit 0.03*width either side of the centre line. At width 480 with the
// banner above, the row top is (int)(800 - 83.33 - 48 - 7.5) = 661 and the lefts are 177 and 254.
views.get("img_izda").vw.setLeft((int)(0.5*width-Double.parseDouble(anchobotones)-0.03*width));
views.get("img_dcha").vw.setTop((int)(1d*height-Double.parseDouble(bannerpx)-Double.parseDouble(anchobotones)-5d*scale));
views.get("img_dcha").vw.setHeight((int)(Double.parseDouble(anchobotones)));
views.get("img_dcha").vw.setWidth((int)(Double.parseDouble(anchobotones)));
views.get("img_dcha").vw.setLeft((int)(0.5*width+0.03*width));
views.get("bt_salir5").vw.setTop((int)(1d*height-Double.parseDouble(bannerpx)-Double.parseDouble(anchobotones)-5d*scale));
views.get("bt_salir5").vw.setHeight((int)(Double.parseDouble(anchobotones)));
views.get("bt_salir5").vw.setWidth((int)(Double.parseDouble(anchobotones)));
views.get("bt_salir5").vw.setLeft((int)(1d*width-Double.parseDouble(anchobotones)-2d*scale));
// The top is the card's height plus 0.02*height. Because the card starts at 0.01*height, this
// leaves a 0.01*height gap below it. The height then runs to 3*scale above img_izda, which must
// already be placed; here it is (int)(661 - 188 - 4.5) = 468.
views.get("sv_1").vw.setTop((int)(views.get("img_carta").vw.getHeight()+0.02*height));
views.get("sv_1").vw.setHeight((int)(views.get("img_izda").vw.getTop()-(views.get("sv_1").vw.getTop())-3d*scale));
views.get("sv_1").vw.setWidth((int)(1d*width));
views.get("sv_1").vw.setLeft((int)(0d*width));
}
}
