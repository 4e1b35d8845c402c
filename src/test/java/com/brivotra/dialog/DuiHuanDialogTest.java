/*
 * Checks the exchange dialog: prefill from saved preferences, phone validation by toast, and on
 * success saving, callback and dismissal; then the close button.
 */
package com.brivotra.dialog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.SharedPreferences;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.brivotra.infoustils.CallBackForDialog;
import com.mocuz.yangxin.R;

@RunWith(RobolectricTestRunner.class)
public class DuiHuanDialogTest {

	@Test
	public void exchangeFormChecksThePhoneSavesAndCallsBack() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// Preferences file and keys the dialog is expected to read; commit writes before the
		// dialog is built.
		SharedPreferences shared = activity.getSharedPreferences("yangxin", 0);
		shared.edit().putString("yangxin_spdhtelnum", "13800001111").putString("yangxin_spdhadress", "阳新县").commit();
		// Holds the callback's phone and address; stays null while submissions are rejected.
		final String[] got = new String[2];
		DuiHuanDialog dialog = new DuiHuanDialog(activity, android.R.style.Theme_Dialog);
		dialog.setCallBackForDialog(new CallBackForDialog() {
			@Override
			public void yes_click(String telNum, String adress) {
				got[0] = telNum;
				got[1] = adress;
			}
		});
		EditText tel = dialog.findViewById(R.id.dh_telnum);
		EditText adress = dialog.findViewById(R.id.dh_adress);
		assertEquals("13800001111", tel.getText().toString());
		assertEquals("阳新县", adress.getText().toString());

		tel.setText("");
		dialog.findViewById(R.id.dh_submit).performClick();
		assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
		assertTrue(dialog.isShowing());
		// Each value breaks one part of the rule: ten digits, twelve, second digit 2, first digit
		// 2, a letter.
		for (String bad : new String[] { "1380000111", "138000011112", "12800001111", "23800001111", "1380000111a" }) {
			tel.setText(bad);
			// Reset so the toast checked is the one this click raised.
			ShadowToast.reset();
			dialog.findViewById(R.id.dh_submit).performClick();
			// The bad value is the assertion message, naming the failing case.
			assertEquals(bad, "请输入正确的手机号", ShadowToast.getTextOfLatestToast());
			assertTrue(dialog.isShowing());
		}
		assertEquals(null, got[0]);

		tel.setText("19912345678");
		adress.setText("兴国大道1号");
		// A valid number closes the dialog, passes both fields to yes_click and writes them back
		// to the same keys.
		dialog.findViewById(R.id.dh_submit).performClick();
		assertFalse(dialog.isShowing());
		assertArrayEquals(new String[] { "19912345678", "兴国大道1号" }, got);
		assertEquals("19912345678", shared.getString("yangxin_spdhtelnum", ""));
		assertEquals("兴国大道1号", shared.getString("yangxin_spdhadress", ""));

		// A fresh dialog with no callback set; close must dismiss it.
		dialog = new DuiHuanDialog(activity, android.R.style.Theme_Dialog);
		dialog.findViewById(R.id.dh_close).performClick();
		assertFalse(dialog.isShowing());
	}
}
