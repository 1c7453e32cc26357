/*
 * Item decoration that gives every grid cell the same inset on all four sides, computed once from
 * dp.
 */
package com.ixlerel.dev924543.app1019752;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

/** Spaces grid items: half the gap on each side of every item, so neighbours are a full gap apart. */
public class GridSpacingDecoration extends RecyclerView.ItemDecoration {

	private final int halfGap;

	public GridSpacingDecoration(Context context, float dp) {
		// Halved after conversion, then truncated: 5 dp at density 1.5 is 7.5 px, so 3.75 becomes
		// 3 px per side.
		halfGap = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
				context.getResources().getDisplayMetrics()) / 2);
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		outRect.set(halfGap, halfGap, halfGap, halfGap);
	}
}
