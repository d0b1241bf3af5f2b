/*
 * Drives the editor and album through Robolectric: picking a photo, choosing a category and part,
 * dragging it, saving, and listing the saved files. The png helper writes small real PNGs, both as
 * a picked photo and as album contents. The album field points at the same folder the editor saves
 * into and the album lists.
 */
package bbs.funnfacechanger;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.io.FileOutputStream;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Gallery;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EditorTest {
	File album = RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES);

	/**
	 * Writes a 4 by 4 ARGB bitmap as a PNG, which is enough for BitmapFactory to decode into a
	 * non-null drawable.
	 */
	File png(File dir, String name) throws Exception {
		File f = new File(dir, name);
		try (FileOutputStream out = new FileOutputStream(f)) {
			Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return f;
	}

	@Test
	public void editorPlacesPartOverPickedPhotoAndSavesIt() throws Exception {
		Main_Activity editor = Robolectric.setupActivity(Main_Activity.class);
		editor.findViewById(R.id.btn_photo).performClick();
		Intent pick = shadowOf(editor).getNextStartedActivityForResult().intent;
		assertEquals("image/*", pick.getType());
		// A cancelled result with null data must leave the photo empty, and the same pick intent
		// is then answered with a file Uri.
		shadowOf(editor).receiveResult(pick, Activity.RESULT_CANCELED, null);
		assertNull(editor.photo.getDrawable());
		Uri photo = Uri.fromFile(png(editor.getCacheDir(), "face.png"));
		shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
		assertNotNull(editor.photo.getDrawable());

		((Gallery) editor.findViewById(R.id.sub_cat)).performItemClick(null, 4, 4);
		editor.parts.performItemClick(null, 1, 1);
		ImageView part = (ImageView) editor.frame.getChildAt(1);
		assertEquals(Glob.ear[1], shadowOf(part.getDrawable()).getCreatedFromResId());
		// Down at 10,10 with the part at 0,0 stores offsets of -10; moving to 40,50 should place
		// it at 30,40.
		part.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
		part.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 40, 50, 0));
		assertEquals(30, part.getX(), 0);
		assertEquals(40, part.getY(), 0);

		editor.findViewById(R.id.btn_save).performClick();
		assertEquals(1, album.listFiles().length);
		assertEquals("Saved to My Album", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void categoriesOpenTheirPartsInSubCatOrder() {
		Main_Activity editor = Robolectric.setupActivity(Main_Activity.class);
		Gallery cat = editor.findViewById(R.id.sub_cat);
		Class<?>[] adapters = { Adobcrown.class, Adomouth.class, Adoptermoustaches.class, Adopwig.class, Earadop.class };
		// Each category position must open the adapter at that index, matching the order of
		// Glob.sub_cat.
		for (int pos = 0; pos < adapters.length; pos++) {
			cat.performItemClick(null, pos, pos);
			assertEquals(adapters[pos], editor.parts.getAdapter().getClass());
		}
	}

	@Test
	public void albumShowsSavedPicturesOrSaysItIsEmpty() throws Exception {
		MyGallary_Activity empty = Robolectric.setupActivity(MyGallary_Activity.class);
		assertEquals(View.VISIBLE, empty.findViewById(R.id.empty).getVisibility());
		png(album, "1.png");
		png(album, "2.png");
		// A new activity is created because the album folder is listed only in onCreate.
		MyGallary_Activity full = Robolectric.setupActivity(MyGallary_Activity.class);
		assertEquals(2, ((GridView) full.findViewById(R.id.grid)).getAdapter().getCount());
		assertEquals(View.GONE, full.findViewById(R.id.empty).getVisibility());
	}
}
