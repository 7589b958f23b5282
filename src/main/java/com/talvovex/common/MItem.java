/*
 * Holds one entry's icon id, title and link; the constructor sets all three once and the getters
 * only read them back, as there are no setters.
 */
package com.talvovex.common;

/**
 * One game of the more-games list: the id of its icon, its title and its link.
 */
public class MItem {
	private int imgId;
	private String name;
	private String link;

	public MItem(int imgId, String name, String link) {
		this.imgId = imgId;
		this.name = name;
		this.link = link;
	}

	public int getImgId() {
		return imgId;
	}

	public String getName() {
		return name;
	}

	public String getLink() {
		return link;
	}
}
