/*
 * Shows recent game records from GameActivity.LogGame in a fixed full-screen table of TextViews.
 * onCreate sets the layout, and GetTableLog then collects 20 rows of 5 cells into TableLog, blanks
 * them all, and writes one LogItem per row from the top. The back button only finishes the
 * activity.
 */
package com.talvovex.eastermath.game.GameActivity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.talvovex.eastermathnoads.object.LogItem;

import java.util.ArrayList;

public class LogActivity extends Activity {
	/**
	 * Row-major grid of cells. The outer index is the row, 0 to 19, matching layout ids t0x
	 * through t19x. The inner index is the column in display order, which differs from id order.
	 */
	private ArrayList<ArrayList<TextView>> TableLog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, which is why the title and
		// fullscreen setup come first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.log);

		TableLog = new ArrayList<ArrayList<TextView>>();
		// Must run after setContentView, since findViewById finds views only in the inflated log
		// layout.
		GetTableLog();

		// The back button only finishes this activity; nothing is saved or returned.
		Button back = (Button) findViewById(R.id.back_button);
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				LogActivity.this.finish();
			}
		});

	}

	/**
	 * Appends rows to TableLog and then renders the log. Because rows are appended while writes
	 * index from row 0, a second call would add twenty more rows yet still fill only the first
	 * twenty.
	 */
	public void GetTableLog() {
		// Each row adds cells in the id-suffix order 0, 1, 4, 2, 3. So list index 2 is the view
		// ending in 4, index 3 the one ending in 2, and index 4 the one ending in 3, and the
		// writes below depend on this mapping.
		ArrayList<TextView> t0 = new ArrayList<TextView>();
		t0.add((TextView) findViewById(R.id.t00));
		t0.add((TextView) findViewById(R.id.t01));
		t0.add((TextView) findViewById(R.id.t04));
		t0.add((TextView) findViewById(R.id.t02));
		t0.add((TextView) findViewById(R.id.t03));
		TableLog.add(t0);

		ArrayList<TextView> t1 = new ArrayList<TextView>();
		t1.add((TextView) findViewById(R.id.t10));
		t1.add((TextView) findViewById(R.id.t11));
		t1.add((TextView) findViewById(R.id.t14));
		t1.add((TextView) findViewById(R.id.t12));
		t1.add((TextView) findViewById(R.id.t13));
		TableLog.add(t1);

		ArrayList<TextView> t2 = new ArrayList<TextView>();
		t2.add((TextView) findViewById(R.id.t20));
		t2.add((TextView) findViewById(R.id.t21));
		t2.add((TextView) findViewById(R.id.t24));
		t2.add((TextView) findViewById(R.id.t22));
		t2.add((TextView) findViewById(R.id.t23));
		TableLog.add(t2);

		ArrayList<TextView> t3 = new ArrayList<TextView>();
		t3.add((TextView) findViewById(R.id.t30));
		t3.add((TextView) findViewById(R.id.t31));
		t3.add((TextView) findViewById(R.id.t34));
		t3.add((TextView) findViewById(R.id.t32));
		t3.add((TextView) findViewById(R.id.t33));
		TableLog.add(t3);

		ArrayList<TextView> t4 = new ArrayList<TextView>();
		t4.add((TextView) findViewById(R.id.t40));
		t4.add((TextView) findViewById(R.id.t41));
		t4.add((TextView) findViewById(R.id.t44));
		t4.add((TextView) findViewById(R.id.t42));
		t4.add((TextView) findViewById(R.id.t43));
		TableLog.add(t4);

		ArrayList<TextView> t5 = new ArrayList<TextView>();
		t5.add((TextView) findViewById(R.id.t50));
		t5.add((TextView) findViewById(R.id.t51));
		t5.add((TextView) findViewById(R.id.t54));
		t5.add((TextView) findViewById(R.id.t52));
		t5.add((TextView) findViewById(R.id.t53));
		TableLog.add(t5);

		ArrayList<TextView> t6 = new ArrayList<TextView>();
		t6.add((TextView) findViewById(R.id.t60));
		t6.add((TextView) findViewById(R.id.t61));
		t6.add((TextView) findViewById(R.id.t64));
		t6.add((TextView) findViewById(R.id.t62));
		t6.add((TextView) findViewById(R.id.t63));
		TableLog.add(t6);

		ArrayList<TextView> t7 = new ArrayList<TextView>();
		t7.add((TextView) findViewById(R.id.t70));
		t7.add((TextView) findViewById(R.id.t71));
		t7.add((TextView) findViewById(R.id.t74));
		t7.add((TextView) findViewById(R.id.t72));
		t7.add((TextView) findViewById(R.id.t73));
		TableLog.add(t7);

		ArrayList<TextView> t8 = new ArrayList<TextView>();
		t8.add((TextView) findViewById(R.id.t80));
		t8.add((TextView) findViewById(R.id.t81));
		t8.add((TextView) findViewById(R.id.t84));
		t8.add((TextView) findViewById(R.id.t82));
		t8.add((TextView) findViewById(R.id.t83));
		TableLog.add(t8);

		ArrayList<TextView> t9 = new ArrayList<TextView>();
		t9.add((TextView) findViewById(R.id.t90));
		t9.add((TextView) findViewById(R.id.t91));
		t9.add((TextView) findViewById(R.id.t94));
		t9.add((TextView) findViewById(R.id.t92));
		t9.add((TextView) findViewById(R.id.t93));
		TableLog.add(t9);

		ArrayList<TextView> t10 = new ArrayList<TextView>();
		t10.add((TextView) findViewById(R.id.t100));
		t10.add((TextView) findViewById(R.id.t101));
		t10.add((TextView) findViewById(R.id.t104));
		t10.add((TextView) findViewById(R.id.t102));
		t10.add((TextView) findViewById(R.id.t103));
		TableLog.add(t10);

		ArrayList<TextView> t11 = new ArrayList<TextView>();
		t11.add((TextView) findViewById(R.id.t110));
		t11.add((TextView) findViewById(R.id.t111));
		t11.add((TextView) findViewById(R.id.t114));
		t11.add((TextView) findViewById(R.id.t112));
		t11.add((TextView) findViewById(R.id.t113));
		TableLog.add(t11);

		ArrayList<TextView> t12 = new ArrayList<TextView>();
		t12.add((TextView) findViewById(R.id.t120));
		t12.add((TextView) findViewById(R.id.t121));
		t12.add((TextView) findViewById(R.id.t124));
		t12.add((TextView) findViewById(R.id.t122));
		t12.add((TextView) findViewById(R.id.t123));
		TableLog.add(t12);

		ArrayList<TextView> t13 = new ArrayList<TextView>();
		t13.add((TextView) findViewById(R.id.t130));
		t13.add((TextView) findViewById(R.id.t131));
		t13.add((TextView) findViewById(R.id.t134));
		t13.add((TextView) findViewById(R.id.t132));
		t13.add((TextView) findViewById(R.id.t133));
		TableLog.add(t13);

		ArrayList<TextView> t14 = new ArrayList<TextView>();
		t14.add((TextView) findViewById(R.id.t140));
		t14.add((TextView) findViewById(R.id.t141));
		t14.add((TextView) findViewById(R.id.t144));
		t14.add((TextView) findViewById(R.id.t142));
		t14.add((TextView) findViewById(R.id.t143));
		TableLog.add(t14);

		ArrayList<TextView> t15 = new ArrayList<TextView>();
		t15.add((TextView) findViewById(R.id.t150));
		t15.add((TextView) findViewById(R.id.t151));
		t15.add((TextView) findViewById(R.id.t154));
		t15.add((TextView) findViewById(R.id.t152));
		t15.add((TextView) findViewById(R.id.t153));
		TableLog.add(t15);

		ArrayList<TextView> t16 = new ArrayList<TextView>();
		t16.add((TextView) findViewById(R.id.t160));
		t16.add((TextView) findViewById(R.id.t161));
		t16.add((TextView) findViewById(R.id.t164));
		t16.add((TextView) findViewById(R.id.t162));
		t16.add((TextView) findViewById(R.id.t163));
		TableLog.add(t16);

		ArrayList<TextView> t17 = new ArrayList<TextView>();
		t17.add((TextView) findViewById(R.id.t170));
		t17.add((TextView) findViewById(R.id.t171));
		t17.add((TextView) findViewById(R.id.t174));
		t17.add((TextView) findViewById(R.id.t172));
		t17.add((TextView) findViewById(R.id.t173));
		TableLog.add(t17);

		ArrayList<TextView> t18 = new ArrayList<TextView>();
		t18.add((TextView) findViewById(R.id.t180));
		t18.add((TextView) findViewById(R.id.t181));
		t18.add((TextView) findViewById(R.id.t184));
		t18.add((TextView) findViewById(R.id.t182));
		t18.add((TextView) findViewById(R.id.t183));
		TableLog.add(t18);

		ArrayList<TextView> t19 = new ArrayList<TextView>();
		t19.add((TextView) findViewById(R.id.t190));
		t19.add((TextView) findViewById(R.id.t191));
		t19.add((TextView) findViewById(R.id.t194));
		t19.add((TextView) findViewById(R.id.t192));
		t19.add((TextView) findViewById(R.id.t193));
		TableLog.add(t19);

		// Clearing every cell first means rows with no matching LogItem show empty text instead of
		// whatever text the layout gave them.
		for (ArrayList<TextView> itemTable : TableLog) {
			for (TextView itemText : itemTable) {
				itemText.setText("");
			}
		}
		int i = 0;
		// Entries fill rows in iteration order starting at row 0. The table has twenty rows, so
		// the log is expected to hold no more than twenty entries.
		for (LogItem item : GameActivity.LogGame) {

			// Column mapping: index 0 (id ending 0) gets the date, 1 (ending 1) the operator, 2
			// (ending 4) the difficulty, 3 (ending 2) the score and 4 (ending 3) the time.
			TableLog.get(i).get(0).setText(item.date);
			TableLog.get(i).get(1).setText(item.operator);
			TableLog.get(i).get(2).setText(item.difficulty);
			// The correct and wrong counts are trimmed and joined with a slash, so ansTrue " 8"
			// and ansFalse "2 " display as "8/2".
			TableLog.get(i).get(3)
					.setText(item.ansTrue.trim() + "/" + item.ansFalse.trim());
			// The time gets an "s" suffix, so a time of 45 shows as "45s".
			TableLog.get(i).get(4).setText(item.time + "s");
			i++;
		}

	}
}
