/*
 * Runnable start of the app under Robolectric: prints the grid's title and each visible
 * thumbnail's file, then renders the decor view to a PNG.
 */
package com.ixlerel.dev924543.app1019752;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.FileOutputStream;

/**
 * The README's start, not a test: opens the app from its launch intent as a launcher does, prints
 * what the grid shows and saves the screen to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

	@Test
	public void start() throws Exception {
		Photogallery_1605425014_0bbc7625b2 grid = Screens.launch();
		System.out.println("Screen: " + grid.getClass().getSimpleName() + ", title \"" + grid.getTitle() + "\"");
		String[] files = grid.adapter.photoFiles;
		for (int i = 0; i < grid.recyclerView.getChildCount(); i++) {
			// Waits for each decode so the printed list and the saved picture show decoded
			// thumbnails.
			Screens.awaitImage(Screens.thumbnail(grid.recyclerView, i));
			System.out.println("Thumbnail " + (i + 1) + " of " + files.length + ": " + files[i]);
		}
		View screen = grid.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		// FileOutputStream won't create the target folder, so it must already exist; PNG ignores
		// the quality of 100.
		try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Saved target/start-screen.png");
	}
}
