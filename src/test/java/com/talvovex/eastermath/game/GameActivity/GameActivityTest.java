/*
 * Robolectric tests drive GameActivity through real view touches and menu clicks; the engine ticks
 * on the main looper, so idling the looper advances timers, blinks, fireworks and round clocks.
 * Package-private fields such as mEggs, mAnswerEgg and the counters are read directly to check the
 * results.
 */
package com.talvovex.eastermath.game.GameActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvovex.common.MDialog;
import com.talvovex.eastermathnoads.object.SpriteNumber;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.IEntity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

	private static GameActivity start() {
		// setup() runs the activity's lifecycle, which loads the engine, the resources and the
		// scene, and so asks the first sum.
		return Robolectric.buildActivity(GameActivity.class).setup().get();
	}

	private static void idle(long millis) {
		// Advances the paused main looper's clock, which runs the engine's update ticks for that
		// many milliseconds.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** Taps the middle of an egg on the playscreen view, in the view's own coordinates. */
	private static void tap(GameActivity activity, SpriteNumber egg) {
		View view = activity.findViewById(R.id.playscreen);
		// Scales scene units to view pixels, the reverse of the engine's mapping: on a 1600-wide
		// view, scene x 180 becomes 360.
		float x = (egg.getX() + egg.getWidth() / 2) * view.getWidth() / 800;
		float y = (egg.getY() + egg.getHeight() / 2) * view.getHeight() / 480;
		long now = SystemClock.uptimeMillis();
		// Both events go through the view, but only the down event answers.
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
	}

	private static SpriteNumber wrongEgg(GameActivity activity) {
		// Egg 1 if egg 0 is the answer, otherwise egg 0, so the egg chosen is never the answer.
		return activity.mEggs[activity.mEggs[0] == activity.mAnswerEgg ? 1 : 0];
	}

	/** The number text that SpriteNumber put on the last layer for this egg. */
	private static Entity textOf(GameActivity activity, SpriteNumber egg) {
		// Relies on SpriteNumber adding the egg numbers to layer 1 in egg order, before the sum
		// text.
		return (Entity) activity.mScene.getChild(1).getChild(java.util.Arrays.asList(activity.mEggs).indexOf(egg));
	}

	@Test
	public void startsFromTheLauncherWithTwoLayersAndASum() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		// The launcher class named by the manifest is started, and the cast fails unless it is
		// GameActivity.
		GameActivity activity = (GameActivity) Robolectric.buildActivity(launcher, launch).setup().get();

		assertNotNull(activity.getActionBar());
		IEntity eggs = activity.mScene.getFirstChild(), texts = activity.mScene.getChild(1);
		assertEquals(3, eggs.getChildCount());
		assertTrue(eggs.getChild(0) instanceof SpriteNumber);
		// Three egg numbers plus the sum text.
		assertEquals(4, texts.getChildCount());
		assertTrue(activity.mSumText.getText().endsWith(" = ?"));
		// One pool for each of the three burst images.
		assertEquals(3, activity.ListPoolFireworks.size());
	}

	@Test
	public void firstTapCountsRightSetsOffAFireworkAndWrongMakesTheAnswerBlink() {
		GameActivity activity = start();
		SpriteNumber answer = activity.mAnswerEgg;
		tap(activity, wrongEgg(activity));
		// The second wrong tap is ignored, so mWrong stays 1.
		tap(activity, wrongEgg(activity));
		assertEquals(1, activity.mWrong);
		// 300 ms of updates gives the blink time to change the colour of the answer's number.
		idle(300);
		Entity text = textOf(activity, answer);
		assertTrue(text.getRed() + text.getGreen() > 0);

		tap(activity, answer);
		// A right tap after a wrong one moves to the next sum without scoring.
		assertEquals(0, activity.mRight);
		assertEquals(1, activity.mSumCount);
		idle(300);
		// Once the sum changes, the blink has stopped and the number is back at its resting
		// colour.
		assertEquals(0, text.getRed() + text.getGreen(), 0);

		// A scored tap sets off one firework, and 2.5 s of updates is long enough for it to
		// finish.
		tap(activity, activity.mAnswerEgg);
		assertEquals(1, activity.mRight);
		assertEquals(1, GameActivity.ListFirework.size());
		idle(2500);
		assertTrue(GameActivity.ListFirework.isEmpty());
	}

	@Test
	public void everyOperatorAtEveryLevelAsksAWholeNonNegativeAnswerAmongThreeEggs() {
		GameActivity activity = start();
		for (int operator = 0; operator < GameActivity.OPERATORS.length; operator++) {
			for (int level = 0; level < GameActivity.LEVELS.length; level++) {
				// Each click posts a newRound; idling 50 ms lets the 16 ms ticks run them before
				// the sums are read.
				shadowOf(activity).clickMenuItem(operator);
				shadowOf(activity).clickMenuItem(GameActivity.MENU_LEVEL + level);
				idle(50);
				for (int sum = 0; sum < 20; sum++) {
					// The sum text reads "a op b = ?", so parts 0 and 2 are the operands.
					String[] parts = activity.mSumText.getText().split(" ");
					assertEquals(GameActivity.OPERATORS[operator], parts[1]);
					int a = Integer.parseInt(parts[0]), b = Integer.parseInt(parts[2]);
					int answer = activity.mAnswerEgg.getNumber();
					switch (operator) {
					case 0: assertEquals(a + b, answer); break;
					case 1: assertEquals(a - b, answer); break;
					case 2: assertEquals(a * b, answer); break;
					// Division is checked as a == answer * b, with b at least 1.
					default: assertEquals(a, answer * b); assertTrue(b > 0);
					}
					HashSet<Integer> numbers = new HashSet<Integer>();
					for (SpriteNumber egg : activity.mEggs) {
						assertTrue(egg.getNumber() >= 0);
						numbers.add(egg.getNumber());
					}
					// The three eggs must show three different numbers.
					assertEquals(3, numbers.size());
					// Twenty sums per setting span two rounds, so the logging path runs as well.
					tap(activity, activity.mAnswerEgg);
				}
			}
		}
		shadowOf(activity).clickMenuItem(GameActivity.MENU_SOUND);
		assertFalse(GameActivity.isSoundEnable);
	}

	private static void playRound(GameActivity activity) {
		// The wrong first tap counts against sum one, and ten right taps finish all ten sums,
		// giving 9 right and 1 wrong.
		tap(activity, wrongEgg(activity));
		for (int sum = 0; sum < 10; sum++) {
			tap(activity, activity.mAnswerEgg);
		}
	}

	@Test
	public void aRoundGoesFirstIntoTheLogThatLogActivityShows() {
		GameActivity activity = start();
		// The first round takes 1 s of clock time and the second, after a 3 s idle, takes 3 s.
		idle(1000);
		playRound(activity);
		idle(3000);
		playRound(activity);

		shadowOf(activity).clickMenuItem(GameActivity.MENU_LOG);
		Intent log = shadowOf(activity).getNextStartedActivity();
		LogActivity logActivity = Robolectric.buildActivity(LogActivity.class, log).setup().get();
		// The top row is the newest round: 9 right out of 10, over 3 seconds.
		assertEquals("9/1", ((TextView) logActivity.findViewById(R.id.t02)).getText().toString());
		assertEquals("3s", ((TextView) logActivity.findViewById(R.id.t03)).getText().toString());
		assertEquals("+", ((TextView) logActivity.findViewById(R.id.t01)).getText().toString());
		assertEquals("Easy", ((TextView) logActivity.findViewById(R.id.t04)).getText().toString());
		// The second row is the older round, at 1 s.
		assertEquals("1s", ((TextView) logActivity.findViewById(R.id.t13)).getText().toString());
		// The third row is empty, as only two rounds were played.
		assertEquals("", ((TextView) logActivity.findViewById(R.id.t23)).getText().toString());
		logActivity.findViewById(R.id.back_button).performClick();
		assertTrue(logActivity.isFinishing());
	}

	@Test
	public void theLogKeepsTheTwentyNewestRoundsAndIsReadBackOnTheNextStart() {
		GameActivity activity = start();
		// 21 rounds go in, so the oldest one must have been dropped to keep 20.
		for (int round = 0; round < 21; round++) {
			playRound(activity);
		}
		assertEquals(20, GameActivity.LogGame.size());
		String newest = GameActivity.LogGame.get(0).GenLog();

		// Emptying the static list shows that the next start reads the log back from preferences
		// and not from memory.
		GameActivity.LogGame.clear();
		start();
		assertEquals(20, GameActivity.LogGame.size());
		assertEquals(newest, GameActivity.LogGame.get(0).GenLog());
	}

	private static void pressBack(Activity activity) {
		// A full key press reaches onBackPressed.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void backShowsTheMoreGamesAndTappingOneOpensItsLinkAndLeaves() {
		GameActivity activity = start();
		pressBack(activity);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog instanceof MDialog && dialog.isShowing());
		// Back opens the dialog and does not leave the activity.
		assertFalse(activity.isFinishing());

		GridView grid = dialog.findViewById(R.id.m_grid_view);
		// Three strings per game: item i shows games[3i + 1] as its title and opens games[3i + 2],
		// which is indexes 4 and 5 for item 1.
		String[] games = activity.getResources().getStringArray(R.array.more_games);
		assertEquals(games.length / 3, grid.getAdapter().getCount());
		View item = grid.getAdapter().getView(1, null, grid);
		assertEquals(games[4], ((TextView) item.findViewById(R.id.descriptionText)).getText().toString());
		assertNotNull(((ImageView) item.findViewById(R.id.descriptionImg)).getDrawable());

		grid.performItemClick(item, 1, 1);
		Intent link = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, link.getAction());
		assertEquals(games[5], link.getDataString());
		// Opening a link also finishes the game.
		assertTrue(activity.isFinishing());
	}

	@Test
	public void onceDontShowIsCheckedBackLeavesWithNoDialog() {
		GameActivity activity = start();
		pressBack(activity);
		Dialog dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.chbox_dont_show).performClick();
		dialog.findViewById(R.id.btn_cancel_dialog).performClick();
		assertTrue(activity.isFinishing());
		// Forgets the last dialog, so the null check below means that no dialog was shown.
		ShadowDialog.reset();

		GameActivity again = start();
		pressBack(again);
		// The "don't show" choice outlives the activity, so back now leaves at once.
		assertNull(ShadowDialog.getLatestDialog());
		assertTrue(again.isFinishing());
	}
}
