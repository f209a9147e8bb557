/*
 * Shows two dog breeds side by side in a scrollable Material 3 alert dialog, with the first breed
 * always on the left and the second on the right. DogBreedCompareDialog stacks the parts in order:
 * image headers, text rows for size, intelligence rank, origin and nutrition figures, score bars
 * for three levels shown out of five, one suitability tag per breed, and a details button per
 * breed. Nutrition figures come from DogReportCardExporter.computeNutritionProfile and are
 * remembered per breed id. A side is highlighted only when it strictly wins a comparison, so a tie
 * marks neither side. The caller sees only two callbacks: onDismiss when the dialog is closed, and
 * onSelectSecond with the breed whose details button was pressed.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.rememberAsyncImagePainter
import com.norbelia.dog.R
import com.norbelia.dog.data.DogBreed
import com.norbelia.dog.data.DogReportCardExporter
import com.norbelia.dog.data.DogSize

/**
 * The Int parameter is a string resource id that is resolved here. The text is one centred line
 * and is cut with an ellipsis if the tag is too narrow. The padding is the tag's only inner
 * spacing, because the Surface in SuitabilityTagBox adds none.
 */
@Composable
private fun SuitabilityTagText(textRes: Int) {
    Text(
        text = stringResource(textRes),
        modifier = Modifier.padding(horizontal = 8.dp, vertical = 6.dp),
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = MaterialTheme.typography.labelMedium.copy(
            color = MaterialTheme.colorScheme.primary,
            fontWeight = FontWeight.Bold,
        ),
    )
}

/**
 * The left and right values each take weight 1f, so they split the width left over after the label
 * takes its natural width plus 6dp on each side. The values align outward, to start and to end, so
 * each reads as belonging to its own side. A true valid flag switches only that side to the
 * highlighted weight and colour. Each value is limited to one ellipsized line, so every row keeps
 * the same height whatever the text length.
 */
@Composable
private fun CompareTextRowContent(
    leftText: String,
    labelText: String,
    rightText: String,
    leftValid: Boolean,
    rightValid: Boolean,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 10.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = leftText,
            modifier = Modifier.weight(1f),
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.bodyMedium.copy(
                fontWeight = if (leftValid) FontWeight.Bold else FontWeight.Normal,
                color = if (leftValid) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface,
            ),
        )
        // The label has no weight, so Row measures it before the weighted values. A long label
        // therefore takes width away from both values, and those values are ellipsized sooner.
        Text(
            text = labelText,
            modifier = Modifier.padding(horizontal = 6.dp),
            textAlign = TextAlign.Center,
            maxLines = 1,
            style = MaterialTheme.typography.labelMedium.copy(
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 11.sp,
            ),
        )
        Text(
            text = rightText,
            modifier = Modifier.weight(1f),
            textAlign = TextAlign.End,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.bodyMedium.copy(
                fontWeight = if (rightValid) FontWeight.Bold else FontWeight.Normal,
                color = if (rightValid) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface,
            ),
        )
    }
}

@Composable
private fun CompareBreedHeader(breed: DogBreed, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = rememberAsyncImagePainter("file:///android_asset/${breed.imageAsset}"),
            contentDescription = breed.primaryName(),
            modifier = Modifier
                .fillMaxWidth()
                .height(92.dp)
                .clip(RoundedCornerShape(12.dp)),
            alignment = Alignment.TopCenter,
            contentScale = ContentScale.Crop,
        )
        Spacer(Modifier.height(6.dp))
        Text(
            text = breed.primaryName(),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.titleSmall.copy(
                fontWeight = FontWeight.Bold,
                color = MaterialTheme.colorScheme.onSurface,
            ),
        )
    }
}

/**
 * Both valid flags default to false. Rows that pass neither flag, such as size, origin, calories
 * and protein, never highlight either side.
 */
@Composable
private fun CompareTextRow(
    labelText: String,
    leftText: String,
    rightText: String,
    leftValid: Boolean = false,
    rightValid: Boolean = false,
) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(10.dp),
        color = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.4f),
    ) {
        CompareTextRowContent(
            leftText = leftText,
            labelText = labelText,
            rightText = rightText,
            leftValid = leftValid,
            rightValid = rightValid,
        )
    }
}

/**
 * Shows each score as "n/5" above a proportional bar. Highlighting depends on higherIsBetter, so
 * the same row layout works for levels where less is preferred.
 */
@Composable
private fun CompareScoreBarRow(
    label: String,
    leftScore: Int,
    rightScore: Int,
    higherIsBetter: Boolean,
) {
    // The comparisons are strict, so equal scores leave both sides plain. For example, with
    // higherIsBetter false and scores 2 against 4, only the left side is highlighted; with 3
    // against 3, neither side is.
    val leftHighlight = if (higherIsBetter) leftScore > rightScore else leftScore < rightScore
    val rightHighlight = if (higherIsBetter) rightScore > leftScore else rightScore < leftScore

    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = "$leftScore/5",
                style = MaterialTheme.typography.labelMedium.copy(
                    fontWeight = FontWeight.Bold,
                    color = if (leftHighlight) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface,
                ),
            )
            Text(
                text = label,
                style = MaterialTheme.typography.labelMedium.copy(color = MaterialTheme.colorScheme.onSurfaceVariant),
            )
            Text(
                text = "$rightScore/5",
                style = MaterialTheme.typography.labelMedium.copy(
                    fontWeight = FontWeight.Bold,
                    color = if (rightHighlight) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface,
                ),
            )
        }
        // Both tracks take weight 1f, so they are always the same width. That makes the two fill
        // lengths directly comparable.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // 分数条：满分 5 分，按比例填充
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(6.dp)
                    .clip(RoundedCornerShape(3.dp))
                    .background(MaterialTheme.colorScheme.primary.copy(alpha = 0.14f)),
            ) {
                // The fill fraction is the score divided by 5, clamped to the range 0 to 1. A
                // score of 3 fills 0.6 of the track. A score of 7 still fills the whole track, and
                // a negative score shows an empty track instead of failing.
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .fillMaxWidth((leftScore / 5f).coerceIn(0f, 1f))
                        .background(if (leftHighlight) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outline),
                )
            }
            // The right track is a mirror of the left one but uses rightScore and rightHighlight.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(6.dp)
                    .clip(RoundedCornerShape(3.dp))
                    .background(MaterialTheme.colorScheme.primary.copy(alpha = 0.14f)),
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .fillMaxWidth((rightScore / 5f).coerceIn(0f, 1f))
                        .background(if (rightHighlight) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outline),
                )
            }
        }
    }
}

/**
 * Picks exactly one tag for the breed. The rules are checked in a fixed order and the first match
 * wins.
 */
@Composable
private fun SuitabilityTagBox(breed: DogBreed, modifier: Modifier = Modifier) {
    // The order of the checks decides the result when more than one rule matches. A small breed
    // with exerciseNeed 2 and sheddingLevel 1 gets the small, low-exercise tag, not the
    // low-shedding one. A non-small breed with shedding 2 and exercise 5 gets low shedding,
    // because shedding is checked before exercise. A breed that matches no rule gets the default
    // tag.
    val textRes = when {
        breed.size == DogSize.SMALL && breed.exerciseNeed <= 3 -> R.string.suitability_small_low_exercise
        breed.sheddingLevel <= 2 -> R.string.suitability_low_shedding
        breed.exerciseNeed >= 4 -> R.string.suitability_high_exercise
        breed.friendlinessLevel >= 4 -> R.string.suitability_friendly
        else -> R.string.suitability_default
    }
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(8.dp),
        color = MaterialTheme.colorScheme.primary.copy(alpha = 0.08f),
        border = BorderStroke(
            width = 1.dp,
            color = MaterialTheme.colorScheme.primary.copy(alpha = 0.25f),
        ),
    ) {
        SuitabilityTagText(textRes = textRes)
    }
}

/**
 * 品种对比弹窗。
 */
@Composable
fun DogBreedCompareDialog(
    primaryBreed: DogBreed,
    secondBreed: DogBreed,
    onSelectSecond: (DogBreed) -> Unit,
    onDismiss: () -> Unit,
) {
    // The key is only the breed id. The profile is recomputed when the id changes, but a new
    // DogBreed object with the same id keeps the cached profile.
    val primaryProfile = remember(primaryBreed.id) {
        DogReportCardExporter.computeNutritionProfile(primaryBreed)
    }
    val secondProfile = remember(secondBreed.id) {
        DogReportCardExporter.computeNutritionProfile(secondBreed)
    }

    // Tapping outside the dialog and pressing the close button both call onDismiss. No separate
    // dismiss button is set. The content column scrolls vertically, so all rows stay reachable
    // when they are taller than the dialog.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onDismiss) {
                Text(text = stringResource(R.string.close))
            }
        },
        title = {
            Text(text = stringResource(R.string.compare_title))
        },
        text = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                    CompareBreedHeader(
                        breed = primaryBreed,
                        modifier = Modifier.weight(1f),
                    )
                    CompareBreedHeader(
                        breed = secondBreed,
                        modifier = Modifier.weight(1f),
                    )
                }

                // This divider separates the image headers from the text rows. A matching divider
                // further down separates the text rows from the score bars.
                HorizontalDivider(color = MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.5f))

                CompareTextRow(
                    labelText = stringResource(R.string.compare_size),
                    leftText = stringResource(primaryBreed.size.labelRes),
                    rightText = stringResource(secondBreed.size.labelRes),
                )

                // 智商排名数字越小越好
                CompareTextRow(
                    labelText = stringResource(R.string.compare_intelligence_rank),
                    leftText = "#${primaryBreed.intelligenceRank}",
                    rightText = "#${secondBreed.intelligenceRank}",
                    leftValid = primaryBreed.intelligenceRank < secondBreed.intelligenceRank,
                    rightValid = secondBreed.intelligenceRank < primaryBreed.intelligenceRank,
                )

                CompareTextRow(
                    labelText = stringResource(R.string.compare_origin),
                    leftText = primaryBreed.origin,
                    rightText = secondBreed.origin,
                )

                // The calorie range is shown with a " kcal" suffix added. The protein range on the
                // next row is shown exactly as the profile gives it. Neither row sets valid flags.
                CompareTextRow(
                    labelText = stringResource(R.string.compare_daily_calories),
                    leftText = "${primaryProfile.dailyCaloriesRange} kcal",
                    rightText = "${secondProfile.dailyCaloriesRange} kcal",
                )

                CompareTextRow(
                    labelText = stringResource(R.string.compare_protein),
                    leftText = primaryProfile.proteinRange,
                    rightText = secondProfile.proteinRange,
                )

                HorizontalDivider(color = MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.5f))

                // For friendliness the higher score is highlighted. For exercise need and shedding
                // below, higherIsBetter is false, so the lower score is highlighted.
                CompareScoreBarRow(
                    label = stringResource(R.string.compare_friendliness),
                    leftScore = primaryBreed.friendlinessLevel,
                    rightScore = secondBreed.friendlinessLevel,
                    higherIsBetter = true,
                )

                CompareScoreBarRow(
                    label = stringResource(R.string.compare_exercise_need),
                    leftScore = primaryBreed.exerciseNeed,
                    rightScore = secondBreed.exerciseNeed,
                    higherIsBetter = false,
                )

                CompareScoreBarRow(
                    label = stringResource(R.string.compare_shedding),
                    leftScore = primaryBreed.sheddingLevel,
                    rightScore = secondBreed.sheddingLevel,
                    higherIsBetter = false,
                )

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                    SuitabilityTagBox(
                        breed = primaryBreed,
                        modifier = Modifier.weight(1f),
                    )
                    SuitabilityTagBox(
                        breed = secondBreed,
                        modifier = Modifier.weight(1f),
                    )
                }

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                    // Both buttons call the same onSelectSecond callback. The left one passes
                    // primaryBreed and the right one passes secondBreed, so the caller can tell
                    // them apart only by the argument. Neither button closes the dialog by itself.
                    OutlinedButton(
                        onClick = { onSelectSecond(primaryBreed) },
                        modifier = Modifier.weight(1f),
                        shape = RoundedCornerShape(10.dp),
                        contentPadding = PaddingValues(horizontal = 8.dp, vertical = 6.dp),
                    ) {
                        Text(text = stringResource(R.string.compare_view_details))
                    }

                    OutlinedButton(
                        onClick = { onSelectSecond(secondBreed) },
                        modifier = Modifier.weight(1f),
                        shape = RoundedCornerShape(10.dp),
                        contentPadding = PaddingValues(horizontal = 8.dp, vertical = 6.dp),
                    ) {
                        Text(text = stringResource(R.string.compare_view_details))
                    }
                }
            }
        },
        shape = RoundedCornerShape(20.dp),
    )
}
