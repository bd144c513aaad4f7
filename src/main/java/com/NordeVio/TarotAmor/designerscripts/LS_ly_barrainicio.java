/*
 * Lays out a single row of six buttons, each placed 1% of the height below the top. The button
 * size comes from the width only, so the row keeps its proportions on any screen height. Left
 * edges are fixed fractions of the width. No step reads a view set earlier, so the steps may run
 * in any order.
 */
package com.NordeVio.TarotAmor.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_ly_barrainicio {

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3d);
// The button side is 0.09 of the width; width 720 gives 64.8, truncated to 64.
String _barbottonheight = BA.NumberToString(0.09*width);//es el ancho y alto de los botones de la barra del inicio
views.get("bt_idioma").vw.setTop((int)(height*0.01));
views.get("bt_idioma").vw.setHeight((int)Double.parseDouble(_barbottonheight));
views.get("bt_idioma").vw.setLeft((int)(0.02*width));
views.get("bt_idioma").vw.setWidth((int)Double.parseDouble(_barbottonheight));
views.get("bt_musica").vw.setTop((int)(height*0.01));
views.get("bt_musica").vw.setHeight((int)Double.parseDouble(_barbottonheight));
views.get("bt_musica").vw.setLeft((int)(0.14*width));
views.get("bt_musica").vw.setWidth((int)Double.parseDouble(_barbottonheight));
views.get("bt_info").vw.setTop((int)(height*0.01));
views.get("bt_info").vw.setHeight((int)Double.parseDouble(_barbottonheight));
views.get("bt_info").vw.setLeft((int)(0.4*width));
// bt_info and bt_misapps are 0.03 of the width narrower than the others, 0.06 in all, while
// keeping the full height.
views.get("bt_info").vw.setWidth((int)(Double.parseDouble(_barbottonheight)-(width*0.03)));
views.get("bt_compartir").vw.setTop((int)(height*0.01));
views.get("bt_compartir").vw.setHeight((int)Double.parseDouble(_barbottonheight));
views.get("bt_compartir").vw.setLeft((int)(0.5*width));
views.get("bt_compartir").vw.setWidth((int)Double.parseDouble(_barbottonheight));
views.get("bt_misapps").vw.setTop((int)(height*0.01));
views.get("bt_misapps").vw.setHeight((int)Double.parseDouble(_barbottonheight));
views.get("bt_misapps").vw.setLeft((int)(0.62*width));
views.get("bt_misapps").vw.setWidth((int)(Double.parseDouble(_barbottonheight)-(width*0.03)));
views.get("bt_salir1").vw.setTop((int)(height*0.01));
views.get("bt_salir1").vw.setHeight((int)Double.parseDouble(_barbottonheight));
// A left edge of 0.88 plus a width of 0.09 ends at 0.97 of the width, leaving a small right
// margin.
views.get("bt_salir1").vw.setLeft((int)(0.88*width));
views.get("bt_salir1").vw.setWidth((int)Double.parseDouble(_barbottonheight));
}
}
