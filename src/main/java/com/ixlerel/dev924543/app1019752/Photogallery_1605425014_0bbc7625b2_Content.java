/*
 * Shows a swipeable gallery of photos bundled as app assets, one PhotoViewerFragment per page,
 * with actions to toggle captions, share the current photo and set it as wallpaper.
 * GalleryPagerAdapter builds each page from three parallel string arrays of files, titles and
 * captions, and keeps weak references to live pages so that a caption toggle can reach them. The
 * shared captionState flag is restored in onCreate and pushed to pages as they scroll or are
 * selected. A wallpaper request first passes the storage permission check. It then either streams
 * the asset to WallpaperManager, or copies it to public storage, registers it with the media store
 * and offers a set-as chooser. Sharing copies the asset into private files and exposes it through
 * a FileProvider URI.
 */
package com.ixlerel.dev924543.app1019752;

import android.Manifest;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.BaseColumns;
import android.provider.MediaStore;
import android.provider.MediaStore.Images;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class Photogallery_1605425014_0bbc7625b2_Content
	extends
	AndromoActivity  implements ViewPager.OnPageChangeListener
	 {

	int savedIndex = -1;
	GalleryPagerAdapter adapter;
	PhotoViewPager pager;
	protected static final String ACTIVITY_NAME = "Photo";
	/**
	 * When true, onCreate jumps the pager to the page given by the launching intent's
	 * "index_position" extra.
	 */
	private boolean applyIntentIndex = true;
	/**
	 * Gates the wallpaper menu entries and both wallpaper paths; it is fixed from the feature flag
	 * when the instance is created.
	 */
	private boolean wallpaperEnabled = !FeatureFlags.isWallpaperBlindEnabled();
	private boolean shareEnabled = true;
	private boolean captionsEnabled = true;
	/**
	 * Registered in onCreate and unregistered in onDestroy; it listens for
	 * ACTION_WALLPAPER_CHANGED.
	 */
	private final BroadcastReceiver wallpaperReceiver = new WallpaperSetReceiver();
	/**
	 * Set just before a direct WallpaperManager write so the next wallpaper-changed broadcast
	 * shows a success toast; cleared by that toast or by an IOException during the write.
	 */
	private boolean wallpaperPending = false;
	/**
	 * Set to 2 by requestStoragePermission and reused by the rationale dialog;
	 * onRequestPermissionsResult acts only on code 2.
	 */
	private int permissionRequestCode;
	/**
	 * Caption visibility applied to every page. Field initialisers run in declaration order, so
	 * this starts as captionsEnabled before onCreate may replace it from saved state.
	 */
	private boolean captionState = captionsEnabled;
	/**
	 * Null until onCreate loads it; the adapter is created after that, so every page built by
	 * getItem receives the loaded settings.
	 */
	private ViewerSettings viewerSettings = null;



	/**
	 * Static, so one helper is shared by every instance of this activity.
	 */
	private static AndromoActivity.PolicyHelper policyHelper = new AndromoActivity.PolicyHelper();

	@Override
	protected final boolean isPolicyEnabled() {
		return policyHelper.isEnabled(this, "none");
	}

	@Override
	protected final boolean isDetailActivity() {
		return true;
	}

	@Override
	protected final void setContentLayout() {
		setContentView(R.layout.photo_main);
	}

	@Override
	protected final String getActivityType() {
		return ACTIVITY_NAME;
	}

	@Override
	protected final String getActivityTitle() {
		return getString(R.string.Photogallery_1605425014_0bbc7625b2_activity_title);
	}

	@Override
	public final String[] getActivityClasses() {
		return getResources().getStringArray(R.array.activity_000_classes);
	}

	@Override
	protected final int getThemeStyle() {
		// Maps the two unpinned detail styles to their pinned counterparts; any other style from
		// the superclass is returned unchanged.
		int layoutStyle = super.getThemeStyle();

		if (layoutStyle == R.style.DetailOverrides_UnpinnedWithBackgroundImage) {
			layoutStyle = R.style.DetailOverrides_PinnedWithBackgroundImage;
		} else if (layoutStyle == R.style.DetailOverrides_UnpinnedNoImage) {
			layoutStyle = R.style.DetailOverrides_PinnedNoImage;
		}

		return layoutStyle;
	}

	@Override
	public final void reloadAds() {
		super.reloadAds();

		AdManager.loadAd(this,
				findViewById(R.id.contentAdLayout),
				AdSettings.Placement.CONTENT);
	}

	/**
	 * Creates pages from the gallery resource arrays; its fragments map lets the activity reach
	 * pages that are currently instantiated.
	 */
	public final class GalleryPagerAdapter extends FragmentStatePagerAdapter {

		/**
		 * Keyed by page position. Entries are cleared but never removed, so a present entry can
		 * still yield null from get().
		 */
		Map<Integer, WeakReference<Fragment>> fragments = new HashMap<Integer, WeakReference<Fragment>>();

		public GalleryPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public final int getCount() {
			String[] files = getResources()
					.getStringArray(R.array.Photogallery_1605425014_0bbc7625b2_photo_files);

			return files.length;
		}

		@Override
		public final Fragment getItem(int position) {
			Resources rsc = getResources();
			if (rsc == null) {
				return null;
			}

			String[] files = rsc
					.getStringArray(R.array.Photogallery_1605425014_0bbc7625b2_photo_files);
			String[] titles = rsc
					.getStringArray(R.array.Photogallery_1605425014_0bbc7625b2_photo_titles);
			String[] captions = rsc
					.getStringArray(R.array.Photogallery_1605425014_0bbc7625b2_photo_captions);

			String filePath = null, title = null, caption = null;

			// All three arrays are read at the same position, so the titles and captions arrays
			// must be at least as long as the files array.
			if (files != null && titles != null && captions != null) {

				// For files[position] = "a.jpg" this gives
				// "Photogallery_1605425014_0bbc7625b2/gallery_0/a.jpg". It is the same
				// assets-relative path that getPhotoPath builds.
				filePath = "Photogallery_1605425014_0bbc7625b2"
						+ "/"
						+ "gallery_"+ 0
						+ "/"
						+ files[position];

				title = titles[position];
				caption = captions[position];
			}

			if (filePath == null) {
				return null;
			}

			// Passing the current captionState makes a newly built page match the last toggle.
			return PhotoViewerFragment.newInstance(filePath, title, caption,
					captionState, viewerSettings);
		}

		@Override
		public final Object instantiateItem(ViewGroup container, int position) {
			// The superclass returns the fragment it already holds for this position, or calls
			// getItem to build one. This lets updateFragmentAt use it as a lookup.
			Object obj = super.instantiateItem(container, position);

			if (obj != null) {
				PhotoViewerFragment fragment = (PhotoViewerFragment) obj;
				// Any older reference for the same position is cleared before being replaced.
				WeakReference<Fragment> fragmentRef = fragments.get(position);
				if (fragmentRef != null) {
					fragmentRef.clear();
				}

				fragments.put(position, new WeakReference<Fragment>(fragment));
			}

			return obj;
		}

		@Override
		public final void destroyItem(ViewGroup container, int position, Object object) {
			super.destroyItem(container, position, object);

			// The entry stays in the map with its referent cleared, so the caption loop in
			// onOptionsItemSelected skips it.
			WeakReference<Fragment> fragmentRef = fragments.get(position);
			if (fragmentRef != null) {
				fragmentRef.clear();
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		initActivity();

		// Saved state takes precedence over the default; a bundle without the key yields true.
		captionState = savedInstanceState != null ? savedInstanceState
				.getBoolean("CaptionState", true) : captionsEnabled;

		viewerSettings = ViewerSettings.from(this);

		IntentFilter wallpaperFilter = new IntentFilter();
		wallpaperFilter.addAction(Intent.ACTION_WALLPAPER_CHANGED);
		registerReceiver(wallpaperReceiver, wallpaperFilter);

		adapter = new GalleryPagerAdapter(getSupportFragmentManager());
		pager = findViewById(R.id.pager);

		// Converts 16dp to pixels for the gap between pages; at a display density of 2.0 this
		// gives 32 px.
		int pixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16.0f, getResources().getDisplayMetrics());

		pager.setPageMargin(pixels);
		pager.setAdapter(adapter);
		pager.setOnPageChangeListener(this);

		if (applyIntentIndex) {
			Intent intent = getIntent();
			// -1 means the intent carried no index, and the pager then stays on its first page.
			int index = -1;
			Bundle extras = intent.getExtras();
			if (extras != null) {
				index = extras.getInt("index_position", -1);
			}

			if (index != -1) {
				pager.setCurrentItem(index, false);
			}
		}

		AdManager.loadAd(this,
				findViewById(R.id.contentAdLayout),
				AdSettings.Placement.CONTENT);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		if (outState != null) {
			// Read back under the same key in onCreate and onRestoreInstanceState.
			outState.putBoolean("CaptionState", captionState);
		}
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		if (savedInstanceState != null) {
			// Restores the caption flag before the superclass restores the rest; a missing key
			// gives true.
			captionState = savedInstanceState.getBoolean("CaptionState", true);
		}

		super.onRestoreInstanceState(savedInstanceState);
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		// Pairs with the registration in onCreate, so the receiver does not outlive the activity.
		unregisterReceiver(wallpaperReceiver);
	}

	@Override
	public final void onPageScrollStateChanged(int state) {
		// nothing to do
	}

	@Override
	public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		// During a drag, both the left page and the page entering from the right get the current
		// caption state without animation. For example, position 3 with offset 0.4 updates pages 3
		// and 4.
		this.updateFragmentAt(position, captionState, false);
		this.updateFragmentAt(position + 1, captionState, false);
	}

	@Override
	public final void onPageSelected(int position) {
		// Resets the pager's activeView before the newly selected page is updated.
		this.pager.activeView = null;
		this.updateFragmentAt(position, captionState, false);
	}

	private void updateFragmentAt(int index, boolean captionState, boolean animate) {
		// Out-of-range indexes are ignored; position + 1 past the last page is one such case.
		// In-range pages are fetched through instantiateItem, which builds and records a page that
		// does not exist yet.
		if (index >= 0 && index < adapter.getCount()) {
			PhotoViewerFragment fr = (PhotoViewerFragment) adapter.instantiateItem(
					pager, index);

			if (fr != null) {
				fr.showCaption(captionState, animate);
			}
		}
	}

	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		getMenuInflater().inflate(R.menu.photo_viewer_options_menu, menu);

		if (menu != null) {
			// Items for disabled features are removed from the inflated menu resource.
			if (!captionsEnabled) {
				menu.removeItem(R.id.captions);
			}

			if (!wallpaperEnabled) {
				menu.removeItem(R.id.set_as_wallpaper);
			}
		}

		if (shareEnabled) {
			// The share item is added in code rather than in the menu resource. It is always shown
			// in the action bar with the share icon.
			MenuItem item = menu.add(Menu.NONE, R.id.share, Menu.NONE,
					R.string.options_menu_share);
			if (item != null) {
				item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
				if (item != null) {
					item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
					item.setIcon(R.drawable.ic_share_black_24dp);
				}
			}
		}

		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.captions:
			// Flips the shared flag. The current page animates the change and other live pages
			// switch immediately.
			captionState = !captionState;

			int currentItem = pager.getCurrentItem();

			updateFragmentAt(currentItem, captionState, true);

			// only fragments that are already alive are updated
			for (int i = 0; i < adapter.getCount(); i++) {
				Fragment fragment = null;
				// Only positions holding a live weak reference are updated. Pages created later
				// pick up captionState through getItem.
				WeakReference<Fragment> fragmentRef = adapter.fragments.get(i);
				if (fragmentRef != null) {
					fragment = fragmentRef.get();
				}
				PhotoViewerFragment photoFragment = (PhotoViewerFragment) fragment;
				if (i != currentItem && photoFragment != null) {
					photoFragment.showCaption(captionState, false);
				}
			}

			return true;
		case R.id.set_as_wallpaper:
			// Setting a wallpaper always goes through the storage permission check first.
			requestStoragePermission();
			return true;
		case R.id.share:
			// A null chooser means the asset copy failed or sharing is disabled, and then nothing
			// is started.
			Intent shareChooser = createShareChooser(pager.getCurrentItem());
			if (shareChooser != null) {
				startActivity(shareChooser);
			}
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenu.ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);

		menu.setHeaderTitle(R.string.photo_context_menu_title);

		// Entries are told apart by group id: 1 for wallpaper and 3 for share. Every item id is 0,
		// so onContextItemSelected switches on getGroupId.
		if (wallpaperEnabled) {
			menu
					.add(1, 0, 0,
							R.string.photo_context_menu_wallpaper);
		}

		if (shareEnabled) {
			menu.add(3, 0, 0,
					R.string.photo_context_menu_share);
		}
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		int currentItem = pager.getCurrentItem();

		// Guards against an empty pager before acting on the current position.
		if (currentItem == -1) {
			return super.onContextItemSelected(item);
		}

		switch (item.getGroupId()) {
		case 1:
			if (wallpaperEnabled) {
				requestStoragePermission();
			}

			return true;
		case 2:
			return true;
		case 3:
			Intent shareChooser = createShareChooser(currentItem);
			if (shareChooser != null) {
				startActivity(shareChooser);
			}

			return true;
		default:
			return super.onContextItemSelected(item);
		}
	}

	private void requestStoragePermission() {
		// This code must match the case handled in onRequestPermissionsResult.
		permissionRequestCode = 2;

		// If the permission is already granted, the wallpaper is applied at once. Otherwise the
		// user sees a rationale dialog first when the system asks for one, or the permission is
		// requested directly.
		if (ContextCompat.checkSelfPermission(this,
				Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
			applyWallpaper(pager.getCurrentItem());
		} else {
			if (android.support.v4.app.ActivityCompat
					.shouldShowRequestPermissionRationale(this,
							Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
				showConfirmDialog(
						getString(R.string.file_save_permission_request),
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								// Both dialog buttons share this listener; only the positive
								// button requests the permission, and cancel does nothing.
								if (which == DialogInterface.BUTTON_POSITIVE) {
									ActivityCompat
											.requestPermissions(
													Photogallery_1605425014_0bbc7625b2_Content.this,
													new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE },
													permissionRequestCode);
								}
							}
						});
			} else {
				android.support.v4.app.ActivityCompat
						.requestPermissions(
								this,
								new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE },
								2);

			}
		}
	}

	@Override
	public void onRequestPermissionsResult(final int requestCode,
			final String[] permissions, final int[] grantResults) {
		switch (requestCode) {
		case 2: {
			// Only one permission was requested, so only the first result is checked; a denial
			// leaves the wallpaper unchanged.
			if (grantResults.length > 0
					&& grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				applyWallpaper(pager.getCurrentItem());
			}

			break;
		}

		default: {
			super.onRequestPermissionsResult(requestCode, permissions,
					grantResults);
		}
		}

	}

	private void showConfirmDialog(String message,
			DialogInterface.OnClickListener clickListener) {

		new android.support.v7.app.AlertDialog.Builder(this).setMessage(message)
				.setPositiveButton(android.R.string.ok, clickListener)
				.setNegativeButton(android.R.string.cancel, clickListener).create().show();
	}

	private void applyWallpaper(int currentIndex) {
		if (!wallpaperEnabled) {
			return;
		}

		// The direct WallpaperManager path is taken only below Gingerbread when no chooser is
		// wanted; every other case goes through the set-as chooser.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD
				&& !WallpaperSupport.useChooser()) {
			String filename = getPhotoPath(currentIndex);
			if (filename != "") {
				try {
					// Set before the write so the wallpaper-changed broadcast it triggers finds
					// the flag raised.
					wallpaperPending = true;

					InputStream stream = getResources().getAssets()
							.open(filename);

					WallpaperManager wallpaperManager = WallpaperManager
							.getInstance(this);
					wallpaperManager.setStream(stream);
					stream.close();
				} catch (IOException e) {
					wallpaperPending = false;

					Toast.makeText(this, R.string.failed_to_set_wallpaper,
							Toast.LENGTH_LONG).show();
				}
			}
		} else {
			showSetAsChooser(currentIndex);
		}
	}

	private void showSetAsChooser(int currentIndex) {
		if (!wallpaperEnabled) {
			return;
		}

		String filename = getPhotoPath(currentIndex);
		if (filename != "") {
			Uri imageUri = copyAssetToPictures(currentIndex, wallpaperEnabled);
			Uri scanUri = findOrInsertMediaUri(this, new File(imageUri
					.getPath()));

			if (scanUri != null) {
				Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
				intent.setDataAndType(scanUri, "image/*");
				// The MIME type is sent both as the intent type and as a "mimeType" extra.
				intent.putExtra("mimeType", "image/*");
				intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
						| Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

				Intent chooser = Intent.createChooser(intent,
						getString(R.string.set_as_chooser_title));
				chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

				try {
					startActivity(chooser);
				} catch (ActivityNotFoundException ev) {
					// If no activity accepts the chooser, the fallbacks run in order: the
					// alternative setter if there is one, otherwise a direct stream to
					// WallpaperManager as in applyWallpaper.
					if (WallpaperSupport.hasAlternativeSetter()) {
						WallpaperSupport.launchAlternativeSetter(this);
						return;
					}

					// no chooser available: set the wallpaper directly
					try {
						if (filename != "") {
							try {
								wallpaperPending = true;

								InputStream stream = getResources().getAssets()
										.open(filename);

								WallpaperManager.getInstance(this).setStream(stream);
								stream.close();
							} catch (IOException e) {
								wallpaperPending = false;

								Toast.makeText(this, R.string.failed_to_set_wallpaper,
										Toast.LENGTH_LONG).show();
							}
						}
					} catch (NullPointerException ne) {
						// ignore
					}
				}
			}
		}
	}

	private Intent createShareChooser(int currentIndex) {
		// Returns null when sharing is disabled or the share intent could not be built.
		if (shareEnabled) {
			Intent intent = createShareIntent(currentIndex);
			if (intent != null) {
				return Intent.createChooser(intent,
						getString(R.string.share_using));
			}
		}

		return null;
	}

	private Intent createShareIntent(int currentIndex) {
		if (shareEnabled) {
			Intent shareIntent = new Intent(Intent.ACTION_SEND);
			shareIntent.setType("image/*");

			String fullPath = getPhotoPath(currentIndex);

			if (fullPath != "") {
				// Keeps the extension including the dot, so "a.jpg" gives ".jpg".
				String fileExt = fullPath.substring(fullPath.lastIndexOf("."));
				// The copy is named after the current time in milliseconds plus that extension and
				// placed in the app's private files directory.
				String filename = System.currentTimeMillis() + fileExt;

				File file = new File(getFilesDir(), filename);

				// try-with-resources closes both streams whether or not the copy succeeds.
				try (InputStream is = getAssets().open(fullPath);
						FileOutputStream fos = new FileOutputStream(file)) {
					byte[] buffer = new byte[1024];
					int read;

					// Copies in 1 KB chunks until read returns 0 or -1.
					while ((read = is.read(buffer, 0, buffer.length)) > 0) {
						fos.write(buffer, 0, read);
					}

					// The FileProvider authority is the package name followed by ".provider"; read
					// access is granted to the receiving app through the intent flag.
					Uri imageUri = FileProvider.getUriForFile(
							getApplicationContext(), getPackageName()
									+ ".provider", file);
					shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
					shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);

					return shareIntent;

				} catch (Exception e) {
					return null;
				}
			}
		}

		return null;
	}

	/**
	 * An inner class, so it reads and clears the activity's wallpaperPending flag.
	 */
	final class WallpaperSetReceiver extends BroadcastReceiver {

		@Override
		public final void onReceive(final Context context, final Intent intent) {
			// A wallpaper change with no pending request, such as one made by another app, shows
			// nothing.
			if (wallpaperPending) {
				Toast.makeText(context,
						R.string.wallpaper_set_successfully,
						Toast.LENGTH_LONG).show();
				wallpaperPending = false;
			}
		}

	}

	/**
	 * Returns "" for an out-of-range index or a blank array entry; callers test for "" before
	 * opening the asset.
	 */
	private String getPhotoPath(int currentIndex) {
		String path = "";

		Resources rsc = getResources();
		String[] paths = rsc
				.getStringArray(R.array.Photogallery_1605425014_0bbc7625b2_photo_files);

		if (currentIndex >= 0 && currentIndex < paths.length) {
			if (!"".equals(paths[currentIndex])) {

				int folder = 0;
				path = "Photogallery_1605425014_0bbc7625b2"
						+ "/"
						+ "gallery_"+folder
						+ "/"
						+ paths[currentIndex];
			}
		}

		return path;
	}

	private static String buildUniqueFilePath(String directoryName,
			String fileName, String extension) {
		int index = 0;
		String nameSection = fileName + extension;

		File file = new File(directoryName, nameSection);

		while (file.exists()) {
			index++;
			nameSection = fileName + index + extension;

			file = new File(directoryName, nameSection);
		}

		return "file://" + directoryName + File.separator + nameSection;
	}

	/**
	 * Streams the asset through an 8 KB buffer into the file. IOExceptions from the copy or from
	 * closing are printed and rethrown to the caller.
	 */
	private static void copyAsset(AssetFileDescriptor fd, File file)
			throws IOException {
		InputStream is = null;
		OutputStream os = null;

		try {
			is = new BufferedInputStream(fd.createInputStream());
			os = new BufferedOutputStream(new FileOutputStream(file));

			byte[] buffer = new byte[8192];
			int bytesRead;

			while ((bytesRead = is.read(buffer)) != -1) {
				os.write(buffer, 0, bytesRead);
			}
		} catch (IOException ioe) {
			ioe.printStackTrace();
			throw ioe;
		} finally {
			try {
				if (is != null) {
					is.close();
				}

				if (os != null) {
					os.close();
				}
			} catch (IOException ioe) {
				ioe.printStackTrace();
				throw ioe;
			}
		}
	}

	/**
	 * Looks up the image by its absolute path in the DATA column. A match returns
	 * EXTERNAL_CONTENT_URI with the row id appended, so id 42 gives ".../42". Without a match, a
	 * row is inserted only if the file exists; otherwise null is returned.
	 */
	private static Uri findOrInsertMediaUri(Context context, File imageFile) {
		String imageFilePath = imageFile.getAbsolutePath();

		ContentResolver cr = context.getContentResolver();
		Cursor cursor = cr.query(Images.Media.EXTERNAL_CONTENT_URI,
				new String[] { BaseColumns._ID }, MediaStore.MediaColumns.DATA
						+ "=? ", new String[] { imageFilePath }, null);

		if (cursor != null && cursor.moveToFirst()) {
			int idCol = cursor.getColumnIndex(BaseColumns._ID);
			int imageId = cursor.getInt(idCol);
			// The cursor is closed on both branches before returning.
			cursor.close();
			return Uri.withAppendedPath(Images.Media.EXTERNAL_CONTENT_URI,
					String.valueOf(imageId));
		} else {
			if (cursor != null) {
				cursor.close();
			}
			if (imageFile.exists()) {
				ContentValues newValues = new ContentValues();
				newValues.put(MediaStore.MediaColumns.DATA, imageFilePath);
				return cr.insert(Images.Media.EXTERNAL_CONTENT_URI, newValues);
			}

			return null;
		}
	}

	/**
	 * Copies the photo under the public Pictures folder in a fixed subfolder. In wallpaper mode
	 * the name becomes "wallpaper" with the original extension, such as wallpaper.png. The URI is
	 * returned even if the copy fails; the IOException is logged and the partial file deleted.
	 */
	private Uri copyAssetToPictures(int currentIndex, boolean isWallpaper) {
		String fullPath = getPhotoPath(currentIndex);
		Uri fullPathUri = null;
		File imageFile = null;

		if (fullPath != "") {
			fullPathUri = Uri.parse(fullPath);
		}

		if (fullPathUri != null) {
			String fileName = fullPathUri.getLastPathSegment();
			String fileExt = fileName.substring(fileName.lastIndexOf("."));

			// Outside wallpaper mode the original asset name and extension are kept.
			if (!isWallpaper) {
				if (fileName == null || "".equals(fileName)) {
					fileExt = ".jpg";
					fileName = "image";
				}
			} else {
				if (fileName != null && !"".equals(fileName)) {
					fileExt = fileName.substring(fileName.lastIndexOf("."));
					fileName = "wallpaper";
				} else {
					fileExt = ".jpg";
					fileName = "wallpaper";
				}
			}

			File directoryName = null;

			// Froyo and later use the public Pictures directory API; older versions build the same
			// location from the external storage root.
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.FROYO) {
				directoryName = new File(Environment
						.getExternalStoragePublicDirectory(
								Environment.DIRECTORY_PICTURES).toString()
						+ File.separator + "Free Fire Wallpaper Background");
			} else {
				directoryName = new File(Environment
						.getExternalStorageDirectory()
						+ File.separator
						+ "Pictures"
						+ File.separator + "Free Fire Wallpaper Background");
			}

			// mkdirs creates any missing parent directories as well.
			if (!directoryName.exists()) {
				directoryName.mkdirs();
			}

			String newFileName = directoryName.getAbsolutePath();
			if (newFileName != null) {
				newFileName = buildUniqueFilePath(newFileName, fileName,
						fileExt);
			}

			Uri fileUri = null;

			if (newFileName != null) {
				fileUri = Uri.parse(newFileName);

				if (fileUri != null) {
					imageFile = new File(fileUri.getPath());
				}
			}

			if (imageFile != null) {
				try {
					AssetFileDescriptor fd = getResources().getAssets()
							.openFd(fullPath);
					copyAsset(fd, imageFile);
					// Asks the media scanner to index the new file once the copy has finished.
					sendBroadcast(new Intent(
							Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, fileUri));
				} catch (IOException e) {
					e.printStackTrace();
					imageFile.delete();
				}
			}

			return fileUri;
		}

		return null;
	}

}
