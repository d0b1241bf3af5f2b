/*
 * Supplies image views to a Gallery, one for each entry in Glob.sub_cat. Each view shows that
 * entry's drawable, scaled to fill 120 by 120 pixels inside 5 pixels of padding.
 */
package bbs.funnfacechanger;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

public class SubCatAdaptor extends BaseAdapter {

	private Context subcontext;

	public SubCatAdaptor(Context mcontext, int[] imgs) {
		this.subcontext = mcontext;
	}

	@Override
	public int getCount() {
		return Glob.sub_cat.length;
	}

	@Override
	public Object getItem(int pos) {
		// The position itself serves as both the item and its id.
		return pos;
	}

	@Override
	public long getItemId(int pos) {
		return pos;
	}

	@Override
	public View getView(int pos, View convertView, ViewGroup parent) {
		// A new ImageView is built on every call and convertView is ignored.
		ImageView iv = new ImageView(subcontext);
		iv.setImageResource(Glob.sub_cat[pos]);
		iv.setLayoutParams(new Gallery.LayoutParams(120, 120));
		iv.setPadding(5, 5, 5, 5);
		iv.setScaleType(ImageView.ScaleType.FIT_XY);

		return iv;
	}

}
