/*
 * A dialog showing a continuously spinning image with finish and cancel buttons. Either button
 * closes the dialog, stops the spin and calls the matching callback method with no arguments;
 * exceptions thrown by the callback are caught and printed.
 */
package com.brivotra.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivotra.infoustils.CallBackForDialog;
import com.mocuz.yangxin.R;

public class LuyinDialog extends Dialog {
	private TextView sayEnd,sayCancle;
	private Context context;
	private ImageView runView;
	private RotateAnimation animation;
	private CallBackForDialog myCallBack;

	public LuyinDialog(Context context, int theme) {
		super(context, theme);
		this.context = context;
		// show() runs onCreate, so the views and the animation are ready when the constructor
		// returns; the callback can be set afterwards because it is read only on click.
		show();
	}

	public void setCallBackForDialog(CallBackForDialog myCallBack) {
		this.myCallBack = myCallBack;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View v = this.getLayoutInflater().inflate(R.layout.luyin_dialog, null);
		this.setContentView(v, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		sayEnd = v.findViewById(R.id.sayEnd);
		sayCancle= v.findViewById(R.id.sayCancle);
		runView = v.findViewById(R.id.runView);
		// Pivots at the view's centre (0.5 of its own width and height) and turns from 0 to 360
		// degrees; with linear speed, 1000 ms per turn and infinite repeats, this gives one steady
		// revolution per second.
		animation = new RotateAnimation(0, 360,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f);
		animation.setInterpolator(new LinearInterpolator());// 恒定的速率
		animation.setRepeatCount(Animation.INFINITE);// 重复

		animation.setFillAfter(true);// 动画停留在结束位置
		animation.setDuration(1000);// 效果时间
		animation.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				// If the animation ends, this listener starts it again on runView.
				runView.startAnimation(LuyinDialog.this.animation);// 启动动画
			}

		});
		runView.setAnimation(animation);

		sayEnd.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						dismiss();
						// Stopping the spin here keeps the rotation from running once the dialog
						// is gone.
						runView.clearAnimation();
						try {
							if (myCallBack != null)
								myCallBack.yes_click();
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				});
		
		
		sayCancle.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dismiss();
				runView.clearAnimation();
				try {
					if (myCallBack != null)
						myCallBack.no_click();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}
}
