/*
 * Made from a container view and a screen height in pixels.
 */
package com.elsanor.mobifitnessdemo.ui.utils;

import android.view.View;

public class KeyboardTracker {
    public KeyboardTracker(View container, int screenHeight) {
    }
}
