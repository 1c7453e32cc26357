/*
 * Robolectric tests of the photo grid: launch and thumbnail decoding, a tap that opens the viewer
 * at the tapped index, the wallpaper action from the context menu with and without a "set as" app
 * and with storage permission refused, and sharing through FileAssetProvider. Context-menu items
 * are picked by index in the dialog that Robolectric shows for a long press.
 */
package com.ixlerel.dev924543.app1019752;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class GridTest {

	/**
	 * Indexes of the wallpaper and share items in that dialog.
	 */
	private static final int WALLPAPER_ITEM = 0;
	private static final int SHARE_ITEM = 1;

	/** Long-presses the thumbnail and picks an item of the context menu that it opens. */
	private static void contextMenu(Photogallery_1605425014_0bbc7625b2 grid, int position, int item) {
		grid.recyclerView.getChildAt(position).performLongClick();
		AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
		shadowOf(menu).clickOnItem(item);
	}

	private static File pictures(String name) {
		return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
				"Free Fire Wallpaper Background/" + name);
	}

	@Test
	public void launcherShowsOneDecodedThumbnailPerPhoto() throws Exception {
		Photogallery_1605425014_0bbc7625b2 grid = Screens.launch();

		assertEquals("Photo Gallery", grid.getTitle().toString());
		assertEquals(4, grid.adapter.getItemCount());
		assertEquals(4, grid.recyclerView.getChildCount());
		// 320 px wide: 106 px would leave a remainder, so 4 columns of 80 px.
		assertEquals(4, ((GridLayoutManager) grid.recyclerView.getLayoutManager()).getSpanCount());
		// Decoding runs on ImageLoader's worker, so the test waits before reading the bitmap.
		Screens.awaitImage(Screens.thumbnail(grid.recyclerView, 0));
		Bitmap red = ((BitmapDrawable) Screens.thumbnail(grid.recyclerView, 0).getDrawable()).getBitmap();
		// The cached bitmap is decoded at full size, so its width is the asset's own 240 px.
		assertEquals(240, red.getWidth());
		assertTrue(Color.red(red.getPixel(5, 5)) > 150 && Color.green(red.getPixel(5, 5)) < 100);
	}

	@Test
	public void tapOpensTheViewerAtThatPhoto() throws Exception {
		Photogallery_1605425014_0bbc7625b2 grid = Screens.launch();

		grid.recyclerView.getChildAt(2).performClick();

		Intent started = shadowOf(grid).getNextStartedActivity();
		assertEquals(Photogallery_1605425014_0bbc7625b2_Content.class.getName(), started.getComponent().getClassName());
		// The viewer receives the tapped position as index_position; -1 would mean the extra is
		// missing.
		assertEquals(2, started.getIntExtra("index_position", -1));
	}

	@Test
	public void setAsWallpaperCopiesThePhotoAndOffersTheSetAsChooser() throws Exception {
		// Granted up front, so no permission request stands in the way.
		shadowOf(Screens.app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
		Photogallery_1605425014_0bbc7625b2 grid = Screens.launch();

		contextMenu(grid, 1, WALLPAPER_ITEM);
		// Run twice on position 1, photo_2.jpg: the first copy is wallpaper.jpg, and the second is
		// wallpaper1.jpg instead of overwriting it.
		contextMenu(grid, 1, WALLPAPER_ITEM);

		assertArrayEquals(Screens.asset("photo_2.jpg"), Screens.read(new java.io.FileInputStream(pictures("wallpaper.jpg"))));
		assertTrue(pictures("wallpaper1.jpg").exists());
		Intent chooser = shadowOf(grid).getNextStartedActivity();
		// The chooser wraps the real request: attach image data, with a write grant.
		Intent attach = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_ATTACH_DATA, attach.getAction());
		assertEquals("image/*", attach.getType());
		assertTrue((attach.getFlags() & Intent.FLAG_GRANT_WRITE_URI_PERMISSION) != 0);
		// The copy is also inserted through the content resolver, with its file path in the _data
		// column.
		assertEquals(pictures("wallpaper.jpg").getAbsolutePath(), shadowOf(grid.getContentResolver())
				.getInsertStatements().get(0).getContentValues().getAsString("_data"));
	}

	@Test
	public void withoutASetAsAppThePhotoGoesToWallpaperManagerAndTheToastShowsOnce() throws Exception {
		shadowOf(Screens.app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
		// With activity checking on, Robolectric resolves no app for the "set as" chooser, so the
		// action falls back to WallpaperManager.
		shadowOf(Screens.app()).checkActivities(true);
		Photogallery_1605425014_0bbc7625b2 grid = Screens.launch();

		contextMenu(grid, 0, WALLPAPER_ITEM);
		// Two wallpaper-changed broadcasts, yet the test expects just one toast.
		Screens.app().sendBroadcast(new Intent(Intent.ACTION_WALLPAPER_CHANGED));
		Screens.app().sendBroadcast(new Intent(Intent.ACTION_WALLPAPER_CHANGED));
		shadowOf(Looper.getMainLooper()).idle();

		assertNotNull(shadowOf(WallpaperManager.getInstance(grid)).getBitmap(WallpaperManager.FLAG_SYSTEM));
		assertEquals(1, ShadowToast.shownToastCount());
		assertEquals("Wallpaper set successfully", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void refusedStoragePermissionSetsNothing() throws Exception {
		// Asking for a rationale makes the wallpaper action show its explanation dialog before it
		// requests the permission.
		shadowOf(Screens.app().getPackageManager())
				.setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
		Photogallery_1605425014_0bbc7625b2 grid = Screens.launch();

		contextMenu(grid, 0, WALLPAPER_ITEM);
		android.support.v7.app.AlertDialog rationale = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
		rationale.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// The positive button requested storage with request code 2, and the test answers with
		// that same code.
		assertEquals(2, shadowOf(grid).getLastRequestedPermission().requestCode);
		shadowOf(grid).getNextStartedActivity(); // the system's permission screen
		// Delivers a refusal by hand, as the system screen would.
		grid.onRequestPermissionsResult(2, new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE },
				new int[] { PackageManager.PERMISSION_DENIED });

		assertNull(shadowOf(grid).getNextStartedActivity());
		assertTrue(!pictures("wallpaper.jpg").exists());
	}

	@Test
	public void shareSendsTheAssetThroughTheAppsProvider() throws Exception {
		Photogallery_1605425014_0bbc7625b2 grid = Screens.launch();

		contextMenu(grid, 2, SHARE_ITEM);

		Intent send = shadowOf(grid).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
		// The stream URI is the provider's authority followed by the asset path; position 2 holds
		// photo_3.jpg.
		assertEquals("content://com.ixlerel.dev924543.app1019752.provider.FileAssetProvider/"
				+ Screens.PHOTO_DIR + "photo_3.jpg", stream.toString());
		// Reading that URI back goes through FileAssetProvider.openAssetFile and must yield the
		// asset's bytes.
		assertArrayEquals(Screens.asset("photo_3.jpg"), Screens.read(grid.getContentResolver().openInputStream(stream)));
	}
}
