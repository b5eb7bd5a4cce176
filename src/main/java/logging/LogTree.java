/*
 * Acts as a base logger in which each level-named method funnels into prepare. prepare drops a
 * blank message, formats it with any args, and appends the throwable's stack trace. It then hands
 * the result to the abstract log. A call with neither a message nor a throwable logs nothing.
 */
package logging;

import android.util.Log;

import text.Strings;

import java.io.PrintWriter;
import java.io.StringWriter;

public abstract class LogTree {

	public abstract void log(int priority, String message, Throwable t);


	/**
	 * Holds a per-thread tag that prepare clears on every call, so a tag lasts for at most one log
	 * call on that thread.
	 */
	public final ThreadLocal<String> tag = new ThreadLocal<>();

	public void debug(String message, Object... args) {
		prepare(Log.DEBUG, null, message, args);
	}

	public void error(String message, Object... args) {
		prepare(Log.ERROR, null, message, args);
	}

	public void info(String message, Object... args) {
		prepare(Log.INFO, null, message, args);
	}

	/**
	 * Log a warning message with optional format args.
	 */
	public void warn(String message, Throwable t, Object... args) {
		prepare(Log.WARN, t, message, args);
	}

	public void warnMessage(String message, Object... args) {
		prepare(Log.WARN, null, message, args);
	}

	public void exception(Exception e, Object... args) {
		// Always logs the same fixed text. Any args are formatted into it, and the stack trace of
		// e is appended.
		prepare(Log.DEBUG, e, "Exception occurred adding email", args);
	}

	public void illegalArgument(IllegalArgumentException e) {
		// With a null message, prepare uses the exception's stack trace as the whole message.
		prepare(Log.DEBUG, e, null);
	}

	public final void prepare(int priority, Throwable t, String message, Object... args) {

		// Consume any one-time tag before logging.
		if (tag.get() != null) {
			tag.remove();
		}

		// An empty message is treated as absent, so it either logs just the stack trace or
		// nothing.
		if (message != null && message.length() == 0) {
			message = null;
		}
		if (message == null) {
			if (t == null) {
				return; // Swallow message if it's null and there's no throwable.
			}
			StringWriter sw = new StringWriter(256);
			PrintWriter pw = new PrintWriter(sw, false);
			t.printStackTrace(pw);
			pw.flush();
			message = sw.toString();
		} else {
			// Formatting happens only when args are given, so a message containing % with no args
			// is logged as written.
			if (args.length > 0) {
				message = String.format(message, args);
			}
			if (t != null) {
				// The stack trace is appended after the message text, and t is still passed to
				// log.
				StringBuilder sb = Strings.toBuilder(message, "\n");
				StringWriter sw = new StringWriter(256);
				PrintWriter pw = new PrintWriter(sw, false);
				t.printStackTrace(pw);
				pw.flush();
				message = sb.append(sw.toString()).toString();
			}
		}

		log(priority, message, t);
	}
}
