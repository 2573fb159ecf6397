/*
 * Runs the MIDlet lifecycle: the first startApp builds the canvas and runs it on its own thread,
 * later calls reshow and resume it, and pause and destroy forward to the canvas.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class GLoftASCR extends MIDlet {
static GLoftASCR instance;
    static GameCanvas canvas = null;
    static Display display = null;

    public GLoftASCR() {
    instance = this;
    }
    public final void startApp() {
	if(display == null)
	display = Display.getDisplay(this);
	// A null canvas marks the first launch.
	if(canvas == null){
	canvas = new GameCanvas();
	display.setCurrent(canvas);
	new Thread(canvas).start();
	} 
	else {
		display.setCurrent(canvas);
		canvas.resumeGame();
	}
    }

    public final void pauseApp() {
		canvas.pauseGame();
    }

    public final void destroyApp(boolean unconditional) {
		if(canvas != null)   GameCanvas.shutdown(true);
        notifyDestroyed();
    }  
}
