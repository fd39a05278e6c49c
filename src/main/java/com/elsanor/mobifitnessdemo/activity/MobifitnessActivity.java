/*
 * Base screen that subclasses start by calling the four-argument onCreate, which records the
 * layout, navigation action and drawer flag, then runs the base activity setup and registers with
 * the default EventBus. createContentView reads those fields to choose a layout, either with a
 * drawer or without one, and inflates the subclass layout into its frame. It then looks up the
 * toolbar and drawer that the getters hand back to the base class. While the activity is
 * registered, bus events on the main thread close it from the background, show point snackbars,
 * refresh the notification badge or recreate it on theme change.
 */
package com.elsanor.mobifitnessdemo.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.database.NavigationActionInfo;
import com.elsanor.mobifitnessdemo.event.ClearTaskStackEvent;
import com.elsanor.mobifitnessdemo.event.PointsAddedRemotelyEvent;
import com.elsanor.mobifitnessdemo.event.ThemeChangedEvent;
import com.elsanor.mobifitnessdemo.event.UnreadNotificationCountChangedEvent;
import com.elsanor.mobifitnessdemo.snackbar.Snackbar;
import com.elsanor.mobifitnessdemo.ui.common.BaseActivity;
import com.elsanor.mobifitnessdemo.ui.dialog.AlertDialogFragment;
import com.elsanor.mobifitnessdemo.ui.utils.KeyboardTracker;

import de.greenrobot.event.EventBus;

public abstract class MobifitnessActivity extends BaseActivity implements AlertDialogFragment.AlertDialogListener {
    public static final String EXTRA_ID = "EXTRA_ID";
    private boolean drawerEnabled = false;
    private int contentViewId;
    private String navigationItemAction;
    public Toolbar toolbar;
    private DrawerLayout drawerLayout;

    /**
     * Fields are assigned before super.onCreate so any base setup that reads them, such as
     * createContentView or configureNavigation, already sees the subclass values.
     */
    public void onCreate(Bundle savedInstanceState, int contentViewId, @NavigationActionInfo.Action String navigationAction, boolean drawerEnabled) {
        this.drawerEnabled = drawerEnabled;
        this.contentViewId = contentViewId;
        this.navigationItemAction = navigationAction;
        super.onCreate(savedInstanceState);
        updateTitle();
        // Registration is paired with unregister in onDestroy; without it none of the
        // onEventMainThread handlers below would receive events.
        EventBus.getDefault().register(this);
    }

    /**
     * A navigation action other than "none" forces the drawer on. For example, drawerEnabled false
     * with action "none" gives false, while a null action gives true because "none".equals(null)
     * is false.
     */
    public boolean isDrawerEnabled() {
        return drawerEnabled || !"none".equals(navigationItemAction);
    }

    public void createContentView() {
        FrameLayout container;
        if (isDrawerEnabled()) {
            setContentView(R.layout.activity_base);
            container = findViewById(R.id.activityFrame);
            // Inflating with attachToRoot false and then calling addView lets the frame's layout
            // params apply to the subclass root.
            container.addView(getLayoutInflater().inflate(contentViewId, container, false));

            FrameLayout navigationFragmentContainer = findViewById(com.elsanor.piramida974686.R.id.navigationFragmentContainer);
            // The navigation panel width is set here rather than in XML, so it follows
            // getDrawerWidth.
            navigationFragmentContainer.getLayoutParams().width = getDrawerWidth();
        } else {
            setContentView(R.layout.activity_base_simple);
            container = findViewById(R.id.activityFrame);
            container.addView(getLayoutInflater().inflate(contentViewId, container, false));
        }

        setKeyboardTracker(new KeyboardTracker(container, appPrefs.getScreenHeight()));
        toolbar = findViewById(R.id.toolbar);
        // Uses findViewById, so it is null when the chosen layout has no drawer view, and
        // provideDrawerLayout returns that null.
        drawerLayout = findViewById(com.elsanor.piramida974686.R.id.drawerLayout);
    }

    @Override
    public void configureNavigation() {
        super.configureNavigation();
        // Marks the menu entry whose action matches this screen's action.
        setNavigationItem(franchisePrefs.findNavigationItemByAction(navigationItemAction));
    }

    @Override
    public DrawerLayout provideDrawerLayout() {
        return drawerLayout;
    }

    public String getNavigationAction() {
        return navigationItemAction;
    }

    @Override
    public Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    public boolean isModal() {
        return false;
    }

    @Override
    public void onInjectionFinished() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPositiveButtonClicked(int requestCode, Bundle args) {
        // Only dialogs raised with request code 50 close the activity; other positive answers are
        // ignored here.
        if (requestCode == 50) {
            finish();
        }
    }

    @Override
    public void onNegativeButtonClicked(int requestCode, Bundle args) {

    }

    public void showSnackbar(String title, String message) {
        Snackbar.with(this)
            .title(title)
            .message(message)
            .show();
    }

    public void showSnackbarWithDescription(@StringRes int titleId, @StringRes int descriptionId) {
        showSnackbarWithDescription(spellingResHelper.getString(titleId), spellingResHelper.getString(descriptionId));
    }

    /**
     * The title is shown as the snackbar text, and the full description appears in a dialog only
     * when the details action is tapped.
     */
    public void showSnackbarWithDescription(String title, final String description) {
        Snackbar.with(this)
            .message(title)
            .action(R.string.details, () -> showSnackbarDescription(description))
            .show();
    }

    /**
     * Subclasses may return false to keep running, not recreate, when the theme changes.
     */
    public boolean restartOnThemeChange() {
        return true;
    }

    private void showSnackbarDescription(String description) {
        new AlertDialogFragment.AlertDialogBuilder(this)
            .setMessage(description)
            .build()
            .show(getSupportFragmentManager(), null);
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(ClearTaskStackEvent event) {
        // Only hidden activities finish, so the screen in front stays while the back stack is
        // cleared.
        if (!isOnForeground() && !isFinishing()) {
            this.finish();
        }
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(PointsAddedRemotelyEvent event) {
        // Point snackbars show only on the foreground activity, so background ones in the stack
        // stay silent.
        if (!isOnForeground()) {
            return;
        }
        showSnackbarForPoints(event.getPointsAdded(), event.getText());
        if (event.getReachedNewStatus()) {
            showSnackbarForNewStatus();
        }
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(UnreadNotificationCountChangedEvent event) {
        updateUnreadNotificationCounter();
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(ThemeChangedEvent event) {
        if (restartOnThemeChange()) {
            this.requestRecreation();
        }
    }
}
