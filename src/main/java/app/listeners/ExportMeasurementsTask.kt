/*
 * Exports the user's measurements to a CSV file and offers that file through the share sheet. It
 * runs as a Firebase transaction handler. First, doTransaction reads the node's children into the
 * shared RowBuffer without changing the data. Then onComplete writes those rows to a file in the
 * app's private files directory and shares it through a FileProvider content URI. The transaction
 * calls doTransaction before onComplete, so the rows are ready when the file is written.
 */
package app.listeners

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import app.logging.AppLogger
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.MutableData
import com.google.firebase.database.Transaction
import com.opencsv.CSVWriter
import com.talsaria.solbero.R
import com.talsaria.solbero.firebase_data_model.Measurement
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date

class ExportMeasurementsTask(
    val holder: RowBuffer,
    private val context: Context
) :
    Transaction.Handler {
    /**
     * The holder's rows are reset on every call, so each call leaves a single header row.
     */
    override fun doTransaction(snapshot: MutableData): Transaction.Result {
        // Firebase may call doTransaction more than once, for example first with cached data and
        // again after a retry. Clearing first keeps rows from earlier attempts out of the export.
        holder.rows.clear()
        // Add the CSV table headers
        holder.rows.add(
            arrayOf(
                context.getString(R.string.name),
                context.getString(R.string.value_string),
                context.getString(R.string.units_string),
                context.getString(R.string.date_string),
                context.getString(R.string.type_string)
            )
        )

        // Collect the children of the snapshot's node
        // An empty or leaf node yields no children, which leaves only the header row.
        val children: Iterable<MutableData> = snapshot.children

        for (child in children) {
            // Children that cannot be mapped to a Measurement, or that have a null or empty event
            // list, add no rows.
            val measurement = child.getValue(Measurement::class.java)
            if (measurement != null && measurement.eventList != null && !measurement.eventList!!
                    .isEmpty()
            ) {
                // Each event key is a time in milliseconds stored as a string, and each event
                // yields one row, so a measurement with three events gives three rows under the
                // header. A key that is not a whole number makes toLong throw.
                for ((key, value) in measurement.eventList!!) {
                    val dateMillis = key.toLong()
                    holder.rows.add(
                        arrayOf<String?>(
                            measurement.name,
                            value.toString(),
                            measurement.units,
                            DateFormat.getDateInstance().format(dateMillis),
                            measurement.type
                        )
                    )
                }
            }
        }
        // Returning success with the unchanged data leaves the stored node as it was, so the
        // transaction acts only as a read.
        return Transaction.success(snapshot)
    }

    override fun onComplete(error: DatabaseError?, committed: Boolean, currentData: DataSnapshot?) {
        // On a database error, nothing is written or shared.
        if (error != null) {
            AppLogger.log("Error reading measurements: " + error.message)
            return
        }
        val dataToWrite = holder.rows
        val folder = File(
            context.filesDir,
            "export_data"
        )
        // mkdir creates only this one level, which is enough because filesDir itself already
        // exists.
        if (!folder.exists()) {
            folder.mkdir() //make the dir if it doesn't exist
        }
        var csvFile: File? = null
        try {
            // The file name carries only the day, and FileWriter truncates an existing file, so a
            // second export on the same day overwrites the first.
            csvFile =
                File(
                    folder,
                    "Body_Measurement_Tracker_Export_" + SimpleDateFormat(
                        "yyyy_MM_dd"
                    ).format(Date()) + ".csv"
                )
            val writer = CSVWriter(FileWriter(csvFile))
            // use closes the writer even when writing fails.
            writer.use { it.writeAll(dataToWrite) }
        } catch (e: Exception) {
            e.printStackTrace()
            // Clearing the reference after any failure skips the share step below.
            csvFile = null
        }
        if (csvFile != null) {
            val shareIntent =
                Intent()
            shareIntent.setAction(Intent.ACTION_SEND)
            shareIntent.setType("text/plain")
            try {
                if (csvFile == null) {
                    throw IOException() // No need to see what this is, we didn't create the file.
                }
                // Wrap our private file in a content provider and share it
                val contentUri: Uri =
                    FileProvider.getUriForFile(
                        context,
                        context.getApplicationContext().getPackageName() + ".provider",
                        csvFile
                    )
                shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri)
                context.startActivity(
                    Intent.createChooser(
                        shareIntent,
                        "Export Data"
                    )
                )
            } catch (e: IllegalArgumentException) {
                AppLogger.log("Error sharing file: " + e.message)
            } catch (e: IOException) {
                AppLogger.log("Error creating file: " + e.message)
                e.printStackTrace()
            }
        }
    }
}
