/*
 * Receives the position of a photo that was tapped.
 */
package com.ixlerel.dev924543.app1019752;

public interface IntCallback {
	void onPhotoClicked(int position);
}
