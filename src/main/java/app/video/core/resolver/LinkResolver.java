package app.video.core.resolver;

import java.util.ArrayList;

import app.video.core.model.VideoSource;
import video.extract.VideoExtractor;

/**
 * Only a namespace for the callback type below.
 */
public final class LinkResolver {

    /**
     * Receives the video sources a VideoExtractor found, or null when it found none.
     */
    public interface ResultHandler extends VideoExtractor.ExtractCallback {
        void onResponse(ArrayList<VideoSource> links);
    }
}
