/*
 * Save half of a state saver: given a save scope and a HostController, both required to be
 * non-null, it returns the controller's saved state. m_2 with id 0 builds a controller and
 * restores a Bundle into it.
 */
package androidx.navigation.compose;

import functions.Fn2;

import jvm.LambdaBase;

import routing.Controller;
import routing.HostController;

import saveable.SaveScope;

import support.SupportFunctions;

public final class l_2 extends LambdaBase implements Fn2 {
    public static final l_2 w = new l_2(2);

    @Override
    public final Object invoke(Object scopeArg, Object controllerArg) {
        SaveScope scope = (SaveScope) scopeArg;
        Controller controller = (HostController) controllerArg;
        SupportFunctions.requireNotNullParameter(scope, "$this$Saver");
        SupportFunctions.requireNotNullParameter(controller, "it");
        return controller.saveState();
    }

    public l_2(int arity) {
        super(arity);
    }
}
