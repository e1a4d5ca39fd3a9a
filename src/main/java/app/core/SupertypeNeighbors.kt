/*
 * Gives a depth-first search over Kotlin reflection types the direct supertypes of each type, with
 * the type's own arguments substituted in when it has any.
 */
package app.core

import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.jvm.internal.KTypeImpl
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.utils.DFS

object SupertypeNeighbors : DFS.Neighbors<KType> {

    override fun getNeighbors(current: KType): Iterable<KType> {
        val type = current
        val classifier = type.classifier as? KClass<*>
            ?: throw KotlinReflectionInternalError("Supertype not a class: $type")
        var supertypes = classifier.supertypes

        if (type.arguments.isNotEmpty()) {
            // For List<String>, the class's type parameter maps to String, so a supertype declared
            // as Collection<E> comes back as Collection<String>.
            val substitutor = TypeSubstitutor.create((type as KTypeImpl).type)
            supertypes = supertypes.map {
                substitutor.substitute((it as KTypeImpl).type, Variance.INVARIANT)?.let(::KTypeImpl)
                    ?: throw KotlinReflectionInternalError("Type substitution failed: $it ($type)")
            }
        }
        return supertypes
    }
}
