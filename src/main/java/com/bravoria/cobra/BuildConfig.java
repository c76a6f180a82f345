package com.bravoria.cobra;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
