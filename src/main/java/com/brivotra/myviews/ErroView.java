/*
 * Builds its three children in code, stacked and centred, and leaves the button without a
 * listener; callers set the text and click handling through the getters and choose the picture
 * with showGif.
 */
package com.brivotra.myviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mocuz.yangxin.R;

/** The error / empty state of a page: a picture of the state, a line of text and a retry button. */
public class ErroView extends LinearLayout {

	public static final int NO_NET = 1, SERVER_ERRO = 2, NO_DATA = 4;

	private final ImageView gif;
	private final TextView text1;
	private final Button myBtn;

	public ErroView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		setGravity(Gravity.CENTER_HORIZONTAL);
		gif = new ImageView(context);
		text1 = new TextView(context);
		text1.setGravity(Gravity.CENTER_HORIZONTAL);
		myBtn = new Button(context);
		myBtn.setText(R.string.error_retry);
		addView(gif);
		addView(text1);
		addView(myBtn);
	}

	public void showGif(int type) {
		// Only NO_NET and SERVER_ERRO get their own picture; NO_DATA and any other value fall to
		// the no-data one.
		gif.setImageResource(type == NO_NET ? R.drawable.erro_net
				: type == SERVER_ERRO ? R.drawable.erro_server : R.drawable.erro_nodata);
	}

	public void pauGif() {
		// Clears the picture; showGif sets it again.
		gif.setImageDrawable(null);
	}

	public TextView getText1() {
		return text1;
	}

	public Button getMyBtn() {
		return myBtn;
	}
}
