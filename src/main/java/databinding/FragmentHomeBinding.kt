package databinding

import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import com.github.stkent.amplify.prompt.DefaultLayoutPromptView
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton

/** View binding of layout fragment_home (written by hand). */
class FragmentHomeBinding(
    val root: ConstraintLayout,
    val composeView: ComposeView,
    val enterDataFab: ExtendedFloatingActionButton,
    val promptView: DefaultLayoutPromptView
)
