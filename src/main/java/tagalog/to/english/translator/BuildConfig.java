package tagalog.to.english.translator;

public final class BuildConfig {
    public static final String APPLICATION_ID = "english.to.bulgarian.translator";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "eng2bulgarian";
    public static final int VERSION_CODE = 4;
    public static final String VERSION_NAME = "4.0";
    public static final boolean DEBUG = false;
}
