/*
 * Draws one row of a lazy list of vaccine schedule items as a clickable card. invoke unpacks the
 * untyped arguments and calls itemContent, which reads the item at the index. It marks the item
 * selected when its age stage is in selectedStages, and only then gives the card a border. Both
 * the click action and the card body wrap onClick with the current item.
 */
package unnamed

import com.norbelia.dog.data.VaccineScheduleItem

class VaccineItemContent(
    private val items: List<*>,
    private val selectedStages: Set<*>,
    private val onClick: b95,
) : s95 {

    fun itemContent(scope: wj6, index: Int, composer: k63, changed: Int) {
        var dirty: Int
        // Bits under mask 6 come from the scope only when the caller left them zero; otherwise the
        // caller's bits are kept.
        if ((changed and 6) == 0) {
            dirty = changed or (if (composer.U(scope)) 4 else 2)
        } else {
            dirty = changed
        }
        // With changed 0, dirty becomes 2 or 4, plus 16 or 32. At 18, dirty and 147 gives 18, not
        // 146, so the body runs.
        if ((changed and 48) == 0) {
            dirty = dirty or (if (composer.h(index)) 32 else 16)
        }
        // Skips the item when none of its inputs changed
        if (composer.D((dirty and 147) != 146, dirty and 1)) {
            if (n63.j()) {
                n63.m(
                    802480018,
                    dirty,
                    -1,
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)"
                )
            }
            // The cast throws if the entry at index is not a VaccineScheduleItem.
            val item = items[index] as VaccineScheduleItem
            composer.V(544569442)
            val isSelected = selectedStages.contains(item.ageStage)
            val modifier = p2a.h(qc7.a_4, 0.0f, 1, null)
            val clickChanged = composer.U(onClick) or composer.k(item)
            var clickAction = composer.f()
            // A new click action is built only when onClick or the item changed, or the stored
            // value equals k63.a_4.a(); otherwise the stored one is reused.
            if (clickChanged || clickAction === k63.a_4.a()) {
                clickAction = VaccineItemClick(onClick, item)
                composer.L(clickAction)
            }
            val clickableModifier = ce2.l(modifier, false, null, null, null, clickAction as z85, 15, null)
            val shape = lb9.c(wa4.i(16.0f))
            val cardDefaults = c82.a
            val theme = h27.a
            val containerColor = theme.a(composer, 6).Y()
            var border: yw1? = null
            val colors = cardDefaults.b(containerColor, 0L, 0L, 0L, composer, 24576, 14)
            // Unselected cards keep border null, so only selected ones get the 1-unit outline
            // taken from the theme color.
            if (isSelected) {
                composer.V(544890477)
                border = zw1.a(wa4.i(1.0f), pg2.p(theme.a(composer, 6).P(), 0.4f, 0.0f, 0.0f, 0.0f, 14, null))
                composer.K()
            } else {
                composer.V(545005425)
                composer.K()
            }
            h82.d(
                clickableModifier,
                shape,
                colors,
                cardDefaults.c(wa4.i(2.0f), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, composer, 1572870, 62),
                border,
                om2.d(1689092631, true, VaccineItemCard(item, isSelected, onClick), composer, 54),
                composer, 196608, 0
            )
            composer.K()
            if (n63.j()) {
                n63.l()
            }
            return
        }
        composer.B()
    }

    /**
     * A non-number index or changed makes the cast throw; dib.a is returned after drawing.
     */
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        itemContent(scope as wj6, (index as Number).toInt(), composer as k63, (changed as Number).toInt())
        return dib.a
    }
}
