/*
 * Builds the settings screen in Compose: SettingScreen owns the collapsing-toolbar state and a
 * local flag for the language dialog, and places a CollapsingToolbarScaffold whose body is
 * SettingsContent. The current night mode, the locale list and the selected index come in as
 * parameters, and every user choice goes back out through callbacks, so the screen redraws only
 * when the caller passes new values. SettingsContent stacks the night-mode, font-size and optional
 * language sections. Each section is a SectionTitle, a SmallSpacer and a SettingsDivider, followed
 * by its rows. The smaller composables below hold the shared row, divider and spacer layouts.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import cab.snapp.driver.settings.publics.NightModeEnum
import app.core.CollapsingToolbarScaffold
import me.onebone.toolbar.ScrollStrategy
import me.onebone.toolbar.rememberCollapsingToolbarScaffoldState

/**
 * Top-level screen that wires the dialog, the toolbar and the body together; selectedLocaleIndex
 * must be a valid index into supportedLocales.
 */
@Composable
fun SettingScreen(
    nightMode: NightModeEnum,
    languageHidden: Boolean,
    supportedLocales: List<app.core.BalyLocale>,
    selectedLocaleIndex: Int,
    onBackButtonClick: () -> Unit,
    onFontSizeClick: () -> Unit,
    onNightModeClick: (NightModeEnum) -> Unit,
    onLocaleChange: (Int) -> Unit,
    isLanguageLocked: Boolean,
) {
    // One state object is shared by the scaffold, the toolbar shadow modifier and
    // CollapsingAppbar, so all three follow the same collapse progress.
    val collapsableScaffoldState = rememberCollapsingToolbarScaffoldState()
    // Plain remember keeps the flag across recompositions only, so the dialog closes if the
    // composition is recreated.
    val showLanguageDialog = remember { mutableStateOf(false) }
    // Remembered so the same lambda instance reaches SettingsContent on every recomposition; it
    // only opens the dialog.
    val onLanguageClick = remember { { showLanguageDialog.value = true } }
    // Picking a locale forwards the choice and closes the language dialog.
    val selectNewLocale: (Int) -> Unit = remember {
        { index: Int ->
            showLanguageDialog.value = false
            onLocaleChange(index)
        }
    }
    BalyTheme {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(AppTheme.extraColors.gray02)
        ) {
            // The dialog exists only while the flag is true, and dismissing it just clears the
            // flag without calling onLocaleChange. Titles are mapped in supportedLocales order, so
            // the positions in the dialog line up with selectedLocaleIndex.
            if (showLanguageDialog.value) RadioListDialog(
                cancelable = true,
                items = supportedLocales.map { stringResource(it.titleRes) },
                title = stringResource(id = cab.snapp.driver.common.R.string.select_language),
                positiveButtonText = stringResource(id = cab.snapp.driver.common.R.string.accept),
                selectedIndex = selectedLocaleIndex,
                onDismiss = { showLanguageDialog.value = false },
                onValueChange = selectNewLocale,
            )
            // ExitUntilCollapsed shrinks the toolbar as the body scrolls up and keeps it at its
            // collapsed height until the content is scrolled back.
            CollapsingToolbarScaffold(
                modifier = Modifier.background(MaterialTheme.colors.background),
                state = collapsableScaffoldState,
                toolbarModifier = Modifier.collapsingToolbarShadow(scaffoldState = collapsableScaffoldState),
                scrollStrategy = ScrollStrategy.ExitUntilCollapsed,
                toolbar = {
                    CollapsingAppbar(
                        title = stringResource(id = cab.snapp.driver.settings.R.string.settings),
                        state = collapsableScaffoldState,
                        navigationIconClick = onBackButtonClick,
                    )
                },
                body = {
                    SettingsContent(
                        nightMode = nightMode,
                        languageHidden = languageHidden,
                        supportedLocales = supportedLocales,
                        selectedLocaleIndex = selectedLocaleIndex,
                        onFontSizeClick = onFontSizeClick,
                        onNightModeClick = onNightModeClick,
                        onLanguageClick = onLanguageClick,
                        isLanguageLocked = isLanguageLocked,
                    )
                },
            )
        }
    }
}

/**
 * Scrollable body listing the sections in a fixed order, with night mode first, then font size,
 * then language.
 */
@Composable
private fun SettingsContent(
    nightMode: NightModeEnum,
    languageHidden: Boolean,
    supportedLocales: List<app.core.BalyLocale>,
    selectedLocaleIndex: Int,
    onFontSizeClick: () -> Unit,
    onNightModeClick: (NightModeEnum) -> Unit,
    onLanguageClick: () -> Unit,
    isLanguageLocked: Boolean,
) {
    // verticalScroll comes before background in the chain, so the gray02 fill belongs to the
    // scrolled content and moves with it.
    val scrollState = rememberScrollState()
    Column(
        modifier = Modifier
            .verticalScroll(scrollState)
            .background(AppTheme.extraColors.gray02),
    ) {
        SectionTitle(stringResource(id = cab.snapp.driver.settings.R.string.night_mode))
        SmallSpacer()
        SettingsDivider()
        NightModeOptions(nightMode = nightMode, onNightModeClick = onNightModeClick)

        SectionTitle(stringResource(id = cab.snapp.driver.settings.R.string.settings_font_title))
        SmallSpacer()
        SettingsDivider()
        FontSizeItem(onClick = onFontSizeClick)

        // The whole language section is left out when languageHidden is true. When it is shown,
        // supportedLocales[selectedLocaleIndex] throws for an empty list or an out-of-range index.
        // While isLanguageLocked is true, the row is drawn but the click that opens the dialog is
        // disabled. Because clickable comes before padding, the touch area includes the padding.
        if (!languageHidden) {
            SectionTitle(stringResource(id = cab.snapp.driver.settings.R.string.change_language))
            SmallSpacer()
            SettingsDivider()
            LanguageRow(
                modifier = Modifier
                    .clickable(
                        enabled = !isLanguageLocked,
                        onClick = onLanguageClick,
                    )
                    .background(MaterialTheme.colors.background)
                    .padding(
                        horizontal = dimensionResource(id = cab.snapp.driver.common.R.dimen.padding_standard),
                        vertical = dimensionResource(id = cab.snapp.driver.common.R.dimen.padding_large),
                    ),
                locale = supportedLocales[selectedLocaleIndex],
            )
        }
    }
}

/**
 * Start-aligned section label, padded on the start, top and end sides with no bottom padding; the
 * SmallSpacer that follows supplies the gap below it.
 */
@Composable
private fun SectionTitle(title: String) {
    Text(
        text = title,
        modifier = Modifier
            .wrapContentWidth(Alignment.Start)
            .padding(
                start = dimensionResource(id = cab.snapp.driver.common.R.dimen.margin_standard),
                top = dimensionResource(id = cab.snapp.driver.common.R.dimen.margin_standard),
                end = dimensionResource(id = cab.snapp.driver.common.R.dimen.margin_standard),
            ),
        style = MaterialTheme.typography.body1.copy(
            color = AppTheme.extraColors.gray07,
            fontSize = dimensionResource(id = cab.snapp.driver.common.R.dimen.body_1_max_text_size).textSp,
        ),
    )
}

/**
 * Three radio rows with no selection state of their own. A row is selected only when nightMode
 * equals its value, so tapping AUTO fires onNightModeClick(AUTO) but moves the mark only after the
 * caller passes AUTO back. Any value other than DAY, NIGHT or AUTO leaves all three rows
 * unselected.
 */
@Composable
private fun NightModeOptions(
    nightMode: NightModeEnum,
    onNightModeClick: (NightModeEnum) -> Unit,
) {
    Column(
        modifier = Modifier
            .background(MaterialTheme.colors.background),
    ) {
        RadioOption(
            title = stringResource(id = cab.snapp.driver.settings.R.string.settings_night_mode_off),
            selected = nightMode == NightModeEnum.DAY,
        ) { onNightModeClick(NightModeEnum.DAY) }

        Divider(modifier = Modifier.fillMaxWidth())

        RadioOption(
            title = stringResource(id = cab.snapp.driver.settings.R.string.settings_night_mode_on),
            selected = nightMode == NightModeEnum.NIGHT,
        ) { onNightModeClick(NightModeEnum.NIGHT) }

        Divider(modifier = Modifier.fillMaxWidth())

        RadioOption(
            title = stringResource(id = cab.snapp.driver.settings.R.string.settings_night_mode_auto),
            subtitle = stringResource(id = cab.snapp.driver.settings.R.string.settings_night_mode_auto_description),
            selected = nightMode == NightModeEnum.AUTO,
        ) { onNightModeClick(NightModeEnum.AUTO) }
    }
}

/**
 * The whole row is selectable and the RadioButton has its own onClick, so a tap on the button or
 * anywhere else on the row calls the same onClick. Modifier.conditional receives the
 * empty-subtitle test and then the standard and small vertical paddings as its two branches.
 */
@Composable
private fun RadioOption(
    title: String,
    subtitle: String? = null,
    selected: Boolean,
    onClick: () -> Unit,
) {
    // A single remembered interaction source serves the selectable Box; with indication set to
    // null, the row itself shows no ripple when tapped.
    val interactionSource = remember { MutableInteractionSource() }
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .selectable(
                selected = selected,
                onClick = onClick,
                interactionSource = interactionSource,
                indication = null,
            ),

        ) {
        Column(
            modifier = Modifier.conditional(
                subtitle.isNullOrEmpty(),
                { padding(vertical = dimensionResource(id = cab.snapp.driver.common.R.dimen.padding_standard)) },
                { padding(vertical = dimensionResource(id = cab.snapp.driver.common.R.dimen.padding_small)) },
            ),
        ) {
            Row(
                modifier = Modifier,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Only selectedColor is overridden, so unselected buttons keep the library's
                // default color.
                RadioButton(
                    selected = selected,
                    onClick = onClick,
                    colors = RadioButtonDefaults.colors(
                        selectedColor = MaterialTheme.colors.primary,
                    ),
                )
                Spacer(modifier = Modifier.width(dimensionResource(id = cab.snapp.driver.common.R.dimen.margin_standard)))

                Text(
                    modifier = Modifier,
                    text = title,
                    style = MaterialTheme.typography.h3.copy(
                        color = AppTheme.extraColors.gray08,
                        fontSize = dimensionResource(id = cab.snapp.driver.common.R.dimen.headline_3_max_text_size).textSp,
                    ),
                )
            }
            // The subtitle appears only when it is non-null and non-empty, matching the padding
            // test above. It is indented by padding_2xlarge so it sits under the title rather than
            // under the radio button, and it adds its own bottom padding.
            if (!subtitle.isNullOrEmpty()) {
                Text(
                    modifier = Modifier.padding(
                        start = dimensionResource(id = cab.snapp.driver.common.R.dimen.padding_2xlarge),
                        bottom = dimensionResource(id = cab.snapp.driver.common.R.dimen.padding_medium),
                    ),
                    text = subtitle,
                    style = MaterialTheme.typography.caption.copy(
                        color = AppTheme.extraColors.gray06,
                        fontSize = dimensionResource(id = cab.snapp.driver.common.R.dimen.caption_max_text_size).textSp,
                    ),
                )
            }
        }
    }
}

/**
 * Clickable entry for the font-size action. clickable is applied before background and padding, so
 * the whole padded block responds to taps. A caller's modifier is placed at the front of that
 * chain.
 */
@Composable
fun FontSizeItem(modifier: Modifier = Modifier, onClick: () -> Unit) {
    Column(
        modifier = modifier
            .clickable(onClick = onClick)
            .background(MaterialTheme.colors.background)
            .padding(
                horizontal = dimensionResource(id = cab.snapp.driver.common.R.dimen.padding_standard),
                vertical = dimensionResource(id = cab.snapp.driver.common.R.dimen.padding_large),
            ),
    ) {
        // SpaceBetween pushes the label to the start and the chevron to the end of the full-width
        // row.
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(
                text = stringResource(id = cab.snapp.driver.settings.R.string.settings_font_action),
                style = MaterialTheme.typography.h3.copy(
                    color = AppTheme.extraColors.gray08,
                    fontSize = dimensionResource(id = cab.snapp.driver.common.R.dimen.headline_3_max_text_size).textSp,
                ),
            )
            // contentDescription is null, so accessibility services treat the chevron as
            // decoration.
            Icon(
                painter = painterResource(id = cab.snapp.driver.settings.R.drawable.ic_chevron_left_12dp),
                contentDescription = null,
                tint = AppTheme.extraColors.gray06,
            )
        }
        // A fixed 20.dp gap, unlike the resource-based spacings used elsewhere in this screen.
        Spacer(modifier = Modifier.height(20.dp))
        Text(
            text = stringResource(id = cab.snapp.driver.settings.R.string.settings_font_description),
            style = MaterialTheme.typography.caption.copy(
                color = AppTheme.extraColors.gray06,
                fontSize = dimensionResource(id = cab.snapp.driver.common.R.dimen.caption_max_text_size).textSp,
            ),
        )
    }
}

/**
 * Thin separator whose height comes from divider_height, filled with the same gray02 used behind
 * the sections.
 */
@Composable
internal fun SettingsDivider() {
    Divider(
        modifier = Modifier
            .height(dimensionResource(id = cab.snapp.driver.common.R.dimen.divider_height))
            .background(AppTheme.extraColors.gray02),
    )
}

/**
 * The caller's modifier, which carries the click, background and padding in SettingsContent, wraps
 * the outer Box. The inner item fills the width left after that padding.
 */
@Composable
fun LanguageRow(modifier: Modifier, locale: BalyLocale) {
    Box(Modifier.then(modifier)) {
        LanguageItem(
            modifier = Modifier.fillMaxWidth(),
            locale = locale,
        )
    }
}

/**
 * Shows the locale's title string with no click handling of its own; any interaction has to come
 * through the modifier on LanguageRow.
 */
@Composable
fun LanguageItem(modifier: Modifier, locale: BalyLocale) {
    ConstraintLayout(modifier = modifier) {
        val itemText = createRef()
        // Linking both top and bottom to the parent centers the text vertically, while the start
        // link keeps it against the leading edge.
        Text(
            modifier = Modifier.constrainAs(itemText) {
                start.linkTo(parent.start)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            },
            text = stringResource(locale.titleRes),
            style = MaterialTheme.typography.h3,
        )
    }
}

/**
 * Vertical gap of margin_small, placed between a section title and its divider.
 */
@Composable
internal fun SmallSpacer() {
    Spacer(
        modifier = Modifier
            .height(
                dimensionResource(
                    id = cab.snapp.driver.common.R.dimen.margin_small,
                ),
            ),
    )
}

/**
 * Vertical gap of margin_standard, built the same way as SmallSpacer.
 */
@Composable
internal fun StandardSpacer() {
    Spacer(
        modifier = Modifier
            .height(
                dimensionResource(
                    id = cab.snapp.driver.common.R.dimen.margin_standard,
                ),
            ),
    )
}
