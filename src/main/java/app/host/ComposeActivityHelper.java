/*
 * Installs a Compose content lambda as an activity's view, reusing an existing ComposeView when
 * the activity's content root already holds one as its first child. Otherwise it builds a new
 * ComposeView and gives it the content. It then registers the activity as lifecycle,
 * view-model-store and saved-state owner on the window's decor view wherever none is set yet. Only
 * after that does it make the new view the activity's content.
 */
package app.host;

import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.compose.ui.platform.ComposeView;

import app.lorritra.ui.ComposableLambda;

import values.IntValueConverter;

import util.Dispatchers;
import util.KotlinIntrinsics;

public abstract class ComposeActivityHelper {

    /**
     * Both dimensions are -2, which is ViewGroup.LayoutParams.WRAP_CONTENT; these params are used
     * only when a newly created ComposeView becomes the content view.
     */
    public static final ViewGroup.LayoutParams DEFAULT_PARAMS = new ViewGroup.LayoutParams(-2, -2);

    public static void setComposeContent(ComponentActivity componentActivity, ComposableLambda content) {
        KotlinIntrinsics.checkParameter(componentActivity, "<this>");
        KotlinIntrinsics.checkParameter(content, "content");
        // Only child 0 of android.R.id.content is checked, and it is reused only when it is a
        // ComposeView; any other view there, or none, leads to a fresh ComposeView replacing the
        // content.
        View childAt = ((ViewGroup) componentActivity.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView existingView;
        if (childAt instanceof ComposeView) {
            existingView = (ComposeView) childAt;
        } else {
            existingView = null;
        }
        if (existingView != null) {
            existingView.setParentCompositionContext(null);
            existingView.setContent(content);
        } else {
            ComposeView newView = new ComposeView(componentActivity, null, 6, 0);
            newView.setParentCompositionContext(null);
            newView.setContent(content);
            View decorView = componentActivity.getWindow().getDecorView();
            KotlinIntrinsics.checkExpression(decorView, "window.decorView");
            // Each owner is set on the decor view only when it is missing, so owners already
            // installed there are kept, and all three are in place before setContentView attaches
            // the view.
            if (KotlinIntrinsics.getTreeLifecycleOwner(decorView) == null) {
                KotlinIntrinsics.setTreeLifecycleOwner(decorView, componentActivity);
            }
            if (IntValueConverter.getTreeViewModelStoreOwner(decorView) == null) {
                IntValueConverter.setTreeViewModelStoreOwner(decorView, componentActivity);
            }
            if (Dispatchers.getTreeSavedStateOwner(decorView) == null) {
                Dispatchers.setTreeSavedStateOwner(decorView, componentActivity);
            }
            componentActivity.setContentView(newView, DEFAULT_PARAMS);
        }
    }

}
