/*
 * Holds two cached composable lambda instances, one for the add-favorite button content and one
 * for the favorite place button, both created untracked.
 */
package app.core

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object DesiredDestinationComposables2 {
    internal var `lambda-1`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 84834280,
        tracked = false,
        block = AddFavoriteButtonLambda
    ) as Function2<Composer, Int, Unit>

    /**
     * The favorite place button block is stored here in the same way as the first lambda, under
     * its own key.
     */
    internal var `lambda-2`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -1175518413,
        tracked = false,
        block = FavoritePlaceButtonLambda
    ) as Function2<Composer, Int, Unit>
}
