/**
 * Hands events from posting threads to one worker thread. postEvent overwrites a one-slot event
 * and parameter pair under the instance lock and wakes the worker, which copies and clears the
 * slot, calls GameCanvas.handleEvent outside the lock unless GameCanvas.paused is set, then waits
 * while nothing is pending. start must run before postEvent or stop, since both lock on the
 * instance.
 */
final class EventPump implements Runnable{
	static EventPump instance;
	static Thread thread;
	static boolean running;	
	public static final void start() {
		if(instance==null){
			instance = new EventPump();
			thread = new Thread(instance);
		}
		pendingEvent = -1;
		running = true;
		thread.start();
	}
	
	public static final void stop() {
		running = false;
		synchronized (instance) {
			try {
				instance.notifyAll();
			} catch (Throwable t) {
			}
		}
	}
	
	// -1 means no event is waiting
	static int pendingEvent;
	static int pendingParam;

	
	public static final void postEvent(int event, int param) {
		synchronized (instance) {
			try {
				// An event not yet taken is replaced, not queued.
				pendingEvent = event;
				pendingParam = param;
				instance.notifyAll();
			} catch (Throwable t) {
			}
		}
	}
	
	public final void run() {
	for(; running;) {
		if(!GameCanvas.paused && pendingEvent != -1) {
			int event,param;
			synchronized(instance) {
				event = pendingEvent;
				param = pendingParam;
				pendingEvent = -1;
			}
			GameCanvas.handleEvent(event,param);
		}
		synchronized(instance) {
		try {
			if(pendingEvent == -1)
				instance.wait();
		}
		catch(Throwable t) {}
		}
	}
	}
}
