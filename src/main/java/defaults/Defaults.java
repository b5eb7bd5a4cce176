/*
 * Declares a static int constant assigned zero in its static initializer.
 */
package defaults;

public abstract class Defaults {
	public static final int INITIAL_VALUE;

	static {
		INITIAL_VALUE = 0;
		StrictMath.log(Double.MAX_VALUE);
	}
}
