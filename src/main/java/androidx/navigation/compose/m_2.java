/*
 * One-argument lambda whose behaviour is chosen by the id w; every branch uses the captured
 * Context x. Id 0 builds a new navigation controller and restores it from a Bundle. Id 1 opens the
 * reminders activity on a click. Ids 2 and 3 read a colour from a TypedArray through a. Id 4 and
 * any higher id register dependency definitions in a module through c.
 */
package androidx.navigation.compose;

import actions.ClickEvent;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;

import beans.Definition;

import collections.CollectionFunctions;

import com.talsaria.solbero.R;
import com.talsaria.solbero.ui.reminders.ui.RemindersActivity;

import compat.ColorCompat;

import core.UnitValue;

import factories.ContextFactory;

import functions.Fn1;

import instances.SingleInstance;

import java.util.ArrayList;
import java.util.Collection;

import jvm.ClassRefFactory;
import jvm.ClassRefs;
import jvm.LambdaBase;

import meta.ClassRef;

import modules.DependencyModule;

import qualifiers.ScopeQualifier;

import registry.ScopeRegistry;

import routing.Controller;

import scopes.ScopeFunctions;

import shared.Definitions;

import support.NavControllerFactory;
import support.SupportFunctions;

import themes.ThemeColors;

public final class m_2 extends LambdaBase implements Fn1 {
    /**
     * Ids 4 and above are all handled by c, where only id 4 takes the first branch.
     */
    public final int w;
    public final Context x;

    public m_2(Context context, int id) {
        super(1);
        w = id;
        x = context;
    }

    /**
     * The default passed to getColor is resolved from a theme attribute, which in turn is given a
     * bundled colour resource as its own default. Both defaults are computed on every call, even
     * when the array defines the entry. Id 2 reads index 1 with the divider attribute; any other
     * id (3 when called through invoke) reads index 7 with the selected-background attribute.
     */
    public final int a(TypedArray array) {
        int id = this.w;
        Context context = this.x;
        switch (id) {
            case 2:
                SupportFunctions.requireParameterNotNull(array, "it");
                SupportFunctions.requireParameterNotNull(context, "$this$getSupportColor");
                return array.getColor(1,
                        ThemeColors.resolveColor(context, R.attr.materialDrawerDividerColor,
                        ColorCompat.getColor(context, R.color.material_drawer_divider)));
            default:
                SupportFunctions.requireParameterNotNull(array, "it");
                SupportFunctions.requireParameterNotNull(context, "$this$getSupportColor");
                return array.getColor(7,
                        ThemeColors.resolveColor(context, R.attr.materialDrawerSelectedBackgroundColor,
                        ColorCompat.getColor(context, R.color.material_drawer_selected)));
        }
    }

    /**
     * Registers context-capturing factories in the module under the root scope qualifier. Id 4
     * defines a SingleInstance for Application that is also bound to Context; other ids define one
     * for Context only.
     */
    public final void c(DependencyModule module) {
        int id = this.w;
        Context context = this.x;
        switch (id) {
            case 4:
                {
                    SupportFunctions.requireNotNullParameter(module, "$this$module");
                    int i = 0;
                    ContextFactory factory = new ContextFactory(context, 0);
                    ScopeQualifier rootQualifier = ScopeRegistry.ROOT;
                    ClassRefFactory refs;
                    // Definition of kind 1 with no qualifier. The ClassRef factory is kept in refs
                    // for the extra types below.
                    Definition definition = new Definition(rootQualifier, (refs = ClassRefs.factory).classRef(Application.class),
                            null, factory, 1);
                    SingleInstance instance = Definitions.createDefinition(definition, module);
                    // Instances are queued for eager creation only when the module asks for it.
                    if (module.eagerCreation) {
                        module.eagerInstances.add(instance);
                    }
                    // Also bind the instance to Context and Application
                    ClassRef[] types = {refs.classRef(Context.class), refs.classRef(Application.class)};
                    Collection secondaryTypes = (Collection) definition.secondaryTypes;
                    SupportFunctions.requireNotNullParameter(secondaryTypes, "<this>");
                    // Copies the existing secondary types into a list with room for two more,
                    // appends Context and Application, and replaces the field, so earlier entries
                    // are kept; one existing type gives three.
                    ArrayList list = new ArrayList<>(secondaryTypes.size() + 2);
                    list.addAll(secondaryTypes);
                    CollectionFunctions.addAll(list, types);
                    definition.secondaryTypes = list;
                    // Each of the two types gets its own index key, built from the type, the
                    // qualifier and the scope qualifier, and each key maps to the same instance
                    // with true passed as the last argument.
                    for (; i < 2; i++) {
                        module.saveMapping(ScopeFunctions.indexKey(types[i], definition.qualifier, definition.scopeQualifier),
                                instance, true);
                    }
                    return;
                }
            default:
                {
                    SupportFunctions.requireNotNullParameter(module, "$this$module");
                    // Factory variant 1, bound to Context only; no secondary types are added in
                    // this branch.
                    ContextFactory factory = new ContextFactory(context, 1);
                    ScopeQualifier rootQualifier = ScopeRegistry.ROOT;
                    SingleInstance instance = Definitions.createDefinition(
                            new Definition(rootQualifier, ClassRefs.factory.classRef(Context.class), null, factory, 1), module);
                    if (module.eagerCreation) {
                        module.eagerInstances.add(instance);
                    }
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object argument) {
        UnitValue unit = UnitValue.INSTANCE;
        int id = this.w;
        Context context = this.x;
        switch (id) {
            case 0:
                {
                    Bundle bundle = (Bundle) argument;
                    SupportFunctions.requireNotNullParameter(bundle, "it");
                    // Id 0: each call creates a new controller and restores its state from a saved
                    // Bundle, such as the one l_2 returns.
                    Controller controller = NavControllerFactory.createNavController(context);
                    controller.restoreState(bundle);
                    return controller;
                }
            case 1:
                SupportFunctions.requireNotNullParameter((ClickEvent) argument, "it");
                // Id 1: the click event is only null-checked; the activity is started from the
                // captured context.
                context.startActivity(new Intent(context, RemindersActivity.class), null);
                return unit;
            case 2:
                // Ids 2 and 3 return the colour as a boxed Integer.
                return a((TypedArray) argument);
            case 3:
                return a((TypedArray) argument);
            case 4:
                c((DependencyModule) argument);
                return unit;
            default:
                c((DependencyModule) argument);
                return unit;
        }
    }
}
