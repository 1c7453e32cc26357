/*
 * Main-thread callback that ImageLoader runs after a background decode.
 */
package com.ixlerel.dev924543.app1019752;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

/**
 * Puts a decoded image into its view, unless the view has since been bound to another path.
 */
public class ThumbnailTask {

	private final ImageView imageView;
	private final String path;

	public ThumbnailTask(ImageView imageView, String path) {
		this.imageView = imageView;
		this.path = path;
	}

	void onLoaded(BitmapDrawable drawable) {
		// A null drawable from a failed decode leaves the view and its tag as they were, and a
		// view rebound to another path is skipped.
		if (drawable != null && path.equals(imageView.getTag())) {
			imageView.setImageDrawable(drawable);
			imageView.setTag(null);
		}
	}
}
