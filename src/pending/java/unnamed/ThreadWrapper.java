/*
 * EventLoopBase whose getThread reports the thread supplied at construction.
 */
package unnamed;

public final class ThreadWrapper extends EventLoopBase {
	public final Thread thread;

	public ThreadWrapper(Thread thread) {
		super();
		this.thread = thread;
	}

	@Override
	public final Thread getThread() {
		return this.thread;
	}
}
