/*
 * Converts a dp value to pixels using the display density of the given Resources; the cast
 * truncates the result, so 10 dp at density 1.5 gives 15.
 */
package bbs.funnfacechanger;

import android.content.res.Resources;
import android.util.TypedValue;

public class Util {
	public static int dpToPx(Resources res, int dp) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
				dp, res.getDisplayMetrics());
	}
}
