/*
 * Runs the arithmetic game on an AndEngine scene. AndEngine calls onLoadEngine, onLoadResources
 * and then onLoadScene, which builds three SpriteNumber eggs and starts the first round. Scene
 * touches reach onEggTouched, which scores only the first tap of each sum and moves on through
 * nextSum once the right egg is tapped; askSum builds each sum and picks the egg that holds its
 * answer. After SUMS_IN_ROUND sums, the round goes first into the static LogGame and is saved to
 * preferences one line per entry, and onLoadResources reads those lines back on the next start.
 * Picking an operator or a level from the menu restarts the round on the update thread.
 */
package com.talvovex.eastermath.game.GameActivity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.text.format.DateFormat;
import android.view.Menu;
import android.view.MenuItem;

import com.talvovex.common.MDialog;
import com.talvovex.eastermathnoads.object.Firework;
import com.talvovex.eastermathnoads.object.LogItem;
import com.talvovex.eastermathnoads.object.PoolFireworks;
import com.talvovex.eastermathnoads.object.ShootingStarSprite;
import com.talvovex.eastermathnoads.object.SpriteNumber;

import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.audio.sound.SoundFactory;
import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.EngineOptions.ScreenOrientation;
import org.anddev.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.IEntityModifier.IEntityModifierListener;
import org.anddev.andengine.entity.modifier.MoveModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.Scene.IOnSceneTouchListener;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.ui.activity.LayoutGameActivity;
import org.anddev.andengine.util.MathUtils;
import org.anddev.andengine.util.modifier.IModifier;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

/**
 * The game screen: rounds of ten sums, each answered by tapping one of three number eggs. Only the
 * first tap of a sum counts. A right one sets off a firework and the shooting star; a wrong one
 * makes the right egg blink until it is tapped. Each round ends in the log.
 */
public class GameActivity extends LayoutGameActivity implements IOnSceneTouchListener {
	/**
	 * Scene units: the camera always shows 800 x 480 of them whatever the screen size, and the
	 * test's tap helper scales by the same numbers.
	 */
	private static final int CAMERA_WIDTH = 800;
	public static final int CAMERA_HEIGHT = 480;
	private static final int SUMS_IN_ROUND = 10;
	private static final int LOG_SIZE = 20;
	private static final String LOG_KEY = "log";
	/**
	 * The index into this array is mOperator and also the menu id of that operator, and askSum's
	 * switch cases 0 to 3 follow this order.
	 */
	static final String[] OPERATORS = { "+", "-", "x", ":" };
	static final String[] LEVELS = { "Easy", "Medium", "Hard" };
	// The largest operand at each level; x and : take half of it.
	private static final int[] LEVEL_MAX = { 10, 20, 50 };
	/**
	 * Menu ids: 0-3 pick an operator, 4-6 a level (MENU_LEVEL + index), 7 toggles sound and 8
	 * opens the log; onOptionsItemSelected treats every id below MENU_LEVEL as an operator.
	 */
	static final int MENU_LEVEL = OPERATORS.length;
	static final int MENU_SOUND = MENU_LEVEL + LEVELS.length;
	static final int MENU_LOG = MENU_SOUND + 1;

	/**
	 * Newest round first, at most LOG_SIZE entries; it is static, so it outlives this activity,
	 * and onLoadResources replaces it with the saved copy.
	 */
	public static ArrayList<LogItem> LogGame = new ArrayList<LogItem>();
	/**
	 * Static, so the choice lasts for other instances in the same process, but nothing in this
	 * class saves it.
	 */
	public static boolean isSoundEnable = true;
	public static Sound soundExplosion;
	/**
	 * Both firework lists are static and are cleared in onLoadScene, so a new scene never keeps
	 * pools built for an old one.
	 */
	public static ArrayList<PoolFireworks> ListPoolFireworks = new ArrayList<PoolFireworks>();
	public static ArrayList<Firework> ListFirework = new ArrayList<Firework>();

	private TextureRegion mEggRegion, mStarRegion, mStarDustRegion;
	private TiledTextureRegion mBeamRegion;
	private TiledTextureRegion[] mBurstRegions = new TiledTextureRegion[3];
	private Font mFont;
	Scene mScene;
	ChangeableText mSumText;
	private ShootingStarSprite mStar;
	SpriteNumber[] mEggs = new SpriteNumber[3];
	/**
	 * Always one of mEggs; askSum reassigns it for every sum, and onLoadScene seeds it with
	 * mEggs[0] so that the first askSum has an egg to call removeEffect on.
	 */
	SpriteNumber mAnswerEgg;
	/**
	 * mSumCount counts the sums already finished in this round (0 to 9); mRight and mWrong count
	 * only first taps, so together they equal mSumCount.
	 */
	int mOperator, mDifficulty, mSumCount, mRight, mWrong;
	/**
	 * Set by any egg tap and cleared only by askSum, so later taps on the same sum never score.
	 */
	private boolean mAnswered;
	/**
	 * Milliseconds of elapsedRealtime when the round began; nextSum logs the difference in whole
	 * seconds.
	 */
	private long mRoundStart;

	@Override
	public Engine onLoadEngine() {
		Camera camera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		// Not fullscreen: the action bar keeps the options menu in reach.
		return new Engine(new EngineOptions(false, ScreenOrientation.LANDSCAPE,
				new RatioResolutionPolicy(CAMERA_WIDTH, CAMERA_HEIGHT), camera).setNeedsSound(true));
	}

	@Override
	public void onLoadResources() {
		// All sprite regions are placed by hand in one 512 x 512 atlas at fixed offsets, so a
		// bigger image needs its offsets and the others rechecked.
		BitmapTextureAtlas atlas = new BitmapTextureAtlas(512, 512);
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		mEggRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(atlas, this, "egg.png", 0, 0);
		mStarRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(atlas, this, "star.png", 128, 0);
		mStarDustRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(atlas, this, "particle.png", 192, 0);
		mBeamRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(atlas, this, "beam.png", 208, 0, 1, 1);
		// One burst colour a pool, four tiles a burst.
		for (int i = 0; i < mBurstRegions.length; i++) {
			// Burst i sits at y = 160 + 100 * i, so the third (i = 2) sits at y 360; each is split
			// into 4 columns and 1 row of tiles.
			mBurstRegions[i] = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(atlas, this,
					"firework_" + i + ".png", 0, 160 + 100 * i, 4, 1);
		}
		BitmapTextureAtlas fontAtlas = new BitmapTextureAtlas(256, 256);
		mFont = new Font(fontAtlas, Typeface.DEFAULT_BOLD, 48, true, Color.WHITE);
		// Textures and the font must be loaded into the engine before the scene that uses them is
		// built in onLoadScene.
		mEngine.getTextureManager().loadTextures(atlas, fontAtlas);
		mEngine.getFontManager().loadFont(mFont);

		SoundFactory.setAssetBasePath("mfx/");
		try {
			soundExplosion = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "explosion.wav");
		} catch (IOException e) {
			// onLoadResources cannot throw IOException, so a missing explosion.wav stops the start
			// with an unchecked exception.
			throw new IllegalStateException(e);
		}

		// A new list replaces any left by an earlier instance, so saved rounds are not added twice
		// when the activity starts again.
		LogGame = new ArrayList<LogItem>();
		// nextSum saves one line per entry; when nothing is saved, split yields a single empty
		// piece, which the length check skips.
		for (String log : getPreferences(MODE_PRIVATE).getString(LOG_KEY, "").split("\n")) {
			if (log.length() > 0) {
				LogGame.add(new LogItem(log));
			}
		}
	}

	@Override
	public Scene onLoadScene() {
		mScene = new Scene();
		// The two layers: SpriteNumber puts the eggs on the first and their numbers on the last.
		mScene.attachChild(new Entity());
		mScene.attachChild(new Entity());
		for (int i = 0; i < mEggs.length; i++) {
			// Egg i sits at x = 116 + 220 * i, so the eggs sit at x 116, 336 and 556, all at y
			// 220.
			mEggs[i] = new SpriteNumber(116 + 220 * i, 220, mEggRegion, mFont, 0, mScene);
		}
		// Room for 16 characters; the longest sum that askSum can build has 12, such as "100 - 50
		// = ?" at Hard or "650 : 26 = ?".
		mSumText = new ChangeableText(0, 60, mFont, "", 16);
		// Attached after the three egg numbers, so child i of the text layer stays the number of
		// egg i for i below 3.
		mScene.getLastChild().attachChild(mSumText);
		// Parked off screen and hidden until shootStar flies it.
		mStar = new ShootingStarSprite(-100, -100, mStarRegion, mStarDustRegion, mScene, mEngine);
		mStar.SetVisibleStar(false);

		ListFirework.clear();
		ListPoolFireworks.clear();
		for (TiledTextureRegion burst : mBurstRegions) {
			ListPoolFireworks.add(new PoolFireworks(mBeamRegion, burst, mScene, mEngine));
		}
		mScene.setOnSceneTouchListener(this);
		// mAnswerEgg is seeded here because newRound's askSum calls removeEffect on it before any
		// sum exists.
		mAnswerEgg = mEggs[0];
		newRound();
		return mScene;
	}

	@Override
	public void onLoadComplete() {
	}

	@Override
	protected int getLayoutID() {
		return R.layout.main;
	}

	@Override
	protected int getRenderSurfaceViewID() {
		return R.id.playscreen;
	}

	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		// Only the down event counts, so the up event of the same tap cannot answer a second time.
		if (pSceneTouchEvent.isActionDown()) {
			for (SpriteNumber egg : mEggs) {
				// The coordinates are already in scene units, and the first egg that contains the
				// point takes the tap.
				if (egg.contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY())) {
					onEggTouched(egg);
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Cases: a right first tap scores, fires and moves on; a wrong first tap scores wrong and
	 * makes the answer blink; further wrong taps do nothing; a right tap after a wrong one only
	 * moves on, so each sum counts once, in mRight or in mWrong.
	 */
	private void onEggTouched(SpriteNumber pEgg) {
		// The first flag is read before mAnswered is set, because that flag is what keeps a second
		// tap from scoring.
		boolean first = !mAnswered;
		mAnswered = true;
		if (pEgg == mAnswerEgg) {
			if (first) {
				mRight++;
				Firework.reuse();
				shootStar();
			}
			nextSum();
		} else if (first) {
			mWrong++;
			// The blink lasts until askSum calls removeEffect for the next sum.
			mAnswerEgg.setEffect();
		}
	}

	private void shootStar() {
		// Clearing first means a right answer during a flight restarts it instead of running two
		// moves on the star.
		mStar.clearEntityModifiers();
		mStar.SetVisibleStar(true);
		// MoveModifier moves the star with setPosition, which takes its trail along.
		mStar.registerEntityModifier(new MoveModifier(1.5f, -64, CAMERA_WIDTH, 40, 200, new IEntityModifierListener() {
			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
				mStar.SetVisibleStar(false);
			}
		}));
	}

	private void newRound() {
		mSumCount = mRight = mWrong = 0;
		mRoundStart = SystemClock.elapsedRealtime();
		askSum();
	}

	private void nextSum() {
		// Pre-increment: the tenth right tap makes mSumCount 10, which ends the round instead of
		// asking an eleventh sum.
		if (++mSumCount < SUMS_IN_ROUND) {
			askSum();
			return;
		}
		// The values go in this order: date, seconds taken, right, wrong, operator, level; the
		// seconds are cut down to whole seconds by integer division, so 3999 ms gives "3".
		LogGame.add(0, new LogItem(DateFormat.format("dd/MM/yy kk:mm", new Date()).toString(),
				String.valueOf((SystemClock.elapsedRealtime() - mRoundStart) / 1000), String.valueOf(mRight),
				String.valueOf(mWrong), OPERATORS[mOperator], LEVELS[mDifficulty]));
		// Only one entry was added, so removing the one at index LOG_SIZE keeps the 20 newest.
		if (LogGame.size() > LOG_SIZE) {
			LogGame.remove(LOG_SIZE);
		}
		// The whole log is written out again each time, one GenLog line per entry, each ending in
		// the newline that onLoadResources splits on.
		StringBuilder log = new StringBuilder();
		for (LogItem item : LogGame) {
			log.append(item.GenLog()).append('\n');
		}
		getPreferences(MODE_PRIVATE).edit().putString(LOG_KEY, log.toString()).commit();
		// A new round starts at once with the same operator and level.
		newRound();
	}

	/**
	 * Asks a sum of the chosen operator and level, whose answer is whole and never negative, and puts
	 * it on a random egg among three different numbers.
	 */
	private void askSum() {
		// Stops the blink on the old answer egg before mAnswerEgg moves to another egg.
		mAnswerEgg.removeEffect();
		mAnswered = false;
		int max = LEVEL_MAX[mDifficulty];
		// Both operands lie in 0..max, both ends included, so at Easy they lie in 0..10.
		int a = MathUtils.random(0, max), b = MathUtils.random(0, max), answer;
		switch (mOperator) {
		case 0:
			answer = a + b;
			break;
		// The sum is shown as (a + b) - b, so the answer is never negative: with a = 3 and b = 4,
		// it shows "7 - 4" and the answer is 3.
		case 1: // (a + b) - b
			answer = a;
			a += b;
			break;
		case 2:
			// Halving keeps products small: at Easy, 7 and 9 become 3 and 4, so the sum is "3 x 4"
			// and the answer 12.
			a /= 2;
			b /= 2;
			answer = a * b;
			break;
		default: // (answer * b) : b, with b at least 1
			// b becomes at least 1, so there is never a division by zero: at Medium, with a = 13
			// and b = 8, b becomes 5, the answer 6 and a 30, so the sum is "30 : 5 = ?".
			b = b / 2 + 1;
			answer = a / 2;
			a = answer * b;
		}
		mSumText.setText(a + " " + OPERATORS[mOperator] + " " + b + " = ?");
		// Centres the sum, using the width of the new text.
		mSumText.setPosition((CAMERA_WIDTH - mSumText.getWidth()) / 2, 60);

		ArrayList<Integer> numbers = new ArrayList<Integer>();
		numbers.add(answer);
		// The other numbers are distinct, never negative and within 5 of the answer; even for
		// answer 0, the six values 0..5 leave enough choices for the loop to end.
		while (numbers.size() < mEggs.length) {
			int number = answer + MathUtils.random(-5, 5);
			if (number >= 0 && !numbers.contains(number)) {
				numbers.add(number);
			}
		}
		Collections.shuffle(numbers, MathUtils.RANDOM);
		for (int i = 0; i < mEggs.length; i++) {
			mEggs[i].setNumber(numbers.get(i));
		}
		// indexOf finds the one right egg because all three numbers are distinct.
		mAnswerEgg = mEggs[numbers.indexOf(answer)];
	}

	@Override
	public boolean onCreateOptionsMenu(Menu pMenu) {
		// The id of each item is its order in the menu, which onOptionsItemSelected decodes.
		for (int i = 0; i < OPERATORS.length; i++) {
			pMenu.add(0, i, i, OPERATORS[i]);
		}
		for (int i = 0; i < LEVELS.length; i++) {
			pMenu.add(0, MENU_LEVEL + i, MENU_LEVEL + i, LEVELS[i]);
		}
		pMenu.add(0, MENU_SOUND, MENU_SOUND, "Sound").setCheckable(true).setChecked(isSoundEnable);
		pMenu.add(0, MENU_LOG, MENU_LOG, "Log");
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem pItem) {
		int id = pItem.getItemId();
		if (id == MENU_LOG) {
			startActivity(new Intent(this, LogActivity.class));
		} else if (id == MENU_SOUND) {
			// Flips the static flag and shows the new value as the check mark in one step.
			pItem.setChecked(isSoundEnable = !isSoundEnable);
		} else {
			// Ids below MENU_LEVEL are operators; MENU_SOUND and MENU_LOG were handled above, so
			// the rest are levels.
			if (id < MENU_LEVEL) {
				mOperator = id;
			} else {
				mDifficulty = id - MENU_LEVEL;
			}
			// newRound runs at the engine's next update rather than here, so the sum and the eggs
			// change between updates; the round's counts start again from zero.
			runOnUpdateThread(new Runnable() {
				@Override
				public void run() {
					newRound();
				}
			});
		}
		return true;
	}

	@Override
	public void onBackPressed() {
		// Back shows MDialog instead of finishing; the dialog decides whether the activity closes.
		new MDialog(this).show();
	}
}
