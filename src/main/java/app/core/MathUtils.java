/*
 * Static helpers for Euclidean distance in float or int coordinates, rounding and summing an int
 * array. The private constructor prevents instances.
 */
package app.core;

public final class MathUtils {
	
	private MathUtils() {
	}
	
	public static float distance(float x1, float y1, float x2, float y2) {
		float dx = x1 - x2;
		float dy = y1 - y2;
		return (float)Math.sqrt(dx * dx + dy * dy);
	}
	
	public static int round(float num) {
        // Adds 0.5 away from zero and then truncates toward zero, so 2.5 gives 3 and -2.5 gives
        // -3.
        return (int) (num + (num < 0 ? -0.5f : 0.5f));
    }
	
	public static int sum(int[] a) {
		int sum = 0;
		for(int x : a) sum += x;
		return sum;
	}

	public static float distance(int x1, int y1, int x2, int y2) {
		int dx = x1 - x2;
		int dy = y1 - y2;
		return (float)Math.sqrt(dx * dx + dy * dy);
	}
}
