package app.ui2;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.chip.ChipGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import annotations.ApplicabilityType;
import annotations.QualifierResolver;
import annotations.QualifierResolverBase;
import annotations.QualifierSet;

import app.drawer.SwitchLambda;
import app.flow.TypeReplacements;

import checking.TypeChecker;

import chips.CheckedStateListener;

import common.ContainerContext;
import common.StringUtils;

import components.ResolverComponents;

import containers.TypeContainer;

import context.TypeSystemContext;

import declarations.ClassDeclaration;
import declarations.Declaration;

import enhancement.IndexedType;
import enhancement.Nullability;
import enhancement.NullabilityInfo;

import intrinsics.KotlinIntrinsics;

import lazy.LazyHolder;

import listeners.CheckedStateCallback;

import model.BaseType;
import model.PlainType;
import model.RangeType;
import model.TypeDefaults;

import names.QualifiedName;

import naming.NameUtils;

import typeops.CoroutineScopeProvider;

import types.ConcreteType;

import typesystem.TypeArg;
import typesystem.TypeRef;

import wrappers.CheckedChangeWrapper;

/**
 * Tracks which chips of a group are checked. Depending on the constructor, the fields hold
 * either the chip state or a type container with its context, used by the type helpers below.
 */
public final class ChipSelectionTracker {

  /**
   * These fields are Object because they hold either a map and set of chips or a type container
   * and context. Each method casts to the type it needs, so calling a chip method on a type-mode
   * tracker, or the reverse, throws ClassCastException.
   */
  public final Object chipsById;
  public final Object checkedIds;
  public boolean singleSelection;

  public Object chipGroupHolder;
  public boolean ready;

  public ChipSelectionTracker(
      TypeContainer chipsById,
      boolean singleSelection, ContainerContext containerContext,
      ApplicabilityType chipGroupHolder, boolean ready) {

    this.chipsById = chipsById;
    this.singleSelection = singleSelection;
    this.checkedIds = containerContext;
    this.chipGroupHolder = chipGroupHolder;
    this.ready = ready;
  }

  /**
   * Here singleSelection starts false and chipGroupHolder null. Until singleSelection is set,
   * getFirstCheckedId() returns -1 and notifyChipGroup() does nothing.
   */
  public ChipSelectionTracker() {
    chipsById = new HashMap<>();
    checkedIds = new HashSet<>();
  }

  /**
   * Returns the id of the first checked chip in single selection mode, otherwise -1.
   */
  public final int getFirstCheckedId() {
    // "First" follows HashSet iteration order, not check order. In single selection, selectChip
    // keeps at most one id in the set.
    return singleSelection && !((Set) checkedIds).isEmpty()
        ? (Integer) ((Set) checkedIds).iterator().next() : -1;
  }

  public final QualifierResolver getSelectionMode() {
    return ((ResolverComponents) ((ContainerContext) checkedIds).components).qualifierResolver;
  }

  /**
   * Collects the ids of the direct children of {@code chipGroup} that are chips and are checked
   * in this tracker, in child order.
   *
   * @param chipGroup The {@link ViewGroup} to search for checked chips.
   * @return An {@link ArrayList} with the ids of the checked chips found.
   */
  public final ArrayList<Integer> collectCheckedChildIds(ViewGroup chipGroup) {
    // The set is copied before scanning the children. Each child id is boxed, so the lookup
    // compares Integer values.
    Set<Integer> ids = new HashSet<>((Set<Integer>) this.checkedIds);
    ArrayList<Integer> chipIds = new ArrayList<>();
    for (int i = 0; i < chipGroup.getChildCount(); i++) {
      View child = chipGroup.getChildAt(i);
      // Only direct children are scanned, so chips nested deeper are not found.
      if (child instanceof CheckableChip && ids.contains(child.getId())) {
        chipIds.add(child.getId());
      }
    }
    return chipIds;
  }

  /**
   * Checks the given chip. In single selection mode the previously checked chip is unchecked
   * first.
   *
   * @param chip The chip to check.
   * @return whether the chip's id was added to the checked ids.
   */
  public final boolean selectChip(CheckableChip chip) {
    int id = chip.getId();
    Set ids = (Set) this.checkedIds;
    // An already checked chip returns false, and its view is left untouched.
    if (ids.contains(id)) {
      return false;
    }
    // Outside single selection, the lookup uses -1 and is expected to find no chip, so several
    // chips stay checked.
    CheckableChip oldCheckedChip = (CheckableChip) ((Map) chipsById).get(getFirstCheckedId());
    if (oldCheckedChip != null) {
      // The old chip is unchecked without the keep-one rule, so it can be removed even when it is
      // the only checked chip.
      uncheckChip(oldCheckedChip, false);
    }

    boolean wasAdded = ids.add(id);
    // The view is changed only when its state differs from the set.
    if (!chip.isChecked()) {
      chip.setChecked(true);
    }

    return wasAdded;
  }

  /**
   * Unchecks the given chip, unless {@code expectedCheckedId} is set and it is the only checked
   * chip, in which case it stays checked.
   *
   * @return whether the chip's id was removed from the checked ids.
   */
  public final boolean uncheckChip(CheckableChip chip, boolean expectedCheckedId) {
    int id = chip.getId();
    Set ids = (Set) this.checkedIds;

    if (!ids.contains(id)) {
      return false;
    }
    // The set stays unchanged, and the view is forced back to checked in case the user had just
    // unchecked it.
    if (expectedCheckedId && ids.size() == 1 && ids.contains(id)) {
      // At least one chip must stay checked.
      chip.setChecked(true);
      return false;
    }

    boolean wasRemoved = ids.remove(id);
    if (chip.isChecked()) {
      chip.setChecked(false);
    }

    return wasRemoved;
  }

  /**
   * Passes a change of the checked ids on to the chip group's listener, which takes the checked
   * chip's id and is told only in single selection mode.
   */
  public final void notifyChipGroup() {
    CheckedStateListener listener = (CheckedStateListener) this.chipGroupHolder;
    // Without a holder, no listener is told about the change.
    if (listener != null) {
      new HashSet<>((Set) checkedIds);
      ChipGroup chipGroup = (ChipGroup) listener.chipGroup;
      CheckedStateCallback callback = chipGroup.C;
      if (callback != null) {
        chipGroup.D.collectCheckedChildIds(chipGroup);
        CheckedChangeWrapper wrapper = (CheckedChangeWrapper) callback;
        if (((ChipGroup) wrapper.chipGroup).D.singleSelection) {
          StringUtils.ensure(wrapper.listener);
          ((ChipGroup.OnCheckedChangeListener) wrapper.listener).onCheckedChanged(
              chipGroup, ((ChipGroup) wrapper.chipGroup).getCheckedChipId());
        }
      }
    }
  }

  /**
   * Flattens a tree of elements into a list in preorder.
   *
   * @param root The root element of the tree.
   * @param result The list to store the result.
   * @param transform A function that returns the children of an element, or null.
   */
  public static void flattenTree(
      Object root,
      ArrayList result,
      SwitchLambda transform) {
    // The root is added before its children, giving preorder. For example, A with children B
    // (which has child C) and D gives [A, B, C, D]. Recursion depth equals tree depth, and a child
    // leading back to an ancestor never ends.
    result.add(root);

    Iterable children = (Iterable) transform.invoke(root);
    if (children != null) {
      for (Object child : children) {
        flattenTree(child, result, transform);
      }
    }
  }

  /**
   * Resolves the qualifiers of the given type and flattens the tree that starts at it into a
   * list.
   *
   * @param methodCall The type at the root of the tree.
   */
  public final ArrayList collectTypeAnnotations(
      TypeArg methodCall) {
    TypeSystemContext typeContext = TypeSystemContext.INSTANCE;
    // This needs the type-mode constructor, because checkedIds must be a ContainerContext whose
    // default qualifiers are loaded lazily.
    QualifierSet defaults =
        (QualifierSet) ((LazyHolder) ((ContainerContext) checkedIds).defaultQualifiers).getValue();
    QualifierResolverBase resolver = getSelectionMode();
    // The root type's own annotations are resolved on top of the defaults. Child nodes are
    // produced by the transformation.
    QualifierSet qualifiers = resolver.resolve(defaults, ((BaseType) methodCall).getAnnotations());
    IndexedType rootNode = new IndexedType(methodCall, qualifiers, null);
    SwitchLambda transformation = new SwitchLambda(7, this, typeContext);

    ArrayList oneFunctionCallList = new ArrayList<>(1);
    flattenTree(rootNode, oneFunctionCallList, transformation);
    return oneFunctionCallList;
  }

  /**
   * Returns the qualified name of the type's class, or null when the type is not a class type.
   */
  public static QualifiedName classNameOf(PlainType type) {
    TypeChecker checker = TypeDefaults.checker;
    Declaration declaration = type.getTypeConstructor().getDeclaration();
    ClassDeclaration classDeclaration =
        declaration instanceof ClassDeclaration ? (ClassDeclaration) declaration : null;
    return classDeclaration != null ? NameUtils.qualifiedNameOf(classDeclaration) : null;
  }

  /**
   * Returns NULLABLE when the lower bound is nullable, NOT_NULL when the upper bound is not, and
   * null otherwise.
   */
  public static Nullability getTypeNullability(TypeArg typeReference) {
    RangeType rangeType = CoroutineScopeProvider.asRangeType(typeReference);
    PlainType x3;
    // Without a range type or a lower bound, the plain type is used. It must be non-null, or
    // checkNotNull throws.
    if (rangeType == null || (x3 = CoroutineScopeProvider.lowerBound(rangeType)) == null) {
      x3 = CoroutineScopeProvider.asPlainType(typeReference);
      KotlinIntrinsics.checkNotNull(x3);
    }

    Nullability result;
    // The lower bound is checked first, so a nullable lower bound gives NULLABLE whatever the
    // upper bound is.
    if (CoroutineScopeProvider.isMarkedNullable(x3)) {
      result = Nullability.NULLABLE;
    } else {
      RangeType upperRange = CoroutineScopeProvider.asRangeType(typeReference);
      PlainType upper;
      if (upperRange == null || (upper = CoroutineScopeProvider.upperBound(upperRange)) == null) {
        upper = CoroutineScopeProvider.asPlainType(typeReference);
        KotlinIntrinsics.checkNotNull(upper);
      }

      // A null result means the lower bound is not nullable but the upper one is, so nullability
      // is unknown.
      result =
          !CoroutineScopeProvider.isMarkedNullable(upper) ? Nullability.NOT_NULL :
              null;
    }
    return result;
  }

  /**
   * Derives a nullability from the type arguments of a concrete type, or returns null when none
   * can be derived.
   */
  public static NullabilityInfo computeNullability(TypeRef type) {
    if (!(type instanceof ConcreteType)) {
      return null;
    }

    // With no type arguments, allWildcards stays true and the result is null.
    List typeArguments = CoroutineScopeProvider.typeArguments(type);
    boolean allWildcards = true;
    for (Object argument : typeArguments) {
      if (!CoroutineScopeProvider.isWildcard((TypeArg) argument)) {
        allWildcards = false;
        break;
      }
    }
    if (allWildcards) {
      return null;
    }

    // Use the arguments as they are when any of them has a known nullability, else their
    // replacements.
    boolean anyKnown = false;
    for (Object argument : typeArguments) {
      if (getTypeNullability((TypeArg) argument) != null) {
        anyKnown = true;
        break;
      }
    }
    List outermostTypeArguments;
    if (anyKnown) {
      outermostTypeArguments = typeArguments;
    } else {
      boolean anyReplaced = false;
      for (Object argument : typeArguments) {
        if (TypeReplacements.replacementFor((BaseType) argument) != null) {
          anyReplaced = true;
          break;
        }
      }
      if (!anyReplaced) {
        return null;
      }
      // Only arguments that have a replacement are kept, so this list can be shorter than the
      // argument list.
      ArrayList replaced = new ArrayList<>();
      for (Object argument : typeArguments) {
        BaseType replacement = TypeReplacements.replacementFor((BaseType) argument);
        if (replacement != null) {
          replaced.add(replacement);
        }
      }
      outermostTypeArguments = replaced;
    }

    boolean allNullable = true;
    // A single argument that is not nullable makes the result NOT_NULL.
    for (Object argument : outermostTypeArguments) {
      if (!CoroutineScopeProvider.isNullable((TypeArg) argument)) {
        allNullable = false;
        break;
      }
    }
    Nullability outermostTypeArgument =
        allNullable
            ? Nullability.NULLABLE
            : Nullability.NOT_NULL;

    // The flag is true exactly when replacements were used. The reference comparison works because
    // the other branch reuses the same list object.
    return new NullabilityInfo(
        outermostTypeArgument,
        outermostTypeArguments != typeArguments
    );
  }
}
