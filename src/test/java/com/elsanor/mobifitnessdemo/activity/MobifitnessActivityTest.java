/*
 * Robolectric tests that drive MainActivity through its lifecycle and the shared default EventBus.
 * open builds a fully set-up screen and records its controller, and the @After hook destroys every
 * recorded screen so none outlives its test. find returns the first view under the content view
 * whose text matches. The tests cover titles and closing, snackbars that open a dialog, and how
 * events are handled by foreground and background screens.
 */
package com.elsanor.mobifitnessdemo.activity;

import static de.greenrobot.event.EventBus.getDefault;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.elsanor.mobifitnessdemo.event.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MobifitnessActivityTest {
    private final ArrayList<ActivityController<MainActivity>> screens = new ArrayList<>();

    private ActivityController<MainActivity> open() {
        // setup moves the activity through create, start and resume, so the new screen is in the
        // foreground.
        screens.add(Robolectric.buildActivity(MainActivity.class).setup());
        return screens.get(screens.size() - 1);
    }

    @After
    public void closeScreens() {
        // Runs even when an assertion fails, so every screen a test opened ends its lifecycle.
        screens.forEach(ActivityController::destroy);
    }

    private static View find(MainActivity screen, String text) {
        ArrayList<View> views = new ArrayList<>();
        // This text match is case-insensitive and matches on part of the text, so "Message" also
        // matches longer labels that contain it.
        screen.findViewById(android.R.id.content).findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        // Returns null when nothing matches; the tests use that null to check that a view is
        // absent.
        return views.isEmpty() ? null : views.get(0);
    }

    @Test
    public void opensAndCloses() {
        MainActivity main = open().get();
        assertEquals("Clubs", main.getToolbar().getTitle());
        assertEquals(main.getDrawerWidth(), main.provideDrawerLayout().getChildAt(1).getWidth());
        // Request code 0 must leave the screen open, while 50 must finish it.
        main.onPositiveButtonClicked(0, null);
        assertFalse(main.isFinishing());
        main.onPositiveButtonClicked(50, null);
        assertTrue(main.isFinishing());
        MainActivity other = open().get();
        // A click on the up arrow is expected to finish the screen.
        shadowOf(other).clickMenuItem(android.R.id.home);
        assertTrue(other.isFinishing());
    }

    @Test
    public void showsSnackbarsAndDialog() {
        MainActivity main = open().get();
        main.showSnackbar("Title", "Message");
        assertNotNull(find(main, "Message"));
        main.showSnackbarWithDescription("Saved", "About");
        // Clicking the snackbar's Details button removes the bar and opens a dialog with the
        // description.
        find(main, "Details").performClick();
        // Runs the work posted to the main looper so the dialog is created before it is inspected.
        shadowOf(main.getMainLooper()).idle();
        assertNull(find(main, "Saved"));
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("About", message.getText());
    }

    @Test
    public void reactsToEvents() {
        // Pausing leaves this screen in the background, because isOnForeground needs RESUMED.
        MainActivity background = open().pause().get();
        MainActivity main = open().get();
        // Only the background screen should finish; the resumed one stays open.
        getDefault().post(new ClearTaskStackEvent());
        assertTrue(background.isFinishing());
        assertFalse(main.isFinishing());

        getDefault().post(new PointsAddedRemotelyEvent(5, "Visit", true));
        assertNotNull(find(main, "+5 points"));
        assertNotNull(find(main, "New status"));
        // Snackbars appear only on the foreground screen.
        assertNull(find(background, "Visit"));

        // commit writes at once, so the new count is stored before the event makes the screen read
        // it.
        main.getSharedPreferences("app", 0).edit().putInt("unreadNotificationCount", 3).commit();
        getDefault().post(new UnreadNotificationCountChangedEvent());
        assertEquals("Unread notifications: 3", main.getToolbar().getSubtitle());

        getDefault().post(new ThemeChangedEvent());
        // Lets the recreation that the theme event starts run to the point where the old instance
        // is destroyed.
        shadowOf(main.getMainLooper()).idle();
        assertTrue(main.isDestroyed());
    }
}
