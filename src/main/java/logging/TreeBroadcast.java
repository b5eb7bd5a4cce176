/*
 * Forwards each public logging call to every tree currently in Logger.trees.
 */
package logging;

/**
 * A [LogTree] that forwards every call to all planted trees in [Logger.trees].
 */
public final class TreeBroadcast extends LogTree {

	public TreeBroadcast() {}

	@Override
	public final void debug(String message, Object... args) {
		// The array field is read once per loop, so a tree planted during the loop only receives
		// later calls.
		for (LogTree tree : Logger.trees) {
			tree.debug(message, args);
		}
	}

	@Override
	public final void error(String message, Object... args) {
		for (LogTree tree : Logger.trees) {
			tree.error(message, args);
		}
	}

	@Override
	public final void info(String message, Object... args) {
		for (LogTree tree : Logger.trees) {
			tree.info(message, args);
		}
	}

	@Override
	public final void log(int priority, String message, Throwable t) {
		// All seven public logging methods are overridden to bypass prepare, so this is only
		// reached if prepare is called directly on this class.
		throw new AssertionError("Missing override for log method.");
	}

	@Override
	public final void warn(String message, Throwable t, Object... args) {
		for (LogTree tree : Logger.trees) {
			tree.warn(message, t, args);
		}
	}

	@Override
	public final void warnMessage(String message, Object... args) {
		for (LogTree tree : Logger.trees) {
			tree.warnMessage(message, args);
		}
	}

	@Override
	public final void exception(Exception e, Object... args) {
		for (LogTree tree : Logger.trees) {
			tree.exception(e, args);
		}
	}

	@Override
	public final void illegalArgument(IllegalArgumentException e) {
		for (LogTree tree : Logger.trees) {
			tree.illegalArgument(e);
		}
	}
}
