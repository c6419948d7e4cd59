package com.GarveTia.GarveTia.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * View holder for the notification list items
 */
class NotificationViewHolder
{
    ImageView profileImage;
    ImageView notifTypeImage;
    TextView profileName;
    TextView countText;
    TextView notifTitle;
    TextView notifDetails;
    TextView notifTimeDate;
}
