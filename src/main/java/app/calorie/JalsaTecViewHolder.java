package app.calorie;

import android.view.View;

import app.consent.ClickDispatcher;

import z4.q1_2;

public final class JalsaTecViewHolder extends q1_2 {

    public static final int UNSET = 0;

    public final View rootView;

    public JalsaTecViewHolder(View rootView) {
        super(rootView);

        this.rootView = rootView;
        View rootView2 = rootView.getRootView();
        // The listener goes on the top view of the hierarchy, not on rootView itself.
        rootView2.setOnClickListener(new ClickDispatcher(this, 4));
    }

}
