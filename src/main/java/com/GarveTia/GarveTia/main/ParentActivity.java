/*
 * Builds the home screen and starts two server loads. onCreate inflates the layout, attaches a new
 * adapter to the grid and one to the list, and adds the updates fragment on a first start only. It
 * then sends a matches request and a notifications request whose callbacks fill those same
 * adapters. The adapters are package-visible so the callbacks can reach them.
 */
package com.GarveTia.GarveTia.main;

import android.app.Activity;
import android.os.Bundle;
import android.widget.GridView;
import android.widget.ListView;

import com.GarveTia.GarveTia.R;
import com.GarveTia.GarveTia.adapter.MatchUserAdapter;
import com.GarveTia.GarveTia.adapter.NotificationAdapter;
import com.GarveTia.GarveTia.fragments.UpdatesFragment;
import com.GarveTia.GarveTia.utils.helpers.PopupHelper;
import com.GarveTia.GarveTia.utils.network.DataRequest;
import com.GarveTia.GarveTia.utils.network.ResultCallback;

/**
 * The home screen: the grid of matches, the notification list and the updates tabs. Both lists
 * are loaded from the API server when the screen is made.
 */
public class ParentActivity extends Activity
{

    /**
     * Filled by MatchesCallback.onSuccess once the matches reply arrives.
     */
    MatchUserAdapter matchUserAdapter;
    NotificationAdapter notificationAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.parent_layout);

        matchUserAdapter = new MatchUserAdapter(this);
        ((GridView) findViewById(R.id.homeGrid)).setAdapter(matchUserAdapter);
        notificationAdapter = new NotificationAdapter(this);
        ((ListView) findViewById(R.id.notificationList)).setAdapter(notificationAdapter);

        // After a recreation the fragment manager restores the earlier fragment by itself, so
        // adding one again would stack a second copy in the container.
        if (savedInstanceState == null)
        {
            getFragmentManager().beginTransaction().add(R.id.updatesContainer, new UpdatesFragment()).commit();
        }

        String apiUrl = getString(R.string.api_url);
        // Both requests share one query string, e.g. token abc gives
        // <api_url>/matches?access_token=abc and <api_url>/notifications?access_token=abc.
        String query = "?access_token=" + new PopupHelper(this).getAccessToken();
        load(apiUrl + "/matches" + query, new MatchesCallback(this));
        load(apiUrl + "/notifications" + query, new NotificationsCallback(this));
    }

    private void load(String url, ResultCallback callback)
    {
        DataRequest request = new DataRequest(this);
        request.setCallback(callback);
        request.sendRequest(url);
    }
}
