package bbs.funnfacechanger;

/**
 * App-wide names, store links and the drawables of each kind of face part.
 */
public class Glob {
	public static String apps_name = "Funn Face Changer";
	public static String package_name = "market://details?id=bbs.funnfacechanger";
	public static String account_string = "market://search?q=pub:bbs";
	public static String share_string = "Change faces for fun with this app: ";

	public static int[] crown = { R.drawable.crown1, R.drawable.crown2 };
	public static int[] moustaches = { R.drawable.moustache1, R.drawable.moustache2 };
	public static int[] mouth = { R.drawable.mouth1, R.drawable.mouth2 };
	public static int[] wig = { R.drawable.wig1, R.drawable.wig2 };
	public static int[] ear = { R.drawable.ear1, R.drawable.ear2 };
	// One icon per kind, in the order the editor maps them: crown, moustaches, mouth, wig, ear.
	public static int[] sub_cat = { crown[0], moustaches[0], mouth[0], wig[0], ear[0] };
}
