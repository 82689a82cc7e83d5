/*
 * Builds VideoSource lists through LinkUtils.addLink and checks that filterAndSort keeps only
 * numeric or empty qualities, best first, and gives null for no links. It also checks that
 * substringBetween and extractHost cut text and hosts as the app expects.
 */
package video.extract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;

import org.junit.Test;

import app.video.core.model.VideoSource;

public class LinkUtilsTest {

    private static ArrayList<VideoSource> sources(String... qualities) {
        ArrayList<VideoSource> links = new ArrayList<>();
        for (String quality : qualities) {
            LinkUtils.addLink("http://host/" + quality, quality, links);
        }
        return links;
    }

    @Test
    public void filterAndSortKeepsNumericOrEmptyQualitiesBestFirst() {
        // The input is out of order and mixes numeric, non-numeric ("HD") and empty qualities. The
        // expected result drops "HD", orders 1080p, 720p, 360p from highest to lowest and puts the
        // empty quality last.
        ArrayList<VideoSource> sorted = LinkUtils.filterAndSort(sources("360p", "HD", "1080p", "", "720p"));

        ArrayList<String> qualities = new ArrayList<>();
        for (VideoSource source : sorted) {
            qualities.add(source.quality);
        }
        assertEquals(java.util.Arrays.asList("1080p", "720p", "360p", ""), qualities);
        assertEquals("http://host/1080p", sorted.get(0).url);
    }

    @Test
    public void filterAndSortGivesNullForNoLinks() {
        // An empty list and a null list both give null, not an empty list.
        assertNull(LinkUtils.filterAndSort(new ArrayList<>()));
        assertNull(LinkUtils.filterAndSort(null));
    }

    @Test
    public void substringBetweenCutsBetweenFlags() {
        assertEquals("b", LinkUtils.substringBetween("a[b]c", "[", "]"));
        // With no end flag, everything after the start flag is kept. With neither flag, the whole
        // text comes back.
        assertEquals("bc", LinkUtils.substringBetween("a[bc", "[", "]"));
        assertEquals("abc", LinkUtils.substringBetween("abc", "[", "]"));
        assertNull(LinkUtils.substringBetween(null, "[", "]"));
    }

    @Test
    public void extractHostDropsSchemeWwwPortAndPath() {
        assertEquals("example.com", LinkUtils.extractHost("https://www.example.com/live/x.m3u8?t=1"));
        assertEquals("example.com", LinkUtils.extractHost("example.com:8080/a"));
    }
}
