/*
 * Binds two grid cells while ApiServer runs and checks what their photo fetchers do. A user the
 * server knows ends with the server's current photo URL. A user it does not answer for keeps the
 * URL set by MatchUserAdapterTest.user. LaunchApp.awaitPhotoFetchers waits for the background
 * fetches and delivers their results before the asserts.
 */
package com.GarveTia.GarveTia.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.GarveTia.GarveTia.LaunchApp;
import com.GarveTia.GarveTia.R;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ApiServer;

/** A bound grid cell asks the stand-in server (stubs/server) for the user's current photo. */
@RunWith(RobolectricTestRunner.class)
public class PhotoRefreshTest {

    @Test
    public void cellEndsWithTheCurrentPhotoAndAnUnknownUserKeepsHis() throws Exception {
        String apiUrl = RuntimeEnvironment.getApplication().getString(R.string.api_url);
        ApiServer server = new ApiServer(apiUrl);
        try {
            MatchUserAdapter adapter = new MatchUserAdapter(Robolectric.buildActivity(Activity.class).setup().get());
            adapter.addUsers(Arrays.asList(
                    MatchUserAdapterTest.user("101", "Ann", "Ann Lee", "female", "member"),
                    MatchUserAdapterTest.user("999", "Zed", "Zed", "male", "member")));
            // Gives the first user a starting URL under the server's photos path, different from
            // the one the server reports as current.
            adapter.getUser(0).setImageUrl(apiUrl + "/photos/ann.png");

            // Binding each cell starts its fetcher; the returned views are not needed.
            adapter.getView(0, null, null);
            adapter.getView(1, null, null);
            LaunchApp.awaitPhotoFetchers();

            assertEquals(apiUrl + "/photos/ann_new.png", adapter.getUser(0).getImageUrl());
            assertEquals("http://127.0.0.1:1/999.png", adapter.getUser(1).getImageUrl());
        } finally {
            // Stopped in finally, so a failed assert still frees the server.
            server.stop();
        }
    }
}
