/*
 * Calls the API interface held inside Request directly with execute(), which blocks, so no looper
 * needs to run. The first test checks the parsed playlists, the videos of the first playlist and
 * channel search results. The second test checks paging through nextPageToken.
 */
package com.fenrotor.music;

import static com.fenrotor.music.data.Constant.API_KEY;
import static com.fenrotor.music.data.Constant.CHANNEL_ID;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.fenrotor.music.connection.API;
import com.fenrotor.music.connection.Request;
import com.fenrotor.music.connection.responses.ResponseSearchVideo;
import com.fenrotor.music.connection.responses.ResponseVideos;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ApiTest {

    /**
     * Reusing Request's private field gives the same base address and Gson setup that the app
     * uses.
     */
    private final API api = ReflectionHelpers.getField(new Request(), "api");

    @Test
    public void playlistsTheirVideosAndSearchCarryTheData() throws Exception {
        // The null takes the place of a page token, so this asks for the first page of the
        // channel's playlists.
        ResponseVideos playlists = api.getPlaylist(CHANNEL_ID, 50, null, API_KEY).execute().body();
        assertEquals("Piano", playlists.items.get(0).snippet.title);
        assertEquals(2, playlists.items.get(0).contentDetails.itemCount);

        // The first playlist's id picks its videos. Its itemCount of 2 matches the two items
        // returned here.
        ResponseVideos videos = api.getVideos(50, null, playlists.items.get(0).id, API_KEY).execute().body();
        assertEquals(2, videos.items.size());
        assertEquals("v-moon", videos.items.get(0).contentDetails.videoId);

        // Searches the channel for "l". Results carry id.videoId and the shared Info.Snippet type.
        ResponseSearchVideo found = api.searchVideo(CHANNEL_ID, "l", null, 50, API_KEY).execute().body();
        assertEquals(2, found.items.size());
        assertEquals("v-clair", found.items.get(0).id.videoId);
        assertEquals("Beethoven.", found.items.get(1).snippet.description);
    }

    @Test
    public void nextPageTokenGivesTheNextPageAndTheLastHasNone() throws Exception {
        // With one item per page, the token from the first page fetches the next one.
        ResponseVideos first = api.getPlaylist(CHANNEL_ID, 1, null, API_KEY).execute().body();
        ResponseVideos last = api.getPlaylist(CHANNEL_ID, 1, first.nextPageToken, API_KEY).execute().body();
        assertEquals("PL-lofi", last.items.get(0).id);
        // A null token marks the last page.
        assertNull(last.nextPageToken);
    }
}
