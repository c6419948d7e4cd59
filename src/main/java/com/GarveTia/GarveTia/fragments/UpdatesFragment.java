/*
 * Shows one of three fixed web pages in a single WebView, chosen by tab buttons. The four tab
 * arrays are indexed by tab position, so they must keep the same length and order.
 * TabClickListener calls selectTab, which swaps the icons and loads the URL, and
 * UpdatesChromeClient reveals the page when it is done.
 */
package com.GarveTia.GarveTia.fragments;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import com.GarveTia.GarveTia.R;
import com.GarveTia.GarveTia.main.ParentActivity;

import java.lang.reflect.Field;

public class UpdatesFragment extends Fragment
{
    private Activity attachedActivity;
    private View rootView;

    /**
     * Package-visible so UpdatesChromeClient can switch them after loading.
     */
    WebView webView;
    ProgressBar progressBar;
    private ParentActivity parentActivity;

    private int[] selectedTabIcons = new int[] {
            R.drawable.blog_selected,
            R.drawable.events_selected,
            R.drawable.instagram_selected };

    private int[] tabIcons = new int[] {
            R.drawable.blog,
            R.drawable.events,
            R.drawable.instagram };

    private int[] tabButtonIds = new int[] {
            R.id.blogButton,
            R.id.eventsButton,
            R.id.instagramButton };

    private String[] tabUrls = new String[] {
            "http://blog.app.example",
            "http://app.example/m/events/events.html",
            "http://instagram.com/exampleaccount"
    };

    /**
     * Indexes the tab arrays. It survives view recreation within this instance, but it is never
     * written to the saved state.
     */
    private int currentTab = 0;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        Log.d("UpdatesFragment", "Current Pos: "+currentTab);

        parentActivity = (ParentActivity)getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.updates_layout, container, false);
        webView = rootView.findViewById(R.id.webView);
        progressBar = rootView.findViewById(R.id.progressBar);

        // enable javascript
        webView.getSettings().setJavaScriptEnabled(true);
        //client
        webView.setWebChromeClient(new UpdatesChromeClient(this));
        // A plain WebViewClient keeps followed links inside this WebView.
        webView.setWebViewClient(new WebViewClient());

        setupTabButtons(rootView);

        return rootView;
    }

    private void setupTabButtons(View view) {
        View.OnClickListener listener = new TabClickListener(this);
        for(int i=0; i<tabButtonIds.length; i++)
        {
            ImageButton tabButton = view.findViewById(tabButtonIds[i]);
            // TabClickListener reads this tag back as the tab index, so it must stay an Integer.
            tabButton.setTag(i);
            tabButton.setOnClickListener(listener);
        }

        // At this point the previous tab and the new tab are the same button, so its icon is reset
        // and then marked selected.
        selectTab(currentTab);
    }
    void selectTab(int index)
    {
        //change buttons icons
        ImageButton prevButton= rootView.findViewById(tabButtonIds[currentTab]);
        // currentTab still holds the old tab at this point. It is updated only after loading, so
        // setting it earlier would leave the old button highlighted.
        prevButton.setImageResource(tabIcons[currentTab]);
        ImageButton currentButton= rootView.findViewById(tabButtonIds[index]);
        currentButton.setImageResource(selectedTabIcons[index]);

        //display url
        loadTabUrl(tabUrls[index]);
        currentTab = index;
    }
    private void loadTabUrl(String tabUrl) {
        //reset
        webView.loadUrl("about:blank");
        // The old page is cleared and hidden at once. The progress bar stays until
        // UpdatesChromeClient sees the new page reach 100.
        webView.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        //load
        webView.loadUrl(tabUrl);
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onAttach(Activity activity)
    {
        Log.d("UpdatesFragment", "On attach");

        super.onAttach(activity);
        this.attachedActivity = activity;
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
        //reset the internal fragment field "mChildFragmentManager" via reflection
        try
        {
            Field childFragmentManager = Fragment.class
                    .getDeclaredField("mChildFragmentManager"); //$NON-NLS-1$

            childFragmentManager.setAccessible(true);
            // After detach, the private mChildFragmentManager field of the platform Fragment is
            // set to null through reflection. If the field is absent or can't be accessed, detach
            // throws an unchecked exception.
            childFragmentManager.set(this, null);

        }
        catch (NoSuchFieldException e)
        {
            throw new RuntimeException(e);
        }
        catch (IllegalAccessException e)
        {
            throw new RuntimeException(e);
        }
    }



}
