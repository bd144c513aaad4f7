/*
 * Lays out a language bar with a label on the left, then three language buttons and a square exit
 * button, all vertically centered on half the layout's height. Each top is height/2 minus half the
 * view's own height, so views of different heights share one center line. All sizes derive from
 * the width.
 */
package com.NordeVio.TarotAmor.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_ly_idioma {

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3d);
String _barbottonheight = BA.NumberToString(0.09*width);//es la altura de lb_idioma y el tamaño de bt_salir2
String _anchobotones = BA.NumberToString(0.14*width);//es el ancho de los botones del idioma
// Language buttons are 0.14 of the width wide and 0.6 of that tall; width 600 gives 84 by 50.4,
// truncated to 84 by 50.
String _bajobotonheight = BA.NumberToString(Double.parseDouble(_anchobotones)*0.6);//es la altura de los botones de la labels del idioma
// Width 600 and height 100 give a label height of 54 and a top of 50 - 27 = 23.
views.get("lb_idioma").vw.setTop((int)((height*0.5)-(Double.parseDouble(_barbottonheight)/2)));
views.get("lb_idioma").vw.setHeight((int)Double.parseDouble(_barbottonheight));
views.get("lb_idioma").vw.setLeft((int)(0.01*width));
views.get("lb_idioma").vw.setWidth((int)(0.36*width));
views.get("bt_espanol").vw.setTop((int)((height*0.5)-(Double.parseDouble(_bajobotonheight)/2)));
views.get("bt_espanol").vw.setHeight((int)Double.parseDouble(_bajobotonheight));
// The buttons start at 0.40, 0.55 and 0.70 of the width; each is 0.14 wide, which leaves gaps of
// 0.01.
views.get("bt_espanol").vw.setLeft((int)(0.4*width));
views.get("bt_espanol").vw.setWidth((int)Double.parseDouble(_anchobotones));
views.get("bt_portugues").vw.setTop((int)((height*0.5)-(Double.parseDouble(_bajobotonheight)/2)));
views.get("bt_portugues").vw.setHeight((int)Double.parseDouble(_bajobotonheight));
views.get("bt_portugues").vw.setLeft((int)(0.55*width));
views.get("bt_portugues").vw.setWidth((int)Double.parseDouble(_anchobotones));
views.get("bt_ingles").vw.setTop((int)((height*0.5)-(Double.parseDouble(_bajobotonheight)/2)));
views.get("bt_ingles").vw.setHeight((int)Double.parseDouble(_bajobotonheight));
views.get("bt_ingles").vw.setLeft((int)(0.7*width));
views.get("bt_ingles").vw.setWidth((int)Double.parseDouble(_anchobotones));
views.get("bt_salir2").vw.setTop((int)((height*0.5)-(Double.parseDouble(_barbottonheight)/2)));
views.get("bt_salir2").vw.setHeight((int)Double.parseDouble(_barbottonheight));
// The exit button starts at 0.88 of the width, 0.04 after the last language button ends at 0.84.
views.get("bt_salir2").vw.setLeft((int)(0.88*width));
views.get("bt_salir2").vw.setWidth((int)Double.parseDouble(_barbottonheight));
}
}
