package bazinga.historyclean.cache;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
