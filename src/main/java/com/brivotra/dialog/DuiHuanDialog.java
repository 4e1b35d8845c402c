/*
 * Asks for a phone number and an address, prefilled from the last values saved in the yangxin
 * SharedPreferences. Submit rejects an empty or badly formed phone number with a toast; otherwise
 * it closes, saves both values for next time and passes them to the callback. The address is never
 * checked, so it may be empty.
 */
package com.brivotra.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.Tools.UtilTool.Util;
import com.brivotra.infoustils.CallBackForDialog;
import com.brivotra.utils.StringUtils;
import com.brivotra.utils.Toast_Dialog_My;
import com.mocuz.yangxin.R;

public class DuiHuanDialog extends Dialog {
	private TextView dh_submit;
	private LinearLayout dh_close;
	private EditText dh_telnum, dh_adress;
	private String telNum, adress;
	private CallBackForDialog myCallBack;
	public int windowWidth = 0;
	public Context context;
	private Toast_Dialog_My toMy;
	public SharedPreferences shared;

	public DuiHuanDialog(Context context, int theme) {
		super(context, theme);
		this.context = context;
		toMy = new Toast_Dialog_My(context);
		shared = context.getSharedPreferences("yangxin", Context.MODE_PRIVATE);
		// 获取屏幕宽
		windowWidth = context.getResources().getDisplayMetrics().widthPixels;
		// Every field that onCreate reads, including shared and windowWidth, is set before this
		// call, since show() runs onCreate the first time; the dialog is therefore shown as soon
		// as it is constructed.
		show();
	}

	/**
	 * The callback is read only on a click, so setting it after construction, while the dialog is
	 * already showing, still takes effect.
	 */
	public void setCallBackForDialog(CallBackForDialog myCallBack) {
		this.myCallBack = myCallBack;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View v = this.getLayoutInflater().inflate(R.layout.duihuan_dialog,
				null);
		// Width is the full screen width taken in the constructor; height follows the content.
		this.setContentView(v, new ViewGroup.LayoutParams(windowWidth,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		dh_submit = v.findViewById(R.id.dh_submit);
		dh_close = v.findViewById(R.id.dh_close);
		dh_telnum = v.findViewById(R.id.dh_telnum);
		dh_adress = v.findViewById(R.id.dh_adress);
		telNum = shared.getString("yangxin_spdhtelnum", "");
		if (!StringUtils.isEmpty(telNum)) {
			dh_telnum.setText(telNum);
			try {
				// Puts the cursor after the prefilled number.
				dh_telnum.setSelection(telNum.length());
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		adress = shared.getString("yangxin_spdhadress", "");
		if (!StringUtils.isEmpty(adress)) {
			dh_adress.setText(adress);
		}
		dh_submit.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						telNum = dh_telnum.getText().toString();
						if (StringUtils.isEmpty(telNum)) {
							toMy.toshow("手机号不能为空");
						} else if (!Util.checkPhoneNumStrict(telNum)) {
							toMy.toshow("请输入正确的手机号");
						} else {
							adress = dh_adress.getText().toString();
							dismiss();
							SharedPreferences.Editor edit = shared.edit();
							edit.putString("yangxin_spdhtelnum", telNum);
							edit.putString("yangxin_spdhadress", adress);
							// commit() writes synchronously, so the saved values are stored before
							// the callback runs.
							edit.commit();
							try {
								if (myCallBack != null)
									myCallBack.yes_click(telNum, adress);
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					}
				});

		dh_close.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
	}
}
