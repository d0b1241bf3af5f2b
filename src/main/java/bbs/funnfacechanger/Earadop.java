/*
 * Each Glob.ear entry becomes one image cell, and getCount rereads that shared array's length on
 * every call.
 */
package bbs.funnfacechanger;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

/**
 * Gallery adapter over the drawables in Glob.ear; the position serves as both item and id.
 */
public class Earadop extends BaseAdapter
{
	private Context context;
public Earadop(Context c, int[] ids) 
 {
	context = c;
 }

@Override
public int getCount() {
	return Glob.ear.length;
}

@Override
public Object getItem(int pos) {
	return pos;
}

@Override
public long getItemId(int pos) {
	return pos;
}

@Override
public View getView(int pos, View v, ViewGroup p) 
{
	// The view passed as v is not reused; each cell is a new 120 pixel square, padded 5, with the
	// drawable stretched by FIT_XY.
	ImageView i = new ImageView(context);
	i.setImageResource(Glob.ear[pos]);
	i.setLayoutParams(new Gallery.LayoutParams(120,120));
	i.setPadding(5, 5, 5, 5);
	i.setScaleType(ImageView.ScaleType.FIT_XY);
	return i;
}

}
