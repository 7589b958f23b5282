package org.anddev.andengine.util.pool;

/**
 * Stand-in for AndEngine GLES1's GenericPool, with the members the project calls: obtainPoolItem
 * allocates an item through onAllocatePoolItem and hands it to onHandleObtainItem. The two
 * onHandle methods are hooks that do nothing here.
 */
public abstract class GenericPool<T> {
	protected abstract T onAllocatePoolItem();

	protected void onHandleObtainItem(final T pItem) {
	}

	protected void onHandleRecycleItem(final T pItem) {
	}

	public synchronized T obtainPoolItem() {
		// Every call allocates a new item; AndEngine's pool reuses recycled items first.
		final T item = onAllocatePoolItem();
		onHandleObtainItem(item);
		return item;
	}
}
