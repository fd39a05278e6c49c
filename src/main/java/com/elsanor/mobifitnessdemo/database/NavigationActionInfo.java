/*
 * Holds one immutable navigation title; the nested Action annotation declares no members.
 */
package com.elsanor.mobifitnessdemo.database;

public class NavigationActionInfo {
    public @interface Action {
    }

    private final String title;

    public NavigationActionInfo(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
