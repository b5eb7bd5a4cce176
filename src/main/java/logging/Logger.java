package logging;

import java.util.ArrayList;

import app.analytics.CrashLogTree;

/**
 * Holds the planted log trees and forwards log calls to them.
 */
public abstract class Logger {

	public static final LogTree[] EMPTY_TREES = {};
	public static final ArrayList<LogTree> TREES = new ArrayList<>();

	public static final TreeBroadcast broadcast = new TreeBroadcast();

	public static void debug(String message, Object... args) {
		broadcast.debug(message, args);
	}

	public static void error(String message, Object... args) {
		broadcast.error(message, args);
	}

	/** Adds a tree that receives all later log calls. */
	public static void plant(CrashLogTree tree) {
		// Planting the broadcast into itself would make every call forward back to itself.
		if ((LogTree) tree == broadcast) {
			throw new IllegalArgumentException("Cannot plant Timber into itself.");
		}

		// Writers rebuild the snapshot array under the lock. Readers iterate the volatile array
		// without locking.
		synchronized (TREES) {
			TREES.add(tree);
			trees = TREES.toArray(new LogTree[TREES.size()]);
		}
	}

	public static void warn(String message, Throwable t, Object... args) {
		broadcast.warn(message, t, args);
	}

	/**
	 * Starts empty, so log calls made before any plant reach no tree.
	 */
	public static volatile LogTree[] trees = Logger.EMPTY_TREES;
}
