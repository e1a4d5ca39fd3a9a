/*
 * Holds two cached, untracked composable lambda instances: one shows the dots loading indicator
 * and one shows a disabled switch.
 */
package app.core

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object VionaSwitchComposables{
    internal var `lambda-1`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -1332023348,
        tracked = false,
        block = DotsLoadingLambda
    ) as Function2<Composer, Int, Unit>

    /**
     * This second instance wraps the switch content, which is already a two-argument function.
     */
    internal var `lambda-2`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -1702824760,
        tracked = false,
        block = VionaSwitchLambda
    ) as Function2<Composer, Int, Unit>
}
