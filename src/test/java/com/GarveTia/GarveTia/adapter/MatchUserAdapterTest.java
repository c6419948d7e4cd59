/*
 * Robolectric tests of MatchUserAdapter. Each test builds MatchUser objects with the user helper
 * and passes them to addUsers. It then checks the cells from getView (name, owl drawable, admin
 * badge) or the merged list through getCount and getUser. PhotoRefreshTest reuses the user helper.
 */
package com.GarveTia.GarveTia.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.GarveTia.GarveTia.R;
import com.GarveTia.GarveTia.model.MatchUser;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The matches grid. */
@RunWith(RobolectricTestRunner.class)
public class MatchUserAdapterTest {

    /**
     * JUnit makes a new instance for each test, so every test starts with an empty adapter on its
     * own set-up Activity.
     */
    private final MatchUserAdapter adapter = new MatchUserAdapter(Robolectric.buildActivity(Activity.class).setup().get());

    static MatchUser user(String id, String firstName, String displayName, String gender, String level) {
        MatchUser user = new MatchUser();
        user.setUserId(id);
        user.setFirstName(firstName);
        user.setDisplayName(displayName);
        user.setGender(gender);
        user.setUserLevel(level);
        // The image URL uses port 1 on the local host, where nothing listens, so photo loads fail
        // locally. PhotoRefreshTest expects an unknown user to keep this exact value.
        user.setImageUrl("http://127.0.0.1:1/" + id + ".png");
        return user;
    }

    private static String name(View cell) {
        return ((TextView) cell.findViewById(R.id.profileName)).getText().toString();
    }

    private static int badge(View cell) {
        return cell.findViewById(R.id.badgeImage).getVisibility();
    }

    private static int owl(View cell) {
        // Reads, through Robolectric's shadow, which drawable resource the profile image came
        // from, so the female and male owls can be told apart.
        return shadowOf(((ImageView) cell.findViewById(R.id.profileImage)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void cellShowsNameOwlAndBadge() {
        // Bob's first name is null, so the shown name is the first word of his display name. Ann
        // is the only admin in lowercase.
        adapter.addUsers(Arrays.asList(
                user("1", "Ann", "Ann Lee", "female", "admin"),
                user("2", null, "Bob Stone", "male", "member"),
                user("3", "null", "Cleo", null, "Admin")));

        View ann = adapter.getView(0, null, null);
        assertEquals("Ann", name(ann));
        assertEquals(R.drawable.female_owl, owl(ann));
        assertEquals(View.VISIBLE, badge(ann));

        View bob = adapter.getView(1, null, null);
        assertEquals("Bob", name(bob));
        assertEquals(R.drawable.male_owl, owl(bob));
        assertEquals(View.GONE, badge(bob));

        // "null" as text falls back too; a one-word display name is kept whole; "Admin" is no admin.
        // The recycled admin cell loses its badge.
        View cleo = adapter.getView(2, ann, null);
        assertEquals("Cleo", name(cleo));
        assertEquals(R.drawable.male_owl, owl(cleo));
        assertEquals(View.GONE, badge(cleo));
    }

    @Test
    public void repeatsMergeByUserIdAndUpdateTheLevel() {
        // User 1 appears twice in one batch, and user 2 comes back in a second batch. The count of
        // 2 shows that repeats merge by user id and keep their first position. A later non-empty
        // level replaces the old one, while an empty level leaves member in place.
        adapter.addUsers(Arrays.asList(
                user("1", "Ann", "Ann Lee", "female", "member"),
                user("2", "Bob", "Bob Stone", "male", "member"),
                user("1", "Ann", "Ann Lee", "female", "admin")));
        adapter.addUsers(Arrays.asList(user("2", "Bob", "Bob Stone", "male", "")));

        assertEquals(2, adapter.getCount());
        assertEquals("1", adapter.getUser(0).getUserId());
        assertEquals("admin", adapter.getUser(0).getUserLevel());
        assertEquals("member", adapter.getUser(1).getUserLevel());
    }
}
