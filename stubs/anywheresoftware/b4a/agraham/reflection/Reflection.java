// Replacement of the Reflection library, written from this app's calls: Java reflection on Target.
package anywheresoftware.b4a.agraham.reflection;

public class Reflection {
	public Object Target;

	/** A public static method of the class; types names the parameters' classes (null: none). */
	public Object RunStaticMethod(String className, String method, Object[] args, String[] types) throws Exception {
		Class<?>[] classes = new Class<?>[types == null ? 0 : types.length];
		for (int i = 0; i < classes.length; i++)
			classes[i] = Class.forName(types[i]);
		return Class.forName(className).getMethod(method, classes).invoke(null, args);
	}

	public Object RunMethod(String method) throws Exception {
		return Target.getClass().getMethod(method).invoke(Target);
	}
}
