/*
 * Shows one dog breed in a scrollable alert dialog: an asset photo, origin and intelligence rank,
 * three trait bars and the temperament. Below these come a section chosen by whether the breed's
 * id is in the view model's favorite set, then an export button. BreedDetailDialog collects
 * DogUiState from viewModel.uiState, so a favorite toggle or an export flag change recomposes the
 * dialog. A favorite breed gets NutritionInfo built from the remembered profile. Any other breed
 * gets DetailSection, a locked notice whose button can toggle the favorite through
 * AGVipUtils.vipFunction. Both the toggle and the export need the context to be a
 * FragmentActivity, and their clicks do nothing otherwise.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import coil.compose.rememberAsyncImagePainter
import com.norbelia.dog.R
import com.norbelia.dog.data.BreedNutritionProfile
import com.norbelia.dog.data.DogBreed
import com.norbelia.dog.data.DogReportCardExporter
import com.norbelia.total.utils.AGVipUtils

/**
 * Confirm slot of the dialog; it only calls onDismiss, so this button and a dismiss request from
 * outside the dialog both end in onBack.
 */
@Composable
private fun CloseButton(
    onDismiss: () -> Unit,
): Unit {
    TextButton(onClick = onDismiss) {
        Text(stringResource(R.string.close))
    }
}

/**
 * Dialog title: the breed's primary name in bold large type stacked above its secondary name in a
 * muted colour.
 */
@Composable
private fun BreedTitles(
    breed: DogBreed,
): Unit {
    Column {
        Text(
            breed.primaryName(),
            style = MaterialTheme.typography.titleLarge.copy(fontWeight = FontWeight.Bold),
        )
        Text(
            breed.secondaryName(),
            style = MaterialTheme.typography.bodyMedium.copy(color = MaterialTheme.colorScheme.onSurfaceVariant),
        )
    }
}

/**
 * Entry point of the dialog; onBack is used for both the confirm button and onDismissRequest, so
 * the caller decides what closing means.
 */
@Composable
fun BreedDetailDialog(
    breed: DogBreed,
    viewModel: DogEncyclopediaViewModel,
    onBack: () -> Unit,
): Unit {
    val context: Context = LocalContext.current
    // Safe cast: any context that is not a FragmentActivity yields null, which later turns both
    // gated actions into no-ops instead of throwing.
    val activity: FragmentActivity? = context as? FragmentActivity
    // Collecting the flow as state means every new DogUiState recomposes this function, keeping
    // isFavorite and the export button's enabled flag current.
    val uiState: DogUiState by viewModel.uiState.collectAsState()
    val isFavorite: Boolean = uiState.favoriteIds.contains(breed.id)
    // Keyed on breed.id, so the profile is computed once per breed and reused across
    // recompositions, and recomputed only when a different breed id is passed in.
    val profile: BreedNutritionProfile = remember(breed.id) {
        DogReportCardExporter.computeNutritionProfile(breed)
    }
    // Dark backgrounds get a lighter amber accent.
    val isDark: Boolean = MaterialTheme.colorScheme.background.luminance() < 0.5f
    val amberAccent: Color = if (isDark) {
        Color(4294956367L)
    } else {
        Color(4288572160L)
    }
    // In dark mode the container is the accent itself at 14% alpha, so it tints whatever is behind
    // it; in light mode an opaque colour is used instead.
    val amberContainer: Color = if (isDark) {
        amberAccent.copy(alpha = 0.14f)
    } else {
        Color(4294965473L)
    }

    AlertDialog(
        onDismissRequest = onBack,
        confirmButton = {
            CloseButton(onDismiss = onBack)
        },
        title = {
            BreedTitles(breed = breed)
        },
        text = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    .padding(vertical = 4.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                Image(
                    painter = rememberAsyncImagePainter("file:///android_asset/${breed.imageAsset}"),
                    contentDescription = breed.primaryName(),
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(168.dp)
                        .clip(RoundedCornerShape(12.dp)),
                    alignment = Alignment.Center,
                    contentScale = ContentScale.Crop,
                )
                // SpaceBetween keeps the origin at the left edge and the intelligence rank at the
                // right edge of the same line.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        stringResource(R.string.breed_origin_format, breed.origin),
                        style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Medium),
                    )
                    Text(
                        stringResource(R.string.breed_intelligence_rank_format, breed.intelligenceRank),
                        style = MaterialTheme.typography.bodyMedium.copy(
                            color = MaterialTheme.colorScheme.primary,
                            fontWeight = FontWeight.Bold,
                        ),
                    )
                }
                // All three bars use the default maxValue of 5, so each level is read on a 0 to 5
                // scale.
                Column(
                    verticalArrangement = Arrangement.spacedBy(6.dp),
                ) {
                    TraitProgressRow(
                        label = stringResource(R.string.trait_friendliness),
                        value = breed.friendlinessLevel,
                    )
                    TraitProgressRow(
                        label = stringResource(R.string.trait_exercise_need),
                        value = breed.exerciseNeed,
                    )
                    TraitProgressRow(
                        label = stringResource(R.string.trait_shedding),
                        value = breed.sheddingLevel,
                    )
                }
                HorizontalDivider(
                    color = MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.5f),
                )
                Text(
                    "● ${stringResource(R.string.breed_temperament_format, breed.temperament)}",
                    style = MaterialTheme.typography.bodyMedium.copy(lineHeight = 18.sp),
                )

                // Because isFavorite comes from uiState, a successful toggle in DetailSection
                // swaps this branch to the nutrition panel on the next state emission, without
                // closing the dialog.
                if (isFavorite) {
                    Surface(
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(10.dp),
                        color = amberContainer,
                        border = BorderStroke(1.dp, amberAccent.copy(alpha = 0.4f)),
                    ) {
                        NutritionInfo(
                            profile = profile,
                            accentColor = amberAccent,
                            breed = breed,
                        )
                    }
                } else {
                    Surface(
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(12.dp),
                        color = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.55f),
                    ) {
                        DetailSection(
                            accentColor = amberAccent,
                            activity = activity,
                            viewModel = viewModel,
                            breed = breed,
                        )
                    }
                }

                // The button is disabled whenever uiState.isExportingReport is true; the click goes
                // through requestReportCardExport, which does nothing without an activity.
                OutlinedButton(
                    onClick = {
                        requestReportCardExport(
                            activity,
                            viewModel,
                            breed
                        )
                    },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = !uiState.isExportingReport,
                    shape = RoundedCornerShape(10.dp),
                    border = BorderStroke(1.dp, MaterialTheme.colorScheme.primary),
                ) {
                    Text(stringResource(R.string.export_report_card))
                }
            }
        },
        shape = RoundedCornerShape(20.dp),
    )
}

/**
 * One trait line: a 68dp label and a 26dp value text around a progress bar that takes all
 * remaining width through weight(1f).
 */
@Composable
fun TraitProgressRow(
    label: String,
    value: Int,
    maxValue: Int = 5,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = label,
            modifier = Modifier.width(68.dp),
            style = MaterialTheme.typography.labelMedium.copy(color = MaterialTheme.colorScheme.onSurfaceVariant),
        )
        // The fraction is clamped into 0..1, e.g. value 3 gives 3/5 = 0.6, value 7 gives 1.4
        // clamped to a full bar, and a negative value gives an empty bar.
        LinearProgressIndicator(
            progress = { (value.toFloat() / maxValue).coerceIn(0f, 1f) },
            modifier = Modifier
                .weight(1f)
                .height(6.dp)
                .clip(RoundedCornerShape(3.dp)),
            color = MaterialTheme.colorScheme.primary,
            trackColor = MaterialTheme.colorScheme.primary.copy(alpha = 0.16f),
        )
        // Shows the raw, unclamped value, so value 7 still reads "7/5" next to a full bar.
        Text(
            text = "$value/$maxValue",
            modifier = Modifier.width(26.dp),
            style = MaterialTheme.typography.labelMedium.copy(
                color = MaterialTheme.colorScheme.onSurface,
                fontWeight = FontWeight.Bold,
            ),
        )
    }
}

/**
 * Nutrition panel shown only for favorites: a header line with protein and calories, then care,
 * feeding and health texts.
 */
@Composable
private fun NutritionInfo(
    profile: BreedNutritionProfile,
    accentColor: Color,
    breed: DogBreed,
) {
    Column(
        modifier = Modifier.padding(10.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        // Built by concatenation: the label, a colon, the formatted protein range, then
        // dailyCaloriesRange followed by kcal, all on one line in the accent colour.
        Text(
            text = "${stringResource(R.string.nutrition_title)}: " +
                    stringResource(R.string.nutrition_protein_format, profile.proteinRange) +
                    " · ${profile.dailyCaloriesRange} kcal",
            style = MaterialTheme.typography.labelMedium.copy(
                color = accentColor,
                fontWeight = FontWeight.Bold,
            ),
        )
        Text(
            "● ${stringResource(R.string.breed_care_tips_format, breed.careTips)}",
            style = MaterialTheme.typography.bodyMedium.copy(lineHeight = 18.sp),
        )
        Text(
            "● ${stringResource(R.string.breed_feeding_guide_format, breed.feedingGuide)}",
            style = MaterialTheme.typography.bodyMedium.copy(lineHeight = 18.sp),
        )
        // Health risks use the theme's error colour to set them apart from the two preceding
        // bullets.
        Text(
            "● ${stringResource(R.string.breed_health_risks_format, breed.healthRisks)}",
            style = MaterialTheme.typography.bodyMedium.copy(
                color = MaterialTheme.colorScheme.error,
                lineHeight = 18.sp,
            ),
        )
    }
}

/**
 * Locked notice shown for non-favorite breeds, with a button that routes the favorite toggle
 * through AGVipUtils.vipFunction.
 */
@Composable
private fun DetailSection(
    accentColor: Color,
    activity: FragmentActivity?,
    viewModel: DogEncyclopediaViewModel,
    breed: DogBreed,
) {
    Column(
        modifier = Modifier.padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Decorative only: a null contentDescription makes accessibility services skip the
            // icon, since the title text follows.
            Icon(
                imageVector = Icons.Default.Lock,
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = accentColor,
            )
            Spacer(Modifier.width(6.dp))
            Text(
                stringResource(R.string.favorite_locked_title),
                style = MaterialTheme.typography.titleSmall.copy(
                    color = MaterialTheme.colorScheme.onSurface,
                    fontWeight = FontWeight.Bold,
                ),
            )
        }
        Text(
            stringResource(R.string.favorite_locked_desc),
            style = MaterialTheme.typography.bodyMedium.copy(
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                lineHeight = 17.sp,
            ),
        )
        // A null activity makes the click do nothing, because vipFunction needs an activity and
        // the string lookup uses it.
        Button(
            onClick = {
                if (activity != null) {
                    // The same string resource favorite_unlock labels the button and is passed here; the toggle
                    // and toast sit in the trailing block, so they run only if and when
                    // vipFunction invokes it.
                    AGVipUtils.vipFunction(
                        activity,
                        300,
                        activity.getString(R.string.favorite_unlock),
                    ) {
                        // Changing the favorite set through the view model is what flips
                        // isFavorite above, replacing this section with NutritionInfo.
                        viewModel.toggleFavorite(breed.id)
                        sendToast(R.string.toast_favorite_added)
                    }
                }
            },
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(10.dp),
            contentPadding = PaddingValues(horizontal = 12.dp, vertical = 8.dp),
        ) {
            Text(stringResource(R.string.favorite_unlock))
        }
    }
}

/**
 * Export path behind the export buttons here and on the Identify tab: with no activity nothing
 * happens; otherwise the export request is wrapped in vipFunction with the export_report_card
 * string, matching the button's label.
 */
internal fun requestReportCardExport(
    activity: FragmentActivity?,
    viewModel: DogEncyclopediaViewModel,
    breed: DogBreed,
    confidence: Int = 98,
    image: Bitmap? = null,
): Unit {
    activity?.let { act: FragmentActivity ->
        AGVipUtils.vipFunction(
            act,
            500,
            act.getString(R.string.export_report_card),
        ) {
            // Runs only inside the block given to vipFunction, so the export starts only when that
            // call invokes it.
            viewModel.exportReportCard(breed, confidence, image)
        }
    }
}
