package messenger.chat.social.messenger;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "all.social.media.messenger";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "smartsocial";
    public static final int VERSION_CODE = 8;
    public static final String VERSION_NAME = "1.0.7";
}
