/*
 * Turns a count of elapsed seconds into a short English phrase. Only the largest whole unit is
 * used, checked from days down to seconds.
 */
package com.GarveTia.GarveTia.utils.helpers;

import java.util.concurrent.TimeUnit;

public class TimeAgo {
    // Formats an elapsed number of seconds as relative text; 0 gives an empty string
    public static String formatTimeAgo(long sec){
        String timeAgo ="";

        if(sec != 0) {
            // Each unit truncates, so 90000 seconds is 1 day and reads "yesterday", and 5399
            // seconds is 1 hour and reads "an hour ago".
            int days = (int) TimeUnit.SECONDS.toDays(sec);
            if (days > 0) {
                if (days == 1) {
                    timeAgo = "yesterday";
                } else {
                    timeAgo = days + " days ago";
                }
            } else {
                int hours = (int) TimeUnit.SECONDS.toHours(sec);
                if (hours > 0) {
                    if (hours == 1) {
                        timeAgo = "an hour ago";
                    } else {
                        timeAgo = hours + " hours ago";
                    }
                } else {
                    int minutes = (int) TimeUnit.SECONDS.toMinutes(sec);
                    if (minutes > 0) {
                        if(minutes == 1){
                            timeAgo = "a minute ago";
                        }else {
                            timeAgo = minutes + " minutes ago";
                        }
                    } else {
                        // Reached for counts under 60, negative ones included, so 45 gives "45
                        // seconds ago" and -5 gives "-5 seconds ago".
                        if(sec == 1 || sec == 0){
                            timeAgo = "a second ago";
                        }else {
                            timeAgo = sec + " seconds ago";
                        }
                    }
                }
            }
        }
        return timeAgo;
    }
}
