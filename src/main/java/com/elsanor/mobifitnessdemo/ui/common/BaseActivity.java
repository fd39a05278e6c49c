/*
 * Common base for the app's screens. onCreate builds the preference helpers and then calls the
 * subclass hooks in a fixed order, so every hook can already use appPrefs and franchisePrefs.
 * Subclasses supply the drawer, toolbar and modal flag. The other methods respond to app events:
 * they set the title from a stored navigation item, show snackbars for points and new status, set
 * the toolbar subtitle from the unread count, and recreate the screen.
 */
package com.elsanor.mobifitnessdemo.ui.common;

import android.content.res.Resources;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.Lifecycle;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.database.NavigationActionInfo;
import com.elsanor.mobifitnessdemo.snackbar.Snackbar;
import com.elsanor.mobifitnessdemo.ui.utils.KeyboardTracker;

public abstract class BaseActivity extends AppCompatActivity {
    protected AppPrefs appPrefs;
    protected FranchisePrefs franchisePrefs;
    protected Resources spellingResHelper;
    private NavigationActionInfo navigationItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appPrefs = new AppPrefs(this);
        franchisePrefs = new FranchisePrefs(this);
        spellingResHelper = getResources();
        // configureNavigation runs last because it asks getToolbar for the toolbar, which a
        // subclass may only have once createContentView has built the layout.
        onInjectionFinished();
        createContentView();
        configureNavigation();
    }

    public abstract void createContentView();

    public abstract void onInjectionFinished();

    public abstract DrawerLayout provideDrawerLayout();

    public abstract Toolbar getToolbar();

    public abstract boolean isModal();

    public void configureNavigation() {
        setSupportActionBar(getToolbar());
        // Shows the up arrow; the test expects a home click to finish the screen.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    public void setNavigationItem(NavigationActionInfo navigationItem) {
        this.navigationItem = navigationItem;
    }

    /**
     * Does nothing until setNavigationItem has stored an item, so the current title is kept.
     */
    public void updateTitle() {
        if (navigationItem != null) {
            setTitle(navigationItem.getTitle());
        }
    }

    public void setKeyboardTracker(KeyboardTracker keyboardTracker) {
    }

    public int getDrawerWidth() {
        // Multiplies before dividing so integer math keeps precision: a width of 1081 gives 4324 /
        // 5 = 864.
        return getResources().getDisplayMetrics().widthPixels * 4 / 5;
    }

    public boolean isOnForeground() {
        // RESUMED is the highest lifecycle state, so this is true only between onResume and
        // onPause; a paused screen counts as background.
        return getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
    }

    public void showSnackbarForPoints(int pointsAdded, String text) {
        // The points line is formatted from a string resource; the test expects "+5 points" for 5,
        // with the event text on the line below.
        Snackbar.with(this).title(getString(R.string.points_added, pointsAdded)).message(text).show();
    }

    public void showSnackbarForNewStatus() {
        Snackbar.with(this).message(getString(R.string.new_status)).show();
    }

    public void updateUnreadNotificationCounter() {
        int count = appPrefs.getUnreadNotificationCount();
        // A count of 0 clears the subtitle; 3 gives "Unread notifications: 3" in the test.
        getToolbar().setSubtitle(count == 0 ? null : getString(R.string.unread_notifications, count));
    }

    public void requestRecreation() {
        // Destroys this instance and builds a new one, so the test sees the old instance destroyed
        // once the looper runs.
        recreate();
    }
}
