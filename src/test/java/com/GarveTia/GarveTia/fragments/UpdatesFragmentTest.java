/*
 * Drives UpdatesFragment inside a fully set-up ParentActivity. Clicking a tab button swaps the
 * button icons and loads that tab's URL into the web view. The spinner covers the web view until
 * the chrome client reports 100 for the page last asked for. The fragment is found by its
 * container id, and its progressBar and webView fields are read directly.
 */
package com.GarveTia.GarveTia.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;

import com.GarveTia.GarveTia.R;
import com.GarveTia.GarveTia.main.ParentActivity;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The updates tabs, as ParentActivity shows them. */
@RunWith(RobolectricTestRunner.class)
public class UpdatesFragmentTest {

    private final ParentActivity activity = Robolectric.buildActivity(ParentActivity.class).setup().get();
    /**
     * This relies on ParentActivity placing the fragment in updatesContainer during setup;
     * otherwise it is null and every test fails.
     */
    private final UpdatesFragment fragment = (UpdatesFragment) activity.getFragmentManager().findFragmentById(R.id.updatesContainer);

    private int icon(int buttonId) {
        // Compares button icons by the drawable resource id recorded in the shadow.
        return shadowOf(((ImageButton) activity.findViewById(buttonId)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void tabClickSwapsIconsAndLoadsTheUrl() {
        WebView webView = activity.findViewById(R.id.webView);
        // Before any click, the blog tab is selected and its URL is already loaded.
        assertEquals(R.drawable.blog_selected, icon(R.id.blogButton));
        assertEquals("http://blog.app.example", shadowOf(webView).getLastLoadedUrl());

        activity.findViewById(R.id.eventsButton).performClick();

        assertEquals(R.drawable.blog, icon(R.id.blogButton));
        assertEquals(R.drawable.events_selected, icon(R.id.eventsButton));
        assertEquals(R.drawable.instagram, icon(R.id.instagramButton));
        assertEquals("http://app.example/m/events/events.html", shadowOf(webView).getLastLoadedUrl());
        // While the new page loads, the web view is hidden and the spinner shows.
        assertEquals(View.GONE, webView.getVisibility());
        assertEquals(View.VISIBLE, fragment.progressBar.getVisibility());
    }

    @Test
    public void spinnerHidesWhenThePageReports100() {
        WebView webView = fragment.webView;
        // Takes the client the fragment installed, so progress can be reported by hand.
        UpdatesChromeClient client = (UpdatesChromeClient) shadowOf(webView).getWebChromeClient();

        // A report of 100 while the blank page is loaded leaves the spinner up, so finishing
        // depends on which URL is loaded, not on progress alone.
        client.onProgressChanged(webView, 99);
        webView.loadUrl("about:blank");
        client.onProgressChanged(webView, 100);
        assertEquals(View.VISIBLE, fragment.progressBar.getVisibility());

        webView.loadUrl("http://blog.app.example");
        client.onProgressChanged(webView, 100);
        assertEquals(View.GONE, fragment.progressBar.getVisibility());
        assertEquals(View.VISIBLE, webView.getVisibility());
    }

    @Test
    public void detachClearsTheChildFragmentManager() throws Exception {
        // Fragment's private child manager field is read by reflection, so this test depends on
        // that framework field name.
        Field childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
        childFragmentManager.setAccessible(true);
        // getChildFragmentManager creates the manager, which makes the field non-null before
        // detach.
        fragment.getChildFragmentManager();
        assertNotNull(childFragmentManager.get(fragment));

        fragment.onDetach();

        assertNull(childFragmentManager.get(fragment));
    }
}
