/*
 * Binds one details row by looking up four text views by id once, in the constructor, and keeping
 * them in final fields so binding code can set their text without searching the layout again. Each
 * lookup result goes through a not-null check before its cast, so a layout lacking one of these
 * ids is caught at construction rather than at bind time.
 */
package app.goals2;

import android.view.View;
import android.widget.TextView;

import com.talsaria.solbero.R;

import common.KotlinIntrinsics;

import recycler.ViewHolder;

public final class DetailsViewHolder extends ViewHolder {
    public final View itemView;
    public final TextView detailsView;
    public final TextView dateView;
    public final TextView statusView;

    public final TextView projectionView;

    public DetailsViewHolder(View view) {
        super(view);
        this.itemView = view;
        View v = view.findViewById(R.id.detailsTextView);
        KotlinIntrinsics.checkNotNullExpressionValue(v, "view.findViewById(R.id.detailsTextView)");
        this.detailsView = (TextView) v;
        v = view.findViewById(R.id.dateTextView);
        KotlinIntrinsics.checkNotNullExpressionValue(v, "view.findViewById(R.id.dateTextView)");
        this.dateView = (TextView) v;
        v = view.findViewById(R.id.statusTextView);
        KotlinIntrinsics.checkNotNullExpressionValue(v, "view.findViewById(R.id.statusTextView)");
        this.statusView = (TextView) v;
        v = view.findViewById(R.id.projectionTextView);
        KotlinIntrinsics.checkNotNullExpressionValue(v, "view.findViewById(R.id.projectionTextView)");
        this.projectionView = (TextView) v;
    }
}
