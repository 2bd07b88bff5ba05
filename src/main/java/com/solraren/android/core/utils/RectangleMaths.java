package com.solraren.android.core.utils;

import android.graphics.Point;
import android.graphics.Rect;

/**
 * Helper class for rectangle mathematics
 */
public class RectangleMaths {

	/**
	 * Rectangle that went through the clipping filter and the clipped percentage ratio related to
	 * the original rectangle size.
	 * Remember, the clipped percentage ratio here can be 0.0f (no clipping, as rect param cannot be null) or >0.0f and <=1.0f
	 */
	public static class ClippingResult {

		public static final float NO_CLIPPING = 0.0f;

		public final Rect rect;
		public float clippedPercentage;

		public ClippingResult() {
			this.rect = new Rect();
		}

	}

	/**
	 * Reused on each call, so results from clip() and offset() are overwritten by the next call
	 * and must be read before it.
	 */
	private final ClippingResult mClippingResult;
	private final Point mOffsetResult;

	public RectangleMaths() {
		this.mClippingResult = new ClippingResult();
		this.mOffsetResult = new Point();
	}

	/**
	 * Checks whether two rectangles overlap or not.
	 *
	 * @param x1  x-coordinate of the first rect
	 * @param y1  y-coordinate of the first rect
	 * @param w1r width of the first rect
	 * @param h1r height of the first rect
	 * @param x2  x-coordinate of the second rect
	 * @param y2  y-coordinate of the second rect
	 * @param w2r width of the second rect
	 * @param h2  height of the second rect
	 * @return true if the rectangles overlap <em>at least</em> one point
	 */
	@SuppressWarnings("SameParameterValue") public boolean isOverlapped(int x1, int y1, int w1r, int h1r, int x2, int y2, int w2r, int h2) {
		// An edge that merely touches gives false because every comparison is strict. For example,
		// x 0 width 10 and x 10 give no overlap.
		int x1r = x1 + w1r; // x1 is right
		int y1b = y1 + h1r; // y1 is bottom

		int x2r = x2 + w2r; // x2 is right
		int y2b = y2 + h2;  //y2 is bottom

		return x1r > x2 &&
				y1b > y2 &&
				x1 < x2r &&
				y1 < y2b;
	}

	/**
	 * Clip a view based on its container
	 *
	 * @param viewX          x-coordinate of the first rect
	 * @param viewY          y-coordinate of the first rect
	 * @param viewW          width of the first rect
	 * @param viewH          height of the first rect
	 * @param containerX     x-coordinate of the second rect
	 * @param containerY     y-coordinate of the second rect
	 * @param containerW     width of the second rect
	 * @param containerH     height of the second rect
	 * @return the reused {@link ClippingResult} holding the rectangle limited to the container
	 * and the ratio of its area to the original area
	 */
	public ClippingResult clip(int viewX,
							   int viewY,
							   int viewW,
							   int viewH,
							   int containerX,
							   int containerY,
							   int containerW,
							   int containerH) {
		// Any edge moved onto the container marks the result as clipped, even when the resulting
		// area stays unchanged.
		boolean hasBeenClipped = false;

		ClippingResult clipping = this.mClippingResult;
		clipping.rect.left = viewX;
		clipping.rect.top = viewY;
		clipping.rect.right = viewX + viewW;
		clipping.rect.bottom = viewY + viewH;

		if (viewX < containerX) {
			clipping.rect.left = containerX;
			hasBeenClipped = true;
		}

		if (viewY < containerY) {
			clipping.rect.top = containerY;
			hasBeenClipped = true;
		}

		// Compares the right edge with the container's right edge. A view fully outside can end
		// with right less than left.
		if (clipping.rect.right > containerX + containerW) {
			clipping.rect.right = containerX + containerW;
			hasBeenClipped = true;
		}

		if (clipping.rect.bottom > containerY + containerH) {
			clipping.rect.bottom = containerY + containerH;
			hasBeenClipped = true;
		}

		// Computed after clipping because it reads the clipped rect.
		this.mClippingResult.clippedPercentage = computeClippedPercentage(viewW, viewH, hasBeenClipped);

		return this.mClippingResult;
	}

	/**
	 * Calculate the offset of a point
	 *
	 * @param x       x-coordinate of the first point
	 * @param y       y-coordinate of the first point
	 * @param offsetX the horizontal decremental offset
	 * @param offsetY the vertical decremental offset
	 * @return the reused {@link Point} with a decremental x,y offset
	 */
	public Point offset(int x, int y, int offsetX, int offsetY) {
		this.mOffsetResult.x = x - offsetX;
		this.mOffsetResult.y = y - offsetY;

		return this.mOffsetResult;
	}

	/**
	 * Detect size consistency
	 *
	 * @param width  value
	 * @param height value
	 * @return true if both values are positive, false otherwise
	 */
	public boolean hasWidthAndHeight(int width, int height) {
		return width > 0 && height > 0;
	}

	/**
	 * Returns area kept over original area, 0 when unclipped. Example: 100x100 clipped to 50x100
	 * gives 0.5. A zero area on either side gives 1.0.
	 */
	private float computeClippedPercentage(int w1r, int h1r, boolean hasBeenClipped) {
		float percentage;

		if (hasBeenClipped) {
			int w1 = w1r;
			int h1 = h1r;
			int w2 = this.mClippingResult.rect.width();
			int h2 = this.mClippingResult.rect.height();

			// Products are int, so very large sizes can overflow.
			int area1 = w1 * h1;
			int area2 = w2 * h2;

			// A clipped rect with negative width or height makes the product negative, so the
			// ratio can drop below 0.
			percentage = (area1 == 0 || area2 == 0 ? 1.0f : (float)area2 / area1);
		} else {
			percentage = ClippingResult.NO_CLIPPING;
		}

		return percentage;
	}
}
