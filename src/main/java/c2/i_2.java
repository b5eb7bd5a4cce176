/*
 * Applies a batch of edit commands to the buffer b in order, then snapshots its text, selection
 * and composition into a new j0, which is cached in a and returned. If any command throws, the
 * method rethrows a RuntimeException whose message describes the buffer and lists every command,
 * marking the failing one.
 */
package c2;

import app.ui.layout.l1_2;

import java.util.List;

public final class i_2 {
    public j_2 b;
    public j0 a;

    public final j0 a(List editCommands) {
        uc.a0_2.z(editCommands, "editCommands");
        g_2 lastCommand = null;
        try {
            int size = editCommands.size();
            for (int index = 0; index < size; index++) {
                // lastCommand ends as the command that threw, so the listing can mark it through
                // h_2 kind 0.
                lastCommand = (g_2) editCommands.get(index);
                lastCommand.a(this.b);
            }
        } catch (Exception e) {
            StringBuilder builder = new StringBuilder();
            int length = this.b.a.a();
            // Commands before the failing one have already changed b, so these values describe the
            // partly edited buffer.
            String composition = String.valueOf(this.b.c());
            j_2 buffer = this.b;
            builder.append("Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + composition
                    + ", selection=" + w1.b0_2.f(l1_2.o(buffer.b, buffer.c)) + "):");
            builder.append('\n');
            // One line per command, marking the one that failed
            ah.r_2.S1((Iterable) editCommands, builder, "\n", null, null, new h_2(0, lastCommand, this), 60);
            String message = builder.toString();
            uc.a0_2.y(message, "StringBuilder().apply(builderAction).toString()");
            throw new RuntimeException(message, e);
        }
        String text = this.b.a.toString();
        w1.e_2 annotatedText = new w1.e_2(text, (List) null, 6);
        j_2 buffer = this.b;
        long selection = l1_2.o(buffer.b, buffer.c);
        w1.b0_2 composition = this.b.c();
        // The result is also kept in a for later reads.
        return this.a = new j0(annotatedText, selection, composition);
    }
}
