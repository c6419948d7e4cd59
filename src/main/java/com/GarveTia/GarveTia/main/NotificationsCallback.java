/*
 * Handles the reply to the notifications request that ParentActivity sends: on success the JSON
 * text is parsed and the entries are added to the list adapter; on failure only a log line is
 * written and the list keeps what it had.
 */
package com.GarveTia.GarveTia.main;

import android.util.Log;

import com.GarveTia.GarveTia.utils.helpers.DataParserManager;
import com.GarveTia.GarveTia.utils.network.ResultCallback;

/**
 * Fills the notification list with the notifications the server sent.
 */
class NotificationsCallback implements ResultCallback
{

    final ParentActivity activity;

    NotificationsCallback(ParentActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String json)
    {
        // Needs notificationAdapter to exist before the request goes out; onCreate creates it
        // first.
        activity.notificationAdapter.addNotifications(DataParserManager.parseNotifications(json));
    }

    @Override
    public void onFailure(String message)
    {
        Log.e("ParentActivity", "Notifications not loaded: " + message);
    }
}
