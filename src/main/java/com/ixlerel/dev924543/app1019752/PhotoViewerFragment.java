/*
 * A pager page rebuilt only from its arguments bundle: newInstance packs the path, texts, caption
 * flag and settings, and onCreateView reads them back and starts the photo's load through
 * ImageLoader. showCaption writes the flag back before touching the view. captionView is set in
 * onCreateView and cleared in onDestroyView, so showCaption acts on the view only while it exists.
 */
package com.ixlerel.dev924543.app1019752;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.TextView;

/** One page of the viewer: the photo, its title and its caption. */
public class PhotoViewerFragment extends Fragment {

	/**
	 * Bundle keys; the bundle is the page's only lasting state.
	 */
	private static final String ARG_PATH = "path";
	private static final String ARG_TITLE = "title";
	private static final String ARG_CAPTION = "caption";
	private static final String ARG_SHOW_CAPTION = "showCaption";
	private static final String ARG_SETTINGS = "settings";

	private TextView captionView;

	public static PhotoViewerFragment newInstance(String path, String title, String caption,
			boolean showCaption, ViewerSettings settings) {
		Bundle args = new Bundle();
		args.putString(ARG_PATH, path);
		args.putString(ARG_TITLE, title);
		args.putString(ARG_CAPTION, caption);
		args.putBoolean(ARG_SHOW_CAPTION, showCaption);
		args.putSerializable(ARG_SETTINGS, settings);
		PhotoViewerFragment fragment = new PhotoViewerFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Bundle args = getArguments();
		View view = inflater.inflate(R.layout.photo_page, container, false);
		ImageView image = view.findViewById(R.id.photo);
		String path = args.getString(ARG_PATH);
		// The tag marks the view as waiting for this path; ThumbnailTask sets the image only while
		// the tag still matches.
		image.setTag(path);
		BitmapDrawable drawable = ImageLoader.getInstance(getContext()).loadDrawable(path, new ThumbnailTask(image, path));
		if (drawable != null) {
			image.setImageDrawable(drawable);
			// On a cache hit nothing is queued, so the waiting mark is cleared here.
			image.setTag(null);
		}
		// The activity builds the context menu and handles its items.
		registerForContextMenu(image);
		((TextView) view.findViewById(R.id.title)).setText(args.getString(ARG_TITLE));
		captionView = view.findViewById(R.id.caption);
		captionView.setText(args.getString(ARG_CAPTION));
		captionView.setVisibility(args.getBoolean(ARG_SHOW_CAPTION) ? View.VISIBLE : View.GONE);
		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		captionView = null;
	}

	/**
	 * Kept in the arguments, so a page whose view is made later, or a page restored after a
	 * recreate, shows the same state.
	 */
	public void showCaption(boolean show, boolean animate) {
		// Stored first, so the choice reaches the next onCreateView even with no view; the method
		// then stops if the view is gone or already matches, for example show true on a VISIBLE
		// caption.
		getArguments().putBoolean(ARG_SHOW_CAPTION, show);
		if (captionView == null || (captionView.getVisibility() == View.VISIBLE) == show) {
			return;
		}
		if (animate) {
			AlphaAnimation fade = show ? new AlphaAnimation(0f, 1f) : new AlphaAnimation(1f, 0f);
			// The duration comes from the ViewerSettings serialized into the arguments, captured
			// when newInstance ran.
			fade.setDuration(((ViewerSettings) getArguments().getSerializable(ARG_SETTINGS)).captionFadeMillis);
			captionView.startAnimation(fade);
		}
		captionView.setVisibility(show ? View.VISIBLE : View.GONE);
	}
}
