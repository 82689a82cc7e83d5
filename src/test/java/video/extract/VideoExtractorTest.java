/*
 * Runs under Robolectric with a plain Application. It checks how VideoExtractor finds a
 * Dailymotion video id in several link shapes, and how its addLink handles a repeated quality and
 * a null URL.
 */
package video.extract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import android.app.Application;

import app.video.core.model.VideoSource;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VideoExtractorTest {

    @Test
    public void dailymotionIdComesFromThePathOrTheVideoAnchor() {
        // The id ends at the underscore that starts the title slug. An embed link gives the part
        // after /video/, and a hub link takes the id from its #video= anchor. A host other than
        // Dailymotion gives null even when its path has /video/.
        assertEquals("x7tgad0", VideoExtractor.extractDailymotionId("https://www.dailymotion.com/video/x7tgad0_news-live"));
        assertEquals("x7tgad0", VideoExtractor.extractDailymotionId("https://www.dailymotion.com/embed/video/x7tgad0"));
        assertEquals("x8abc12", VideoExtractor.extractDailymotionId("https://www.dailymotion.com/hub/x2k9fw_Live-channels#video=x8abc12"));
        assertNull(VideoExtractor.extractDailymotionId("https://example.com/video/1"));
    }

    @Test
    public void addLinkKeepsTheFirstLinkOfAQuality() {
        ArrayList<VideoSource> links = new ArrayList<>();
        VideoExtractor.addLink("http://a/720.mp4", "720p", links);
        // This quality differs from the first only in letter case, and the link is still dropped,
        // so the first URL of a quality is kept. The null URL adds nothing either, which leaves
        // one link.
        VideoExtractor.addLink("http://b/720.mp4", "720P", links);
        VideoExtractor.addLink(null, "480p", links);

        assertEquals(1, links.size());
        assertEquals("http://a/720.mp4", links.get(0).url);
    }
}
