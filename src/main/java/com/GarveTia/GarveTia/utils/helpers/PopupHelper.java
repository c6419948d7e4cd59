package com.GarveTia.GarveTia.utils.helpers;

import android.app.Activity;
import android.preference.PreferenceManager;

import com.GarveTia.GarveTia.R;

/**
 * Helpers that the screens share: the signed-in session and the default pictures.
 */
public class PopupHelper
{

    private Activity activity;

    public PopupHelper(Activity activity)
    {
        this.activity = activity;
    }

    /**
     * The session token that sign-in stored; "" when nobody is signed in.
     */
    public String getAccessToken()
    {
        return PreferenceManager.getDefaultSharedPreferences(activity).getString("access_token", "");
    }

    /**
     * The owl shown until a profile photo loads: the female owl for "female", else the male one.
     */
    public static int getOwlSmallIcon(String gender)
    {
        return "female".equals(gender) ? R.drawable.female_owl : R.drawable.male_owl;
    }
}
