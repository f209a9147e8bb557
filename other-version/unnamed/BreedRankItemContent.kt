/*
 * renderBreedItem merges change bits for scope and index, then derives a circle colour, a text
 * colour and a tier label from breeds[index].intelligenceRank. It reuses or creates a
 * BreedClickAction and hands everything to h82.d with a BreedRankCard as content. For ranks 1 to
 * 3, highlighted picks between two fixed colour sets.
 */
package unnamed

import com.norbelia.dog.data.DogBreed

/**
 * Lazy list item content that renders the clickable rank card of one
 * [DogBreed]. The top three ranks get their own colours and a border.
 */
class BreedRankItemContent : s95 {

    /** Breeds shown in the list. */
    private val breeds: List<DogBreed>

    /** Selects the alternate palette for the top three rank colours. */
    private val highlighted: Boolean

    /** Breed-click callback. */
    private val onBreedClick: b95


    constructor(
        breeds: List<DogBreed>,
        highlighted: Boolean,
        onBreedClick: b95
    ) {
        this.breeds = breeds
        this.highlighted = highlighted
        this.onBreedClick = onBreedClick
    }

    fun renderBreedItem(scope: wj6, index: Int, composer: k63, changedFlags: Int) {
        // Only when bits 0x6 are unset is composer.U(scope) asked, which adds 0x4 or 0x2.
        var changed = if (changedFlags and 0x6 == 0) {
            changedFlags or if (composer.U(scope)) 0x4 else 0x2
        } else {
            changedFlags
        }
        if (changedFlags and 0x30 == 0) {
            changed = changed or if (composer.h(index)) 0x20 else 0x10
        }
        // False only when the bits under 0x93 are exactly 0x92.
        if (composer.D(changed and 0x93 != 0x92, changed and 0x1)) {
            if (n63.j()) n63.m(
                802480018,
                changed,
                -0x1,
                "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)"
            )
            val breed = breeds[index]
            composer.V(337904545)
            val rank = breed.intelligenceRank
            val rankColor: Long
            // Ranks 1, 2 and 3 each take one of two fixed colours depending on highlighted; any
            // other rank, e.g. 0 or 4, reads h0() from the theme.
            if (rank != 0x1) {
                if (rank != 0x2) {
                    if (rank != 0x3) {
                        composer.V(-543282215)
                        rankColor = h27.a.a(composer, 0x6).h0()
                        composer.K()
                    } else {
                        composer.V(-543285473)
                        composer.K()
                        rankColor = wg2.d(if (highlighted) 4294945681L else 4290276149L)
                    }
                } else {
                    composer.V(-543287841)
                    composer.K()
                    rankColor = wg2.d(if (highlighted) 4289773253L else 4286091420L)
                }
            } else {
                composer.V(-543290209)
                composer.K()
                rankColor = wg2.d(if (highlighted) 4294956367L else 4292451072L)
            }

            val textColor: Long
            // Ranks 1 to 3 use wg2.d(4279900698L) when highlighted and pg2.b.j() otherwise; all
            // other ranks use the theme's I().
            if (rank != 0x1 && rank != 0x2 && rank != 0x3) {
                composer.V(-543276037)
                textColor = h27.a.a(composer, 0x6).I()
                composer.K()
            } else {
                composer.V(-543279111)
                composer.K()
                textColor = if (highlighted) wg2.d(4279900698L) else pg2.b.j()
            }

            // Tier label resource by rank range.
            val displayRank = if (rank <= 0xa) {
                // Ranks 10 and below, including 0 and negatives, get O0. For example, 11 to 26 get
                // P0, 27 to 39 get Q0 and 40 or more get R0.
                uy8.O0
            } else if (rank <= 0x1a) {
                uy8.P0
            } else if (rank <= 0x27) {
                uy8.Q0
            } else {
                uy8.R0
            }

            val fill = p2a.h(qc7.a_4, 0.0f, 0x1, null)
            // Uses or rather than ||, so composer.k(breed) is called even when composer.U already
            // returned true.
            val invalid = composer.U(onBreedClick) or composer.k(breed)
            var clickAction = composer.f()
            // A new BreedClickAction is made and passed to composer.L when invalid is true or
            // composer.f() returned the k63.a_4.a() value; otherwise the value from composer.f()
            // is reused.
            if (invalid || clickAction === k63.a_4.a()) {
                clickAction = BreedClickAction(onBreedClick, breed)
                composer.L(clickAction)
            }
            // The cast needs the stored value to be a z85, which BreedClickAction is.
            val clickable = ce2.l(fill, false, null, null, null, clickAction as z85, 0xf, null)
            val shape = lb9.c(wa4.i(14f))
            val cardDefaults = c82.a
            val cardColors = cardDefaults.b(h27.a.a(composer, 0x6).Y(), 0L, 0L, 0L, composer, 0x6000, 0xe)
            // The test is rank <= 3, so rank 0 or a negative rank also gets a border, drawn in the
            // theme colour h0() at 0.45 through pg2.p; rank 5 gets null.
            val border = if (rank <= 0x3) {
                zw1.a(wa4.i(1f), pg2.p(rankColor, 0.45f, 0.0f, 0.0f, 0.0f, 0xe, null))
            } else {
                null
            }
            // cardDefaults.c gets 2f for rank 3 and below and 1f otherwise. The content is keyed
            // -669990339, the number BreedRankCard passes to n63.m.
            h82.d(
                clickable,
                shape,
                cardColors,
                cardDefaults.c(wa4.i(if (rank <= 0x3) 2f else 1f), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, composer, 0x180000, 0x3e),
                border,
                om2.d(
                    -669990339,
                    true,
                    BreedRankCard(rankColor, rank, textColor, breed, displayRank),
                    composer,
                    0x36
                ),
                composer,
                0x30000,
                0
            )
            composer.K()
            if (n63.j()) n63.l()
        } else {
            composer.B()
        }
    }

    /**
     * Casts p1 to wj6, p3 to k63 and p2 and p4 to Number, then returns dib.a.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        renderBreedItem(p1 as wj6, (p2 as Number).toInt(), p3 as k63, (p4 as Number).toInt())
        return dib.a
    }
}
