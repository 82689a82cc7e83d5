/*
 * Builds and trims lists of VideoSource entries, each a URL paired with a quality label. Adding
 * skips any label already present, and filtering keeps numeric-looking or blank labels in reverse
 * natural order. The string helpers cut a value out between two markers or pull the host from a
 * link.
 */
package video.extract;

import java.util.ArrayList;
import java.util.Collections;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.video.core.model.VideoSource;

public class LinkUtils {

    public static void addLink(String link, String type, ArrayList<VideoSource> links) {
        // The duplicate check runs before the null check: with "720P" already listed, adding
        // "720p" does nothing.
        for (VideoSource source : links) {
            if (source.quality.equalsIgnoreCase(type))
                return;
        }

        if (link == null || type == null)
            return;
        VideoSource source = new VideoSource();
        source.url = link;
        source.quality = type;

        links.add(source);
    }

    // Keeps entries whose quality starts with a digit or is empty, sorted in reverse order
    public static ArrayList<VideoSource> filterAndSort(ArrayList<VideoSource> links) {
        // A null or empty input gives null, while a non-empty input with no passing entries gives
        // an empty list.
        if (links != null && links.size() > 0) {
            ArrayList<VideoSource> filtered = new ArrayList<>();
            for (VideoSource source : links) {
                // In MULTILINE mode "^" and "$" may match at line breaks. "720p" and "1080p"
                // pass, "HD" does not. The order comes from VideoSource's natural ordering,
                // reversed.
                if (Pattern.compile("^[0-9][A-Za-z0-9-\\s,]*$", Pattern.MULTILINE).matcher(source.quality).find() || source.quality.isEmpty())
                    filtered.add(source);
            }

            Collections.sort(filtered, Collections.reverseOrder());
            return filtered;
        }
        return null;
    }

    public static ArrayList<VideoSource> createDefaultLinks(String link) {
        ArrayList<VideoSource> array = new ArrayList<>();
        VideoSource source = new VideoSource();
        source.url = link;
        source.quality = "720p";
        array.add(source);
        return array;
    }

    public static String substringBetween(String text, String beginFlag, String endFlag) {
        if (text != null) {
            Integer start = text.indexOf(beginFlag);
            if (start > -1) {
                // replace strips every occurrence of beginFlag, not just the first. For "a[b]c"
                // with "[" and "]", this gives "b]c" and then "b". A missing beginFlag returns the
                // text unchanged, and a missing endFlag keeps everything after the begin marker.
                text = text.substring(start).replace(beginFlag, "");
                Integer end = text.indexOf(endFlag);
                if (end > -1) {
                    text = text.substring(0, end);
                }
            }
        }
        return text;
    }

    public static String extractHost(String link) {
        String host = null;
        Matcher matcher = Pattern.compile("^(?:https?:\\/\\/)?(?:[^@\\n]+@)?(?:www\\.)?([^:\\/\\n?]+)", Pattern.MULTILINE | Pattern.CASE_INSENSITIVE).matcher(link);
        if (matcher.find()) {
            host = matcher.group(1);
        }

        return host;
    }
}
