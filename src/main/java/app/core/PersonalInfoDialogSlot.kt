package app.core

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource

import cab.snapp.driver.common.R

class PersonalInfoDialogSlot(val infos: List<FormPairValue>, val selected: FormPairValue, val onItemClick: (FormPairValue) -> Unit) : Function2<Composer, Int, Unit> {
    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        // When (changed and 11) equals 2 and the composer can skip, the content is not re-run and
        // earlier output stays.
        if ((changed and 11) == 2 && composer.skipping)
            composer.skipToGroupEnd()
        else
            PersonalInfoDialogContent(modifier = Modifier.padding(top = dimensionResource(id = R.dimen.padding_xsmall), bottom = dimensionResource(id = R.dimen.margin_medium)),infos,selected,onItemClick)
    }
}
