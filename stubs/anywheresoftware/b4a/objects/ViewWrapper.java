// Replacement of the B4A runtime's ViewWrapper, written from this app's calls: a view's place, looks
// and click event. Left, top, width and height are the view's BALayout.LayoutParams.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

/**
 * Initialize makes the view through createView, which subclasses override, numbers it from the
 * shared lastId counter, and hooks a tap to the module's click sub; place and size are read from
 * and written to the view's layout parameters.
 */
public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	/** The id given to the last view made. */
	public static int lastId;
	protected BA ba;

	/** Makes the view; a tap raises "<eventName>_click" when the module has that sub. */
	public void Initialize(BA ba, String eventName) {
		setObject(createView(ba.context));
		innerInitialize(ba, eventName.toLowerCase(BA.cul));
	}

	protected T createView(Context context) {
		throw new UnsupportedOperationException(getClass().getSimpleName() + " cannot be initialized.");
	}

	protected void innerInitialize(final BA ba, final String eventName) {
		this.ba = ba;
		getObject().setId(++lastId);
		// Only a click sub is looked up, so unlike B4A, where views also raise a LongClick event,
		// a long tap raises nothing here.
		if (ba.subExists(eventName + "_click")) {
			getObject().setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					ba.raiseEvent(v, eventName + "_click");
				}
			});
		}
	}

	private BALayout.LayoutParams placed() {
		return (BALayout.LayoutParams) getObject().getLayoutParams();
	}

	public int getLeft() {
		return getObject().getLayoutParams() instanceof BALayout.LayoutParams ? placed().left : getObject().getLeft();
	}

	public void setLeft(int left) {
		BALayout.LayoutParams lp = placed();
		lp.left = left;
		getObject().setLayoutParams(lp);
	}

	public int getTop() {
		return getObject().getLayoutParams() instanceof BALayout.LayoutParams ? placed().top : getObject().getTop();
	}

	public void setTop(int top) {
		BALayout.LayoutParams lp = placed();
		lp.top = top;
		getObject().setLayoutParams(lp);
	}

	public int getWidth() {
		ViewGroup.LayoutParams lp = getObject().getLayoutParams();
		return lp != null && lp.width >= 0 ? lp.width : getObject().getWidth();
	}

	public void setWidth(int width) {
		ViewGroup.LayoutParams lp = getObject().getLayoutParams();
		lp.width = width;
		getObject().setLayoutParams(lp);
	}

	public int getHeight() {
		ViewGroup.LayoutParams lp = getObject().getLayoutParams();
		return lp != null && lp.height >= 0 ? lp.height : getObject().getHeight();
	}

	public void setHeight(int height) {
		ViewGroup.LayoutParams lp = getObject().getLayoutParams();
		lp.height = height;
		getObject().setLayoutParams(lp);
	}

	public boolean getVisible() {
		return getObject().getVisibility() == View.VISIBLE;
	}

	public void setVisible(boolean visible) {
		getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	/** Fades the view in or out over the given milliseconds. */
	public void SetVisibleAnimated(int duration, boolean visible) {
		AlphaAnimation fade = visible ? new AlphaAnimation(0, 1) : new AlphaAnimation(1, 0);
		fade.setDuration(duration);
		getObject().startAnimation(fade);
		setVisible(visible);
	}

	public void setColor(int color) {
		getObject().setBackgroundColor(color);
	}

	public void setBackground(Drawable drawable) {
		getObject().setBackground(drawable);
	}

	public void SetBackgroundImage(Bitmap bitmap) {
		getObject().setBackground(new BitmapDrawable(getObject().getResources(), bitmap));
	}

	public Object getTag() {
		return getObject().getTag();
	}

	public void setTag(Object tag) {
		getObject().setTag(tag);
	}

	public void setRotation(float degrees) {
		getObject().setRotation(degrees);
	}

	public void Invalidate() {
		getObject().invalidate();
	}
}
