/*
 * Shows every file in the album folder in a grid, or the empty view when the folder has no files.
 * The folder is listed once in onCreate, so pictures saved later appear only in a newly created
 * activity.
 */
package bbs.funnfacechanger;

import java.io.File;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

/**
 * The album: a grid of the pictures the editor saved.
 */
public class MyGallary_Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mygallary_activity);
		File[] files = getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
		GridView grid = (GridView) findViewById(R.id.grid);
		grid.setEmptyView(findViewById(R.id.empty));
		// Resource id 0 is passed because getView is overridden and builds each cell itself, never
		// inflating a layout.
		grid.setAdapter(new ArrayAdapter<File>(this, 0, files) {
			@Override
			public View getView(int pos, View v, ViewGroup p) {
				ImageView i = new ImageView(MyGallary_Activity.this);
				i.setImageBitmap(BitmapFactory.decodeFile(getItem(pos).getPath()));
				// These are pixel sizes; each full file is decoded and then shown in a 120 by 120
				// cell.
				i.setLayoutParams(new GridView.LayoutParams(120, 120));
				return i;
			}
		});
	}
}
