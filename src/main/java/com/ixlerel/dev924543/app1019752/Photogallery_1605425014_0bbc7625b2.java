/*
 * Shows a grid of photos bundled as app assets, opens a detail screen when one is tapped, and
 * offers a long-press menu to set a photo as wallpaper or share it. The adapter builds square
 * thumbnails from one string-array resource, and each view holder reports taps and menu picks by
 * adapter position. A wallpaper request first passes a storage-permission check, remembering the
 * position in pendingPosition across the asynchronous prompt. It then either copies the asset into
 * the public Pictures folder and opens a "set as" chooser, or writes it straight through
 * WallpaperManager. The receiver registered in onCreate and unregistered in onDestroy shows a
 * success toast only while wallpaperPending is set.
 */
package com.ixlerel.dev924543.app1019752;

import android.Manifest;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ContextMenu;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Photogallery_1605425014_0bbc7625b2 extends AndromoActivity implements IntCallback {
	/**
	 * Static so the static nested view holder can read it when deciding which context-menu entries
	 * to offer.
	 */
	private static boolean wallpaperEnabled = !FeatureFlags.isWallpaperBlindEnabled();
	private static boolean shareEnabled = true;
	private static final int WP_WRITE_EXTERNAL_STORAGE = 2;
	private static AndromoActivity.PolicyHelper helper = new AndromoActivity.PolicyHelper();
	/**
	 * -1 marks "not loaded yet"; onCreate fills it from PositionStore only in that case.
	 */
	int savedIndex = -1;
	private int lastPosition = -1;
	/**
	 * Set true just before WallpaperManager.setStream and back to false on failure or after the
	 * toast, so wallpaper changes started elsewhere produce no toast here.
	 */
	private boolean wallpaperPending = false;
	/**
	 * Read inside the rationale dialog's click listener, which runs later, so the code is kept in
	 * a field rather than a local.
	 */
	int permissionRequestCode;
	/**
	 * Adapter position held between requesting the storage permission and
	 * onRequestPermissionsResult, where it is applied.
	 */
	private int pendingPosition;
	private final BroadcastReceiver wallpaperReceiver = new WallpaperReceiver();
	private int itemWidth = 0;
	private int spanCount = 0;
	/**
	 * 1 selects a GridLayoutManager plus spacing decoration in onCreate; 0 or any other value
	 * gives a plain vertical list.
	 */
	private int layoutMode = 1;
	protected RecyclerView recyclerView;
	PhotoAdapter adapter;
	protected RecyclerView.LayoutManager layoutManager;

	/**
	 * Listens for ACTION_WALLPAPER_CHANGED and turns the pending flag into a single success toast.
	 */
	final class WallpaperReceiver extends BroadcastReceiver {
		private WallpaperReceiver() {
		}

		@Override
		public final void onReceive(Context context, Intent intent) {
			if (Photogallery_1605425014_0bbc7625b2.this.wallpaperPending) {
				Toast.makeText(context, R.string.wallpaper_set_successfully, Toast.LENGTH_LONG).show();
				Photogallery_1605425014_0bbc7625b2.this.wallpaperPending = false;
			}
		}
	}

	public static final class PhotoAdapter extends RecyclerView.Adapter {
		private final LayoutInflater inflater;
		String[] photoFiles;
		Resources resources;
		/**
		 * The index array drives both the item count and the thumbnail filenames, so its length
		 * sets how many cells the grid shows.
		 */
		int indexArrayId = R.array.Photogallery_1605425014_0bbc7625b2_photo_index_files;
		private ImageLoader imageLoader = null;
		private int itemSize;
		private IntCallback clickListener;

		/**
		 * itemSize is the square side in pixels for every thumbnail; clickListener is handed
		 * unchanged to each holder.
		 */
		public PhotoAdapter(Context context, int itemSize, IntCallback clickListener) {
			super();
			inflater = LayoutInflater.from(context);
			imageLoader = ImageLoader.getInstance(context);
			resources = context.getResources();
			photoFiles = resources.getStringArray(indexArrayId);
			this.itemSize = itemSize;
			this.clickListener = clickListener;
		}

		@Override
		public final int getItemCount() {
			return photoFiles.length;
		}

		@Override
		public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
			PhotoViewHolder photoViewHolder = (PhotoViewHolder)viewHolder;
			if(photoViewHolder != null) {
				if(photoViewHolder.thumbnail != null) {
					String filenameWithPath = "Photogallery_1605425014_0bbc7625b2/gallery_0/" + photoFiles[position];
					ThumbnailTask imageTask = new ThumbnailTask(photoViewHolder.thumbnail, filenameWithPath);
					// The tag is set to the path before loading, and cleared only when the loader
					// returns a drawable immediately; on a null return the tag stays and imageTask
					// has been handed to the loader.
					photoViewHolder.thumbnail.setTag(filenameWithPath);
					BitmapDrawable imageDrawable = imageLoader.loadDrawable(filenameWithPath, imageTask);
					if(imageDrawable != null) {
						photoViewHolder.thumbnail.setImageDrawable(imageDrawable);
						photoViewHolder.thumbnail.setTag(null);
					}
				}
			}
		}

		@Override
		public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
			View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.index_grid_entry, viewGroup, false);
			return new PhotoViewHolder(itemView, itemSize, clickListener);
		}

		public static final class PhotoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnCreateContextMenuListener {
			ImageView thumbnail = null;
			private IntCallback listener;

			public PhotoViewHolder(View itemView, int itemSize, IntCallback listener) {
				super(itemView);
				this.listener = listener;
				itemView.setOnClickListener(this);
				// Long-press menus are attached only when at least one entry would be added.
				if(wallpaperEnabled || shareEnabled) {
					itemView.setOnCreateContextMenuListener(this);
				}
				thumbnail = itemView.findViewById(R.id.thumbnail);
				if(thumbnail != null) {
					// Width and height are both itemSize, giving square tiles whatever the image's
					// aspect ratio.
					LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(itemSize, itemSize);
					thumbnail.setLayoutParams(params);
				}
			}

			@Override
			public final void onClick(View view) {
				if(listener != null) {
					// getAdapterPosition can be RecyclerView.NO_POSITION (-1) if the item was
					// removed before the tap; the value is passed on as-is.
					int position = getAdapterPosition();
					listener.onPhotoClicked(position);
				}
			}

			@Override
			public final void onCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo menuInfo) {
				int position = getAdapterPosition();
				menu.setHeaderTitle(R.string.photo_context_menu_title);
				if(wallpaperEnabled) {
					// The adapter position is stored as the menu item id and the group id chooses
					// the action; onContextItemSelected decodes both.
					menu.add(1, position, 0, R.string.photo_context_menu_wallpaper);
				}
				if(shareEnabled) {
					menu.add(3, position, 0, R.string.photo_context_menu_share);
				}
			}
		}

	}

	private Uri copyAssetToPictures(int index, boolean wallpaper) {
		String photoPath = getPhotoPath(index);
		Uri result = null;

		if(photoPath != "") {
			Uri assetUri = Uri.parse(photoPath);
			if(assetUri != null) {
				String name = assetUri.getLastPathSegment();
				// The extension keeps its dot: "sunset.png" gives ".png".
				String extension = name.substring(name.lastIndexOf("."));
				// For wallpapers the base name is replaced but the extension kept, so "sunset.png"
				// becomes "wallpaper.png", or "wallpaper1.png" if that already exists.
				if(wallpaper) {
					if(name == null || "".equals(name)) {
						name = "wallpaper";
						extension = ".jpg";
					}
					else {
						extension = name.substring(name.lastIndexOf("."));
						name = "wallpaper";
					}
				}
				else {
					if(name == null || "".equals(name)) {
						name = "image";
						extension = ".jpg";
					}
				}
				File directory;
				// From FROYO on, the platform's public Pictures directory is used; older builds
				// assemble the same path from the storage root.
				if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
					directory = new File(
							Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
							File.separator + "Free Fire Wallpaper Background"
					);
				}
				else {
					directory = new File(Environment.getExternalStorageDirectory() +
							File.separator + "Pictures" +
							File.separator + "Free Fire Wallpaper Background"
					);
				}
				// The folder chain must exist before buildUniqueFilePath probes it and
				// FileOutputStream creates the file.
				if(!directory.exists()) {
					directory.mkdirs();
				}
				String dest = directory.getAbsolutePath();
				if(dest != null) {
					dest = buildUniqueFilePath(dest, name, extension);
				}
				if(dest != null) {
					result = Uri.parse(dest);
				}
				File destFile = null;
				if(result != null) {
					destFile = new File(result.getPath());
				}
				if(destFile != null) {
					try {
						AssetFileDescriptor assetDescriptor = getResources().getAssets().openFd(photoPath);
						copyAsset(assetDescriptor, destFile);
						sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, result));
					}
					catch(IOException ex) {
						ex.printStackTrace();
						// A failed copy removes the partly written file so no truncated image is
						// left in the folder.
						destFile.delete();
					}
				}
			}
		}
		return result;
	}

	/**
	 * Looks up the MediaStore row whose DATA column equals the file's absolute path and returns
	 * its content Uri, or inserts a new row when there is no match but the file exists. Returns
	 * null when the query finds nothing and the file is absent.
	 */
	private static Uri findOrInsertMediaUri(Context context, File file) {
		String filePath = file.getAbsolutePath();
		Uri uri = null;
		Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
				new String[] { MediaStore.Images.Media._ID }, MediaStore.Images.Media.DATA + "=? ",
				new String[] { filePath }, null);
		if(cursor != null && cursor.moveToFirst()) {
			int id = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media._ID));
			// For row id 42 this yields EXTERNAL_CONTENT_URI with "/42" appended.
			uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, String.valueOf(id));
		}
		else {
			if(file.exists()) {
				ContentValues values = new ContentValues();
				values.put(MediaStore.Images.Media.DATA, filePath);
				uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
			}
		}
		if(cursor != null) {
			cursor.close();
		}
		return uri;
	}

	private static String buildUniqueFilePath(String directory, String name, String extension) {
		int index = 0;
		String fullName = name + extension;
		File file = new File(directory, fullName);
		while(file.exists()) {
			index++;
			fullName = name + index + extension;
			file = new File(directory, fullName);
		}
		return "file://" + directory + File.separator + fullName;
	}

	/**
	 * Copies in 8192-byte chunks until read returns -1; both streams are closed in finally, and
	 * IOExceptions are logged then rethrown so the caller can delete the destination.
	 */
	private static void copyAsset(AssetFileDescriptor source, File destFile) throws IOException {
		InputStream in = null;
		OutputStream out = null;
		try {
			in = new BufferedInputStream(source.createInputStream());
			out = new BufferedOutputStream(new FileOutputStream(destFile));
			byte[] chunk = new byte[8192];
			int length;
			while((length = in.read(chunk)) != -1) {
				out.write(chunk, 0, length);
			}
		}
		catch(IOException e) {
			e.printStackTrace();
			throw e;
		}
		finally {
			try {
				if(in != null) {
					in.close();
				}
				if(out != null) {
					out.close();
				}
			}
			catch(IOException e) {
				e.printStackTrace();
				throw e;
			}
		}
	}

	/**
	 * Reads the photo_files array, not the adapter's photo_index_files, so the same position
	 * selects the matching entry in each. An empty entry yields "", which callers check before
	 * using the path.
	 */
	private String getPhotoPath(int index) {
		String result = "";
		String[] filenames = getResources().getStringArray(R.array.Photogallery_1605425014_0bbc7625b2_photo_files);
		if(!"".equals(filenames[index])) {
			result = "Photogallery_1605425014_0bbc7625b2/gallery_0/" + filenames[index];
		}
		return result;
	}

	private void applyWallpaper(int index) {
		if(wallpaperEnabled) {
			// On GINGERBREAD and later, or when WallpaperSupport asks for it, the chooser path is
			// taken; otherwise the asset stream goes straight to WallpaperManager.
			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD || WallpaperSupport.useChooser()) {
				showSetAsChooser(index);
			}
			else {
				String photoPath = getPhotoPath(index);
				if(photoPath != "") {
					try {
						wallpaperPending = true;
						InputStream photoStream = getResources().getAssets().open(photoPath);
						WallpaperManager manager = WallpaperManager.getInstance(this);
						manager.setStream(photoStream);
						photoStream.close();
					}
					catch(IOException ex) {
						wallpaperPending = false;
						Toast.makeText(this, R.string.failed_to_set_wallpaper, Toast.LENGTH_LONG).show();
					}
				}
			}
		}
	}

	/**
	 * Copies the asset out, gets a MediaStore content Uri for the copy and offers it through an
	 * ACTION_ATTACH_DATA chooser with read and write grants. When no activity can take the intent,
	 * it uses WallpaperSupport's alternative setter if there is one, else sets the wallpaper
	 * directly from the asset stream.
	 */
	private void showSetAsChooser(int index) {
		if(wallpaperEnabled) {
			String photoPath = getPhotoPath(index);
			if(photoPath != "") {
				Uri wallpaperUri = copyAssetToPictures(index, wallpaperEnabled);
				File wallpaperFile = new File(wallpaperUri.getPath());
				Uri wallpaperImageUri = findOrInsertMediaUri(this, wallpaperFile);
				// Without a MediaStore Uri no chooser is shown and nothing else happens.
				if(wallpaperImageUri != null) {
					Intent chooser = new Intent(Intent.ACTION_ATTACH_DATA);
					chooser.setDataAndType(wallpaperImageUri, "image/*");
					// The "mimeType" extra repeats the intent type for receivers that read it from
					// the extras.
					chooser.putExtra("mimeType", "image/*");
					chooser.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
					chooser.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
					Intent intent = Intent.createChooser(chooser, getString(R.string.set_as_chooser_title));
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

					try {
						startActivity(intent);
					}
					catch(ActivityNotFoundException ex) {
						if(WallpaperSupport.hasAlternativeSetter()) {
							WallpaperSupport.launchAlternativeSetter(this);
						}
						else {
							try {
								// No app handles "set as", so set the wallpaper directly
								if(photoPath != "") {
									try {
										wallpaperPending = true;
										InputStream photoStream = getResources().getAssets().open(photoPath);
										WallpaperManager manager = WallpaperManager.getInstance(this);
										manager.setStream(photoStream);
										photoStream.close();
									}
									catch(IOException ioEx) {
										wallpaperPending = false;
										Toast.makeText(this, R.string.failed_to_set_wallpaper, Toast.LENGTH_LONG).show();
									}
								}
							}
							catch(NullPointerException npe) {
							}
						}
					}
				}
			}
		}
	}

	@Override
	public final void onPhotoClicked(int position) {
		try {
			Class<?> cls = Class.forName("com.ixlerel.dev924543.app1019752.Photogallery_1605425014_0bbc7625b2_Content");
			Intent intent = new Intent(this, cls);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.putExtra("index_position", position);
			Navigator.startActivity(this, intent);
		}
		catch(ClassNotFoundException ex) {
		}
	}

	@Override
	protected final boolean hasNavigationDrawer() {
		return false;
	}

	@Override
	public final String[] getActivityClasses() {
		// The list of activity classes comes from a shared string-array resource rather than being
		// fixed in code.
		return getResources().getStringArray(R.array.activity_000_classes);
	}

	@Override
	protected final String getActivityType() {
		return "Photo Index";
	}

	@Override
	protected final String getActivityTitle() {
		return getString(R.string.Photogallery_1605425014_0bbc7625b2_activity_title);
	}

	@Override
	protected final boolean isPolicyEnabled() {
		// Policy enablement is asked of the shared static helper with the key "none".
		return helper.isEnabled(this, "none");
	}

	@Override
	protected final void setContentLayout() {
		setContentView(R.layout.photo_index_main);
	}

	@Override
	public final void initAdLayout() {
		// onCreate also calls AdManager.loadAd on the same layout, so an ad load can be requested
		// from both places.
		super.initAdLayout();
		LinearLayout adLayout = findViewById(R.id.contentAdLayout);
		AdManager.loadAd(this, adLayout);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		boolean result;
		int position = item.getItemId();
		// NO_POSITION means the item was no longer bound, so the call goes to the superclass.
		if(position == RecyclerView.NO_POSITION) {
			result = super.onContextItemSelected(item);
		}
		else {
			result = true;
			switch(item.getGroupId()) {
			case 1: {
				if(wallpaperEnabled) {
					// Request code and position are stored before the permission check so the
					// dialog listener and onRequestPermissionsResult can finish the job later.
					permissionRequestCode = WP_WRITE_EXTERNAL_STORAGE;
					pendingPosition = position;
					int permissionCheck = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
					if(permissionCheck != PackageManager.PERMISSION_GRANTED) {
						boolean showRationale = ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
						// When Android advises explaining the request, a dialog is shown first;
						// the permission is requested only if the user presses OK.
						if(showRationale) {
							String message = getString(R.string.file_save_permission_request);
							DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
								@Override
								public final void onClick(DialogInterface dialog, int which) {
									if(which == DialogInterface.BUTTON_POSITIVE) {
										ActivityCompat.requestPermissions(Photogallery_1605425014_0bbc7625b2.this,
												new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
												permissionRequestCode);
									}
								}
							};
							AlertDialog alert = new AlertDialog.Builder(this)
									.setMessage(message)
									.setPositiveButton(android.R.string.ok, listener)
									.setNegativeButton(android.R.string.cancel, listener)
									.create();
							alert.show();
						}
						else {
							ActivityCompat.requestPermissions(this,
									new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
									WP_WRITE_EXTERNAL_STORAGE);
						}
					}
					else {
						// Permission already granted, so the wallpaper is applied straight away
						// with the stored position.
						applyWallpaper(pendingPosition);
					}
				}
				break;
			}
			case 2: {
				// The view holder never adds group 2, so this case just consumes the event.
				break;
			}
			case 3: {
				if(shareEnabled) {
					Intent shareIntent = null;
					if(shareEnabled) {
						Intent sendIntent = new Intent(Intent.ACTION_SEND);
						sendIntent.setType("image/jpeg");
						String photoPath = getPhotoPath(position);
						if(photoPath != "") {
							// The asset path is appended to the FileAssetProvider authority, so
							// the receiving app reads the image through that provider rather than
							// from a file.
							String shareUri = "content://com.ixlerel.dev924543.app1019752.provider.FileAssetProvider/" + photoPath;
							Uri streamUri = Uri.parse(shareUri);
							sendIntent.putExtra(Intent.EXTRA_STREAM, streamUri);
							shareIntent = Intent.createChooser(sendIntent, getString(R.string.share_using));
						}
					}
					if(shareIntent != null) {
						startActivity(shareIntent);
					}
				}
				break;
			}
			default: {
				// Groups other than 1, 2 and 3 fall through to the superclass.
				result = super.onContextItemSelected(item);
			}
			}
		}
		return result;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		IntentFilter wallpaperFilter = new IntentFilter(Intent.ACTION_WALLPAPER_CHANGED);
		registerReceiver(wallpaperReceiver, wallpaperFilter);

		if(savedIndex == -1) {
			savedIndex = PositionStore.load(this);
		}
		initActivity();
		recyclerView = findViewById(R.id.recycler);
		if(recyclerView != null) {
			WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
			Display display = wm.getDefaultDisplay();
			// Tiles aim for a third of the shorter side, and the span is rounded up. On 1000x1920:
			// min(333, 640)=333, 1000/333=3, which is below 3.003, so 4 columns, and itemWidth
			// becomes 1000/4=250.
			itemWidth = Math.min(display.getWidth() / 3, display.getHeight() / 3);
			spanCount = display.getWidth() / itemWidth;
			if(spanCount < (double) display.getWidth() / itemWidth) {
				spanCount++;
			}
			itemWidth = display.getWidth() / spanCount;
			recyclerView.setHasFixedSize(true);
			switch(layoutMode) {
			case 0: {
				layoutManager = new LinearLayoutManager(this);
				break;
			}
			case 1: {
				layoutManager = new GridLayoutManager(this, spanCount);
				break;
			}
			default: {
				layoutManager = new LinearLayoutManager(this);
				break;
			}
			}
			recyclerView.setLayoutManager(layoutManager);
			adapter = new PhotoAdapter(this, itemWidth, this);
			if(layoutMode == 1) {
				// Grid spacing of 4.0F is added only in grid mode; list mode gets no decoration.
				recyclerView.addItemDecoration(new GridSpacingDecoration(this, 4.0F));
			}
			recyclerView.setAdapter(adapter);
		}
		LinearLayout adLayout = findViewById(R.id.contentAdLayout);
		AdManager.loadAd(this, adLayout);
	}


	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Pairs with registerReceiver in onCreate; leaving it registered would leak the receiver
		// when the activity is destroyed.
		unregisterReceiver(wallpaperReceiver);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// Only the wallpaper request code is handled here; a denial does nothing, and other codes
		// go to the superclass.
		if(requestCode == WP_WRITE_EXTERNAL_STORAGE) {
			if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				applyWallpaper(pendingPosition);
			}
		}
		else {
			super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onStop() {
		super.onStop();
	}
}
