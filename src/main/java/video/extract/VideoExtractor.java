package video.extract;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.webkit.CookieManager;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.home.startup.JsonUtils;
import app.video.core.model.VideoSource;
import app.video.core.resolver.LinkResolver;

public class VideoExtractor {

    public interface ExtractCallback {
    }

    
    public ArrayList<VideoSource> links = new ArrayList<>();

    
    public ExtractCallback callback;

    public final Handler mainHandler;

    public VideoExtractor(Activity activity) {
        mainHandler = new Handler(activity != null ? activity.getMainLooper() : Looper.getMainLooper());
    }

    /**
     * Finds the video sources behind the link off the main thread and hands them to the callback on
     * it: a stream address is its own source, a dailymotion link is read through its embed page,
     * any other page is fetched and its source and video tags are read.
     */
    public void extract(String url) {
        links = new ArrayList<>();
        if (url.matches("(?i)^[^?#]+\\.(m3u8|mp4|ts)([?#].*)?$")) {
            links = LinkUtils.createDefaultLinks(url);
            mainHandler.post(this::notifyCallback);
            return;
        }
        String dailymotionId = extractDailymotionId(url);
        String page = dailymotionId != null ? "https://www.dailymotion.com/embed/video/" + dailymotionId : url;
        new Thread(() -> {
            try {
                Matcher tags = Pattern.compile("<(source|video)\\b[^>]*>", Pattern.CASE_INSENSITIVE).matcher(JsonUtils.readText(page));
                while (tags.find()) {
                    String tag = tags.group();
                    String src = findAttribute(this, "src", tag);
                    String quality = findAttribute(this, "label", tag);
                    if (quality == null) {
                        quality = findAttribute(this, "res", tag);
                    }
                    if (src != null) {
                        addLink(new URL(new URL(page), src).toString(), quality == null ? "" : quality, links);
                    }
                }
            } catch (IOException e) {
                links.clear();
            }
            mainHandler.post(this::notifyCallback);
        }).start();
    }

    // Returns the quoted value of the attribute named name inside tag
    public static String findAttribute(VideoExtractor extractor, String name, String tag) {
        extractor.getClass();
        // The lazy group stops at the first closing quote, so attribute values holding escaped
        // quotes are cut short.
        Matcher matcher = Pattern.compile(name + "=\"(.*?)\"", Pattern.MULTILINE).matcher(tag);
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
