/*
 * Exports measurement history as a CSV file and offers it through the system share sheet.
 * buildRows fills the row list held by ExportDataHolder from a snapshot, and exportAndShare writes
 * whatever that list holds. buildRows must therefore run first, or the file carries stale or empty
 * rows. After a localized header row, each measurement contributes one row per entry in its event
 * list.
 */
package app.measurements2;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.FileProvider;

import app.database.EmptyIterable;
import app.database.SnapshotWithPath;
import app.export.ExportResult;
import app.exportdata.ExportDataHolder;
import app.iteration.ChildrenIterable;
import app.json.JsonUtils;
import cm.Logger2;
import app.node.SnapshotChildren;
import app.node.SnapshotNode;
import app.text.StringUtils;

import au.com.bytecode.opencsv.CSVWriter;

import com.talsaria.solbero.R;
import com.talsaria.solbero.firebase_data_model.Measurement;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class CsvExporter {

    public final Context context;
    public final ExportDataHolder exportData;

    public CsvExporter(ExportDataHolder exportData, Context context) {
        this.exportData = exportData;
        this.context = context;
    }

    /**
     * Resets the shared row list, so each call leaves a single header row.
     */
    public final ExportResult buildRows(SnapshotWithPath measurements) {
        List<String[]> rows = this.exportData.rows;
        rows.clear();

        String nameHeader = this.context.getString(R.string.name);
        String valueHeader = this.context.getString(R.string.value_string);
        String unitsHeader = this.context.getString(R.string.units_string);
        String dateHeader = this.context.getString(R.string.date_string);
        String typeHeader = this.context.getString(R.string.type_string);

        rows.add(new String[]{nameHeader, valueHeader, unitsHeader, dateHeader, typeHeader});

        // Resolves the node under the snapshot's path; an empty or leaf node yields no entries,
        // leaving only the header.
        SnapshotNode calcNode = ((SnapshotNode) measurements.holder.node).child(measurements.path);

        Iterable<SnapshotWithPath> measurementEntries;
        if (calcNode.isEmpty() || calcNode.isLeaf()) {
            measurementEntries = new EmptyIterable();
        } else {
            measurementEntries = new ChildrenIterable(measurements, SnapshotChildren.of(calcNode).iterator(), 2);
        }
        for (SnapshotWithPath entry : measurementEntries) {
            // Each child's value is converted into a Measurement, and a child that converts to
            // null is skipped.
            Measurement measurement = (Measurement) JsonUtils.fromJson(((SnapshotNode) entry.holder.node).child(entry.path).getValue(), Measurement.class);

            if (measurement != null) {
                Map<String, Float> eventList = measurement.getEventList();
                if (eventList != null && !eventList.isEmpty()) {
                    // Normal case, where there is a non-null, non-empty list of data to export
                    Iterator<Map.Entry<String, Float>> eventListIterator = eventList.entrySet().iterator();
                    while (eventListIterator.hasNext()) {
                        Map.Entry<String, Float> nextInMap = eventListIterator.next();
                        String dateLong = nextInMap.getKey();
                        float valueFloat = nextInMap.getValue();
                        // Event keys must be decimal millisecond timestamps; a non-numeric key
                        // throws NumberFormatException out of buildRows and leaves the rows partly
                        // filled.
                        long dateLongDateType = Long.parseLong(dateLong);

                        // Writes one row per event in header order; for example, a value of 72.5f
                        // becomes the text 72.5, and the key is formatted in the default locale's
                        // date style.
                        this.exportData.rows.add(new String[]{
                                measurement.getName(),
                                String.valueOf(valueFloat),
                                measurement.getUnits(),
                                DateFormat.getDateInstance().format(dateLongDateType),
                                measurement.getType()
                        });
                    }
                }
            }
        }

        // return success
        return new ExportResult(true, ((SnapshotNode) measurements.holder.node).child(measurements.path));
    }

    public final void exportAndShare() {
        List<String[]> dataToWrite = this.exportData.rows;
        Context context = this.context;

        // Files live in an export_data folder under the app's private files directory, which is
        // created on the first export.
        File filePath = new File(context.getFilesDir(), "export_data");
        if (!filePath.exists()) {
            filePath.mkdir();
        }

        File newFile = null;
        try {
            String currentTimeStamp = new SimpleDateFormat("yyyy_MM_dd").format(new Date());
            // The name carries only the day, so a second export on the same day overwrites the
            // earlier file.
            newFile = new File(filePath, "Body_Measurement_Tracker_Export_" + currentTimeStamp + ".csv");
            CSVWriter csvWriter = new CSVWriter(new FileWriter(newFile));
            try {
                csvWriter.writeAll(dataToWrite);
            } finally {
                csvWriter.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            newFile = null;
        }

        final File fNewFile = newFile;
        if (fNewFile != null) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");

            try {
                // Never runs; lets the IOException handler below compile
                if (false) {
                    throw (IOException) null;
                }
                try {
                    // The authority must match a FileProvider declared as the package name plus
                    // .provider whose paths cover export_data; otherwise getUriForFile throws
                    // IllegalArgumentException, which is logged, and the chooser is not started.
                    sendIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", fNewFile));
                    context.startActivity(Intent.createChooser(sendIntent, "Export Data"));
                } catch (IllegalArgumentException e) {
                    Logger2.log("Error sharing file: " + e.getMessage());
                }
            } catch (IOException e) {
                Logger2.log(StringUtils.concat("Error creating file: ", e.getMessage()));
                e.printStackTrace();
            }
        }
    }
}
