/*
 * Robolectric tests for the splash and start screens. They cover the title and its custom font,
 * the timed hand-off to the start screen, and back pressed during the splash. They also check the
 * buttons that open the editor or album, the store and share intents, the close broadcast on back,
 * the network check and dp conversion. JUnit builds a new instance per test, so each test gets a
 * freshly set up start activity.
 */
package bbs.funnfacechanger;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	Start_Activity start = Robolectric.setupActivity(Start_Activity.class);

	/**
	 * Returns the next intent the start screen launched after the click, or null if it launched
	 * none.
	 */
	Intent click(int id) {
		start.findViewById(id).performClick();
		return shadowOf(start).getNextStartedActivity();
	}

	@Test
	public void splashShowsTitleThenOpensStartScreen() throws Exception {
		AutoSplashActivity splash = Robolectric.setupActivity(AutoSplashActivity.class);
		TextView header = splash.findViewById(R.id.textheader);
		assertEquals(Glob.apps_name, header.getText().toString());
		assertNotEquals(Typeface.DEFAULT, header.getTypeface());
		// Polls for up to 5 seconds, 50 tries at 100 ms, for the splash to finish on its own.
		for (int i = 0; i < 50 && !splash.isFinishing(); i++)
			Thread.sleep(100);
		assertTrue(splash.isFinishing());
		assertEquals(Start_Activity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void backDuringSplashOpensNothing() throws Exception {
		AutoSplashActivity splash = Robolectric.setupActivity(AutoSplashActivity.class);
		splash.onBackPressed();
		// Waits long enough that a timed hand-off would already have started an activity.
		Thread.sleep(2500);
		assertNull(shadowOf(splash).getNextStartedActivity());
	}

	@Test
	public void startOpensEditorAndFinishes() {
		assertEquals(Main_Activity.class.getName(), click(R.id.img_start).getComponent().getClassName());
		assertTrue(start.isFinishing());
	}

	@Test
	public void myAlbumOpensAlbumAndFinishes() {
		assertEquals(MyGallary_Activity.class.getName(), click(R.id.img_myalbum).getComponent().getClassName());
		assertTrue(start.isFinishing());
	}

	@Test
	public void storeButtonsViewTheirPages() {
		assertEquals(Uri.parse(Glob.package_name), click(R.id.img_myapp).getData());
		assertEquals(Uri.parse(Glob.account_string), click(R.id.img_rate).getData());
	}

	@Test
	public void storeButtonsWithoutMarketAppShowToast() {
		// With activity checking on, intents no installed activity can handle fail to start, so
		// each of the two store buttons must fall back to a toast.
		shadowOf(start.getApplication()).checkActivities(true);
		start.findViewById(R.id.img_myapp).performClick();
		start.findViewById(R.id.img_rate).performClick();
		assertEquals(2, ShadowToast.shownToastCount());
		assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void shareSendsTextEndingInStoreLink() {
		Intent share = click(R.id.img_share);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("text/plain", share.getType());
		assertEquals(Glob.share_string + Glob.package_name, share.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void backBroadcastsCloseAndFinishes() {
		start.onBackPressed();
		assertEquals("ACTION_CLOSE", shadowOf(start.getApplication()).getBroadcastIntents().get(0).getAction());
		assertTrue(start.isFinishing());
	}

	@Test
	public void isOnlineFollowsActiveNetwork() {
		// Robolectric reports an active network by default; clearing it must make isOnline false.
		assertTrue(start.isOnline());
		shadowOf(start.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
		assertFalse(start.isOnline());
	}

	@Test
	@Config(qualifiers = "hdpi")
	public void dpToPxCutsFractions() {
		assertEquals(4, Util.dpToPx(RuntimeEnvironment.getApplication().getResources(), 3));
	}
}
