/*
 * Checks the confirm dialog's texts, its toggling mark and what each button reports, recording
 * every callback in one string so their order is checked too.
 */
package com.brivotra.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.brivotra.dialog.info.CallBackDialog;
import com.mocuz.yangxin.R;

@RunWith(RobolectricTestRunner.class)
public class Game_DelApk_DialogTest {

	/**
	 * Shared by every dialog in the test, so the final string holds their calls in order.
	 */
	private final StringBuilder calls = new StringBuilder();

	private Game_DelApk_Dialog open(Activity activity) {
		Game_DelApk_Dialog dialog = new Game_DelApk_Dialog(activity, android.R.style.Theme_Dialog);
		dialog.setCallBackDialog(new CallBackDialog() {
			@Override
			public void yes_btn(String msg) {
				calls.append("yes:").append(msg).append(' ');
			}

			@Override
			public void no_btn(String msg) {
				calls.append("no:").append(msg).append(' ');
			}
		});
		return dialog;
	}

	private int mark(Game_DelApk_Dialog dialog) {
		// Resource id the mark's background was created from, read through the Robolectric shadow.
		return shadowOf(dialog.findViewById(R.id.msg_img).getBackground()).getCreatedFromResId();
	}

	@Test
	public void confirmTogglesTheMarkAndCallsBack() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		Game_DelApk_Dialog dialog = open(activity);
		dialog.setMyTitile("删除游戏");
		// A null content is expected to show as empty text.
		dialog.setMyContent(null);
		dialog.setTwo_btn("确定", "算了");
		assertEquals("删除游戏", ((TextView) dialog.findViewById(R.id.msg_title)).getText().toString());
		assertEquals("", ((TextView) dialog.findViewById(R.id.msg_neirong)).getText().toString());
		assertEquals("确定", ((TextView) dialog.findViewById(R.id.ye_btn)).getText().toString());
		assertEquals("算了", ((TextView) dialog.findViewById(R.id.no_btn)).getText().toString());
		// The mark starts unset.
		assertEquals(R.drawable.game_select_no, mark(dialog));

		// One toggle sets the mark; confirm then reports 1 and closes.
		dialog.getMsg_select().performClick();
		assertEquals(R.drawable.game_select, mark(dialog));
		dialog.findViewById(R.id.ye_btn).performClick();
		assertFalse(dialog.isShowing());

		dialog = open(activity);
		dialog.getMsg_select().performClick();
		// Two toggles return to unset, so confirm reports 0.
		dialog.getMsg_select().performClick();
		assertEquals(R.drawable.game_select_no, mark(dialog));
		dialog.findViewById(R.id.ye_btn).performClick();

		dialog = open(activity);
		// Cancel reports an empty message.
		dialog.findViewById(R.id.no_btn).performClick();
		assertFalse(dialog.isShowing());
		// Expected order: first confirm, second confirm, then cancel.
		assertEquals("yes:1 yes:0 no: ", calls.toString());
	}
}
