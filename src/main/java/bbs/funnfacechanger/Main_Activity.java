/*
 * Builds a face-editing screen where the user picks a photo, chooses a category from one gallery,
 * then taps an item in a second gallery. That tap adds the part over the photo as a draggable
 * image. The category click sets both the adapter of parts and the kind array, which the parts
 * click then indexes, so the two listeners share that state. Saving draws the whole frame, photo
 * and parts together, into a bitmap and writes it as a PNG named by the current time.
 */
package bbs.funnfacechanger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.Toast;

/**
 * The editor: face parts chosen from the galleries are placed over a picked photo, dragged into
 * place, and the whole is saved as a PNG into the album folder.
 */
public class Main_Activity extends Activity {
	private static final int SELECT_PICTURE = 1;
	FrameLayout frame;
	ImageView photo;
	Gallery parts;
	int[] kind;

	/**
	 * The offset between the view's position and the finger is captured on ACTION_DOWN and
	 * reapplied on every later event, so the view moves without jumping. For example, a view at
	 * 0,0 touched at raw 10,10 gets dx and dy of -10; a move to 40,50 then puts it at 30,40.
	 * Returning true consumes the down event, so the following move events reach this listener.
	 */
	View.OnTouchListener drag = new View.OnTouchListener() {
		float dx, dy;

		@Override
		public boolean onTouch(View v, MotionEvent event) {
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				dx = v.getX() - event.getRawX();
				dy = v.getY() - event.getRawY();
			} else {
				v.setX(event.getRawX() + dx);
				v.setY(event.getRawY() + dy);
			}
			return true;
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_activity);
		frame = (FrameLayout) findViewById(R.id.frame);
		photo = (ImageView) findViewById(R.id.photo);
		parts = (Gallery) findViewById(R.id.parts);

		Gallery cat = (Gallery) findViewById(R.id.sub_cat);
		cat.setAdapter(new SubCatAdaptor(this, Glob.sub_cat));
		// These adapters and kinds are indexed by the same category position, so a part's drawable
		// is taken from the array at the same index as the adapter shown.
		final BaseAdapter[] adapters = { new Adobcrown(this, Glob.crown), new Adomouth(this, Glob.moustaches),
				new Adoptermoustaches(this, Glob.mouth), new Adopwig(this, Glob.wig), new Earadop(this, Glob.ear) };
		final int[][] kinds = { Glob.crown, Glob.moustaches, Glob.mouth, Glob.wig, Glob.ear };
		cat.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> a, View v, int pos, long id) {
				parts.setAdapter(adapters[pos]);
				kind = kinds[pos];
			}
		});

		parts.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> a, View v, int pos, long id) {
				// Each tap adds a new view, so tapping the same item twice stacks two copies, each
				// dragged on its own.
				ImageView part = new ImageView(Main_Activity.this);
				part.setImageResource(kind[pos]);
				part.setOnTouchListener(drag);
				int size = Util.dpToPx(getResources(), 100);
				frame.addView(part, new FrameLayout.LayoutParams(size, size));
			}
		});

		findViewById(R.id.btn_photo).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(Intent.ACTION_GET_CONTENT);
				i.setType("image/*");
				startActivityForResult(i, SELECT_PICTURE);
			}
		});

		findViewById(R.id.btn_save).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The bitmap takes the frame's current size, and drawing the frame draws all of
				// its children in their dragged positions.
				Bitmap b = Bitmap.createBitmap(frame.getWidth(), frame.getHeight(), Bitmap.Config.ARGB_8888);
				frame.draw(new Canvas(b));
				File f = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES),
						System.currentTimeMillis() + ".png");
				try (FileOutputStream out = new FileOutputStream(f)) {
					b.compress(Bitmap.CompressFormat.PNG, 100, out);
					// The toast is reached only when opening the output file did not throw.
					Toast.makeText(getApplicationContext(), "Saved to My Album", Toast.LENGTH_LONG).show();
				} catch (IOException e) {
				}
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled pick or another request code leaves the current photo unchanged, and data is
		// read only on RESULT_OK.
		if (requestCode == SELECT_PICTURE && resultCode == RESULT_OK) {
			try (InputStream in = getContentResolver().openInputStream(data.getData())) {
				photo.setImageBitmap(BitmapFactory.decodeStream(in));
			} catch (IOException e) {
			}
		}
	}
}
