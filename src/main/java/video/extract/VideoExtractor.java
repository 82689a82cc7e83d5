package video.extract;

import android.webkit.CookieManager;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.video.core.model.VideoSource;
import app.video.core.resolver.LinkResolver;

public class VideoExtractor {

    public interface ExtractCallback {
    }

    
    public ArrayList<VideoSource> links = new ArrayList<>();

    
    public ExtractCallback callback;


    // Returns the quoted value of the attribute named str inside str2
    public static String findAttribute(VideoExtractor shider, String str, String str2) {
        shider.getClass();
        // Flag 8 is Pattern.MULTILINE; the lazy group stops at the first closing quote, so
        // attribute values holding escaped quotes are cut short.
        Matcher matcher = Pattern.compile(str + "=\"(.*?)\"", 8).matcher(str2);
        if (matcher.find()) {
            return matcher.group(1);
        }
        return null;
    }

    public static String extractDailymotionId(String url) {
        Matcher matcher = Pattern.compile("^.+dailymotion.com\\/(embed)?\\/?(video|hub)\\/([^_]+)[^#]*(#video=([^_&]+))?").matcher(url);
        if (matcher.find()) {
            // Group 5 is the id after "#video="; when it is missing, or is the literal text
            // "null", the id from the path in group 3 is used.
            if (matcher.group(5) == null || matcher.group(5).equals("null")) {
                String group = matcher.group(3);

                // Group 3 can pick up slashes between the path and the id, so they are removed
                // from the returned id.
                if (group.contains("/"))
                    group = group.replace("/", "");
                return group;
            }

            String group = matcher.group(5);
            if (group.contains("/"))
                group = group.replace("/", "");
            return group;
        }

        return null;
    }

    // Adds the link unless an entry with the same quality is already present
    public static void addLink(String link, String type, ArrayList<VideoSource> links) {
        // The duplicate check runs before the null check, so a null quality on an entry already in
        // the list throws here.
        for (VideoSource source : links) {
            if (source.quality.equalsIgnoreCase(type))
                return;
        }

        if (link == null || type == null)
            return;
        VideoSource source = new VideoSource();
        source.url = link;
        source.quality = type;
        // The returned cookie string is discarded.
        CookieManager.getInstance().getCookie(link);

        links.add(source);
    }

    // Delivers the collected links, or null when none were found
    public final void notifyCallback() {
        ((LinkResolver.ResultHandler)callback).onResponse(links.size() > 0 ? links : null);
    }
}
