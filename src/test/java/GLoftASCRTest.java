/*
 * Starts the GLoftASCR midlet in a headless MicroEmulator, then checks that a key press reaches
 * GameCanvas.key, that a press made while paused does not reach it until startApp runs, and that
 * destroyApp ends the pump thread.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import org.junit.Test;

public class GLoftASCRTest {
	@Test
	public void keysReachGameThroughPumpUntilDestroyed() throws Exception {
		org.microemu.app.Headless.main(new String[] {"--usesystemclassloader", "GLoftASCR"});
		// Fixed sleeps give the emulator and the pump thread time to start and to deliver each
		// posted event.
		Thread.sleep(1000);
		GLoftASCR midlet = GLoftASCR.instance;
		assertSame(GLoftASCR.canvas, Display.getDisplay(midlet).getCurrent());
		GLoftASCR.canvas.keyPressed(Canvas.KEY_NUM1);
		Thread.sleep(200);
		assertEquals(Canvas.KEY_NUM1, GameCanvas.key);
		midlet.pauseApp();
		GLoftASCR.canvas.keyPressed(Canvas.KEY_NUM2);
		Thread.sleep(200);
		// KEY_NUM2 was pressed while paused, so key must still hold KEY_NUM1.
		assertEquals(Canvas.KEY_NUM1, GameCanvas.key);
		midlet.startApp();
		Thread.sleep(200);
		assertEquals(Canvas.KEY_NUM2, GameCanvas.key);
		midlet.destroyApp(true);
		// join waits up to one second for the pump thread to end before its liveness is checked.
		EventPump.thread.join(1000);
		assertFalse(EventPump.thread.isAlive());
	}
}
