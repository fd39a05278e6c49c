/*
 * Reads two values through the given context: the display height in pixels and the unread
 * notification count kept in the private "app" preferences.
 */
package com.elsanor.mobifitnessdemo.ui.common;

import android.content.Context;

public class AppPrefs {
    private final Context context;

    public AppPrefs(Context context) {
        this.context = context;
    }

    public int getScreenHeight() {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public int getUnreadNotificationCount() {
        // Returns 0 when the key has never been written.
        return context.getSharedPreferences("app", Context.MODE_PRIVATE).getInt("unreadNotificationCount", 0);
    }
}
