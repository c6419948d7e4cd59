/*
 * Checks how NotificationAdapter turns each notification type into a row. The type picks the icon,
 * the title and details text, and whether the profile image shows. The row helper joins those four
 * into one string, so each case is a single comparison. The fifth notification arrives in a second
 * addNotifications call and lands at position 4, after the first four.
 */
package com.GarveTia.GarveTia.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.GarveTia.GarveTia.R;
import com.GarveTia.GarveTia.model.Notification;
import com.GarveTia.GarveTia.utils.helpers.DateUtil;

import java.util.Arrays;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The notification list. */
@RunWith(RobolectricTestRunner.class)
public class NotificationAdapterTest {

    /**
     * A fixed instant, so the expected time text can come from DateUtil.formatTimeWithDay instead
     * of being written out.
     */
    private static final Date DATE = new Date(1418000000000L);

    private static Notification notification(String type, String title, String description) {
        Notification notification = new Notification();
        notification.setType(type);
        notification.setTitle(title);
        notification.setDescription(description);
        // Every notification carries a match count of 3 and a profile name; only the match row
        // puts the count in its details, out of 5.
        notification.setMatchCount(3);
        notification.setProfileName("Ann Lee");
        notification.setDate(DATE);
        return notification;
    }

    /** The row's icon, title, details and profile visibility, joined. */
    private static String row(View row) {
        // The icon is compared by the drawable resource id its shadow records.
        return shadowOf(((ImageView) row.findViewById(R.id.notifTypeImage)).getDrawable()).getCreatedFromResId()
                + "|" + ((TextView) row.findViewById(R.id.notifTitle)).getText()
                + "|" + ((TextView) row.findViewById(R.id.notifDetails)).getText()
                + "|" + row.findViewById(R.id.profileImage).getVisibility();
    }

    @Test
    public void rowPerType() {
        NotificationAdapter adapter = new NotificationAdapter(Robolectric.buildActivity(Activity.class).setup().get());
        adapter.addNotifications(Arrays.asList(
                notification("match", "New match", "PAWSticker ignored"),
                notification("announcement", "News", "The <b>meetup</b> is on"),
                notification("message", "New message", "PAWSticker:heart"),
                notification("profile", "Profile", "Viewed")));
        adapter.addNotifications(Arrays.asList(notification("other", "Other", "Something")));

        // A match row ignores its description and shows the question count instead, with the
        // profile image visible.
        assertEquals(R.drawable.button_notification_person_heart + "|New match|Questions: 3/5 matched|" + View.VISIBLE,
                row(adapter.getView(0, null, null)));
        View announcement = adapter.getView(1, null, null);
        // An announcement gets a fixed title, its description's markup does not appear in the
        // shown text, and the profile image is gone.
        assertEquals(R.drawable.button_notification_globe + "|Announcement:|The meetup is on|" + View.GONE, row(announcement));
        assertEquals(DateUtil.formatTimeWithDay(DATE), ((TextView) announcement.findViewById(R.id.notifTimeDate)).getText().toString());
        // A message description starting with PAWSticker is shown as a sticker line instead of the
        // raw text.
        assertEquals(R.drawable.button_notification_message + "|New message|Sent a sticker|" + View.VISIBLE,
                row(adapter.getView(2, null, null)));
        // The profile type keeps its own title and description but hides the profile image.
        assertEquals(R.drawable.button_notification_notepad + "|Profile|Viewed|" + View.GONE, row(adapter.getView(3, null, null)));
        // any other type gets the notepad too
        assertEquals(R.drawable.button_notification_notepad + "|Other|Something|" + View.VISIBLE, row(adapter.getView(4, null, null)));
    }
}
