package com.lanvirio.android.polwork.ui.tools;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 打开的Activity栈: every screen adds itself when created and removes itself when destroyed.
 */
public class ActivityTack {

    private static final ActivityTack tack = new ActivityTack();

    /**
     * Adding an activity twice lists it twice, and each removeActivity call takes out one entry.
     */
    private final List<Activity> activityList = new ArrayList<Activity>();

    public static ActivityTack getInstanse() {
        return tack;
    }

    public void addActivity(Activity activity) {
        activityList.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityList.remove(activity);
    }
}
