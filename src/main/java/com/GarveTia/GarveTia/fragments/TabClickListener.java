/*
 * Sends clicks on UpdatesFragment's tab buttons to selectTab, using the button's Integer tag as
 * the tab index.
 */
package com.GarveTia.GarveTia.fragments;

import android.view.View;

class TabClickListener implements View.OnClickListener
{

    final UpdatesFragment fragment;

    TabClickListener(UpdatesFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view)
    {
        int newTab = (Integer) view.getTag();
        fragment.selectTab(newTab);
    }
}
