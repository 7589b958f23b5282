package com.talvovex.eastermath.game.GameActivity;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
