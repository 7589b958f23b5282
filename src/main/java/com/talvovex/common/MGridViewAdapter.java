/*
 * Supplies grid cells for a list of MItem entries. It inflates grid_view_item only when no
 * recycled view is given, then sets its image and title from the entry at that position.
 */
package com.talvovex.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvovex.eastermath.game.GameActivity.R;

import java.util.ArrayList;

public class MGridViewAdapter extends BaseAdapter {
	private Context context;
	private ArrayList<MItem> play_list;

	public MGridViewAdapter(Context context, ArrayList<MItem> play_list,int width) {
		this.context = context;
		this.play_list = play_list;
	}
	@Override
	public int getCount() {
		return play_list.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position rather than the MItem, so a caller wanting the entry reads it from
		// its own list, as MDialog's click handler does.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MItem entry = play_list.get(position);
		// A recycled view already holds the inflated layout, so only its image and text are
		// overwritten below.
		if (convertView == null ) {
			LayoutInflater vi = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = vi.inflate(R.layout.grid_view_item, null);
		}

		ImageView descriptionImg = (ImageView) convertView
				.findViewById(R.id.descriptionImg);

		descriptionImg.setImageResource(entry.getImgId());

		TextView descriptionText = (TextView) convertView
				.findViewById(R.id.descriptionText);
		descriptionText.setText(entry.getName());
		return convertView;
	}
}
