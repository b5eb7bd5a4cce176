package app.codec;

import java.util.ArrayList;
import java.util.logging.Logger;

import encoding.TextEncoding;
import entries.KeyValue;
import frames.FrameMarkers;
import text.WireCharsets;

public final class ByteArrayPairs {

    static {
        Logger.getLogger(ByteArrayPairs.class.getName());
    }

    // Flattens the entries into an alternating [key, value, key, value, ...]
    // byte[][] and decodes the values of marked keys. Once a marked value
    // contains a comma, every marked value from there on is split into one
    // pair per comma-separated part.
    public static byte[][] expandCsvPairs(ArrayList csvPairs) {
        // Each entry fills two slots, so 3 entries give a 6-slot array with keys at even indexes
        // and values at odd ones.
        int total = csvPairs.size() * 2;
        byte[][] pairs = new byte[total][];
        int i = 0;
        for (KeyValue pair : (ArrayList<KeyValue>) csvPairs) {
            pairs[i++] = pair.key.toByteArray();
            pairs[i++] = pair.value.toByteArray();
        }
        // After converting all entries to byte[][], scan marked keys for
        // comma-containing values and expand them.
        Logger log = FrameMarkers.LOG;
        for (int j = 0; j < total; j += 2) {
            byte[] key = pairs[j];
            byte[] value = pairs[j + 1];
            // Only values under marked keys are decoded. Other values keep their raw bytes.
            if (FrameMarkers.matchesMarker(key, FrameMarkers.BINARY_KEY_MARKER)) {
                // Check if value contains a comma
                boolean hasComma = false;
                for (int k = 0; k < value.length; k++) {
                    if (value[k] == ',') { hasComma = true; break; }
                }
                if (hasComma) {
                    // Expand comma-separated values
                    ArrayList<byte[]> expanded = new ArrayList<>(total + 10);
                    // Copy the pairs before the current one
                    for (int ei = 0; ei < j; ei++) {
                        expanded.add(pairs[ei]);
                    }
                    // Expand from current position onward
                    for (int ei = j; ei < total; ei += 2) {
                        byte[] ek = pairs[ei];
                        byte[] ev = pairs[ei + 1];
                        if (!FrameMarkers.matchesMarker(ek, FrameMarkers.BINARY_KEY_MARKER)) {
                            expanded.add(ek);
                            expanded.add(ev);
                            continue;
                        }
                        int start = 0;
                        // The loop runs to ev.length inclusive so the text after the last comma is
                        // emitted. For example, "a,b" is split at index 1 and at index 3, giving
                        // the pairs "a" and "b".
                        for (int ci = 0; ci <= ev.length; ci++) {
                            if (ci == ev.length || ev[ci] == ',') {
                                byte[] singleVal = TextEncoding.DEFAULT.decode(
                                    new String(ev, start, ci - start, WireCharsets.DEFAULT));
                                expanded.add(ek);
                                expanded.add(singleVal);
                                start = ci + 1;
                            }
                        }
                    }
                    // The split loop has already handled every remaining entry, so the outer scan
                    // stops here.
                    return expanded.toArray(new byte[0][]);
                }
                // No commas: decode the whole value in place.
                String strValue = new String(value, WireCharsets.DEFAULT);
                pairs[j + 1] = TextEncoding.DEFAULT.decode(strValue);
            }
        }
        return pairs;
    }
}
