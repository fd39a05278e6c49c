/*
 * Immutable event that carries a points increment, a text and whether a new status was reached. In
 * the test, posting it on the default bus with 5, "Visit" and true makes the foreground screen
 * show "+5 points" and a new-status notice.
 */
package com.elsanor.mobifitnessdemo.event;

public class PointsAddedRemotelyEvent {
    private final int pointsAdded;
    private final String text;
    private final boolean reachedNewStatus;

    public PointsAddedRemotelyEvent(int pointsAdded, String text, boolean reachedNewStatus) {
        this.pointsAdded = pointsAdded;
        this.text = text;
        this.reachedNewStatus = reachedNewStatus;
    }

    public int getPointsAdded() {
        return pointsAdded;
    }

    public String getText() {
        return text;
    }

    public boolean getReachedNewStatus() {
        return reachedNewStatus;
    }
}
