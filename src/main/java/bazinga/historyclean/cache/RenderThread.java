/*
 * Runs a draw loop on its own thread. Each pass locks the surface canvas, paints the view's
 * gradient sized to the canvas and then the view's own drawing, posts the frame and sleeps 50 ms.
 * Setting stopped or interrupting the thread ends the loop.
 */
package bazinga.historyclean.cache;

import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.view.SurfaceHolder;

/**
 * Draws myview's frames, about twenty a second, until stopped is set.
 */
final class RenderThread extends Thread {
	final myview view;
	final SurfaceHolder holder;
	/**
	 * volatile, so a write from another thread is seen at the loop's next check.
	 */
	volatile boolean stopped;

	RenderThread(myview view, SurfaceHolder holder) {
		this.view = view;
		this.holder = holder;
	}

	public final void run() {
		while (!stopped) {
			// Null while the surface is not ready yet.
			Canvas canvas = holder.lockCanvas();
			if (canvas != null) {
				try {
					GradientDrawable background = view.getBackgroundGradient(canvas.getWidth(),
							canvas.getHeight());
					background.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
					background.draw(canvas);
					view.paint(canvas);
				} finally {
					// Posting in finally releases the canvas even if drawing throws, so the
					// surface is not left locked.
					holder.unlockCanvasAndPost(canvas);
				}
			}
			try {
				sleep(50);
			} catch (InterruptedException e) {
				return;
			}
		}
	}
}
