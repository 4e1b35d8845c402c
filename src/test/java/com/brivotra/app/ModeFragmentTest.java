/*
 * Runs the forum page through MainActivity against the local ForumServerStub, reached through the
 * HTTPS proxy settings, and checks JsonErroMsg's server-error branch on its own; settle is also
 * the wait RunApp uses.
 */
package com.brivotra.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.brivotra.info.Bbs_Type_Abst;
import com.brivotra.myviews.ErroView;
import com.brivotra.stub.ForumServerStub;
import com.brivotra.utils.JsonErroMsg;
import com.iapps.convinient.util.DialogUtil;
import com.mocuz.yangxin.R;

@RunWith(RobolectricTestRunner.class)
public class ModeFragmentTest {

	/** Waits (bounded) for the page's request to end, and returns its error view. */
	static ErroView settle(Activity activity) throws InterruptedException {
		// Same activity, so DialogUtil returns the dialog it already holds.
		Dialog loading = DialogUtil.getInstance().getDialog(activity);
		// At most 300 polls of 50 ms, about 15 s; idling the main looper lets results posted from
		// the request thread run.
		for (int i = 0; i < 300 && loading.isShowing(); i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertFalse("loading dialog still up", loading.isShowing());
		return activity.findViewById(R.id.myErroView);
	}

	@After
	public void clearSettings() {
		// Proxy settings are JVM-wide; clearing them keeps later tests from routing to a closed
		// port.
		System.clearProperty("https.proxyHost");
		System.clearProperty("https.proxyPort");
		System.clearProperty(ForumServerStub.DATA);
	}

	@Test
	public void forumPageShowsNoNetworkThenTypesThenNoData() throws Exception {
		int port;
		// Opening and closing a socket on port 0 yields a free port with nothing listening yet, so
		// the first request is refused and the page should show the no-network text.
		try (ServerSocket free = new ServerSocket(0)) {
			port = free.getLocalPort();
		}
		System.setProperty("https.proxyHost", "127.0.0.1");
		System.setProperty("https.proxyPort", String.valueOf(port));

		Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		ErroView erro = settle(activity);
		assertEquals(View.VISIBLE, erro.getVisibility());
		assertEquals(activity.getString(R.string.error_msg_net), erro.getText1().getText().toString());

		ForumServerStub stub = ForumServerStub.start(port);
		try {
			// With ForumServerStub now on that port, a retry should load types and hide the error
			// view.
			erro.getMyBtn().performClick();
			assertEquals(View.GONE, settle(activity).getVisibility());

			File none = File.createTempFile("forums", ".properties");
			none.deleteOnExit();
			// The data file lists only forum 18, so a fresh page is expected to get an empty list
			// and show the no-data text with its retry button.
			Files.writeString(none.toPath(), "18=新闻\n");
			System.setProperty(ForumServerStub.DATA, none.getPath());
			activity = Robolectric.buildActivity(MainActivity.class).setup().get();
			erro = settle(activity);
			assertEquals(View.VISIBLE, erro.getVisibility());
			assertEquals(activity.getString(R.string.error_msg_5), erro.getText1().getText().toString());
			assertEquals(View.VISIBLE, erro.getMyBtn().getVisibility());
		} finally {
			stub.stop();
		}
	}

	@Test
	public void serverErrorShowsTheServersMessage() throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		ErroView erro = new ErroView(activity, null);
		erro.setVisibility(View.GONE);
		// Parsing a code-1 reply needs no network; answered is true, so the server's own message
		// is expected.
		Bbs_Type_Abst abst = new Bbs_Type_Abst(17);
		abst.parse("{\"code\":1,\"errMsg\":\"版块不存在\",\"data\":[]}");
		assertFalse(new JsonErroMsg(activity, erro).checkJson_new(abst));
		assertEquals(View.VISIBLE, erro.getVisibility());
		assertEquals("版块不存在", erro.getText1().getText().toString());
	}
}
