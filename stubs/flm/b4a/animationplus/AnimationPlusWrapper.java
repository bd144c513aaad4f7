// Replacement of the AnimationPlus library, written from this app's calls: an android.view.animation
// Animation of a view whose end raises "<event>_animationend".
package flm.b4a.animationplus;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class AnimationPlusWrapper extends AbsObjectWrapper<Animation> {
	/** Moves the view by the given pixels. */
	public void InitializeTranslate(BA ba, String eventName, float fromDX, float fromDY, float toDX, float toDY) {
		init(ba, eventName, new TranslateAnimation(fromDX, toDX, fromDY, toDY));
	}

	/** Scales the view about its centre. */
	public void InitializeScaleCenter(BA ba, String eventName, float fromX, float fromY, float toX, float toY, View view) {
		init(ba, eventName, new ScaleAnimation(fromX, toX, fromY, toY, Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f));
	}

	private void init(final BA ba, String eventName, Animation animation) {
		final String event = eventName.toLowerCase(BA.cul) + "_animationend";
		animation.setAnimationListener(new Animation.AnimationListener() {
			public void onAnimationStart(Animation a) {
			}

			public void onAnimationRepeat(Animation a) {
			}

			public void onAnimationEnd(Animation a) {
				ba.raiseEvent(AnimationPlusWrapper.this, event);
			}
		});
		setObject(animation);
	}

	public void setDuration(long duration) {
		getObject().setDuration(duration);
	}

	/** Animation.RESTART (1) or REVERSE (2). */
	public void setRepeatMode(int mode) {
		getObject().setRepeatMode(mode);
	}

	/** -1 repeats without end. */
	public void setRepeatCount(int count) {
		getObject().setRepeatCount(count);
	}

	/** Whether the view stays as the animation leaves it. */
	public void setPersistAfter(boolean persist) {
		getObject().setFillAfter(persist);
	}

	public void Start(View view) {
		view.startAnimation(getObject());
	}

	public void Stop(View view) {
		view.clearAnimation();
	}
}
