/*
 * Handles the reply to the matches request that ParentActivity sends: on success the JSON text is
 * parsed and the users are appended to the grid adapter; on failure the message is only logged.
 */
package com.GarveTia.GarveTia.main;

import android.util.Log;

import com.GarveTia.GarveTia.utils.helpers.DataParserManager;
import com.GarveTia.GarveTia.utils.network.ResultCallback;

/**
 * Fills the grid with the matches the server sent.
 */
class MatchesCallback implements ResultCallback
{

    final ParentActivity activity;

    MatchesCallback(ParentActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String json)
    {
        // Reads matchUserAdapter straight from the activity, so onCreate must create it before the
        // request is sent, as it does.
        activity.matchUserAdapter.addUsers(DataParserManager.parseMatchUsers(json));
    }

    @Override
    public void onFailure(String message)
    {
        Log.e("ParentActivity", "Matches not loaded: " + message);
    }
}
