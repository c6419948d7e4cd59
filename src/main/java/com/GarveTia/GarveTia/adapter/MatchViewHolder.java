package com.GarveTia.GarveTia.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.GarveTia.GarveTia.utils.ui.RoundedImageView;

/**
 * View holder for the profile grid items
 */
class MatchViewHolder
{
    /**
     * Views of one home_grid_item, found once and reused through the row's tag.
     */
    TextView profileName;
    RoundedImageView profileImage;
    ImageView badgeImage;
}
