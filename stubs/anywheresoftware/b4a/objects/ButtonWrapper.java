// Replacement of the B4A runtime's ButtonWrapper, written from this app's calls.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.Button;

public class ButtonWrapper extends TextViewWrapper<Button> {
	@Override
	protected Button createView(Context context) {
		Button b = new Button(context);
		b.setMinHeight(0);
		b.setMinWidth(0);
		b.setPadding(0, 0, 0, 0);
		return b;
	}
}
