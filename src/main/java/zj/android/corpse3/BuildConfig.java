package zj.android.corpse3;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
