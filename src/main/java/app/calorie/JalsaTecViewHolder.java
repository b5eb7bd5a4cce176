package app.calorie;

import android.view.View;

import androidx.navigation.Navigation;
import com.talsaria.solbero.R;

import androidx.recyclerview.widget.RecyclerView;

public final class JalsaTecViewHolder extends RecyclerView.ViewHolder {

    public static final int UNSET = 0;

    public final View rootView;

    public JalsaTecViewHolder(View rootView) {
        super(rootView);

        this.rootView = rootView;
        View rootView2 = rootView.getRootView();
        // The listener goes on the top view of the hierarchy, not on rootView itself.
        // A click opens the dietary needs screen.
        rootView2.setOnClickListener(v -> Navigation.findNavController(this.itemView).navigate(R.id.action_navigation_calculations_to_navigation_dietary_needs, null, null));
    }

}
