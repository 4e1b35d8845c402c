/*
 * Wraps one context and shows each message as a short toast on it.
 */
package com.brivotra.utils;

import android.content.Context;
import android.widget.Toast;

public class Toast_Dialog_My {

	private final Context context;

	public Toast_Dialog_My(Context context) {
		this.context = context;
	}

	public void toshow(String msg) {
		Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
	}
}
