/*
 * Holds the widgets of a detail screen in one holder, with two constructors for two different
 * layouts. One layout supplies image views for the panel, header and footer. The other supplies a
 * card view and two recycler views. Both put their widgets into the same View-typed fields, so
 * code that reads the fields works with either layout.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

public final class DetailBinding {
    /**
     * panelView, headerView and footerView are typed as View because the two constructors store
     * different widget classes in them. Code that needs ImageView, CardView or RecyclerView
     * behaviour must cast, and must know which constructor built the object.
     */
    public final View panelView;
    public final View headerView;
    public final View footerView;
    public final TextView titleView;
    public final Button actionButton;
    public final TextView subtitleView;
    public final TextView valueView;
    public final TextView hintView;

    /**
     * Not final and set by neither constructor, so it is null until a caller assigns it.
     */
    public FrameLayout container;

    /**
     * The panel, header and footer arguments are all ImageView here, so their order alone decides
     * which field each lands in.
     */
    public DetailBinding(
            NestedScrollView scrollView,
            ImageView panelView,
            ImageView headerView,
            ImageView footerView,
            TextView titleView,
            Button actionButton,
            TextView subtitleView,
            TextView valueView,
            TextView hintView) {
        this.panelView = panelView;
        this.headerView = headerView;
        this.footerView = footerView;
        this.titleView = titleView;
        this.actionButton = actionButton;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.hintView = hintView;
    }

    /**
     * The parameter order differs from the first constructor: the button comes first and the card
     * view is eighth. Match arguments by name, not by position, when switching between the two.
     */
    public DetailBinding(
            ScrollView scrollView,
            Button actionButton,
            TextView titleView,
            RecyclerView headerView,
            TextView subtitleView,
            RecyclerView footerView,
            TextView valueView,
            CardView panelView,
            TextView hintView) {
        this.actionButton = actionButton;
        this.titleView = titleView;
        this.headerView = headerView;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
        this.valueView = valueView;
        this.panelView = panelView;
        this.hintView = hintView;
    }
}
