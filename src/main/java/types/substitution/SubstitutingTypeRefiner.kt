/*
 * Substitutes a type by projecting it, applying the substitutor with invariant variance, then
 * approximating the result.
 */
package types.substitution

import typemarkers.KotlinTypeMarker
import typemarkers.TypeResult
import typesystem.CheckerState
import typesystem.KotlinType
import typesystem.TypeSubstitution
import typesystem.TypeSubstitutor
import typesystem.Variance

public class SubstitutingTypeRefiner(
    private val projector: TypeProjector,
    private val substitutor: TypeSubstitutor
) : TypeSubstitution() {

    override fun substituteType(state: CheckerState, type: KotlinTypeMarker): TypeResult {
        // The state argument is not read. The !! throws when approximate returns null.
        return projector.approximate(substitutor.safeSubstitute(projector.project(type) as KotlinType, Variance.INVARIANT))!!
    }
}
