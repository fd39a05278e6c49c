/*
 * Builds a vertical strip of texts and buttons and pins it to the bottom of an activity's content.
 * Calls chain: with starts an empty bar, title and message append text views and action appends
 * buttons, all in call order. show attaches the bar with addContentView. A button click takes the
 * bar off screen before it runs its action, so one tap both dismisses the bar and acts.
 */
package com.elsanor.mobifitnessdemo.snackbar;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout.LayoutParams;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Snackbar {
    private final Activity activity;
    private final LinearLayout bar;

    private Snackbar(Activity activity) {
        this.activity = activity;
        bar = new LinearLayout(activity);
        bar.setOrientation(LinearLayout.VERTICAL);
    }

    public static Snackbar with(Activity activity) {
        return new Snackbar(activity);
    }

    public Snackbar title(String title) {
        // Adds the same plain text view as message, with no separate styling, so a title only
        // comes first if it is called first.
        return message(title);
    }

    public Snackbar message(String message) {
        TextView view = new TextView(activity);
        view.setText(message);
        bar.addView(view);
        return this;
    }

    public Snackbar action(int textId, Runnable action) {
        Button button = new Button(activity);
        button.setText(textId);
        button.setOnClickListener(view -> {
            ((ViewGroup) bar.getParent()).removeView(bar);
            action.run();
        });
        bar.addView(button);
        return this;
    }

    public void show() {
        // Each call attaches this same bar view, so call show once per instance, because a view
        // cannot be added while it already has a parent.
        activity.addContentView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }
}
