/*
 * Keeps a process-wide list of activities behind one lazily created instance. pushActivity appends
 * to the list and creates it on first use. removeActivity drops an activity from the list and
 * finishes it.
 */
package com.fenrodor.mj.common;

import android.app.Activity;

import java.util.LinkedList;

public class ActivityManager {

	/**
	 * This is static, so the list does not belong to any instance, and it stays null until the
	 * first push.
	 */
	private static LinkedList<Activity> activityStack;
	private static ActivityManager instance;

	public static ActivityManager getInstance() {
		if (null == instance) {
			instance = new ActivityManager();
		}
		return instance;
	}

	private ActivityManager() {

	}

	public void pushActivity(Activity activity) {
		if (activityStack == null) {
			activityStack = new LinkedList<Activity>();
		}
		activityStack.add(activity);
	}

	public void removeActivity(Activity activity) {
		if (activity != null) {
			if (activityStack != null) {
				activityStack.remove(activity);
			}
			// This runs even if nothing was ever pushed, so any non-null activity passed in is
			// finished.
			activity.finish();
		}
	}
}
