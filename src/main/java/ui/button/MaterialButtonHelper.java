/*
 * Builds and updates the layered background of a MaterialButton. updateBackground wraps a
 * two-layer LayerDrawable, with the surface stroke first and the main fill second, in an
 * InsetDrawable, masks it with shapeDrawable inside a RippleDrawable, and installs that on the
 * button. getLayerDrawable and getRippleShape read these layers back from the ripple, so
 * setShapeAppearance and refreshTint affect nothing until updateBackground has run. Insets,
 * stroke, tint and colors are plain fields that updateBackground reads again on every rebuild.
 */
package ui.button;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;

import com.talsaria.solbero.R;
import com.google.android.material.button.MaterialButton;

import java.util.WeakHashMap;

import ob.j_2;
import ob.o_2;
import ob.z_2;

import p3.d1_2;
import p3.m0_2;

import th.a0_2;

public final class MaterialButtonHelper {
   public int cornerRadius;
   public boolean pressed;
   public ColorStateList rippleColor;
   public RippleDrawable rippleDrawable;
   public o_2 shapeAppearance;
   public j_2 shapeDrawable;
   public int strokeAlpha;
   public ColorStateList strokeColor;
   public int strokeWidth;
   /**
    * These insets apply to the InsetDrawable at the next rebuild and all start at 0.
    */
   public int insetBottom = 0;
   public int insetTop = 0;
   public int insetRight = 0;
   public int insetLeft = 0;
   public PorterDuff.Mode tintMode;
   public ColorStateList tintList;
   public final MaterialButton button;
   public boolean useSurfaceColor = false;
   /**
    * When true, updateInsets shifts the padding but does not rebuild the background.
    */
   public boolean backgroundSet = false;
   public boolean toggled = false;
   public boolean visible = true;

   public MaterialButtonHelper(MaterialButton button, o_2 shapeAppearance) {
      this.button = button;
      this.shapeAppearance = shapeAppearance;
   }

   /**
    * Returns layer 2 when the ripple has more than two layers and layer 1 when it has exactly two;
    * it returns null with no ripple or a single layer. For the ripple built in updateBackground,
    * which holds content plus mask, this is the mask.
    */
   public final z_2 getRippleShape() {
      LayerDrawable drawable = this.rippleDrawable;
      if (drawable != null && drawable.getNumberOfLayers() > 1) {
         if (this.rippleDrawable.getNumberOfLayers() > 2) {
            drawable = this.rippleDrawable;
            return (z_2)drawable.getDrawable(2);
         } else {
            drawable = this.rippleDrawable;
            return (z_2)drawable.getDrawable(1);
         }
      } else {
         return null;
      }
   }

   public final j_2 getLayerDrawable(boolean surface) {
      LayerDrawable drawable = this.rippleDrawable;
      if (drawable != null && drawable.getNumberOfLayers() > 0) {
         // Expects layer 0 to be the InsetDrawable that updateBackground places there; any other
         // drawable fails the cast.
         InsetDrawable inset = (InsetDrawable)this.rippleDrawable.getDrawable(0);
         // Layer 0 holds the surface-colored stroke, layer 1 the main background.
         int index;
         if (surface) {
            index = 0;
         } else {
            index = 1;
         }

         return (j_2)((LayerDrawable)inset.getDrawable()).getDrawable(index);
      } else {
         return null;
      }
   }

   /**
    * Stores the model for later rebuilds, then pushes it to whichever of the main layer, the
    * surface stroke and the ripple shape currently exist, skipping any that are null.
    */
   public final void setShapeAppearance(o_2 shapeAppearance) {
      this.shapeAppearance = shapeAppearance;
      if (this.getLayerDrawable(false) != null) {
         this.getLayerDrawable(false).setShapeAppearanceModel(shapeAppearance);
      }

      if (this.getLayerDrawable(true) != null) {
         this.getLayerDrawable(true).setShapeAppearanceModel(shapeAppearance);
      }

      if (this.getRippleShape() != null) {
         this.getRippleShape().setShapeAppearanceModel(shapeAppearance);
      }

   }

   /**
    * Changes only the top and bottom insets, while left and right keep their stored values.
    */
   public final void updateInsets(int insetTop, int insetBottom) {
      WeakHashMap tags = d1_2.a;
      View view = this.button;
      int paddingStart = m0_2.f(view);
      int paddingTop = view.getPaddingTop();
      int paddingEnd = m0_2.e(view);
      int paddingBottom = view.getPaddingBottom();
      // The old insets are read before the fields change because the padding shift uses their
      // difference; for example, a top padding of 10 with insetTop moving from 4 to 6 becomes 12.
      int oldInsetTop = this.insetTop;
      int oldInsetBottom = this.insetBottom;
      this.insetBottom = insetBottom;
      this.insetTop = insetTop;
      // A rebuild is what carries the new insets into the InsetDrawable; with backgroundSet true
      // the drawable keeps its old insets while the padding still moves.
      if (!this.backgroundSet) {
         this.updateBackground();
      }

      // Shifts the vertical padding by the change of the insets.
      m0_2.k(view, paddingStart, paddingTop + insetTop - oldInsetTop, paddingEnd, paddingBottom + insetBottom - oldInsetBottom);
   }

   /**
    * Each call creates new drawables from the current fields and replaces the button's background,
    * so changes to insets, shape or ripple color show only after calling it.
    */
   public final void updateBackground() {
      j_2 background = new j_2(this.shapeAppearance);
      MaterialButton button = this.button;
      background.l(button.getContext());
      i3.b_2.h(background, this.tintList);
      android.graphics.PorterDuff.Mode tintMode = this.tintMode;
      if (tintMode != null) {
         i3.b_2.i(background, tintMode);
      }

      float strokeWidth = (float)this.strokeWidth;
      ColorStateList strokeColor = this.strokeColor;
      background.u(strokeWidth);
      background.t(strokeColor);
      strokeWidth = (float)this.strokeWidth;
      // The surface stroke uses the same width, and its color is the theme's colorSurface when
      // useSurfaceColor is set; otherwise it is 0, which is fully transparent.
      int surfaceColor = 0;
      if (this.useSurfaceColor) {
         surfaceColor = a0_2.a0(R.attr.colorSurface, button);
      }

      j_2 surfaceStroke = new j_2(this.shapeAppearance);
      // A tint of 0 makes the fill of this layer transparent, so only its stroke shows.
      surfaceStroke.setTint(0);
      surfaceStroke.u(strokeWidth);
      surfaceStroke.t(ColorStateList.valueOf(surfaceColor));
      this.shapeDrawable = new j_2(this.shapeAppearance);
      // The mask is tinted -1, which is opaque 0xFFFFFFFF, so the ripple can cover the whole
      // shape.
      i3.b_2.g(this.shapeDrawable, -1);
      ColorStateList rippleColor = lb.a_2.c(this.rippleColor);
      // This order is relied on by getLayerDrawable, which reads index 0 as the surface stroke and
      // index 1 as the main fill.
      Drawable[] layers = new Drawable[]{surfaceStroke, background};
      LayerDrawable layerDrawable = new LayerDrawable(layers);
      int insetLeft = this.insetLeft;
      int insetTop = this.insetTop;
      int insetRight = this.insetRight;
      int insetBottom = this.insetBottom;
      InsetDrawable insetDrawable = new InsetDrawable(layerDrawable, insetLeft, insetTop, insetRight, insetBottom);
      j_2 mask = this.shapeDrawable;
      this.rippleDrawable = new RippleDrawable(rippleColor, insetDrawable, mask);
      RippleDrawable ripple = this.rippleDrawable;
      button.setInternalBackground(ripple);
      // The main layer is read back from the newly installed ripple so it picks up strokeAlpha and
      // the button's current drawable state.
      j_2 main = this.getLayerDrawable(false);
      if (main != null) {
         main.n(this.strokeAlpha);
         main.setState(button.getDrawableState());
      }

   }

   /**
    * Reapplies stroke width and colors to the existing layers without rebuilding. It does nothing
    * before updateBackground, and it updates the surface stroke only when the main layer also
    * exists.
    */
   public final void refreshTint() {
      j_2 main = this.getLayerDrawable(false);
      j_2 surfaceStroke = this.getLayerDrawable(true);
      if (main != null) {
         float strokeWidth = (float)this.strokeWidth;
         ColorStateList strokeColor = this.strokeColor;
         main.u(strokeWidth);
         main.t(strokeColor);
         if (surfaceStroke != null) {
            strokeWidth = (float)this.strokeWidth;
            int surfaceColor = 0;
            if (this.useSurfaceColor) {
               surfaceColor = a0_2.a0(R.attr.colorSurface, this.button);
            }

            surfaceStroke.u(strokeWidth);
            surfaceStroke.t(ColorStateList.valueOf(surfaceColor));
         }
      }

   }
}
