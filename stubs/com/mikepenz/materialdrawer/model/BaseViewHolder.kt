// Stand-in for MaterialDrawer (com.mikepenz.materialdrawer, 9.x API), not the real library: a plain vertical list of rows.
package com.mikepenz.materialdrawer.model

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view)
