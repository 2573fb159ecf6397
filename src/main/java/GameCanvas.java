/*
 * Draws the last handled key code as white text on black and requests a repaint about every 50 ms
 * while running. Key presses are posted to EventPump as event 0 rather than stored directly, and
 * handleEvent records the event parameter as the key.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

final class GameCanvas extends Canvas implements Runnable {
	static boolean paused;
	static boolean running = true;
	// the last key the game handled
	static int key;

	public final void run() {
		EventPump.start();
		// Exits once shutdown clears running; the sleep limits repaint requests to about 20 per
		// second.
		for(; running;) {
			repaint();
			try {
				Thread.sleep(50);
			} catch (Throwable t) {
			}
		}
	}

	final void pauseGame() {
		paused = true;
	}

	final void resumeGame() {
		paused = false;
	}

	protected final void keyPressed(int keyCode) {
		EventPump.postEvent(0, keyCode);
	}

	static final void handleEvent(int event, int param) {
		key = param;
	}

	protected final void paint(Graphics g) {
		g.setColor(0);
		g.fillRect(0, 0, getWidth(), getHeight());
		g.setColor(0xFFFFFF);
		// Concatenating with an empty string turns the int key code into its decimal text.
		g.drawString("" + key, 0, 0, Graphics.TOP | Graphics.LEFT);
	}

	static final void shutdown(boolean flag) {
		running = false;
		EventPump.stop();
	}
}
