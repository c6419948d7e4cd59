/*
 * Checks whether a user's photo has changed and shows the new one. doInBackground fetches and
 * parses the photo reply off the UI thread and returns the URL, and onPostExecute then runs on the
 * UI thread, where the ImageView may be updated and the callback told. An AsyncTask instance runs
 * only once, so each check needs a new fetcher.
 */
package com.GarveTia.GarveTia.utils.ui;

import android.os.AsyncTask;
import android.util.Log;
import android.widget.ImageView;

import com.GarveTia.GarveTia.R;
import com.GarveTia.GarveTia.model.User;
import com.GarveTia.GarveTia.utils.helpers.DataParserManager;
import com.GarveTia.GarveTia.utils.helpers.ResultCallback;
import com.GarveTia.GarveTia.utils.network.HttpClientFactory;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.HashMap;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.util.EntityUtils;

/**
 * Asks the server for a user's current photo. When it differs from the one shown, the new photo
 * is displayed and handed to the callback as {0: userId, 1: imageUrl}.
 */
public class ImageUrlFetcher extends AsyncTask<Void, Void, String>
{

    private ImageView imageView;
    private String imageUrl;
    private String userId;
    private String accessToken;
    private ResultCallback callback;
    private String apiUrl;

    public ImageUrlFetcher(ImageView imageView, String imageUrl, String userId, String accessToken, ResultCallback callback)
    {
        this.imageView = imageView;
        this.imageUrl = imageUrl;
        this.userId = userId;
        this.accessToken = accessToken;
        this.callback = callback;
        // The base URL is read here from the view's context, so a null imageView fails in the
        // constructor, before any request is made.
        this.apiUrl = imageView.getContext().getString(R.string.api_url);
    }

    /**
     * The current photo URL, or null when the server cannot be asked or gives no user.
     */
    @Override
    protected String doInBackground(Void... params)
    {
        HttpClient client = HttpClientFactory.createHttpClient();
        try
        {
            // For example, user id 42 and token t give <api_url>/users/42/photo?access_token=t;
            // the id and token are joined in as given, without encoding.
            HttpResponse response = client.execute(new HttpGet(apiUrl + "/users/" + userId + "/photo?access_token=" + accessToken));
            User user = DataParserManager.parseUserSummary(EntityUtils.toString(response.getEntity(), "UTF-8"));
            return user == null ? null : user.getImageUrl();
        }
        catch (Exception e)
        {
            // Any failure, whether network or parsing, is logged and turned into null, which
            // onPostExecute treats as no change.
            Log.e("ImageUrlFetcher", "Photo of " + userId + ": " + e);
            return null;
        }
        finally
        {
            if (client != null)
            {
                // Shutting down the connection manager releases the client's connections whether
                // the request succeeded or threw.
                client.getConnectionManager().shutdown();
            }
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onPostExecute(String newImageUrl)
    {
        // For example, if a.jpg is shown and the server also says a.jpg, nothing happens; if the
        // server says b.jpg, that photo is displayed and reported.
        if (newImageUrl != null && !newImageUrl.equals(imageUrl))
        {
            ImageLoader.getInstance().displayImage(newImageUrl, imageView);

            Map<Integer, String> result = new HashMap<Integer, String>();
            result.put(0, userId);
            result.put(1, newImageUrl);
            callback.onResult(result);
        }
    }
}
