/*
 * Backs a grid of match profiles. addUsers merges incoming MatchUser objects into one list keyed
 * by user id, and getView binds each one to a recycled cell showing a name, a photo and an admin
 * badge. Every bind also starts an ImageUrlFetcher, which uses the access token read once in the
 * constructor. Its UserImageCallback writes a refreshed URL back through updateUserImage.
 */
package com.GarveTia.GarveTia.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.GarveTia.GarveTia.R;
import com.GarveTia.GarveTia.model.MatchUser;
import com.GarveTia.GarveTia.utils.helpers.PopupHelper;
import com.GarveTia.GarveTia.utils.ui.ImageUrlFetcher;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for the profiles
 */
public class MatchUserAdapter extends BaseAdapter
{

    private Activity activity;
    private LayoutInflater inflater;
    private List<MatchUser> matchUsers;
    private String accessToken;

    /**
     * The access token from PopupHelper is kept and handed to every ImageUrlFetcher started in
     * getView.
     */
    public MatchUserAdapter(Activity activity)
    {
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
        matchUsers = new ArrayList<MatchUser>();
        accessToken = new PopupHelper(activity).getAccessToken();
    }

    /**
     * Adds matchUsers/profile to the list
     * @param newMatchUsers
     */
    public void addUsers(List<MatchUser> newMatchUsers)
    {

        // Each user is checked against the list as it grows, so two entries with the same id in
        // one batch end up as one entry.
        for (MatchUser newUser : newMatchUsers)
        {
            if (!mergeUser(newUser))
            {
                matchUsers.add(newUser);
            }
        }

        notifyDataSetChanged();
    }

    /**
     * Compare and merge the new User
     * @param newUser the new user
     * @return  if the user already exists in the list
     */
    private boolean mergeUser(MatchUser newUser)
    {

        if (newUser != null)
        {
            //iterate matchUsers
            for (MatchUser user : matchUsers)
            {
                // Matching is by user id only, and the scan stops at the first list entry with
                // that id.
                if (user.getUserId().equals(newUser.getUserId()))
                {
                    // The stored level changes only when the new level is non-empty and differs
                    // ignoring case. For example, stored "Admin" with new "admin" stays "Admin",
                    // and an empty new level never clears it.
                    if (!TextUtils.isEmpty(newUser.getUserLevel()) && !newUser.getUserLevel().equalsIgnoreCase(user.getUserLevel()) )
                    {
                        user.setUserLevel(newUser.getUserLevel());
                    }
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public int getCount()
    {
        return matchUsers.size();
    }

    @Override
    public Object getItem(int i)
    {
        return getUser(i);
    }

    public MatchUser getUser(int i)
    {
        return matchUsers.get(i);
    }

    @Override
    public long getItemId(int i)
    {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup)
    {
        final MatchUser currentUser = getUser(i);
        MatchViewHolder holder;
        if(convertView == null)
        {
            holder = new MatchViewHolder();
            convertView = inflater.inflate(R.layout.home_grid_item, viewGroup, false);
            holder.profileName = convertView.findViewById(R.id.profileName);
            holder.profileImage = convertView.findViewById(R.id.profileImage);
            holder.badgeImage = convertView.findViewById(R.id.badgeImage);

            convertView.setTag(holder);
        }
        else
        {
            holder = (MatchViewHolder) convertView.getTag();
        }

        String name = "";

        //set default profile photo
        holder.profileImage.setImageResource(PopupHelper.getOwlSmallIcon(currentUser.getGender()));

        // When firstName is missing or the text "null", the first word of the display name is used
        // instead. "Ann Lee" becomes "Ann Lee " and is cut at the first space to "Ann", and the
        // added space lets a single word such as "Ann" come out whole.
        if(!(currentUser.getFirstName() == null || currentUser.getFirstName().equals("null")))
            name = currentUser.getFirstName();
        else{
            String tmpName = currentUser.getDisplayName() + " ";
            name = tmpName.substring(0, tmpName.indexOf(" "));
        }

        // A recycled cell may still show an earlier user's badge, so it is hidden first. It is
        // shown again only for the exact, case-sensitive level "admin".
        holder.badgeImage.setVisibility(View.GONE);

        if(currentUser.getUserLevel() != null)
        {
            if (currentUser.getUserLevel().equals("admin"))
            {
                holder.badgeImage.setVisibility(View.VISIBLE);
            }
        }

        holder.profileName.setText(name);
        ImageLoader.getInstance().displayImage(currentUser.getImageUrl(), holder.profileImage);

        // A new fetcher starts on every bind. Its result only updates the model, and
        // updateUserImage calls no notifyDataSetChanged, so the new URL shows the next time this
        // row is bound.
        ImageUrlFetcher imageFetcher = new ImageUrlFetcher(holder.profileImage, currentUser.getImageUrl(), currentUser.getUserId(), accessToken, new UserImageCallback(this));
        imageFetcher.execute();

        return convertView;
    }

    /**
     * Updates the imageUrl of the specified userId
     * used by ImageUrlFetcher Async Task
     * @param userId
     * @param imageUrl
     */
    void updateUserImage(String imageUrl, String userId) {
        int i = 0;
        //find if existing
        for(MatchUser user : matchUsers) {
            // The counter i follows the loop position so the matched user can be updated by index.
            // Only the first match changes, and an unknown id changes nothing.
            if(user.getUserId().equals(userId)) {
                matchUsers.get(i).setImageUrl(imageUrl);
                break;
            }
            i++;
        }
    }
}
