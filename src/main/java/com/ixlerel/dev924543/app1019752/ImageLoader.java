/*
 * Process-wide asset image loader: a cache hit returns at once, while a miss queues a decode on
 * one worker thread, stores the result in a byte-sized LRU cache and posts it to the caller's
 * ThumbnailTask on the main thread. getInstance creates the loader lazily from the application
 * context.
 */
package com.ixlerel.dev924543.app1019752;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Decodes asset images off the main thread and keeps the decoded drawables in a memory cache.
 * One loader serves the whole process.
 */
public final class ImageLoader {

	private static ImageLoader instance;

	private final Resources resources;
	private final Handler mainHandler = new Handler(Looper.getMainLooper());
	/**
	 * A single worker, so decodes run one at a time in call order.
	 */
	private final ExecutorService executor = Executors.newSingleThreadExecutor();
	/**
	 * The budget is an eighth of the heap in bytes, capped to fit an int: with a 256 MB maximum
	 * that is 32 MB, about 145 thumbnails of 240 by 240 at 4 bytes per pixel (230,400 bytes each).
	 */
	private final LruCache<String, BitmapDrawable> cache = new LruCache<String, BitmapDrawable>(
			(int) Math.min(Runtime.getRuntime().maxMemory() / 8, Integer.MAX_VALUE)) {
		@Override
		protected int sizeOf(String key, BitmapDrawable value) {
			return value.getBitmap().getByteCount();
		}
	};

	private ImageLoader(Context context) {
		// The application context's resources keep no screen alive inside this process-long
		// loader.
		resources = context.getApplicationContext().getResources();
	}

	public static synchronized ImageLoader getInstance(Context context) {
		if (instance == null) {
			instance = new ImageLoader(context);
		}
		return instance;
	}

	/**
	 * Returns the cached drawable at once. Otherwise returns null and decodes the asset in the
	 * background, then hands it to the task on the main thread.
	 */
	public BitmapDrawable loadDrawable(final String assetPath, final ThumbnailTask task) {
		BitmapDrawable cached = cache.get(assetPath);
		if (cached != null) {
			return cached;
		}
		executor.execute(new Runnable() {
			@Override
			public void run() {
				// A failed decode yields null, which is not cached; the task still runs and
				// ignores it.
				final BitmapDrawable drawable = decode(assetPath);
				if (drawable != null) {
					cache.put(assetPath, drawable);
				}
				mainHandler.post(new Runnable() {
					@Override
					public void run() {
						task.onLoaded(drawable);
					}
				});
			}
		});
		return null;
	}

	private BitmapDrawable decode(String assetPath) {
		try (InputStream stream = resources.getAssets().open(assetPath)) {
			Bitmap bitmap = BitmapFactory.decodeStream(stream);
			return bitmap == null ? null : new BitmapDrawable(resources, bitmap);
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}
}
