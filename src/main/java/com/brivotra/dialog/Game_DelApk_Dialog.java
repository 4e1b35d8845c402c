/*
 * A confirm dialog with a title, a message, two buttons and a toggle option row. Clicking the row
 * flips selectFlag and swaps the image. Yes reports the flag to the callback as "1" or "0", no
 * reports an empty string, and both close the dialog first.
 */
package com.brivotra.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivotra.dialog.info.CallBackDialog;
import com.brivotra.utils.StringUtils;
import com.mocuz.yangxin.R;

public class Game_DelApk_Dialog extends Dialog {
	private boolean selectFlag = true;
	private TextView ye_btn, no_btn, msg_img, msg_title, msg_neirong;
	public Context context;
	private LinearLayout msg_select;
	private CallBackDialog callBackDialog;

	public Game_DelApk_Dialog(Context context, int theme) {
		super(context, theme);
		this.context = context;
		// Overrides the field's initial true, so the option starts unselected. show() then runs
		// onCreate, which is why the setters below can reach the views right after construction.
		selectFlag = false;
		show();
	}

	// "yes"为确定，"no"位取消
	public void setCallBackDialog(CallBackDialog callBackDialog) {
		this.callBackDialog = callBackDialog;
	}

	/***
	 * 设置按钮
	 * 
	 * @param yesText
	 * @param noText
	 */
	public void setTwo_btn(String yesText, String noText) {
		ye_btn.setText(yesText);
		no_btn.setText(noText);

	}

	public void setMyTitile(String myTitile) {
		msg_title.setText(myTitile);
	}

	public void setMyContent(String myContent) {
		// Null or empty content clears the message rather than passing it through.
		if (StringUtils.isEmpty(myContent))
			msg_neirong.setText("");
		else
			msg_neirong.setText(myContent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View v = this.getLayoutInflater().inflate(R.layout.delapk_dialog, null);
		this.setContentView(v, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		ye_btn = v.findViewById(R.id.ye_btn);
		no_btn = v.findViewById(R.id.no_btn);
		msg_img = v.findViewById(R.id.msg_img);
		msg_title = v.findViewById(R.id.msg_title);
		msg_select = v.findViewById(R.id.msg_select);
		msg_neirong = v.findViewById(R.id.msg_neirong);

		msg_select.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (selectFlag) {
					selectFlag = false;
					msg_img.setBackgroundResource(R.drawable.game_select_no);
				} else {
					selectFlag = true;
					msg_img.setBackgroundResource(R.drawable.game_select);
				}
			}
		});
		ye_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
				// dismiss() comes before the callback, so the callback runs with the dialog
				// already closed, and without a callback the click only closes it.
				if (callBackDialog != null)
					callBackDialog.yes_btn(selectFlag ? "1" : "0");
			}
		});

		no_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
				if (callBackDialog != null)
					callBackDialog.no_btn("");
			}
		});
	}

	/**
	 * Returns the row, which is assigned only once onCreate has run.
	 */
	public LinearLayout getMsg_select() {
		return msg_select;
	}
	
}
