package app.home.startup;

/**
 * Static defaults that VersionCheckTask overwrites from the remote settings.
 */
public class AppConfig {

    public static String appVersion = "1.0";
    public static String channelList = "1.0";
    public static String listName = "TV Gratis";
    public static boolean forceUpdate;
    public static String packageName = "com.example.newapp";
    /**
     * Boxed Boolean fields, so assigning null would break unboxing reads.
     */
    public static Boolean firstTimeFlag = false;
    public static String revisionVersion="1.0";
    public static Boolean loaded = false;
    public static String telegramId = "https://t.me/examplechannel";
    /**
     * Where the remote settings are read from; runs on this machine point it at a local server.
     */
    public static String settingsUrl = "https://settings.example/iptv/app.html";

    public AppConfig() {
    }
}
