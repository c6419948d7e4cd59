/*
 * Takes the results of ImageUrlFetcher for MatchUserAdapter and passes them to updateUserImage.
 */
package com.GarveTia.GarveTia.adapter;

import com.GarveTia.GarveTia.utils.helpers.ResultCallback;

import java.util.Map;

class UserImageCallback implements ResultCallback
{

    final MatchUserAdapter adapter;

    UserImageCallback(MatchUserAdapter adapter)
    {
        this.adapter = adapter;
    }

    @Override
    public void onResult(Object result)
    {
        //get the imageUrl and userId
        if(result != null)
        {
            // The map holds the user id under key 0 and the image URL under key 1. A null result
            // is ignored.
            Map data = (Map) result;
            adapter.updateUserImage((String) data.get(1), (String) data.get(0));
        }
    }
}
