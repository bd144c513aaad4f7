// Replacement of the B4A runtime's Msgbox, written from this app's calls: modal message boxes. The
// caller waits in a loop that runs the main thread's messages until the box is dismissed.
package anywheresoftware.b4a;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.Method;

import anywheresoftware.b4a.keywords.constants.DialogResponse;

public class Msgbox {
	public static boolean isDismissing;
	private static AlertDialog current;

	/** Closes the open message box, if any, as when its activity pauses; it answers CANCEL. */
	public static void dismiss(boolean addToWaitingDialogs) {
		if (current != null) {
			isDismissing = true;
			current.dismiss();
		}
	}

	/** Shows the box and returns the answer (DialogResponse) once it is dismissed. Empty button texts show no button. */
	public static int showModal(BA ba, CharSequence message, CharSequence title, String positive, String cancel,
			String negative, Bitmap icon) {
		final int[] answer = {DialogResponse.CANCEL};
		final boolean[] done = {false};
		DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				answer[0] = which;
			}
		};
		AlertDialog.Builder b = new AlertDialog.Builder(ba.context).setMessage(message).setTitle(title);
		if (positive.length() > 0)
			b.setPositiveButton(positive, listener);
		if (cancel.length() > 0)
			b.setNeutralButton(cancel, listener);
		if (negative.length() > 0)
			b.setNegativeButton(negative, listener);
		if (icon != null)
			b.setIcon(new BitmapDrawable(ba.context.getResources(), icon));
		AlertDialog dialog = b.create();
		dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			public void onDismiss(DialogInterface d) {
				done[0] = true;
			}
		});
		AlertDialog outer = current;
		current = dialog;
		dialog.show();
		try {
			while (!done[0])
				runNextMessage();
		} finally {
			current = outer;
		}
		return answer[0];
	}

	/** Runs the queued messages that are due now. */
	public static void runDueMessages() {
		for (int i = 0; i < 1000 && !Looper.myQueue().isIdle(); i++)
			runNextMessage();
	}

	private static Method next, recycle;

	/** Takes the next message of this thread's queue, waiting for one, and runs it. */
	private static void runNextMessage() {
		try {
			if (next == null) {
				next = MessageQueue.class.getDeclaredMethod("next");
				next.setAccessible(true);
				recycle = Message.class.getDeclaredMethod("recycleUnchecked");
				recycle.setAccessible(true);
			}
			Message m = (Message) next.invoke(Looper.myQueue());
			if (m == null)
				return;
			m.getTarget().dispatchMessage(m);
			recycle.invoke(m);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.lang.reflect.InvocationTargetException e) {
			Throwable t = e.getCause();
			throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
