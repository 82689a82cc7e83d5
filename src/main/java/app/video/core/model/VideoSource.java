package app.video.core.model;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One video address found behind a link, with its quality label ("720p", "1080p", or empty).
 */
public class VideoSource implements Comparable<VideoSource> {
    public String url;
    public String quality;

    /**
     * Orders by the number the quality label starts with, so higher qualities sort last; a label
     * without a number counts as 0.
     */
    @Override
    public int compareTo(VideoSource other) {
        return Integer.compare(resolution(quality), resolution(other.quality));
    }

    private static int resolution(String quality) {
        // " 720p" gives 720, "HD", empty or null give 0. A number too large for an int makes
        // parseInt throw.
        Matcher matcher = Pattern.compile("^\\s*(\\d+)").matcher(quality == null ? "" : quality);
        return matcher.find() ? Integer.parseInt(matcher.group(1)) : 0;
    }
}
