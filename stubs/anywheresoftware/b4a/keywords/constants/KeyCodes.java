// Replacement of the B4A runtime's KeyCodes, written from this app's calls: the key codes the app tests.
package anywheresoftware.b4a.keywords.constants;

public class KeyCodes {
	public static final int KEYCODE_BACK = 4;
}
