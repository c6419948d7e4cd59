/*
 * Shows UpdatesFragment's web view and hides its progress bar once a real page finishes loading.
 */
package com.GarveTia.GarveTia.fragments;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class UpdatesChromeClient extends WebChromeClient
{

    final UpdatesFragment fragment;

    UpdatesChromeClient(UpdatesFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged (WebView view, int progress)
    {
        //set view for webview only
        if (view.getUrl() != null && !view.getUrl().equals("about:blank"))
        {
            // The check above skips progress from the about:blank reset, so only the tab's own
            // page reaching 100 swaps the views.
            if(progress == 100)
            {
                fragment.progressBar.setVisibility(View.GONE);
                fragment.webView.setVisibility(View.VISIBLE);
            }
        }
    }

}
