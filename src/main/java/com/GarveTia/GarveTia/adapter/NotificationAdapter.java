/*
 * Shows a list of notifications. addNotifications appends to the backing list and refreshes it,
 * and getView binds each entry to a recycled row. The row's icon, title, sender visibility and
 * description depend on the notification's type string. Description text is rendered as HTML, and
 * the date goes through DateUtil.formatTimeWithDay.
 */
package com.GarveTia.GarveTia.adapter;

import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.GarveTia.GarveTia.R;
import com.GarveTia.GarveTia.model.Notification;
import com.GarveTia.GarveTia.utils.helpers.DateUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for the notification
 */
public class NotificationAdapter extends BaseAdapter
{

    private Activity activity;
    private LayoutInflater inflater;
    private List<Notification> notifications;

    public NotificationAdapter(Activity activity)
    {
        this.activity = activity;
        inflater = activity.getLayoutInflater();
        notifications = new ArrayList<Notification>();
    }

    /**
     * Add new notifications to the list
     * @param notifications the new notifications
     */
    public void addNotifications(List<Notification> notifications)
    {
        // Entries are appended as they come, with no duplicate check.
        this.notifications.addAll(notifications); //add
        notifyDataSetChanged();

    }

    /**
     * Retrieves the current notification list
     * @return the list of the current notifications
     */
    public List<Notification> getNotifications()
    {
        // Returns the backing list itself, so a caller who changes it changes what the adapter
        // shows, with no refresh call.
        return notifications;
    }

    @Override
    public int getCount()
    {
        return notifications.size();
    }

    @Override
    public Object getItem(int i)
    {
        return getNotification(i);
    }

    /**
     * Retrieved a notification at a given location
     * @param i the selected location
     * @return the notification
     */
    public Notification getNotification(int i)
    {
        return notifications.get(i);
    }

    @Override
    public long getItemId(int i)
    {
        return 0;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup)
    {
        final Notification currentNotification = getNotification(i);
        NotificationViewHolder holder;
        if(convertView == null)
        {
            holder = new NotificationViewHolder();
            convertView = inflater.inflate(R.layout.notification_list_layout, viewGroup, false);
            holder.notifTypeImage = convertView.findViewById(R.id.notifTypeImage);
            holder.profileImage = convertView.findViewById(R.id.profileImage);
            holder.countText = convertView.findViewById(R.id.countText);
            holder.notifTitle = convertView.findViewById(R.id.notifTitle);
            holder.profileName = convertView.findViewById(R.id.profileName);
            holder.notifDetails = convertView.findViewById(R.id.notifDetails);
            holder.notifTimeDate = convertView.findViewById(R.id.notifTimeDate);

            convertView.setTag(holder);
        }
        else
        {
            holder = (NotificationViewHolder) convertView.getTag();
        }

        String descriptionText = currentNotification.getDescription();

        //Define Type
        int icon = 0;
        String type = currentNotification.getType();
        // Each branch sets the visibility of the sender image and name, because a recycled row
        // keeps whatever the previous type left there.
        if(type.equals("match"))
        {
            icon = R.drawable.button_notification_person_heart;
            // Match rows replace the stored description with a count out of five. For example, a
            // match count of 3 gives "Questions: 3/5 matched".
            descriptionText = "Questions: "+currentNotification.getMatchCount()+"/5 matched";
            holder.profileImage.setVisibility(View.VISIBLE);
            holder.profileName.setVisibility(View.VISIBLE);
            holder.notifTitle.setText(currentNotification.getTitle());
        }
        else
            if(type.equals("announcement"))
            {
                icon = R.drawable.button_notification_globe;
                holder.profileImage.setVisibility(View.GONE);
                holder.profileName.setVisibility(View.GONE);
                // Announcements hide the sender and use a fixed title instead of the
                // notification's own title.
                holder.notifTitle.setText("Announcement:");
            }
            else
                if(type.equals("message"))
                {
                    icon = R.drawable.button_notification_message;
                    holder.profileImage.setVisibility(View.VISIBLE);
                    holder.profileName.setVisibility(View.VISIBLE);
                    holder.notifTitle.setText(currentNotification.getTitle());
                }
                else
                {
                    // Any type other than match, announcement and message gets the notepad icon.
                    // Only "profile" also hides the sender views.
                    if(type.equals("profile"))
                    {
                        holder.profileImage.setVisibility(View.GONE);
                        holder.profileName.setVisibility(View.GONE);
                        holder.notifTitle.setText(currentNotification.getTitle());
                    }
                    else
                    {
                        holder.profileImage.setVisibility(View.VISIBLE);
                        holder.profileName.setVisibility(View.VISIBLE);
                        holder.notifTitle.setText(currentNotification.getTitle());
                    }
                    icon = R.drawable.button_notification_notepad;
                }

        // The owl drawable is set before the download so that a recycled row doesn't show an
        // earlier sender's photo while this one loads.
        holder.profileImage.setImageResource(R.drawable.male_owl);
        holder.notifTypeImage.setImageResource(icon);
        //Download image
        ImageLoader.getInstance().displayImage(currentNotification.getPhotoUrl(), holder.profileImage);

        //Notification Details
        holder.countText.setText("");
        holder.profileName.setText(currentNotification.getProfileName());

        //Description
        if(descriptionText.startsWith("PAWSticker"))
            descriptionText = "Sent a sticker";

        // The sticker check above runs on the final text, so a generated match description is
        // never replaced. Any markup in the description is rendered, not shown as text.
        holder.notifDetails.setText(Html.fromHtml(descriptionText));
        holder.notifTimeDate.setText(DateUtil.formatTimeWithDay(currentNotification.getDate()));


        return convertView;
    }
}
