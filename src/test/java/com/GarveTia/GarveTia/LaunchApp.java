/*
 * Runs the whole app as a launch check. It starts ApiServer at the app's api_url and builds
 * ParentActivity through its full lifecycle. It then waits until the matches grid and the
 * notification list have children and every match photo sits in the image loader's memory cache.
 * Next it prints each grid cell, each notification row and the updates web view's last URL, and
 * renders the decor view into a PNG. The two static helpers idle the main looper by hand, so that
 * results posted to it reach the views; PhotoRefreshTest reuses awaitPhotoFetchers.
 */
package com.GarveTia.GarveTia;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.GarveTia.GarveTia.adapter.MatchUserAdapter;
import com.GarveTia.GarveTia.main.ParentActivity;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import server.ApiServer;

/**
 * Starts the app as the launcher would, against the stand-in API server (stubs/server), prints
 * what the screen shows and saves it to target/screen.png. Fails when a list stays empty.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h760dp")
public class LaunchApp {

    @Test
    public void start() throws Exception {
        // The server starts before the activity so the activity's first requests find it, and the
        // finally block stops it even when an assertion fails.
        ApiServer server = new ApiServer(RuntimeEnvironment.getApplication().getString(R.string.api_url));
        try {
            ParentActivity activity = Robolectric.buildActivity(ParentActivity.class).setup().get();
            GridView grid = activity.findViewById(R.id.homeGrid);
            ListView list = activity.findViewById(R.id.notificationList);
            // waitFor returns quietly on timeout, so the two asserts below are what turn a list
            // that stays empty into a failure.
            waitFor(() -> grid.getChildCount() > 0 && list.getChildCount() > 0);
            assertTrue("the grid is filled", grid.getChildCount() > 0);
            assertTrue("the notification list is filled", list.getChildCount() > 0);

            // Binding grid cells starts photo fetchers, which can change a user's image URL, as
            // PhotoRefreshTest shows. Draining them first means the cache check below looks up the
            // URLs they leave behind.
            awaitPhotoFetchers();
            MatchUserAdapter matches = (MatchUserAdapter) grid.getAdapter();
            waitFor(() -> {
                for (int i = 0; i < matches.getCount(); i++) {
                    // Every user in the adapter is checked, not just the visible cells, and a URL
                    // with no cached bitmap of any size keeps the wait going.
                    if (MemoryCacheUtils.findCachedBitmapsForImageUri(matches.getUser(i).getImageUrl(), ImageLoader.getInstance().getMemoryCache()).isEmpty()) {
                        return false;
                    }
                }
                return true;
            });

            System.out.println("== Matches grid");
            for (int i = 0; i < grid.getChildCount(); i++) {
                View cell = grid.getChildAt(i);
                // Child i of the grid shows adapter position firstVisiblePosition + i, which is
                // why the user index is offset.
                System.out.println(text(cell, R.id.profileName) + " | admin badge "
                        + (cell.findViewById(R.id.badgeImage).getVisibility() == View.VISIBLE ? "shown" : "hidden")
                        + " | photo " + matches.getUser(grid.getFirstVisiblePosition() + i).getImageUrl());
            }
            System.out.println("== Notifications");
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                // Each row is built fresh from the adapter with no convert view, so every
                // notification is printed, including rows that are not on screen.
                View row = list.getAdapter().getView(i, null, list);
                System.out.println(text(row, R.id.notifTitle) + " | " + text(row, R.id.notifDetails) + " | " + text(row, R.id.notifTimeDate));
            }
            WebView webView = activity.findViewById(R.id.webView);
            System.out.println("== Updates tab loads " + shadowOf(webView).getLastLoadedUrl());

            View screen = activity.getWindow().getDecorView();
            // The bitmap takes the decor view's laid-out size; a width or height of zero would
            // make createBitmap throw.
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            // The relative path resolves against the working directory, and FileOutputStream
            // throws if the target directory does not exist.
            File file = new File("target/screen.png");
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("== Screen saved to " + file.getAbsolutePath());
        } finally {
            server.stop();
        }
    }

    private static String text(View parent, int id) {
        // The id must name a TextView inside parent; a missing view gives a NullPointerException.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Waits for the photo fetchers, which run one after another on AsyncTask's serial executor, and delivers their results. */
    public static void awaitPhotoFetchers() throws InterruptedException {
        // The latch is counted down by a task queued behind the fetchers. The serial executor runs
        // tasks in submission order, so when the latch fires, every fetcher queued earlier has
        // finished its background work. The await gives up after 30 seconds without failing, and
        // the idle then runs the results those tasks posted to the main thread.
        CountDownLatch fetched = new CountDownLatch(1);
        AsyncTask.SERIAL_EXECUTOR.execute(fetched::countDown);
        fetched.await(30, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, for at most 20 seconds. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // 200 rounds of a 100 ms sleep plus an idle give the 20 seconds. The condition is checked
        // before each round, so a condition that already holds returns at once, without idling.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
