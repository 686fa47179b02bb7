package com.oblefen.HQSexyTexts;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** What the tests do as a user would: tap, read the screen that opens, answer a dialog. */
class Screens {

	static SharedPreferences preferences() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("preferences", Context.MODE_PRIVATE);
	}

	/** A phone with no app that takes the app's intents: starting one of them throws, as on a device. */
	static void withoutOtherApps() {
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
	}

	/** Taps the view and gives the class of the screen that it opened, or null. */
	static String click(Activity activity, int id) {
		activity.findViewById(id).performClick();
		return opened(activity);
	}

	static String opened(Activity activity) {
		Intent next = shadowOf(activity).getNextStartedActivity();
		return next == null || next.getComponent() == null ? null : next.getComponent().getClassName();
	}

	static AlertDialog dialog() {
		return (AlertDialog) ShadowAlertDialog.getLatestDialog();
	}

	/** Taps a button of the showing dialog. */
	static void answer(int button) {
		dialog().getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}
}
