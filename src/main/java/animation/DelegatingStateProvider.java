/*
 * An ItemProvider that forwards each call to whatever provider the state holds. It reads the state
 * afresh every time, so a replaced provider takes effect on the next call. Rendering runs inside a
 * restart group: it can skip when neither the index nor this object changed, and it re-runs itself
 * on recomposition.
 */
package animation;

import java.util.Map;

import l0.BooleanState;
import l0.Composer;
import l0.ComposerImpl;
import l0.RecomposeScope;
import l0.ValueState;
import z.ItemRenderContent;

public final class DelegatingStateProvider implements ItemProvider {
   public final BooleanState delegate;

   public DelegatingStateProvider(ValueState delegate) {
      this.delegate = delegate;
   }

   @Override
   public final Object getKey(int index) {
      ItemProvider provider = (ItemProvider) this.delegate.getValue();
      return provider.getKey(index);
   }

   @Override
   public final Object getContentType(int index) {
      ItemProvider provider = (ItemProvider) this.delegate.getValue();
      return provider.getContentType(index);
   }

   @Override
   public final Map getIndexMap() {
      ItemProvider provider = (ItemProvider) this.delegate.getValue();
      return provider.getIndexMap();
   }

   @Override
   public final void renderItem(int index, Composer composer, int flags) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(1633511187);
      int changedFlags;
      // Bits under mask 14 describe the index argument. When the caller supplied none, the
      // composer is asked: 4 means changed, 2 means unchanged.
      if ((flags & 14) == 0) {
         changedFlags = (composerImpl.changed(index) ? 4 : 2) | flags;
      } else {
         changedFlags = flags;
      }

      // Bits under mask 112 describe this receiver: 32 means changed, 16 means unchanged.
      if ((flags & 112) == 0) {
         changedFlags |= composerImpl.changed(this) ? 32 : 16;
      }

      // Skip when nothing changed and the composer allows skipping
      if ((changedFlags & 91) == 18 && composerImpl.isSkipping()) {
         // Example: flags 0 with both unchanged gives 2 | 16 = 18, and 18 & 91 = 18, so the group
         // is skipped when the composer allows it.
         composerImpl.skipToGroupEnd();
      } else {
         ItemProvider provider = (ItemProvider) this.delegate.getValue();
         // Only the index bits are passed down to the delegate.
         provider.renderItem(index, composerImpl, changedFlags & 14);
      }

      RecomposeScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         // The restart block re-renders with the original flags, not the computed ones.
         scope.block = new ItemRenderContent(this, index, flags, 1);
      }

   }

   @Override
   public final int getItemCount() {
      ItemProvider provider = (ItemProvider) this.delegate.getValue();
      return provider.getItemCount();
   }
}
