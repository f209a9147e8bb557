/*
 * Renders two kinds of shareable PNG images and saves them to device storage. One is a breed
 * report card drawn from a DogBreed, a confidence value and an optional photo. The other is a care
 * poster built from the repository's dangerous-food and vaccine lists. Each render method first
 * measures its wrapped text with StaticLayout, then sizes a 1080-px-wide bitmap from those
 * heights, then draws top to bottom with a running y cursor. saveBitmapToGallery writes the
 * result, returns its location or null, and always recycles the bitmap it was given.
 */
package com.norbelia.dog.data

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import androidx.core.graphics.createBitmap
import androidx.core.graphics.toColorInt
import java.io.File
import java.io.FileOutputStream
import com.norbelia.dog.R

/**
 * A stateless singleton: every call builds its own paints, layouts and bitmaps, so calls share no
 * drawing state.
 */
object DogReportCardExporter {

    /**
     * Renders the card and then saves it. It returns the saved location, or null if saving failed.
     * The rendered bitmap is recycled during saving, and the caller's sourceBitmap is never
     * recycled here.
     */
    fun exportReportCard(
        context: Context,
        breed: DogBreed,
        confidence: Int,
        sourceBitmap: Bitmap?
    ): String? {
        val exportBitmap = renderBreedCardBitmap(
            context = context,
            breed = breed,
            confidence = confidence,
            sourceBitmap = sourceBitmap
        )
        // The breed id plus the current millisecond keeps names from repeated exports of one breed
        // apart.
        val fileName = "dog_report_${breed.id}_${System.currentTimeMillis()}.png"
        return saveBitmapToGallery(context, exportBitmap, fileName)
    }

    /**
     * Same render-then-save flow as exportReportCard, but the image depends on nothing except
     * repository data and strings.
     */
    fun exportCareGuidePoster(context: Context): String? {
        val posterBitmap = renderCareGuidePosterBitmap(context)
        val fileName = "dog_care_guide_${System.currentTimeMillis()}.png"
        return saveBitmapToGallery(context, posterBitmap, fileName)
    }

    /**
     * Layout work happens before the bitmap is created because the bitmap height must be known up
     * front; everything is then drawn against fixed offsets from cardMargin.
     */
    private fun renderCareGuidePosterBitmap(context: Context): Bitmap {
        val width = 1080

        // At most six foods appear, so the food section stays bounded no matter how long the
        // repository list is.
        val dangerousFoods = DogBreedRepository.INSTANCE.dangerousFoods.take(6)
        val foodTextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            color = "#334155".toColorInt()
            textSize = 24f
        }
        // Each first-aid text wraps at 880 px and is cut to two lines with an ellipsis, so one
        // food card can never grow past two text lines.
        val foodLayouts = dangerousFoods.map { food ->
            val firstAidText = context.getString(R.string.first_aid_label) + ": " + food.firstAid
            val layout = StaticLayout.Builder.obtain(
                firstAidText,
                0,
                firstAidText.length,
                foodTextPaint,
                880
            )
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setLineSpacing(5f, 1f)
                .setMaxLines(2)
                .setEllipsize(TextUtils.TruncateAt.END)
                .build()
            food to layout
        }

        // Unlike the foods, every vaccine item is kept; it reuses foodTextPaint, so both sections
        // measure and draw text at the same size.
        val vaccineSchedule = DogBreedRepository.INSTANCE.vaccineTimeline
        val vaccineLayouts = vaccineSchedule.map { item ->
            val vaccineText = item.vaccineName + " · " + item.note
            val layout = StaticLayout.Builder.obtain(
                vaccineText,
                0,
                vaccineText.length,
                foodTextPaint,
                880
            )
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setLineSpacing(5f, 1f)
                .setMaxLines(2)
                .setEllipsize(TextUtils.TruncateAt.END)
                .build()
            item to layout
        }

        // Fixed header, section and footer space plus the measured card heights
        val estimatedHeight = foodLayouts.sumOf { it.second.height + 72 } + 390 +
            vaccineLayouts.sumOf { it.second.height + 66 } + 140
        // The 1560 floor keeps short content from giving a stubby poster. For example, six foods
        // and three vaccines whose layouts are each 60 px tall give 6×132 + 390 + 3×126 + 140 =
        // 1700.
        val bitmapHeight = estimatedHeight.coerceAtLeast(1560)

        val bitmap = createBitmap(width, bitmapHeight)
        val canvas = Canvas(bitmap)
        canvas.drawColor("#F4F7FB".toColorInt())

        // The white card is inset 44 px on every side, so the pale background shows as a border.
        val cardMargin = 44f
        val cardPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
        canvas.drawRoundRect(
            RectF(cardMargin, cardMargin, width - cardMargin, bitmapHeight - cardMargin),
            36f,
            36f,
            cardPaint
        )

        val headerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = "#B91C1C".toColorInt() }
        // Only the top corners of the header should look round, so the rounded rect is drawn
        // first.
        canvas.drawRoundRect(RectF(cardMargin, cardMargin, width - cardMargin, cardMargin + 150f), 36f, 36f, headerPaint)
        // This plain rect covers the lower half of the rounded header, squaring off its bottom
        // corners so it meets the white body in a straight edge.
        canvas.drawRect(RectF(cardMargin, cardMargin + 90f, width - cardMargin, cardMargin + 150f), headerPaint)

        val titlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            textSize = 40f
            typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
        }
        canvas.drawText(context.getString(R.string.care_guide_title), cardMargin + 44f, cardMargin + 74f, titlePaint)

        val subtitlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = "#FEE2E2".toColorInt()
            textSize = 24f
        }
        canvas.drawText(context.getString(R.string.care_guide_subtitle), cardMargin + 44f, cardMargin + 118f, subtitlePaint)

        // contentTop is a running baseline that each section below advances; the order of the
        // later draws depends on it.
        var contentTop = cardMargin + 202f
        val foodHeaderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = "#B91C1C".toColorInt()
            textSize = 30f
            typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
        }
        canvas.drawText("■ " + context.getString(R.string.dangerous_foods_title), cardMargin + 44f, contentTop, foodHeaderPaint)
        // The 28 px step moves from the header baseline down to where the first card's top edge
        // starts.
        contentTop += 28f

        val foodNamePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = "#0F172A".toColorInt()
            textSize = 27f
            typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
        }
        val foodCardPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = "#FEF2F2".toColorInt() }
        val dangerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = "#DC2626".toColorInt()
            textSize = 22f
            typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
            textAlign = Paint.Align.RIGHT
        }

        // Each card is the measured text height plus 44 px for the name row and 16 px of bottom
        // padding, drawn in list order.
        foodLayouts.forEach { (food, layout) ->
            val cardHeight = layout.height + 44f + 16f
            canvas.drawRoundRect(
                RectF(cardMargin + 44f, contentTop, width - cardMargin - 44f, contentTop + cardHeight),
                16f,
                16f,
                foodCardPaint
            )
            // The food name is left-aligned, and the danger label is right-aligned at the opposite
            // edge, because dangerPaint uses Align.RIGHT.
            canvas.drawText(food.nameZh, cardMargin + 60f, contentTop + 34f, foodNamePaint)
            canvas.drawText(context.getString(food.dangerLevel.labelRes), width - cardMargin - 60f, contentTop + 33f, dangerPaint)
            canvas.save()
            // A StaticLayout always draws at the canvas origin, so translating places the text
            // under the name; restore undoes the shift for the next card.
            canvas.translate(cardMargin + 60f, contentTop + 46f)
            layout.draw(canvas)
            canvas.restore()
            // 14 px gap between food cards.
            contentTop += cardHeight + 14f
        }

        // Extra gap separating the food section from the vaccine heading.
        contentTop += 38f
        val vaccineHeaderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = "#1D4ED8".toColorInt()
            textSize = 30f
            typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
        }
        canvas.drawText("■ " + context.getString(R.string.vaccine_schedule_title), cardMargin + 44f, contentTop, vaccineHeaderPaint)
        contentTop += 28f

        val vaccineStagePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = "#1E40AF".toColorInt()
            textSize = 26f
            typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
        }
        val vaccineCardPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = "#EFF6FF".toColorInt() }
        // Vaccine cards follow the food cards' pattern, with a 42 px stage row instead of 44 and a
        // 12 px gap instead of 14.
        vaccineLayouts.forEach { (item, layout) ->
            val cardHeight = layout.height + 42f + 16f
            canvas.drawRoundRect(
                RectF(cardMargin + 44f, contentTop, width - cardMargin - 44f, contentTop + cardHeight),
                16f,
                16f,
                vaccineCardPaint
            )
            canvas.drawText(item.ageStage, cardMargin + 60f, contentTop + 32f, vaccineStagePaint)
            canvas.save()
            canvas.translate(cardMargin + 60f, contentTop + 44f)
            layout.draw(canvas)
            canvas.restore()
            contentTop += cardHeight + 12f
        }

        val footerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = "#94A3B8".toColorInt()
            textSize = 23f
            textAlign = Paint.Align.CENTER
        }
        // The footer is anchored to the bitmap bottom, not to contentTop, so it stays at the foot
        // even when the 1560 minimum adds empty space.
        canvas.drawText(context.getString(R.string.export_footer), width / 2f, bitmapHeight - cardMargin - 42f, footerPaint)

        return bitmap
    }

    /**
     * Builds the breed card: header with confidence, cropped photo, names, a four-cell stats
     * panel, three level bars, four text sections and a footer. Everything above the text sections
     * sits at fixed offsets from rect.top; only the text sections move with measured height.
     */
    private fun renderBreedCardBitmap(
        context: Context,
        breed: DogBreed,
        confidence: Int,
        sourceBitmap: Bitmap?
    ): Bitmap {
        // Computed once and used twice: in the nutrition text and in the calories stat cell.
        val nutritionProfile = computeNutritionProfile(breed)
        val width = 1080

        val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            color = "#2D3748".toColorInt()
            textSize = 27f
        }
        // The embedded newline makes StaticLayout start the feeding guide on its own line below
        // the protein, fat and calorie summary.
        val basicCareValue = context.getString(
            R.string.protein_range_format,
            nutritionProfile.proteinRange
        ) + "  |  " + context.getString(
            R.string.fat_range_format,
            nutritionProfile.fatRange
        ) + "  |  " + nutritionProfile.dailyCaloriesRange + " kcal\n" + breed.feedingGuide

        // The Boolean in each Triple selects the red title paint; only the health-risks row sets
        // it.
        val cardRows = listOf(
            Triple(context.getString(R.string.temperament_title), breed.temperament, false),
            Triple(context.getString(R.string.nutrition_title), basicCareValue, false),
            Triple(context.getString(R.string.care_tips_title), breed.careTips, false),
            Triple(context.getString(R.string.health_risks_title), breed.healthRisks, true)
        )

        // Text wraps at width minus 176 px, which is the 44 px outer margin plus 44 px inner
        // padding on each side. Each row is capped at four lines with an end ellipsis.
        val measuredRows = cardRows.map { row ->
            val staticLayout = StaticLayout.Builder.obtain(
                row.second,
                0,
                row.second.length,
                textPaint,
                width - 176
            )
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setLineSpacing(8f, 1f)
                .setMaxLines(4)
                .setEllipsize(TextUtils.TruncateAt.END)
                .build()
            Triple(row.first, staticLayout, row.third)
        }
        val rowContentHeight = measuredRows.sumOf { it.second.height + 76 }
        // 1268 px covers the fixed header, photo, stats, bars and footer; the floor of 1460
        // applies when the text is short.
        val estimatedHeight = 1268 + rowContentHeight
        val bitmapHeight = estimatedHeight.coerceAtLeast(1460)

        val bitmap = createBitmap(width, bitmapHeight)
        val canvas = Canvas(bitmap)
        canvas.drawColor("#F4F7FB".toColorInt())

        val outerMargin = 44f
        val rect = RectF(
            outerMargin,
            outerMargin,
            width - outerMargin,
            bitmapHeight - outerMargin
        )
        val cardPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
        canvas.drawRoundRect(rect, 36f, 36f, cardPaint)

        val headerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = "#2563EB".toColorInt() }
        // The same header trick as the poster: round all corners, then square the bottom ones with
        // the plain rect below.
        canvas.drawRoundRect(RectF(rect.left, rect.top, rect.right, rect.top + 130f), 36f, 36f, headerPaint)
        canvas.drawRect(RectF(rect.left, rect.top + 70f, rect.right, rect.top + 130f), headerPaint)

        val reportTitlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            textSize = 42f
            typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
        }
        canvas.drawText(context.getString(R.string.report_card_title), rect.left + 44f, rect.top + 80f, reportTitlePaint)

        val confidencePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = "#E0F2FE".toColorInt()
            textSize = 28f
            typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
            textAlign = Paint.Align.RIGHT
        }
        // The confidence is passed as a string into the format resource and right-aligned against
        // the header's right padding.
        canvas.drawText(
            context.getString(R.string.confidence_format, confidence.toString()),
            rect.right - 44f,
            rect.top + 78f,
            confidencePaint
        )

        // The photo box is 904 × 430 px. The grey rounded fill under it stays visible when no
        // image can be loaded.
        val sourceTargetRect = RectF(
            rect.left + 44f,
            rect.top + 166f,
            rect.right - 44f,
            rect.top + 596f
        )
        val imageBgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = "#F1F5F9".toColorInt() }
        canvas.drawRoundRect(sourceTargetRect, 26f, 26f, imageBgPaint)

        // A caller-supplied bitmap wins; otherwise the breed's asset image is decoded. A failed
        // open or decode leaves breedBitmap null, so only the grey box is drawn.
        val breedBitmap = sourceBitmap ?: try {
            context.assets.open(breed.imageAsset).use { stream ->
                BitmapFactory.decodeStream(stream)
            }
        } catch (e: Exception) {
            null
        }

        breedBitmap?.let { source ->
            val clipPath = Path().apply {
                addRoundRect(sourceTargetRect, 26f, 26f, Path.Direction.CW)
            }
            // The clip is limited to the photo by saving and then restoring to this exact count,
            // so later drawing is not clipped.
            val saveId = canvas.save()
            canvas.clipPath(clipPath)

            // Crop the source to the target aspect ratio: centered horizontally, or biased toward the top vertically
            val targetRatio = sourceTargetRect.width() / sourceTargetRect.height()
            // coerceAtLeast(1) prevents division by zero for a zero-height bitmap.
            val sourceRatio = source.width.toFloat() / source.height.coerceAtLeast(1)
            // Wider sources are trimmed at the sides. With the ratio 904/430 ≈ 2.102, a 2000×500
            // source gives cropWidth 1051 and startX 474, so the rect is (474, 0, 1525, 500).
            val sourceRect = if (sourceRatio > targetRatio) {
                val cropWidth = (source.height * targetRatio).toInt()
                val startX = ((source.width - cropWidth) / 2).coerceAtLeast(0)
                Rect(startX, 0, (startX + cropWidth).coerceAtMost(source.width), source.height)
            } else {
                val cropHeight = (source.width / targetRatio).toInt()
                // Taller sources keep only 18% of the excess above the crop. A 1000×1000 source
                // gives cropHeight 475 and topBias (1000−475)×0.18 = 94, so the rect is (0, 94,
                // 1000, 569).
                val topBias = ((source.height - cropHeight).toFloat() * 0.18f).toInt()
                val startY = topBias.coerceAtLeast(0)
                Rect(0, startY, source.width, (startY + cropHeight).coerceAtMost(source.height))
            }
            val imagePaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
            canvas.drawBitmap(source, sourceRect, sourceTargetRect, imagePaint)
            canvas.restoreToCount(saveId)

            // Only a bitmap decoded here is recycled; the caller's bitmap is compared by identity
            // and left alone.
            if (source !== sourceBitmap) {
                source.recycle()
            }
        }

        val headPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = "#0F172A".toColorInt()
            textSize = 52f
            typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
        }
        canvas.drawText(breed.primaryName(), rect.left + 44f, rect.top + 666f, headPaint)

        val subPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = "#64748B".toColorInt()
            textSize = 28f
        }
        canvas.drawText(
            breed.secondaryName() + "  ·  " + context.getString(R.string.origin_format, breed.origin),
            rect.left + 44f,
            rect.top + 710f,
            subPaint
        )

        // The panel is drawn twice, filled and then stroked, to give a light border.
        val statsPanelRect = RectF(rect.left + 44f, rect.top + 742f, rect.right - 44f, rect.top + 866f)
        val statsBgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = "#F8FAFC".toColorInt() }
        val statsBorderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = "#E2E8F0".toColorInt()
            style = Paint.Style.STROKE
            strokeWidth = 2f
        }
        canvas.drawRoundRect(statsPanelRect, 20f, 20f, statsBgPaint)
        canvas.drawRoundRect(statsPanelRect, 20f, 20f, statsBorderPaint)

        val statsLabelPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = "#64748B".toColorInt()
            textSize = 22f
            textAlign = Paint.Align.CENTER
        }
        val statsValuePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = "#2563EB".toColorInt()
            textSize = 28f
            typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
            textAlign = Paint.Align.CENTER
        }

        val statsHintPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = "#94A3B8".toColorInt()
            textSize = 18f
            textAlign = Paint.Align.CENTER
        }
        // The third value is an optional hint line under the value; an empty string means none, as
        // tested below.
        val statItems = listOf(
            Triple(
                context.getString(R.string.size_label),
                context.getString(breed.size.labelRes),
                ""
            ),
            Triple(
                context.getString(R.string.intelligence_rank_label),
                "#${breed.intelligenceRank}",
                ""
            ),
            Triple(
                context.getString(R.string.shedding_label),
                "${breed.sheddingLevel}/5",
                ""
            ),
            Triple(
                context.getString(R.string.daily_calories_label),
                nutritionProfile.dailyCaloriesRange,
                "kcal/d"
            )
        )
        val statsInnerLeft = statsPanelRect.left + 12f
        val statsInnerRight = statsPanelRect.right - 12f
        // The inner width of 880 px split among four items gives 220 px segments, with centres at
        // x = 210, 430, 650 and 870.
        val segmentWidth = (statsInnerRight - statsInnerLeft) / statItems.size.toFloat()
        statItems.forEachIndexed { index, item ->
            val cx = statsInnerLeft + segmentWidth * index + segmentWidth / 2f
            canvas.drawText(item.first, cx, statsPanelRect.top + 38f, statsLabelPaint)
            canvas.drawText(item.second, cx, statsPanelRect.top + 82f, statsValuePaint)
            if (item.third.isNotEmpty()) {
                canvas.drawText(
                    item.third,
                    cx,
                    statsPanelRect.top + 108f,
                    statsHintPaint
                )
            }
        }

        val levelLabelPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = "#475569".toColorInt()
            textSize = 24f
        }
        val levelTrackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = "#E2E8F0".toColorInt() }
        val levelFillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = "#2563EB".toColorInt() }
        val levelValuePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = "#0F172A".toColorInt()
            textSize = 24f
            typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
            textAlign = Paint.Align.RIGHT
        }

        var levelsTop = rect.top + 898f
        val levels = listOf(
            context.getString(R.string.friendliness_level_label) to breed.friendlinessLevel,
            context.getString(R.string.exercise_need_label) to breed.exerciseNeed,
            context.getString(R.string.shedding_level_label) to breed.sheddingLevel
        )

        // Each bar spans x 236 to 920 and is followed by a right-aligned "n/5" label; rows are 42
        // px apart.
        levels.forEach { (label, level) ->
            val barLeft = rect.left + 192f
            val barRight = rect.right - 116f
            val barTop = levelsTop
            val barBottom = levelsTop + 16f
            canvas.drawText(label, rect.left + 44f, levelsTop + 16f, levelLabelPaint)
            canvas.drawRoundRect(RectF(barLeft, barTop + 2f, barRight, barBottom), 7f, 7f, levelTrackPaint)
            // Levels are clamped to 0..5 before scaling. For example, 3 fills 0.6 of the 684 px
            // track and ends at x ≈ 646; a value of 7 draws a full bar, but its label still reads
            // 7/5.
            val fraction = level.coerceIn(0, 5) / 5f
            val progressRight = barLeft + (barRight - barLeft) * fraction
            canvas.drawRoundRect(RectF(barLeft, barTop + 2f, progressRight, barBottom), 7f, 7f, levelFillPaint)
            canvas.drawText(level.toString() + "/5", rect.right - 44f, levelsTop + 17f, levelValuePaint)
            levelsTop += 42f
        }

        // The text sections begin 26 px below the last level row, so their position follows the
        // count of levels.
        var textBlockTop = levelsTop + 26f
        val sectionTitlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = "#1D4ED8".toColorInt()
            textSize = 28f
            typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
        }
        val dangerTitlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = "#DC2626".toColorInt()
            textSize = 28f
            typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
        }

        measuredRows.forEach { (title, layout, isDanger) ->
            canvas.drawText(
                "● $title",
                rect.left + 44f,
                textBlockTop + 24f,
                if (isDanger) dangerTitlePaint else sectionTitlePaint
            )
            val valueTop = textBlockTop + 44f
            canvas.save()
            canvas.translate(rect.left + 44f, valueTop)
            layout.draw(canvas)
            canvas.restore()
            // The cursor advances by the 44 px title band, the measured layout height and a 28 px
            // gap, so longer text pushes the next section down.
            textBlockTop = valueTop + layout.height + 28f
        }

        val footerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = "#94A3B8".toColorInt()
            textSize = 23f
            textAlign = Paint.Align.CENTER
        }
        val footerDividerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = "#E2E8F0".toColorInt()
            strokeWidth = 2f
        }
        // Like the poster footer, the divider and footer text are placed from rect.bottom rather
        // than from textBlockTop.
        val dividerY = rect.bottom - 80f
        canvas.drawLine(rect.left + 44f, dividerY, rect.right - 44f, dividerY, footerDividerPaint)
        canvas.drawText(context.getString(R.string.export_footer), width / 2f, rect.bottom - 44f, footerPaint)

        return bitmap
    }

    /**
     * Writes the bitmap as PNG and returns a location string, or null on any failure. PNG is
     * lossless, so the quality of 95 has no effect. The bitmap is recycled in every case, so
     * callers must not use it afterwards.
     */
    private fun saveBitmapToGallery(context: Context, bitmap: Bitmap, fileName: String): String? {
        return try {
            // From Android 10 the MediaStore path writes into shared Pictures; older versions
            // write to a folder under the app's external files directory instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val contentValues = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                    put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
                    put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/IdentifyDog")
                    // IS_PENDING = 1 keeps the new entry hidden from other apps until the bytes
                    // are written and the flag is cleared below.
                    put(MediaStore.MediaColumns.IS_PENDING, 1)
                }
                val resolver = context.contentResolver
                // If the insert yields no URI the method returns null; the finally block still
                // recycles the bitmap.
                val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                    ?: return null

                // No stream, a failed compress or a write that throws removes the half-made entry
                // and reports failure.
                val written = try {
                    resolver.openOutputStream(uri)?.use { stream ->
                        bitmap.compress(Bitmap.CompressFormat.PNG, 95, stream)
                    } ?: false
                } catch (e: Exception) {
                    false
                }
                if (!written) {
                    resolver.delete(uri, null, null)
                    return null
                }

                // Clearing first means the update sends only IS_PENDING = 0, which publishes the
                // finished image.
                contentValues.clear()
                contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0)
                resolver.update(uri, contentValues, null, null)
                uri.toString()
            } else {
                // mkdirs creates any missing parent folders as well; the write below then opens
                // the target file.
                val folder = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "IdentifyDog")
                if (!folder.exists()) {
                    folder.mkdirs()
                }
                val target = File(folder, fileName)
                val written = FileOutputStream(target).use { stream ->
                    bitmap.compress(Bitmap.CompressFormat.PNG, 95, stream)
                }
                if (!written) return null
                // The older branch returns an absolute file path, while the MediaStore branch
                // returns the content URI of the saved image.
                target.absolutePath
            }
        } catch (e: Exception) {
            // Any exception from inserting, writing or file I/O becomes a null result instead of
            // propagating.
            null
        } finally {
            bitmap.recycle()
        }
    }

    /**
     * Maps exercise need and size to fixed text ranges, with no arithmetic. For example, a SMALL
     * breed with exerciseNeed 3 gets protein 25%~30%, fat 12%~16% and 260~420 kcal.
     */
    fun computeNutritionProfile(breed: DogBreed): BreedNutritionProfile {
        val proteinRange = when {
            // Branches are checked in order, so exercise need takes precedence over size: a SMALL
            // breed with need 5 gets 28%~34%, not the small-dog range.
            breed.exerciseNeed >= 5 -> "28%~34%"
            breed.exerciseNeed >= 4 -> "26%~32%"
            breed.size == DogSize.SMALL -> "25%~30%"
            else -> "22%~28%"
        }
        val fatRange = when {
            breed.exerciseNeed >= 5 -> "14%~18%"
            // Needs of 3 and 4 fall to the middle fat range; 5 or more takes the high one and 2 or
            // less the low one.
            breed.exerciseNeed <= 2 -> "10%~13%"
            else -> "12%~16%"
        }
        // The when has no else, so it covers SMALL, MEDIUM, LARGE and GIANT; adding another
        // DogSize constant would stop this from compiling until a branch is added. GIANT ignores
        // exercise need.
        val dailyCaloriesRange = when (breed.size) {
            DogSize.SMALL -> if (breed.exerciseNeed >= 4) "380~550" else "260~420"
            DogSize.MEDIUM -> if (breed.exerciseNeed >= 4) "850~1250" else "650~980"
            DogSize.LARGE -> if (breed.exerciseNeed >= 4) "1350~1850" else "1100~1500"
            DogSize.GIANT -> "1800~2600"
        }
        return BreedNutritionProfile(
            proteinRange = proteinRange,
            fatRange = fatRange,
            dailyCaloriesRange = dailyCaloriesRange
        )
    }

}
