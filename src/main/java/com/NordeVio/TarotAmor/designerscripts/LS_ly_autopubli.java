/*
 * Stacks three rows. A full-width title covers the top 9.3% of the height and a full-width web
 * view covers the next 81.4%. An exit button a third of the width wide is centered in the bottom
 * 8%.
 */
package com.NordeVio.TarotAmor.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_ly_autopubli {

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3d);
views.get("lb_titulo").vw.setLeft((int)((0d*width)));
views.get("webview1").vw.setLeft((int)((0d*width)));
views.get("bt_exit").vw.setLeft((int)((0.33d*width)));
views.get("lb_titulo").vw.setWidth((int)((1d*width)));
views.get("webview1").vw.setWidth((int)((1d*width)));
views.get("bt_exit").vw.setWidth((int)((0.33d*width)));
views.get("lb_titulo").vw.setTop((int)(0*height));
views.get("lb_titulo").vw.setHeight((int)(0.09300000000000001d*height));
// The web view starts where the title ends and ends at 90.7% of the height, leaving a 1.3% gap
// above the exit button at 92%.
views.get("webview1").vw.setTop((int)(0.09300000000000001d*height));
views.get("webview1").vw.setHeight((int)(0.8140000000000001d*height));
views.get("bt_exit").vw.setTop((int)(0.92d*height));
views.get("bt_exit").vw.setHeight((int)(0.08d*height));
}
}
