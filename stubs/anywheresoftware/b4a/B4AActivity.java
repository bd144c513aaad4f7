// Replacement of the B4A runtime's B4AActivity, written from this app's calls: the mark of an activity module.
package anywheresoftware.b4a;

public interface B4AActivity {
}
