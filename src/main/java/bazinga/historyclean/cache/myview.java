/*
 * Draws an animated progress screen on a SurfaceView: a logo that pulses through a table of tint
 * filters, a label with scan.completedCount/scan.packageCount, and a framed bar with a dot sliding
 * across it. The constructors require the context to be a scan and register the view as its own
 * surface callback. surfaceCreated starts a RenderThread with the holder, and surfaceDestroyed
 * flags it to stop. paint calls initScale, which fixes the scale against a 320 by 480 base on
 * first use. It then calls drawProgress, which advances the filter index and the dot offset on
 * each call, so every call draws one animation frame.
 */
package bazinga.historyclean.cache;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

class myview extends SurfaceView implements
		android.view.SurfaceHolder.Callback {
	private boolean initialized;
	private RenderThread renderThread;

	int baseWidth;
	int baseHeight;
	int marginTop;
	int marginBottom;
	int offsetY;
	int slideOffset;
	int barWidth;
	int barHeight;

	/**
	 * Static, so every instance shares these; paint rebuilds progressText on each call.
	 */
	static String progressText = "";
	static String label = "";

	Paint strokePaint;
	Paint textPaint;

	private Bitmap dotBitmap;
	private Bitmap trackBitmap;
	private int slotWidth;
	private int slotHeight;
	Bitmap logo;
	Paint barPaint;
	/**
	 * Position in filters, advanced by one per drawProgress call and wrapped modulo 16.
	 */
	int filterIndex;
	ColorFilter[] filters;

	float scaleX;
	float scaleY;
	int centerY;
	int startX;
	int startY;
	int padding;
	SurfaceHolder holder;
	scan host;
	Paint logoPaint;
	Paint dotPaint;
	long lastTickMs;

	public myview(Context context) {
		super(context);

		this.startX = 120;
		this.startY = 280;
		this.textPaint = new Paint();
		this.strokePaint = new Paint();

		this.dotBitmap = BitmapFactory.decodeResource(getResources(),
				R.drawable.pin);

		this.trackBitmap = BitmapFactory.decodeResource(getResources(),
				R.drawable.pout);

		this.slotWidth = 100;
		this.slotHeight = 100;

		this.logo = BitmapFactory
				.decodeResource(this.getResources(), R.drawable.ro);

		this.barPaint = new Paint();

		// Sixteen tints form a mirrored cycle. Entries 0 to 7 lay white at alpha 0, 33, 66, 100
		// and then back down. Entries 8 to 15 lay black with SRC_ATOP at alpha 33, 33, 66, 100 and
		// then back down. The shared references in the second half of each group make each ramp
		// symmetric.
		this.filters = new ColorFilter[16];
		this.filters[0] = new PorterDuffColorFilter(Color.argb(0, 255, 255,
				255), PorterDuff.Mode.SRC_OVER);
		this.filters[1] = new PorterDuffColorFilter(Color.argb(33, 255, 255,
				255), PorterDuff.Mode.SRC_OVER);
		this.filters[2] = new PorterDuffColorFilter(Color.argb(66, 255, 255,
				255), PorterDuff.Mode.SRC_OVER);
		this.filters[3] = new PorterDuffColorFilter(Color.argb(100, 255, 255,
				255), PorterDuff.Mode.SRC_OVER);
		this.filters[4] = this.filters[3];
		this.filters[5] = this.filters[2];
		this.filters[6] = this.filters[1];
		this.filters[7] = this.filters[0];
		this.filters[8] = new PorterDuffColorFilter(
				Color.argb(33, 0, 0, 0), PorterDuff.Mode.SRC_ATOP);
		this.filters[9] = new PorterDuffColorFilter(
				Color.argb(33, 0, 0, 0), PorterDuff.Mode.SRC_ATOP);
		this.filters[10] = new PorterDuffColorFilter(Color.argb(66, 0, 0, 0),
				PorterDuff.Mode.SRC_ATOP);
		this.filters[11] = new PorterDuffColorFilter(Color.argb(100, 0, 0, 0),
				PorterDuff.Mode.SRC_ATOP);
		this.filters[12] = this.filters[11];
		this.filters[13] = this.filters[10];
		this.filters[14] = this.filters[9];
		this.filters[15] = this.filters[8];

		this.logoPaint = new Paint();
		this.dotPaint = new Paint();
		this.lastTickMs = System.currentTimeMillis() - 6500L;

		// The cast throws ClassCastException unless the view is created by a scan activity.
		this.host = (scan) context;
		this.setFocusable(true);
		this.holder = this.getHolder();
		this.holder.addCallback(this);
	}

	/**
	 * Same setup as the one-argument constructor, used when the view is inflated from a layout.
	 */
	public myview(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);

		this.startX = 120;
		this.startY = 280;
		this.textPaint = new Paint();
		this.strokePaint = new Paint();

		this.dotBitmap = BitmapFactory.decodeResource(getResources(),
				R.drawable.pin);

		this.trackBitmap = BitmapFactory.decodeResource(getResources(),
				R.drawable.pout);

		this.slotWidth = 100;
		this.slotHeight = 100;

		this.logo = BitmapFactory
				.decodeResource(this.getResources(), R.drawable.ro);
		this.barPaint = new Paint();
		this.filters = new ColorFilter[16];
		this.filters[0] = new PorterDuffColorFilter(Color.argb(0, 255, 255,
				255), PorterDuff.Mode.SRC_OVER);
		this.filters[1] = new PorterDuffColorFilter(Color.argb(33, 255, 255,
				255), PorterDuff.Mode.SRC_OVER);
		this.filters[2] = new PorterDuffColorFilter(Color.argb(66, 255, 255,
				255), PorterDuff.Mode.SRC_OVER);
		this.filters[3] = new PorterDuffColorFilter(Color.argb(100, 255, 255,
				255), PorterDuff.Mode.SRC_OVER);
		this.filters[4] = this.filters[3];
		this.filters[5] = this.filters[2];
		this.filters[6] = this.filters[1];
		this.filters[7] = this.filters[0];
		this.filters[8] = new PorterDuffColorFilter(
				Color.argb(33, 0, 0, 0), PorterDuff.Mode.SRC_ATOP);
		this.filters[9] = new PorterDuffColorFilter(
				Color.argb(33, 0, 0, 0), PorterDuff.Mode.SRC_ATOP);
		this.filters[10] = new PorterDuffColorFilter(Color.argb(66, 0, 0, 0),
				PorterDuff.Mode.SRC_ATOP);
		this.filters[11] = new PorterDuffColorFilter(Color.argb(100, 0, 0, 0),
				PorterDuff.Mode.SRC_ATOP);

		this.filters[12] = this.filters[11];
		this.filters[13] = this.filters[10];
		this.filters[14] = this.filters[9];
		this.filters[15] = this.filters[8];

		this.logoPaint = new Paint();
		this.dotPaint = new Paint();
		this.lastTickMs = System.currentTimeMillis() - 6500L;

		this.host = (scan) context;
		this.setFocusable(true);
		this.holder = this.getHolder();
		this.holder.addCallback(this);
	}

	public void drawProgress(Canvas canvas, int offset, String text,
			int left, int top) {
		// Computed once, on first draw, from the scale set in initScale; a 480-wide surface
		// gives 300.
		if (barWidth == 0) {
			this.barWidth = (int) (200.0F * this.scaleX);
		}

		// Bar height is the dot's height plus 6, leaving 3 pixels above and below the dot.
		if (barHeight == 0) {
			this.barHeight = (6 + this.dotBitmap.getHeight());
		}

		this.barPaint.setColor(Color.BLACK);
		this.barPaint.setStyle(Paint.Style.FILL);
		this.barPaint.setAntiAlias(true);
		this.barPaint.setFakeBoldText(true);
		this.barPaint.setColor(-10066330);

		this.barPaint.setTextSize(20.0F * this.scaleX);

		this.barPaint.setColorFilter(new PorterDuffColorFilter(Color.argb(125,
				255, 255, 255), PorterDuff.Mode.SRC_OVER));
		this.barPaint.setTextAlign(Paint.Align.CENTER);

		// Step through the filter table so the logo fades in and out frame by frame
		this.filterIndex = (1 + this.filterIndex);
		this.filterIndex = (this.filterIndex % this.filters.length);
		this.logoPaint.setColorFilter(this.filters[this.filterIndex]);
		// The logo is centred horizontally, with its top 50 pixels plus 60 scaled units above
		// mid-height, above the text baseline at mid-height minus 50.
		canvas.drawBitmap(this.logo, canvas.getWidth() / 2
				- this.logo.getWidth() / 2, getHeight() / 2 - 50 - 60.0F
				* this.scaleY, this.logoPaint);
		canvas.drawText(progressText, canvas.getWidth() / 2,
				getHeight() / 2 - 50, this.barPaint);
		this.barPaint.setStyle(Paint.Style.STROKE);

		// Two stroked rectangles, the second inset by one pixel on each side, give the bar a
		// two-pixel frame whose top sits 30 pixels above mid-height.
		canvas.drawRect(getWidth() / 2 - this.barWidth / 2, getHeight() / 2
				- 30, getWidth() / 2 + this.barWidth / 2, -30 + (getHeight() / 2 + this.barHeight),
				this.barPaint);
		
		canvas.drawRect(1 + (getWidth() / 2 - this.barWidth / 2),
				1 + (getHeight() / 2 - 30), -1
				+ (getWidth() / 2 + this.barWidth / 2), -1 + (getHeight() / 2
				+ -30 + this.barHeight), this.barPaint);
		
		// The dot advances 7 scaled pixels per frame. It wraps to 0 once it would overrun the
		// track bitmap's width, counting 3 pixels of left padding and 10 of slack. With a 1.5
		// scale it moves 10 pixels a frame, since 7 × 1.5 = 10.5 is truncated after adding.
		this.slideOffset = ((int) (this.slideOffset + 7.0F * this.scaleX));
		
		if (this.slideOffset + 3 + this.dotBitmap.getWidth() + 10 > this.trackBitmap
				.getWidth()) {
			this.slideOffset = 0;
		}

		canvas.drawBitmap(this.dotBitmap, getWidth() / 2 - this.barWidth / 2
				+ (3 + this.slideOffset), getHeight() / 2 + -30 + 3,
				this.dotPaint);
	}

	/**
	 * Returns a new top-to-bottom two-colour gradient on each call.
	 */
	public GradientDrawable getBackgroundGradient(int width, int height) {
		GradientDrawable localGradientDrawable = new GradientDrawable(
				GradientDrawable.Orientation.TOP_BOTTOM, new int[] {
						-6299852, -8274361 });

		return localGradientDrawable;
	}

	/**
	 * Runs once. Scale is measured against a 320 by 480 base, so a 480 by 800 surface gives scaleX
	 * 1.5 and scaleY about 1.667. It must run after the view has a size; otherwise both scales are
	 * 0 and stay 0.
	 */
	public void initScale() {
		if (!this.initialized) {
			this.initialized = true;
			this.scaleX = (getWidth() / 320.0F);
			this.scaleY = (getHeight() / 480.0F);
			this.baseWidth = 320;
			this.baseHeight = 400;
			this.marginTop = 20;
			this.marginBottom = 100;
			this.marginTop = this.offsetY;
			this.initialized = true;
			// Reduces to mid-height plus 135 scaled units; for height 800 that is 450 + (800 −
			// 450) / 2 = 625.
			this.centerY = ((int) (70.0F * this.scaleY + 50.0F * this.scaleY * 4.0F + (
					getHeight() - 70.0F * this.scaleY - 50.0F * this.scaleY * 4.0F) / 2.0F));
		}
	}

	public void paint(Canvas canvas) {
		initScale();

		this.textPaint.setAntiAlias(true);
		this.textPaint.setTextAlign(Paint.Align.CENTER);
		this.textPaint.setTextSize(18.0F);
		this.textPaint.setColor(-10066330);

		// Rebuilt every frame so the counts from scan stay current: the label, two spaces, then
		// completed/total, e.g. 3/10.
		progressText = label + "  " + scan.completedCount + "/" + scan.packageCount;
		drawProgress(canvas, this.padding, progressText, getWidth() / 2 - this.trackBitmap.getWidth() / 2, getHeight() / 2
				- 30);
	}

	public void surfaceChanged(SurfaceHolder surfaceHolder, int format,
			int width, int height) {
	}

	/**
	 * Flags any earlier render thread to stop before replacing it, then starts a new one bound to
	 * this surface holder.
	 */
	public void surfaceCreated(SurfaceHolder surfaceHolder) {
		if (this.renderThread != null) {
			this.renderThread.stopped = true;
		}

		this.renderThread = new RenderThread(this, surfaceHolder);
		this.renderThread.start();
	}

	/**
	 * Only sets the flag; the thread reference is kept until the next surfaceCreated replaces it.
	 */
	public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
		if (this.renderThread != null) {
			this.renderThread.stopped = true;
		}
	}
}
