/*
 * Test helpers that launch the app's screens as the system would and read back their images and
 * bytes. Every screen start goes through start, which builds the activity and runs it through
 * setup.
 */
package com.ixlerel.dev924543.app1019752;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/** Starts the app's screens as the host does, and reads what they show. */
final class Screens {

	/**
	 * Asset folder that holds the gallery's photos.
	 */
	static final String PHOTO_DIR = "Photogallery_1605425014_0bbc7625b2/gallery_0/";

	private Screens() {
	}

	static Application app() {
		return RuntimeEnvironment.getApplication();
	}

	/** The launcher start: the manifest's launch intent, its activity built and set up. */
	static Photogallery_1605425014_0bbc7625b2 launch() throws Exception {
		Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
		return (Photogallery_1605425014_0bbc7625b2) start(intent).get();
	}

	static ActivityController<? extends Activity> start(Intent intent) throws Exception {
		// Loads the class named in the intent's component; an intent without a component fails
		// here.
		Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		// setup() runs the activity through create, start, post-create, resume and becoming
		// visible.
		return Robolectric.buildActivity(cls, intent).setup();
	}

	/** Taps the thumbnail at position and opens the screen that the tap started. */
	static ActivityController<? extends Activity> openViewer(Photogallery_1605425014_0bbc7625b2 grid, int position) throws Exception {
		grid.recyclerView.getChildAt(position).performClick();
		// Pops the intent that the tap started and builds its activity in turn.
		return start(shadowOf(grid).getNextStartedActivity());
	}

	/** Runs the main looper until the image view has its decoded image. */
	static void awaitImage(ImageView view) throws InterruptedException {
		// At most 500 turns of 10 ms, about five seconds, idling the main looper each turn so the
		// decoder's posted callback can run.
		for (int i = 0; i < 500 && view.getDrawable() == null; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue("image decoded", view.getDrawable() != null);
	}

	static ImageView thumbnail(RecyclerView recycler, int position) {
		return (ImageView) recycler.getChildAt(position).findViewById(R.id.thumbnail);
	}

	static byte[] read(InputStream in) throws IOException {
		// The passed stream is closed when reading ends, even on failure.
		try (InputStream stream = in) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] chunk = new byte[8192];
			int length;
			// Copies in 8 KB chunks until read returns -1 at the end of the stream.
			while ((length = stream.read(chunk)) != -1) {
				out.write(chunk, 0, length);
			}
			return out.toByteArray();
		}
	}

	static byte[] asset(String file) throws IOException {
		return read(app().getAssets().open(PHOTO_DIR + file));
	}
}
