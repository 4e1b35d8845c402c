/*
 * Turns a finished Bbs_Type_Abst into either a go-ahead or a shown error view with a picture and a
 * message.
 */
package com.brivotra.utils;

import android.app.Activity;
import android.view.View;

import com.brivotra.info.Bbs_Type_Abst;
import com.brivotra.myviews.ErroView;
import com.mocuz.yangxin.R;

public class JsonErroMsg {

	private final Activity activity;
	private final ErroView erroView;

	public JsonErroMsg(Activity activity, ErroView erroView) {
		this.activity = activity;
		this.erroView = erroView;
	}

	/** True when the server answered with its success code; otherwise shows the error view. */
	public boolean checkJson_new(Bbs_Type_Abst abst) {
		// Success leaves the view's visibility untouched; the caller hides it.
		if (abst.answered && abst.code == Bbs_Type_Abst.SUCCESS)
			return true;
		erroView.setVisibility(View.VISIBLE);
		// Not answered covers connection errors, non-200 replies and unparseable JSON alike, all
		// shown as no network.
		if (!abst.answered) {
			erroView.showGif(ErroView.NO_NET);
			erroView.getText1().setText(activity.getString(R.string.error_msg_net));
		} else {
			erroView.showGif(ErroView.SERVER_ERRO);
			erroView.getText1().setText(abst.errMsg);
		}
		return false;
	}
}
