package com.talvovex.eastermathnoads.object;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.util.pool.GenericPool;

/**
 * Each pool builds fireworks from one beam and burst texture pair. Firework.reuse picks one of
 * these pools at random.
 */
public class PoolFireworks extends GenericPool<Firework> {
	private TiledTextureRegion mTiledFireworks;
	private TiledTextureRegion mTextureRegionBeam;
	private Scene mParent; 
	private Engine mEngine;

	public PoolFireworks(TiledTextureRegion pTextureRegionBeam, TiledTextureRegion tiledTextureRegionFirework, Scene scene, Engine pEngine) {
		mParent = scene;
		mEngine = pEngine;
		
		mTextureRegionBeam = pTextureRegionBeam;
		mTiledFireworks = tiledTextureRegionFirework;
	}

	// the base class calls this method in order to get items from the pool to
	// be used in the middle of the game
	@Override
	protected void onHandleObtainItem(final Firework pItem) {
		// A recycled item had its sprites detached. Posting the attach puts it after that detach.
		mEngine.runOnUpdateThread(new Runnable() {

			@Override
			public void run() {
				pItem.attach();
			}
		});
		super.onHandleObtainItem(pItem);
	}

	// base class calls this when the item is recycled.
	@Override
	public void onHandleRecycleItem(final Firework pItem) {
		
		// The detach is posted to the update thread so the scene's child list does not change
		// while it is being iterated. The item goes back into the pool right away, before the
		// detach runs.
		mEngine.runOnUpdateThread(new Runnable() {

			@Override
			public void run() {
				pItem.detach();
			}
		});
		
		super.onHandleRecycleItem(pItem);
	}

	// base class calls this to create an item for the pool when there isn't
	// one available for use
	// It should create an Entity of the specific type for this pool
	@Override
	protected Firework onAllocatePoolItem() {

		// returning the item allows the base class to place it in the pool
		// container for reuse
		return new Firework(mTextureRegionBeam, mTiledFireworks, mParent);
	}

}
