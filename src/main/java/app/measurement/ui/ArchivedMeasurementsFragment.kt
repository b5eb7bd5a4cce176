/*
 * Shows archived measurements in a list. Each LiveData emission from the view model builds a fresh
 * ArchiveListAdapter around the delivered list and installs it on the RecyclerView.
 */
package app.measurement.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.talsaria.solbero.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class ArchivedMeasurementsFragment : Fragment() {
    companion object {
        const val defaultValue: Int = 0
    }

    private var recyclerView: RecyclerView? = null
    private var adapter: ArchiveListAdapter? = null
    private val viewModel: ArchivedMeasurementsViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.fragment_archived_measurements, group, false)

        // RecyclerView
        recyclerView = root.findViewById(R.id.archive_recyclerview)

        // Observe ViewModel
        viewModel.measurements.observe(viewLifecycleOwner) { measurements ->
            adapter = ArchiveListAdapter(measurements)
            // Each update swaps in a new adapter rather than notifying the old one, so every row
            // is rebound. Observing with viewLifecycleOwner stops updates once the view is
            // destroyed.
            recyclerView?.adapter = adapter
        }

        return root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching the adapter makes the RecyclerView drop its reference when the fragment goes
        // away.
        recyclerView?.let { it.adapter = null }
    }
}
