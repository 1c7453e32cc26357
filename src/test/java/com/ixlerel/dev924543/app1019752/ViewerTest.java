/*
 * Robolectric tests of the photo viewer, opened by tapping the second thumbnail of a launched
 * grid: paging and page texts, the captions toggle across a recreate, sharing a private copy and
 * what happens when the copy fails, and the wallpaper action from a page's context menu.
 */
package com.ixlerel.dev924543.app1019752;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ViewerTest {

	/**
	 * Kept so the viewer can be recreated later.
	 */
	private ActivityController<? extends android.app.Activity> controller;
	private Photogallery_1605425014_0bbc7625b2_Content viewer;

	@Before
	public void openTheSecondPhoto() throws Exception {
		controller = Screens.openViewer(Screens.launch(), 1);
		viewer = (Photogallery_1605425014_0bbc7625b2_Content) controller.get();
	}

	private View page(int position) {
		// Reads the view of the fragment the adapter holds for a position; only pages the pager
		// has built have one.
		return viewer.adapter.fragments.get(position).get().getView();
	}

	private String text(int position, int id) {
		return ((TextView) page(position).findViewById(id)).getText().toString();
	}

	private int captionVisibility(int position) {
		return page(position).findViewById(R.id.caption).getVisibility();
	}

	@Test
	public void pagesShowTheirPhotoTitleAndCaptionAndSwipeOn() throws Exception {
		// Tapping thumbnail 1 opens the viewer at that item.
		assertEquals(1, viewer.pager.getCurrentItem());
		assertEquals("Green", text(1, R.id.title));
		assertEquals("A plain green photo", text(1, R.id.caption));
		Screens.awaitImage((ImageView) page(1).findViewById(R.id.photo));

		viewer.pager.setCurrentItem(2);
		// Idling lets the pager finish the page change and build the new neighbour page.
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals(2, viewer.pager.getCurrentItem());
		assertEquals("Blue", text(2, R.id.title));
		// At item 2 the pager keeps one neighbour on each side by default, so page 3 already
		// exists to read.
		assertEquals("A plain yellow photo", text(3, R.id.caption));
		Screens.awaitImage((ImageView) page(2).findViewById(R.id.photo));
	}

	@Test
	public void captionsItemTogglesEveryLivePageAndSurvivesARecreate() {
		// Captions start visible, so one click hides them on the current page and on both
		// neighbours.
		shadowOf(viewer).clickMenuItem(R.id.captions);
		assertEquals(View.GONE, captionVisibility(0));
		assertEquals(View.GONE, captionVisibility(1));
		assertEquals(View.GONE, captionVisibility(2));

		// Recreating restores the fragments with their arguments, where showCaption stored false,
		// so the new views start hidden.
		viewer = (Photogallery_1605425014_0bbc7625b2_Content) controller.recreate().get();
		assertEquals(View.GONE, captionVisibility(1));
		assertEquals(View.GONE, captionVisibility(2));

		shadowOf(viewer).clickMenuItem(R.id.captions);
		assertEquals(View.VISIBLE, captionVisibility(1));
		assertEquals(View.VISIBLE, captionVisibility(2));
	}

	@Test
	public void shareSendsACopyThroughFileProviderWithAReadGrant() throws Exception {
		shadowOf(viewer).clickMenuItem(R.id.share);

		Intent send = shadowOf(viewer).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		// The receiver gets read access to the shared URI through this flag.
		assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
		Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
		assertEquals("com.ixlerel.dev924543.app1019752.provider", stream.getAuthority());
		// The copy holds the same bytes as photo_2.jpg, the photo at position 1.
		assertArrayEquals(Screens.asset("photo_2.jpg"), Screens.read(viewer.getContentResolver().openInputStream(stream)));
	}

	@Test
	public void shareStartsNothingWhenThePrivateCopyFails() throws Exception {
		File files = viewer.getFilesDir();
		// Replacing the files folder with a plain file makes any copy into it fail.
		assertTrue(files.delete() && files.createNewFile());

		shadowOf(viewer).clickMenuItem(R.id.share);

		assertNull(shadowOf(viewer).getNextStartedActivity());
	}

	@Test
	public void setAsWallpaperFromThePhotosContextMenuOffersTheSetAsChooser() {
		shadowOf(Screens.app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);

		page(1).findViewById(R.id.photo).performLongClick();
		// Item 0 of the photo's context menu is the wallpaper action.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);

		Intent attach = shadowOf(viewer).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_ATTACH_DATA, attach.getAction());
		assertEquals("image/*", attach.getType());
	}
}
