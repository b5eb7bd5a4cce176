/*
 * Groups many small, unrelated zero-argument actions into one ClickAction. The classId fixed at
 * construction picks the branch, and receiver, argument and value hold that branch's inputs with a
 * different meaning in each branch. invoke returns results directly for ids 0–2, 13 and 14, and
 * passes 15 and 16 to getEncoded. It treats any other id not listed as a Koin lookup. Ids 3–12 go
 * to run, which performs side effects such as composition steps, layout placement passes,
 * analytics events, a preference write, opening a custom tab, an auth request or a coroutine
 * launch, and invoke then returns Unit.
 */
package app.actions;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.compose.ui.platform.AbstractComposeView;

import app.arrays.ArrayHelpers;
import app.auth.TokenRequest;
import app.bringintoview.BringIntoViewHost;
import app.bringintoview.BringIntoViewResponder;
import app.checks.Intrinsics;
import app.collections.CollectionCopies;
import app.compat.ContextCompat;
import app.flow.CoroutineScope;
import app.core.ReflectionError;
import app.core.Unit;
import app.customtabs.CustomTabsBuilder;
import app.descriptors.ClassDescriptor;
import app.descriptors.ClassifierDescriptor;
import app.deserialization.DeserializationComponents;
import app.deserialized.DeserializedContainer;
import app.summary.LogEventAction2;
import app.events.ScheduleInterviewEvent;
import app.focus.ResponderImpl;
import app.functions.ClickAction;
import app.functions.Function1;
import app.functions.Function2;
import app.geometry.Offset;
import app.geometry.Rect;
import app.jvm.FunctionBase;
import app.jvm.Reflection;
import app.kclass.KotlinClass;
import app.koin.Koin;
import app.koincontext.KoinHolder;
import app.koinregistry.ScopeRegistry;
import app.layout.LayoutCoordinates;
import app.listeners.AttachListener;
import app.logging.EventLogger;
import app.messages.AbstractParser;
import app.messages.ExtensionRegistry;
import app.messages.MessageParser;
import app.network.ConnectionAddress;
import app.network.ListProvider;
import app.network.SessionHolder;
import app.node.AlignmentCallbacks;
import app.node.LayoutDelegate;
import app.node.LayoutNode;
import app.node.LookaheadDelegate;
import app.node.LookaheadPassDelegate;
import app.node.MeasurePassDelegate;
import app.ui.picker.PickerState;
import app.pooling.PoolingContainer;
import app.qualifiers.Qualifier;
import app.reflect.CoroutineLaunchers;
import app.reflect.JavaClassHolder;
import app.reflect.ReflectedType;
import app.reflect.ReflectionUtils;
import app.runtime.BooleanState;
import app.runtime.ComposerConstants;
import app.runtime.ComposerHelpers;
import app.runtime.ComposerImpl;
import app.runtime.GroupKey;
import app.runtime.MutableState;
import app.runtime.SlotReader;
import app.security.RsaKeyVault;
import app.lorritra.wizard.StepCompleter;
import app.background.AuthCompleteListener;
import app.types.KotlinTypeHolder;
import app.ui.layout.ComposeReflectionUtils;
import app.unit.Density;
import app.unit.IntSizeCompat;
import app.vector.MutableVector;
import app.views.ViewUtils;

import com.talsaria.solbero.R;
import com.talsaria.solbero.ui.affiliates.AffiliateAd;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.internal.zzr;
import com.google.firebase.auth.internal.zzx;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Type;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

/* Several small actions share this class; classId selects which body runs. */
public final class AffiliateTask extends FunctionBase implements ClickAction {
    /**
     * Selects the branch in invoke, run and getEncoded; it is set once by a constructor and never
     * changes.
     */
    public final int classId;
    /**
     * Untyped inputs whose type and role depend on classId. Each branch casts them, so a
     * mismatched id and inputs fail with ClassCastException.
     */
    public final Object argument;
    public final Object receiver;
    public final Object value;

    /**
     * Produces the certificate list for classIds 15 and 16. In both cases the receiver is a
     * SessionHolder whose key vault filters certificates by host.
     */
    public final List getEncoded() {
        Object value = this.value;
        Object argument = this.argument;
        Object receiver = this.receiver;
        switch (this.classId) {
            // Here the argument is the certificate list and the value is the host string.
            case 15: {
                RsaKeyVault keyVault = ((SessionHolder) receiver).keyVault;
                List listAllowedByDecodedModulus;
                if (keyVault == null) {
                    listAllowedByDecodedModulus = null;
                } else {
                    List certificates = (List) argument;
                    listAllowedByDecodedModulus = keyVault.allowedByDecodedModulus((String) value, certificates);
                }
                // When there is no key vault, or it returns null, the unfiltered input list is
                // used instead.
                Iterable iterable = listAllowedByDecodedModulus == null ? (List) argument : listAllowedByDecodedModulus;
                // The size hint only presizes the copy; the loop below fills it.
                ArrayList arrayList = new ArrayList<>(CollectionCopies.sizeHint(iterable));
                for (Certificate certificate : (Iterable<Certificate>) iterable) {
                    // Each element is cast to X509Certificate, so a list holding another
                    // Certificate subtype fails here.
                    arrayList.add((X509Certificate) certificate);
                }
                return arrayList;
            }
            // Reached for classId 16. The argument supplies the certificates, and the host comes
            // from the ConnectionAddress URL.
            default: {
                RsaKeyVault keyVault = ((SessionHolder) receiver).keyVault;
                // Unlike case 15, a missing key vault is not tolerated: checkNotNull throws before
                // any filtering.
                Intrinsics.checkNotNull(keyVault);
                List list3 = ((ListProvider) argument).certificates();
                return keyVault.allowedByDecodedModulus(((ConnectionAddress) value).url.host, list3);
            }
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object value = this.value;
        Object argument = this.argument;
        Object receiver = this.receiver;
        switch (this.classId) {
            // Adds an offset computed from the receiver's density to the stored offset. The
            // argument holds a function that maps the density to an offset, and the value holds
            // the base offset.
            case 0: {
                long xX = ((Offset) ((Function1) ((BooleanState) argument).getValue()).invoke((Density) receiver)).packedValue;
                BooleanState state = (MutableState) value;
                // If either offset is not finite, the branch returns Offset.Zero instead of their
                // sum.
                long l2 = ComposeReflectionUtils.isFinite(((Offset) state.getValue()).packedValue) && ComposeReflectionUtils.isFinite(xX)
                        ? Offset.plus(((Offset) state.getValue()).packedValue, xX) : Offset.Zero;
                return new Offset(l2);
            }
            // Returns a range aligned to whole buckets and padded on both sides. For example, with
            // values 23, 10 and 5, start is 23 / 10 * 10 = 20, and the range passed on is from
            // max(15, 0) = 15 to 20 + 10 + 5 = 35. A zero bucket size throws ArithmeticException.
            case 1: {
                int invoke1 = ((Number) ((ClickAction) receiver).invoke()).intValue();
                int intValue2 = ((Number) ((ClickAction) argument).invoke()).intValue();
                int intValue3 = ((Number) ((ClickAction) value).invoke()).intValue();
                int start = invoke1 / intValue2 * intValue2;
                return ComposeReflectionUtils.clampRange(Math.max(start - intValue3, 0), start + intValue2 + intValue3);
            }
            // Finds the rectangle to bring into view and translates it by the negated responder
            // offset. It returns null when no rectangle is found.
            case 2: {
                BringIntoViewHost bringIntoViewHost = (BringIntoViewHost) receiver;
                Rect rect = BringIntoViewHost.findRect(bringIntoViewHost, (LayoutCoordinates) argument, (ClickAction) value);
                Rect translated = null;
                if (rect != null) {
                    BringIntoViewResponder responder = bringIntoViewHost.responder;
                    if (responder == null) {
                        // throwUninitializedProperty always throws; the throw null after it only
                        // ends the branch for the compiler.
                        Intrinsics.throwUninitializedProperty("responder");
                        throw null;
                    }
                    ResponderImpl responderImpl = (ResponderImpl) responder;
                    // A zero packed viewport size means the parents have not been placed yet, so
                    // no offset can be computed.
                    if (IntSizeCompat.isEqual(responderImpl.viewport, 0L)) {
                        throw new IllegalStateException("Expected BringIntoViewRequester to not be used before parents are placed."
                                .toString());
                    }
                    long offset = responderImpl.computeOffset(responderImpl.viewport, rect);
                    // Negating both components moves the rectangle in the opposite direction to
                    // the computed offset.
                    translated = rect.translate(ComposeReflectionUtils.createOffset(-Offset.getX(offset), -Offset.getY(offset)));
                }
                return translated;
            }
            // Ids 3 to 12 all delegate to run, which uses the same classId to pick its branch;
            // invoke then returns Unit.
            case 3:
                run();
                return unit;
            case 4:
                run();
                return unit;
            case 5:
                run();
                return unit;
            case 6:
                run();
                return unit;
            case 7:
                run();
                return unit;
            case 8:
                run();
                return unit;
            case 9:
                run();
                return unit;
            case 10:
                run();
                return unit;
            case 11:
                run();
                return unit;
            case 12:
                run();
                return unit;
            // Finds the Java generic type that matches a Kotlin supertype. The receiver is the
            // supertype, the argument is the type being reflected and is used only in messages,
            // and the value holds the Java class.
            case 13: {
                ClassifierDescriptor declarationDescriptor = ((KotlinTypeHolder) receiver).getTypeConstructor().getDeclarationDescriptor();
                if (!(declarationDescriptor instanceof ClassDescriptor)) {
                    throw new ReflectionError("Supertype not a class: " + declarationDescriptor, 1);
                }
                Class superClass = ReflectionUtils.toJavaClass((ClassDescriptor) declarationDescriptor);
                if (superClass == null) {
                    throw new ReflectionError("Unsupported superclass of " + (ReflectedType) argument + ": " + declarationDescriptor, 1);
                }
                JavaClassHolder javaClassHolder = (JavaClassHolder) value;
                // If the supertype is the direct Java superclass, the generic superclass is
                // returned; otherwise the supertype is looked up among the interfaces.
                boolean typeInfoForClass = Intrinsics.areEqual(javaClassHolder.jClass.getSuperclass(), superClass);
                Class jClass = javaClassHolder.jClass;
                Type genericSuperclass;
                if (typeInfoForClass) {
                    genericSuperclass = jClass.getGenericSuperclass();
                    Intrinsics.checkNotNullExpressionValue(genericSuperclass, "{\n                      \u2026ass\n                    }");
                } else {
                    Class[] interfaces = jClass.getInterfaces();
                    Intrinsics.checkNotNullExpressionValue(interfaces, "jClass.interfaces");
                    int index = ArrayHelpers.indexOf(interfaces, superClass);
                    if (index < 0) {
                        throw new ReflectionError("No superclass of " + (ReflectedType) argument + " in Java reflection for " + declarationDescriptor, 1);
                    }
                    // getInterfaces and getGenericInterfaces list interfaces in the same
                    // declaration order, so the index found in one selects the matching generic
                    // form in the other.
                    genericSuperclass = jClass.getGenericInterfaces()[index];
                    Intrinsics.checkNotNullExpressionValue(genericSuperclass, "{\n                      \u2026ex]\n                    }");
                }
                return genericSuperclass;
            }
            // Parses a message from the byte stream with the parser, using the extension registry
            // from the deserialization components of the value's context.
            case 14: {
                MessageParser parser = (MessageParser) receiver;
                ByteArrayInputStream stream = (ByteArrayInputStream) argument;
                ExtensionRegistry registry = ((DeserializationComponents) ((DeserializedContainer) value).context.components).registry;
                return ((AbstractParser) parser).mergeFrom(stream, registry);
            }
            case 15:
                return getEncoded();
            case 16:
                return getEncoded();
            // Any id not listed above resolves a dependency from Koin's root scope. The receiver
            // is the Java class, the argument is the qualifier and the value is the parameters
            // action.
            default: {
                Class clazz = (Class) receiver;
                Qualifier qualifier = (Qualifier) argument;
                ClickAction parameters = (ClickAction) value;
                Intrinsics.checkNotNullParameter(clazz, "clazz");
                KotlinClass kotlinClass = Reflection.factory.getOrCreateKotlinClass(clazz);
                // A null holder means Koin has not been started, so the lookup fails with
                // IllegalStateException instead of reaching the registry.
                Koin currentKoinOrNull = KoinHolder.toVector;
                if (currentKoinOrNull == null) {
                    throw new IllegalStateException("KoinApplication has not been started".toString());
                }
                Intrinsics.checkNotNullParameter(kotlinClass, "clazz");
                return ((ScopeRegistry) currentKoinOrNull.scopeRegistry).rootScope.get(parameters, kotlinClass, qualifier);
            }
        }
    }

    /**
     * Side-effect branches for ids 3 to 12. Each casts receiver, argument and value as its own
     * inputs and returns nothing.
     */
    public final void run() {
        // Shared counter used only by the final child loop in cases 4 and 5. Those earlier loops
        // each declare their own i.
        int index = 0;
        Object value = this.value;
        Object argument = this.argument;
        Object receiver = this.receiver;
        switch (this.classId) {
            // Runs a composable body in a group keyed 200. The receiver is new content, the
            // argument is the composer and the value is previously stored content.
            case 3: {
                Function2 content = (Function2) receiver;
                GroupKey invocation = ComposerHelpers.INVOCATION;
                // New content is always invoked inside a fresh group.
                if (content != null) {
                    ComposerImpl composer = (ComposerImpl) argument;
                    composer.startGroup(200, invocation);
                    ComposerHelpers.invokeComposable(composer, content);
                    composer.end(false);
                } else {
                    ComposerImpl composer = (ComposerImpl) argument;
                    // While reusing, earlier stored content is invoked again, unless it is null or
                    // the EMPTY sentinel. Its arity is first checked to be 2.
                    if (composer.reusing && value != null && !Intrinsics.areEqual(value, ComposerConstants.EMPTY)) {
                        composer.startGroup(200, invocation);
                        RsaKeyVault.checkFunctionArity(2, value);
                        ComposerHelpers.invokeComposable(composer, (Function2) value);
                        composer.end(false);
                    } else if (composer.invalidations.isEmpty()) {
                        int nodeIndex = composer.nodeIndex;
                        composer.nodeIndex = composer.reader.skipGroup() + nodeIndex;
                    } else {
                        SlotReader reader = composer.reader;
                        int groupKey = reader.getGroupKey();
                        int currentGroup = reader.currentGroup;
                        int currentEnd = reader.currentEnd;
                        int[] groups = reader.groups;
                        Object objectKey;
                        // An object key is read only when the reader is still inside the parent,
                        // before currentEnd; past the end there is no group to read.
                        if (currentGroup < currentEnd) {
                            objectKey = reader.objectKey(groups, currentGroup);
                        } else {
                            objectKey = null;
                        }
                        Object groupAux = reader.getGroupAux();
                        composer.startReaderGroup(groupKey, objectKey, groupAux);
                        composer.enterGroup(null, ComposerHelpers.groupData(groups, reader.currentGroup));
                        composer.recomposeGroup();
                        reader.endGroup();
                        composer.endReaderGroup(groupKey, objectKey, groupAux);
                    }
                }
                return;
            }
            // Lookahead placement of the receiver's children. The argument is the LayoutDelegate
            // and the value is the LookaheadDelegate whose measure result places them.
            case 4: {
                LookaheadPassDelegate passDelegate = (LookaheadPassDelegate) receiver;
                MutableVector children = passDelegate.layoutDelegate.node.children();
                int size = children.size;
                if (size > 0) {
                    Object[] content = children.content;
                    int i = 0;
                    // A do-while is used only after size > 0 has been checked, so an empty child
                    // list never indexes the array.
                    do {
                        LookaheadPassDelegate child = ((LayoutNode) content[i]).layoutDelegate.lookaheadPassDelegate;
                        Intrinsics.checkNotNull(child);
                        // Each child's previous placed flag is saved and then cleared. Placing
                        // during this pass sets it again, so children left false were not placed.
                        child.wasPlaced = child.isPlaced;
                        child.isPlaced = false;
                    } while (++i < size);
                }
                MutableVector children2 = ((LayoutDelegate) argument).node.children();
                int size2 = children2.size;
                if (size2 > 0) {
                    Object[] content = children2.content;
                    int i = 0;
                    do {
                        LayoutNode node = (LayoutNode) content[i];
                        // Children whose value is 2 are set to 3; other values stay as they are.
                        if (node.lookaheadMeasuredByParent == 2) {
                            node.lookaheadMeasuredByParent = 3;
                        }
                    } while (++i < size2);
                }
                // Alignment lines are reset before placement and calculated after it, so they
                // reflect the positions from this pass.
                passDelegate.forEachChildAlignmentLinesOwner(AlignmentCallbacks.RESET_LOOKAHEAD);
                ((LookaheadDelegate) value).getMeasureResult().placeChildren();
                passDelegate.forEachChildAlignmentLinesOwner(AlignmentCallbacks.CALCULATE_LOOKAHEAD);
                MutableVector children3 = passDelegate.layoutDelegate.node.children();
                int size3 = children3.size;
                if (size3 > 0) {
                    Object[] content = children3.content;
                    do {
                        LookaheadPassDelegate child = ((LayoutNode) content[index]).layoutDelegate.lookaheadPassDelegate;
                        Intrinsics.checkNotNull(child);
                        // A child still not placed after placeChildren is told it was unplaced.
                        if (!child.isPlaced) {
                            child.onNodeUnplaced();
                        }
                    } while (++index < size3);
                }
                return;
            }
            // Measure-pass placement of the receiver node's children, using the same reset, place
            // and calculate steps as case 4, with place order to detect changes.
            case 5: {
                LayoutDelegate layoutDelegate = (LayoutDelegate) receiver;
                LayoutNode node = layoutDelegate.node;
                // The counter that assigns place order during placement restarts at 0 for this
                // pass.
                node.nextChildPlaceOrder = 0;
                MutableVector children = node.children();
                int size = children.size;
                if (size > 0) {
                    Object[] content = children.content;
                    int i = 0;
                    do {
                        LayoutNode child = (LayoutNode) content[i];
                        child.previousPlaceOrder = child.placeOrder;
                        // Integer.MAX_VALUE marks a child as not yet placed in this pass; placing
                        // it gives it a real order.
                        child.placeOrder = Integer.MAX_VALUE;
                        if (child.measuredByParent == 2) {
                            child.measuredByParent = 3;
                        }
                    } while (++i < size);
                }
                MeasurePassDelegate measurePassDelegate = (MeasurePassDelegate) argument;
                measurePassDelegate.forEachChildAlignmentLinesOwner(AlignmentCallbacks.RESET);
                ((LayoutNode) value).getInnerCoordinator().getMeasureResult().placeChildren();
                LayoutNode node2 = layoutDelegate.node;
                MutableVector children2 = node2.children();
                int size2 = children2.size;
                if (size2 > 0) {
                    Object[] content = children2.content;
                    do {
                        LayoutNode child = (LayoutNode) content[index];
                        // A changed order means the draw order is stale, so the parent invalidates
                        // its order and layer. For example, a child placed at 1 last pass and at 0
                        // now triggers this, and one still at MAX_VALUE was skipped this pass and
                        // is marked unplaced.
                        if (child.previousPlaceOrder != child.placeOrder) {
                            node2.invalidateOrder();
                            node2.invalidateLayer();
                            if (child.placeOrder == Integer.MAX_VALUE) {
                                child.markUnplaced();
                            }
                        }
                    } while (++index < size2);
                }
                measurePassDelegate.forEachChildAlignmentLinesOwner(AlignmentCallbacks.CALCULATE);
                return;
            }
            // Detaches the view's attach-state listener and removes the pooling-container listener
            // from the view's listener holder.
            case 6: {
                View view = (AbstractComposeView) receiver;
                view.removeOnAttachStateChangeListener((AttachListener) argument);
                androidx.compose.ui.platform.n1_2 listener = (androidx.compose.ui.platform.n1_2) value;
                Intrinsics.checkNotNullParameter(listener, "listener");
                PoolingContainer.listenerHolder(view).listeners.remove(listener);
                return;
            }
            // Records that the user chose not to see the ad. The ad and affiliate ids are logged
            // as strings, then the argument callback is called with the affiliate id.
            case 7: {
                FirebaseAnalytics analytics = (FirebaseAnalytics) receiver;
                AffiliateAd ad = (AffiliateAd) value;
                Bundle bundle = new Bundle();
                String adId = String.valueOf(ad.adId);
                Intrinsics.checkNotNullParameter(adId, "value");
                bundle.putString("ad_id", adId);
                int affiliateId = ad.affiliateId;
                String affiliateIdText = String.valueOf(affiliateId);
                Intrinsics.checkNotNullParameter(affiliateIdText, "value");
                bundle.putString("affiliate_id", affiliateIdText);
                analytics.a(bundle, "affiliate_dont_show");
                ((Function1) argument).invoke(affiliateId);
                return;
            }
            // Opens the ad's info and records that event with the same two id fields as case 7.
            case 8: {
                ((MutableState) value).setValue(Boolean.TRUE);
                FirebaseAnalytics analytics = (FirebaseAnalytics) receiver;
                AffiliateAd ad = (AffiliateAd) argument;
                Bundle bundle = new Bundle();
                String adId = String.valueOf(ad.adId);
                Intrinsics.checkNotNullParameter(adId, "value");
                bundle.putString("ad_id", adId);
                String affiliateIdText = String.valueOf(ad.affiliateId);
                Intrinsics.checkNotNullParameter(affiliateIdText, "value");
                bundle.putString("affiliate_id", affiliateIdText);
                analytics.a(bundle, "affiliate_show_info");
                return;
            }
            // Hides the best-practices panel and stores that choice so it stays hidden, then logs
            // the dismissal.
            case 9: {
                ((MutableState) value).setValue(Boolean.FALSE);
                Context contextValue = (Context) receiver;
                Intrinsics.checkNotNullParameter(contextValue, "context");
                SharedPreferences.Editor editor = contextValue.getSharedPreferences(contextValue.getString(R.string.preferences_filename),
                        0).edit();
                editor.putBoolean("com.talsaria.solbero.show_best_practices", false);
                // apply writes asynchronously and does not report failure; the in-memory value
                // updates at once.
                editor.apply();
                ((EventLogger) argument).log("dismiss_best_practices", LogEventAction2.INSTANCE);
                return;
            }
            // Opens a web page in a custom tab styled with the app's toolbar color, logs that the
            // page was shown, then calls the value callback.
            case 10: {
                Context contextValue3 = (Context) receiver;
                Intrinsics.checkNotNullParameter(contextValue3, "context");
                CustomTabsBuilder customTabsBuilder = new CustomTabsBuilder();
                // The OR forces the alpha byte to full, so the toolbar is always opaque; for
                // example, 0x00336699 becomes 0xff336699.
                Integer argColor = ContextCompat.getColor(contextValue3, R.color.chrome_tab_toolbar) | 0xff000000;
                customTabsBuilder.colorScheme.toolbarColor = argColor;
                customTabsBuilder.shareState = 1;
                Intent intent = customTabsBuilder.intent;
                intent.putExtra("android.support.customtabs.extra.SHARE_MENU_ITEM", true);
                intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
                customTabsBuilder.build().launchUrl(contextValue3, Uri.parse("https://www.survey.example/survey"));
                ((EventLogger) argument).log("post_onboard_schedule_interview_webpage_shown", ScheduleInterviewEvent.INSTANCE);
                ((ClickAction) value).invoke();
                return;
            }
            // Shows the value state, then starts an auth task and reports its completion through a
            // listener built from the context and an UpdateAction over the argument state.
            case 11: {
                ViewUtils.setVisible((MutableState) value, true);
                Context context = (Context) receiver;
                UpdateAction updateAction = new UpdateAction((MutableState) argument, 14);
                FirebaseAuth globalFirebaseAuth = FirebaseAuth.getInstance();
                FirebaseUser currentUser = globalFirebaseAuth.f;
                Task task;
                // When there is a current user and its Q0 check holds, an already-completed task
                // wrapping that user is used and no request is made.
                if (currentUser != null && currentUser.Q0()) {
                    zzx user = (zzx) globalFirebaseAuth.f;
                    user.F = false;
                    task = Tasks.forResult(new zzr(user));
                } else {
                    TokenRequest tokenRequest = new TokenRequest(globalFirebaseAuth);
                    String tenantId = globalFirebaseAuth.i;
                    // Otherwise a token request is sent for the stored tenant, and its result
                    // arrives later through the listener below.
                    task = globalFirebaseAuth.e.zzx(globalFirebaseAuth.a, tokenRequest, tenantId);
                }
                task.addOnCompleteListener(new AuthCompleteListener(2, updateAction, context));
                return;
            }
            // Reached for id 12 from invoke. It launches a coroutine in the receiver scope that
            // runs a StepCompleter for the picker state and the value callback.
            default: {
                CoroutineLaunchers.launch((CoroutineScope) receiver, null, 0, new StepCompleter((PickerState) argument, (ClickAction) value, null), 3);
                return;
            }
        }
    }

    /**
     * General constructor. The id comes last, and the objects map in order to receiver, argument
     * and value.
     */
    public AffiliateTask(Object obj, Object obj2, Object obj3, final int i6) {
        super(0);
        this.classId = i6;
        this.receiver = obj;
        this.argument = obj2;
        this.value = obj3;
    }

    /**
     * Constructor for id 11: the context becomes the receiver, the state shown at once becomes the
     * value, and the state handed to the completion action becomes the argument.
     */
    public AffiliateTask(final Context context, final MutableState mutableState2, final MutableState mutableState3) {
        super(0);
        this.classId = 11;
        this.receiver = context;
        this.value = mutableState2;
        this.argument = mutableState3;
    }

    /**
     * Constructor for id 8: the state set to true becomes the value, analytics the receiver and
     * the ad the argument.
     */
    public AffiliateTask(final MutableState mutableState2, final FirebaseAnalytics firebaseAnalytics3, final AffiliateAd affiliateAd4) {
        super(0);
        this.classId = 8;
        this.value = mutableState2;
        this.receiver = firebaseAnalytics3;
        this.argument = affiliateAd4;
    }
}
