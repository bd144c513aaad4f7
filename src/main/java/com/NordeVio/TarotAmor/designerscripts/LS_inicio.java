/*
 * Lays out the start screen. Four menu image buttons are spread across the upper part, a square
 * background image is centered, and two square buttons sit side by side at three-quarters height.
 * Four star images, a bottom strip and a settings panel placed just below the visible area
 * complete it, with a caption label tied to each menu button. Sizes derive mostly from width so
 * that icons stay square, while tops derive mostly from height. The captions are set last because
 * they copy positions and sizes already set on their buttons.
 */
package com.NordeVio.TarotAmor.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.LinkedHashMap;

public class LS_inicio {

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3d);
// All four menu images are squares 0.16 of the width wide; width 720 gives 115.2, truncated to
// 115.
String _widthimg = BA.NumberToString(0.16*width);//ancho de la imagen de los botones
String _heightbannerad = BA.NumberToString(0.14*width);
String _widthstarsimg = BA.NumberToString(0.12*width);
views.get("img_btsignificado").vw.setTop((int)(0.26*height));
views.get("img_btsignificado").vw.setHeight((int)Double.parseDouble(_widthimg));
views.get("img_btsignificado").vw.setLeft((int)(0.04*width));
views.get("img_btsignificado").vw.setWidth((int)Double.parseDouble(_widthimg));
views.get("img_btcartadia").vw.setTop((int)(0.16*height));
views.get("img_btcartadia").vw.setHeight((int)Double.parseDouble(_widthimg));
views.get("img_btcartadia").vw.setLeft((int)(0.2*width));
views.get("img_btcartadia").vw.setWidth((int)Double.parseDouble(_widthimg));
views.get("img_btoraculo").vw.setTop((int)(0.14*height));
views.get("img_btoraculo").vw.setHeight((int)Double.parseDouble(_widthimg));
views.get("img_btoraculo").vw.setLeft((int)(0.42*width));
views.get("img_btoraculo").vw.setWidth((int)Double.parseDouble(_widthimg));
views.get("img_bttarot").vw.setTop((int)(0.26*height));
// The tarot image is 0.02 of the width larger than the other three menu images.
views.get("img_bttarot").vw.setHeight((int)(Double.parseDouble(_widthimg)+(0.02*width)));
views.get("img_bttarot").vw.setLeft((int)(0.8*width));
views.get("img_bttarot").vw.setWidth((int)(Double.parseDouble(_widthimg)+(0.02*width)));
// The image is a square with sides equal to the width, centered vertically: height 1280 and width
// 720 give a top of 280. If the height is less than the width, the top goes negative.
views.get("img_solyluna").vw.setTop((int)(((1d*height)-(1d*width))/2));
views.get("img_solyluna").vw.setHeight((int)((1d*width)));
views.get("img_solyluna").vw.setLeft((int)(0d*width));
views.get("img_solyluna").vw.setWidth((int)((1d*width)));
views.get("bt_ad").vw.setTop((int)(0.75*height));
views.get("bt_ad").vw.setHeight((int)Double.parseDouble(_heightbannerad));
// Both buttons sit 0.05 of the width away from the center line. bt_ad ends there, so its left edge
// is 0.5 - 0.14 - 0.05 = 0.31 of the width, and bt_settings starts at 0.55.
views.get("bt_ad").vw.setLeft((int)((0.5*width)-(Double.parseDouble(_heightbannerad))-(0.05*width)));
views.get("bt_ad").vw.setWidth((int)Double.parseDouble(_heightbannerad));
views.get("bt_settings").vw.setTop((int)(0.75*height));
views.get("bt_settings").vw.setHeight((int)Double.parseDouble(_heightbannerad));
views.get("bt_settings").vw.setLeft((int)((0.5*width)+(0.05*width)));
views.get("bt_settings").vw.setWidth((int)Double.parseDouble(_heightbannerad));
views.get("img_star1").vw.setTop((int)(0.58*height));
views.get("img_star1").vw.setHeight((int)Double.parseDouble(_widthstarsimg));
views.get("img_star1").vw.setLeft((int)(0.06*width));
views.get("img_star1").vw.setWidth((int)Double.parseDouble(_widthstarsimg));
views.get("img_star2").vw.setTop((int)(0.1*height));
views.get("img_star2").vw.setHeight((int)Double.parseDouble(_widthstarsimg));
views.get("img_star2").vw.setLeft((int)(0.82*width));
views.get("img_star2").vw.setWidth((int)Double.parseDouble(_widthstarsimg));
views.get("img_star3").vw.setTop((int)(0.74*height));
views.get("img_star3").vw.setHeight((int)(Double.parseDouble(_widthstarsimg)+(0.02*width)));
views.get("img_star3").vw.setLeft((int)(0.8*width));
views.get("img_star3").vw.setWidth((int)(Double.parseDouble(_widthstarsimg)+(0.02*width)));
// img_star3 and img_star4 are 0.02 and 0.04 of the width larger than the base star size.
views.get("img_star4").vw.setTop((int)(0.07*height));
views.get("img_star4").vw.setHeight((int)(Double.parseDouble(_widthstarsimg)+(0.04*width)));
views.get("img_star4").vw.setLeft((int)(0.08*width));
views.get("img_star4").vw.setWidth((int)(Double.parseDouble(_widthstarsimg)+(0.04*width)));
views.get("panel1").vw.setTop((int)(0.92*height));
views.get("panel1").vw.setHeight((int)(0.08*height));
views.get("panel1").vw.setLeft((int)(0d*width));
views.get("panel1").vw.setWidth((int)((1d*width)));
// The top equals the height, so the panel starts exactly at the bottom edge, outside the visible
// area under this layout alone.
views.get("pnl_settings").vw.setTop((int)((1d*height)));
views.get("pnl_settings").vw.setHeight((int)(0.35*height));
views.get("pnl_settings").vw.setLeft((int)(0d*width));
views.get("pnl_settings").vw.setWidth((int)((1d*width)));
// This caption height, 0.08 of the height, is shared by all five labels.
String _alto = BA.NumberToString(0.08*height);
views.get("lb_significado").vw.setTop((int)(views.get("img_btsignificado").vw.getTop()+views.get("img_btsignificado").vw.getHeight()));
views.get("lb_significado").vw.setHeight((int)(Double.parseDouble(_alto)));
views.get("lb_significado").vw.setLeft((int)(views.get("img_btsignificado").vw.getLeft()));
views.get("lb_significado").vw.setWidth((int)(0.25*width));
views.get("lb_cartadia").vw.setTop((int)(views.get("img_btcartadia").vw.getTop()+views.get("img_btcartadia").vw.getHeight()));
views.get("lb_cartadia").vw.setHeight((int)(Double.parseDouble(_alto)));
views.get("lb_cartadia").vw.setLeft((int)(views.get("img_btcartadia").vw.getLeft()));
views.get("lb_cartadia").vw.setWidth((int)(0.3*width));
// Unlike the other captions, lb_oraculo sits level with its image's top, 0.01 of the width to the
// right of it, rather than below it.
views.get("lb_oraculo").vw.setTop((int)(views.get("img_btoraculo").vw.getTop()));
views.get("lb_oraculo").vw.setHeight((int)(Double.parseDouble(_alto)));
views.get("lb_oraculo").vw.setLeft((int)(views.get("img_btoraculo").vw.getLeft()+views.get("img_btoraculo").vw.getWidth()+(0.01*width)));
views.get("lb_oraculo").vw.setWidth((int)(0.25*width));
views.get("lb_tarot").vw.setTop((int)(views.get("img_bttarot").vw.getTop()+views.get("img_bttarot").vw.getHeight()));
views.get("lb_tarot").vw.setHeight((int)(Double.parseDouble(_alto)));
views.get("lb_tarot").vw.setLeft((int)(views.get("img_bttarot").vw.getLeft()));
views.get("lb_tarot").vw.setWidth((int)(views.get("img_bttarot").vw.getWidth()));
views.get("lb_ads").vw.setTop((int)(views.get("bt_ad").vw.getTop()+views.get("bt_ad").vw.getHeight()));
views.get("lb_ads").vw.setHeight((int)(Double.parseDouble(_alto)));
// The label is 0.25 of the width wide against the button's 0.14 and is shifted 0.05 left, so it
// spans 0.26 to 0.51 of the width.
views.get("lb_ads").vw.setLeft((int)(views.get("bt_ad").vw.getLeft()-(0.05*width)));
views.get("lb_ads").vw.setWidth((int)(0.25*width));
}
}
