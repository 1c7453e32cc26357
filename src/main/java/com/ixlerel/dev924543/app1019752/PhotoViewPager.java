/*
 * ViewPager with a public activeView field that outside code sets and reads; this class never
 * writes it.
 */
package com.ixlerel.dev924543.app1019752;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

public class PhotoViewPager extends ViewPager {

	public View activeView;

	public PhotoViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
