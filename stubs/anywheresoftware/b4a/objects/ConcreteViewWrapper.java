// Replacement of the B4A runtime's ConcreteViewWrapper, written from this app's calls: any view.
package anywheresoftware.b4a.objects;

import android.view.View;

public class ConcreteViewWrapper extends ViewWrapper<View> {
}
