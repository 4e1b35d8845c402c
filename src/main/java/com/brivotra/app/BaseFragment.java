/*
 * Base for the app's fragments: it keeps the host activity from onAttach and lets a subclass run
 * its setup through initAll, data first, then events.
 */
package com.brivotra.app;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import com.brivotra.info.Bbs_Type_Abst;
import com.brivotra.myviews.ErroView;

public abstract class BaseFragment extends Fragment {

	protected Activity myActivity;
	protected ErroView myErroView;
	protected final Object lock = new Object();
	protected boolean bRunning;
	/**
	 * Tied to the main looper, so runnables posted here run on the UI thread whichever thread
	 * posts them.
	 */
	protected final Handler mHandler = new Handler(Looper.getMainLooper());
	protected final List<Bbs_Type_Abst> myAbstList = new ArrayList<Bbs_Type_Abst>();

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		myActivity = getActivity();
	}

	public void initAll() {
		initData();
		initEvent();
	}

	public abstract void initData();

	public abstract void initEvent();
}
