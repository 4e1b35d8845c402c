/*
 * Keeps one shared ProgressDialog, rebuilt whenever a different activity asks for it.
 */
package com.iapps.convinient.util;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;

/** Holds the one loading dialog of the app. */
public class DialogUtil {

	private static final DialogUtil instance = new DialogUtil();
	private Activity activity;
	private Dialog dialog;

	public static DialogUtil getInstance() {
		return instance;
	}

	public Dialog getDialog(Activity activity) {
		// The same activity gets the same object back; any other activity gets a fresh dialog.
		if (dialog == null || this.activity != activity) {
			this.activity = activity;
			dialog = new ProgressDialog(activity);
		}
		return dialog;
	}

	public void dismiss() {
		if (dialog != null && dialog.isShowing())
			dialog.dismiss();
	}
}
