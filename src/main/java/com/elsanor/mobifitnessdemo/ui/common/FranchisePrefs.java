/*
 * Maps an action key to a navigation title by looking up a string resource named "navigation_"
 * plus the key in the app's own package.
 */
package com.elsanor.mobifitnessdemo.ui.common;

import android.content.Context;

import com.elsanor.mobifitnessdemo.database.NavigationActionInfo;

public class FranchisePrefs {
    private final Context context;

    public FranchisePrefs(Context context) {
        this.context = context;
    }

    public NavigationActionInfo findNavigationItemByAction(String action) {
        // getIdentifier returns 0 when no such resource exists; for example, action "clubs" looks
        // up navigation_clubs.
        int titleId = context.getResources().getIdentifier("navigation_" + action, "string", context.getPackageName());
        // Unknown keys give null, and passing that to setNavigationItem leaves updateTitle with
        // nothing to do.
        return titleId == 0 ? null : new NavigationActionInfo(context.getString(titleId));
    }
}
