/*
 * Runs the page once against ForumServerStub on a free port, prints the loading and error states,
 * and saves a PNG of the window; nothing is asserted after settle.
 */
package com.brivotra.app;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import com.brivotra.myviews.ErroView;
import com.brivotra.stub.ForumServerStub;
import com.iapps.convinient.util.DialogUtil;

/** Starts the app: MainActivity under Robolectric against the forum server stub (mvn -q test -Dtest=RunApp). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp {

	@Test
	public void run() throws Exception {
		ForumServerStub stub = ForumServerStub.start(0);
		System.setProperty("https.proxyHost", "127.0.0.1");
		System.setProperty("https.proxyPort", String.valueOf(stub.port()));
		try {
			Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
			ErroView erro;
			// If the wait times out, the view is still fetched, so the state and screenshot are
			// reported anyway.
			try {
				erro = ModeFragmentTest.settle(activity);
			} catch (AssertionError e) {
				erro = activity.findViewById(com.mocuz.yangxin.R.id.myErroView);
			}
			System.out.println("loading dialog: "
					+ (DialogUtil.getInstance().getDialog(activity).isShowing() ? "showing" : "gone"));
			System.out.println("error view: " + (erro.getVisibility() == View.VISIBLE ? "visible" : "hidden")
					+ ", text: \"" + erro.getText1().getText() + "\"");
			View screen = activity.getWindow().getDecorView();
			// Native graphics mode makes drawing the decor view produce real pixels; the size is
			// that of the laid-out window.
			Bitmap png = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
			screen.draw(new Canvas(png));
			// Written relative to the working directory, so target must already exist; PNG ignores
			// the quality value.
			try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
				png.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			System.out.println("screenshot: target/screen.png");
		} finally {
			stub.stop();
		}
	}
}
