/*
 * Lays out the reading screen from one card size derived from the screen. The centre column holds
 * a caption, a card and a second card with a double-width caption. Two side cards are lowered by
 * half a card height and have two-line captions beneath them. Below these come a row of 22
 * overlapping card images, a text area, three buttons above the ad strip and a square image on the
 * right at the top. Every size is a multiple of the card width contenido_ancho_1, its third
 * contenido_alto_1, or 1.6 times it (img2_alto_str). Several views are positioned from other
 * views' tops and heights, so the statement order must be kept.
 */
package com.NordeVio.TarotAmor.designerscripts;

import anywheresoftware.b4a.BA;

public class LS_tarot2 {

	public static void LS_general (java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale)
			{

				anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
				double contenido_ancho_1_pp;
				String contenido_ancho_1 = "";
				String contenido_alto_1 = "";
				String bannerpx = "";
				String btancho = "";
				String top_iconos_str = "";
				String img2_alto_str = "";
				double dist_inicial_iconos;
				String btalto_str = "";
				String dist_iconos_str= "";

				//card width, scaled with the screen height up to a factor of 1.1
				contenido_ancho_1_pp= 0.19d*width*(Double.parseDouble(BA.NumberToString(Math.min(1.1,(Double.parseDouble(BA.NumberToString(1d*height/480d))))))) ;
				contenido_ancho_1 = BA.NumberToString(contenido_ancho_1_pp);
				contenido_alto_1 = BA.NumberToString(Double.parseDouble(contenido_ancho_1)/3);
				img2_alto_str = BA.NumberToString(Double.parseDouble(contenido_ancho_1)*1.6);
				views.get("lb_tu").vw.setTop((int)(0.01*height));
				// Centre-column views start at half the width minus half a card; with the figures
				// above that is 240 - 50.16 → 189.
				views.get("lb_tu").vw.setLeft((int)(0.5*width-Double.parseDouble(contenido_ancho_1)/2));
				views.get("lb_tu").vw.setHeight((int)(Double.parseDouble(contenido_alto_1)));
				views.get("lb_tu").vw.setWidth((int)(Double.parseDouble(contenido_ancho_1)));
				// img_tu starts right under lb_tu, whose top is (int)(0.01 * 800) = 8, so img_tu's
				// top is (int)(8 + 33.44) = 41.
				views.get("img_tu").vw.setTop((int)(views.get("lb_tu").vw.getTop() + Double.parseDouble(contenido_alto_1)));
				views.get("img_tu").vw.setLeft((int)(0.5*width-Double.parseDouble(contenido_ancho_1)/2));
				views.get("img_tu").vw.setHeight((int)(Double.parseDouble(img2_alto_str)));
				views.get("img_tu").vw.setWidth((int)(Double.parseDouble(contenido_ancho_1)));
				// The side cards start half a card height below img_tu's top: (int)(41 + 80.256) =
				// 121.
				views.get("img_situacion").vw.setTop((int)(views.get("img_tu").vw.getTop() + Double.parseDouble(img2_alto_str)/2d));
				// The left side card ends 0.02*width before the centre card's left edge: (int)(240
				// - 150.48 - 9.6) = 79.
				views.get("img_situacion").vw.setLeft((int)(0.5*width-Double.parseDouble(contenido_ancho_1)*1.5-0.02*width));
				views.get("img_situacion").vw.setHeight((int)(Double.parseDouble(img2_alto_str)));
				views.get("img_situacion").vw.setWidth((int)(Double.parseDouble(contenido_ancho_1)));
				views.get("lb_situacion").vw.setTop((int)(views.get("img_situacion").vw.getTop() + Double.parseDouble(img2_alto_str)));
				views.get("lb_situacion").vw.setLeft((int)(0.5*width-Double.parseDouble(contenido_ancho_1)*1.5-0.02*width));
				// Side captions are two card thirds tall, twice the height of the centre captions.
				views.get("lb_situacion").vw.setHeight((int)(Double.parseDouble(contenido_alto_1)*2));
				views.get("lb_situacion").vw.setWidth((int)(Double.parseDouble(contenido_ancho_1)));
				// img_el follows the bottom of img_tu with a 0.01*height gap: (int)(41 + 160.512 +
				// 8) = 209.
				views.get("img_el").vw.setTop((int)(views.get("img_tu").vw.getTop() +Double.parseDouble(img2_alto_str)+(double)0.01*height));
				views.get("img_el").vw.setLeft((int)(0.5*width-Double.parseDouble(contenido_ancho_1)/2));
				views.get("img_el").vw.setHeight((int)(Double.parseDouble(img2_alto_str)));
				views.get("img_el").vw.setWidth((int)(Double.parseDouble(contenido_ancho_1)));
				views.get("lb_el").vw.setTop((int)(views.get("img_el").vw.getTop() + Double.parseDouble(img2_alto_str)));
				// lb_el is two cards wide and centred, so it starts a full card width left of the
				// middle and overhangs the card above it by half a card on each side.
				views.get("lb_el").vw.setLeft((int)(0.5*width-Double.parseDouble(contenido_ancho_1)));
				views.get("lb_el").vw.setHeight((int)(Double.parseDouble(contenido_alto_1)));
				views.get("lb_el").vw.setWidth((int)(Double.parseDouble(contenido_ancho_1)*2));
				views.get("img_resultado").vw.setTop((int)(views.get("img_tu").vw.getTop() + Double.parseDouble(img2_alto_str)/2d));
				// This mirrors img_situacion, starting 0.02*width right of the centre card:
				// (int)(240 + 50.16 + 9.6) = 299.
				views.get("img_resultado").vw.setLeft((int)(0.5*width+Double.parseDouble(contenido_ancho_1)/2+0.02*width));
				views.get("img_resultado").vw.setHeight((int)(Double.parseDouble(img2_alto_str)));
				views.get("img_resultado").vw.setWidth((int)(Double.parseDouble(contenido_ancho_1)));
				// This uses img_situacion's top, which equals img_resultado's because both come
				// from the same expression.
				views.get("lb_resultado").vw.setTop((int)(views.get("img_situacion").vw.getTop() + Double.parseDouble(img2_alto_str)));
				views.get("lb_resultado").vw.setLeft((int)(0.5*width+Double.parseDouble(contenido_ancho_1)/2+0.02*width));
				views.get("lb_resultado").vw.setHeight((int)(Double.parseDouble(contenido_alto_1)*2));
				views.get("lb_resultado").vw.setWidth((int)(Double.parseDouble(contenido_ancho_1)));
				//the 22 cards of the deck overlap, each shifted by width/28
				dist_iconos_str= BA.NumberToString(1d*width/28);
				dist_inicial_iconos = 0.02*width;
				// The card row sits below lb_el, whose height is contenido_alto_1, plus
				// 0.01*height. Here that is 369 + 33.44 + 8 = 410.44, so every card in the row
				// gets top 410.
				top_iconos_str= BA.NumberToString(views.get("lb_el").vw.getTop() + Double.parseDouble(contenido_alto_1)+0.01*height);
				views.get("img_0").vw.setTop((int)(Double.parseDouble(top_iconos_str)));
				// img_0 uses 0.02*width directly, the same value as dist_inicial_iconos with a
				// step count of zero.
				views.get("img_0").vw.setLeft((int)(0.02*width));
				views.get("img_0").vw.setHeight((int)(Double.parseDouble(img2_alto_str)));
				views.get("img_0").vw.setWidth((int)(Double.parseDouble(contenido_ancho_1)));
				views.get("img_1").vw.setTop((int)(Double.parseDouble(top_iconos_str)));
				// Card k starts at 0.02*width + k*width/28. The step, about 0.036*width, is
				// smaller than the card width of up to 0.209*width, so neighbouring cards overlap.
				views.get("img_1").vw.setLeft((int)(dist_inicial_iconos+Double.parseDouble(dist_iconos_str)*1d));
				views.get("img_1").vw.setHeight((int)(Double.parseDouble(img2_alto_str)));
				views.get("img_1").vw.setWidth((int)(Double.parseDouble(contenido_ancho_1)));
				views.get("img_2").vw.setTop((int)(Double.parseDouble(top_iconos_str)));
				views.get("img_2").vw.setLeft((int)(dist_inicial_iconos+Double.parseDouble(dist_iconos_str)*2));
				views.get("img_2").vw.setHeight((int)(Double.parseDouble(img2_alto_str)));
				views.get("img_2").vw.setWidth((int)(Double.parseDouble(contenido_ancho_1)));
				views.get("img_3").vw.setTop((int)(Double.parseDouble(top_iconos_str)));
				views.get("img_3").vw.setLeft((int)(dist_inicial_iconos+Double.parseDouble(dist_iconos_str)*3));
				views.get("img_3").vw.setHeight((int)(Double.parseDouble(img2_alto_str)));
				views.get("img_3").vw.setWidth((int)(Double.parseDouble(contenido_ancho_1)));
				views.get("img_4").vw.setTop((int)(Double.parseDouble(top_iconos_str)));
				views.get("img_4").vw.setLeft((int)(dist_inicial_iconos+Double.parseDouble(dist_iconos_str)*4));
				views.get("img_4").vw.setHeight((int)(Double.parseDouble(img2_alto_str)));
				views.get("img_4").vw.setWidth((int)(Double.parseDouble(contenido_ancho_1)));
				views.get("img_5").vw.setTop((int)(Double.parseDouble(top_iconos_str)));
				views.get("img_5").vw.setLeft((int)(dist_inicial_iconos+Double.parseDouble(dist_iconos_str)*5));
				views.get("img_5").vw.setHeight((int)(Double.parseDouble(img2_alto_str)));
				views.get("img_5").vw.setWidth((int)(Double.parseDouble(contenido_ancho_1)));
				views.get("img_6").vw.setTop((int)(Double.parseDouble(top_iconos_str)));
				views.get("img_6").vw.setLeft((int)(dist_inicial_iconos+Double.parseDouble(dist_iconos_str)*6));
				views.get("img_6").vw.setHeight((int)(Double.parseDouble(img2_alto_str)));
				views.get("img_6").vw.setWidth((int)(Double.parseDouble(contenido_ancho_1)));
				views.get("img_7").vw.setTop((int)(Double.parseDouble(top_iconos_str)));
				views.get("img_7").vw.setLeft((int)(dist_inicial_iconos+Double.parseDouble(dist_iconos_str)*7));
				views.get("img_7").vw.setHeight((int)(Double.parseDouble(img2_alto_str)));
				views.get("img_7").vw.setWidth((int)(Double.parseDouble(contenido_ancho_1)));
				views.get("img_8").vw.setTop((int)(Double.parseDouble(top_iconos_str)));
				views.get("img_8").vw.setLeft((int)(dist_inicial_iconos+Double.parseDouble(dist_iconos_str)*8));
				views.get("img_8").vw.setHeight((int)(Double.parseDouble(img2_alto_str)));
				views.get("img_8").vw.setWidth((int)(Double.parseDouble(contenido_ancho_1)));
				views.get("img_9").vw.setTop((int)(Double.parseDouble(top_iconos_str)));
				views.get("img_9").vw.setLeft((int)(dist_inicial_iconos+Double.parseDouble(dist_iconos_str)*9));
				views.get("img_9").vw.setHeight((int)(Double.parseDouble(img2_alto_str)));
				views.get("img_9").vw.setWidth((int)(Double.parseDouble(contenido_ancho_1)));
				views.get("img_10").vw.setTop((int)(Double.parseDouble(top_iconos_str)));
				views.get("img_10").vw.setLeft((int)(dist_inicial_iconos+Double.parseDouble(dist_iconos_str)*10));
				views.get("img_10").vw.setHeight((int)(Double.parseDouble(img2_alto_str)));
				views.get("img_10").vw.setWidth((int)(Double.parseDouble(contenido_ancho_1)));
				views.get("img_11").vw.setTop((int)(Double.parseDouble(top_iconos_str)));
				views.get("img_11").vw.setLeft((int)(dist_inicial_iconos+Double.parseDouble(dist_iconos_str)*11));
				views.get("img_11").vw.setHeight((int)(Double.parseDouble(img2_alto_str)));
				views.get("img_11").vw.setWidth((int)(Double.parseDouble(contenido_ancho_1)));
				views.get("img_12").vw.setTop((int)(Double.parseDouble(top_iconos_str)));
				views.get("img_12").vw.setLeft((int)(dist_inicial_iconos+Double.parseDouble(dist_iconos_str)*12));
				views.get("img_12").vw.setHeight((int)(Double.parseDouble(img2_alto_str)));
				views.get("img_12").vw.setWidth((int)(Double.parseDouble(contenido_ancho_1)));
				views.get("img_13").vw.setTop((int)(Double.parseDouble(top_iconos_str)));
				views.get("img_13").vw.setLeft((int)(dist_inicial_iconos+Double.parseDouble(dist_iconos_str)*13));
				views.get("img_13").vw.setHeight((int)(Double.parseDouble(img2_alto_str)));
				views.get("img_13").vw.setWidth((int)(Double.parseDouble(contenido_ancho_1)));
				views.get("img_14").vw.setTop((int)(Double.parseDouble(top_iconos_str)));
				views.get("img_14").vw.setLeft((int)(dist_inicial_iconos+Double.parseDouble(dist_iconos_str)*14));
				views.get("img_14").vw.setHeight((int)(Double.parseDouble(img2_alto_str)));
				views.get("img_14").vw.setWidth((int)(Double.parseDouble(contenido_ancho_1)));
				views.get("img_15").vw.setTop((int)(Double.parseDouble(top_iconos_str)));
				views.get("img_15").vw.setLeft((int)(dist_inicial_iconos+Double.parseDouble(dist_iconos_str)*15));
				views.get("img_15").vw.setHeight((int)(Double.parseDouble(img2_alto_str)));
				views.get("img_15").vw.setWidth((int)(Double.parseDouble(contenido_ancho_1)));
				views.get("img_16").vw.setTop((int)(Double.parseDouble(top_iconos_str)));
				views.get("img_16").vw.setLeft((int)(dist_inicial_iconos+Double.parseDouble(dist_iconos_str)*16));
				views.get("img_16").vw.setHeight((int)(Double.parseDouble(img2_alto_str)));
				views.get("img_16").vw.setWidth((int)(Double.parseDouble(contenido_ancho_1)));
				views.get("img_17").vw.setTop((int)(Double.parseDouble(top_iconos_str)));
				views.get("img_17").vw.setLeft((int)(dist_inicial_iconos+Double.parseDouble(dist_iconos_str)*17));
				views.get("img_17").vw.setHeight((int)(Double.parseDouble(img2_alto_str)));
				views.get("img_17").vw.setWidth((int)(Double.parseDouble(contenido_ancho_1)));
				views.get("img_18").vw.setTop((int)(Double.parseDouble(top_iconos_str)));
				views.get("img_18").vw.setLeft((int)(dist_inicial_iconos+Double.parseDouble(dist_iconos_str)*18));
				views.get("img_18").vw.setHeight((int)(Double.parseDouble(img2_alto_str)));
				views.get("img_18").vw.setWidth((int)(Double.parseDouble(contenido_ancho_1)));
				views.get("img_19").vw.setTop((int)(Double.parseDouble(top_iconos_str)));
				views.get("img_19").vw.setLeft((int)(dist_inicial_iconos+Double.parseDouble(dist_iconos_str)*19));
				views.get("img_19").vw.setHeight((int)(Double.parseDouble(img2_alto_str)));
				views.get("img_19").vw.setWidth((int)(Double.parseDouble(contenido_ancho_1)));
				views.get("img_20").vw.setTop((int)(Double.parseDouble(top_iconos_str)));
				views.get("img_20").vw.setLeft((int)(dist_inicial_iconos+Double.parseDouble(dist_iconos_str)*20));
				views.get("img_20").vw.setHeight((int)(Double.parseDouble(img2_alto_str)));
				views.get("img_20").vw.setWidth((int)(Double.parseDouble(contenido_ancho_1)));
				views.get("img_21").vw.setTop((int)(Double.parseDouble(top_iconos_str)));
				// The last card starts at 0.02*width + 21/28*width = 0.77*width. At width 480 it
				// spans 369.6 to 469.92, which ends inside the screen when the factor is 1.1.
				views.get("img_21").vw.setLeft((int)(dist_inicial_iconos+Double.parseDouble(dist_iconos_str)*21));
				views.get("img_21").vw.setHeight((int)(Double.parseDouble(img2_alto_str)));
				views.get("img_21").vw.setWidth((int)(Double.parseDouble(contenido_ancho_1)));
				// Button height is 1.5 card thirds (50.16 here) and button width is 1.5 cards
				// (150.48). bt_salir4 is a square whose side is btalto_str.
				btalto_str= BA.NumberToString(Double.parseDouble(contenido_alto_1)*1.5);

				btancho = BA.NumberToString(Double.parseDouble(contenido_ancho_1)*1.5);
				//ad banner height plus a small margin
				bannerpx = BA.NumberToString(Math.min(1d*height*50d/480d,(double)90*scale)+(double)5*scale);
				// All three buttons sit on top of the banner margin; with scale 1.5 the top is
				// (int)(800 - 90.83 - 50.16) = 659.
				views.get("bt_start").vw.setTop((int)(1d*height-Double.parseDouble(bannerpx)-Double.parseDouble(btalto_str)));
				// bt_start and bt_leer sit 0.03*width either side of the centre, with lefts
				// (int)(240 - 150.48 - 14.4) = 75 and (int)254.4 = 254.
				views.get("bt_start").vw.setLeft((int)(0.5*width-Double.parseDouble(btancho)-0.03*width));
				views.get("bt_start").vw.setHeight((int)(Double.parseDouble(btalto_str)));
				views.get("bt_start").vw.setWidth((int)(Double.parseDouble(btancho)));
				views.get("bt_leer").vw.setTop((int)(1d*height-Double.parseDouble(bannerpx)-Double.parseDouble(btalto_str)));
				views.get("bt_leer").vw.setLeft((int)(0.5*width+0.03*width));
				views.get("bt_leer").vw.setHeight((int)(Double.parseDouble(btalto_str)));
				views.get("bt_leer").vw.setWidth((int)(Double.parseDouble(btancho)));
				views.get("bt_salir4").vw.setTop((int)(1d*height-Double.parseDouble(bannerpx)-Double.parseDouble(btalto_str)));
				// bt_salir4 touches the right edge: (int)(480 - 50.16) = 429.
				views.get("bt_salir4").vw.setLeft((int)(1d*width-Double.parseDouble(btalto_str)));
				views.get("bt_salir4").vw.setHeight((int)(Double.parseDouble(btalto_str)));
				views.get("bt_salir4").vw.setWidth((int)(Double.parseDouble(btalto_str)));
				// lb1 starts at the bottom of the card row: (int)(410.44 + 160.512) = 570.
				views.get("lb1").vw.setTop((int)(Double.parseDouble(top_iconos_str)+Double.parseDouble(img2_alto_str)));
				views.get("lb1").vw.setLeft((int)(0d*width));
				// lb1 fills down to bt_start, which must already be placed; here that is 659 - 570
				// = 89. The value is not clamped, so if the card row reaches past bt_start's top
				// it comes out zero or negative.
				views.get("lb1").vw.setHeight((int)(views.get("bt_start").vw.getTop()-(views.get("lb1").vw.getTop())));
				views.get("lb1").vw.setWidth((int)(1d*width));
				views.get("img_corazon").vw.setTop((int)(0.01*height));
				// This depends on img_resultado's left already being set; here it is 299 + 24 =
				// 323.
				views.get("img_corazon").vw.setLeft((int)(views.get("img_resultado").vw.getLeft()+0.05*width));
				// The height is 33.44 + 80.256 → 113. From its top at 8 the image ends at 121,
				// level with the top of img_resultado up to truncation.
				views.get("img_corazon").vw.setHeight((int)(Double.parseDouble(contenido_alto_1)+Double.parseDouble(img2_alto_str)/2d));
				// The width copies the height just set, which makes the image square.
				views.get("img_corazon").vw.setWidth((int)(views.get("img_corazon").vw.getHeight()));
			}
}
