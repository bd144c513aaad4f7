// Replacement of the B4A runtime's B4AClass, written from this app's calls: the base of class modules.
package anywheresoftware.b4a;

public interface B4AClass {
	boolean IsInitialized();

	abstract class ImplB4AClass implements B4AClass {
		/** Made by the class's first _initialize. */
		protected BA ba;

		public boolean IsInitialized() {
			return ba != null;
		}
	}
}
