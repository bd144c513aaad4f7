// Replacement of the B4A runtime's LayoutBuilder, written from this app's calls. A layout is the
// asset "<name lower-cased>.bal", in this replacement's own plain text form: one view a line,
//   Type|name|key=value|key=value...
// Type is Panel, Label, Button, ImageView, ScrollView or WebView, listed back to front. Keys:
// event (the event name, else the view's name), text, size (text size), color and textcolor
// (#AARRGGBB), image (an asset shown as the background), gravity (a number), tag, visible=false.
// Lines starting with # are comments. Each wrapper goes into the module's field _<name>, then
// designerscripts.LS_<name lower-cased> places the views in the parent's size.
package anywheresoftware.b4a.keywords;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.TextViewWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

public class LayoutBuilder {
	private static double scaleRate;

	public static class ViewWrapperAndAnchor {
		public final ViewWrapper<?> vw;

		public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
			this.vw = vw;
		}
	}

	/** The autoscale rate: 0 keeps text sizes, 1 scales them fully with the screen. */
	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	public static void LoadLayout(String name, BA ba, ViewGroup parent) throws Exception {
		String file = name.toLowerCase(BA.cul);
		LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
		Object module = ba.eventsTarget != null ? ba.eventsTarget : ba.activity;
		BufferedReader reader = new BufferedReader(new InputStreamReader(
				BA.applicationContext.getAssets().open(file + ".bal"), StandardCharsets.UTF_8));
		try {
			for (String line; (line = reader.readLine()) != null;) {
				if (line.trim().isEmpty() || line.startsWith("#"))
					continue;
				String[] parts = line.split("\\|");
				String viewName = parts[1].toLowerCase(BA.cul);
				java.util.Map<String, String> props = new java.util.HashMap<String, String>();
				for (int i = 2; i < parts.length; i++) {
					int eq = parts[i].indexOf('=');
					props.put(parts[i].substring(0, eq), parts[i].substring(eq + 1));
				}
				ViewWrapper<?> vw = (ViewWrapper<?>) Class.forName("anywheresoftware.b4a.objects." + parts[0] + "Wrapper")
						.getDeclaredConstructor().newInstance();
				vw.Initialize(ba, props.containsKey("event") ? props.get("event") : viewName);
				parent.addView((View) vw.getObject(), new BALayout.LayoutParams(0, 0, 0, 0));
				apply(vw, props);
				try {
					Field f = module.getClass().getField("_" + viewName);
					if (f.getType().isInstance(vw))
						f.set(module, vw);
				} catch (NoSuchFieldException e) {
					// a view that its module does not name
				}
				views.put(viewName, new ViewWrapperAndAnchor(vw));
			}
		} finally {
			reader.close();
		}
		ConcreteViewWrapper p = AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), parent);
		int width = p.getWidth(), height = p.getHeight();
		Class.forName(ba.packageName + ".designerscripts.LS_" + file)
				.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
				.invoke(null, views, width, height, Common.Density);
		float factor = (float) (1 + scaleRate * ((width + height) / Common.Density / (320 + 480) - 1));
		for (ViewWrapperAndAnchor v : views.values()) {
			if (v.vw.getObject() instanceof TextView) {
				TextView tv = (TextView) v.vw.getObject();
				tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, tv.getTextSize() * factor);
			}
		}
	}

	private static void apply(ViewWrapper<?> vw, java.util.Map<String, String> props) throws Exception {
		if (props.containsKey("color"))
			vw.setColor(Color.parseColor(props.get("color")));
		if (props.containsKey("image"))
			vw.SetBackgroundImage(Common.LoadBitmapSample(Common.File.getDirAssets(), props.get("image"), 0, 0).getObject());
		if (props.containsKey("tag"))
			vw.setTag(props.get("tag"));
		if ("false".equals(props.get("visible")))
			vw.setVisible(false);
		if (vw instanceof TextViewWrapper) {
			TextViewWrapper<?> tw = (TextViewWrapper<?>) vw;
			if (props.containsKey("text"))
				tw.setText(props.get("text"));
			if (props.containsKey("size"))
				tw.setTextSize(Float.parseFloat(props.get("size")));
			if (props.containsKey("textcolor"))
				tw.setTextColor(Color.parseColor(props.get("textcolor")));
			if (props.containsKey("gravity"))
				tw.setGravity(Integer.parseInt(props.get("gravity")));
		}
	}
}
