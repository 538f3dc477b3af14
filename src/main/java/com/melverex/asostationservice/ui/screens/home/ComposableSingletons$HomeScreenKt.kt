package com.melverex.asostationservice.ui.screens.home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Shared composable lambda instances used by HomeScreen.
@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$HomeScreenKt` {
    /**
     * Each instance is created once and shared. The cast gives the runtime form of a composable
     * lambda, which takes the Composer and an Int of change flags.
     */
    internal val lambda_1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(261800690, false, `ComposableSingletons$HomeScreenKt$1`.INSTANCE) as Function2<Composer, Int, Unit>

    /**
     * The LazyItemScope receiver means this one is used as lazy list item content.
     */
    internal val lambda_2: Function3<LazyItemScope, Composer, Int, Unit> =
        composableLambdaInstance(375633709, false, `ComposableSingletons$HomeScreenKt$2`.INSTANCE) as Function3<LazyItemScope, Composer, Int, Unit>

    internal val lambda_3: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(-843971808, false, `ComposableSingletons$HomeScreenKt$3`.INSTANCE) as Function3<RowScope, Composer, Int, Unit>

    /**
     * This wraps the "ok" label content of a TextButton.
     */
    internal val lambda_4: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(87649160, false, `ComposableSingletons$HomeScreenKt$4`) as Function3<RowScope, Composer, Int, Unit>
}
