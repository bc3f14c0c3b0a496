// Stand-in for the mod loader's deferred work queue: work queued during setup runs once setup ends.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.List;

public class DeferredWorkQueue {
	private static final List<Runnable> queue = new ArrayList<>();

	public static synchronized void runLater(Runnable work) {
		queue.add(work);
	}

	/** The loader runs the queue after the setup event. */
	public static void runQueued() {
		List<Runnable> work;
		synchronized (DeferredWorkQueue.class) {
			work = new ArrayList<>(queue);
			queue.clear();
		}
		work.forEach(Runnable::run);
	}
}
