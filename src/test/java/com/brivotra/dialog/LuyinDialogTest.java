/*
 * Opens the recording dialog once per closing button and checks that its spinning view animates
 * while open, stops on close, and that end and cancel reach different callbacks.
 */
package com.brivotra.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.brivotra.infoustils.CallBackForDialog;
import com.mocuz.yangxin.R;

@RunWith(RobolectricTestRunner.class)
public class LuyinDialogTest {

	@Test
	public void recordingSpinsAndEndsOrCancels() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		final StringBuilder calls = new StringBuilder();
		CallBackForDialog callBack = new CallBackForDialog() {
			@Override
			public void yes_click() {
				calls.append("yes ");
			}

			@Override
			public void no_click() {
				calls.append("no ");
			}
		};
		// A fresh dialog for each button; the shared builder keeps the callbacks in loop order.
		for (int button : new int[] { R.id.sayEnd, R.id.sayCancle }) {
			LuyinDialog dialog = new LuyinDialog(activity, android.R.style.Theme_Dialog);
			dialog.setCallBackForDialog(callBack);
			View runView = dialog.findViewById(R.id.runView);
			assertNotNull(runView.getAnimation());
			dialog.findViewById(button).performClick();
			assertFalse(dialog.isShowing());
			// Closing must clear the view's animation, not just hide it.
			assertNull(runView.getAnimation());
		}
		// End reaches yes_click, cancel reaches no_click.
		assertEquals("yes no ", calls.toString());
	}
}
