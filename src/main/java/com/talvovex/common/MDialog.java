/*
 * Shows a full-screen grid of games read from a resource array, opens a game's link when it is
 * tapped, and remembers a "don't show again" choice. show() builds the grid through init() only
 * when the saved flag allows it. Otherwise, and on every item tap, cancel or back press, exit()
 * dismisses the dialog and finishes the host, so the context passed in must be an Activity.
 */
package com.talvovex.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.CheckBox;
import android.widget.GridView;

import com.talvovex.eastermath.game.GameActivity.R;

import java.util.ArrayList;

public class MDialog extends Dialog {

	private SharedPreferences preferences;
	private static final String SAVE_OPTION = "display";

	private Context mContext;
	ArrayList<MItem> gameList;

	/**
	 * Copy of the saved flag, read once in the constructor. The checkbox writes only the
	 * preference, so a change takes effect only for a dialog created later.
	 */
	private boolean show_dialog;

	public MDialog(Context context) {
		super(context, R.style.MDialog);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Set dialog layout
		setContentView(R.layout.moregame);
		getWindow().setLayout(LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT);
		setCancelable(true);
		mContext = context;
		
		// The flag lives under key "display" in the private "show_dialog" preferences file and
		// defaults to true, so the dialog shows until the user unticks it.
		preferences = context.getSharedPreferences("show_dialog",
				Activity.MODE_PRIVATE);
		show_dialog = preferences.getBoolean(SAVE_OPTION, true);

	}

	private void init() {
		gameList = new ArrayList<MItem>();
		// Import games from resources
		String[] games = mContext.getResources().getStringArray(
				R.array.more_games);
		// The array is read in triples of drawable name, title and link, so its length must be a
		// multiple of three or games[i + 2] runs past the end.
		for (int i = 0; i < games.length; i += 3) {
			int id = mContext.getResources().getIdentifier(games[i],
					"drawable", mContext.getPackageName());
			String name = games[i + 1];
			String link = games[i + 2];
			gameList.add(new MItem(id, name, link));
		}

		// Set grid view
		final GridView gridView = (GridView) findViewById(R.id.m_grid_view);
		gridView.setAdapter(new MGridViewAdapter(mContext, gameList,
				gridView.getWidth()));
		gridView.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				// If no app can open the link, the exception is dropped, and the dialog and
				// activity close either way.
				try {
					Intent i = new Intent(Intent.ACTION_VIEW);
					i.setData(Uri.parse(gameList.get(position).getLink()));
					mContext.startActivity(i);
				} catch (ActivityNotFoundException ex) {
					// ignore
				}
				exit();
			}
		});

		final CheckBox chbox_dont_show = (CheckBox) findViewById(R.id.chbox_dont_show);
		chbox_dont_show.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				SharedPreferences.Editor editor = preferences.edit();
				// A ticked box means "don't show", so the stored value is its negation. commit()
				// writes to storage before returning.
				editor.putBoolean(SAVE_OPTION, !chbox_dont_show.isChecked());
				editor.commit();

			}

		});

		final View btn_cancel = findViewById(R.id.btn_cancel_dialog);
		btn_cancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				exit();

			}

		});

	}

	@Override
	public void show() {
		if (show_dialog) {
			// init() runs here rather than in the constructor, so the list, adapter and listeners
			// are built only when the dialog is actually displayed.
			init();
			super.show();
		} else {
			exit();
		}

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// exit() runs before the superclass handles the key, so the back press finishes the
			// host activity as well as the dialog.
			exit();
		}
		return super.onKeyDown(keyCode, event);
	}

	private void exit() {
		this.dismiss();
		((Activity) mContext).finish();

	}
}
