// Replacement of the B4A runtime's LayoutValues, written from this app's calls: the screen in pixels and its scale.
package anywheresoftware.b4a.keywords;

public class LayoutValues {
	public int Width;
	public int Height;
	public float Scale;
}
